/*
 * Decodes a tree reply: the JSON key Results fills a package-private list of TreeFirstBean
 * top-level nodes, which is also reachable through accessors.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreeDataResults extends BaseResults
{

    public List<TreeFirstBean> getFirstBeen()
    {
        return firstBeen;
    }

    public void setFirstBeen(List<TreeFirstBean> firstBeen)
    {
        this.firstBeen = firstBeen;
    }

    @SerializedName("Results")
    List<TreeFirstBean> firstBeen;

}
