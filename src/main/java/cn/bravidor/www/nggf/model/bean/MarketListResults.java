/*
 * Represents one page of a market list, on top of BaseResults fields: an int page count and a list
 * of summary rows. Each row holds newsid, date, title, city name and PinZhongid as strings.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;
import java.util.List;

public class MarketListResults extends BaseResults{

    /**
     * As a primitive int, this reads 0 rather than null when it is never set.
     */
    private int TotalPage;
    private List<InfoListBean> InfoList;

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<InfoListBean> getInfoList() {
        return InfoList;
    }

    public void setInfoList(List<InfoListBean> InfoList) {
        this.InfoList = InfoList;
    }

    /**
     * The rows are static and Serializable, so one entry can be passed on alone; its newsid and
     * PinZhongid share names with fields of MarketDetailResults.
     */
    public static class InfoListBean implements Serializable{
        private String newsid;
        /**
         * Kept as raw text, with no date parsing done here.
         */
        private String ndate;
        private String ntitle;
        private String cityname;
        private String PinZhongid;

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getNdate() {
            return ndate;
        }

        public void setNdate(String ndate) {
            this.ndate = ndate;
        }

        public String getNtitle() {
            return ntitle;
        }

        public void setNtitle(String ntitle) {
            this.ntitle = ntitle;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getPinZhongid() {
            return PinZhongid;
        }

        public void setPinZhongid(String PinZhongid) {
            this.PinZhongid = PinZhongid;
        }
    }

}
