/*
 * Holds a tree node whose children arrive as two lists beside seven string attributes:
 * TreeFifthBean entries under the JSON key SubResults and TreeSubDataBean records under
 * SubSubResults. TreeThirdBean keeps lists of this type, so it sits between those levels in the
 * nesting. Gson fills it from JSON, and the accessors only read or replace fields, storing and
 * returning the lists by reference without copying or checking them.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TreeForthBean implements Serializable {
    private String ID;
    private String mcode;
    private String sname;
    private String snameshort;
    private String scode;
    private String sod;
    private String sdesc;
    /**
     * Gson reads this list from the key SubResults; when the key is missing from the JSON it stays
     * null, so callers must check before iterating.
     */
    @SerializedName("SubResults")
    private List<TreeFifthBean> SubResults;

    /**
     * The JSON key SubSubResults lands in this field, so the raw JSON and getTreeSubDataBeen name
     * the same data differently.
     */
    @SerializedName("SubSubResults")
    private List<TreeSubDataBean> treeSubDataBeen;

    public List<TreeSubDataBean> getTreeSubDataBeen() {
        return treeSubDataBeen;
    }

    public void setTreeSubDataBeen(List<TreeSubDataBean> treeSubDataBeen) {
        this.treeSubDataBeen = treeSubDataBeen;
    }

    public TreeForthBean(String ID, String mcode, String sname, String snameshort, String scode, String sod, String sdesc) {
        this.ID = ID;
        this.mcode = mcode;
        this.sname = sname;
        this.snameshort = snameshort;
        this.scode = scode;
        this.sod = sod;
        this.sdesc = sdesc;
    }

    /**
     * Gson uses this no-argument constructor when present; every field starts null until parsing
     * or a setter fills it.
     */
    public TreeForthBean() {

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

    public List<TreeFifthBean> getSubResults() {
        return SubResults;
    }

    public void setSubResults(List<TreeFifthBean> SubResults) {
        this.SubResults = SubResults;
    }
}
