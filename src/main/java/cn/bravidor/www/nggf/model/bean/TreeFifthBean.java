/*
 * Carries one record as a flat set of String columns, plus one nested list, with no behaviour
 * beyond storing, returning and printing them. An instance is filled in one of three ways: through
 * one of two long positional constructors, through the no-argument constructor followed by
 * setters, or by a JSON mapper such as Gson, whose SerializedName annotation the class uses on
 * SubSubResults. The shorter constructor fills the columns up to TargetFlagVar. The longer one
 * also fills scode5, the Data6Type to Data20Type and ndata6 to ndata20 groups, and the unit and
 * source strings. No getter or setter validates or converts anything, so each getter returns
 * exactly the reference last stored, or null.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 记录数据库字段bean
 */
public class TreeFifthBean implements Serializable {

    /**
     * Identifier column, stored as a String like every scalar here; both full constructors take it
     * as their first argument and setID replaces it. Under Gson's default naming the JSON key is
     * the field name exactly as written, so renaming any field in this class also renames the key
     * it reads and writes. No serialVersionUID is declared, so Java serialization computes one
     * from the class shape, and adding or removing a field makes previously serialized instances
     * unreadable.
     */
    private String ID;
    /**
     * scode1 to scode4 are arguments 2 to 5 of both full constructors; scode5, declared further
     * down, is a parameter of the longer constructor only.
     */
    private String scode1;
    private String scode2;
    private String scode3;
    private String scode4;
    private String dtname;
    private String dtymd;
    private String dtcomparetype;
    private String dbaseType;
    private String isSubDatas;
    private String subDatasTitle;
    private String subDatasDb;
    private String subDatasDb2;
    private String subAtt1Db;
    private String subAtt2Db;
    private String subAtt3Db;
    /**
     * Capitalised names such as Data1Type differ from their lower-case constructor parameters, so
     * in the constructors the parameter never hides the field. The setters take a parameter
     * spelled exactly like the field, and there this. is what reaches the field.
     */
    private String Data1Type;
    private String Data1UnitType;
    private String Data1UnitConv;
    /**
     * isData2 to isData5 are plain Strings, not booleans, so any reading of their contents happens
     * in calling code; Data1 has no such flag field in this class.
     */
    private String isData2;
    private String Data2Type;
    private String Data2UnitType;
    private String Data2UnitConv;
    private String isData3;
    private String Data3Type;
    private String Data3UnitType;
    private String Data3UnitConv;
    private String isData4;
    private String Data4Type;
    private String Data4UnitType;
    private String Data4UnitConv;
    private String isData5;
    private String Data5Type;
    /**
     * ndate, ndata1 to ndata5, npredata, naddsubdata and naddsubhundcore pair one for one with
     * ddate, Ddata1 to Ddata5, dpredata, daddsubdata and daddsubhundcore, and both constructors
     * take the two blocks in that same order.
     */
    private String Data5UnitType;
    private String Data5UnitConv;
    private String isPreData;
    private String isAddSubData;
    private String isAddSubHundCore;
    private String startdate;
    private String enddataisCurrent;
    private String enddata;
    private String dtod;
    private String dtdesc;
    private String techdbname;
    private String techtablename;
    private String techsqlmain;
    private String ndate;
    private String ndata1;
    private String ndata2;
    private String ndata3;
    private String ndata4;
    private String ndata5;
    private String npredata;
    private String naddsubdata;
    private String naddsubhundcore;
    private String ddate;
    /**
     * Ddata1 to Ddata5 begin with a capital D, so their accessors are getDdata1 and so on, and
     * under default Gson naming their JSON keys keep the capital as well.
     */
    private String Ddata1;
    private String Ddata2;
    private String Ddata3;
    private String Ddata4;
    private String Ddata5;
    private String dpredata;
    private String daddsubdata;
    private String daddsubhundcore;
    private String isbuy;
    private String TargetFlagVar;
    /**
     * TitleLine and GongshiID are parameters of neither constructor; they stay null until
     * setTitleLine or setGongshiID is called or a mapper fills them.
     */
    private String TitleLine;
    private String GongshiID;

    /**
     * Every field from scode5 down to data_source is filled only by the longer constructor, its
     * own setter or a mapper; an instance built with the shorter constructor leaves all of them
     * null.
     */
    private String scode5;
    /**
     * Data6Type to Data20Type have no UnitType, UnitConv or isDataN companions, unlike the Data1
     * to Data5 groups above.
     */
    private String Data6Type;
    private String Data7Type;
    private String Data8Type;
    private String Data9Type;
    private String Data10Type;
    private String Data11Type;
    private String Data12Type;
    private String Data13Type;
    private String Data14Type;
    private String Data15Type;
    private String Data16Type;
    private String Data17Type;
    private String Data18Type;
    private String Data19Type;
    private String Data20Type;
    /**
     * ndata6 to ndata20 extend ndata1 to ndata5, but the d-prefixed block ends at Ddata5, so from
     * 6 upward there is no d-prefixed counterpart.
     */
    private String ndata6;
    private String ndata7;
    private String ndata8;
    private String ndata9;
    private String ndata10;
    private String ndata11;
    private String ndata12;
    private String ndata13;
    private String ndata14;
    private String ndata15;
    private String ndata16;
    private String ndata17;
    private String ndata18;
    private String ndata19;
    private String ndata20;

    /**
     * These three are the last arguments of the longer constructor; data_source keeps its
     * underscore, which is why its accessors are getData_source and setData_source.
     */
    private String unitstrings;
    private String unitconvers;
    private String data_source;

    /**
     * @param id
     * @param scode1
     * @param scode2
     * @param scode3
     * @param scode4
     * @param dtname
     * @param dtymd
     * @param dtcomparetype
     * @param dbaseType
     * @param isSubDatas
     * @param subDatasTitle
     * @param subDatasDb
     * @param subDatasDb2
     * @param subAtt1Db
     * @param subAtt2Db
     * @param subAtt3Db
     * @param data1Type
     * @param data1UnitType
     * @param data1UnitConv
     * @param isData2
     * @param data2Type
     * @param data2UnitType
     * @param data2UnitConv
     * @param isData3
     * @param data3Type
     * @param data3UnitType
     * @param data3UnitConv
     * @param isData4
     * @param data4Type
     * @param data4UnitType
     * @param data4UnitConv
     * @param isData5
     * @param data5Type
     * @param data5UnitType
     * @param data5UnitConv
     * @param isPreData
     * @param isAddSubData
     * @param isAddSubHundCore
     * @param startdate
     * @param enddataisCurrent
     * @param enddata
     * @param dtod
     * @param dtdesc
     * @param techdbname
     * @param techtablename
     * @param techsqlmain
     * @param ndate
     * @param ndata1
     * @param ndata2
     * @param ndata3
     * @param ndata4
     * @param ndata5
     * @param npredata
     * @param naddsubdata
     * @param naddsubhundcore
     * @param ddate
     * @param ddata1
     * @param ddata2
     * @param ddata3
     * @param ddata4
     * @param ddata5
     * @param dpredata
     * @param daddsubdata
     * @param daddsubhundcore
     * @param isbuy
     * @param targetFlagVar
     */
    public TreeFifthBean(String id, String scode1, String scode2, String scode3, String scode4,
                         String dtname, String dtymd, String dtcomparetype, String dbaseType, String isSubDatas, String subDatasTitle,
                         String subDatasDb, String subDatasDb2, String subAtt1Db, String subAtt2Db, String subAtt3Db,
                         String data1Type, String data1UnitType, String data1UnitConv, String isData2, String data2Type,
                         String data2UnitType, String data2UnitConv, String isData3, String data3Type,
                         String data3UnitType, String data3UnitConv, String isData4, String data4Type,
                         String data4UnitType, String data4UnitConv, String isData5, String data5Type,
                         String data5UnitType, String data5UnitConv, String isPreData, String isAddSubData,
                         String isAddSubHundCore, String startdate, String enddataisCurrent, String enddata,
                         String dtod, String dtdesc, String techdbname, String techtablename, String techsqlmain,
                         String ndate, String ndata1, String ndata2, String ndata3, String ndata4,
                         String ndata5, String npredata, String naddsubdata, String naddsubhundcore, String ddate,
                         String ddata1, String ddata2, String ddata3, String ddata4, String ddata5,
                         String dpredata, String daddsubdata, String daddsubhundcore, String isbuy, String targetFlagVar) {
        // Each argument goes to its field in declaration order. Because every parameter is a
        // String, two arguments swapped at a call site still compile and are silently stored under
        // the wrong fields; for example, passing the dtymd value where dtname belongs leaves
        // getDtname returning it.
        this.ID = id;
        this.scode1 = scode1;
        this.scode2 = scode2;
        this.scode3 = scode3;
        this.scode4 = scode4;
        this.dtname = dtname;
        this.dtymd = dtymd;
        this.dtcomparetype = dtcomparetype;
        this.dbaseType = dbaseType;
        this.isSubDatas = isSubDatas;
        this.subDatasTitle = subDatasTitle;
        this.subDatasDb = subDatasDb;
        this.subDatasDb2 = subDatasDb2;
        this.subAtt1Db = subAtt1Db;
        this.subAtt2Db = subAtt2Db;
        this.subAtt3Db = subAtt3Db;
        this.Data1Type = data1Type;
        this.Data1UnitType = data1UnitType;
        this.Data1UnitConv = data1UnitConv;
        this.isData2 = isData2;
        this.Data2Type = data2Type;
        this.Data2UnitType = data2UnitType;
        this.Data2UnitConv = data2UnitConv;
        this.isData3 = isData3;
        this.Data3Type = data3Type;
        this.Data3UnitType = data3UnitType;
        this.Data3UnitConv = data3UnitConv;
        this.isData4 = isData4;
        this.Data4Type = data4Type;
        this.Data4UnitType = data4UnitType;
        this.Data4UnitConv = data4UnitConv;
        this.isData5 = isData5;
        this.Data5Type = data5Type;
        this.Data5UnitType = data5UnitType;
        this.Data5UnitConv = data5UnitConv;
        this.isPreData = isPreData;
        this.isAddSubData = isAddSubData;
        this.isAddSubHundCore = isAddSubHundCore;
        this.startdate = startdate;
        this.enddataisCurrent = enddataisCurrent;
        this.enddata = enddata;
        this.dtod = dtod;
        this.dtdesc = dtdesc;
        this.techdbname = techdbname;
        this.techtablename = techtablename;
        this.techsqlmain = techsqlmain;
        this.ndate = ndate;
        this.ndata1 = ndata1;
        this.ndata2 = ndata2;
        this.ndata3 = ndata3;
        this.ndata4 = ndata4;
        this.ndata5 = ndata5;
        this.npredata = npredata;
        this.naddsubdata = naddsubdata;
        this.naddsubhundcore = naddsubhundcore;
        this.ddate = ddate;
        this.Ddata1 = ddata1;
        this.Ddata2 = ddata2;
        this.Ddata3 = ddata3;
        this.Ddata4 = ddata4;
        this.Ddata5 = ddata5;
        this.dpredata = dpredata;
        this.daddsubdata = daddsubdata;
        this.daddsubhundcore = daddsubhundcore;
        this.isbuy = isbuy;
        // This is the last assignment. scode5, the Data6Type to Data20Type and ndata6 to ndata20
        // groups, unitstrings, unitconvers, data_source, TitleLine, GongshiID and SubSubResults
        // are not touched and keep their default of null.
        this.TargetFlagVar = targetFlagVar;
    }


    /**
     * Leaves every field null, including SubSubResults, so getSubSubResults returns null rather
     * than an empty list until something sets it. Gson instantiates through a no-argument
     * constructor when the class has one, after which it assigns fields directly.
     */
    public TreeFifthBean() {
    }

    /**
     * Argument order matches the shorter constructor except that scode5 is inserted sixth, right
     * after scode4, and the new groups follow targetFlagVar. With the shorter form argument six is
     * dtname; here argument six is scode5 and dtname is seventh. Switching a call from one form to
     * the other therefore shifts every argument after scode4, not only the appended ones.
     */
    public TreeFifthBean(String id, String scode1, String scode2, String scode3, String scode4, String scode5, String dtname, String dtymd,
                         String dtcomparetype, String dbaseType, String isSubDatas, String subDatasTitle, String subDatasDb,
                         String subDatasDb2, String subAtt1Db, String subAtt2Db, String subAtt3Db, String data1Type, String data1UnitType,
                         String data1UnitConv, String isData2, String data2Type, String data2UnitType, String data2UnitConv, String isData3,
                         String data3Type, String data3UnitType, String data3UnitConv, String isData4, String data4Type, String data4UnitType, String data4UnitConv,
                         String isData5, String data5Type, String data5UnitType, String data5UnitConv, String isPreData, String isAddSubData,
                         String isAddSubHundCore, String startdate, String enddataisCurrent, String enddata, String dtod, String dtdesc,
                         String techdbname, String techtablename, String techsqlmain, String ndate, String ndata1, String ndata2, String ndata3,
                         String ndata4, String ndata5, String npredata, String naddsubdata, String naddsubhundcore, String ddate, String ddata1,
                         String ddata2, String ddata3, String ddata4, String ddata5, String dpredata, String daddsubdata, String daddsubhundcore,
                         String isbuy, String targetFlagVar, String data6Type, String data7Type, String data8Type, String data9Type, String data10Type,
                         String data11Type, String data12Type, String data13Type, String data14Type, String data15Type, String data16Type, String data17Type,
                         String data18Type, String data19Type, String data20Type, String ndata6, String ndata7, String ndata8, String ndata9, String ndata10,
                         String ndata11, String ndata12, String ndata13, String ndata14, String ndata15, String ndata16, String ndata17, String ndata18,
                         String ndata19, String ndata20,String unitstrings, String unitconvers, String data_source  ) {
        // Same assignments as the shorter constructor, plus the extra groups below; TitleLine,
        // GongshiID and SubSubResults are still left null.
        this.ID = id;
        this.scode1 = scode1;
        this.scode2 = scode2;
        this.scode3 = scode3;
        this.scode4 = scode4;
        this.scode5 = scode5;
        this.dtname = dtname;
        this.dtymd = dtymd;
        this.dtcomparetype = dtcomparetype;
        this.dbaseType = dbaseType;
        this.isSubDatas = isSubDatas;
        this.subDatasTitle = subDatasTitle;
        this.subDatasDb = subDatasDb;
        this.subDatasDb2 = subDatasDb2;
        this.subAtt1Db = subAtt1Db;
        this.subAtt2Db = subAtt2Db;
        this.subAtt3Db = subAtt3Db;
        this.Data1Type = data1Type;
        this.Data1UnitType = data1UnitType;
        this.Data1UnitConv = data1UnitConv;
        this.isData2 = isData2;
        this.Data2Type = data2Type;
        this.Data2UnitType = data2UnitType;
        this.Data2UnitConv = data2UnitConv;
        this.isData3 = isData3;
        this.Data3Type = data3Type;
        this.Data3UnitType = data3UnitType;
        this.Data3UnitConv = data3UnitConv;
        this.isData4 = isData4;
        this.Data4Type = data4Type;
        this.Data4UnitType = data4UnitType;
        this.Data4UnitConv = data4UnitConv;
        this.isData5 = isData5;
        this.Data5Type = data5Type;
        this.Data5UnitType = data5UnitType;
        this.Data5UnitConv = data5UnitConv;
        this.isPreData = isPreData;
        this.isAddSubData = isAddSubData;
        this.isAddSubHundCore = isAddSubHundCore;
        this.startdate = startdate;
        this.enddataisCurrent = enddataisCurrent;
        this.enddata = enddata;
        this.dtod = dtod;
        this.dtdesc = dtdesc;
        this.techdbname = techdbname;
        this.techtablename = techtablename;
        this.techsqlmain = techsqlmain;
        this.ndate = ndate;
        this.ndata1 = ndata1;
        this.ndata2 = ndata2;
        this.ndata3 = ndata3;
        this.ndata4 = ndata4;
        this.ndata5 = ndata5;
        this.npredata = npredata;
        this.naddsubdata = naddsubdata;
        this.naddsubhundcore = naddsubhundcore;
        this.ddate = ddate;
        this.Ddata1 = ddata1;
        this.Ddata2 = ddata2;
        this.Ddata3 = ddata3;
        this.Ddata4 = ddata4;
        this.Ddata5 = ddata5;
        this.dpredata = dpredata;
        this.daddsubdata = daddsubdata;
        this.daddsubhundcore = daddsubhundcore;
        this.isbuy = isbuy;
        // Without this. the name still resolves to the field, because Java is case sensitive and
        // the parameter is spelled targetFlagVar; the assignment has the same effect as the
        // qualified ones around it.
        TargetFlagVar = targetFlagVar;

        // Data6Type to Data20Type arrive as arguments 68 to 82, directly after targetFlagVar,
        // which is argument 67.
        this.Data6Type= data6Type;
        this.Data7Type= data7Type;
        this.Data8Type= data8Type;
        this.Data9Type= data9Type;
        this.Data10Type= data10Type;
        this.Data11Type= data11Type;
        this.Data12Type= data12Type;
        this.Data13Type= data13Type;
        this.Data14Type= data14Type;
        this.Data15Type= data15Type;
        this.Data16Type= data16Type;
        this.Data17Type= data17Type;
        this.Data18Type= data18Type;
        this.Data19Type= data19Type;
        this.Data20Type= data20Type;

        // ndata6 to ndata20 are arguments 83 to 97; the n-prefixed block jumps here from ndata5,
        // which sits much earlier at argument 53.
        this.ndata6 = ndata6;
        this.ndata7 = ndata7;
        this.ndata8 = ndata8;
        this.ndata9 = ndata9;
        this.ndata10 = ndata10;
        this.ndata11 = ndata11;
        this.ndata12 = ndata12;
        this.ndata13 = ndata13;
        this.ndata14 = ndata14;
        this.ndata15 = ndata15;
        this.ndata16 = ndata16;
        this.ndata17 = ndata17;
        this.ndata18= ndata18;
        this.ndata19= ndata19;
        this.ndata20= ndata20;

        // The final three arguments, 98 to 100, in the same order as the field declarations.
        this.unitstrings = unitstrings;
        this.unitconvers = unitconvers;
        this.data_source = data_source;
    }
    /**
     * 获取
     *
     * @return ID
     */
    public String getID() {
        // Returns the stored reference unchanged; the result is null when neither constructor nor
        // setID supplied a value, as after the no-argument constructor.
        return ID;
    }

    /**
     * 设置
     *
     * @param ID
     */
    public void setID(String ID) {
        // The parameter has exactly the field's name, so this. is what makes the assignment reach
        // the field; without it the parameter would be assigned to itself and the bean would be
        // left unchanged.
        this.ID = ID;
    }

    /**
     * 获取
     *
     * @return scode1
     */
    public String getScode1() {
        return scode1;
    }

    /**
     * 设置
     *
     * @param scode1
     */
    public void setScode1(String scode1) {
        // No check is made: null or an empty string is stored as given and later handed back by
        // getScode1.
        this.scode1 = scode1;
    }

    /**
     * 获取
     *
     * @return scode2
     */
    public String getScode2() {
        return scode2;
    }

    /**
     * 设置
     *
     * @param scode2
     */
    public void setScode2(String scode2) {
        this.scode2 = scode2;
    }

    /**
     * 获取
     *
     * @return dtname
     */
    public String getDtname() {
        // Argument 6 of the shorter constructor but argument 7 of the longer one, so its position
        // depends on which constructor built the instance.
        return dtname;
    }

    /**
     * 设置
     *
     * @param dtname
     */
    public void setDtname(String dtname) {
        this.dtname = dtname;
    }

    /**
     * 获取
     *
     * @return dtymd
     */
    public String getDtymd() {
        return dtymd;
    }

    /**
     * 设置
     *
     * @param dtymd
     */
    public void setDtymd(String dtymd) {
        this.dtymd = dtymd;
    }

    /**
     * 获取
     *
     * @return dtcomparetype
     */
    public String getDtcomparetype() {
        return dtcomparetype;
    }

    /**
     * 设置
     *
     * @param dtcomparetype
     */
    public void setDtcomparetype(String dtcomparetype) {
        this.dtcomparetype = dtcomparetype;
    }

    /**
     * 获取
     *
     * @return dbaseType
     */
    public String getDbaseType() {
        // Returned as raw text; nothing in this class limits the values it may hold.
        return dbaseType;
    }

    /**
     * 设置
     *
     * @param dbaseType
     */
    public void setDbaseType(String dbaseType) {
        this.dbaseType = dbaseType;
    }

    /**
     * 获取
     *
     * @return isSubDatas
     */
    public String getIsSubDatas() {
        // The flag stays text and is never turned into a boolean, so callers comparing it must use
        // equals; comparing Strings with == tests identity and can fail for equal content.
        return isSubDatas;
    }

    /**
     * 设置
     *
     * @param isSubDatas
     */
    public void setIsSubDatas(String isSubDatas) {
        this.isSubDatas = isSubDatas;
    }

    /**
     * 获取
     *
     * @return subDatasTitle
     */
    public String getSubDatasTitle() {
        return subDatasTitle;
    }

    /**
     * 设置
     *
     * @param subDatasTitle
     */
    public void setSubDatasTitle(String subDatasTitle) {
        // Stored as given, even when isSubDatas is empty or null; this class does not enforce any
        // link between the two fields.
        this.subDatasTitle = subDatasTitle;
    }

    /**
     * 获取
     *
     * @return subDatasDb
     */
    public String getSubDatasDb() {
        return subDatasDb;
    }

    /**
     * 设置
     *
     * @param subDatasDb
     */
    public void setSubDatasDb(String subDatasDb) {
        // subDatasDb and subDatasDb2 are separate fields that both constructors fill in adjacent
        // positions; setting one never changes the other.
        this.subDatasDb = subDatasDb;
    }

    /**
     * 获取
     *
     * @return subDatasDb2
     */
    public String getSubDatasDb2() {
        return subDatasDb2;
    }

    /**
     * 设置
     *
     * @param subDatasDb2
     */
    public void setSubDatasDb2(String subDatasDb2) {
        this.subDatasDb2 = subDatasDb2;
    }

    /**
     * 获取
     *
     * @return subAtt1Db
     */
    public String getSubAtt1Db() {
        // subAtt1Db to subAtt3Db are independent fields; each getter returns only its own value.
        return subAtt1Db;
    }

    /**
     * 设置
     *
     * @param subAtt1Db
     */
    public void setSubAtt1Db(String subAtt1Db) {
        this.subAtt1Db = subAtt1Db;
    }

    /**
     * 获取
     *
     * @return subAtt2Db
     */
    public String getSubAtt2Db() {
        return subAtt2Db;
    }

    /**
     * 设置
     *
     * @param subAtt2Db
     */
    public void setSubAtt2Db(String subAtt2Db) {
        this.subAtt2Db = subAtt2Db;
    }

    /**
     * 获取
     *
     * @return subAtt3Db
     */
    public String getSubAtt3Db() {
        return subAtt3Db;
    }

    /**
     * 设置
     *
     * @param subAtt3Db
     */
    public void setSubAtt3Db(String subAtt3Db) {
        this.subAtt3Db = subAtt3Db;
    }

    /**
     * 获取
     *
     * @return Data1Type
     */
    public String getData1Type() {
        // Data1 is the only DataN group with no isDataN flag. Its Type, UnitType and UnitConv
        // fields are arguments 17 to 19 of the shorter constructor and 18 to 20 of the longer one.
        return Data1Type;
    }

    /**
     * 设置
     *
     * @param Data1Type
     */
    public void setData1Type(String Data1Type) {
        // The parameter's name matches the capitalised field exactly, so this. is needed here even
        // though the constructors manage without shadowing.
        this.Data1Type = Data1Type;
    }

    /**
     * 获取
     *
     * @return Data1UnitType
     */
    public String getData1UnitType() {
        return Data1UnitType;
    }

    /**
     * 设置
     *
     * @param Data1UnitType
     */
    public void setData1UnitType(String Data1UnitType) {
        this.Data1UnitType = Data1UnitType;
    }

    /**
     * 获取
     *
     * @return Data1UnitConv
     */
    public String getData1UnitConv() {
        // The conversion value is kept as text and nothing here parses it, so a malformed number
        // only surfaces wherever calling code converts it.
        return Data1UnitConv;
    }

    /**
     * 设置
     *
     * @param Data1UnitConv
     */
    public void setData1UnitConv(String Data1UnitConv) {
        this.Data1UnitConv = Data1UnitConv;
    }

    /**
     * 获取
     *
     * @return isData2
     */
    public String getIsData2() {
        // Returned as raw text even if Data2Type is set; the flag and the type are stored
        // independently and are never checked against each other.
        return isData2;
    }

    /**
     * 设置
     *
     * @param isData2
     */
    public void setIsData2(String isData2) {
        this.isData2 = isData2;
    }

    /**
     * 获取
     *
     * @return Data2Type
     */
    public String getData2Type() {
        return Data2Type;
    }

    /**
     * 设置
     *
     * @param Data2Type
     */
    public void setData2Type(String Data2Type) {
        this.Data2Type = Data2Type;
    }

    /**
     * 获取
     *
     * @return Data2UnitType
     */
    public String getData2UnitType() {
        return Data2UnitType;
    }

    /**
     * 设置
     *
     * @param Data2UnitType
     */
    public void setData2UnitType(String Data2UnitType) {
        this.Data2UnitType = Data2UnitType;
    }

    /**
     * 获取
     *
     * @return Data2UnitConv
     */
    public String getData2UnitConv() {
        return Data2UnitConv;
    }

    /**
     * 设置
     *
     * @param Data2UnitConv
     */
    public void setData2UnitConv(String Data2UnitConv) {
        this.Data2UnitConv = Data2UnitConv;
    }

    /**
     * 获取
     *
     * @return isData3
     */
    public String getIsData3() {
        // isData3 follows the same pattern as isData2: text only, and no link to Data3Type is
        // enforced here.
        return isData3;
    }

    /**
     * 设置
     *
     * @param isData3
     */
    public void setIsData3(String isData3) {
        this.isData3 = isData3;
    }

    /**
     * 获取
     *
     * @return Data3Type
     */
    public String getData3Type() {
        return Data3Type;
    }

    /**
     * 设置
     *
     * @param Data3Type
     */
    public void setData3Type(String Data3Type) {
        this.Data3Type = Data3Type;
    }

    /**
     * 获取
     *
     * @return Data3UnitType
     */
    public String getData3UnitType() {
        return Data3UnitType;
    }

    /**
     * 设置
     *
     * @param Data3UnitType
     */
    public void setData3UnitType(String Data3UnitType) {
        this.Data3UnitType = Data3UnitType;
    }

    /**
     * 获取
     *
     * @return Data3UnitConv
     */
    public String getData3UnitConv() {
        return Data3UnitConv;
    }

    /**
     * 设置
     *
     * @param Data3UnitConv
     */
    public void setData3UnitConv(String Data3UnitConv) {
        this.Data3UnitConv = Data3UnitConv;
    }

    /**
     * 获取
     *
     * @return isData4
     */
    public String getIsData4() {
        // The same holds for isData4 and the Data4 fields.
        return isData4;
    }

    /**
     * 设置
     *
     * @param isData4
     */
    public void setIsData4(String isData4) {
        this.isData4 = isData4;
    }

    /**
     * 获取
     *
     * @return Data4Type
     */
    public String getData4Type() {
        return Data4Type;
    }

    /**
     * 设置
     *
     * @param Data4Type
     */
    public void setData4Type(String Data4Type) {
        this.Data4Type = Data4Type;
    }

    /**
     * 获取
     *
     * @return Data4UnitType
     */
    public String getData4UnitType() {
        return Data4UnitType;
    }

    /**
     * 设置
     *
     * @param Data4UnitType
     */
    public void setData4UnitType(String Data4UnitType) {
        this.Data4UnitType = Data4UnitType;
    }

    /**
     * 获取
     *
     * @return Data4UnitConv
     */
    public String getData4UnitConv() {
        return Data4UnitConv;
    }

    /**
     * 设置
     *
     * @param Data4UnitConv
     */
    public void setData4UnitConv(String Data4UnitConv) {
        this.Data4UnitConv = Data4UnitConv;
    }

    /**
     * 获取
     *
     * @return isData5
     */
    public String getIsData5() {
        // isData5 is the last of the isDataN flags; groups 6 and above have none.
        return isData5;
    }

    /**
     * 设置
     *
     * @param isData5
     */
    public void setIsData5(String isData5) {
        this.isData5 = isData5;
    }

    /**
     * 获取
     *
     * @return Data5Type
     */
    public String getData5Type() {
        return Data5Type;
    }

    /**
     * 设置
     *
     * @param Data5Type
     */
    public void setData5Type(String Data5Type) {
        this.Data5Type = Data5Type;
    }

    /**
     * 获取
     *
     * @return Data5UnitType
     */
    public String getData5UnitType() {
        return Data5UnitType;
    }

    /**
     * 设置
     *
     * @param Data5UnitType
     */
    public void setData5UnitType(String Data5UnitType) {
        this.Data5UnitType = Data5UnitType;
    }

    /**
     * 获取
     *
     * @return Data5UnitConv
     */
    public String getData5UnitConv() {
        return Data5UnitConv;
    }

    /**
     * 设置
     *
     * @param Data5UnitConv
     */
    public void setData5UnitConv(String Data5UnitConv) {
        // Data5UnitConv is the last UnitConv field in the class; there is none for Data6 onward.
        this.Data5UnitConv = Data5UnitConv;
    }

    /**
     * 获取
     *
     * @return isPreData
     */
    public String getIsPreData() {
        // Returned as text; the bean never interprets it, so whatever npredata or dpredata hold is
        // unrelated to this value as far as this class is concerned.
        return isPreData;
    }

    /**
     * 设置
     *
     * @param isPreData
     */
    public void setIsPreData(String isPreData) {
        this.isPreData = isPreData;
    }

    /**
     * 获取
     *
     * @return isAddSubData
     */
    public String getIsAddSubData() {
        return isAddSubData;
    }

    /**
     * 设置
     *
     * @param isAddSubData
     */
    public void setIsAddSubData(String isAddSubData) {
        this.isAddSubData = isAddSubData;
    }

    /**
     * 获取
     *
     * @return isAddSubHundCore
     */
    public String getIsAddSubHundCore() {
        return isAddSubHundCore;
    }

    /**
     * 设置
     *
     * @param isAddSubHundCore
     */
    public void setIsAddSubHundCore(String isAddSubHundCore) {
        this.isAddSubHundCore = isAddSubHundCore;
    }

    /**
     * 获取
     *
     * @return startdate
     */
    public String getStartdate() {
        // Stored as text with no date format enforced, and no ordering against enddata is checked,
        // so startdate may hold a value later than enddata.
        return startdate;
    }

    /**
     * 设置
     *
     * @param startdate
     */
    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    /**
     * 获取
     *
     * @return enddataisCurrent
     */
    public String getEnddataisCurrent() {
        // Kept beside enddata but never consulted by it: getEnddata returns enddata unchanged
        // whatever this field holds.
        return enddataisCurrent;
    }

    /**
     * 设置
     *
     * @param enddataisCurrent
     */
    public void setEnddataisCurrent(String enddataisCurrent) {
        this.enddataisCurrent = enddataisCurrent;
    }

    /**
     * 获取
     *
     * @return enddata
     */
    public String getEnddata() {
        // Note the field is spelled enddata, not enddate; the accessors follow that spelling.
        return enddata;
    }

    /**
     * 设置
     *
     * @param enddata
     */
    public void setEnddata(String enddata) {
        this.enddata = enddata;
    }

    /**
     * 获取
     *
     * @return dtod
     */
    public String getDtod() {
        return dtod;
    }

    /**
     * 设置
     *
     * @param dtod
     */
    public void setDtod(String dtod) {
        this.dtod = dtod;
    }

    /**
     * 获取
     *
     * @return dtdesc
     */
    public String getDtdesc() {
        return dtdesc;
    }

    /**
     * 设置
     *
     * @param dtdesc
     */
    public void setDtdesc(String dtdesc) {
        this.dtdesc = dtdesc;
    }

    /**
     * 获取
     *
     * @return techdbname
     */
    public String getTechdbname() {
        return techdbname;
    }

    /**
     * 设置
     *
     * @param techdbname
     */
    public void setTechdbname(String techdbname) {
        this.techdbname = techdbname;
    }

    /**
     * 获取
     *
     * @return techtablename
     */
    public String getTechtablename() {
        return techtablename;
    }

    /**
     * 设置
     *
     * @param techtablename
     */
    public void setTechtablename(String techtablename) {
        this.techtablename = techtablename;
    }

    /**
     * 获取
     *
     * @return techsqlmain
     */
    public String getTechsqlmain() {
        // Returned verbatim; this class does not parse, trim or alter the stored text.
        return techsqlmain;
    }

    /**
     * 设置
     *
     * @param techsqlmain
     */
    public void setTechsqlmain(String techsqlmain) {
        this.techsqlmain = techsqlmain;
    }

    /**
     * 获取
     *
     * @return ndate
     */
    public String getNdate() {
        // ndate and ddate are separate fields; setting one leaves the other as it was.
        return ndate;
    }

    /**
     * 设置
     *
     * @param ndate
     */
    public void setNdate(String ndate) {
        this.ndate = ndate;
    }

    /**
     * 获取
     *
     * @return ndata1
     */
    public String getNdata1() {
        // ndata1 and ndata2 are also the only fields toString reads, so any change to either
        // changes the bean's string form.
        return ndata1;
    }

    /**
     * 设置
     *
     * @param ndata1
     */
    public void setNdata1(String ndata1) {
        this.ndata1 = ndata1;
    }

    /**
     * 获取
     *
     * @return ndata2
     */
    public String getNdata2() {
        return ndata2;
    }

    /**
     * 设置
     *
     * @param ndata2
     */
    public void setNdata2(String ndata2) {
        // Replacing ndata2 also changes what toString reports, because toString joins ndata1 and
        // ndata2.
        this.ndata2 = ndata2;
    }

    /**
     * 获取
     *
     * @return ndata3
     */
    public String getNdata3() {
        return ndata3;
    }

    /**
     * 设置
     *
     * @param ndata3
     */
    public void setNdata3(String ndata3) {
        this.ndata3 = ndata3;
    }

    /**
     * 获取
     *
     * @return ndata4
     */
    public String getNdata4() {
        return ndata4;
    }

    /**
     * 设置
     *
     * @param ndata4
     */
    public void setNdata4(String ndata4) {
        this.ndata4 = ndata4;
    }

    /**
     * 获取
     *
     * @return ndata5
     */
    public String getNdata5() {
        return ndata5;
    }

    /**
     * 设置
     *
     * @param ndata5
     */
    public void setNdata5(String ndata5) {
        this.ndata5 = ndata5;
    }

    /**
     * 获取
     *
     * @return npredata
     */
    public String getNpredata() {
        return npredata;
    }

    /**
     * 设置
     *
     * @param npredata
     */
    public void setNpredata(String npredata) {
        this.npredata = npredata;
    }

    /**
     * 获取
     *
     * @return naddsubdata
     */
    public String getNaddsubdata() {
        return naddsubdata;
    }

    /**
     * 设置
     *
     * @param naddsubdata
     */
    public void setNaddsubdata(String naddsubdata) {
        this.naddsubdata = naddsubdata;
    }

    /**
     * 获取
     *
     * @return naddsubhundcore
     */
    public String getNaddsubhundcore() {
        return naddsubhundcore;
    }

    /**
     * 设置
     *
     * @param naddsubhundcore
     */
    public void setNaddsubhundcore(String naddsubhundcore) {
        this.naddsubhundcore = naddsubhundcore;
    }

    /**
     * 获取
     *
     * @return ddate
     */
    public String getDdate() {
        // ddate opens the d-prefixed block that pairs with ndate; both constructors assign it
        // immediately after naddsubhundcore.
        return ddate;
    }

    /**
     * 设置
     *
     * @param ddate
     */
    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    /**
     * 获取
     *
     * @return Ddata1
     */
    public String getDdata1() {
        // The getter name keeps the capital D of the field, so it is getDdata1 and not getdData1.
        return Ddata1;
    }

    /**
     * 设置
     *
     * @param Ddata1
     */
    public void setDdata1(String Ddata1) {
        // The parameter is spelled Ddata1, exactly like the field, so this. is what reaches the
        // field.
        this.Ddata1 = Ddata1;
    }

    /**
     * 获取
     *
     * @return Ddata2
     */
    public String getDdata2() {
        return Ddata2;
    }

    /**
     * 设置
     *
     * @param Ddata2
     */
    public void setDdata2(String Ddata2) {
        this.Ddata2 = Ddata2;
    }

    /**
     * 获取
     *
     * @return Ddata3
     */
    public String getDdata3() {
        return Ddata3;
    }

    /**
     * 设置
     *
     * @param Ddata3
     */
    public void setDdata3(String Ddata3) {
        this.Ddata3 = Ddata3;
    }

    /**
     * 获取
     *
     * @return Ddata4
     */
    public String getDdata4() {
        return Ddata4;
    }

    /**
     * 设置
     *
     * @param Ddata4
     */
    public void setDdata4(String Ddata4) {
        this.Ddata4 = Ddata4;
    }

    /**
     * 获取
     *
     * @return Ddata5
     */
    public String getDdata5() {
        return Ddata5;
    }

    /**
     * 设置
     *
     * @param Ddata5
     */
    public void setDdata5(String Ddata5) {
        this.Ddata5 = Ddata5;
    }

    /**
     * 获取
     *
     * @return dpredata
     */
    public String getDpredata() {
        return dpredata;
    }

    /**
     * 设置
     *
     * @param dpredata
     */
    public void setDpredata(String dpredata) {
        this.dpredata = dpredata;
    }

    /**
     * 获取
     *
     * @return daddsubdata
     */
    public String getDaddsubdata() {
        return daddsubdata;
    }

    /**
     * 设置
     *
     * @param daddsubdata
     */
    public void setDaddsubdata(String daddsubdata) {
        this.daddsubdata = daddsubdata;
    }

    /**
     * 获取
     *
     * @return daddsubhundcore
     */
    public String getDaddsubhundcore() {
        return daddsubhundcore;
    }

    /**
     * 设置
     *
     * @param daddsubhundcore
     */
    public void setDaddsubhundcore(String daddsubhundcore) {
        this.daddsubhundcore = daddsubhundcore;
    }

    /**
     * 获取
     *
     * @return isbuy
     */
    public String getIsbuy() {
        // The last field shared by both constructors before targetFlagVar; it is argument 65 in
        // the shorter form and 66 in the longer one.
        return isbuy;
    }

    /**
     * 设置
     *
     * @param isbuy
     */
    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }

    public List<TreeSubDataBean> getSubSubResults() {
        // Returns the live list, not a copy, so adding to or clearing the returned list changes
        // this bean's contents. The result is null until setSubSubResults or a mapper supplies a
        // list.
        return SubSubResults;
    }

    public void setSubSubResults(List<TreeSubDataBean> subSubResults) {
        // Stores the caller's list without copying, so the caller and the bean share it from then
        // on; null is accepted and makes getSubSubResults return null. The name resolves to the
        // field without this. because the parameter starts in lower case.
        SubSubResults = subSubResults;
    }

    /**
     * Fixes the JSON key as SubSubResults whatever field naming policy the Gson instance uses.
     * Declaring the field after its accessors does not matter to Java. If the bean goes through
     * Java serialization, the list and its elements must be serializable too, or writing fails
     * with NotSerializableException.
     */
    @SerializedName("SubSubResults")
    private List<TreeSubDataBean> SubSubResults;

    /**
     * 获取
     *
     * @return scode3
     */
    public String getScode3() {
        // scode3 is argument 4 of both constructors, so it is in the same position whichever form
        // built the instance.
        return scode3;
    }

    /**
     * 设置
     *
     * @param scode3
     */
    public void setScode3(String scode3) {
        this.scode3 = scode3;
    }

    /**
     * 获取
     *
     * @return scode4
     */
    public String getScode4() {
        // scode4 is argument 5 of both constructors; in the longer form it is immediately followed
        // by scode5.
        return scode4;
    }

    /**
     * 设置
     *
     * @param scode4
     */
    public void setScode4(String scode4) {
        this.scode4 = scode4;
    }

    /**
     * 获取
     *
     * @return TargetFlagVar
     */
    public String getTargetFlagVar() {
        // The last argument of the shorter constructor and argument 67 of the longer one.
        return TargetFlagVar;
    }

    /**
     * 设置
     *
     * @param TargetFlagVar
     */
    public void setTargetFlagVar(String TargetFlagVar) {
        this.TargetFlagVar = TargetFlagVar;
    }

    /**
     * 获取
     *
     * @return TitleLine
     */
    public String getTitleLine() {
        // Null on any freshly constructed instance, because neither constructor takes it; only
        // this setter or a mapper gives it a value.
        return TitleLine;
    }

    /**
     * 设置
     *
     * @param TitleLine
     */
    public void setTitleLine(String TitleLine) {
        // The parameter has exactly the field's name, so this. is required; without it the field
        // would stay null.
        this.TitleLine = TitleLine;
    }

    /**
     * 获取
     *
     * @return GongshiID
     */
    public String getGongshiID() {
        // Like TitleLine, this is null after any constructor until it is set.
        return GongshiID;
    }

    /**
     * 设置
     *
     * @param GongshiID
     */
    public void setGongshiID(String GongshiID) {
        // Stored as given; this class does not check it for null or uniqueness.
        this.GongshiID = GongshiID;
    }
    /**
     * Reports only ndata1 and ndata2 joined by one space. String concatenation prints a null field
     * as the text null: ndata1 "12.5" with ndata2 unset gives "12.5 null", and a bean from the
     * no-argument constructor gives "null null". Output built from toString cannot tell apart two
     * beans whose ndata1 and ndata2 match.
     */
    @Override
    public String toString() {
        return ndata1+" "+ndata2;
    }

    /**
     * 获取
     * @return Data6Type
     */
    public String getData6Type() {
        // Null for instances from the shorter constructor, which has no Data6Type parameter; the
        // same applies through Data20Type.
        return Data6Type;
    }

    /**
     * 设置
     * @param Data6Type
     */
    public void setData6Type(String Data6Type) {
        // The parameter has the capitalised field's exact name, so this. is what reaches the
        // field.
        this.Data6Type = Data6Type;
    }

    /**
     * 获取
     * @return Data7Type
     */
    public String getData7Type() {
        return Data7Type;
    }

    /**
     * 设置
     * @param Data7Type
     */
    public void setData7Type(String Data7Type) {
        this.Data7Type = Data7Type;
    }

    /**
     * 获取
     * @return Data8Type
     */
    public String getData8Type() {
        return Data8Type;
    }

    /**
     * 设置
     * @param Data8Type
     */
    public void setData8Type(String Data8Type) {
        this.Data8Type = Data8Type;
    }

    /**
     * 获取
     * @return Data9Type
     */
    public String getData9Type() {
        return Data9Type;
    }

    /**
     * 设置
     * @param Data9Type
     */
    public void setData9Type(String Data9Type) {
        this.Data9Type = Data9Type;
    }

    /**
     * 获取
     * @return Data10Type
     */
    public String getData10Type() {
        // Data10Type is argument 72 of the longer constructor, counting 68 for Data6Type.
        return Data10Type;
    }

    /**
     * 设置
     * @param Data10Type
     */
    public void setData10Type(String Data10Type) {
        this.Data10Type = Data10Type;
    }

    /**
     * 获取
     * @return Data11Type
     */
    public String getData11Type() {
        return Data11Type;
    }

    /**
     * 设置
     * @param Data11Type
     */
    public void setData11Type(String Data11Type) {
        this.Data11Type = Data11Type;
    }

    /**
     * 获取
     * @return Data12Type
     */
    public String getData12Type() {
        return Data12Type;
    }

    /**
     * 设置
     * @param Data12Type
     */
    public void setData12Type(String Data12Type) {
        this.Data12Type = Data12Type;
    }

    /**
     * 获取
     * @return Data13Type
     */
    public String getData13Type() {
        return Data13Type;
    }

    /**
     * 设置
     * @param Data13Type
     */
    public void setData13Type(String Data13Type) {
        this.Data13Type = Data13Type;
    }

    /**
     * 获取
     * @return Data14Type
     */
    public String getData14Type() {
        return Data14Type;
    }

    /**
     * 设置
     * @param Data14Type
     */
    public void setData14Type(String Data14Type) {
        this.Data14Type = Data14Type;
    }

    /**
     * 获取
     * @return Data15Type
     */
    public String getData15Type() {
        // Data15Type is argument 77 of the longer constructor.
        return Data15Type;
    }

    /**
     * 设置
     * @param Data15Type
     */
    public void setData15Type(String Data15Type) {
        this.Data15Type = Data15Type;
    }

    /**
     * 获取
     * @return Data16Type
     */
    public String getData16Type() {
        return Data16Type;
    }

    /**
     * 设置
     * @param Data16Type
     */
    public void setData16Type(String Data16Type) {
        this.Data16Type = Data16Type;
    }

    /**
     * 获取
     * @return Data17Type
     */
    public String getData17Type() {
        return Data17Type;
    }

    /**
     * 设置
     * @param Data17Type
     */
    public void setData17Type(String Data17Type) {
        this.Data17Type = Data17Type;
    }

    /**
     * 获取
     * @return Data18Type
     */
    public String getData18Type() {
        return Data18Type;
    }

    /**
     * 设置
     * @param Data18Type
     */
    public void setData18Type(String Data18Type) {
        this.Data18Type = Data18Type;
    }

    /**
     * 获取
     * @return Data19Type
     */
    public String getData19Type() {
        return Data19Type;
    }

    /**
     * 设置
     * @param Data19Type
     */
    public void setData19Type(String Data19Type) {
        this.Data19Type = Data19Type;
    }

    /**
     * 获取
     * @return Data20Type
     */
    public String getData20Type() {
        // Data20Type is the last DataNType field, argument 82 of the longer constructor.
        return Data20Type;
    }

    /**
     * 设置
     * @param Data20Type
     */
    public void setData20Type(String Data20Type) {
        // Setting a higher-numbered type never changes a lower one; each DataNType is stored
        // independently.
        this.Data20Type = Data20Type;
    }

    /**
     * 获取
     * @return ndata6
     */
    public String getNdata6() {
        // ndata6 is null for instances from the shorter constructor; it is argument 83 of the
        // longer one.
        return ndata6;
    }

    /**
     * 设置
     * @param ndata6
     */
    public void setNdata6(String ndata6) {
        this.ndata6 = ndata6;
    }

    /**
     * 获取
     * @return ndata7
     */
    public String getNdata7() {
        return ndata7;
    }

    /**
     * 设置
     * @param ndata7
     */
    public void setNdata7(String ndata7) {
        this.ndata7 = ndata7;
    }

    /**
     * 获取
     * @return ndata8
     */
    public String getNdata8() {
        return ndata8;
    }

    /**
     * 设置
     * @param ndata8
     */
    public void setNdata8(String ndata8) {
        this.ndata8 = ndata8;
    }

    /**
     * 获取
     * @return ndata9
     */
    public String getNdata9() {
        return ndata9;
    }

    /**
     * 设置
     * @param ndata9
     */
    public void setNdata9(String ndata9) {
        this.ndata9 = ndata9;
    }

    /**
     * 获取
     * @return ndata10
     */
    public String getNdata10() {
        // ndata10 is argument 87 of the longer constructor.
        return ndata10;
    }

    /**
     * 设置
     * @param ndata10
     */
    public void setNdata10(String ndata10) {
        this.ndata10 = ndata10;
    }

    /**
     * 获取
     * @return ndata11
     */
    public String getNdata11() {
        return ndata11;
    }

    /**
     * 设置
     * @param ndata11
     */
    public void setNdata11(String ndata11) {
        this.ndata11 = ndata11;
    }

    /**
     * 获取
     * @return ndata12
     */
    public String getNdata12() {
        return ndata12;
    }

    /**
     * 设置
     * @param ndata12
     */
    public void setNdata12(String ndata12) {
        this.ndata12 = ndata12;
    }

    /**
     * 获取
     * @return ndata13
     */
    public String getNdata13() {
        return ndata13;
    }

    /**
     * 设置
     * @param ndata13
     */
    public void setNdata13(String ndata13) {
        this.ndata13 = ndata13;
    }

    /**
     * 获取
     * @return ndata14
     */
    public String getNdata14() {
        return ndata14;
    }

    /**
     * 设置
     * @param ndata14
     */
    public void setNdata14(String ndata14) {
        this.ndata14 = ndata14;
    }

    /**
     * 获取
     * @return ndata15
     */
    public String getNdata15() {
        // ndata15 is argument 92 of the longer constructor.
        return ndata15;
    }

    /**
     * 设置
     * @param ndata15
     */
    public void setNdata15(String ndata15) {
        this.ndata15 = ndata15;
    }

    /**
     * 获取
     * @return ndata16
     */
    public String getNdata16() {
        return ndata16;
    }

    /**
     * 设置
     * @param ndata16
     */
    public void setNdata16(String ndata16) {
        this.ndata16 = ndata16;
    }

    /**
     * 获取
     * @return ndata17
     */
    public String getNdata17() {
        return ndata17;
    }

    /**
     * 设置
     * @param ndata17
     */
    public void setNdata17(String ndata17) {
        this.ndata17 = ndata17;
    }

    /**
     * 获取
     * @return ndata18
     */
    public String getNdata18() {
        return ndata18;
    }

    /**
     * 设置
     * @param ndata18
     */
    public void setNdata18(String ndata18) {
        this.ndata18 = ndata18;
    }

    /**
     * 获取
     * @return ndata19
     */
    public String getNdata19() {
        return ndata19;
    }

    /**
     * 设置
     * @param ndata19
     */
    public void setNdata19(String ndata19) {
        this.ndata19 = ndata19;
    }

    /**
     * 获取
     * @return ndata20
     */
    public String getNdata20() {
        // ndata20 is the last n-prefixed numbered field, argument 97 of the longer constructor.
        return ndata20;
    }

    /**
     * 设置
     * @param ndata20
     */
    public void setNdata20(String ndata20) {
        // Stored as given; there is no d-prefixed field for 20 that would need to be kept in step
        // with it.
        this.ndata20 = ndata20;
    }

    /**
     * 获取
     * @return scode5
     */
    public String getScode5() {
        // Null for instances built with the shorter constructor, since scode5 is not among its
        // parameters.
        return scode5;
    }

    /**
     * 设置
     * @param scode5
     */
    public void setScode5(String scode5) {
        // Besides the longer constructor and a mapper, this is the only way to give scode5 a
        // value; setting it does not move or change scode1 to scode4.
        this.scode5 = scode5;
    }

    /**
     * 获取
     * @return unitstrings
     */
    public String getUnitstrings() {
        // Argument 98 of the longer constructor; null otherwise until it is set.
        return unitstrings;
    }

    /**
     * 设置
     * @param unitstrings
     */
    public void setUnitstrings(String unitstrings) {
        // Stored as raw text; this class does not split or parse it, and does not keep it in step
        // with unitconvers.
        this.unitstrings = unitstrings;
    }

    /**
     * 获取
     * @return unitconvers
     */
    public String getUnitconvers() {
        // Argument 99 of the longer constructor; kept independently of unitstrings and of the
        // Data1UnitConv to Data5UnitConv fields.
        return unitconvers;
    }

    /**
     * 设置
     * @param unitconvers
     */
    public void setUnitconvers(String unitconvers) {
        this.unitconvers = unitconvers;
    }

    /**
     * 获取
     * @return data_source
     */
    public String getData_source() {
        // The final argument, 100, of the longer constructor; null for every other construction
        // path until it is set.
        return data_source;
    }

    /**
     * 设置
     * @param data_source
     */
    public void setData_source(String data_source) {
        // Stored as given with no check; this is the last accessor in the class.
        this.data_source = data_source;
    }
}
