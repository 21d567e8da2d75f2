/*
 * Implements ActivityComponent by wiring each activity by hand: a presenter built per injection
 * around the database helper from AppComponent, plus an RxPermissions object from ActivityModule.
 * The Builder must receive both the module and the AppComponent before build(); initialize then
 * keeps the AppComponent and wraps the permissions factory in DoubleCheck. Each public inject
 * overload forwards to a private helper, which writes the presenter and permissions through the
 * members-injector classes.
 */
package cn.bravidor.www.nggf.di.component;

import cn.bravidor.www.nggf.base.BaseActivity_MembersInjector;
import cn.bravidor.www.nggf.di.module.ActivityModule;
import cn.bravidor.www.nggf.di.module.ActivityModule_ProvidePermissionsFactory;
import cn.bravidor.www.nggf.presenter.BasePresenterImp;
import cn.bravidor.www.nggf.presenter.HomePresenter;
import cn.bravidor.www.nggf.presenter.InitPresenter;
import cn.bravidor.www.nggf.presenter.LoginPresenter;
import cn.bravidor.www.nggf.presenter.MenuPresenter;
import cn.bravidor.www.nggf.ui.Activity.ChooseDataTypeActivity;
import cn.bravidor.www.nggf.ui.Activity.DataChooseSecondActivity;
import cn.bravidor.www.nggf.ui.Activity.HomeActivity;
import cn.bravidor.www.nggf.ui.Activity.HomeActivity_MembersInjector;
import cn.bravidor.www.nggf.ui.Activity.InitActivity;
import cn.bravidor.www.nggf.ui.Activity.LoginActivity;
import cn.bravidor.www.nggf.ui.Activity.WelcomeActivity;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private AppComponent appComponent;

  /**
   * DoubleCheck memoizes this provider, so every activity injected through one component instance
   * gets the same RxPermissions object; a new component yields a new one.
   */
  private Provider<RxPermissions> providePermissionsProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh HomePresenter on each call; only the GreenDaoHelper is shared. checkNotNull
   * turns a null from AppComponent.getDbHelper() into a NullPointerException with the given
   * message instead of passing null on.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(
        appComponent.getDbHelper(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as getHomePresenter, for MenuPresenter.
   */
  private MenuPresenter getMenuPresenter() {
    return new MenuPresenter(Preconditions.checkNotNull(
        appComponent.getDbHelper(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(
        appComponent.getDbHelper(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private BasePresenterImp getBasePresenterImp() {
    return new BasePresenterImp(Preconditions.checkNotNull(
        appComponent.getDbHelper(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    // The factory holds the ActivityModule reference itself, so calling the Builder again after
    // build() does not change this component.
    this.providePermissionsProvider = DoubleCheck.provider(ActivityModule_ProvidePermissionsFactory.create(builder.activityModule));
  }

  @Override
  public void inject(WelcomeActivity activity) {
  }

  @Override
  public void inject(HomeActivity activity) {
     injectHomeActivity(activity);
  }

  @Override
  public void inject(cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity activity) {
     injectHomeActivity2(activity);
  }

  @Override
  public void inject(HomeActivityPhone activity) {
    injectHomeActivityPhone(activity);
    
  }

  @Override
  public void inject(DataChooseSecondActivity activity) {
    injectDataChooseSecondActivity(activity);
    
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
    
  }

  @Override
  public void inject(InitActivity activity) {
    injectInitActivity(activity);
    
  }

  @Override
  public void inject(ChooseDataTypeActivity activity) {
    injectChooseDataTypeActivity(activity);
    
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    // HomeActivity also has its own RxPermissions field; both get() calls return the one memoized
    // instance, so the base-class and subclass fields point to the same object.
    HomeActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  private cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity injectHomeActivity2(cn.bravidor.www.nggf.ui.Activity.v2.HomeActivity instance) {
    // The v2 HomeActivity and HomeActivityPhone share this wiring: a MenuPresenter plus the
    // permissions object.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMenuPresenter());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  private HomeActivityPhone injectHomeActivityPhone(HomeActivityPhone instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMenuPresenter());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  private DataChooseSecondActivity injectDataChooseSecondActivity(DataChooseSecondActivity instance) {
    // DataChooseSecondActivity reuses the HomePresenter type, but gets its own instance, separate
    // from HomeActivity's.
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  private InitActivity injectInitActivity(InitActivity instance) {
    // InitPresenter takes no database helper, so it is built directly rather than through a helper
    // method.
    BaseActivity_MembersInjector.injectMPresenter(instance, new InitPresenter());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  private ChooseDataTypeActivity injectChooseDataTypeActivity(ChooseDataTypeActivity instance) {
    // ChooseDataTypeActivity gets the plain BasePresenterImp, not a screen-specific presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBasePresenterImp());
    BaseActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one fails here with an IllegalStateException
     * naming the module, not later at injection time.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull makes a null argument fail at once with a NullPointerException, so the field
      // is never set to null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
