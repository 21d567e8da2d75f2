/*
 * Describes one tree data entry as 47 strings. These are an ID, a full and a short name, an image
 * type, and four numbered slots of identifiers with their type and image values. Each slot also
 * has a line title and GongshiID, GSName and GSUnit values, and aod, firstId and DTIDJson complete
 * the set. Slot 1 alone carries extra type, prefix and AddSub values. The no-argument constructor
 * leaves every field null, and the 31-argument one fills all but the 16 per-slot title and GS
 * fields, so setters supply the rest. Accessors only store and return strings.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

public class TreeCommonDataBean implements Serializable
{

    /**
     * Fixed at 1, so serialized entries stay readable after fields are added or removed: added
     * fields read back as null, and removed ones are skipped. Changing this number makes every
     * earlier stream fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Assigns each of the 31 arguments to the field of the matching name; for example, the fifth,
     * dtid1, goes to DTID1, and the last, firstId, goes to firstId. Every parameter is a String,
     * so swapping two arguments, such as dtid1 and dtid1Sub, still compiles and silently stores
     * each value in the other's field. LineTitle, GongshiID, GSName and GSUnit for slots 1 to 4
     * are not set and stay null.
     */
    public TreeCommonDataBean(String iD, String dtname, String dtnameshort, String imageType, String dtid1,
                              String dtid1Sub, String data1Type, String data1Type1, String data1Image, String data1Pre,
                              String data1AddSub, String data1AddSubHundCore, String data1Type2, String data1Type3,
                              String data1Type4, String data1Type5, String dtid2, String dtid2Sub, String data2Type,
                              String data2Image, String dtid3, String dtid3Sub, String data3Type, String data3Image,
                              String dtid4, String dtid4Sub, String data4Type, String data4Image, String aod,
                              String dTIDJson, String firstId)
    {
        // Calls Object's constructor; writing it out changes nothing.
        super();
        ID = iD;
        this.dtname = dtname;
        this.dtnameshort = dtnameshort;
        ImageType = imageType;
        DTID1 = dtid1;
        DTID1Sub = dtid1Sub;
        Data1Type = data1Type;
        Data1Type1 = data1Type1;
        Data1Image = data1Image;
        Data1Pre = data1Pre;
        Data1AddSub = data1AddSub;
        Data1AddSubHundCore = data1AddSubHundCore;
        Data1Type2 = data1Type2;
        Data1Type3 = data1Type3;
        Data1Type4 = data1Type4;
        Data1Type5 = data1Type5;
        DTID2 = dtid2;
        DTID2Sub = dtid2Sub;
        Data2Type = data2Type;
        Data2Image = data2Image;
        DTID3 = dtid3;
        DTID3Sub = dtid3Sub;
        Data3Type = data3Type;
        Data3Image = data3Image;
        DTID4 = dtid4;
        DTID4Sub = dtid4Sub;
        Data4Type = data4Type;
        Data4Image = data4Image;
        this.aod = aod;
        DTIDJson = dTIDJson;
        this.firstId = firstId;
    }

    /**
     * Leaves all 47 fields null, so getters return null until a caller fills what it needs through
     * setters.
     */
    public TreeCommonDataBean()
    {
    }

    private String ID;
    private String dtname;
    private String dtnameshort;
    private String ImageType;
    /**
     * The slot 1 fields run from here through Data1Type5. Only slot 1 has the Type1 to Type5, Pre,
     * AddSub and AddSubHundCore values.
     */
    private String DTID1;
    private String DTID1Sub;

    private String Data1Type;
    private String Data1Type1;
    private String Data1Image;
    private String Data1Pre;
    private String Data1AddSub;
    private String Data1AddSubHundCore;
    private String Data1Type2;
    private String Data1Type3;
    private String Data1Type4;
    private String Data1Type5;
    /**
     * Slots 2, 3 and 4 each hold only an id, a Sub id, a type and an image. Code that loops over
     * the slots must not ask them for the slot 1 extras.
     */
    private String DTID2;
    private String DTID2Sub;
    private String Data2Type;
    private String Data2Image;
    private String DTID3;
    private String DTID3Sub;
    private String Data3Type;
    private String Data3Image;
    private String DTID4;
    private String DTID4Sub;
    private String Data4Type;
    private String Data4Image;
    private String aod;
    private String firstId;
    /**
     * These 16 per-slot values are LineTitle, GongshiID, GSName and GSUnit for slots 1 to 4.
     * Neither constructor sets them, so they get values only through their setters.
     */
    private String LineTitle1;
    private String LineTitle2;
    private String LineTitle3;
    private String LineTitle4;
    private String GongshiID1;
    private String GongshiID2;
    private String GongshiID3;
    private String GongshiID4;
    private String GSName1;
    private String GSName2;
    private String GSName3;
    private String GSName4;
    private String GSUnit1;
    private String GSUnit2;
    private String GSUnit3;
    private String GSUnit4;

    /**
     * Kept as unparsed text; nothing in this class reads it as JSON or checks its form.
     */
    private String DTIDJson;

    public String getID()
    {
        return ID;
    }

    public void setID(String id)
    {
        this.ID = id;
    }

    public String getDtname()
    {
        return dtname;
    }

    public void setDtname(String dtname)
    {
        this.dtname = dtname;
    }

    public String getDtnameshort()
    {
        return dtnameshort;
    }

    public void setDtnameshort(String dtnameshort)
    {
        this.dtnameshort = dtnameshort;
    }

    public String getImageType()
    {
        return ImageType;
    }

    public void setImageType(String imageType)
    {
        ImageType = imageType;
    }

    public String getDTID1()
    {
        return DTID1;
    }

    public void setDTID1(String dTID1)
    {
        DTID1 = dTID1;
    }

    public String getDTID1Sub()
    {
        return DTID1Sub;
    }

    public void setDTID1Sub(String dTID1Sub)
    {
        DTID1Sub = dTID1Sub;
    }

    /**
     * Data1Type1 is a different field from Data1Type, so reading one in place of the other gives
     * the wrong value.
     */
    public String getData1Type1()
    {
        return Data1Type1;
    }

    public void setData1Type1(String data1Type1)
    {
        Data1Type1 = data1Type1;
    }

    public String getData1Image()
    {
        return Data1Image;
    }

    public void setData1Image(String data1Image)
    {
        Data1Image = data1Image;
    }

    public String getData1Pre()
    {
        return Data1Pre;
    }

    public void setData1Pre(String data1Pre)
    {
        Data1Pre = data1Pre;
    }

    /**
     * Data1AddSub and Data1AddSubHundCore are separate strings, and neither is computed from the
     * other here.
     */
    public String getData1AddSub()
    {
        return Data1AddSub;
    }

    public void setData1AddSub(String data1AddSub)
    {
        Data1AddSub = data1AddSub;
    }

    public String getData1AddSubHundCore()
    {
        return Data1AddSubHundCore;
    }

    public void setData1AddSubHundCore(String data1AddSubHundCore)
    {
        Data1AddSubHundCore = data1AddSubHundCore;
    }

    public String getData1Type2()
    {
        return Data1Type2;
    }

    public void setData1Type2(String data1Type2)
    {
        Data1Type2 = data1Type2;
    }

    public String getData1Type3()
    {
        return Data1Type3;
    }

    public void setData1Type3(String data1Type3)
    {
        Data1Type3 = data1Type3;
    }

    public String getData1Type4()
    {
        return Data1Type4;
    }

    public void setData1Type4(String data1Type4)
    {
        Data1Type4 = data1Type4;
    }

    public String getData1Type5()
    {
        return Data1Type5;
    }

    public void setData1Type5(String data1Type5)
    {
        Data1Type5 = data1Type5;
    }

    public String getDTID2()
    {
        return DTID2;
    }

    public void setDTID2(String dTID2)
    {
        DTID2 = dTID2;
    }

    public String getDTID2Sub()
    {
        return DTID2Sub;
    }

    public void setDTID2Sub(String dTID2Sub)
    {
        DTID2Sub = dTID2Sub;
    }

    public String getData2Type()
    {
        return Data2Type;
    }

    public void setData2Type(String data2Type)
    {
        Data2Type = data2Type;
    }

    public String getData2Image()
    {
        return Data2Image;
    }

    public void setData2Image(String data2Image)
    {
        Data2Image = data2Image;
    }

    public String getDTID3()
    {
        return DTID3;
    }

    public void setDTID3(String dTID3)
    {
        DTID3 = dTID3;
    }

    public String getDTID3Sub()
    {
        return DTID3Sub;
    }

    public void setDTID3Sub(String dTID3Sub)
    {
        DTID3Sub = dTID3Sub;
    }

    public String getData3Type()
    {
        return Data3Type;
    }

    public void setData3Type(String data3Type)
    {
        Data3Type = data3Type;
    }

    public String getData3Image()
    {
        return Data3Image;
    }

    public void setData3Image(String data3Image)
    {
        Data3Image = data3Image;
    }

    public String getDTID4()
    {
        return DTID4;
    }

    public void setDTID4(String dTID4)
    {
        DTID4 = dTID4;
    }

    public String getDTID4Sub()
    {
        return DTID4Sub;
    }

    public void setDTID4Sub(String dTID4Sub)
    {
        DTID4Sub = dTID4Sub;
    }

    public String getData4Type()
    {
        return Data4Type;
    }

    public void setData4Type(String data4Type)
    {
        Data4Type = data4Type;
    }

    public String getData4Image()
    {
        return Data4Image;
    }

    public void setData4Image(String data4Image)
    {
        Data4Image = data4Image;
    }

    public String getAod()
    {
        return aod;
    }

    public void setAod(String aod)
    {
        this.aod = aod;
    }

    public String getFirstId()
    {
        return firstId;
    }

    public void setFirstId(String firstId)
    {
        this.firstId = firstId;
    }

    public String getLineTitle1()
    {
        return LineTitle1;
    }

    public void setLineTitle1(String lineTitle1)
    {
        LineTitle1 = lineTitle1;
    }

    public String getLineTitle2()
    {
        return LineTitle2;
    }

    public void setLineTitle2(String lineTitle2)
    {
        LineTitle2 = lineTitle2;
    }

    public String getLineTitle3()
    {
        return LineTitle3;
    }

    public void setLineTitle3(String lineTitle3)
    {
        LineTitle3 = lineTitle3;
    }

    public String getLineTitle4()
    {
        return LineTitle4;
    }

    public void setLineTitle4(String lineTitle4)
    {
        LineTitle4 = lineTitle4;
    }

    public String getGongshiID1()
    {
        return GongshiID1;
    }

    public void setGongshiID1(String gongshiID1)
    {
        GongshiID1 = gongshiID1;
    }

    public String getGongshiID2()
    {
        return GongshiID2;
    }

    public void setGongshiID2(String gongshiID2)
    {
        GongshiID2 = gongshiID2;
    }

    public String getGongshiID3()
    {
        return GongshiID3;
    }

    public void setGongshiID3(String gongshiID3)
    {
        GongshiID3 = gongshiID3;
    }

    public String getGongshiID4()
    {
        return GongshiID4;
    }

    public void setGongshiID4(String gongshiID4)
    {
        GongshiID4 = gongshiID4;
    }

    public String getGSName1()
    {
        return GSName1;
    }

    public void setGSName1(String gSName1)
    {
        GSName1 = gSName1;
    }

    public String getGSName2()
    {
        return GSName2;
    }

    public void setGSName2(String gSName2)
    {
        GSName2 = gSName2;
    }

    public String getGSName3()
    {
        return GSName3;
    }

    public void setGSName3(String gSName3)
    {
        GSName3 = gSName3;
    }

    public String getGSName4()
    {
        return GSName4;
    }

    public void setGSName4(String gSName4)
    {
        GSName4 = gSName4;
    }

    public String getGSUnit1()
    {
        return GSUnit1;
    }

    public void setGSUnit1(String gSUnit1)
    {
        GSUnit1 = gSUnit1;
    }

    public String getGSUnit2()
    {
        return GSUnit2;
    }

    public void setGSUnit2(String gSUnit2)
    {
        GSUnit2 = gSUnit2;
    }

    public String getGSUnit3()
    {
        return GSUnit3;
    }

    public void setGSUnit3(String gSUnit3)
    {
        GSUnit3 = gSUnit3;
    }

    public String getGSUnit4()
    {
        return GSUnit4;
    }

    public void setGSUnit4(String gSUnit4)
    {
        GSUnit4 = gSUnit4;
    }

    /**
     * Placed apart from the other slot 1 accessors; search for it here when changing slot 1
     * handling.
     */
    public String getData1Type()
    {
        return Data1Type;
    }

    public void setData1Type(String data1Type)
    {
        Data1Type = data1Type;
    }

    /**
     * Returns the same string the constructor or setter received, and decoding it is left to the
     * caller.
     */
    public String getDTIDJson()
    {
        return DTIDJson;
    }

    public void setDTIDJson(String dTIDJson)
    {
        DTIDJson = dTIDJson;
    }

}
