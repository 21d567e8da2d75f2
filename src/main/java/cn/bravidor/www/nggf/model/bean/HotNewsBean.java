package cn.bravidor.www.nggf.model.bean;

/**
 * The custom content of a pushed hot message: which message, its title and its time.
 */
public class HotNewsBean {
    private String newsid;
    private String title;
    private String datetime;

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatetime() {
        return datetime;
    }
}
