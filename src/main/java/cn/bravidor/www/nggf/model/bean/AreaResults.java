/*
 * Holds a region-list reply: the shared BaseResults status plus a list of AreaInfosBean rows. Each
 * row has a name, an int type, and the strings needSpread and isimport.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaResults extends BaseResults {
    /**
     * Gson fills this field from the JSON key CityInfos, so the field can be renamed freely, but
     * the annotation value must match the server's key.
     */
    @SerializedName(value = "CityInfos")
    private List<AreaInfosBean> areaInfos;
    public List<AreaInfosBean> getAreaInfos() {
        return areaInfos;
    }
    /**
     * This setter is named after the JSON key, not the field, so it doesn't pair with getAreaInfos
     * as a single bean property.
     */
    public void setCityInfos(List<AreaInfosBean> areaInfos) {
        this.areaInfos = areaInfos;
    }
    public static class AreaInfosBean {
        private String name;
        private String needSpread;
        private int type;
        private String isimport;
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getNeedSpread() {
            return needSpread;
        }
        public void setNeedSpread(String needSpread) {
            this.needSpread = needSpread;
        }
        public int getType() {
            return type;
        }
        public void setType(int type) {
            this.type = type;
        }
        public String getIsimport() {
            return isimport;
        }
        public void setIsimport(String isimport) {
            this.isimport = isimport;
        }
    }
}
