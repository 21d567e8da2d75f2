/*
 * Fills in the fragment's presenter. Each injectMembers call takes one presenter from the provider
 * and stores it through RxBaseFragment's injector, and create is a static factory over the same
 * constructor.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.presenter.fragment.InformationPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {

    private final Provider<InformationPresent> mPresenterProvider;

    public InformationFragment_MembersInjector(Provider<InformationPresent> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InformationFragment> create(
            Provider<InformationPresent> mPresenterProvider) {
        return new InformationFragment_MembersInjector(mPresenterProvider);
    }

     @Override
     public void injectMembers(InformationFragment instance) {
        // Only the presenter is set here. The fragment's _init calls attachView afterwards.
        RxBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

     }
}
