/*
 * Dagger member injector for BaseActivity that fills its two @Inject fields: injectMembers takes
 * one value from each Provider and assigns the presenter first, then RxPermissions.
 */
package cn.bravidor.www.nggf.base;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends RxPresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public BaseActivity_MembersInjector(
      Provider<T> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static <T extends RxPresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // get() is called on every injection, so whether an instance is reused depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * These static helpers write the fields directly, which works because both fields are visible
   * within this package.
   */
  public static <T extends RxPresenter> void injectMPresenter(
      BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends RxPresenter> void injectRxPermissions(
      BaseActivity<T> instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
