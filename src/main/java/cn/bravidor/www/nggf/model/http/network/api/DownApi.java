/*
 * A download's own settings on top of BaseApi's base URL, timeouts and dialog flag. It carries the
 * listener, a DownState that is START until set, and two byte counts: countLength has a getter and
 * a setter, readLength only a setter.
 */
package cn.bravidor.www.nggf.model.http.network.api;

import cn.bravidor.www.nggf.model.http.network.bean.DownState;
import cn.bravidor.www.nggf.model.http.network.listener.HttpDownOnNextAdapter;

/**
 * A resumable download: its listener, its state and how much of it has been read.
 */
public class DownApi extends BaseApi {
    private HttpDownOnNextAdapter adapter;
    /**
     * Starts at START for each new DownApi; setState moves it through the DownState values.
     */
    private DownState state = DownState.START;
    private long countLength;
    private long readLength;

    public HttpDownOnNextAdapter getAdapter() {
        return adapter;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }
}
