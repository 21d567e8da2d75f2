/*
 * Holds six string fields that are read and written only through plain accessors. Unlike the tree
 * beans, it does not implement Serializable, so passing it to java.io object serialization throws
 * NotSerializableException.
 */
package cn.bravidor.www.nggf.model.bean;

public class xgNewsResults {

    private String id;
    private String sendtitle;
    private String sendesc;
    private String optype;
    /**
     * Kept as received text; any parsing into a date or time value is left to callers.
     */
    private String create_time;
    private String jumpurl;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendtitle() {
        return sendtitle;
    }

    public void setSendtitle(String sendtitle) {
        this.sendtitle = sendtitle;
    }

    public String getSendesc() {
        return sendesc;
    }

    public void setSendesc(String sendesc) {
        this.sendesc = sendesc;
    }

    public String getOptype() {
        return optype;
    }

    public void setOptype(String optype) {
        this.optype = optype;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }
}
