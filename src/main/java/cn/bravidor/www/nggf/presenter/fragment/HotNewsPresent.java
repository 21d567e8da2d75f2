/*
 * Fetches one page of pushed news. getData builds a NewsResults callback and a GZJ_DataApi request
 * for the given page, points the request at the GZJ base URL and runs it through HttpManager bound
 * to the fragment view. On success the whole result object goes to showNews; any other value shows
 * the decoded server message.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.HotNewContact;
import cn.bravidor.www.nggf.model.api.GZJ_DataApi;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.util.SystemUtil;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class HotNewsPresent extends RxPresenter<HotNewContact.View> implements HotNewContact.Presenter {
    @Inject
    public HotNewsPresent() {
    }

    @Override
    public void getData(final int page) {
        OnNextBaseAdapter adapter=new OnNextBaseAdapter<NewsResults>() {
            @Override
            public void onNext(NewsResults results) {
                if (results.getSuccess()==1)
                {
                    mView.showNews(results);
                }else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        DataApi api=new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                // The page number goes straight into the request params; no range check is made
                // here.
                return retrofit.create(GZJ_DataApi.class).getHotPushList(App.getAppComponent().getParamsHelper().GetDcPushMessageList(page));
            }
        };
        // Set before the request runs, so it targets GZJBASEURL.
        api.setBaseUrl(ProjectConfig.GZJBASEURL);
        // The attached view must be an RxFragment, or this cast throws ClassCastException.
        HttpManager manager=new HttpManager(adapter,(RxFragment)mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
