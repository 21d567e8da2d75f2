/*
 * Declares the app-wide singleton graph built from AppModule and DbModule. A component that
 * depends on this one, such as ActivityComponent, can reach only these getters, so a new shared
 * type must be exposed here before it can be used there.
 */
package cn.bravidor.www.nggf.di.component;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.di.module.AppModule;
import cn.bravidor.www.nggf.di.module.DbModule;
import cn.bravidor.www.nggf.model.CreatorHelper;
import cn.bravidor.www.nggf.model.MenuTreeHelper;
import cn.bravidor.www.nggf.model.ParamsHelper;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.prefs.PreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, DbModule.class})
public interface AppComponent {

    App getContext();
    PreferencesHelper getPreferencesHelper();
    ParamsHelper getParamsHelper();
    CreatorHelper getCreatorHelper();
    MenuTreeHelper getMenuTreeHelper();
    GreenDaoHelper getDbHelper();
}
