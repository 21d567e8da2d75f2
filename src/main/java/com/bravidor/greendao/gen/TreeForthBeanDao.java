/*
 * Maps TreeForthBean objects to rows of TREE_FORTH_BEAN and back on behalf of greenDAO's
 * AbstractDao. The two bindValues overloads write the seven getters into parameters 1 to 7. The
 * two readEntity overloads read the same seven columns from offset to offset + 6, either through
 * the constructor or through the setters. The key is the String ID held by the bean itself.
 * Reordering a column therefore means changing Properties, both bind methods and both read methods
 * together.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.TreeForthBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TreeForthBean to the TREE_FORTH_BEAN table (fourth-level menus). All 7 properties are String
 * columns, keyed by the String ID; the table itself comes with the catalogue database.
 */
public class TreeForthBeanDao extends AbstractDao<TreeForthBean, String> {

    public static final String TABLENAME = "TREE_FORTH_BEAN";

    /**
     * Properties of entity TreeForthBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is the primary key at ordinal 0. The other ordinals run 1 to 6, so Sdesc (ordinal 6)
         * is bound at parameter 7 and read at offset + 6.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property Mcode = new Property(1, String.class, "mcode", false, "MCODE");
        public final static Property Sname = new Property(2, String.class, "sname", false, "SNAME");
        public final static Property Snameshort = new Property(3, String.class, "snameshort", false, "SNAMESHORT");
        public final static Property Scode = new Property(4, String.class, "scode", false, "SCODE");
        public final static Property Sod = new Property(5, String.class, "sod", false, "SOD");
        public final static Property Sdesc = new Property(6, String.class, "sdesc", false, "SDESC");
    }

    public TreeForthBeanDao(DaoConfig config) {
        super(config);
    }

    public TreeForthBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TreeForthBean entity) {
        // Resets every parameter to NULL so that a field skipped for being null cannot carry over
        // a value bound for the previous entity.
        stmt.clearBindings();
 
        // Each column is bound only when its getter returns non-null. A missing ID is therefore
        // stored as NULL, not as an empty string.
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String mcode = entity.getMcode();
        if (mcode != null) {
            stmt.bindString(2, mcode);
        }
 
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(3, sname);
        }
 
        String snameshort = entity.getSnameshort();
        if (snameshort != null) {
            stmt.bindString(4, snameshort);
        }
 
        String scode = entity.getScode();
        if (scode != null) {
            stmt.bindString(5, scode);
        }
 
        String sod = entity.getSod();
        if (sod != null) {
            stmt.bindString(6, sod);
        }
 
        String sdesc = entity.getSdesc();
        if (sdesc != null) {
            stmt.bindString(7, sdesc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TreeForthBean entity) {
        // Same column order and null handling as the DatabaseStatement overload, applied to the
        // platform SQLiteStatement. The two bodies must be edited together.
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String mcode = entity.getMcode();
        if (mcode != null) {
            stmt.bindString(2, mcode);
        }
 
        String sname = entity.getSname();
        if (sname != null) {
            stmt.bindString(3, sname);
        }
 
        String snameshort = entity.getSnameshort();
        if (snameshort != null) {
            stmt.bindString(4, snameshort);
        }
 
        String scode = entity.getScode();
        if (scode != null) {
            stmt.bindString(5, scode);
        }
 
        String sod = entity.getSod();
        if (sod != null) {
            stmt.bindString(6, sod);
        }
 
        String sdesc = entity.getSdesc();
        if (sdesc != null) {
            stmt.bindString(7, sdesc);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0. A NULL there is returned as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TreeForthBean readEntity(Cursor cursor, int offset) {
        // Reads seven columns in ascending order from offset. For example, offset 0 takes
        // snameshort from column 3 and sdesc from column 6. Checking isNull first keeps NULL
        // columns as null fields.
        TreeForthBean entity = new TreeForthBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snameshort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sod
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // sdesc
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TreeForthBean entity, int offset) {
        // Refills an existing bean column by column. Every setter is called, so a NULL column
        // clears the matching field.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnameshort(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSod(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSdesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final String updateKeyAfterInsert(TreeForthBean entity, long rowId) {
        // The String ID is both the stored and the returned key. The numeric rowId plays no part
        // in it.
        return entity.getID();
    }

    @Override
    public String getKey(TreeForthBean entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreeForthBean entity) {
        // Requires a non-null entity, since getID is called on it directly. The result is true for
        // any non-null ID, including an empty one.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares TreeForthBean mutable to AbstractDao, which fits the in-place readEntity that
        // writes through setters.
        return true;
    }

}
