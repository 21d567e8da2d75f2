/*
 * Dagger members injector for HomeActivity, built the same way as the phone variant. It keeps
 * providers for MenuPresenter and RxPermissions, and on each injectMembers call it pulls one value
 * from each and passes them to the BaseActivity injector helpers, which set the inherited fields.
 * create simply wraps the constructor.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import cn.bravidor.www.nggf.base.BaseActivity_MembersInjector;
import cn.bravidor.www.nggf.presenter.MenuPresenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Both providers are set once at construction and are read on every injection.
   */
  private final Provider<MenuPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public HomeActivity_MembersInjector(Provider<MenuPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<MenuPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The presenter is injected first, then RxPermissions, each through the shared BaseActivity
    // helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }
}
