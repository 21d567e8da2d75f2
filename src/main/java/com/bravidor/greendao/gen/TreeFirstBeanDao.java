/*
 * Converts TreeFirstBean objects to and from rows of TREE_FIRST_BEAN for greenDAO's AbstractDao,
 * which calls these overrides when it writes and loads entities. For writing, either bindValues
 * overload copies the nine getters into statement parameters 1 to 9. For reading, readEntity takes
 * the same nine columns from a cursor, starting at a given offset, and either builds a new bean or
 * fills an existing one. Property ordinals, bind indices and cursor positions must stay in one
 * shared order. They differ by one only because SQLite parameters are 1-based while cursor columns
 * are 0-based.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.TreeFirstBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TreeFirstBean to the TREE_FIRST_BEAN table (first-level menus). All 9 properties are String
 * columns, keyed by the String ID; the table itself comes with the catalogue database.
 */
public class TreeFirstBeanDao extends AbstractDao<TreeFirstBean, String> {

    public static final String TABLENAME = "TREE_FIRST_BEAN";

    /**
     * Properties of entity TreeFirstBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks ID as the primary key. Each ordinal is also the
         * column's distance from the read offset, so Sod (ordinal 4) is read at offset + 4 and
         * bound at parameter 5.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property Mcode = new Property(1, String.class, "mcode", false, "MCODE");
        public final static Property Sname = new Property(2, String.class, "sname", false, "SNAME");
        public final static Property Scode = new Property(3, String.class, "scode", false, "SCODE");
        public final static Property Sod = new Property(4, String.class, "sod", false, "SOD");
        public final static Property Sdesc = new Property(5, String.class, "sdesc", false, "SDESC");
        public final static Property Hasleaves = new Property(6, String.class, "hasleaves", false, "HASLEAVES");
        public final static Property CD = new Property(7, String.class, "CD", false, "CD");
        public final static Property FLAG = new Property(8, String.class, "FLAG", false, "FLAG");
    }

    public TreeFirstBeanDao(DaoConfig config) {
        super(config);
    }

    public TreeFirstBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TreeFirstBean entity) {
        // Cleared first because a getter that returns null skips its bind. Without this, a value
        // bound for an earlier entity on the same statement would stay in that parameter instead
        // of NULL.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 unbound, which SQLite treats as NULL.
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
 
        String scode = entity.getScode();
        if (scode != null) {
            stmt.bindString(4, scode);
        }
 
        String sod = entity.getSod();
        if (sod != null) {
            stmt.bindString(5, sod);
        }
 
        String sdesc = entity.getSdesc();
        if (sdesc != null) {
            stmt.bindString(6, sdesc);
        }
 
        String hasleaves = entity.getHasleaves();
        if (hasleaves != null) {
            stmt.bindString(7, hasleaves);
        }
 
        String CD = entity.getCD();
        if (CD != null) {
            stmt.bindString(8, CD);
        }
 
        String FLAG = entity.getFLAG();
        if (FLAG != null) {
            stmt.bindString(9, FLAG);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TreeFirstBean entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the platform
        // SQLiteStatement. Both must list the same columns at the same indices, or rows written
        // through one path would differ from the other.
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
 
        String scode = entity.getScode();
        if (scode != null) {
            stmt.bindString(4, scode);
        }
 
        String sod = entity.getSod();
        if (sod != null) {
            stmt.bindString(5, sod);
        }
 
        String sdesc = entity.getSdesc();
        if (sdesc != null) {
            stmt.bindString(6, sdesc);
        }
 
        String hasleaves = entity.getHasleaves();
        if (hasleaves != null) {
            stmt.bindString(7, hasleaves);
        }
 
        String CD = entity.getCD();
        if (CD != null) {
            stmt.bindString(8, CD);
        }
 
        String FLAG = entity.getFLAG();
        if (FLAG != null) {
            stmt.bindString(9, FLAG);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column, which is the first of this entity's columns at offset. A NULL
        // column gives a null key, not an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TreeFirstBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from nine consecutive columns starting at offset. For example, with
        // offset 3 the ID comes from column 3 and FLAG from column 11. Each isNull check maps NULL
        // to null explicitly, because what getString does on a NULL column is left to the Cursor
        // implementation.
        TreeFirstBean entity = new TreeFirstBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sod
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sdesc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hasleaves
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CD
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // FLAG
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TreeFirstBean entity, int offset) {
        // Overwrites every field of an existing bean from the same nine columns. A field whose
        // column is NULL becomes null rather than keeping its previous value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSod(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSdesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHasleaves(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCD(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFLAG(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final String updateKeyAfterInsert(TreeFirstBean entity, long rowId) {
        // The rowId from the insert is ignored. The key is the String ID the entity already
        // carries, so inserting never changes it.
        return entity.getID();
    }

    @Override
    public String getKey(TreeFirstBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreeFirstBean entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null bean. An ID that is an empty string still counts as a key.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells AbstractDao that TreeFirstBean objects can be changed in place, matching the
        // setter-based readEntity overload.
        return true;
    }

}
