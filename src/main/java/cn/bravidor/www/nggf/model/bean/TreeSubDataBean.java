/*
 * Holds one data record attached to tree nodes; TreeThirdBean and TreeForthBean keep lists of it
 * under the JSON key SubSubResults. With no SerializedName annotations, Gson under its default
 * naming matches JSON keys to the field names exactly as written. Besides the parsed attributes it
 * carries fifthID and position, which get extra setters: two accessor pairs share fifthID, and
 * position accepts either a String or an int.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

public class TreeSubDataBean implements Serializable {

    private String ID;
    private String sname;
    private String scode;
    private String sdbtype;
    private String satt1;
    private String satt2;
    private String satt3;
    private String aod;
    private String msg;

    /**
     * Backs both getFifthID/setFifthID and getThirdBeanID/setThirdBeanID, so a value written
     * through either pair is what the other pair reads.
     */
    private String fifthID;
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Stores the int as its decimal text by string concatenation, e.g. 7 becomes "7" and -1
     * becomes "-1", so getPosition returns a String whichever overload set it.
     */
    public void setPosition(int i) {
        position = "" + i;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Takes every field in declaration order, ending with fifthID and position.
     */
    public TreeSubDataBean(String ID, String sname, String scode, String sdbtype, String satt1, String satt2,
                           String satt3, String aod, String msg, String fifthID, String position) {
        this.ID = ID;
        this.sname = sname;
        this.scode = scode;
        this.sdbtype = sdbtype;
        this.satt1 = satt1;
        this.satt2 = satt2;
        this.satt3 = satt3;
        this.aod = aod;
        this.msg = msg;
        this.fifthID = fifthID;
        this.position = position;
    }

    public TreeSubDataBean() {

    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSdbtype() {
        return sdbtype;
    }

    public void setSdbtype(String sdbtype) {
        this.sdbtype = sdbtype;
    }

    public String getSatt1() {
        return satt1;
    }

    public void setSatt1(String satt1) {
        this.satt1 = satt1;
    }

    public String getSatt2() {
        return satt2;
    }

    public void setSatt2(String satt2) {
        this.satt2 = satt2;
    }

    public String getSatt3() {
        return satt3;
    }

    public void setSatt3(String satt3) {
        this.satt3 = satt3;
    }

    public String getAod() {
        return aod;
    }

    public void setAod(String aod) {
        this.aod = aod;
    }

    public String getThirdBeanID() {
        return fifthID;
    }

    public void setThirdBeanID(String thirdBeanID) {
        this.fifthID = thirdBeanID;
    }

    public String getFifthID() {
        return fifthID;
    }

    public void setFifthID(String fifthID) {
        this.fifthID = fifthID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
