/*
 * Holds one top-level tree node: string codes, a name, a description, a leaves flag, and the CD
 * and FLAG values. It also holds two child lists, SubResults of TreeSecondBean and SearchResults
 * of TreeCommonDataBean, each bound to the JSON key of the same name. TreeDataResults keeps a list
 * of these nodes, so a parsed tree runs from that list through each node's two lists. The
 * nine-argument constructor sets the strings and leaves both lists null.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TreeFirstBean implements Serializable
{

    /**
     * Fixed at 1, so serialized nodes stay readable after fields are added; added fields read back
     * as null.
     */
    private static final long serialVersionUID = 1L;

    public TreeFirstBean(String iD, String mcode, String sname, String scode, String sod, String sdesc,
                         String hasleaves, String CD, String FLAG)
    {
        // Calls Object's constructor; writing it out changes nothing.
        super();
        ID = iD;
        this.mcode = mcode;
        this.sname = sname;
        this.scode = scode;
        this.sod = sod;
        this.sdesc = sdesc;
        this.hasleaves = hasleaves;
        this.CD = CD;
        this.FLAG = FLAG;
    }

    public TreeFirstBean()
    {
    }

    private String ID;
    private String mcode;
    private String sname;
    private String scode;
    private String sod;
    private String sdesc;
    /**
     * A string flag, so compare it as text rather than as a number.
     */
    private String hasleaves;
    private String CD;
    private String FLAG;
    @SerializedName("SubResults")
    private List<TreeSecondBean> SubResults;

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getMcode()
    {
        return mcode;
    }

    public void setMcode(String mcode)
    {
        this.mcode = mcode;
    }

    public String getSname()
    {
        return sname;
    }

    public void setSname(String sname)
    {
        this.sname = sname;
    }

    public String getScode()
    {
        return scode;
    }

    public void setScode(String scode)
    {
        this.scode = scode;
    }

    public String getSod()
    {
        return sod;
    }

    public void setSod(String sod)
    {
        this.sod = sod;
    }

    public String getSdesc()
    {
        return sdesc;
    }

    public void setSdesc(String sdesc)
    {
        this.sdesc = sdesc;
    }

    /**
     * Returns the list that was parsed or set, not a copy, and it is null when neither happened.
     */
    public List<TreeCommonDataBean> getSearchResults()
    {
        return SearchResults;
    }

    public void setSearchResults(List<TreeCommonDataBean> searchResults)
    {
        SearchResults = searchResults;
    }

    public List<TreeSecondBean> getSubResults()
    {
        return SubResults;
    }

    public void setSubResults(List<TreeSecondBean> subResults)
    {
        SubResults = subResults;
    }

    /**
     * Declared after its accessors; placement does not affect JSON binding, which follows the
     * annotation.
     */
    @SerializedName("SearchResults")
    private List<TreeCommonDataBean> SearchResults;

    public String getHasleaves()
    {
        return hasleaves;
    }

    public void setHasleaves(String hasleaves)
    {
        this.hasleaves = hasleaves;
    }

    public String getCD()
    {
        return CD;
    }

    public void setCD(String cD)
    {
        CD = cD;
    }

    public String getFLAG()
    {
        return FLAG;
    }

    public void setFLAG(String fLAG)
    {
        FLAG = fLAG;
    }

}
