/*
 * Declares the activity-level injector, which draws app-wide objects from AppComponent and
 * ActivityModule bindings; each inject overload fills the fields of one activity type. The
 * overload is chosen by the argument's static type, so an activity type not listed here cannot be
 * injected through it.
 */
package cn.bravidor.www.nggf.di.component;

import cn.bravidor.www.nggf.di.module.ActivityModule;
import cn.bravidor.www.nggf.di.scope.ActivityScope;
import cn.bravidor.www.nggf.ui.Activity.ChooseDataTypeActivity;
import cn.bravidor.www.nggf.ui.Activity.DataChooseSecondActivity;
import cn.bravidor.www.nggf.ui.Activity.HomeActivity;
import cn.bravidor.www.nggf.ui.Activity.InitActivity;
import cn.bravidor.www.nggf.ui.Activity.LoginActivity;
import cn.bravidor.www.nggf.ui.Activity.WelcomeActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(WelcomeActivity activity);

    void inject(HomeActivity activity);
    /**
     * The v2 HomeActivity is written out in full because its simple name clashes with the imported
     * HomeActivity; the two overloads stay distinct.
     */
    void inject(cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity activity);
    void inject(HomeActivityPhone activity);
    void inject(DataChooseSecondActivity activity);


    void inject(LoginActivity activity);
    void  inject(InitActivity activity);
    void  inject(ChooseDataTypeActivity activity);

}
