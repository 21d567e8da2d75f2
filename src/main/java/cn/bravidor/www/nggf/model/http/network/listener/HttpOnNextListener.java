/*
 * Callback contract for a request's error, cancellation and completion events.
 */
package cn.bravidor.www.nggf.model.http.network.listener;

/**
 * 基础调用回调接口
 */

public interface HttpOnNextListener {

    void onError(Throwable e);

    void onCancel();

    void onCompleted();
}
