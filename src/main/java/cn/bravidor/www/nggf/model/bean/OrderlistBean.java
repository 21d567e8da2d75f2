/*
 * Holds one order record as strings: its ID, Mid, a data type, scode, level, purchase type, and a
 * start and end year. Plain accessors store and return each value unchanged.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

public class OrderlistBean implements Serializable
{
    private String ID;
    private String Mid;
    private String DataType;
    private String scode;
    private String level;
    private String BuyType;
    /**
     * Years are text, so comparing them as strings misorders different lengths; for example,
     * "999".compareTo("1000") is positive. Parse them to numbers before checking a range.
     */
    private String Syear;
    private String Eyear;

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getMid()
    {
        return Mid;
    }

    public void setMid(String mid)
    {
        Mid = mid;
    }

    public String getDataType()
    {
        return DataType;
    }

    public void setDataType(String dataType)
    {
        DataType = dataType;
    }

    public String getScode()
    {
        return scode;
    }

    public void setScode(String scode)
    {
        this.scode = scode;
    }

    public String getLevel()
    {
        return level;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    public String getBuyType()
    {
        return BuyType;
    }

    public void setBuyType(String BuyType)
    {
        this.BuyType = BuyType;
    }

    public String getSyear()
    {
        return Syear;
    }

    public void setSyear(String syear)
    {
        Syear = syear;
    }

    public String getEyear()
    {
        return Eyear;
    }

    public void setEyear(String eyear)
    {
        Eyear = eyear;
    }
}
