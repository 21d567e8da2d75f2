/*
 * Dagger factory for HotNewsPresent, which takes no dependencies. create() always returns the one
 * shared factory, while get() and newHotNewsPresent() each build a new presenter.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import dagger.internal.Factory;

public final class HotNewsPresent_Factory implements Factory<HotNewsPresent> {
  private static final HotNewsPresent_Factory INSTANCE = new HotNewsPresent_Factory();

  @Override public HotNewsPresent get() {
    return provideInstance();
  }

  public static HotNewsPresent provideInstance() {
    return new HotNewsPresent();
  }

  public static HotNewsPresent_Factory create() {
    return INSTANCE;
  }

  public static HotNewsPresent newHotNewsPresent() {
    return new HotNewsPresent();
  }
}
