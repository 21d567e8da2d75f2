/*
 * Declares Retrofit calls that all go to dcsearch.php and return RxJava 1 Observables, and the
 * request is sent only when an Observable is subscribed. The formula units call, the formula list
 * with its add, update and delete calls, and the per-user curve colour calls send their map as a
 * GET query string. Only the image search posts a form body. Path and verb are shared, so the
 * server can tell the calls apart only by the entries in the map.
 */
package cn.bravidor.www.nggf.model.api;

import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.model.bean.LineTitleResults;
import cn.bravidor.www.nggf.model.bean.UnitBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DcsearchApi {



    /**
     * 获取公式单位列表
     */
    @GET("dcsearch.php")
    Observable<UnitBean> getGongShiDw(@QueryMap Map<String, Object> map);

    /**
     * 获取公式列表
     */
    @GET("dcsearch.php")
    Observable<GongShiBean> getGongShiList(@QueryMap Map<String, Object> map);

    /**
     * 添加公式列表
     */
    @GET("dcsearch.php")
    Observable<GongShiBean> addGongShi(@QueryMap Map<String, Object> map);

    /**
     * 更新公式列表
     */
    @GET("dcsearch.php")
    Observable<BaseResults> updateGongShi(@QueryMap Map<String, Object> map);

    /**
     * 删除公式列表
     */
    @GET("dcsearch.php")
    Observable<BaseResults> deleteGongShi(@QueryMap Map<String, Object> map);



    //曲线详情页颜色选择

    /**
     * 获取当前用户曲线自定义颜色
     */
    @GET("dcsearch.php")
    Observable<ColorBean> getCustomColor(@QueryMap Map<String, Object> map);

    /**
     * 设置当前用户自定义颜色
     */
    @GET("dcsearch.php")
    Observable<BaseResults> setCustomColor(@QueryMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("dcsearch.php")
    Observable<DataBean> getCommonSearchImage(@FieldMap Map<String, Object> map);

    /**
     * A plain GET like the formula and colour calls; a null key or value in the map makes Retrofit
     * throw before anything is sent.
     */
    @GET("dcsearch.php")
    Observable<LineTitleResults> getLineTitle(@QueryMap Map<String, Object> map);

}
