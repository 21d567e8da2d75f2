/*
 * Exposes the module's provideDevOpenHelper as a Dagger Factory. get passes through
 * provideInstance to proxyProvideDevOpenHelper. That method calls the module and throws on null.
 * Each call constructs a new helper, since this class keeps none.
 */
package cn.bravidor.www.nggf.di.module;

import com.bravidor.greendao.gen.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModule_ProvideDevOpenHelperFactory implements Factory<DaoMaster.DevOpenHelper> {
  private final DbModule module;

  public DbModule_ProvideDevOpenHelperFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public DaoMaster.DevOpenHelper get() {
    return provideInstance(module);
  }

  public static DaoMaster.DevOpenHelper provideInstance(DbModule module) {
    return proxyProvideDevOpenHelper(module);
  }

  public static DbModule_ProvideDevOpenHelperFactory create(DbModule module) {
    return new DbModule_ProvideDevOpenHelperFactory(module);
  }

  /**
   * A null helper from the module raises a NullPointerException with this message.
   */
  public static DaoMaster.DevOpenHelper proxyProvideDevOpenHelper(DbModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDevOpenHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
