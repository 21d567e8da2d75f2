package com.jcodecraeer.xrecyclerview;

/**
 * Stand-in for XRecyclerView's ProgressStyle (com.jcodecraeer:xrecyclerview, not served by any
 * registry): the names of the loading indicators. The stand-in draws a plain text indicator for
 * every style.
 */
public class ProgressStyle {
    public static final int SysProgress = -1;
    public static final int BallSpinFadeLoader = 22;
}
