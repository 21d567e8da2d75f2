/*
 * Supplies the presenter of a HotNewListFragment through Dagger. create wraps a Provider of
 * HotNewsPresent. Each injectMembers call asks that provider for a presenter and stores it on the
 * fragment through RxBaseFragment_MembersInjector.injectMPresenter.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.HotNewsPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotNewListFragment_MembersInjector implements MembersInjector<HotNewListFragment> {
  private final Provider<HotNewsPresent> mPresenterProvider;

  public HotNewListFragment_MembersInjector(Provider<HotNewsPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotNewListFragment> create(
      Provider<HotNewsPresent> mPresenterProvider) {
    return new HotNewListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotNewListFragment instance) {
    // Each injection asks the provider again, so the provider's scope decides whether fragments
    // share one presenter.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
