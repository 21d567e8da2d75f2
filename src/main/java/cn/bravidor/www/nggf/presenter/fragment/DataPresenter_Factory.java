/*
 * Dagger factory for DataPresenter. It stores the GreenDaoHelper provider, and each get() asks it
 * for a helper and builds a new presenter with that helper. create() returns a new factory each
 * time, and newDataPresenter builds a presenter directly from a given helper.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  private final Provider<GreenDaoHelper> dbHelperProvider;

  public DataPresenter_Factory(Provider<GreenDaoHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DataPresenter get() {
    return provideInstance(dbHelperProvider);
  }

  public static DataPresenter provideInstance(Provider<GreenDaoHelper> dbHelperProvider) {
    return new DataPresenter(dbHelperProvider.get());
  }

  public static DataPresenter_Factory create(Provider<GreenDaoHelper> dbHelperProvider) {
    return new DataPresenter_Factory(dbHelperProvider);
  }

  public static DataPresenter newDataPresenter(GreenDaoHelper dbHelper) {
    return new DataPresenter(dbHelper);
  }
}
