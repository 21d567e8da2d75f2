/*
 * Dagger factory in which each get() builds a new HomePresenter, with the database helper taken
 * from its provider at that moment, so presenters share a helper only when the provider hands back
 * the same one.
 */
package cn.bravidor.www.nggf.presenter;

import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GreenDaoHelper> dbHelperProvider;

  public HomePresenter_Factory(Provider<GreenDaoHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(dbHelperProvider);
  }

  public static HomePresenter provideInstance(Provider<GreenDaoHelper> dbHelperProvider) {
    return new HomePresenter(dbHelperProvider.get());
  }

  public static HomePresenter_Factory create(Provider<GreenDaoHelper> dbHelperProvider) {
    return new HomePresenter_Factory(dbHelperProvider);
  }

  /**
   * Builds a presenter from a helper already in hand, without going through a provider.
   */
  public static HomePresenter newHomePresenter(GreenDaoHelper dbHelper) {
    return new HomePresenter(dbHelper);
  }
}
