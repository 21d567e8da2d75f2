/*
 * Supplies an SQLiteDatabase by taking a DevOpenHelper from openHelperProvider. It passes that
 * helper to the module's provideReadableDatabase, which asks the helper for a readable handle. get
 * travels through provideInstance and proxyProvideReadableDatabase, and null is rejected.
 */
package cn.bravidor.www.nggf.di.module;

import android.database.sqlite.SQLiteDatabase;

import com.bravidor.greendao.gen.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideReadableDatabaseFactory implements Factory<SQLiteDatabase> {
  private final DbModule module;

  /**
   * Source of the open helper; the helper is fetched on each get rather than stored here.
   */
  private final Provider<DaoMaster.DevOpenHelper> openHelperProvider;

  public DbModule_ProvideReadableDatabaseFactory(DbModule module,
      Provider<DaoMaster.DevOpenHelper> openHelperProvider) {
    this.module = module;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public SQLiteDatabase get() {
    return provideInstance(module, openHelperProvider);
  }

  public static SQLiteDatabase provideInstance(DbModule module,
      Provider<DaoMaster.DevOpenHelper> openHelperProvider) {
    // Obtaining the handle can open or create the database file on disk through SQLiteOpenHelper,
    // so this call may do I/O.
    return proxyProvideReadableDatabase(module, openHelperProvider.get());
  }

  public static DbModule_ProvideReadableDatabaseFactory create(DbModule module,
      Provider<DaoMaster.DevOpenHelper> openHelperProvider) {
    return new DbModule_ProvideReadableDatabaseFactory(module, openHelperProvider);
  }

  public static SQLiteDatabase proxyProvideReadableDatabase(DbModule instance,
      DaoMaster.DevOpenHelper dbHelper) {
    return Preconditions.checkNotNull(
        instance.provideReadableDatabase(dbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
