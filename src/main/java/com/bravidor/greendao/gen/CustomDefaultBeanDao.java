/*
 * Maps CustomDefaultBean objects to rows of the CUSTOM_DFCONF table through greenDAO's
 * AbstractDao, keyed by the string ID column. The Properties ordinals, the 1-based bind positions
 * in both bindValues methods and the 0-based cursor offsets in readKey and readEntity all follow
 * one column order: ID, dfod, dfkey, dfvalue, remark. AbstractDao calls bindValues when writing
 * rows and the read methods when turning cursor rows into entities. The key methods let it find
 * and cache entities by ID.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.CustomDefaultBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOM_DFCONF".
 */
public class CustomDefaultBeanDao extends AbstractDao<CustomDefaultBean, String> {

    public static final String TABLENAME = "CUSTOM_DFCONF";

    /**
     * Properties of entity CustomDefaultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark ID as the primary key column. Each ordinal equals its
         * bind position minus one and its cursor offset below, so reordering or adding a column
         * means changing all of them together.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property Dfod = new Property(1, String.class, "dfod", false, "DFOD");
        public final static Property Dfkey = new Property(2, String.class, "dfkey", false, "DFKEY");
        public final static Property Dfvalue = new Property(3, String.class, "dfvalue", false, "DFVALUE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
    }


    public CustomDefaultBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CustomDefaultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * clearBindings runs first so a value bound for a previous entity cannot carry over. A null
     * field is then skipped and stays unbound, which SQLite treats as NULL; for example, an entity
     * with a null remark binds positions 1 to 4 and leaves 5 as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomDefaultBean entity) {
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String dfod = entity.getDfod();
        if (dfod != null) {
            stmt.bindString(2, dfod);
        }
 
        String dfkey = entity.getDfkey();
        if (dfkey != null) {
            stmt.bindString(3, dfkey);
        }
 
        String dfvalue = entity.getDfvalue();
        if (dfvalue != null) {
            stmt.bindString(4, dfvalue);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
    }

    /**
     * Same binding as the DatabaseStatement variant, but for the raw Android SQLiteStatement. The
     * two must stay identical, or rows would be written differently depending on which statement
     * type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomDefaultBean entity) {
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String dfod = entity.getDfod();
        if (dfod != null) {
            stmt.bindString(2, dfod);
        }
 
        String dfkey = entity.getDfkey();
        if (dfkey != null) {
            stmt.bindString(3, dfkey);
        }
 
        String dfvalue = entity.getDfvalue();
        if (dfvalue != null) {
            stmt.bindString(4, dfvalue);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor, so with offset 0 the key is
     * column 0. The isNull check turns a SQL NULL into a Java null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomDefaultBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from five consecutive columns starting at offset; if three columns
        // of another table come first (offset 3), the fields are read from columns 3 to 7.
        CustomDefaultBean entity = new CustomDefaultBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dfod
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dfkey
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dfvalue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomDefaultBean entity, int offset) {
        // Overwrites every field of an existing instance in place, setting a field to null when
        // its column is NULL, so a reused object keeps no values from its earlier row.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDfod(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDfkey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDfvalue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CustomDefaultBean entity, long rowId) {
        // The key is the string ID carried by the entity, not SQLite's row id, so rowId is ignored
        // and the existing ID is returned unchanged.
        return entity.getID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CustomDefaultBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CustomDefaultBean entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity. An
        // entity whose ID is null counts as having no key.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
