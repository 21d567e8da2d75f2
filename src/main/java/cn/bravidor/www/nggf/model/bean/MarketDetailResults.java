/*
 * Models one market-detail reply, on top of the fields from BaseResults: header strings such as
 * Date, Title, City, GuiGeTitle and TelNo, several ids and flags, and a list of HangQingInfosBean
 * rows. Each row holds eight string columns, from PinMing to DingYuedSms. Every value is a String,
 * so nothing is parsed or validated here, and null or empty lists pass through as given.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;
import java.util.List;

public class MarketDetailResults extends BaseResults {

    private String Date;
    private String Title;
    private String City;
    private String isimport;
    private String GuiGeTitle;
    private String TelNo;
    private String PinZhongid;
    private String Cityid;
    /**
     * This flag is held as text rather than boolean; the sender sets its values and this class
     * does not check them.
     */
    private String HasDingYue;
    private String newsid;
    private String ChannelId;
    /**
     * The outer class does not itself declare Serializable while the row type does, so rows can be
     * serialized without the outer reply.
     */
    private List<HangQingInfosBean> HangQingInfos;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getIsimport() {
        return isimport;
    }

    public void setIsimport(String isimport) {
        this.isimport = isimport;
    }

    public String getPinZhongid() {
        return PinZhongid;
    }

    public void setPinZhongid(String PinZhongid) {
        this.PinZhongid = PinZhongid;
    }

    public String getCityid() {
        return Cityid;
    }

    public void setCityid(String Cityid) {
        this.Cityid = Cityid;
    }

    public String getHasDingYue() {
        return HasDingYue;
    }

    public void setHasDingYue(String HasDingYue) {
        this.HasDingYue = HasDingYue;
    }

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public void setChannelId(String ChannelId) {
        this.ChannelId = ChannelId;
    }

    public String getGuiGeTitle() {
        return GuiGeTitle;
    }

    public void setGuiGeTitle(String GuiGeTitle) {
        this.GuiGeTitle = GuiGeTitle;
    }

    public String getTelNo() {
        return TelNo;
    }

    public void setTelNo(String TelNo) {
        this.TelNo = TelNo;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that edit it edit this reply; it is
     * null if it was never set.
     */
    public List<HangQingInfosBean> getHangQingInfos() {
        return HangQingInfos;
    }

    public void setHangQingInfos(List<HangQingInfosBean> HangQingInfos) {
        this.HangQingInfos = HangQingInfos;
    }

    /**
     * The class is static and Serializable, so a single row can be created on its own and written
     * out whole without the outer reply.
     */
    public static class HangQingInfosBean implements Serializable{
        private String PinMing;
        private String CaiZhi;
        private String GuiGe;
        private String Factory;
        /**
         * Price is text, so sorting or arithmetic needs parsing first; for example, as strings "9"
         * sorts after "10".
         */
        private String Price;
        private String ZhangDie;
        private String Remark;
        /**
         * Kept as text rather than boolean, so whichever values mark it are decided by the sender.
         */
        private String DingYuedSms;

        public String getPinMing() {
            return PinMing;
        }

        public void setPinMing(String PinMing) {
            this.PinMing = PinMing;
        }

        public String getCaiZhi() {
            return CaiZhi;
        }

        public void setCaiZhi(String CaiZhi) {
            this.CaiZhi = CaiZhi;
        }

        public String getGuiGe() {
            return GuiGe;
        }

        public void setGuiGe(String GuiGe) {
            this.GuiGe = GuiGe;
        }

        public String getFactory() {
            return Factory;
        }

        public void setFactory(String Factory) {
            this.Factory = Factory;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getZhangDie() {
            return ZhangDie;
        }

        public void setZhangDie(String ZhangDie) {
            this.ZhangDie = ZhangDie;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getDingYuedSms() {
            return DingYuedSms;
        }

        public void setDingYuedSms(String DingYuedSms) {
            this.DingYuedSms = DingYuedSms;
        }
    }
}
