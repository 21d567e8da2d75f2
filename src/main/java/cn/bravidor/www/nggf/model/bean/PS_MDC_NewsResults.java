/*
 * Gson bean for one MDC's Platts real-time prices. Four lists of NumsBean rows, one per frequency,
 * share a single IncludeFields string that names the value columns present. Field names are the
 * JSON keys, so they keep their capitals, and a list whose key is missing stays null. Only getters
 * are exposed.
 */
package cn.bravidor.www.nggf.model.bean;

import java.util.List;

/**
 * Platts real-time prices of one MDC (GetPsRealtimeNumsList): rows per frequency, and which of the
 * value columns A to W the rows carry ("a,b,c").
 */
public class PS_MDC_NewsResults extends BaseResults {
    /**
     * Comma-separated lower-case letters, for example "a,b,c", against upper-case field names A,
     * B, C; matching one to a getter needs a case change.
     */
    private String IncludeFields;
    /**
     * Any of the four lists may be null or empty on its own; each is read separately.
     */
    private List<NumsBean> DailyNums;
    private List<NumsBean> WeeklyNums;
    private List<NumsBean> MonthlyNums;
    private List<NumsBean> QRNums;

    public String getIncludeFields() {
        return IncludeFields;
    }

    public List<NumsBean> getDailyNums() {
        return DailyNums;
    }

    public List<NumsBean> getWeeklyNums() {
        return WeeklyNums;
    }

    public List<NumsBean> getMonthlyNums() {
        return MonthlyNums;
    }

    public List<NumsBean> getQRNums() {
        return QRNums;
    }

    /** One symbol's row; ChnDesc, CurrCN and UOMCN are encoded. */
    public static class NumsBean {
        /**
         * Each row carries its own symbol, time, descriptions, currency and unit, so rows in one
         * list need not share a unit.
         */
        private String Symbol;
        private String DateTime;
        private String EndDesc;
        private String ChnDesc;
        private String FreqAlain;
        private String CurrCN;
        private String UOMCN;
        /**
         * The value columns are ten letters here, A, B, C, E, H, L, O, T, U and W. A letter in
         * IncludeFields outside this set has no field and is not parsed. All values stay Strings.
         */
        private String A;
        private String B;
        private String C;
        private String E;
        private String H;
        private String L;
        private String O;
        private String T;
        private String U;
        private String W;

        public String getSymbol() {
            return Symbol;
        }

        public String getDateTime() {
            return DateTime;
        }

        public String getEndDesc() {
            return EndDesc;
        }

        public String getChnDesc() {
            return ChnDesc;
        }

        public String getFreqAlain() {
            return FreqAlain;
        }

        public String getCurrCN() {
            return CurrCN;
        }

        public String getUOMCN() {
            return UOMCN;
        }

        public String getA() {
            return A;
        }

        public String getB() {
            return B;
        }

        public String getC() {
            return C;
        }

        public String getE() {
            return E;
        }

        public String getH() {
            return H;
        }

        public String getL() {
            return L;
        }

        public String getO() {
            return O;
        }

        public String getT() {
            return T;
        }

        public String getU() {
            return U;
        }

        public String getW() {
            return W;
        }
    }
}
