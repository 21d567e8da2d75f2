/*
 * Dagger factory for the App binding. get() goes through provideInstance to
 * proxyProvideApplication, which calls the module's provideApplication. A null result becomes a
 * NullPointerException carrying the message below.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No caching here: each get() asks the module again; DaggerAppComponent wraps it in DoubleCheck.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideInstance(module);
  }

  public static App provideInstance(AppModule module) {
    return proxyProvideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /**
   * This is a static entry point, so callers that hold the module can provide the value without
   * creating a factory.
   */
  public static App proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
