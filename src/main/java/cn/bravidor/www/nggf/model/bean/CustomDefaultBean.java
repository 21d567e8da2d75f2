/*
 * A plain Serializable holder for five string columns. It is filled either all at once through the
 * five-argument constructor, or created empty and filled by setters. Unlike the reply beans, it
 * does not extend BaseResults.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

/**
 * 自定义选颜色表，存放默认颜色信息
 */
public class CustomDefaultBean implements Serializable {
    /**
     * Fixed at 1, so adding or removing fields keeps the stream id unchanged; older serialized
     * copies still read back, with any new fields left null.
     */
    private static final long serialVersionUID = 1L;
    private String ID;   //索引
    private String dfod;  //表键值
    private String dfkey;  //键名
    private String dfvalue;  //键值
    private String remark; //备注

    /**
     * Arguments go, in order, to ID, dfod, dfkey, dfvalue and remark; nothing is checked, so nulls
     * are stored as given.
     */
    public CustomDefaultBean(String id, String dfod, String dfkey, String dfvalue, String remark) {
        this.ID = id;
        this.dfod = dfod;
        this.dfkey = dfkey;
        this.dfvalue = dfvalue;
        this.remark = remark;
    }


    public CustomDefaultBean() {

    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDfod() {
        return dfod;
    }

    public void setDfod(String dfod) {
        this.dfod = dfod;
    }

    public String getDfkey() {
        return dfkey;
    }

    public void setDfkey(String dfkey) {
        this.dfkey = dfkey;
    }

    public String getDfvalue() {
        return dfvalue;
    }

    public void setDfvalue(String dfvalue) {
        this.dfvalue = dfvalue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
