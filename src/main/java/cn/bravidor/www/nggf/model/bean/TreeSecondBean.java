/*
 * Holds the outermost node type among these classes, parsed from JSON by Gson. Its SubResults list
 * holds TreeThirdBean nodes, which in turn hold TreeForthBean nodes. A separate leaves list holds
 * TreeFifthBean entries directly. The flags hasnode and hasleaves and the depth treeDepth are kept
 * as plain strings, so any test or number parsing on them is left to callers. Accessors store and
 * return both lists by reference, and a list stays null when its key is absent.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TreeSecondBean implements Serializable {
    private String ID;
    private String mcode;
    private String sname;
    private String snameshort;
    private String scode;
    private String sod;
    private String sdesc;
    /**
     * Like hasleaves and treeDepth, this keeps the received text unchanged, so comparing it with a
     * boolean or number needs a conversion by the caller.
     */
    private String hasnode;
    private String hasleaves;
    private String treeDepth;
    @SerializedName("SubResults")
    private List<TreeThirdBean> SubResults;

    /**
     * The JSON key leaves maps here, letting a node carry TreeFifthBean entries without going
     * through the TreeThirdBean and TreeForthBean levels.
     */
    @SerializedName("leaves")
    private List<TreeFifthBean> LeavesResults;

    /**
     * Parameter order differs from field order: hasnode comes before sdesc, treeDepth follows it
     * and hasleaves is last, so positional callers must follow this signature rather than the
     * field list.
     */
    public TreeSecondBean(String ID, String mcode, String sname, String snameshort, String scode, String sod,
                          String hasnode, String sdesc, String treeDepth, String hasleaves) {
        this.ID = ID;
        this.mcode = mcode;
        this.sname = sname;
        this.snameshort = snameshort;
        this.scode = scode;
        this.sod = sod;
        this.hasnode = hasnode;
        this.sdesc = sdesc;
        this.treeDepth = treeDepth;
        this.hasleaves = hasleaves;
    }

    public TreeSecondBean() {

    }

    public String getTreeDepth() {
        return treeDepth;
    }

    public void setTreeDepth(String treeDepth) {
        this.treeDepth = treeDepth;
    }

    public String getHasnode() {
        return hasnode;
    }

    public void setHasnode(String hasnode) {
        this.hasnode = hasnode;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSnameshort() {
        return snameshort;
    }

    public void setSnameshort(String snameshort) {
        this.snameshort = snameshort;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSod() {
        return sod;
    }

    public void setSod(String sod) {
        this.sod = sod;
    }

    public String getSdesc() {
        return sdesc;
    }

    public void setSdesc(String sdesc) {
        this.sdesc = sdesc;
    }

    public List<TreeThirdBean> getSubResults() {
        return SubResults;
    }

    public void setSubResults(List<TreeThirdBean> SubResults) {
        this.SubResults = SubResults;
    }

    public String getHasleaves() {
        return hasleaves;
    }

    public void setHasleaves(String hasleaves) {
        this.hasleaves = hasleaves;
    }

    public List<TreeFifthBean> getLeavesResults() {
        return LeavesResults;
    }

    public void setLeavesResults(List<TreeFifthBean> leavesResults) {
        LeavesResults = leavesResults;
    }
}
