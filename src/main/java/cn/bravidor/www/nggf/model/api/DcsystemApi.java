/*
 * Declares Retrofit calls to dcsystem.php for saved indicator lists, the my-data directory tree
 * and its entries, the search pages and records. Most calls post their map as a form body, but the
 * two record calls send it as a GET query string, so their values appear in the URL. Each method
 * returns an RxJava 1 Observable that issues the request on subscription. Every call shares one
 * path, so the map's entries must carry whatever tells the server which action is meant. Only
 * getSearchList sets Accept-Encoding: identity, which asks for an uncompressed body;
 * getMenuTreeList and searchMydata parse into the same TreeBeanGZip type without that header.
 */
package cn.bravidor.www.nggf.model.api;

import cn.bravidor.www.nggf.model.bean.AddMyDataCatalogueBean;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.MenuTreeBean;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.RecorderResults;
import cn.bravidor.www.nggf.model.bean.TreeBeanGZip;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Map keys and values are sent as given, so a null key or value in any map makes Retrofit throw
 * before a request is made.
 */
public interface DcsystemApi {
    /**
     * This call has no doc comment of its own, and its reply parses into the same MenuTreeBean
     * type as getCommonSearch, getCommonSystemSearch and doExportData.
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<MenuTreeBean> getCommonSearchTable(@FieldMap Map<String, Object> map);

    /**
     * 保存查询指标列表
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<BaseResults> doSaveSearchList(@FieldMap Map<String, Object> map);

    /**
     * 获取保存的指标列表
     */
    @FormUrlEncoded
    @Headers("Accept-Encoding:identity")
    @POST("dcsystem.php")
    Observable<TreeBeanGZip> getSearchList(@FieldMap Map<String, Object> map);

    /**
     * 获取我的数据目录
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<TreeBeanGZip> getMenuTreeList(@FieldMap Map<String, Object> map);

    /**
     * 删除我的数据指标
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<BaseResults> doDelMydata(@FieldMap Map<String, Object> map);

    /**
     * 我的数据指标导出
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<MenuTreeBean> doExportData(@FieldMap Map<String, Object> map);

    /**
     * 添加我的数据目录
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<AddMyDataCatalogueBean> addCatalogue(@FieldMap Map<String, Object> map);

    /**
     * 更新我的数据
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<MyDataBean> updateMydata(@FieldMap Map<String, Object> map);

    //查询页面
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<MenuTreeBean> getCommonSearch(@FieldMap Map<String, Object> map);

    //查询页面
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<MenuTreeBean> getCommonSystemSearch(@FieldMap Map<String, Object> map);

    /**
     * Posts a form body and parses into TreeBeanGZip, like getMenuTreeList, but without the
     * identity encoding header that getSearchList sets.
     */
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<TreeBeanGZip> searchMydata(@FieldMap Map<String, Object> map);

    //更新我的数据目录
    @FormUrlEncoded
    @POST("dcsystem.php")
    Observable<AddMyDataCatalogueBean> updateMydataCatalogue(@FieldMap Map<String, Object> map);

    //删除记录
    @GET("dcsystem.php")
    Observable<BaseResults> delRecordInfo(@QueryMap Map<String, Object> map);

    /**
     * Uses the same GET query style as delRecordInfo, but the reply is parsed as RecorderResults
     * instead of BaseResults.
     */
    @GET("dcsystem.php")
    Observable<RecorderResults> getRecordInfo(@QueryMap Map<String, Object> map);

}
