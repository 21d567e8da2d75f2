/*
 * Dagger module that holds one activity and supplies an RxPermissions built on it, shared within
 * the activity scope.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.di.scope.ActivityScope;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public RxPermissions providePermissions() {
        // Built from the stored activity, so each module instance serves only the activity it was
        // constructed with.
        return new RxPermissions(activity);
    }




}
