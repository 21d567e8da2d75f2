/*
 * Carries formula replies: a top-level dtymd, a GongshiID, and a list of ResultsBean formulas.
 * Each formula has an id, a name, formula text, display text, a unit and a list of DetailsBean
 * items. Both the formula list call and the formula add call parse into this bean, so either reply
 * may fill any of the three top-level fields.
 */
package cn.bravidor.www.nggf.model.bean;

import java.util.List;

public class GongShiBean extends BaseResults {
    /**
     * Separate from the dtymd inside each ResultsBean; nothing here copies one into the other.
     */
    private String dtymd;
    private String GongshiID;
    /**
     * Stays null until set, so callers must check it before iterating instead of expecting an
     * empty list.
     */
    private List<ResultsBean> Results;

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> results) {
        Results = results;
    }

    public String getGongshiID() {
        return GongshiID;
    }

    public void setGongshiID(String gongshiID) {
        GongshiID = gongshiID;
    }

    public String getDtymd() {
        return dtymd;
    }

    public void setDtymd(String dtymd) {
        this.dtymd = dtymd;
    }

    /**
     * One formula entry. Every value except the flag is a string, and its Details list is likewise
     * null until set.
     */
    public static class ResultsBean {
        /**
         * Defaults to false; its accessors are isFlag() and setFlag(), and no other member here
         * reads it.
         */
        private boolean isFlag;
        private List<DetailsBean> Details;
        private String dtymd;
        private String ID;
        private String Name;
        /**
         * Gongshi and ShowGS are held as separate strings; nothing here derives one from the other
         * or evaluates either one.
         */
        private String Gongshi;
        private String ShowGS;
        private String Unit;

        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getGongshi() {
            return Gongshi;
        }

        public void setGongshi(String Gongshi) {
            this.Gongshi = Gongshi;
        }

        public String getShowGS() {
            return ShowGS;
        }

        public void setShowGS(String ShowGS) {
            this.ShowGS = ShowGS;
        }

        public String getDtymd() {
            return dtymd;
        }

        public void setDtymd(String dtymd) {
            this.dtymd = dtymd;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }
    }

    /**
     * One item inside a formula, made of nine strings: did, datatype, dyname, dtname, zhibiao,
     * sname, sid, unitconver and unitstring.
     */
    public static class DetailsBean {

        private String did;
        private String datatype;
        private String dyname;
        private String dtname;
        private String zhibiao;
        private String sname;
        private String sid;
        /**
         * Held as text like every field here, so any arithmetic on it needs parsing by the caller;
         * null or non-numeric values pass through unchanged.
         */
        private String unitconver;
        private String unitstring;

        public String getDyname() {
            return dyname;
        }

        public void setDyname(String dyname) {
            this.dyname = dyname;
        }

        public String getDtname() {
            return dtname;
        }

        public void setDtname(String dtname) {
            this.dtname = dtname;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getZhibiao() {
            return zhibiao;
        }

        public void setZhibiao(String zhibiao) {
            this.zhibiao = zhibiao;
        }

        public String getDatatype() {
            return datatype;
        }

        public void setDatatype(String datatype) {
            this.datatype = datatype;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getUnitconver() {
            return unitconver;
        }

        public void setUnitconver(String unitconver) {
            this.unitconver = unitconver;
        }

        public String getUnitstring() {
            return unitstring;
        }

        public void setUnitstring(String unitstring) {
            this.unitstring = unitstring;
        }
    }
}
