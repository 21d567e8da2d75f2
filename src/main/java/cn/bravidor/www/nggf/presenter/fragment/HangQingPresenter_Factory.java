/*
 * Dagger factory for HangQingPresenter, which has no dependencies. create() hands back a single
 * shared factory, and each get() or newHangQingPresenter() call constructs a separate new
 * presenter.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import dagger.internal.Factory;

public final class HangQingPresenter_Factory implements Factory<HangQingPresenter> {
  private static final HangQingPresenter_Factory INSTANCE = new HangQingPresenter_Factory();

  @Override public HangQingPresenter get() {
    return provideInstance();
  }

  public static HangQingPresenter provideInstance() {
    return new HangQingPresenter();
  }

  public static HangQingPresenter_Factory create() {
    return INSTANCE;
  }

  public static HangQingPresenter newHangQingPresenter() {
    return new HangQingPresenter();
  }
}
