/*
 * Injects the base activity's presenter and RxPermissions fields into ChooseDataTypeActivity. It
 * pulls one value from each provider per injectMembers call and writes it through the BaseActivity
 * helper methods. The activity's _init relies on mPresenter being filled before it calls
 * attachView.
 */
package cn.bravidor.www.nggf.ui.Activity;

import cn.bravidor.www.nggf.base.BaseActivity_MembersInjector;
import cn.bravidor.www.nggf.presenter.BasePresenterImp;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDataTypeActivity_MembersInjector implements MembersInjector<ChooseDataTypeActivity> {
  private final Provider<BasePresenterImp> mPresenterProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ChooseDataTypeActivity_MembersInjector(
      Provider<BasePresenterImp> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ChooseDataTypeActivity> create(
      Provider<BasePresenterImp> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ChooseDataTypeActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ChooseDataTypeActivity instance) {
    // Each call asks the providers anew; whether instances are shared between activities depends
    // on the providers' scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }
}
