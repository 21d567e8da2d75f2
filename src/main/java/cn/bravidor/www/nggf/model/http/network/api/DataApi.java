package cn.bravidor.www.nggf.model.http.network.api;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * One request: the caller builds its Observable from the Retrofit instance that HttpManager makes
 * for this API's base URL.
 */
public abstract class DataApi extends BaseApi {

    public abstract Observable getObservable(Retrofit retrofit) throws JSONException;
}
