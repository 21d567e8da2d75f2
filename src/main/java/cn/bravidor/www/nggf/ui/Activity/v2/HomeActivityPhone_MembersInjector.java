/*
 * Dagger members injector for HomeActivityPhone. It holds providers for MenuPresenter and
 * RxPermissions, and for each instance passed to injectMembers it takes one value from each
 * provider and hands it to the BaseActivity injector helpers, which set the fields declared in
 * BaseActivity. create is a static factory equivalent to the constructor.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import cn.bravidor.www.nggf.base.BaseActivity_MembersInjector;
import cn.bravidor.www.nggf.presenter.MenuPresenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityPhone_MembersInjector implements MembersInjector<HomeActivityPhone> {
  /**
   * Both providers are fixed at construction and read again on every injectMembers call.
   */
  private final Provider<MenuPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public HomeActivityPhone_MembersInjector(Provider<MenuPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<HomeActivityPhone> create(
      Provider<MenuPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new HomeActivityPhone_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(HomeActivityPhone instance) {
    // The presenter is set before RxPermissions; HomeActivityPhone._init relies on mPresenter
    // being set before it calls attachView.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }
}
