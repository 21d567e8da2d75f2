/*
 * Gson bean for a page of Platts news. With no annotations, each field name is the reply's JSON
 * key, capital letters included, so renaming a field stops it from being filled. News stays null
 * when the key is missing.
 */
package cn.bravidor.www.nggf.model.bean;

import java.util.List;

/**
 * A page of Platts news (GetPsRealtimeNewsList). A news item with a UrlLink is a PDF report.
 */
public class PSNewsResults extends BaseResults {
    private List<NewsBean> News;

    public List<NewsBean> getNews() {
        return News;
    }

    /**
     * Every field is kept as the String sent, including Date, SendDt and PageNumber; nothing is
     * converted here.
     */
    public static class NewsBean {
        private String Id;
        private String Date;
        private String SendDt;
        private String CSource;
        private String PageNumber;
        private String Type;
        private String HeadLine;
        private String UrlLink;

        public String getId() {
            return Id;
        }

        public String getDate() {
            return Date;
        }

        public String getSendDt() {
            return SendDt;
        }

        public String getCSource() {
            return CSource;
        }

        public String getPageNumber() {
            return PageNumber;
        }

        public String getType() {
            return Type;
        }

        /** Encoded. */
        public String getHeadLine() {
            return HeadLine;
        }

        /**
         * Null or empty for plain news items; only report items carry a link.
         */
        public String getUrlLink() {
            return UrlLink;
        }
    }
}
