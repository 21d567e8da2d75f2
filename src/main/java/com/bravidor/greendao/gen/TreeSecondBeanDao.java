/*
 * Moves TreeSecondBean objects between Java and rows of TREE_SECOND_BEAN for greenDAO's
 * AbstractDao. On write, both bindValues overloads bind ten getters to parameters 1 to 10, leaving
 * NULL wherever a getter returns null. On read, readEntity takes ten columns starting at a cursor
 * offset and either constructs a bean or updates one through its setters. These two readEntity
 * paths consume the columns in different argument orders. Rows are keyed by the bean's own String
 * ID, never by SQLite's rowId.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.TreeSecondBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TreeSecondBean to the TREE_SECOND_BEAN table (second-level and deeper menus). All 10 properties are String
 * columns, keyed by the String ID; the table itself comes with the catalogue database.
 */
public class TreeSecondBeanDao extends AbstractDao<TreeSecondBean, String> {

    public static final String TABLENAME = "TREE_SECOND_BEAN";

    /**
     * Properties of entity TreeSecondBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID at ordinal 0 is the primary key. Every later ordinal is both the cursor distance from
         * offset and one less than the bind index, so Hasnode (ordinal 7) is bound at parameter 8.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property Mcode = new Property(1, String.class, "mcode", false, "MCODE");
        public final static Property Sname = new Property(2, String.class, "sname", false, "SNAME");
        public final static Property Snameshort = new Property(3, String.class, "snameshort", false, "SNAMESHORT");
        public final static Property Scode = new Property(4, String.class, "scode", false, "SCODE");
        public final static Property Sod = new Property(5, String.class, "sod", false, "SOD");
        public final static Property Sdesc = new Property(6, String.class, "sdesc", false, "SDESC");
        public final static Property Hasnode = new Property(7, String.class, "hasnode", false, "HASNODE");
        public final static Property Hasleaves = new Property(8, String.class, "hasleaves", false, "HASLEAVES");
        /**
         * The Java name treeDepth maps to the column TREE_DEPTH. Query code must use this
         * Property, or that column name, rather than the field name.
         */
        public final static Property TreeDepth = new Property(9, String.class, "treeDepth", false, "TREE_DEPTH");
    }

    public TreeSecondBeanDao(DaoConfig config) {
        super(config);
    }

    public TreeSecondBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TreeSecondBean entity) {
        // Clearing first makes every skipped null field land as NULL instead of a value left over
        // from an earlier use of the statement.
        stmt.clearBindings();
 
        // Binding proceeds in ordinal order. For example, sdesc goes to parameter 7 and treeDepth
        // to parameter 10.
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
 
        String hasnode = entity.getHasnode();
        if (hasnode != null) {
            stmt.bindString(8, hasnode);
        }
 
        String hasleaves = entity.getHasleaves();
        if (hasleaves != null) {
            stmt.bindString(9, hasleaves);
        }
 
        // treeDepth is stored as text, so any numeric meaning is up to the bean's users.
        // Comparisons in SQL on this column compare strings.
        String treeDepth = entity.getTreeDepth();
        if (treeDepth != null) {
            stmt.bindString(10, treeDepth);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TreeSecondBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement. Adding or
        // moving a column means updating both, with identical indices.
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
 
        String hasnode = entity.getHasnode();
        if (hasnode != null) {
            stmt.bindString(8, hasnode);
        }
 
        String hasleaves = entity.getHasleaves();
        if (hasleaves != null) {
            stmt.bindString(9, hasleaves);
        }
 
        String treeDepth = entity.getTreeDepth();
        if (treeDepth != null) {
            stmt.bindString(10, treeDepth);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the first of this entity's columns is read. NULL comes back as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TreeSecondBean readEntity(Cursor cursor, int offset) {
        // The column positions are not passed in ascending order: offset + 7 (hasnode) precedes
        // offset + 6 (sdesc), and offset + 9 (treeDepth) precedes offset + 8 (hasleaves). It is
        // each argument's position in this call, not its column number, that decides which
        // constructor parameter receives it.
        TreeSecondBean entity = new TreeSecondBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snameshort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sod
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hasnode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sdesc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // treeDepth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // hasleaves
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TreeSecondBean entity, int offset) {
        // Unlike the constructor path, the setters here run in plain column order from offset + 0
        // to offset + 9. Every field is overwritten, and NULL columns become null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnameshort(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSod(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSdesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasnode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHasleaves(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTreeDepth(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final String updateKeyAfterInsert(TreeSecondBean entity, long rowId) {
        // Returns the ID already on the entity. The rowId argument from the insert is not used.
        return entity.getID();
    }

    @Override
    public String getKey(TreeSecondBean entity) {
        // A null entity is answered with a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreeSecondBean entity) {
        // The entity must be non-null because getID is called on it directly. Any non-null ID,
        // even an empty string, counts as having a key.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks TreeSecondBean as updatable in place for AbstractDao, in line with the
        // setter-based readEntity.
        return true;
    }

}
