/*
 * Reply of the image search: a title, a description and three URL strings on top of the
 * BaseResults status.
 */
package cn.bravidor.www.nggf.model.bean;

public class DataBean extends BaseResults {
    private String ShowTitle;
    private String ShowDesc;
    /**
     * Field names mix capitalised and camel-case spellings. Gson keys each field on its exact
     * name, so renaming any field breaks the match with the reply's JSON.
     */
    private String ImageURL;
    private String dataUrl;
    private String picUrl;

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    public String getShowDesc() {
        return ShowDesc;
    }

    public void setShowDesc(String showDesc) {
        ShowDesc = showDesc;
    }

    public String getShowTitle() {
        return ShowTitle;
    }

    public void setShowTitle(String showTitle) {
        ShowTitle = showTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }
}
