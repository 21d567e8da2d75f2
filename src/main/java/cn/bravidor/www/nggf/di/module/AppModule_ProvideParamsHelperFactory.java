/*
 * Turns AppModule.provideParamsHelper into a Dagger Factory. get runs provideInstance and then
 * proxyProvideParamsHelper, which calls the module and rejects null. The factory stores only the
 * module, so every call asks it again.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.model.ParamsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideParamsHelperFactory implements Factory<ParamsHelper> {
  private final AppModule module;

  public AppModule_ProvideParamsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ParamsHelper get() {
    return provideInstance(module);
  }

  public static ParamsHelper provideInstance(AppModule module) {
    return proxyProvideParamsHelper(module);
  }

  public static AppModule_ProvideParamsHelperFactory create(AppModule module) {
    return new AppModule_ProvideParamsHelperFactory(module);
  }

  /**
   * A null result raises a NullPointerException with the given message.
   */
  public static ParamsHelper proxyProvideParamsHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideParamsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
