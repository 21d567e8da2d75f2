/*
 * Loads market data for a fragment view. Each of the four getters pairs a typed response callback
 * with a GZJ_DataApi request, and connect points the request at the GZJ base URL and runs it
 * through HttpManager bound to the fragment. Replies whose success value is not 1 are dropped
 * without telling the view. The city-info reply from getAreaCity is reshaped into the area list
 * type, so showArea receives the same type whether getArea or getAreaCity was called. The attached
 * view must be an RxFragment.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.HangQingContact;
import cn.bravidor.www.nggf.model.api.GZJ_DataApi;
import cn.bravidor.www.nggf.model.bean.AreaResults;
import cn.bravidor.www.nggf.model.bean.CityInfoResults;
import cn.bravidor.www.nggf.model.bean.VarietyResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.view.menu.MenuViewPager;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class HangQingPresenter  extends RxPresenter<HangQingContact.View> implements HangQingContact.Presenter {
    @Inject
    public HangQingPresenter() {
    }

    @Override
    public void attachView(HangQingContact.View view) {
        super.attachView(view);
    }

    @Override
    public void setMenu(MenuViewPager menu) {
    }

    @Override
    public void getPinZhongs(final String channelId, final String type) {
      connect(new OnNextBaseAdapter<VarietyResults>() {
          @Override
          public void onNext(VarietyResults results) {
              // A reply with any other success value is ignored, so the view keeps whatever it
              // showed before.
              if(results.getSuccess()==1)
              {
                  mView.showPinZhong(results.getPinZhongs());
              }
          }
      }, new DataApi() {
          @Override
          public Observable getObservable(Retrofit retrofit) {
              return retrofit.create(GZJ_DataApi.class).getPinZhongs(App.getAppComponent().getParamsHelper().createGetPinZhongs(channelId,type));
          }
      });
    }

    @Override
    public void getArea(final String channelId, final String type) {
        connect(new OnNextBaseAdapter<AreaResults>() {
            @Override
            public void onNext(AreaResults results) {
                if(results.getSuccess()==1)
                {
                    mView.showArea(results.getAreaInfos());
                }
            }
        }, new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(GZJ_DataApi.class).getArea(App.getAppComponent().getParamsHelper().createGetCity(channelId,type));
            }
        });
    }

    @Override
    public void getAreaCity(final String channelId, final String pinZhongId, final String type) {
        connect(new OnNextBaseAdapter<CityInfoResults>() {
            @Override
            public void onNext(CityInfoResults results) {

                if (results.getSuccess()==1)
                {
                    // Unlike getCities, this reply is not shown as cities; it is converted and
                    // passed to showArea.
                    areaCityToArea(results);
                }

            }
        }, new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(GZJ_DataApi.class).getAreaCity(App.getAppComponent().getParamsHelper().createGetCity2(channelId,pinZhongId,type));
            }
        });
    }

    /**
     * 接口2 返回的参数转成 接口1 返回的 参数类型
     * @param results
     */
    private void areaCityToArea(CityInfoResults results) {
        // name and isimport are parallel lists read at the same index. isimport must have at least
        // as many entries as name, or get(i) throws IndexOutOfBoundsException. For example, names
        // [a, b] with flags [x, y] become two beans: (a, 1, x) and (b, 1, y).
        List<String> name = results.getCityInfos().getName();
        List<String> isimport = results.getCityInfos().getIsimport();
        List<AreaResults.AreaInfosBean> areas=new ArrayList<>();
        for (int i = 0; i <name.size() ; i++) {
            AreaResults.AreaInfosBean areaInfosBean=new AreaResults.AreaInfosBean();
            areaInfosBean.setName(name.get(i));
            // Every converted entry gets type 1, no matter what the reply held.
            areaInfosBean.setType(1);
            areaInfosBean.setIsimport(isimport.get(i));
            areas.add(areaInfosBean);
        }
        // An empty name list still calls showArea, passing an empty list.
        mView.showArea(areas);
    }

    @Override
    public void getCities(final String channelId, final String pinZhongId, final String areaname) {

        connect(new OnNextBaseAdapter<CityInfoResults>() {
            @Override
            public void onNext(CityInfoResults results) {
                if(results.getSuccess()==1)
                {
                    mView.showCities(results.getCityInfos());
                }
            }
        }, new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(GZJ_DataApi.class).getSubCitys(App.getAppComponent().getParamsHelper().createGetSubCitys(channelId,pinZhongId,areaname));
            }
        });

    }
    private void connect(OnNextBaseAdapter adapter,DataApi dataApi) {
        // The base URL is set on the DataApi before HttpManager runs it, so all four requests from
        // this presenter target GZJBASEURL.
        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);
        // The cast requires the attached view to be an RxFragment, or a ClassCastException is
        // thrown before any request.
        HttpManager httpManager=new HttpManager(adapter, (RxFragment) mView);
        try {
            // A JSONException declared by doHttpApiFragment is printed and swallowed, and the view
            // is not told.
            httpManager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
