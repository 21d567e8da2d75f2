/*
 * Builds the OkHttp client and the Retrofit instance that subclasses use for their calls. A
 * subclass first calls _initOkHttp to put a BaseApi's timeouts and a logging interceptor on the
 * shared builder. It then calls _initRetrofit, which builds a client from that builder and wraps
 * it with the base URL, a scalars converter and an RxJava call adapter.
 */
package cn.bravidor.www.nggf.model.http.network;

import cn.bravidor.www.nggf.model.http.network.api.BaseApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求通用父类
 */

public class BaseHttpManager {
    /**
     * Kept for the object's lifetime and never reset, so each _initOkHttp call appends one more
     * interceptor to it.
     */
    protected OkHttpClient.Builder builder;

    protected BaseHttpManager(){
        builder = new OkHttpClient.Builder();
    }

    protected void _initOkHttp(BaseApi baseApi){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE keeps request and response bodies and headers out of the device log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        builder.connectTimeout(baseApi.getConnectTimeout(), baseApi.getTimeUnit())
                .readTimeout(baseApi.getReadTimeout(), baseApi.getTimeUnit())
                .writeTimeout(baseApi.getWriteTimeout(), baseApi.getTimeUnit())
                .addInterceptor(interceptor);
    }

    /**
     * builder.build() runs at this moment, so the Retrofit only gets settings applied before the
     * call; _initOkHttp must come first.
     */
    protected Retrofit _initRetrofit(BaseApi baseApi){
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseApi.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

    }


}
