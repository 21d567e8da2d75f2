package cn.bravidor.www.nggf.util;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Carries a map of search results ("Directory", "data") in a Bundle.
 */
public class SerializableMap implements Serializable {
    private Map<String, List> map;

    public Map<String, List> getMap() {
        return map;
    }

    public void setMap(Map<String, List> map) {
        this.map = map;
    }
}
