/*
 * Decodes a recordings reply: an int flag compared against UNPLAY and ENPLAY, and a list of
 * Recoder entries read from the JSON key playURLs. Each Recoder holds a playback URL and an id.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecorderResults extends BaseResults
{

    /**
     * 不可购买
     */
    public static final int UNPLAY = 0;
    /**
     * 可购买
     */
    public static final int ENPLAY = 1;

    /**
     * 是否购买 1 是 0否
     */
    private int canRecord;

    /**
     * 录音集合
     */
    @SerializedName("playURLs")
    private List<Recoder> recoderList;

    /**
     * Returns 0 both when the server sent 0 and when nothing was parsed or set, so the two cases
     * cannot be told apart here.
     */
    public int getCanRecord()
    {
        return canRecord;
    }

    public void setCanRecord(int canRecord)
    {
        this.canRecord = canRecord;
    }


    public List<Recoder> getRecoderList()
    {
        return recoderList;
    }

    public void setRecoderList(List<Recoder> recoderList)
    {
        this.recoderList = recoderList;
    }

    /**
     * Final and non-static, so it cannot be subclassed, and creating one in code needs an
     * enclosing RecorderResults.
     */
    public final class Recoder
    {
        /**
         * 播放地址
         */
        private String URL;
        /**
         * 录音ID
         */
        private String id;

        public String getURL()
        {
            return URL;
        }

        public void setURL(String URL)
        {
            this.URL = URL;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }
    }
}
