/*
 * Base presenter whose only setup is the database helper: a helper injected by Dagger is used as
 * given, and a null one is replaced by the app component's helper. Attaching defers to
 * RxPresenter, and detaching does nothing.
 */
package cn.bravidor.www.nggf.presenter;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import javax.inject.Inject;

public class BasePresenterImp extends RxPresenter<BaseView> {

    @Inject
    public BasePresenterImp(GreenDaoHelper dbHelper) {
        if (null == dbHelper) {
            this.dbHelper = App.getAppComponent().getDbHelper();
        } else {
            this.dbHelper = dbHelper;
        }
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {

    }

}
