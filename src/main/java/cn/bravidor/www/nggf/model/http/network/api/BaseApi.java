package cn.bravidor.www.nggf.model.http.network.api;

import cn.bravidor.www.nggf.app.ProjectConfig;

import java.util.concurrent.TimeUnit;

/**
 * Where and how long a request goes: the base URL (the data server unless set), the timeouts, and
 * whether a progress dialog shows while it runs.
 */
public class BaseApi {
    private String baseUrl = ProjectConfig.BASEURL;
    private long connectTimeout = 15;
    private long readTimeout = 30;
    private long writeTimeout = 30;
    private boolean showPd = true;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public TimeUnit getTimeUnit() {
        return TimeUnit.SECONDS;
    }

    public boolean isShowPd() {
        return showPd;
    }

    public void setShwoPd(boolean showPd) {
        this.showPd = showPd;
    }
}
