/*
 * Implements AppComponent as a set of lazily created singletons. Each binding from AppModule or
 * DbModule is wrapped in DoubleCheck, so the first get() builds the object and later calls return
 * that same one. Database access forms a chain, from the open helper to a readable SQLiteDatabase
 * to DaoMaster to GreenDaoHelper, where each provider feeds the next. The Builder must get both
 * modules before build(); the getters simply read their providers.
 */
package cn.bravidor.www.nggf.di.component;

import android.database.sqlite.SQLiteDatabase;

import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.di.module.AppModule;
import cn.bravidor.www.nggf.di.module.AppModule_ProvideApplicationFactory;
import cn.bravidor.www.nggf.di.module.AppModule_ProvideCreatorHelperFactory;
import cn.bravidor.www.nggf.di.module.AppModule_ProvideMenuTreeHelperFactory;
import cn.bravidor.www.nggf.di.module.AppModule_ProvideParamsHelperFactory;
import cn.bravidor.www.nggf.di.module.AppModule_ProvidePreferencesHelperFactory;
import cn.bravidor.www.nggf.di.module.DbModule;
import cn.bravidor.www.nggf.di.module.DbModule_ProvideDBhelperFactory;
import cn.bravidor.www.nggf.di.module.DbModule_ProvideDevOpenHelperFactory;
import cn.bravidor.www.nggf.di.module.DbModule_ProvideReadSessionFactory;
import cn.bravidor.www.nggf.di.module.DbModule_ProvideReadableDatabaseFactory;
import cn.bravidor.www.nggf.model.CreatorHelper;
import cn.bravidor.www.nggf.model.MenuTreeHelper;
import cn.bravidor.www.nggf.model.ParamsHelper;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.prefs.PreferencesHelper;

import com.bravidor.greendao.gen.DaoMaster;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ParamsHelper> provideParamsHelperProvider;

  private Provider<CreatorHelper> provideCreatorHelperProvider;

  private Provider<MenuTreeHelper> provideMenuTreeHelperProvider;

  /**
   * First link of the database chain; none of these objects is built until getDbHelper() pulls
   * through the later providers.
   */
  private Provider<DaoMaster.DevOpenHelper> provideDevOpenHelperProvider;

  private Provider<SQLiteDatabase> provideReadableDatabaseProvider;

  private Provider<DaoMaster> provideReadSessionProvider;

  private Provider<GreenDaoHelper> provideDBhelperProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No object is created during initialize; each DoubleCheck only records its factory, so
    // building the component stays cheap, and the module methods run on the first request.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule));
    this.provideParamsHelperProvider = DoubleCheck.provider(AppModule_ProvideParamsHelperFactory.create(builder.appModule));
    this.provideCreatorHelperProvider = DoubleCheck.provider(AppModule_ProvideCreatorHelperFactory.create(builder.appModule));
    this.provideMenuTreeHelperProvider = DoubleCheck.provider(AppModule_ProvideMenuTreeHelperFactory.create(builder.appModule));
    this.provideDevOpenHelperProvider = DoubleCheck.provider(DbModule_ProvideDevOpenHelperFactory.create(builder.dbModule));
    // The order of these four lines matters: each factory receives the provider assigned on the
    // line before, and reordering them would hand it a field that is still null.
    this.provideReadableDatabaseProvider = DoubleCheck.provider(DbModule_ProvideReadableDatabaseFactory.create(builder.dbModule, provideDevOpenHelperProvider));
    this.provideReadSessionProvider = DoubleCheck.provider(DbModule_ProvideReadSessionFactory.create(builder.dbModule, provideReadableDatabaseProvider));
    // The GreenDaoHelper therefore wraps the one DaoMaster over the one readable database, and
    // every presenter built from getDbHelper() shares them.
    this.provideDBhelperProvider = DoubleCheck.provider(DbModule_ProvideDBhelperFactory.create(builder.dbModule, provideReadSessionProvider));
  }

  @Override
  public App getContext() {
    // Returns the same App on every call, as do all the getters below, because each reads a
    // DoubleCheck provider.
    return provideApplicationProvider.get();
  }

  @Override
  public PreferencesHelper getPreferencesHelper() {
    return providePreferencesHelperProvider.get();
  }

  @Override
  public ParamsHelper getParamsHelper() {
    return provideParamsHelperProvider.get();
  }

  @Override
  public CreatorHelper getCreatorHelper() {
    return provideCreatorHelperProvider.get();
  }

  @Override
  public MenuTreeHelper getMenuTreeHelper() {
    return provideMenuTreeHelperProvider.get();
  }

  @Override
  public GreenDaoHelper getDbHelper() {
    // The first call here builds the whole database chain; later calls return the cached helper.
    return provideDBhelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private DbModule dbModule;

    private Builder() {}

    /**
     * Both modules are required; a missing one throws an IllegalStateException naming its class.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dbModule == null) {
        throw new IllegalStateException(DbModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with a NullPointerException rather than in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }
  }
}
