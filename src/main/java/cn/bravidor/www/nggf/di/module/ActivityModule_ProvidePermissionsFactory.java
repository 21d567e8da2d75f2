/*
 * Adapts ActivityModule.providePermissions to Dagger's Factory interface. get passes through
 * provideInstance to proxyProvidePermissions, which calls the module and rejects a null result.
 * The class keeps no instance of its own, so every get asks the module again.
 */
package cn.bravidor.www.nggf.di.module;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  public ActivityModule_ProvidePermissionsFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module);
  }

  public static RxPermissions provideInstance(ActivityModule module) {
    return proxyProvidePermissions(module);
  }

  public static ActivityModule_ProvidePermissionsFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePermissionsFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message when the module
   * returns null.
   */
  public static RxPermissions proxyProvidePermissions(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
