/*
 * Runs the first-time setup request. doInit builds a response callback and a request factory, then
 * hands both to HttpManager, which is bound to the attached view. On success the callback stores
 * the entered license pair and moves the view on; otherwise it shows the server's decoded message.
 * The view must be attached before doInit is called, and it must be an RxAppCompatActivity because
 * it is cast for HttpManager.
 */
package cn.bravidor.www.nggf.presenter;

import android.content.Context;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.InitContact;
import cn.bravidor.www.nggf.model.api.SystemApi;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.LicenseSign;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.util.SystemUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class InitPresenter extends RxPresenter<InitContact.View> implements InitContact.Presenter {

    @Inject
    public InitPresenter() {}
    @Override
    public void attachView(InitContact.View view) {
        super.attachView(view);
    }

    @Override
    public void doInit(final String username, final String psd, final String etLicenseKey, final String etSubLicense, Context context) {
        OnNextBaseAdapter adapter=new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults results) {

                // Only a success value of exactly 1 counts as done; any other value goes to the
                // error branch.
                if (results.getSuccess() == 1) {
                    LicenseSign mLicenseSign = new LicenseSign();
                    mLicenseSign.setMianLicense(etLicenseKey);
                    mLicenseSign.setSubLicense(etSubLicense);
                    // The license pair and the cleared first-run flag are both saved before
                    // jump2Ac, so the next screen already sees them.
                    App.getAppComponent().getPreferencesHelper().save(mLicenseSign, "licensekey");
                    App.getAppComponent().getPreferencesHelper().setDefaultFirstRunState(false);
                    mView.jump2Ac();

                } else {
                    try {
                        // If decode2String throws UnsupportedEncodingException, the stack trace is
                        // printed and the view shows no message at all.
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        DataApi api=new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                // HttpManager calls this with its Retrofit instance; the user name, password and
                // both license values become the request params here.
                return retrofit.create(SystemApi.class).doInit(App.getAppComponent().getParamsHelper().setSoftInstallParams(username,psd,etLicenseKey,etSubLicense));
            }
        };
        // The cast requires the attached view to be an RxAppCompatActivity; any other view type
        // throws ClassCastException before a request is made.
        HttpManager manager=new HttpManager(adapter, (RxAppCompatActivity) mView);
        try {
            manager.doHttpApiActivity(api);
        } catch (JSONException e) {
            // A JSONException declared by doHttpApiActivity is only printed, so the view gets no
            // callback in that case.
            e.printStackTrace();
        }
    }
}
