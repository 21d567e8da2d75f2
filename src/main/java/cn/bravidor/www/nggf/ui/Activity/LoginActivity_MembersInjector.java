/*
 * Sets a LoginActivity's presenter and RxPermissions fields from two Dagger providers by calling
 * BaseActivity_MembersInjector's static setters.
 */
package cn.bravidor.www.nggf.ui.Activity;

import cn.bravidor.www.nggf.base.BaseActivity_MembersInjector;
import cn.bravidor.www.nggf.presenter.LoginPresenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injectMembers call asks both providers for a value, presenter first. Whether instances
    // are shared depends on the providers' scopes.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }
}
