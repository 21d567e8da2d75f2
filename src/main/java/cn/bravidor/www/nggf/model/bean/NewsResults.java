/*
 * Decodes a news reply: a list of xgNewsResults from the JSON key MessageList, a page count, and a
 * list of News items from newsInfoList, alongside whatever BaseResults carries. News is a
 * non-static inner class that stores ids, titles, dates and a type code as strings, with two
 * constants naming the type codes.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsResults extends BaseResults
{
    /**
     * Public and also exposed through accessors, and both reach the same field.
     */
    @SerializedName("MessageList")
    public List<xgNewsResults> MessageList;
    /**
     * An int, so it reads as 0 when nothing has been parsed or set.
     */
    private int TotalPage;

    /**
     * Public with no accessors; code reads and writes the field directly.
     */
    @SerializedName("newsInfoList")
    public List<News> newses;


    public int getTotalPage()
    {
        return TotalPage;
    }

    public void setTotalPage(int totalPage)
    {
        TotalPage = totalPage;
    }

    public List<xgNewsResults> getMessageList()
    {
        return MessageList;
    }

    public void setMessageList(List<xgNewsResults> messageList)
    {
        MessageList = messageList;
    }

    /**
     * Non-static, so code creating one needs an enclosing NewsResults, as in results.new News().
     */
    public class News implements Serializable
    {

        /**
         * String constants, so compare with equals; for example, NEWS.equals(news.getType()) is
         * true for "1", while == can fail even when the text matches.
         */
        public static final String HANGQING = "2";
        public static final String NEWS = "1";

        //id
        private String newsid;
        //标题
        private String ntitle;
        //日期
        private String ndate;
        //类型 1新闻 2行情
        private String type;
        /**
         * Title and Date are separate from ntitle and ndate, and setting one pair leaves the other
         * untouched.
         */
        private String Title;

        private String Date;

        public String getTitle()
        {
            return Title;
        }

        public void setTitle(String title)
        {
            Title = title;
        }

        public String getDate()
        {
            return Date;
        }

        public void setDate(String date)
        {
            Date = date;
        }

        public String getNewsid()
        {
            return newsid;
        }

        public void setNewsid(String newsid)
        {
            this.newsid = newsid;
        }

        public String getNtitle()
        {
            return ntitle;
        }

        public void setNtitle(String ntitle)
        {
            this.ntitle = ntitle;
        }

        public String getNdate()
        {
            return ndate;
        }

        public void setNdate(String ndate)
        {
            this.ndate = ndate;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        @Override
        public String toString()
        {
            // Prints only newsid, ntitle, ndate and type; Title and Date never appear in the
            // output.
            return "newsid[" + newsid + "] ntitle[" + ntitle + "] ndate[" + ndate + "]type[" + type + "]";
        }
    }
}
