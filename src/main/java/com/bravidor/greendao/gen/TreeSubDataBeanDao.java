/*
 * Translates TreeSubDataBean objects to and from TREE_SUB_DATA_BEAN rows for greenDAO's
 * AbstractDao. The bindValues overloads write eleven getters to parameters 1 to 11. The readEntity
 * overloads read the same eleven columns from offset to offset + 10. The FIFTH_ID column is filled
 * from getThirdBeanID and read back through setThirdBeanID, so its Property, column and accessor
 * names differ. The String ID taken from the bean is the key. Properties, both bind methods and
 * both read methods share one column order and must change together.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TreeSubDataBean to the TREE_SUB_DATA_BEAN table (sub-data rows of an indicator). All 11 properties are String
 * columns, keyed by the String ID; the table itself comes with the catalogue database.
 */
public class TreeSubDataBeanDao extends AbstractDao<TreeSubDataBean, String> {

    public static final String TABLENAME = "TREE_SUB_DATA_BEAN";

    /**
     * Properties of entity TreeSubDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with true marks ID as the primary key. The largest ordinal is 10 (Position),
         * so a row spans offset to offset + 10 and bind parameters 1 to 11.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property Sname = new Property(1, String.class, "sname", false, "SNAME");
        public final static Property Scode = new Property(2, String.class, "scode", false, "SCODE");
        public final static Property Sdbtype = new Property(3, String.class, "sdbtype", false, "SDBTYPE");
        public final static Property Satt1 = new Property(4, String.class, "satt1", false, "SATT1");
        public final static Property Satt2 = new Property(5, String.class, "satt2", false, "SATT2");
        public final static Property Satt3 = new Property(6, String.class, "satt3", false, "SATT3");
        public final static Property Aod = new Property(7, String.class, "aod", false, "AOD");
        public final static Property Msg = new Property(8, String.class, "msg", false, "MSG");
        /**
         * The property is named fifthID and its column FIFTH_ID, but the bind and read code reach
         * it through getThirdBeanID and setThirdBeanID.
         */
        public final static Property FifthID = new Property(9, String.class, "fifthID", false, "FIFTH_ID");
        /**
         * position is held as a String. Ordering by this column in SQL is therefore textual.
         */
        public final static Property Position = new Property(10, String.class, "position", false, "POSITION");
    }

    public TreeSubDataBeanDao(DaoConfig config) {
        super(config);
    }

    public TreeSubDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TreeSubDataBean entity) {
        // Parameters are reset to NULL so that no value from an earlier entity bound on the same
        // statement survives where this entity has a null field.
        stmt.clearBindings();
 
        // A null ID is not bound, so the ID column is written as NULL.
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(2, sname);
        }
 
        String scode = entity.getScode();
        if (scode != null) {
            stmt.bindString(3, scode);
        }
 
        String sdbtype = entity.getSdbtype();
        if (sdbtype != null) {
            stmt.bindString(4, sdbtype);
        }
 
        String satt1 = entity.getSatt1();
        if (satt1 != null) {
            stmt.bindString(5, satt1);
        }
 
        String satt2 = entity.getSatt2();
        if (satt2 != null) {
            stmt.bindString(6, satt2);
        }
 
        String satt3 = entity.getSatt3();
        if (satt3 != null) {
            stmt.bindString(7, satt3);
        }
 
        String aod = entity.getAod();
        if (aod != null) {
            stmt.bindString(8, aod);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(9, msg);
        }
 
        // The local variable and parameter 10 both belong to FIFTH_ID, while the value comes from
        // getThirdBeanID.
        String fifthID = entity.getThirdBeanID();
        if (fifthID != null) {
            stmt.bindString(10, fifthID);
        }
 
        // position is the last column and uses the highest bind index, 11, one more than its
        // ordinal of 10.
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(11, position);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TreeSubDataBean entity) {
        // Same eleven bindings as the DatabaseStatement version, for the platform SQLiteStatement.
        // Keep both in identical order.
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(2, sname);
        }
 
        String scode = entity.getScode();
        if (scode != null) {
            stmt.bindString(3, scode);
        }
 
        String sdbtype = entity.getSdbtype();
        if (sdbtype != null) {
            stmt.bindString(4, sdbtype);
        }
 
        String satt1 = entity.getSatt1();
        if (satt1 != null) {
            stmt.bindString(5, satt1);
        }
 
        String satt2 = entity.getSatt2();
        if (satt2 != null) {
            stmt.bindString(6, satt2);
        }
 
        String satt3 = entity.getSatt3();
        if (satt3 != null) {
            stmt.bindString(7, satt3);
        }
 
        String aod = entity.getAod();
        if (aod != null) {
            stmt.bindString(8, aod);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(9, msg);
        }
 
        String fifthID = entity.getThirdBeanID();
        if (fifthID != null) {
            stmt.bindString(10, fifthID);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(11, position);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads ID from offset + 0. NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TreeSubDataBean readEntity(Cursor cursor, int offset) {
        // Constructs the bean from eleven columns in ascending order. For example, with offset 2
        // the ID comes from column 2 and position from column 12. The isNull checks turn NULL
        // columns into null arguments.
        TreeSubDataBean entity = new TreeSubDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sdbtype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // satt1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // satt2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // satt3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // aod
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // msg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fifthID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // position
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TreeSubDataBean entity, int offset) {
        // Refreshes an existing bean through all eleven setters. A NULL column clears its field
        // rather than leaving the old value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSdbtype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSatt1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSatt2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSatt3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAod(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMsg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Column offset + 9, which is FIFTH_ID, is stored on the bean through setThirdBeanID.
        entity.setThirdBeanID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPosition(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    protected final String updateKeyAfterInsert(TreeSubDataBean entity, long rowId) {
        // The key is the entity's existing String ID. The rowId produced by the insert is
        // discarded.
        return entity.getID();
    }

    @Override
    public String getKey(TreeSubDataBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreeSubDataBean entity) {
        // Assumes a non-null entity, since getID is called without a check. Any non-null ID,
        // including an empty one, means the entity has a key.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells AbstractDao that TreeSubDataBean instances are mutable, which the
        // setter-based readEntity overload requires.
        return true;
    }

}
