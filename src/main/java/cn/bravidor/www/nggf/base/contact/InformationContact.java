/*
 * Contract for a news screen. The presenter loads NewsResults by menu id, page and type, and
 * checks whether a single news item has been purchased. The View gets the news list, tab titles as
 * a string array, and a Purchased result paired with the news item it was checked for.
 */
package cn.bravidor.www.nggf.base.contact;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.bean.Purchased;

public interface InformationContact {
    interface View extends BaseView {
        void showNews(NewsResults news);

        void showNewsHasPurchased(Purchased data, NewsResults.News news);

        void showTabBar(String[] strings);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String menuId, int page,int type);

        void setMenu(String type);

        void getIsNewsHasPurchased(NewsResults.News news);
    }
}
