/*
 * Links an RxJava download stream to the download record held in DownApi and to that record's
 * optional adapter. Each stream event is passed on to the adapter when one is set, and the
 * record's state moves through START, DOWN, FINISH or ERROR. Progress arrives through download(),
 * which stores the lengths on the record and posts the update to the Android main thread.
 */
package cn.bravidor.www.nggf.model.http.network.subscribers;

import cn.bravidor.www.nggf.model.http.network.api.DownApi;
import cn.bravidor.www.nggf.model.http.network.bean.DownState;
import cn.bravidor.www.nggf.model.http.network.download.DownloadListener;
import cn.bravidor.www.nggf.model.http.network.listener.HttpDownOnNextAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 用于下载的Subscriber
 */

public class ProgressDownSubscriber<T> extends Subscriber<T>implements DownloadListener{
    private HttpDownOnNextAdapter adapter;
    private DownApi downInfo;
    public ProgressDownSubscriber(DownApi downInfo) {
        this.adapter=downInfo.getAdapter();
        this.downInfo=downInfo;
    }
    /**
     * Runs before the first item, so the record is marked START before any progress is reported.
     */
    public void onStart() {
        if(adapter!=null){
            adapter.onStart();
        }
        downInfo.setState(DownState.START);
    }

    public void onCompleted() {
        if(adapter!=null){
            adapter.onCompleted();
        }
        if(!isUnsubscribed()){
            unsubscribe();
        }
        downInfo.setState(DownState.FINISH);
    }

    /**
     * Unsubscribes first, then tells the adapter, then marks the record ERROR.
     */
    public void onError(Throwable e) {
        if(!isUnsubscribed()){
            unsubscribe();
        }
        if(adapter!=null){
            adapter.onError(e);
        }
        downInfo.setState(DownState.ERROR);
    }

    public void onNext(T t) {
        if(adapter!=null){
            adapter.onNext(t);
        }
    }

    @Override
    public void download(long readLength, final long countLength, boolean done) {
        // Without an adapter the call does nothing, not even storing the lengths.
        if(adapter!=null){
            // A resumed range request reports only the remaining size, so the gap to the stored
            // total is added back and progress counts from the start of the file; for example,
            // stored 1000, reported 600 and read 100 gives 100 + (1000 - 600) = 500.
            if(downInfo.getCountLength()>countLength){
                readLength+= downInfo.getCountLength()-countLength;
            }else {
                downInfo.setCountLength(countLength);
            }
            downInfo.setReadLength(readLength);
            Observable.just(readLength).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // Progress is shown, and the state set to DOWN, only while the download is not
                    // paused, stopped, failed or finished, so a late update cannot undo those
                    // states.
                    if( downInfo.getState()!=DownState.PAUSE && downInfo.getState()!=DownState.STOP
                        &&downInfo.getState()!=DownState.ERROR &&downInfo.getState()!=DownState.FINISH){
                        downInfo.setState(DownState.DOWN);
                        adapter.updateProgress(aLong,countLength);
                    }
                }
            });
        }
    }
}
