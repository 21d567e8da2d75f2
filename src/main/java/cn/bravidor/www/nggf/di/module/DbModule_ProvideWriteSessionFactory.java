/*
 * Builds a DaoMaster from an SQLiteDatabase taken from dbProvider, via the module's
 * provideWriteSession. The path is get, then provideInstance, then proxyProvideWriteSession. A
 * null result throws.
 */
package cn.bravidor.www.nggf.di.module;

import android.database.sqlite.SQLiteDatabase;

import com.bravidor.greendao.gen.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideWriteSessionFactory implements Factory<DaoMaster> {
  private final DbModule module;

  /**
   * Provides the handle passed to provideWriteSession; which qualified database it yields is
   * decided by the caller of create.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  public DbModule_ProvideWriteSessionFactory(DbModule module, Provider<SQLiteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DaoMaster get() {
    return provideInstance(module, dbProvider);
  }

  public static DaoMaster provideInstance(DbModule module, Provider<SQLiteDatabase> dbProvider) {
    // The database is requested from the provider each time, so the module always wraps the
    // provider's current answer.
    return proxyProvideWriteSession(module, dbProvider.get());
  }

  public static DbModule_ProvideWriteSessionFactory create(DbModule module,
      Provider<SQLiteDatabase> dbProvider) {
    return new DbModule_ProvideWriteSessionFactory(module, dbProvider);
  }

  public static DaoMaster proxyProvideWriteSession(DbModule instance, SQLiteDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideWriteSession(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
