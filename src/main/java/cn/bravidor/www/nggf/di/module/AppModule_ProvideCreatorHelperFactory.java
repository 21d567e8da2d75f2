/*
 * Exposes AppModule.provideCreatorHelper as a Dagger Factory. get goes through provideInstance to
 * proxyProvideCreatorHelper, which invokes the module method and fails on null. Nothing is cached
 * here, so each call yields whatever the module returns on that call.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.model.CreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCreatorHelperFactory implements Factory<CreatorHelper> {
  private final AppModule module;

  public AppModule_ProvideCreatorHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CreatorHelper get() {
    return provideInstance(module);
  }

  public static CreatorHelper provideInstance(AppModule module) {
    return proxyProvideCreatorHelper(module);
  }

  public static AppModule_ProvideCreatorHelperFactory create(AppModule module) {
    return new AppModule_ProvideCreatorHelperFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message shown.
   */
  public static CreatorHelper proxyProvideCreatorHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreatorHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
