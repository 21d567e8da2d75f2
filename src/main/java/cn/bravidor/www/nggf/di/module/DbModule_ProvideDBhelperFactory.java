/*
 * Builds a GreenDaoHelper through the module's provideDBhelper, feeding it two DaoMaster values
 * drawn from a single provider. get routes through provideInstance and proxyProvideDBhelper. A
 * null result from the module is turned into a NullPointerException.
 */
package cn.bravidor.www.nggf.di.module;

import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import com.bravidor.greendao.gen.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDBhelperFactory implements Factory<GreenDaoHelper> {
  private final DbModule module;

  /**
   * One provider serves both constructor arguments of GreenDaoHelper.
   */
  private final Provider<DaoMaster> dbReadAndDbWriteProvider;

  public DbModule_ProvideDBhelperFactory(DbModule module,
      Provider<DaoMaster> dbReadAndDbWriteProvider) {
    this.module = module;
    this.dbReadAndDbWriteProvider = dbReadAndDbWriteProvider;
  }

  @Override
  public GreenDaoHelper get() {
    return provideInstance(module, dbReadAndDbWriteProvider);
  }

  public static GreenDaoHelper provideInstance(DbModule module,
      Provider<DaoMaster> dbReadAndDbWriteProvider) {
    // The provider's get is called twice, the first result as dbRead and the second as dbWrite;
    // whether both are the same DaoMaster depends on the provider passed to create.
    return proxyProvideDBhelper(module, dbReadAndDbWriteProvider.get(), dbReadAndDbWriteProvider.get());
  }

  public static DbModule_ProvideDBhelperFactory create(DbModule module,
      Provider<DaoMaster> dbReadAndDbWriteProvider) {
    return new DbModule_ProvideDBhelperFactory(module, dbReadAndDbWriteProvider);
  }

  public static GreenDaoHelper proxyProvideDBhelper(DbModule instance, DaoMaster dbRead,
      DaoMaster dbWrite) {
    return Preconditions.checkNotNull(
        instance.provideDBhelper(dbRead, dbWrite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
