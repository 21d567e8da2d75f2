/*
 * Presenter for a paged news screen: it fetches news through a Retrofit call built on demand,
 * passes results and server messages to the attached view, picks an HTML or PDF fragment for a
 * chosen item, and checks whether the user may use the feature. Both network methods pair an
 * OnNextBaseAdapter callback with a DataApi that builds the Observable. They then hand both to an
 * HttpManager tied to the view, so mView must be attached before either is called.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.PSContact;
import cn.bravidor.www.nggf.model.api.PuShiApi;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.PSNewsResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.fragment.v2.PDFFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SimpleHTMLFragment;
import cn.bravidor.www.nggf.util.SystemUtil;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class PuShiPresenter extends RxPresenter<PSContact.View> implements PSContact.Presenter {

    /**
     * Empty injectable constructor; the view is supplied later through attachView.
     */
    @Inject
    public PuShiPresenter() {

    }

    @Override
    public void searchPsNews(String StartCon, String EndCon, String FromCon, final String Condition, final int Page, final boolean toast) {
        OnNextBaseAdapter<PSNewsResults> onNext = new OnNextBaseAdapter<PSNewsResults>() {
            @Override
            public void onNext(PSNewsResults results) {
                // Only a success flag of 1 sends the list to the view; any other result can at
                // most produce the message below.
                if (results.getSuccess() == 1) {
                    mView.showPsNews(results);
                }
                // When toast is set, the decoded server message is shown whatever the success
                // flag, so a successful page can also raise a message.
                if (toast) {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        DataApi api = new DataApi() {

            @Override
            public Observable getObservable(Retrofit retrofit) {
                // The app-wide params helper builds the query from the start and end values,
                // source, condition and page each time the Observable is requested.
                return retrofit.create(PuShiApi.class).GetPsRealtimeNewsList(App.getAppComponent().getParamsHelper().GetPsRealtimeNewsList(StartCon, EndCon, FromCon, Condition, Page));
            }
        };
        // Calls setShwoPd(false) for this request only; getAuth leaves that setting untouched.
        api.setShwoPd(false);
        api.setBaseUrl(ProjectConfig.server("https://data.portal.example/v1.5/web/"));

        // The cast requires the attached view to be an RxFragment, otherwise a ClassCastException
        // is thrown here.
        HttpManager manager = new HttpManager(onNext, (RxFragment) mView);
        try {
            // A JSONException from starting the request is only printed, so the view receives
            // nothing in that case.
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchPsMdcNews(String startCon, String endCon, String fromCon, String condition, final int page) {
    }

    @Override
    public void setFragment(PSNewsResults.NewsBean bean) {

        String url;
        Bundle bundle = new Bundle();
        String pdfurl = bean.getUrlLink();

        BaseFragment fragment;
        // An item without a link opens as an HTML detail page with PAGE_type 1; an item with one
        // opens in the PDF viewer with PAGE_type 2.
        if (TextUtils.isEmpty(pdfurl)) {

            // The detail URL carries the app-wide GUID and the item id as query values.
            url = ProjectConfig.server("https://data.portal.example/v1.5/web/ps.php?view=GetPsRealtimeNewsDetail&GUID=") + App.mGUID + "&newsid=" + bean.getId();
            // The two literals differ, so this branch never runs and mode=2 is always appended,
            // e.g. ...&newsid=42&mode=2&AppMode=2.
            if ("phone".equals("pad")) {
                url += "&mode=3";
            } else {
                url += "&mode=2";
            }
            url += "&AppMode=2";

            bundle.putString("url", url);
            fragment = SimpleHTMLFragment.newInstance(bundle);
            bundle.putInt("PAGE_type", 1);

        } else {
            bundle.putString("pdfurl", pdfurl);
            bundle.putInt("PAGE_type", 2);
            fragment = PDFFragment.newInstance(bundle);
        }

        // Either fragment is handed to the view, which decides how to display it.
        mView.showFragment(fragment);
    }

    @Override
    public void GetPsRealtimeNewsDetail(String newsId) {
    }


    @Override
    public void getAuth(int value) {

        // A failed request shows the decoded server message; a successful one with Status 1 passes
        // that status to showAuth, and any other status shows the no-access string resource.
        OnNextBaseAdapter<BaseResults> onNext = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults results) {
                try {
                    if (results.getSuccess() == 1) {

                        if (results.Status == 1) {
                            mView.showAuth(results.Status);
                        } else {
                            mView.showErrorMsg(App.getAppComponent().getContext().getString(R.string.toast_no_auth));
                        }
                    } else {
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors show the throwable's message with a prefix before the
                // base error handling runs.
                mView.showErrorMsg("错误信息" + e.getMessage());
                super.onError(e);
            }
        };

        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                // Request parameters come only from the params helper's CanUsePs.
                return retrofit.create(PuShiApi.class).getCanUsePs(App.getAppComponent().getParamsHelper().CanUsePs());
            }
        };
        api.setBaseUrl(ProjectConfig.server("https://data.portal.example/v1.5/web/"));

        // Here the view must be a BaseFragment rather than the RxFragment that searchPsNews
        // requires.
        HttpManager manager = new HttpManager(onNext, (BaseFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Only delegates to the base attachView.
     */
    @Override
    public void attachView(PSContact.View view) {
        super.attachView(view);
    }
}
