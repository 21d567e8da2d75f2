/*
 * Runs a DataApi request tied to the life of an RxAppCompatActivity or an RxFragment; the
 * constructor decides which. prepare sets up the inherited OkHttp builder, builds a Retrofit for
 * the API's base URL and moves the work to the IO scheduler. The doHttpApi method binds it to the
 * owner's DESTROY event, and subscribe shows an optional dialog and forwards events to the
 * listener. Use the doHttpApi method that matches the constructor, since the other owner field
 * stays null.
 */
package cn.bravidor.www.nggf.model.http.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.http.network.api.BaseApi;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.json.JSONException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs one request of an activity or a fragment: on an IO thread, bound to the screen's life (the
 * request is dropped when the screen is destroyed), with the reply handed to the listener on the
 * main thread. JSON replies are read into the listener's bean with Gson.
 */
public class HttpManager extends BaseHttpManager {
    private static final String TAG = "HttpManager";

    /**
     * Receives every onNext, then exactly one of onCompleted or onError, always on the main
     * thread.
     */
    private final OnNextBaseAdapter onNextListener;
    private RxAppCompatActivity activity;
    private RxFragment fragment;
    /**
     * Holds only the latest dialog; a second request on the same manager replaces this reference,
     * and dismissProgress closes only that one.
     */
    private ProgressDialog progressDialog;

    public HttpManager(OnNextBaseAdapter onNextListener, RxAppCompatActivity activity) {
        this.onNextListener = onNextListener;
        this.activity = activity;
    }

    public HttpManager(OnNextBaseAdapter onNextListener, RxFragment fragment) {
        this.onNextListener = onNextListener;
        this.fragment = fragment;
    }

    /** Sends the request of an activity. */
    public void doHttpApiActivity(DataApi api) throws JSONException {
        // The subscription ends when the activity reaches DESTROY, so no reply is delivered to a
        // destroyed screen.
        Observable observable = prepare(api).compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        subscribe(observable, api, activity);
    }

    /** Sends the request of a fragment. */
    public void doHttpApiFragment(DataApi api) throws JSONException {
        Observable observable = prepare(api).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY));
        // getActivity() is null when the fragment is detached; subscribe then skips the dialog but
        // still sends the request.
        subscribe(observable, api, fragment.getActivity());
    }

    private Observable prepare(DataApi api) throws JSONException {
        // _initOkHttp must run before _initRetrofit, which builds its client from the builder that
        // this call has prepared.
        _initOkHttp(api);
        // unsubscribeOn(io) moves cancelling the underlying call off the main thread, where
        // unbinding at DESTROY happens.
        return api.getObservable(_initRetrofit(api)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    @Override
    protected Retrofit _initRetrofit(BaseApi baseApi) {
        // A new Retrofit is built for each request. Scalars is added before Gson, and Retrofit
        // asks converters in order, so String and primitive return types come back raw and every
        // other type is parsed by Gson.
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseApi.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @SuppressWarnings("unchecked")
    private void subscribe(Observable observable, DataApi api, final Activity context) {
        // The dialog appears only when the API asks for it and the window is still alive; a
        // finishing activity gets no dialog.
        if (api.isShowPd() && context != null && !context.isFinishing()) {
            progressDialog = new ProgressDialog(context);
            // Not cancelable by the user: it closes only through dismissProgress, on completion or
            // on error.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(context.getString(R.string.dialog_data_loading));
            progressDialog.show();
        }
        // A raw Subscriber, because DataApi returns an untyped Observable; each item is passed to
        // the listener without a cast.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onNextListener.onNext(o);
            }

            @Override
            public void onCompleted() {
                // The dialog is closed on both ending paths before the listener runs; onNext
                // leaves it showing.
                dismissProgress();
                onNextListener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "request failed", e);
                dismissProgress();
                onNextListener.onError(e);
            }
        });
    }

    private void dismissProgress() {
        // isShowing guards the case where no dialog was shown or it has already been dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
