/*
 * Holds one node of a data directory tree decoded from JSON. It carries the node's key, its
 * parent's key, a name, string flags for child directories and for data, and two lists of MyData
 * for those children and data entries. It also holds an update time and a path, and carries
 * whatever BaseResults declares. Accessors only store and return values, and nothing checks that
 * the flags agree with the lists.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDataDirectoryBean extends BaseResults
{
    //目录主键
    private String ID;
    //父目录主键
    private String parentid;
    //目录名称
    private String cataloguename;
    private String aod;
    //是否拥有子目录 0否 1是
    private String hasnode;
    //是否拥有数据 0否 1是
    private String hasleaves;
    //子目录结果集
    @SerializedName("SubResults")
    private List<MyData> SubResults;
    //数据结果集
    @SerializedName("leaves")
    private List<MyData> LeavesResults;

    //目录更新时间
    private String updatetime;

    //目录的子路径
    private String path;

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getParentid()
    {
        return parentid;
    }

    public void setParentid(String parentid)
    {
        this.parentid = parentid;
    }

    public String getCataloguename()
    {
        return cataloguename;
    }

    public void setCataloguename(String cataloguename)
    {
        this.cataloguename = cataloguename;
    }

    public String getAod()
    {
        return aod;
    }

    public void setAod(String aod)
    {
        this.aod = aod;
    }

    /**
     * The flag is text, so test it with "1".equals(getHasnode()) rather than by comparing
     * references.
     */
    public String getHasnode()
    {
        return hasnode;
    }

    public void setHasnode(String hasnode)
    {
        this.hasnode = hasnode;
    }

    public String getHasleaves()
    {
        return hasleaves;
    }

    public void setHasleaves(String hasleaves)
    {
        this.hasleaves = hasleaves;
    }

    /**
     * Returns the same list object that was parsed or set, not a copy, so edits through it change
     * this bean. It stays null until a value is parsed or set.
     */
    public List<MyData> getSubResults()
    {
        return SubResults;
    }

    public void setSubResults(List<MyData> subResults)
    {
        SubResults = subResults;
    }

    public List<MyData> getLeavesResults()
    {
        return LeavesResults;
    }

    public void setLeavesResults(List<MyData> leavesResults)
    {
        LeavesResults = leavesResults;
    }

    public String getUpdatetime()
    {
        return updatetime;
    }

    public void setUpdatetime(String updatetime)
    {
        this.updatetime = updatetime;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }
}
