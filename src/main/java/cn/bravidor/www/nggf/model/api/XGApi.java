/*
 * Declares one Retrofit form POST to the path pushmessagelist, which has no extension, and parses
 * the reply into the same NewsResults type as the news calls.
 */
package cn.bravidor.www.nggf.model.api;

import cn.bravidor.www.nggf.model.bean.NewsResults;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface XGApi {

    /**
     获取热门推送消息列表
     */
    @FormUrlEncoded
    @POST("pushmessagelist")
    Observable<NewsResults> getHotPushList(@FieldMap Map<String, Object> map);

}
