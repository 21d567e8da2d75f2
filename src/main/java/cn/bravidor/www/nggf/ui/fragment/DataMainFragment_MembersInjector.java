/*
 * Injects DataMainFragment for Dagger. On each injectMembers call it takes a DataPresenter from
 * the held provider and passes it to RxBaseFragment_MembersInjector.injectMPresenter.
 */
package cn.bravidor.www.nggf.ui.fragment;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.DataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataMainFragment_MembersInjector
    implements MembersInjector<DataMainFragment> {
  private final Provider<DataPresenter> mPresenterProvider;

  public DataMainFragment_MembersInjector(Provider<DataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataMainFragment> create(
      Provider<DataPresenter> mPresenterProvider) {
    return new DataMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataMainFragment instance) {
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider behind it.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
