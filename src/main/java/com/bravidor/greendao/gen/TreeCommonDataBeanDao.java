/*
 * Maps TreeCommonDataBean objects to rows of the TREE_COMMON_DATA_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by a String ID. The Properties table assigns each of the 31 text
 * columns an ordinal from 0 to 30. Write paths go through bindValues, which puts the entity's
 * getters into statement parameters 1 to 31, one above each ordinal. Read paths go through readKey
 * and the two readEntity methods, which take cursor column offset plus the ordinal. The primary
 * key is the ID string the entity already carries, not a SQLite-generated rowid. Column order has
 * to stay identical across Properties, both bindValues overloads and both readEntity methods,
 * because each works by position alone.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument makes the key a String, so lookups, deletes and the identity scope work
 * on the ID column's text value.
 */
public class TreeCommonDataBeanDao extends AbstractDao<TreeCommonDataBean, String> {

    /**
     * The table every statement built by this DAO targets; the Properties column names below must
     * exist in it.
     */
    public static final String TABLENAME = "TREE_COMMON_DATA_BEAN";

    /**
     * Properties of entity TreeCommonDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, entity property name, primary-key flag and
         * SQL column name. ID is the only one flagged as primary key (true); the other thirty pass
         * false.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property Dtname = new Property(1, String.class, "dtname", false, "DTNAME");
        public final static Property Dtnameshort = new Property(2, String.class, "dtnameshort", false, "DTNAMESHORT");
        public final static Property ImageType = new Property(3, String.class, "ImageType", false, "IMAGE_TYPE");
        public final static Property DTID1 = new Property(4, String.class, "DTID1", false, "DTID1");
        public final static Property DTID1Sub = new Property(5, String.class, "DTID1Sub", false, "DTID1_SUB");
        public final static Property Data1Type = new Property(6, String.class, "Data1Type", false, "DATA1_TYPE");
        public final static Property Data1Type1 = new Property(7, String.class, "Data1Type1", false, "DATA1_TYPE1");
        public final static Property Data1Image = new Property(8, String.class, "Data1Image", false, "DATA1_IMAGE");
        public final static Property Data1Pre = new Property(9, String.class, "Data1Pre", false, "DATA1_PRE");
        public final static Property Data1AddSub = new Property(10, String.class, "Data1AddSub", false, "DATA1_ADD_SUB");
        /**
         * Column names here are given explicitly, so a query on this field must use
         * DATA1_ADD_SUB_HUND_CORE, not the Java name Data1AddSubHundCore.
         */
        public final static Property Data1AddSubHundCore = new Property(11, String.class, "Data1AddSubHundCore", false, "DATA1_ADD_SUB_HUND_CORE");
        public final static Property Data1Type2 = new Property(12, String.class, "Data1Type2", false, "DATA1_TYPE2");
        public final static Property Data1Type3 = new Property(13, String.class, "Data1Type3", false, "DATA1_TYPE3");
        public final static Property Data1Type4 = new Property(14, String.class, "Data1Type4", false, "DATA1_TYPE4");
        public final static Property Data1Type5 = new Property(15, String.class, "Data1Type5", false, "DATA1_TYPE5");
        public final static Property DTID2 = new Property(16, String.class, "DTID2", false, "DTID2");
        public final static Property DTID2Sub = new Property(17, String.class, "DTID2Sub", false, "DTID2_SUB");
        public final static Property Data2Type = new Property(18, String.class, "Data2Type", false, "DATA2_TYPE");
        public final static Property Data2Image = new Property(19, String.class, "Data2Image", false, "DATA2_IMAGE");
        public final static Property DTID3 = new Property(20, String.class, "DTID3", false, "DTID3");
        public final static Property DTID3Sub = new Property(21, String.class, "DTID3Sub", false, "DTID3_SUB");
        public final static Property Data3Type = new Property(22, String.class, "Data3Type", false, "DATA3_TYPE");
        public final static Property Data3Image = new Property(23, String.class, "Data3Image", false, "DATA3_IMAGE");
        public final static Property DTID4 = new Property(24, String.class, "DTID4", false, "DTID4");
        public final static Property DTID4Sub = new Property(25, String.class, "DTID4Sub", false, "DTID4_SUB");
        public final static Property Data4Type = new Property(26, String.class, "Data4Type", false, "DATA4_TYPE");
        public final static Property Data4Image = new Property(27, String.class, "Data4Image", false, "DATA4_IMAGE");
        public final static Property Aod = new Property(28, String.class, "aod", false, "AOD");
        /**
         * The column is DTIDJSON with no underscore, unlike DTID1Sub mapping to DTID1_SUB. Code
         * that builds SQL by hand should reference Property.columnName rather than derive the name
         * from the Java name.
         */
        public final static Property DTIDJson = new Property(29, String.class, "DTIDJson", false, "DTIDJSON");
        /**
         * Ordinal 30 is the last one. It gives 31 columns in all, so bindValues ends at parameter
         * 31 and readEntity at offset + 30.
         */
        public final static Property FirstId = new Property(30, String.class, "firstId", false, "FIRST_ID");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the superclass.
     */
    public TreeCommonDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao, tying this DAO to that session.
     */
    public TreeCommonDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an insert or update statement from the entity. Each field goes to parameter ordinal +
     * 1 because SQL parameters are 1-based while ordinals start at 0. For example, Data1Pre has
     * ordinal 9 and binds to parameter 10, and firstId has ordinal 30 and binds to 31.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TreeCommonDataBean entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Clearing first leaves every skipped parameter as SQL NULL. Without it, a null
        // field would silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 as NULL after clearBindings, so the row's key is whatever
        // SQLite stores for a NULL in the ID column. hasKey reports false for such an entity.
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String dtname = entity.getDtname();
        if (dtname != null) {
            stmt.bindString(2, dtname);
        }
 
        String dtnameshort = entity.getDtnameshort();
        if (dtnameshort != null) {
            stmt.bindString(3, dtnameshort);
        }
 
        String ImageType = entity.getImageType();
        if (ImageType != null) {
            stmt.bindString(4, ImageType);
        }
 
        String DTID1 = entity.getDTID1();
        if (DTID1 != null) {
            stmt.bindString(5, DTID1);
        }
 
        String DTID1Sub = entity.getDTID1Sub();
        if (DTID1Sub != null) {
            stmt.bindString(6, DTID1Sub);
        }
 
        String Data1Type = entity.getData1Type();
        if (Data1Type != null) {
            stmt.bindString(7, Data1Type);
        }
 
        String Data1Type1 = entity.getData1Type1();
        if (Data1Type1 != null) {
            stmt.bindString(8, Data1Type1);
        }
 
        String Data1Image = entity.getData1Image();
        if (Data1Image != null) {
            stmt.bindString(9, Data1Image);
        }
 
        String Data1Pre = entity.getData1Pre();
        if (Data1Pre != null) {
            stmt.bindString(10, Data1Pre);
        }
 
        String Data1AddSub = entity.getData1AddSub();
        if (Data1AddSub != null) {
            stmt.bindString(11, Data1AddSub);
        }
 
        // Same skip-on-null rule as every field here. An empty string is not null, so it is bound
        // and stored as an empty text value rather than NULL.
        String Data1AddSubHundCore = entity.getData1AddSubHundCore();
        if (Data1AddSubHundCore != null) {
            stmt.bindString(12, Data1AddSubHundCore);
        }
 
        String Data1Type2 = entity.getData1Type2();
        if (Data1Type2 != null) {
            stmt.bindString(13, Data1Type2);
        }
 
        String Data1Type3 = entity.getData1Type3();
        if (Data1Type3 != null) {
            stmt.bindString(14, Data1Type3);
        }
 
        String Data1Type4 = entity.getData1Type4();
        if (Data1Type4 != null) {
            stmt.bindString(15, Data1Type4);
        }
 
        String Data1Type5 = entity.getData1Type5();
        if (Data1Type5 != null) {
            stmt.bindString(16, Data1Type5);
        }
 
        String DTID2 = entity.getDTID2();
        if (DTID2 != null) {
            stmt.bindString(17, DTID2);
        }
 
        String DTID2Sub = entity.getDTID2Sub();
        if (DTID2Sub != null) {
            stmt.bindString(18, DTID2Sub);
        }
 
        String Data2Type = entity.getData2Type();
        if (Data2Type != null) {
            stmt.bindString(19, Data2Type);
        }
 
        String Data2Image = entity.getData2Image();
        if (Data2Image != null) {
            stmt.bindString(20, Data2Image);
        }
 
        String DTID3 = entity.getDTID3();
        if (DTID3 != null) {
            stmt.bindString(21, DTID3);
        }
 
        String DTID3Sub = entity.getDTID3Sub();
        if (DTID3Sub != null) {
            stmt.bindString(22, DTID3Sub);
        }
 
        String Data3Type = entity.getData3Type();
        if (Data3Type != null) {
            stmt.bindString(23, Data3Type);
        }
 
        String Data3Image = entity.getData3Image();
        if (Data3Image != null) {
            stmt.bindString(24, Data3Image);
        }
 
        // From here on the parameters continue the same ordinal + 1 rule: DTID4 has ordinal 24 and
        // binds to 25, and so on up to firstId at 31.
        String DTID4 = entity.getDTID4();
        if (DTID4 != null) {
            stmt.bindString(25, DTID4);
        }
 
        String DTID4Sub = entity.getDTID4Sub();
        if (DTID4Sub != null) {
            stmt.bindString(26, DTID4Sub);
        }
 
        String Data4Type = entity.getData4Type();
        if (Data4Type != null) {
            stmt.bindString(27, Data4Type);
        }
 
        String Data4Image = entity.getData4Image();
        if (Data4Image != null) {
            stmt.bindString(28, Data4Image);
        }
 
        String aod = entity.getAod();
        if (aod != null) {
            stmt.bindString(29, aod);
        }
 
        String DTIDJson = entity.getDTIDJson();
        if (DTIDJson != null) {
            stmt.bindString(30, DTIDJson);
        }
 
        // The last parameter, 31. Adding a column means adding a Property with ordinal 31 and a
        // matching bind here with index 32, in both overloads.
        String firstId = entity.getFirstId();
        if (firstId != null) {
            stmt.bindString(31, firstId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement directly.
     * The two bodies must be kept field for field in step; a column added or reordered in only one
     * would write different rows depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TreeCommonDataBean entity) {
        // Needed here for the same reason as above: clearing stops a reused statement from
        // carrying a previous entity's values into fields that are null now.
        stmt.clearBindings();
 
        // Parameter 1 is the ID key column, matching ordinal 0 in Properties.
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String dtname = entity.getDtname();
        if (dtname != null) {
            stmt.bindString(2, dtname);
        }
 
        String dtnameshort = entity.getDtnameshort();
        if (dtnameshort != null) {
            stmt.bindString(3, dtnameshort);
        }
 
        String ImageType = entity.getImageType();
        if (ImageType != null) {
            stmt.bindString(4, ImageType);
        }
 
        String DTID1 = entity.getDTID1();
        if (DTID1 != null) {
            stmt.bindString(5, DTID1);
        }
 
        String DTID1Sub = entity.getDTID1Sub();
        if (DTID1Sub != null) {
            stmt.bindString(6, DTID1Sub);
        }
 
        String Data1Type = entity.getData1Type();
        if (Data1Type != null) {
            stmt.bindString(7, Data1Type);
        }
 
        String Data1Type1 = entity.getData1Type1();
        if (Data1Type1 != null) {
            stmt.bindString(8, Data1Type1);
        }
 
        String Data1Image = entity.getData1Image();
        if (Data1Image != null) {
            stmt.bindString(9, Data1Image);
        }
 
        String Data1Pre = entity.getData1Pre();
        if (Data1Pre != null) {
            stmt.bindString(10, Data1Pre);
        }
 
        String Data1AddSub = entity.getData1AddSub();
        if (Data1AddSub != null) {
            stmt.bindString(11, Data1AddSub);
        }
 
        String Data1AddSubHundCore = entity.getData1AddSubHundCore();
        if (Data1AddSubHundCore != null) {
            stmt.bindString(12, Data1AddSubHundCore);
        }
 
        String Data1Type2 = entity.getData1Type2();
        if (Data1Type2 != null) {
            stmt.bindString(13, Data1Type2);
        }
 
        String Data1Type3 = entity.getData1Type3();
        if (Data1Type3 != null) {
            stmt.bindString(14, Data1Type3);
        }
 
        String Data1Type4 = entity.getData1Type4();
        if (Data1Type4 != null) {
            stmt.bindString(15, Data1Type4);
        }
 
        String Data1Type5 = entity.getData1Type5();
        if (Data1Type5 != null) {
            stmt.bindString(16, Data1Type5);
        }
 
        String DTID2 = entity.getDTID2();
        if (DTID2 != null) {
            stmt.bindString(17, DTID2);
        }
 
        String DTID2Sub = entity.getDTID2Sub();
        if (DTID2Sub != null) {
            stmt.bindString(18, DTID2Sub);
        }
 
        String Data2Type = entity.getData2Type();
        if (Data2Type != null) {
            stmt.bindString(19, Data2Type);
        }
 
        String Data2Image = entity.getData2Image();
        if (Data2Image != null) {
            stmt.bindString(20, Data2Image);
        }
 
        String DTID3 = entity.getDTID3();
        if (DTID3 != null) {
            stmt.bindString(21, DTID3);
        }
 
        String DTID3Sub = entity.getDTID3Sub();
        if (DTID3Sub != null) {
            stmt.bindString(22, DTID3Sub);
        }
 
        String Data3Type = entity.getData3Type();
        if (Data3Type != null) {
            stmt.bindString(23, Data3Type);
        }
 
        String Data3Image = entity.getData3Image();
        if (Data3Image != null) {
            stmt.bindString(24, Data3Image);
        }
 
        String DTID4 = entity.getDTID4();
        if (DTID4 != null) {
            stmt.bindString(25, DTID4);
        }
 
        String DTID4Sub = entity.getDTID4Sub();
        if (DTID4Sub != null) {
            stmt.bindString(26, DTID4Sub);
        }
 
        String Data4Type = entity.getData4Type();
        if (Data4Type != null) {
            stmt.bindString(27, Data4Type);
        }
 
        String Data4Image = entity.getData4Image();
        if (Data4Image != null) {
            stmt.bindString(28, Data4Image);
        }
 
        String aod = entity.getAod();
        if (aod != null) {
            stmt.bindString(29, aod);
        }
 
        String DTIDJson = entity.getDTIDJson();
        if (DTIDJson != null) {
            stmt.bindString(30, DTIDJson);
        }
 
        String firstId = entity.getFirstId();
        if (firstId != null) {
            stmt.bindString(31, firstId);
        }
    }

    /**
     * The key is the first of this entity's columns, so it sits at exactly offset. A NULL column
     * yields a null key instead of the result of getString on a null cell.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor's current row. offset is where this entity's columns
     * begin, which lets the same method read from result sets where other columns come first.
     * Column offset + k becomes constructor argument k. For example, with offset 5, Data1Image
     * (ordinal 8) is read from column 13.
     */
    @Override
    public TreeCommonDataBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional and all Strings, so a mismatch between this
        // order and the constructor's parameter order compiles cleanly but puts values in the
        // wrong fields.
        TreeCommonDataBean entity = new TreeCommonDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dtname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dtnameshort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ImageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DTID1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DTID1Sub
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Data1Type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Data1Type1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Data1Image
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Data1Pre
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Data1AddSub
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Data1AddSubHundCore
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Data1Type2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Data1Type3
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Data1Type4
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Data1Type5
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // DTID2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // DTID2Sub
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Data2Type
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Data2Image
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // DTID3
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // DTID3Sub
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // Data3Type
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // Data3Image
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // DTID4
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // DTID4Sub
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // Data4Type
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // Data4Image
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // aod
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // DTIDJson
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // firstId
        );
        // Each field is either null or the cursor's text for that column; no defaults or
        // conversions are applied.
        return entity;
    }
     
    /**
     * Overwrites an existing instance in place from the current row, using the same offset +
     * ordinal layout as the constructor path. Every field is set, including setting it to null
     * where the column is NULL. Values that are absent from the row therefore clear the entity's
     * old ones rather than leaving them.
     */
    @Override
    public void readEntity(Cursor cursor, TreeCommonDataBean entity, int offset) {
        // ID is reset too, so the instance takes whatever key the row holds at offset.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDtname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDtnameshort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDTID1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDTID1Sub(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setData1Type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setData1Type1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setData1Image(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setData1Pre(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setData1AddSub(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setData1AddSubHundCore(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setData1Type2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setData1Type3(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setData1Type4(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setData1Type5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDTID2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDTID2Sub(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setData2Type(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setData2Image(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDTID3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDTID3Sub(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setData3Type(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setData3Image(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDTID4(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDTID4Sub(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setData4Type(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setData4Image(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAod(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDTIDJson(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFirstId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /**
     * The rowId SQLite reports for the insert is ignored. The key is the ID the entity already
     * held when it was bound, so it is returned unchanged and nothing is written back into the
     * entity.
     */
    @Override
    protected final String updateKeyAfterInsert(TreeCommonDataBean entity, long rowId) {
        return entity.getID();
    }
    
    /**
     * Handles a null entity by returning null. For non-null input it returns the ID, which may
     * itself be null if none was set.
     */
    @Override
    public String getKey(TreeCommonDataBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreeCommonDataBean entity) {
        // Unlike getKey there is no null check, so the entity must be non-null. Returns true only
        // when an ID string is present, empty string included.
        return entity.getID() != null;
    }

    /**
     * Returning true tells AbstractDao that rows of this entity may be updated, not only inserted
     * and read.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
