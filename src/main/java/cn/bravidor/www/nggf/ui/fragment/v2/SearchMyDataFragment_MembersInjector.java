/*
 * Supplies a SearchMyDataFragment with its DataPresenter. create wraps a provider, and
 * injectMembers takes a presenter from that provider and stores it through the base fragment's
 * injector.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.DataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMyDataFragment_MembersInjector implements MembersInjector<SearchMyDataFragment> {
    private final Provider<DataPresenter> mPresenterProvider;

    public SearchMyDataFragment_MembersInjector(Provider<DataPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchMyDataFragment> create(Provider<DataPresenter> mPresenterProvider) {
        return new SearchMyDataFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchMyDataFragment instance) {
        // Each call asks the provider again, so whether the presenter is shared depends on the
        // provider.
        RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
