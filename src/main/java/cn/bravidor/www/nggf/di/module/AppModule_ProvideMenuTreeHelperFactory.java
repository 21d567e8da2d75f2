/*
 * Wraps AppModule.provideMenuTreeHelper in a Dagger Factory. get delegates to provideInstance,
 * then to proxyProvideMenuTreeHelper, which calls the module and refuses a null result. No
 * instance is stored, so each get reaches the module anew.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.model.MenuTreeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMenuTreeHelperFactory implements Factory<MenuTreeHelper> {
  private final AppModule module;

  public AppModule_ProvideMenuTreeHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MenuTreeHelper get() {
    return provideInstance(module);
  }

  public static MenuTreeHelper provideInstance(AppModule module) {
    return proxyProvideMenuTreeHelper(module);
  }

  public static AppModule_ProvideMenuTreeHelperFactory create(AppModule module) {
    return new AppModule_ProvideMenuTreeHelperFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this text if the module hands back null.
   */
  public static MenuTreeHelper proxyProvideMenuTreeHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMenuTreeHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
