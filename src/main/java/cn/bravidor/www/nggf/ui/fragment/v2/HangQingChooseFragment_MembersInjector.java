/*
 * Lets Dagger fill the fragment's injected presenter. injectMembers takes a presenter from the
 * provider and stores it through the base fragment's injector, and _init relies on this when it
 * calls inject before using mPresenter.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.HangQingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangQingChooseFragment_MembersInjector implements MembersInjector<HangQingChooseFragment> {
  private final Provider<HangQingPresenter> mPresenterProvider;

  public HangQingChooseFragment_MembersInjector(Provider<HangQingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HangQingChooseFragment> create(Provider<HangQingPresenter> mPresenterProvider) {
    return new HangQingChooseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HangQingChooseFragment instance) {
    // Calls the provider on each injection, so its scope decides whether instances share a
    // presenter.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
