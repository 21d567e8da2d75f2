/*
 * Dagger members injector that fills the mPresenter field of an RxBaseFragment. create wraps a
 * presenter Provider, and each injectMembers call takes one presenter from that Provider and
 * passes it to injectMPresenter.
 */
package cn.bravidor.www.nggf.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxBaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<RxBaseFragment<T>> {

    private final Provider<T> mPresenterProvider;

    public RxBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<RxBaseFragment<T>> create(Provider<T> mPresenterProvider) {
        return new RxBaseFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(RxBaseFragment<T> instance) {
        injectMPresenter(instance,mPresenterProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(RxBaseFragment<T> instance,T mPresenter){
        // This is a static helper, so the field can also be set directly with a given presenter,
        // without building an injector.
        instance.mPresenter = mPresenter;
    }

}
