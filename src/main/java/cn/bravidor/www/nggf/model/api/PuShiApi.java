/*
 * Declares four Retrofit calls that each post a form body to ps.php and return an RxJava 1
 * Observable that sends the request on subscription. They differ only in the map's entries and the
 * bean the reply is parsed into.
 */
package cn.bravidor.www.nggf.model.api;

import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.PSNewsResults;
import cn.bravidor.www.nggf.model.bean.PS_MDC_NewsResults;
import cn.bravidor.www.nggf.model.bean.PuShiMDCBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getCanUsePs parses into plain BaseResults, so its answer lives only in the shared Success,
 * Status and Message fields.
 */
public interface PuShiApi {

    /**
     获取MDC资讯
     */
    @FormUrlEncoded
    @POST("ps.php")
    Observable<PuShiMDCBean> GetPsNumType(@FieldMap Map<String, Object> map);

    /**
     * 获取数值类列表
     */
    @FormUrlEncoded
    @POST("ps.php")
    Observable<PS_MDC_NewsResults> GetPsRealtimeNumsList(@FieldMap Map<String, Object> map);

    /**
     * 获取资讯类列表
     */
    @FormUrlEncoded
    @POST("ps.php")
    Observable<PSNewsResults> GetPsRealtimeNewsList(@FieldMap Map<String, Object> map);

    /**
     * 查看是否可用
     */
    @FormUrlEncoded
    @POST("ps.php")
    Observable<BaseResults> getCanUsePs(@FieldMap Map<String, Object> map);

}
