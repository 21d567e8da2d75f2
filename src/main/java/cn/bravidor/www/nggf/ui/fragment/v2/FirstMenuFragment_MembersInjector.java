/*
 * Injects FirstMenuFragment's presenter. Each injectMembers call takes a presenter from the
 * provider and stores it through the base fragment's injector, which sets mPresenter before _init
 * calls attachView.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.HotNewsPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstMenuFragment_MembersInjector implements MembersInjector<FirstMenuFragment> {
    private final Provider<HotNewsPresent> mPresenterProvider;

    public FirstMenuFragment_MembersInjector(Provider<HotNewsPresent> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FirstMenuFragment> create(Provider<HotNewsPresent> mPresenterProvider) {
        return new FirstMenuFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FirstMenuFragment instance) {
        // get is called once per injection; whether it returns a new or a shared presenter depends
        // on the provider's scope.
        RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
