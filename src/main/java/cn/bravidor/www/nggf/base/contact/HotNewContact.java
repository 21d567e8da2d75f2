/*
 * Contract for a paged news list. getData takes a page number, and the View receives each loaded
 * NewsResults through showNews.
 */
package cn.bravidor.www.nggf.base.contact;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.NewsResults;

public interface HotNewContact {
    interface View extends BaseView {
        void showNews(NewsResults news);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);
    }

}
