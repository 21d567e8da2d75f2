/*
 * Request callback where only onNext(T) must be written; the other events do nothing, so a
 * subclass sees errors only by overriding onError.
 */
package cn.bravidor.www.nggf.model.http.network.listener;

/**
 * 基本请求回调接口
 */

public abstract class OnNextBaseAdapter<T> implements HttpOnNextListener {


    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCompleted() {

    }
}
