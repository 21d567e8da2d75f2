/*
 * Dagger module that returns the App given to its constructor and makes one new instance each of
 * the preferences, params, creator and menu-tree helpers. Because every provider is @Singleton,
 * the component that installs this module builds each object once and hands the same one to every
 * injection site.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.CreatorHelper;
import cn.bravidor.www.nggf.model.MenuTreeHelper;
import cn.bravidor.www.nggf.model.ParamsHelper;
import cn.bravidor.www.nggf.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide helpers: one instance of each for the life of the application.
 */
@Module
public class AppModule {
    private final App application;

    /**
     * The App passed here is what provideApplication returns each time; the module holds this
     * reference for its whole life.
     */
    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper() {
        return new PreferencesHelper();
    }

    @Provides
    @Singleton
    ParamsHelper provideParamsHelper() {
        return new ParamsHelper();
    }

    @Provides
    @Singleton
    CreatorHelper provideCreatorHelper() {
        return new CreatorHelper();
    }

    @Provides
    @Singleton
    MenuTreeHelper provideMenuTreeHelper() {
        return new MenuTreeHelper();
    }
}
