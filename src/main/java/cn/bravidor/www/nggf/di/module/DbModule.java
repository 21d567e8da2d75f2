/*
 * Dagger module that builds the greenDAO database chain once per singleton component. A
 * DevOpenHelper opens the database file. Readable and writable SQLiteDatabase handles are taken
 * from it, and each is wrapped in its own DaoMaster. The DbRead and DbWrite qualifiers tell the
 * two apart. A GreenDaoHelper is then built from DaoMaster instances. The constructor's context is
 * kept only for opening the helper.
 */
package cn.bravidor.www.nggf.di.module;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.bravidor.www.nggf.di.qualifier.DbRead;
import cn.bravidor.www.nggf.di.qualifier.DbWrite;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import com.bravidor.greendao.gen.DaoMaster;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Description :使用Dagger2获取Dao方法
 */
@Module
public class DbModule {
    /**
     * File name passed to the open helper; changing it makes the app open a different database
     * file.
     */
    private static final String DBNAME = "menu_db";

    /**
     * Held for the life of the module and handed to the open helper.
     */
    private Context context;

    public DbModule(Context context){
        this.context = context;
    }


    //读写数据库SQLiteOpenHelper对象
    @Provides
    @Singleton
    DaoMaster.DevOpenHelper provideDevOpenHelper() {
        // The null argument selects SQLite's default cursor factory.
        return new DaoMaster.DevOpenHelper(context, DBNAME,null);
    }

    //获得只读数据库SQLiteDatabase对象
    @DbRead
    @Provides @Singleton
    SQLiteDatabase provideReadableDatabase(DaoMaster.DevOpenHelper dbHelper) {
        return dbHelper.getReadableDatabase();
    }

    //获得可写数据库SQLiteDatabase对象
    @DbWrite
    @Provides @Singleton
    SQLiteDatabase provideWriteableDatabase(DaoMaster.DevOpenHelper dbHelper) {
        return dbHelper.getWritableDatabase();
    }

    //获得单独的DaoMaster对象，只读的
    @DbRead
    @Provides @Singleton
    public DaoMaster provideReadSession(@DbRead SQLiteDatabase db) {
        return new DaoMaster(db);
    }

    //获得单独的DaoMaster对象，读写的
    @DbWrite
    @Provides @Singleton
    public DaoMaster provideWriteSession(@DbWrite SQLiteDatabase db) {
        return new DaoMaster(db);
    }

    //对Dao操作类进行注入，两个参数都使用只读的DaoMaster
    @Provides @Singleton
    GreenDaoHelper provideDBhelper(
                                       @DbRead DaoMaster dbReadSession,
                                       @DbRead DaoMaster dbWriteSession) {
        return new GreenDaoHelper(dbReadSession, dbWriteSession);
    }

}
