package cn.bravidor.www.nggf.model.http.network.bean;

/**
 * States of a download.
 */
public enum DownState {
    START, DOWN, PAUSE, STOP, ERROR, FINISH
}
