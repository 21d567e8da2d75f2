/*
 * Turns a request failure into a message for the user. Timeouts and unknown hosts each get their
 * own text, and any other throwable is logged under TAG and gets a generic refresh message.
 */
package cn.bravidor.www.nggf.model.http.network.exception;

import cn.bravidor.www.nggf.util.LogUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 异常工厂
 */

public class FactoryException {
    private static final String TAG = "FactoryException";
    private static final String MSG_TIEMOUT = "网络请求超时";
    private static final String MSG_UNKONEHOST = "URL地址不正确";
    private static final String MSG_OHTER = "数据出问题,请刷新页面";

    public static String analysisExcetpion(Throwable throwable){
        String message;
        // The checks use instanceof, so subclasses of these exception types take the same
        // branches.
        if (throwable instanceof SocketTimeoutException) {
            message = MSG_TIEMOUT;
        }else if (throwable instanceof UnknownHostException){
            message = MSG_UNKONEHOST;
        }else {
            LogUtil.e(TAG,throwable.getMessage());
            message = MSG_OHTER;
        }
        return message;
    }
}
