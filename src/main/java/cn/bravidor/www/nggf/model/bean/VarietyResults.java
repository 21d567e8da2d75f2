/*
 * Gson bean for the varieties of a market channel: a list of id and name pairs read by field name
 * from the reply. PinZhongs stays null when its key is absent.
 */
package cn.bravidor.www.nggf.model.bean;

import java.util.List;

/**
 * Varieties of a market channel (GetPinZhongs).
 */
public class VarietyResults extends BaseResults {
    private List<PinZhongsBean> PinZhongs;

    public List<PinZhongsBean> getPinZhongs() {
        return PinZhongs;
    }

    public static class PinZhongsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
