/*
 * Dagger factory for MenuPresenter. It holds a GreenDaoHelper provider, and each get() pulls a
 * helper from it and constructs a fresh presenter. create() makes a new factory on every call,
 * while newMenuPresenter skips the provider and uses the helper passed in.
 */
package cn.bravidor.www.nggf.presenter;

import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<GreenDaoHelper> dbHelperProvider;

  public MenuPresenter_Factory(Provider<GreenDaoHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MenuPresenter get() {
    return provideInstance(dbHelperProvider);
  }

  public static MenuPresenter provideInstance(Provider<GreenDaoHelper> dbHelperProvider) {
    return new MenuPresenter(dbHelperProvider.get());
  }

  public static MenuPresenter_Factory create(Provider<GreenDaoHelper> dbHelperProvider) {
    return new MenuPresenter_Factory(dbHelperProvider);
  }

  public static MenuPresenter newMenuPresenter(GreenDaoHelper dbHelper) {
    return new MenuPresenter(dbHelper);
  }
}
