package cn.bravidor.www.nggf.model.bean;

import java.util.List;

/**
 * Platts data types (GetPsNumType): each with its encoded name and its MDC code.
 */
public class PuShiMDCBean extends BaseResults {
    private List<ListsBean> Lists;

    public List<ListsBean> getLists() {
        return Lists;
    }

    public static class ListsBean {
        private String Name;
        private String MDC;

        public String getName() {
            return Name;
        }

        public String getMDC() {
            return MDC;
        }
    }
}
