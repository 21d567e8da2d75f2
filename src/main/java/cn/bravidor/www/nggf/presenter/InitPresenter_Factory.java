/*
 * Dagger factory for InitPresenter, which needs no dependencies. create() always returns the one
 * shared factory, while each get() or newInitPresenter() call builds a new presenter.
 */
package cn.bravidor.www.nggf.presenter;

import dagger.internal.Factory;

public final class InitPresenter_Factory implements Factory<InitPresenter> {
  private static final InitPresenter_Factory INSTANCE = new InitPresenter_Factory();

  @Override public InitPresenter get() {
    return provideInstance();
  }

  public static InitPresenter provideInstance() {
    return new InitPresenter();
  }

  public static InitPresenter_Factory create() {
    return INSTANCE;
  }

  public static InitPresenter newInitPresenter() {
    return new InitPresenter();
  }
}
