/*
 * Supplies PsFragment's presenter by taking one from the given provider and setting it through
 * RxBaseFragment's injector.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.PuShiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsFragment_MembersInjector implements MembersInjector<PsFragment> {
  private final Provider<PuShiPresenter> mPresenterProvider;

  public PsFragment_MembersInjector(Provider<PuShiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsFragment> create(Provider<PuShiPresenter> mPresenterProvider) {
    return new PsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsFragment instance) {
    // The presenter is whatever the provider returns at the moment of injection.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
