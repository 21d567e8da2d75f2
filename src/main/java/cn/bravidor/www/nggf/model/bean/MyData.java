/*
 * Extends TreeCommonDataBean with thirteen String fields, each with a plain getter and setter that
 * do no checks or conversion. Instances are Serializable.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

/**
 * 我的数据
 */

public class MyData extends TreeCommonDataBean implements Serializable {
    private String isbg;
    private String isfg;
    /**
     * isbg, isfg and isjz are Strings rather than booleans, so an unset one reads as null.
     */
    private String color;
    private String isjz;
    private String zhou1;
    private String zhou2;
    private String zhou3;
    private String zhou4;
    private String path;
    private String updatetime; // 更新时间
    private String catalogueid;

    /**
     * ChartExtLineStyle and DateFormat start with a capital letter. If the bean is bound by exact
     * field name, the key must keep that case.
     */
    private String ChartExtLineStyle;
    private String DateFormat;

    public String getIsbg() {
        return isbg;
    }

    public void setIsbg(String isbg) {
        this.isbg = isbg;
    }

    public String getIsfg() {
        return isfg;
    }

    public void setIsfg(String isfg) {
        this.isfg = isfg;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIsjz() {
        return isjz;
    }

    public void setIsjz(String isjz) {
        this.isjz = isjz;
    }

    public String getZhou1() {
        return zhou1;
    }

    public void setZhou1(String zhou1) {
        this.zhou1 = zhou1;
    }

    public String getZhou2() {
        return zhou2;
    }

    public void setZhou2(String zhou2) {
        this.zhou2 = zhou2;
    }

    public String getZhou3() {
        return zhou3;
    }

    public void setZhou3(String zhou3) {
        this.zhou3 = zhou3;
    }

    public String getZhou4() {
        return zhou4;
    }

    public void setZhou4(String zhou4) {
        this.zhou4 = zhou4;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getCatalogueid() {
        return catalogueid;
    }

    public void setCatalogueid(String catalogueid) {
        this.catalogueid = catalogueid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getChartExtLineStyle() {
        return ChartExtLineStyle;
    }

    public String getDateFormat() {
        return DateFormat;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the assignment needs no this. to
     * reach the field.
     */
    public void setDateFormat(String dateFormat) {
        DateFormat = dateFormat;
    }

    public void setChartExtLineStyle(String chartExtLineStyle) {
        ChartExtLineStyle = chartExtLineStyle;
    }
}
