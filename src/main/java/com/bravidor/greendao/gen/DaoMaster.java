package com.bravidor.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs. The tables are not created here: they come
 * with the catalogue database that the app copies from its assets or downloads, which carries
 * schema version 1 so that the open helper leaves it as it is.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    private static final String[] TABLES = {CustomDefaultBeanDao.TABLENAME, TreeCommonDataBeanDao.TABLENAME,
            TreeFifthBeanDao.TABLENAME, TreeFirstBeanDao.TABLENAME, TreeForthBeanDao.TABLENAME,
            TreeSecondBeanDao.TABLENAME, TreeSubDataBeanDao.TABLENAME, TreeThirdBeanDao.TABLENAME};

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CustomDefaultBeanDao.class);
        registerDaoClass(TreeCommonDataBeanDao.class);
        registerDaoClass(TreeFifthBeanDao.class);
        registerDaoClass(TreeFirstBeanDao.class);
        registerDaoClass(TreeForthBeanDao.class);
        registerDaoClass(TreeSecondBeanDao.class);
        registerDaoClass(TreeSubDataBeanDao.class);
        registerDaoClass(TreeThirdBeanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #onCreate(Database)} only for a database file without a schema version, that
     * is one the catalogue has not been copied into yet.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Empty database for schema version " + SCHEMA_VERSION + "; its tables come with the catalogue");
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
