/*
 * Translates between TreeFifthBean objects and rows of the TREE_FIFTH_BEAN table for greenDAO's
 * AbstractDao, which calls these hooks from its insert, update, load and refresh paths. Properties
 * gives each column an ordinal, a Java property name and a column name. The column of ordinal n is
 * read at cursor position offset + n and bound at statement index n + 1, so Properties, both
 * bindValues methods and both readEntity methods must change together. Keys come from the entity's
 * own ID, not from SQLite's rowid.
 */
package com.bravidor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.bravidor.www.nggf.model.bean.TreeFifthBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TreeFifthBean to the TREE_FIFTH_BEAN table (indicators). All 100 properties are String
 * columns, keyed by the String ID; the table itself comes with the catalogue database.
 */
public class TreeFifthBeanDao extends AbstractDao<TreeFifthBean, String> {

    /**
     * DaoMaster lists this name in TABLES for dropAllTables, and its OpenHelper.onCreate only
     * logs, so the table must already exist under exactly this name in the database that is
     * opened.
     */
    public static final String TABLENAME = "TREE_FIFTH_BEAN";

    /**
     * Properties of entity TreeFifthBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is the column's position: readKey and readEntity read ordinal n at cursor
         * offset + n, and bindValues binds it at index n + 1 because statement parameters count
         * from 1. ID is the only property whose key flag is true.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        /**
         * Ordinals 1 to 4 run in declaration order; scode5 is not placed with them but at ordinal
         * 66, after TargetFlagVar, so its column sits near the end of each row and its bind index
         * is 67.
         */
        public final static Property Scode1 = new Property(1, String.class, "scode1", false, "SCODE1");
        public final static Property Scode2 = new Property(2, String.class, "scode2", false, "SCODE2");
        public final static Property Scode3 = new Property(3, String.class, "scode3", false, "SCODE3");
        public final static Property Scode4 = new Property(4, String.class, "scode4", false, "SCODE4");
        /**
         * Queries can use these constants, for example Properties.Dtname.eq(x) in a QueryBuilder,
         * which filters on the DTNAME column; renaming a constant breaks such callers but leaves
         * the table and column untouched.
         */
        public final static Property Dtname = new Property(5, String.class, "dtname", false, "DTNAME");
        public final static Property Dtymd = new Property(6, String.class, "dtymd", false, "DTYMD");
        public final static Property Dtcomparetype = new Property(7, String.class, "dtcomparetype", false, "DTCOMPARETYPE");
        /**
         * Column names are the property names upper-cased, with an underscore before each inner
         * capital letter: dtymd stays DTYMD while dbaseType at ordinal 8 becomes DBASE_TYPE.
         */
        public final static Property DbaseType = new Property(8, String.class, "dbaseType", false, "DBASE_TYPE");
        /**
         * By the same rule isSubDatas becomes IS_SUB_DATAS; the value is still a String column, so
         * whatever flag it carries is stored and read back as text, never as a boolean.
         */
        public final static Property IsSubDatas = new Property(9, String.class, "isSubDatas", false, "IS_SUB_DATAS");
        public final static Property SubDatasTitle = new Property(10, String.class, "subDatasTitle", false, "SUB_DATAS_TITLE");
        public final static Property SubDatasDb = new Property(11, String.class, "subDatasDb", false, "SUB_DATAS_DB");
        public final static Property SubDatasDb2 = new Property(12, String.class, "subDatasDb2", false, "SUB_DATAS_DB2");
        public final static Property SubAtt1Db = new Property(13, String.class, "subAtt1Db", false, "SUB_ATT1_DB");
        public final static Property SubAtt2Db = new Property(14, String.class, "subAtt2Db", false, "SUB_ATT2_DB");
        public final static Property SubAtt3Db = new Property(15, String.class, "subAtt3Db", false, "SUB_ATT3_DB");
        /**
         * From here the data columns come in fixed groups: Data1 has Type, UnitType and UnitConv
         * at 16 to 18, and each of Data2 to Data5 adds an is-flag before its three, giving 19 to
         * 22, 23 to 26, 27 to 30 and 31 to 34.
         */
        public final static Property Data1Type = new Property(16, String.class, "Data1Type", false, "DATA1_TYPE");
        public final static Property Data1UnitType = new Property(17, String.class, "Data1UnitType", false, "DATA1_UNIT_TYPE");
        /**
         * The property name starts with a capital D, yet the column is DATA1_UNIT_CONV: a leading
         * capital gets no underscore, only the inner ones do.
         */
        public final static Property Data1UnitConv = new Property(18, String.class, "Data1UnitConv", false, "DATA1_UNIT_CONV");
        public final static Property IsData2 = new Property(19, String.class, "isData2", false, "IS_DATA2");
        public final static Property Data2Type = new Property(20, String.class, "Data2Type", false, "DATA2_TYPE");
        public final static Property Data2UnitType = new Property(21, String.class, "Data2UnitType", false, "DATA2_UNIT_TYPE");
        public final static Property Data2UnitConv = new Property(22, String.class, "Data2UnitConv", false, "DATA2_UNIT_CONV");
        public final static Property IsData3 = new Property(23, String.class, "isData3", false, "IS_DATA3");
        public final static Property Data3Type = new Property(24, String.class, "Data3Type", false, "DATA3_TYPE");
        public final static Property Data3UnitType = new Property(25, String.class, "Data3UnitType", false, "DATA3_UNIT_TYPE");
        public final static Property Data3UnitConv = new Property(26, String.class, "Data3UnitConv", false, "DATA3_UNIT_CONV");
        public final static Property IsData4 = new Property(27, String.class, "isData4", false, "IS_DATA4");
        public final static Property Data4Type = new Property(28, String.class, "Data4Type", false, "DATA4_TYPE");
        public final static Property Data4UnitType = new Property(29, String.class, "Data4UnitType", false, "DATA4_UNIT_TYPE");
        public final static Property Data4UnitConv = new Property(30, String.class, "Data4UnitConv", false, "DATA4_UNIT_CONV");
        public final static Property IsData5 = new Property(31, String.class, "isData5", false, "IS_DATA5");
        public final static Property Data5Type = new Property(32, String.class, "Data5Type", false, "DATA5_TYPE");
        public final static Property Data5UnitType = new Property(33, String.class, "Data5UnitType", false, "DATA5_UNIT_TYPE");
        public final static Property Data5UnitConv = new Property(34, String.class, "Data5UnitConv", false, "DATA5_UNIT_CONV");
        /**
         * Three is-flags at 35 to 37 precede the date range at 38 to 40; enddataisCurrent maps to
         * ENDDATAIS_CURRENT, since only a capital letter starts a new word in the column name.
         */
        public final static Property IsPreData = new Property(35, String.class, "isPreData", false, "IS_PRE_DATA");
        public final static Property IsAddSubData = new Property(36, String.class, "isAddSubData", false, "IS_ADD_SUB_DATA");
        public final static Property IsAddSubHundCore = new Property(37, String.class, "isAddSubHundCore", false, "IS_ADD_SUB_HUND_CORE");
        public final static Property Startdate = new Property(38, String.class, "startdate", false, "STARTDATE");
        public final static Property EnddataisCurrent = new Property(39, String.class, "enddataisCurrent", false, "ENDDATAIS_CURRENT");
        public final static Property Enddata = new Property(40, String.class, "enddata", false, "ENDDATA");
        /**
         * dtod and dtdesc take ordinals 41 and 42; like every other column here they are read with
         * getString, so numeric content in the table also comes back as text.
         */
        public final static Property Dtod = new Property(41, String.class, "dtod", false, "DTOD");
        public final static Property Dtdesc = new Property(42, String.class, "dtdesc", false, "DTDESC");
        /**
         * The three tech columns at 43 to 45 are plain String columns; this class only copies
         * their values between row and entity and never looks inside them.
         */
        public final static Property Techdbname = new Property(43, String.class, "techdbname", false, "TECHDBNAME");
        public final static Property Techtablename = new Property(44, String.class, "techtablename", false, "TECHTABLENAME");
        public final static Property Techsqlmain = new Property(45, String.class, "techsqlmain", false, "TECHSQLMAIN");
        /**
         * An n group starts at 46: ndate, then ndata1 to ndata5 at 47 to 51, then npredata,
         * naddsubdata and naddsubhundcore at 52 to 54.
         */
        public final static Property Ndate = new Property(46, String.class, "ndate", false, "NDATE");
        public final static Property Ndata1 = new Property(47, String.class, "ndata1", false, "NDATA1");
        public final static Property Ndata2 = new Property(48, String.class, "ndata2", false, "NDATA2");
        public final static Property Ndata3 = new Property(49, String.class, "ndata3", false, "NDATA3");
        public final static Property Ndata4 = new Property(50, String.class, "ndata4", false, "NDATA4");
        public final static Property Ndata5 = new Property(51, String.class, "ndata5", false, "NDATA5");
        public final static Property Npredata = new Property(52, String.class, "npredata", false, "NPREDATA");
        public final static Property Naddsubdata = new Property(53, String.class, "naddsubdata", false, "NADDSUBDATA");
        public final static Property Naddsubhundcore = new Property(54, String.class, "naddsubhundcore", false, "NADDSUBHUNDCORE");
        /**
         * The d group has the same shape at 55 to 63: ddate, Ddata1 to Ddata5 at 56 to 60, then
         * dpredata, daddsubdata and daddsubhundcore; the capital D in Ddata1 still yields column
         * DDATA1. Each d column is nine ordinals after its n partner.
         */
        public final static Property Ddate = new Property(55, String.class, "ddate", false, "DDATE");
        public final static Property Ddata1 = new Property(56, String.class, "Ddata1", false, "DDATA1");
        public final static Property Ddata2 = new Property(57, String.class, "Ddata2", false, "DDATA2");
        public final static Property Ddata3 = new Property(58, String.class, "Ddata3", false, "DDATA3");
        public final static Property Ddata4 = new Property(59, String.class, "Ddata4", false, "DDATA4");
        public final static Property Ddata5 = new Property(60, String.class, "Ddata5", false, "DDATA5");
        public final static Property Dpredata = new Property(61, String.class, "dpredata", false, "DPREDATA");
        public final static Property Daddsubdata = new Property(62, String.class, "daddsubdata", false, "DADDSUBDATA");
        public final static Property Daddsubhundcore = new Property(63, String.class, "daddsubhundcore", false, "DADDSUBHUNDCORE");
        /**
         * isbuy at 64 and TargetFlagVar at 65 close the first block; TargetFlagVar maps to
         * TARGET_FLAG_VAR by the underscore rule.
         */
        public final static Property Isbuy = new Property(64, String.class, "isbuy", false, "ISBUY");
        public final static Property TargetFlagVar = new Property(65, String.class, "TargetFlagVar", false, "TARGET_FLAG_VAR");
        /**
         * Ordinals 66 to 99 follow the first block. Adding a column at the end of this list means
         * no earlier ordinal, cursor position or bind index has to shift; inserting one in the
         * middle would shift all of them. Scode5 at 66 is bound at index 67 and read at offset +
         * 66.
         */
        public final static Property Scode5 = new Property(66, String.class, "scode5", false, "SCODE5");
        /**
         * Data6Type to Data20Type take 67 to 81, one ordinal each, with no is-flag or unit columns
         * as Data1 to Data5 have; DataKType for K from 6 up sits at 61 + K, so Data10Type is 71.
         */
        public final static Property Data6Type = new Property(67, String.class, "Data6Type", false, "DATA6_TYPE");
        public final static Property Data7Type = new Property(68, String.class, "Data7Type", false, "DATA7_TYPE");
        public final static Property Data8Type = new Property(69, String.class, "Data8Type", false, "DATA8_TYPE");
        public final static Property Data9Type = new Property(70, String.class, "Data9Type", false, "DATA9_TYPE");
        public final static Property Data10Type = new Property(71, String.class, "Data10Type", false, "DATA10_TYPE");
        public final static Property Data11Type = new Property(72, String.class, "Data11Type", false, "DATA11_TYPE");
        public final static Property Data12Type = new Property(73, String.class, "Data12Type", false, "DATA12_TYPE");
        public final static Property Data13Type = new Property(74, String.class, "Data13Type", false, "DATA13_TYPE");
        public final static Property Data14Type = new Property(75, String.class, "Data14Type", false, "DATA14_TYPE");
        public final static Property Data15Type = new Property(76, String.class, "Data15Type", false, "DATA15_TYPE");
        public final static Property Data16Type = new Property(77, String.class, "Data16Type", false, "DATA16_TYPE");
        public final static Property Data17Type = new Property(78, String.class, "Data17Type", false, "DATA17_TYPE");
        public final static Property Data18Type = new Property(79, String.class, "Data18Type", false, "DATA18_TYPE");
        public final static Property Data19Type = new Property(80, String.class, "Data19Type", false, "DATA19_TYPE");
        public final static Property Data20Type = new Property(81, String.class, "Data20Type", false, "DATA20_TYPE");
        /**
         * ndata6 to ndata20 take 82 to 96; ndataK for K from 6 up sits at 76 + K, so ndata10 is
         * 86. There are no d columns for series 6 to 20.
         */
        public final static Property Ndata6 = new Property(82, String.class, "ndata6", false, "NDATA6");
        public final static Property Ndata7 = new Property(83, String.class, "ndata7", false, "NDATA7");
        public final static Property Ndata8 = new Property(84, String.class, "ndata8", false, "NDATA8");
        public final static Property Ndata9 = new Property(85, String.class, "ndata9", false, "NDATA9");
        public final static Property Ndata10 = new Property(86, String.class, "ndata10", false, "NDATA10");
        public final static Property Ndata11 = new Property(87, String.class, "ndata11", false, "NDATA11");
        public final static Property Ndata12 = new Property(88, String.class, "ndata12", false, "NDATA12");
        public final static Property Ndata13 = new Property(89, String.class, "ndata13", false, "NDATA13");
        public final static Property Ndata14 = new Property(90, String.class, "ndata14", false, "NDATA14");
        public final static Property Ndata15 = new Property(91, String.class, "ndata15", false, "NDATA15");
        public final static Property Ndata16 = new Property(92, String.class, "ndata16", false, "NDATA16");
        public final static Property Ndata17 = new Property(93, String.class, "ndata17", false, "NDATA17");
        public final static Property Ndata18 = new Property(94, String.class, "ndata18", false, "NDATA18");
        public final static Property Ndata19 = new Property(95, String.class, "ndata19", false, "NDATA19");
        public final static Property Ndata20 = new Property(96, String.class, "ndata20", false, "NDATA20");
        /**
         * unitstrings and unitconvers at 97 and 98 are single text columns, not split per data
         * series like the Data1 to Data5 unit columns.
         */
        public final static Property Unitstrings = new Property(97, String.class, "unitstrings", false, "UNITSTRINGS");
        public final static Property Unitconvers = new Property(98, String.class, "unitconvers", false, "UNITCONVERS");
        /**
         * data_source keeps its underscore in both names and has the last ordinal, 99, so a row
         * has 100 columns and bindValues ends at index 100; a new column would take ordinal 100
         * and index 101.
         */
        public final static Property Data_source = new Property(99, String.class, "data_source", false, "DATA_SOURCE");
    }

    /**
     * The DaoConfig comes from DaoMaster's registerDaoClass, which looks up TABLENAME and the
     * Properties class of this DAO by reflection, so those two names must stay as they are.
     */
    public TreeFifthBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the DaoSession to the base class; it is the one a DaoSession uses when
     * it creates its DAOs, though nothing in this class reads the session.
     */
    public TreeFifthBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills a prepared insert or update statement from the entity. Index n + 1 holds the property
     * of ordinal n, matching the column order greenDAO builds from Properties; this
     * DatabaseStatement overload and the SQLiteStatement one below must bind the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TreeFifthBean entity) {
        // Statements are reused between entities, so clearing first means a null field leaves its
        // slot unbound, which SQLite reads as NULL; without it the previous entity's value would
        // be written in its place.
        stmt.clearBindings();
 
        // The key goes to index 1. A null ID is left unbound and so written as NULL, since no code
        // here generates a key.
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        // scode1 at index 2 through scode4 at index 5 follow ordinals 1 to 4; scode5 is bound much
        // later, at 67.
        String scode1 = entity.getScode1();
        if (scode1 != null) {
            stmt.bindString(2, scode1);
        }
 
        String scode2 = entity.getScode2();
        if (scode2 != null) {
            stmt.bindString(3, scode2);
        }
 
        String scode3 = entity.getScode3();
        if (scode3 != null) {
            stmt.bindString(4, scode3);
        }
 
        String scode4 = entity.getScode4();
        if (scode4 != null) {
            stmt.bindString(5, scode4);
        }
 
        // Each block reads one getter, and only a non-null value is bound; an empty string is
        // bound as it is, so an empty value and NULL stay distinct in the table.
        String dtname = entity.getDtname();
        if (dtname != null) {
            stmt.bindString(6, dtname);
        }
 
        String dtymd = entity.getDtymd();
        if (dtymd != null) {
            stmt.bindString(7, dtymd);
        }
 
        String dtcomparetype = entity.getDtcomparetype();
        if (dtcomparetype != null) {
            stmt.bindString(8, dtcomparetype);
        }
 
        // dbaseType at 9 and the subDatas and subAtt columns after it keep the plus-one rule:
        // subAtt1Db, ordinal 13, binds at 14, and subAtt3Db, ordinal 15, at 16.
        String dbaseType = entity.getDbaseType();
        if (dbaseType != null) {
            stmt.bindString(9, dbaseType);
        }
 
        String isSubDatas = entity.getIsSubDatas();
        if (isSubDatas != null) {
            stmt.bindString(10, isSubDatas);
        }
 
        String subDatasTitle = entity.getSubDatasTitle();
        if (subDatasTitle != null) {
            stmt.bindString(11, subDatasTitle);
        }
 
        String subDatasDb = entity.getSubDatasDb();
        if (subDatasDb != null) {
            stmt.bindString(12, subDatasDb);
        }
 
        String subDatasDb2 = entity.getSubDatasDb2();
        if (subDatasDb2 != null) {
            stmt.bindString(13, subDatasDb2);
        }
 
        String subAtt1Db = entity.getSubAtt1Db();
        if (subAtt1Db != null) {
            stmt.bindString(14, subAtt1Db);
        }
 
        String subAtt2Db = entity.getSubAtt2Db();
        if (subAtt2Db != null) {
            stmt.bindString(15, subAtt2Db);
        }
 
        String subAtt3Db = entity.getSubAtt3Db();
        if (subAtt3Db != null) {
            stmt.bindString(16, subAtt3Db);
        }
 
        // Data1 binds at 17 to 19, then each later series takes four slots starting with its
        // is-flag: isData2 at 20, isData3 at 24, isData4 at 28 and isData5 at 32.
        String Data1Type = entity.getData1Type();
        if (Data1Type != null) {
            stmt.bindString(17, Data1Type);
        }
 
        String Data1UnitType = entity.getData1UnitType();
        if (Data1UnitType != null) {
            stmt.bindString(18, Data1UnitType);
        }
 
        String Data1UnitConv = entity.getData1UnitConv();
        if (Data1UnitConv != null) {
            stmt.bindString(19, Data1UnitConv);
        }
 
        String isData2 = entity.getIsData2();
        if (isData2 != null) {
            stmt.bindString(20, isData2);
        }
 
        String Data2Type = entity.getData2Type();
        if (Data2Type != null) {
            stmt.bindString(21, Data2Type);
        }
 
        String Data2UnitType = entity.getData2UnitType();
        if (Data2UnitType != null) {
            stmt.bindString(22, Data2UnitType);
        }
 
        String Data2UnitConv = entity.getData2UnitConv();
        if (Data2UnitConv != null) {
            stmt.bindString(23, Data2UnitConv);
        }
 
        String isData3 = entity.getIsData3();
        if (isData3 != null) {
            stmt.bindString(24, isData3);
        }
 
        String Data3Type = entity.getData3Type();
        if (Data3Type != null) {
            stmt.bindString(25, Data3Type);
        }
 
        String Data3UnitType = entity.getData3UnitType();
        if (Data3UnitType != null) {
            stmt.bindString(26, Data3UnitType);
        }
 
        String Data3UnitConv = entity.getData3UnitConv();
        if (Data3UnitConv != null) {
            stmt.bindString(27, Data3UnitConv);
        }
 
        String isData4 = entity.getIsData4();
        if (isData4 != null) {
            stmt.bindString(28, isData4);
        }
 
        String Data4Type = entity.getData4Type();
        if (Data4Type != null) {
            stmt.bindString(29, Data4Type);
        }
 
        String Data4UnitType = entity.getData4UnitType();
        if (Data4UnitType != null) {
            stmt.bindString(30, Data4UnitType);
        }
 
        String Data4UnitConv = entity.getData4UnitConv();
        if (Data4UnitConv != null) {
            stmt.bindString(31, Data4UnitConv);
        }
 
        String isData5 = entity.getIsData5();
        if (isData5 != null) {
            stmt.bindString(32, isData5);
        }
 
        String Data5Type = entity.getData5Type();
        if (Data5Type != null) {
            stmt.bindString(33, Data5Type);
        }
 
        String Data5UnitType = entity.getData5UnitType();
        if (Data5UnitType != null) {
            stmt.bindString(34, Data5UnitType);
        }
 
        // Data5UnitConv at 35 closes the series slots; the three is-flags at 36 to 38 and the
        // dates at 39 to 41 come next.
        String Data5UnitConv = entity.getData5UnitConv();
        if (Data5UnitConv != null) {
            stmt.bindString(35, Data5UnitConv);
        }
 
        String isPreData = entity.getIsPreData();
        if (isPreData != null) {
            stmt.bindString(36, isPreData);
        }
 
        String isAddSubData = entity.getIsAddSubData();
        if (isAddSubData != null) {
            stmt.bindString(37, isAddSubData);
        }
 
        String isAddSubHundCore = entity.getIsAddSubHundCore();
        if (isAddSubHundCore != null) {
            stmt.bindString(38, isAddSubHundCore);
        }
 
        String startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindString(39, startdate);
        }
 
        String enddataisCurrent = entity.getEnddataisCurrent();
        if (enddataisCurrent != null) {
            stmt.bindString(40, enddataisCurrent);
        }
 
        String enddata = entity.getEnddata();
        if (enddata != null) {
            stmt.bindString(41, enddata);
        }
 
        // dtod, dtdesc and the three tech columns bind at 42 to 46, each one above its ordinal.
        String dtod = entity.getDtod();
        if (dtod != null) {
            stmt.bindString(42, dtod);
        }
 
        String dtdesc = entity.getDtdesc();
        if (dtdesc != null) {
            stmt.bindString(43, dtdesc);
        }
 
        String techdbname = entity.getTechdbname();
        if (techdbname != null) {
            stmt.bindString(44, techdbname);
        }
 
        String techtablename = entity.getTechtablename();
        if (techtablename != null) {
            stmt.bindString(45, techtablename);
        }
 
        String techsqlmain = entity.getTechsqlmain();
        if (techsqlmain != null) {
            stmt.bindString(46, techsqlmain);
        }
 
        // The n group binds at 47 to 55 and the d group at 56 to 64. Every value is a String, so
        // swapping two indexes here would still compile and run while storing each value in the
        // other's column.
        String ndate = entity.getNdate();
        if (ndate != null) {
            stmt.bindString(47, ndate);
        }
 
        String ndata1 = entity.getNdata1();
        if (ndata1 != null) {
            stmt.bindString(48, ndata1);
        }
 
        String ndata2 = entity.getNdata2();
        if (ndata2 != null) {
            stmt.bindString(49, ndata2);
        }
 
        String ndata3 = entity.getNdata3();
        if (ndata3 != null) {
            stmt.bindString(50, ndata3);
        }
 
        String ndata4 = entity.getNdata4();
        if (ndata4 != null) {
            stmt.bindString(51, ndata4);
        }
 
        String ndata5 = entity.getNdata5();
        if (ndata5 != null) {
            stmt.bindString(52, ndata5);
        }
 
        String npredata = entity.getNpredata();
        if (npredata != null) {
            stmt.bindString(53, npredata);
        }
 
        String naddsubdata = entity.getNaddsubdata();
        if (naddsubdata != null) {
            stmt.bindString(54, naddsubdata);
        }
 
        String naddsubhundcore = entity.getNaddsubhundcore();
        if (naddsubhundcore != null) {
            stmt.bindString(55, naddsubhundcore);
        }
 
        String ddate = entity.getDdate();
        if (ddate != null) {
            stmt.bindString(56, ddate);
        }
 
        String Ddata1 = entity.getDdata1();
        if (Ddata1 != null) {
            stmt.bindString(57, Ddata1);
        }
 
        String Ddata2 = entity.getDdata2();
        if (Ddata2 != null) {
            stmt.bindString(58, Ddata2);
        }
 
        String Ddata3 = entity.getDdata3();
        if (Ddata3 != null) {
            stmt.bindString(59, Ddata3);
        }
 
        String Ddata4 = entity.getDdata4();
        if (Ddata4 != null) {
            stmt.bindString(60, Ddata4);
        }
 
        String Ddata5 = entity.getDdata5();
        if (Ddata5 != null) {
            stmt.bindString(61, Ddata5);
        }
 
        String dpredata = entity.getDpredata();
        if (dpredata != null) {
            stmt.bindString(62, dpredata);
        }
 
        String daddsubdata = entity.getDaddsubdata();
        if (daddsubdata != null) {
            stmt.bindString(63, daddsubdata);
        }
 
        String daddsubhundcore = entity.getDaddsubhundcore();
        if (daddsubhundcore != null) {
            stmt.bindString(64, daddsubhundcore);
        }
 
        // isbuy at 65 and TargetFlagVar at 66 end the bindings of the first block.
        String isbuy = entity.getIsbuy();
        if (isbuy != null) {
            stmt.bindString(65, isbuy);
        }
 
        String TargetFlagVar = entity.getTargetFlagVar();
        if (TargetFlagVar != null) {
            stmt.bindString(66, TargetFlagVar);
        }
 
        // scode5 binds at 67 because its ordinal is 66, even though readEntity passes it to the
        // constructor next to scode1 to scode4; bindings follow Properties, not constructor order.
        String scode5 = entity.getScode5();
        if (scode5 != null) {
            stmt.bindString(67, scode5);
        }
 
        // Data6Type to Data20Type bind at 68 to 82, DataKType at 62 + K, so Data10Type goes to 72.
        String Data6Type = entity.getData6Type();
        if (Data6Type != null) {
            stmt.bindString(68, Data6Type);
        }
 
        String Data7Type = entity.getData7Type();
        if (Data7Type != null) {
            stmt.bindString(69, Data7Type);
        }
 
        String Data8Type = entity.getData8Type();
        if (Data8Type != null) {
            stmt.bindString(70, Data8Type);
        }
 
        String Data9Type = entity.getData9Type();
        if (Data9Type != null) {
            stmt.bindString(71, Data9Type);
        }
 
        String Data10Type = entity.getData10Type();
        if (Data10Type != null) {
            stmt.bindString(72, Data10Type);
        }
 
        String Data11Type = entity.getData11Type();
        if (Data11Type != null) {
            stmt.bindString(73, Data11Type);
        }
 
        String Data12Type = entity.getData12Type();
        if (Data12Type != null) {
            stmt.bindString(74, Data12Type);
        }
 
        String Data13Type = entity.getData13Type();
        if (Data13Type != null) {
            stmt.bindString(75, Data13Type);
        }
 
        String Data14Type = entity.getData14Type();
        if (Data14Type != null) {
            stmt.bindString(76, Data14Type);
        }
 
        String Data15Type = entity.getData15Type();
        if (Data15Type != null) {
            stmt.bindString(77, Data15Type);
        }
 
        String Data16Type = entity.getData16Type();
        if (Data16Type != null) {
            stmt.bindString(78, Data16Type);
        }
 
        String Data17Type = entity.getData17Type();
        if (Data17Type != null) {
            stmt.bindString(79, Data17Type);
        }
 
        String Data18Type = entity.getData18Type();
        if (Data18Type != null) {
            stmt.bindString(80, Data18Type);
        }
 
        String Data19Type = entity.getData19Type();
        if (Data19Type != null) {
            stmt.bindString(81, Data19Type);
        }
 
        String Data20Type = entity.getData20Type();
        if (Data20Type != null) {
            stmt.bindString(82, Data20Type);
        }
 
        // ndata6 to ndata20 bind at 83 to 97, ndataK at 77 + K, so ndata10 goes to 87.
        String ndata6 = entity.getNdata6();
        if (ndata6 != null) {
            stmt.bindString(83, ndata6);
        }
 
        String ndata7 = entity.getNdata7();
        if (ndata7 != null) {
            stmt.bindString(84, ndata7);
        }
 
        String ndata8 = entity.getNdata8();
        if (ndata8 != null) {
            stmt.bindString(85, ndata8);
        }
 
        String ndata9 = entity.getNdata9();
        if (ndata9 != null) {
            stmt.bindString(86, ndata9);
        }
 
        String ndata10 = entity.getNdata10();
        if (ndata10 != null) {
            stmt.bindString(87, ndata10);
        }
 
        String ndata11 = entity.getNdata11();
        if (ndata11 != null) {
            stmt.bindString(88, ndata11);
        }
 
        String ndata12 = entity.getNdata12();
        if (ndata12 != null) {
            stmt.bindString(89, ndata12);
        }
 
        String ndata13 = entity.getNdata13();
        if (ndata13 != null) {
            stmt.bindString(90, ndata13);
        }
 
        String ndata14 = entity.getNdata14();
        if (ndata14 != null) {
            stmt.bindString(91, ndata14);
        }
 
        String ndata15 = entity.getNdata15();
        if (ndata15 != null) {
            stmt.bindString(92, ndata15);
        }
 
        String ndata16 = entity.getNdata16();
        if (ndata16 != null) {
            stmt.bindString(93, ndata16);
        }
 
        String ndata17 = entity.getNdata17();
        if (ndata17 != null) {
            stmt.bindString(94, ndata17);
        }
 
        String ndata18 = entity.getNdata18();
        if (ndata18 != null) {
            stmt.bindString(95, ndata18);
        }
 
        String ndata19 = entity.getNdata19();
        if (ndata19 != null) {
            stmt.bindString(96, ndata19);
        }
 
        String ndata20 = entity.getNdata20();
        if (ndata20 != null) {
            stmt.bindString(97, ndata20);
        }
 
        // unitstrings and unitconvers bind at 98 and 99, one above their ordinals 97 and 98.
        String unitstrings = entity.getUnitstrings();
        if (unitstrings != null) {
            stmt.bindString(98, unitstrings);
        }
 
        String unitconvers = entity.getUnitconvers();
        if (unitconvers != null) {
            stmt.bindString(99, unitconvers);
        }
 
        // data_source at 100 is the final binding, so every one of the 100 columns has exactly one
        // slot in this method.
        String data_source = entity.getData_source();
        if (data_source != null) {
            stmt.bindString(100, data_source);
        }
    }

    /**
     * The same bindings for Android's own SQLiteStatement, which AbstractDao calls instead of the
     * overload above when the underlying statement is of that type; if the two differed, rows
     * would be written differently depending on the path taken.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TreeFifthBean entity) {
        // Cleared for the same reason as above: a reused statement must not carry the previous
        // entity's values into slots left unbound for null fields.
        stmt.clearBindings();
 
        // ID again at index 1; every index in this method must equal the one used for the same
        // getter in the first overload.
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String scode1 = entity.getScode1();
        if (scode1 != null) {
            stmt.bindString(2, scode1);
        }
 
        String scode2 = entity.getScode2();
        if (scode2 != null) {
            stmt.bindString(3, scode2);
        }
 
        String scode3 = entity.getScode3();
        if (scode3 != null) {
            stmt.bindString(4, scode3);
        }
 
        String scode4 = entity.getScode4();
        if (scode4 != null) {
            stmt.bindString(5, scode4);
        }
 
        String dtname = entity.getDtname();
        if (dtname != null) {
            stmt.bindString(6, dtname);
        }
 
        String dtymd = entity.getDtymd();
        if (dtymd != null) {
            stmt.bindString(7, dtymd);
        }
 
        String dtcomparetype = entity.getDtcomparetype();
        if (dtcomparetype != null) {
            stmt.bindString(8, dtcomparetype);
        }
 
        // As above, index = ordinal + 1: dbaseType, ordinal 8, binds at 9, and subDatasTitle,
        // ordinal 10, at 11.
        String dbaseType = entity.getDbaseType();
        if (dbaseType != null) {
            stmt.bindString(9, dbaseType);
        }
 
        String isSubDatas = entity.getIsSubDatas();
        if (isSubDatas != null) {
            stmt.bindString(10, isSubDatas);
        }
 
        String subDatasTitle = entity.getSubDatasTitle();
        if (subDatasTitle != null) {
            stmt.bindString(11, subDatasTitle);
        }
 
        String subDatasDb = entity.getSubDatasDb();
        if (subDatasDb != null) {
            stmt.bindString(12, subDatasDb);
        }
 
        String subDatasDb2 = entity.getSubDatasDb2();
        if (subDatasDb2 != null) {
            stmt.bindString(13, subDatasDb2);
        }
 
        String subAtt1Db = entity.getSubAtt1Db();
        if (subAtt1Db != null) {
            stmt.bindString(14, subAtt1Db);
        }
 
        String subAtt2Db = entity.getSubAtt2Db();
        if (subAtt2Db != null) {
            stmt.bindString(15, subAtt2Db);
        }
 
        String subAtt3Db = entity.getSubAtt3Db();
        if (subAtt3Db != null) {
            stmt.bindString(16, subAtt3Db);
        }
 
        // Series slots repeat the first overload: 17 to 19 for Data1, then four per series from 20
        // to 35 with each is-flag first.
        String Data1Type = entity.getData1Type();
        if (Data1Type != null) {
            stmt.bindString(17, Data1Type);
        }
 
        String Data1UnitType = entity.getData1UnitType();
        if (Data1UnitType != null) {
            stmt.bindString(18, Data1UnitType);
        }
 
        String Data1UnitConv = entity.getData1UnitConv();
        if (Data1UnitConv != null) {
            stmt.bindString(19, Data1UnitConv);
        }
 
        String isData2 = entity.getIsData2();
        if (isData2 != null) {
            stmt.bindString(20, isData2);
        }
 
        String Data2Type = entity.getData2Type();
        if (Data2Type != null) {
            stmt.bindString(21, Data2Type);
        }
 
        String Data2UnitType = entity.getData2UnitType();
        if (Data2UnitType != null) {
            stmt.bindString(22, Data2UnitType);
        }
 
        String Data2UnitConv = entity.getData2UnitConv();
        if (Data2UnitConv != null) {
            stmt.bindString(23, Data2UnitConv);
        }
 
        String isData3 = entity.getIsData3();
        if (isData3 != null) {
            stmt.bindString(24, isData3);
        }
 
        String Data3Type = entity.getData3Type();
        if (Data3Type != null) {
            stmt.bindString(25, Data3Type);
        }
 
        String Data3UnitType = entity.getData3UnitType();
        if (Data3UnitType != null) {
            stmt.bindString(26, Data3UnitType);
        }
 
        String Data3UnitConv = entity.getData3UnitConv();
        if (Data3UnitConv != null) {
            stmt.bindString(27, Data3UnitConv);
        }
 
        String isData4 = entity.getIsData4();
        if (isData4 != null) {
            stmt.bindString(28, isData4);
        }
 
        String Data4Type = entity.getData4Type();
        if (Data4Type != null) {
            stmt.bindString(29, Data4Type);
        }
 
        String Data4UnitType = entity.getData4UnitType();
        if (Data4UnitType != null) {
            stmt.bindString(30, Data4UnitType);
        }
 
        String Data4UnitConv = entity.getData4UnitConv();
        if (Data4UnitConv != null) {
            stmt.bindString(31, Data4UnitConv);
        }
 
        String isData5 = entity.getIsData5();
        if (isData5 != null) {
            stmt.bindString(32, isData5);
        }
 
        String Data5Type = entity.getData5Type();
        if (Data5Type != null) {
            stmt.bindString(33, Data5Type);
        }
 
        String Data5UnitType = entity.getData5UnitType();
        if (Data5UnitType != null) {
            stmt.bindString(34, Data5UnitType);
        }
 
        String Data5UnitConv = entity.getData5UnitConv();
        if (Data5UnitConv != null) {
            stmt.bindString(35, Data5UnitConv);
        }
 
        // The is-flags, dates, dtod, dtdesc and the tech columns bind at 36 to 46, matching
        // ordinals 35 to 45.
        String isPreData = entity.getIsPreData();
        if (isPreData != null) {
            stmt.bindString(36, isPreData);
        }
 
        String isAddSubData = entity.getIsAddSubData();
        if (isAddSubData != null) {
            stmt.bindString(37, isAddSubData);
        }
 
        String isAddSubHundCore = entity.getIsAddSubHundCore();
        if (isAddSubHundCore != null) {
            stmt.bindString(38, isAddSubHundCore);
        }
 
        String startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindString(39, startdate);
        }
 
        String enddataisCurrent = entity.getEnddataisCurrent();
        if (enddataisCurrent != null) {
            stmt.bindString(40, enddataisCurrent);
        }
 
        String enddata = entity.getEnddata();
        if (enddata != null) {
            stmt.bindString(41, enddata);
        }
 
        String dtod = entity.getDtod();
        if (dtod != null) {
            stmt.bindString(42, dtod);
        }
 
        String dtdesc = entity.getDtdesc();
        if (dtdesc != null) {
            stmt.bindString(43, dtdesc);
        }
 
        String techdbname = entity.getTechdbname();
        if (techdbname != null) {
            stmt.bindString(44, techdbname);
        }
 
        String techtablename = entity.getTechtablename();
        if (techtablename != null) {
            stmt.bindString(45, techtablename);
        }
 
        String techsqlmain = entity.getTechsqlmain();
        if (techsqlmain != null) {
            stmt.bindString(46, techsqlmain);
        }
 
        // The n group binds at 47 to 55 and the d group at 56 to 64, as in the first overload.
        String ndate = entity.getNdate();
        if (ndate != null) {
            stmt.bindString(47, ndate);
        }
 
        String ndata1 = entity.getNdata1();
        if (ndata1 != null) {
            stmt.bindString(48, ndata1);
        }
 
        String ndata2 = entity.getNdata2();
        if (ndata2 != null) {
            stmt.bindString(49, ndata2);
        }
 
        String ndata3 = entity.getNdata3();
        if (ndata3 != null) {
            stmt.bindString(50, ndata3);
        }
 
        String ndata4 = entity.getNdata4();
        if (ndata4 != null) {
            stmt.bindString(51, ndata4);
        }
 
        String ndata5 = entity.getNdata5();
        if (ndata5 != null) {
            stmt.bindString(52, ndata5);
        }
 
        String npredata = entity.getNpredata();
        if (npredata != null) {
            stmt.bindString(53, npredata);
        }
 
        String naddsubdata = entity.getNaddsubdata();
        if (naddsubdata != null) {
            stmt.bindString(54, naddsubdata);
        }
 
        String naddsubhundcore = entity.getNaddsubhundcore();
        if (naddsubhundcore != null) {
            stmt.bindString(55, naddsubhundcore);
        }
 
        String ddate = entity.getDdate();
        if (ddate != null) {
            stmt.bindString(56, ddate);
        }
 
        String Ddata1 = entity.getDdata1();
        if (Ddata1 != null) {
            stmt.bindString(57, Ddata1);
        }
 
        String Ddata2 = entity.getDdata2();
        if (Ddata2 != null) {
            stmt.bindString(58, Ddata2);
        }
 
        String Ddata3 = entity.getDdata3();
        if (Ddata3 != null) {
            stmt.bindString(59, Ddata3);
        }
 
        String Ddata4 = entity.getDdata4();
        if (Ddata4 != null) {
            stmt.bindString(60, Ddata4);
        }
 
        String Ddata5 = entity.getDdata5();
        if (Ddata5 != null) {
            stmt.bindString(61, Ddata5);
        }
 
        String dpredata = entity.getDpredata();
        if (dpredata != null) {
            stmt.bindString(62, dpredata);
        }
 
        String daddsubdata = entity.getDaddsubdata();
        if (daddsubdata != null) {
            stmt.bindString(63, daddsubdata);
        }
 
        String daddsubhundcore = entity.getDaddsubhundcore();
        if (daddsubhundcore != null) {
            stmt.bindString(64, daddsubhundcore);
        }
 
        // isbuy at 65, TargetFlagVar at 66 and scode5 at 67, each one above its ordinal.
        String isbuy = entity.getIsbuy();
        if (isbuy != null) {
            stmt.bindString(65, isbuy);
        }
 
        String TargetFlagVar = entity.getTargetFlagVar();
        if (TargetFlagVar != null) {
            stmt.bindString(66, TargetFlagVar);
        }
 
        String scode5 = entity.getScode5();
        if (scode5 != null) {
            stmt.bindString(67, scode5);
        }
 
        // Data6Type to Data20Type at 68 to 82, the same DataKType at 62 + K rule as above.
        String Data6Type = entity.getData6Type();
        if (Data6Type != null) {
            stmt.bindString(68, Data6Type);
        }
 
        String Data7Type = entity.getData7Type();
        if (Data7Type != null) {
            stmt.bindString(69, Data7Type);
        }
 
        String Data8Type = entity.getData8Type();
        if (Data8Type != null) {
            stmt.bindString(70, Data8Type);
        }
 
        String Data9Type = entity.getData9Type();
        if (Data9Type != null) {
            stmt.bindString(71, Data9Type);
        }
 
        String Data10Type = entity.getData10Type();
        if (Data10Type != null) {
            stmt.bindString(72, Data10Type);
        }
 
        String Data11Type = entity.getData11Type();
        if (Data11Type != null) {
            stmt.bindString(73, Data11Type);
        }
 
        String Data12Type = entity.getData12Type();
        if (Data12Type != null) {
            stmt.bindString(74, Data12Type);
        }
 
        String Data13Type = entity.getData13Type();
        if (Data13Type != null) {
            stmt.bindString(75, Data13Type);
        }
 
        String Data14Type = entity.getData14Type();
        if (Data14Type != null) {
            stmt.bindString(76, Data14Type);
        }
 
        String Data15Type = entity.getData15Type();
        if (Data15Type != null) {
            stmt.bindString(77, Data15Type);
        }
 
        String Data16Type = entity.getData16Type();
        if (Data16Type != null) {
            stmt.bindString(78, Data16Type);
        }
 
        String Data17Type = entity.getData17Type();
        if (Data17Type != null) {
            stmt.bindString(79, Data17Type);
        }
 
        String Data18Type = entity.getData18Type();
        if (Data18Type != null) {
            stmt.bindString(80, Data18Type);
        }
 
        String Data19Type = entity.getData19Type();
        if (Data19Type != null) {
            stmt.bindString(81, Data19Type);
        }
 
        String Data20Type = entity.getData20Type();
        if (Data20Type != null) {
            stmt.bindString(82, Data20Type);
        }
 
        // ndata6 to ndata20 at 83 to 97, ndataK at 77 + K.
        String ndata6 = entity.getNdata6();
        if (ndata6 != null) {
            stmt.bindString(83, ndata6);
        }
 
        String ndata7 = entity.getNdata7();
        if (ndata7 != null) {
            stmt.bindString(84, ndata7);
        }
 
        String ndata8 = entity.getNdata8();
        if (ndata8 != null) {
            stmt.bindString(85, ndata8);
        }
 
        String ndata9 = entity.getNdata9();
        if (ndata9 != null) {
            stmt.bindString(86, ndata9);
        }
 
        String ndata10 = entity.getNdata10();
        if (ndata10 != null) {
            stmt.bindString(87, ndata10);
        }
 
        String ndata11 = entity.getNdata11();
        if (ndata11 != null) {
            stmt.bindString(88, ndata11);
        }
 
        String ndata12 = entity.getNdata12();
        if (ndata12 != null) {
            stmt.bindString(89, ndata12);
        }
 
        String ndata13 = entity.getNdata13();
        if (ndata13 != null) {
            stmt.bindString(90, ndata13);
        }
 
        String ndata14 = entity.getNdata14();
        if (ndata14 != null) {
            stmt.bindString(91, ndata14);
        }
 
        String ndata15 = entity.getNdata15();
        if (ndata15 != null) {
            stmt.bindString(92, ndata15);
        }
 
        String ndata16 = entity.getNdata16();
        if (ndata16 != null) {
            stmt.bindString(93, ndata16);
        }
 
        String ndata17 = entity.getNdata17();
        if (ndata17 != null) {
            stmt.bindString(94, ndata17);
        }
 
        String ndata18 = entity.getNdata18();
        if (ndata18 != null) {
            stmt.bindString(95, ndata18);
        }
 
        String ndata19 = entity.getNdata19();
        if (ndata19 != null) {
            stmt.bindString(96, ndata19);
        }
 
        String ndata20 = entity.getNdata20();
        if (ndata20 != null) {
            stmt.bindString(97, ndata20);
        }
 
        // Text and source columns end at 98 to 100. A new column needs a Property, a binding in
        // both overloads and a read in both readEntity methods, all using the same ordinal.
        String unitstrings = entity.getUnitstrings();
        if (unitstrings != null) {
            stmt.bindString(98, unitstrings);
        }
 
        String unitconvers = entity.getUnitconvers();
        if (unitconvers != null) {
            stmt.bindString(99, unitconvers);
        }
 
        String data_source = entity.getData_source();
        if (data_source != null) {
            stmt.bindString(100, data_source);
        }
    }

    /**
     * Reads only the key column, so greenDAO can look an entity up by ID, for example in its
     * identity scope, before deciding whether to build a new one.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain load,
        // larger when the row also carries another entity's columns first. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row, reading ordinal n at offset + n; with offset 0,
     * scode5 comes from column 66 and data_source from column 99.
     */
    @Override
    public TreeFifthBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, not column order: scode5 is
        // the sixth argument but is read from offset + 66. Since every parameter is a String, a
        // misordered argument compiles and lands in the wrong field.
        TreeFifthBean entity = new TreeFifthBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // scode1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scode2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scode3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scode4
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // scode5
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dtname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dtymd
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dtcomparetype
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dbaseType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isSubDatas
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subDatasTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subDatasDb
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // subDatasDb2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // subAtt1Db
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // subAtt2Db
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // subAtt3Db
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Data1Type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Data1UnitType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Data1UnitConv
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isData2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Data2Type
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // Data2UnitType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // Data2UnitConv
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // isData3
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // Data3Type
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // Data3UnitType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // Data3UnitConv
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isData4
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // Data4Type
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Data4UnitType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // Data4UnitConv
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isData5
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // Data5Type
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // Data5UnitType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // Data5UnitConv
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // isPreData
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // isAddSubData
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // isAddSubHundCore
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // startdate
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // enddataisCurrent
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // enddata
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // dtod
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // dtdesc
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // techdbname
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // techtablename
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // techsqlmain
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // ndate
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // ndata1
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // ndata2
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // ndata3
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // ndata4
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // ndata5
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // npredata
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // naddsubdata
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // naddsubhundcore
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // ddate
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // Ddata1
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // Ddata2
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // Ddata3
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // Ddata4
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // Ddata5
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // dpredata
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // daddsubdata
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // daddsubhundcore
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // isbuy
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // TargetFlagVar
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // Data6Type
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // Data7Type
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // Data8Type
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // Data9Type
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // Data10Type
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // Data11Type
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // Data12Type
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // Data13Type
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // Data14Type
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // Data15Type
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // Data16Type
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // Data17Type
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // Data18Type
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // Data19Type
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // Data20Type
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // ndata6
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // ndata7
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // ndata8
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // ndata9
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // ndata10
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // ndata11
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // ndata12
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // ndata13
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // ndata14
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // ndata15
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // ndata16
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // ndata17
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // ndata18
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // ndata19
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // ndata20
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // unitstrings
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // unitconvers
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99) // data_source
        );
        // The caller owns the cursor; this method reads only the current row and neither moves nor
        // closes it.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, so no field keeps an old value;
     * greenDAO uses this form to refresh an instance it already holds.
     */
    @Override
    public void readEntity(Cursor cursor, TreeFifthBean entity, int offset) {
        // Unlike the constructor call above, the setters run in ordinal order, so each offset here
        // can be checked against its Property by counting.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setScode1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScode2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScode3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScode4(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDtname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDtymd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDtcomparetype(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDbaseType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSubDatas(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubDatasTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubDatasDb(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSubDatasDb2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSubAtt1Db(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSubAtt2Db(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSubAtt3Db(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Series columns 16 to 34 come back in the grouping they were bound in, one below each
        // bind index: Data1UnitConv is bound at 19 and read at offset + 18.
        entity.setData1Type(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setData1UnitType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setData1UnitConv(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsData2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setData2Type(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setData2UnitType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setData2UnitConv(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsData3(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setData3Type(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setData3UnitType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setData3UnitConv(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsData4(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setData4Type(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setData4UnitType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setData4UnitConv(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsData5(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setData5Type(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setData5UnitType(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setData5UnitConv(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsPreData(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsAddSubData(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIsAddSubHundCore(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setStartdate(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setEnddataisCurrent(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setEnddata(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDtod(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setDtdesc(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setTechdbname(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setTechtablename(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setTechsqlmain(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setNdate(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // ndata1 at offset + 47 and Ddata1 at offset + 56 are nine apart, like the n and d groups
        // in Properties.
        entity.setNdata1(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setNdata2(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setNdata3(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setNdata4(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setNdata5(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setNpredata(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setNaddsubdata(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setNaddsubhundcore(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setDdate(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setDdata1(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setDdata2(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setDdata3(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setDdata4(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setDdata5(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setDpredata(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setDaddsubdata(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setDaddsubhundcore(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setIsbuy(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setTargetFlagVar(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        // setScode5 reads offset + 66 here in ordinal order; the constructor call above reads the
        // same column as its sixth argument.
        entity.setScode5(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        // Data6Type to Data20Type come from 67 to 81 and ndata6 to ndata20 from 82 to 96, the same
        // ordinals as in Properties.
        entity.setData6Type(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setData7Type(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setData8Type(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setData9Type(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setData10Type(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setData11Type(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setData12Type(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setData13Type(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setData14Type(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setData15Type(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setData16Type(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setData17Type(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setData18Type(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setData19Type(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setData20Type(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setNdata6(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setNdata7(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setNdata8(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setNdata9(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setNdata10(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setNdata11(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setNdata12(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setNdata13(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setNdata14(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setNdata15(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setNdata16(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setNdata17(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setNdata18(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setNdata19(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setNdata20(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setUnitstrings(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setUnitconvers(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        // data_source at offset + 99 is the last column; a SQL NULL becomes a null field, not an
        // empty string.
        entity.setData_source(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
     }

    @Override
    protected final String updateKeyAfterInsert(TreeFifthBean entity, long rowId) {
        // The rowId SQLite returns from the insert is ignored: the key is the String ID the entity
        // already holds, so an entity inserted with a null ID keeps a null key afterwards.
        return entity.getID();
    }

    @Override
    public String getKey(TreeFifthBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreeFifthBean entity) {
        // True only for a non-null ID; unlike getKey, a null entity throws NullPointerException
        // here.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the AbstractDao base that instances of this entity can be changed in place,
        // as the setters in the second readEntity show.
        return true;
    }

}
