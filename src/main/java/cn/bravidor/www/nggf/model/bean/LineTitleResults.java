/*
 * Carries a list of line-title rows on top of the fields inherited from BaseResults. Each row is a
 * flat set of string identifiers, a title and a data type, which are set and read through plain
 * accessors.
 */
package cn.bravidor.www.nggf.model.bean;

import java.util.List;

public class LineTitleResults extends BaseResults{

    /**
     * This stays null until it is set, and the getter returns the stored list itself, so a caller
     * that changes the list also changes this object.
     */
    private List<ResultsBean> Results;

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> results) {
        Results = results;
    }

    /**
     * The class is static nested, so rows can be built without an enclosing LineTitleResults
     * instance.
     */
    public static class ResultsBean {
        private String DTID;
        private String DTIDSub;
        private String LineTitle;
        private String GongshiID;
        private String DataType;

        public String getDTID() {
            return DTID;
        }

        public void setDTID(String DTID) {
            this.DTID = DTID;
        }

        public String getDTIDSub() {
            return DTIDSub;
        }

        public void setDTIDSub(String DTIDSub) {
            this.DTIDSub = DTIDSub;
        }

        public String getLineTitle() {
            return LineTitle;
        }

        public void setLineTitle(String LineTitle) {
            this.LineTitle = LineTitle;
        }

        public String getGongshiID() {
            return GongshiID;
        }

        public void setGongshiID(String GongshiID) {
            this.GongshiID = GongshiID;
        }

        public String getDataType() {
            return DataType;
        }

        public void setDataType(String DataType) {
            this.DataType = DataType;
        }
    }

}
