package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Areas or cities of a market channel and variety (GetCitys2, GetSubCitys) as two parallel lists:
 * the names and, at the same index, their import flags.
 */
public class CityInfoResults extends BaseResults {
    private CityInfosBean CityInfos;

    public CityInfosBean getCityInfos() {
        return CityInfos;
    }

    public static class CityInfosBean implements Serializable {
        private List<String> name;
        private List<String> isimport;

        public List<String> getName() {
            return name;
        }

        public List<String> getIsimport() {
            return isimport;
        }
    }
}
