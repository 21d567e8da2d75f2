/*
 * Drives login in two requests. getAseKey asks the server for a key for the user name, and its
 * callback encrypts the password with AES and calls doLogin. The doLogin callback records the
 * GUID, stores the login result, and compares the saved app version with the installed one before
 * calling getDbUpdate. The file also stores and reads the remembered user in preferences. The
 * three request fields are shared and replaced on every call, so the doLogin started from the key
 * callback overwrites the fields getAseKey set. The attached view must be a LoginActivity.
 */
package cn.bravidor.www.nggf.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.LoginContact;
import cn.bravidor.www.nggf.model.api.SystemApi;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.LoginResult;
import cn.bravidor.www.nggf.model.bean.User;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.Activity.LoginActivity;
import cn.bravidor.www.nggf.util.AESUtils;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.UpdateApkUtils;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginPresenter extends RxPresenter<LoginContact.View> implements LoginContact.Presenter {

    private static final String TAG = "LoginPresenter";
    /**
     * This field and the two below hold the most recent request factory, callback and manager;
     * each public request method reassigns all three.
     */
    private DataApi dataApi;
    private OnNextBaseAdapter onNextBaseAdapter;
    private HttpManager httpManager;

    @Inject
    public LoginPresenter(GreenDaoHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    public void attachView(LoginContact.View view) {
        super.attachView(view);
    }

    @Override
    public void doLogin(final String userName, final String psd) {
        onNextBaseAdapter=new OnNextBaseAdapter<LoginResult>(){

            @Override
            public void onNext(final LoginResult result) {
                if (result.getSuccess()==1) {
                    //登录成功后 App.isFirsRun 设为 false
                    if (App.isFirsRun) {
                        App.isFirsRun = false;
                    }
                    // setLoginSuccess calls the view's isSaveCurrentUser, so the view is asked
                    // about saving the user only after a successful login.
                    setLoginSuccess(result);
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(result.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        dataApi=new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(SystemApi.class).doLogin(App.getAppComponent().getParamsHelper().setLoginParams(userName,psd));

            }
        };
        // The cast requires the attached view to be a LoginActivity; any other view type throws
        // ClassCastException here.
        httpManager=new HttpManager(onNextBaseAdapter, (LoginActivity) mView);
        try {
            httpManager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存成功登陆的信息  判断是否 保存用户 以指纹的方式登录
     * @param result 登陆成功返回的信息
     */
    private void setLoginSuccess(LoginResult result) {
        // The GUID is stored in the static App.mGUID before the view is notified and before the
        // result is saved.
        App.mGUID = result.getGUID();
        mView.isSaveCurrentUser();
        //保存登陆信息
        App.getAppComponent().getPreferencesHelper().save(result, "loginInfo");
        //判断 当前APP版本号 与 保存的版本号 是否一致 (更新)

        try {
            // A NameNotFoundException from the package lookup is only printed. In that case the
            // login result is already saved, but getDbUpdate is not called.
            _initTreeList();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void saveCurrentUser(User user, int type) {
        // 如果是 0 就保存指纹用户和登录用户 否则,只保存指纹用户,登录用户为空
        if (type==0){
            App.getAppComponent().getPreferencesHelper().save(user, "fingerUser");
            App.getAppComponent().getPreferencesHelper().save(user, "loginUser");
        }else {
            App.getAppComponent().getPreferencesHelper().save(user, "fingerUser");
            App.getAppComponent().getPreferencesHelper().save(null, "loginUser");
        }
    }

    @Override
    public User getCurrentUser() {
        // 当前登录用户信息
        return (User)App.getAppComponent().getPreferencesHelper().getObj("loginUser",User.class);
    }

    @Override
    public void getAseKey(final String userName,final String psd) {
        onNextBaseAdapter=new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults results) {
                if(results.getSuccess()==1)
                {
                    // psdC stays empty on devices below KitKat (API 19), because encrypt is called
                    // only at or above that level. That empty value is what doLogin then sends.
                    String psdC = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        psdC = AESUtils.encrypt(results.getAesKey(), psd);
                    }
                    // Login only starts after a successful key reply. On failure the decoded
                    // message is shown and doLogin is never called.
                    doLogin(userName,psdC);
                }else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        dataApi=new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                // Only the user name goes into the key request; the password is not part of it.
                return retrofit.create(SystemApi.class).GetAseKey(App.getAppComponent().getParamsHelper().GetLoginAesKey(userName));
            }
        };
        httpManager=new HttpManager(onNextBaseAdapter,(LoginActivity) mView);
        try {
            httpManager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /** 比较版本号 并获取数据库更新  */
    private void _initTreeList() throws PackageManager.NameNotFoundException {
        // 获取PreferencesHelper 中保存的APP版本号
        String AppVersionPreferences = App.getAppComponent().getPreferencesHelper().getAppVersion();
        Context appComponent= App.getAppComponent().getContext();
        //获得当前APP版本号
        PackageManager manager = appComponent.getPackageManager();
        // Reads the installed package's own info; flag 0 requests no extra sections, and
        // versionName is taken from it.
        PackageInfo info = manager.getPackageInfo(appComponent.getPackageName(), 0);
        String AppVersionLocal = info.versionName;
        //版本号不一致
        if (!UpdateApkUtils.panduanVersionName(AppVersionPreferences,AppVersionLocal)) {
            getDbUpdate(true,AppVersionLocal,appComponent);
        } else {
            //版本号一致
            getDbUpdate(false,AppVersionLocal,appComponent);
        }

    }

}
