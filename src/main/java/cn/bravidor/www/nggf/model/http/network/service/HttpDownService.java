package cn.bravidor.www.nggf.model.http.network.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 文件下载
 */

public interface HttpDownService {
    //断点下载
    @GET
    Observable<ResponseBody> downloadApk(@Header("RANGE") String start, @Url String url);
}
