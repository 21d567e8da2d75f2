/*
 * Presents AppModule.providePreferencesHelper as a Dagger Factory. get flows through
 * provideInstance to proxyProvidePreferencesHelper, which calls the module and throws on null. The
 * factory holds only the module reference, so repeated get calls each go back to the module.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module);
  }

  public static PreferencesHelper provideInstance(AppModule module) {
    return proxyProvidePreferencesHelper(module);
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesHelperFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * returns null.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
