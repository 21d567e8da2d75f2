/*
 * Dagger factory in which each get() builds a new BasePresenterImp, passing the helper taken from
 * the provider at that moment.
 */
package cn.bravidor.www.nggf.presenter;

import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterImp_Factory implements Factory<BasePresenterImp> {
  private final Provider<GreenDaoHelper> dbHelperProvider;

  public BasePresenterImp_Factory(Provider<GreenDaoHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BasePresenterImp get() {
    return provideInstance(dbHelperProvider);
  }

  public static BasePresenterImp provideInstance(Provider<GreenDaoHelper> dbHelperProvider) {
    return new BasePresenterImp(dbHelperProvider.get());
  }

  public static BasePresenterImp_Factory create(Provider<GreenDaoHelper> dbHelperProvider) {
    return new BasePresenterImp_Factory(dbHelperProvider);
  }

  /**
   * Builds a presenter from a helper already in hand, without a provider; a null helper falls back
   * to the app component's helper in the constructor.
   */
  public static BasePresenterImp newBasePresenterImp(GreenDaoHelper dbHelper) {
    return new BasePresenterImp(dbHelper);
  }
}
