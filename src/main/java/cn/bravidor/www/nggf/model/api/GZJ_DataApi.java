/*
 * Declares Retrofit calls for spot-market quotes, news lists, varieties, regions and cities,
 * purchase checks and comments. Every method posts its map as a form body and returns an RxJava 1
 * Observable that sends the request when subscribed. Most calls go to index.php; the hot push list
 * and the hot-news purchase check post to news.php instead. The two purchase checks share the
 * Purchased result type, so they differ by path as well as by map. getSubCitys and getAreaCity
 * share path, verb and result type, so only their maps can make the server answer differently.
 */
package cn.bravidor.www.nggf.model.api;

import cn.bravidor.www.nggf.model.bean.AreaResults;
import cn.bravidor.www.nggf.model.bean.CityInfoResults;
import cn.bravidor.www.nggf.model.bean.MarketDetailResults;
import cn.bravidor.www.nggf.model.bean.MarketListResults;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.bean.PingJiaResults;
import cn.bravidor.www.nggf.model.bean.Purchased;
import cn.bravidor.www.nggf.model.bean.VarietyResults;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Map entries become form fields exactly as given, so a null key or value makes Retrofit throw
 * before any request is made.
 */
public interface GZJ_DataApi {
    /**
     * 获取现货行情列表信息
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MarketListResults> getHangQingList(@FieldMap Map<String, Object> map);

    /**
     * 获取现货行情信息详情
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MarketDetailResults> getHangQingDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取资讯列表信息
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<NewsResults> GetNewsList(@FieldMap Map<String, Object> map);

    /**
     * 获取热门推送资讯列表
     */
    @FormUrlEncoded
    @POST("news.php")
    Observable<NewsResults> getHotPushList(@FieldMap Map<String, Object> map);

    /**
     * 获取热门浏览新闻列表
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<NewsResults> getHotViewList(@FieldMap Map<String, Object> map);

    /**
     * 获取品种列表
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<VarietyResults> getPinZhongs(@FieldMap Map<String, Object> map);
    /**
     * 获取地区
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<AreaResults> getArea(@FieldMap Map<String, Object> map);

    /**
     * 获取地区城市
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CityInfoResults> getSubCitys(@FieldMap Map<String, Object> map);

    /**
     * 获取地区城市
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CityInfoResults> getAreaCity(@FieldMap Map<String, Object> map);

    /**
     * 资讯是否已购买
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Purchased> getIsNewsHasPurchased(@FieldMap Map<String, Object> map);

    /**
     * 热门资讯是否已购买
     */
    @FormUrlEncoded
    @POST("news.php")
    Observable<Purchased> getHotNewsHasPurchased(@FieldMap Map<String, Object> map);


    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<PingJiaResults> comment(@FieldMap Map<String, Object> map);


}
