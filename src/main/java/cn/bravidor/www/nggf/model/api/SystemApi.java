/*
 * Declares Retrofit calls to system.php for the mobile check code, login, init, key request,
 * version checks, logout and the system version. Each call posts its map as a form body and
 * returns an RxJava 1 Observable that sends the request when subscribed.
 */
package cn.bravidor.www.nggf.model.api;

import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.DBSystemBean;
import cn.bravidor.www.nggf.model.bean.DetectionUpdates;
import cn.bravidor.www.nggf.model.bean.LoginResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SystemApi {

    @FormUrlEncoded
    @POST("system.php")
    Observable<BaseResults> GetMobileCheckedCode(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("system.php")
    Observable<LoginResult> doLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("system.php")
    Observable<BaseResults> doInit(@FieldMap Map<String, Object> map);


    /**
     * The reply is parsed as DetectionUpdates, so the key comes back in the AesKey field that
     * BaseResults gives every reply.
     */
    @FormUrlEncoded
    @POST("system.php")
    Observable<DetectionUpdates> GetAseKey(@FieldMap Map<String, Object> map);

    /**
     * 检测更新
     */
    @FormUrlEncoded
    @POST("system.php")
    Observable<DetectionUpdates> GetCheckLastVersion(@FieldMap Map<String, Object> map);
    /**
     * 退出
     */
    @FormUrlEncoded
    @POST("system.php")
    Observable<BaseResults> doLoginOut(@FieldMap Map<String, Object> map);

    //获取系统版本号
    @FormUrlEncoded
    @POST("system.php")
    Observable<DBSystemBean> getSystemVersion(@FieldMap Map<String, Object> map);

}
