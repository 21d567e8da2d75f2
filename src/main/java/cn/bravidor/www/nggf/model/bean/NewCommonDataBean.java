/*
 * Carries the settings for one data series as plain strings: identifiers, image, prefix, type and
 * unit values, titles, dates and display-style values. Every field is a String, and every accessor
 * only stores or returns it, so no number, flag or date is parsed or validated here. Objects start
 * empty from the no-argument constructor and are filled through setters. Because the class is
 * Serializable, a filled object can be written and read whole with Java object serialization.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the runtime derives the version from the class's
 * members. Adding, removing or retyping a member changes that version, and streams written before
 * the change then fail to read.
 */
public class NewCommonDataBean implements Serializable
{
    private String DTIDSub;
    private String DTID;
    private String DataImage;
    private String DataPre;
    private String DataType;
    private String zhou;
    private String LineTitle;
    private String GongshiID;
    private String GSName;    //用于通道表里面
    private String Selected;
    private String unitstring;
    private String unitconver;
    private String Type;
    private String DateStr;

    private String isfestival;

    private String setdatanum;
    private String SetDate;

    // 日报表格显示的宽度
    private String linestylewidth;
    // 地级市价格走势的
    private String linestylelight;
    // 类型,;分割 第一个是数据pre第二个是类型,开始日期,结束日期
    private String linestyletype;

    /**
     * Leaves all 20 fields null; values arrive only through setters.
     */
    public NewCommonDataBean()
    {
    }

    public String getDTID()
    {
        return DTID;
    }

    public void setDTID(String dTID)
    {
        DTID = dTID;
    }

    public String getDTIDSub()
    {
        return DTIDSub;
    }

    public void setDTIDSub(String dTIDSub)
    {
        DTIDSub = dTIDSub;
    }

    public String getDataImage()
    {
        return DataImage;
    }

    public void setDataImage(String dataImage)
    {
        DataImage = dataImage;
    }

    public String getDataPre()
    {
        return DataPre;
    }

    public void setDataPre(String dataPre)
    {
        DataPre = dataPre;
    }

    public String getDataType()
    {
        return DataType;
    }

    public void setDataType(String dataType)
    {
        DataType = dataType;
    }

    public String getZhou()
    {
        return zhou;
    }

    public void setZhou(String zhou)
    {
        this.zhou = zhou;
    }

    public String getLineTitle()
    {
        return LineTitle;
    }

    public void setLineTitle(String lineTitle)
    {
        LineTitle = lineTitle;
    }

    public String getGongshiID()
    {
        return GongshiID;
    }

    public void setGongshiID(String gongshiID)
    {
        GongshiID = gongshiID;
    }

    public String getGSName()
    {
        return GSName;
    }

    public void setGSName(String gSName)
    {
        GSName = gSName;
    }

    public String getSelected()
    {
        return Selected;
    }

    public void setSelected(String selected)
    {
        Selected = selected;
    }

    public String getUnitstring()
    {
        return unitstring;
    }

    public void setUnitstring(String unitstring)
    {
        this.unitstring = unitstring;
    }

    public String getUnitconver()
    {
        return unitconver;
    }

    public void setUnitconver(String unitconver)
    {
        this.unitconver = unitconver;
    }

    /**
     * Type and DataType are two separate fields, and setting one leaves the other as it was.
     */
    public String getType()
    {
        return Type;
    }

    public void setType(String type)
    {
        Type = type;
    }

    /**
     * DateStr and SetDate are both plain text; no date format is parsed or checked here.
     */
    public String getDateStr()
    {
        return DateStr;
    }

    public void setDateStr(String dateStr)
    {
        DateStr = dateStr;
    }

    /**
     * A string, not a boolean, so compare it as text.
     */
    public String getIsfestival()
    {
        return isfestival;
    }

    public void setIsfestival(String isfestival)
    {
        this.isfestival = isfestival;
    }

    public String getSetdatanum()
    {
        return setdatanum;
    }

    public void setSetdatanum(String setdatanum)
    {
        this.setdatanum = setdatanum;
    }

    public String getSetDate()
    {
        return SetDate;
    }

    public void setSetDate(String setDate)
    {
        SetDate = setDate;
    }

    /**
     * The width is text, so a caller needing a number must parse it and handle a null or
     * non-numeric value.
     */
    public String getLinestylewidth()
    {
        return linestylewidth;
    }

    public void setLinestylewidth(String linestylewidth)
    {
        this.linestylewidth = linestylewidth;
    }

    public String getLinestylelight()
    {
        return linestylelight;
    }

    public void setLinestylelight(String linestylelight)
    {
        this.linestylelight = linestylelight;
    }

    /**
     * Returned as stored, and nothing here splits the semicolon-separated parts, so a value with
     * fewer parts than expected reaches the caller unchanged.
     */
    public String getLinestyletype()
    {
        return linestyletype;
    }

    public void setLinestyletype(String linestyletype)
    {
        this.linestyletype = linestyletype;
    }

}
