/*
 * Contract for a PS news screen. The presenter searches regular and MDC news by menu id, keyword,
 * a begin and end time, and an int type. It also fetches one news detail by id and checks access
 * for a modtypeid. The View receives each result type through its own callback. setFragment turns
 * a NewsBean into a BaseFragment for showFragment.
 */
package cn.bravidor.www.nggf.base.contact;

import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.PSNewsResults;
import cn.bravidor.www.nggf.model.bean.PS_MDC_NewsResults;

public interface PSContact {

    interface View extends BaseView {
        void showPsNews(PSNewsResults result);

        void showFragment(BaseFragment baseFragment);

        void showAuth(int data);

        void showPsMDCNews(PS_MDC_NewsResults result);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Unlike searchPsMdcNews, this search also takes an isShow flag.
         */
        void searchPsNews(String menuId, String keyword, String beginTime, String endTime, int type, boolean isShow);

        void GetPsRealtimeNewsDetail(String newsId);

        void setFragment(PSNewsResults.NewsBean newsBean);

        void getAuth(int modtypeid);

        void searchPsMdcNews(String menuId, String keyword, String beginTime, String endTime, int type);
    }
}
