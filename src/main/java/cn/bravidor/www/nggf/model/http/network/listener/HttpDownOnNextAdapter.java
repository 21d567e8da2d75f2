/*
 * Base for download callbacks: subclasses must write updateProgress, onStart and the onCompleted
 * inherited from HttpOnNextListener. Errors print a stack trace, and the other hooks do nothing.
 */
package cn.bravidor.www.nggf.model.http.network.listener;

/**
 * 文件下载抽象类
 */

public abstract class HttpDownOnNextAdapter<T> implements HttpOnNextListener {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public abstract void updateProgress(long readLength, long countLength);

    public abstract void onStart();

    public void onStop(){}

    public void onPuase(){}

    @Override
    public void onCancel() {

    }

    public void onNext(T t) {

    }

}
