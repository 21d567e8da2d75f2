/*
 * Fills a HomeActivity's injected fields from two providers: first the presenter and RxPermissions
 * fields it inherits from BaseActivity, through BaseActivity_MembersInjector's static setters,
 * then its own rxPermissions field. All of them are set in one injectMembers call.
 */
package cn.bravidor.www.nggf.ui.Activity;

import cn.bravidor.www.nggf.base.BaseActivity_MembersInjector;
import cn.bravidor.www.nggf.presenter.HomePresenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injection for the older HomeActivity: the BaseActivity fields, then its own rxPermissions.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * A provider is asked for a value at each injection, not when the injector is built.
   */
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // This get() is separate from the one above, so whether both fields hold the same
    // RxPermissions depends on how the provider is scoped.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Static, so the field can be set on its own. It writes the field directly, so rxPermissions
   * must stay visible to this package.
   */
  public static void injectRxPermissions(HomeActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
