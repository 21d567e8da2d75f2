/*
 * Holds a tree node that TreeSecondBean lists under SubResults. Its own SubResults key yields
 * TreeForthBean children, and its SubSubResults key yields TreeSubDataBean records. Gson fills
 * these annotated lists from JSON and fills the seven string attributes from keys matching their
 * field names. Lists are stored and returned by reference and stay null when their key is absent.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TreeThirdBean implements Serializable {
    private String ID;
    private String mcode;
    private String sname;
    private String snameshort;
    private String scode;
    private String sod;
    private String sdesc;

    /**
     * The key name matches the one in TreeSecondBean and TreeForthBean, but here the element type
     * is TreeForthBean; Gson picks the type from this field's declaration, not from the key.
     */
    @SerializedName("SubResults")
    private List<TreeForthBean> SubResults;
    /**
     * TreeForthBean reads the same key into a field named treeSubDataBeen, so the accessor names
     * for this list differ between the two levels.
     */
    @SerializedName("SubSubResults")
    private List<TreeSubDataBean> subDataBeen;

    public List<TreeSubDataBean> getSubDataBeen() {
        return subDataBeen;
    }

    public void setSubDataBeen(List<TreeSubDataBean> subDataBeen) {
        this.subDataBeen = subDataBeen;
    }

    public TreeThirdBean(String ID, String mcode, String sname, String snameshort, String scode, String sod, String sdesc) {
        this.ID = ID;
        this.mcode = mcode;
        this.sname = sname;
        this.snameshort = snameshort;
        this.scode = scode;
        this.sod = sod;
        this.sdesc = sdesc;
    }

    /**
     * Lets Gson create instances before assigning fields; every field starts null.
     */
    public TreeThirdBean() {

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

    public List<TreeForthBean> getSubResults() {
        return SubResults;
    }

    public void setSubResults(List<TreeForthBean> SubResults) {
        this.SubResults = SubResults;
    }
}
