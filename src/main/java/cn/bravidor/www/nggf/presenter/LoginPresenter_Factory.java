/*
 * Dagger factory for LoginPresenter. It keeps the GreenDaoHelper provider, and each get() asks
 * that provider for a helper and builds a new presenter with it. create() returns a new factory on
 * every call, while newLoginPresenter builds a presenter from a helper already in hand.
 */
package cn.bravidor.www.nggf.presenter;

import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<GreenDaoHelper> dbHelperProvider;

  public LoginPresenter_Factory(Provider<GreenDaoHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(dbHelperProvider);
  }

  public static LoginPresenter provideInstance(Provider<GreenDaoHelper> dbHelperProvider) {
    return new LoginPresenter(dbHelperProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<GreenDaoHelper> dbHelperProvider) {
    return new LoginPresenter_Factory(dbHelperProvider);
  }

  public static LoginPresenter newLoginPresenter(GreenDaoHelper dbHelper) {
    return new LoginPresenter(dbHelper);
  }
}
