/*
 * Describes a login reply as an object graph: top-level GUID and InterFaceUrl strings plus a
 * nested ResultBean, on top of fields from BaseResults. ResultBean holds user, company, admin
 * contact, expiry and permission values, all as strings, and an order list bound from the key
 * "orderlist". Gson fills each field from the key with the same name unless @SerializedName
 * overrides it, so renaming a field changes which key it reads.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description:  登陆返回结果实体类
 */
public class LoginResult extends BaseResults {

    private String GUID;
    private String InterFaceUrl;
    /**
     * This is null when the reply carries no such object, so callers must check it before reading
     * user data through it.
     */
    private ResultBean Result;

    /**
     * GUID and InterFaceUrl sit beside Result, not inside it, so they are read from the top level
     * of the reply.
     */
    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getInterFaceUrl() {
        return InterFaceUrl;
    }

    public void setInterFaceUrl(String InterFaceUrl) {
        this.InterFaceUrl = InterFaceUrl;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * The class is static so Gson can create it without an enclosing LoginResult instance.
     */
    public static class ResultBean {
        private String Uid;
        private String UserName;
        private String TrueName;
        private String MobileNumber;
        private String Mid;
        private String ComName;
        private String UserLevel;
        /**
         * Expiry dates are kept as raw strings, with no parsing or format check here, so any
         * comparison or parsing is left to callers.
         */
        private String ExpiredDate;
        private String SmsExpiredDate;
        private String AdminName;
        private String AdminPhone;
        private String AdminMobile;
        /**
         * This flag is held as text rather than boolean, and this class does not fix which values
         * it accepts.
         */
        private String IsUpdate;
        private String SQLitePass;
        private String pinzhong;
        private String dzquanxian;
        private String xgquanxian;
        /**
         * The Java name differs from the key, so this annotation is what binds the "orderlist"
         * array; without it the list would stay null after parsing.
         */
        @SerializedName("orderlist")
        private List<OrderlistBean> orderlistResults;

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String TrueName) {
            this.TrueName = TrueName;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public void setMobileNumber(String MobileNumber) {
            this.MobileNumber = MobileNumber;
        }

        public String getMid() {
            return Mid;
        }

        public void setMid(String Mid) {
            this.Mid = Mid;
        }

        public String getComName() {
            return ComName;
        }

        public void setComName(String ComName) {
            this.ComName = ComName;
        }

        public String getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(String UserLevel) {
            this.UserLevel = UserLevel;
        }

        public String getExpiredDate() {
            return ExpiredDate;
        }

        public void setExpiredDate(String ExpiredDate) {
            this.ExpiredDate = ExpiredDate;
        }

        public String getSmsExpiredDate() {
            return SmsExpiredDate;
        }

        public void setSmsExpiredDate(String SmsExpiredDate) {
            this.SmsExpiredDate = SmsExpiredDate;
        }

        public String getAdminName() {
            return AdminName;
        }

        public void setAdminName(String AdminName) {
            this.AdminName = AdminName;
        }

        public String getAdminPhone() {
            return AdminPhone;
        }

        public void setAdminPhone(String AdminPhone) {
            this.AdminPhone = AdminPhone;
        }

        public String getAdminMobile() {
            return AdminMobile;
        }

        public void setAdminMobile(String AdminMobile) {
            this.AdminMobile = AdminMobile;
        }

        public String getIsUpdate() {
            return IsUpdate;
        }

        public void setIsUpdate(String IsUpdate) {
            this.IsUpdate = IsUpdate;
        }

        public String getSQLitePass() {
            return SQLitePass;
        }

        public void setSQLitePass(String SQLitePass) {
            this.SQLitePass = SQLitePass;
        }

        public String getPinzhong() {
            return pinzhong;
        }

        public void setPinzhong(String pinzhong) {
            this.pinzhong = pinzhong;
        }

        public String getDzquanxian() {
            return dzquanxian;
        }

        public void setDzquanxian(String dzquanxian) {
            this.dzquanxian = dzquanxian;
        }

        public String getXgquanxian() {
            return xgquanxian;
        }

        public void setXgquanxian(String xgquanxian) {
            this.xgquanxian = xgquanxian;
        }

        /**
         * Returns the stored list itself, which stays null if the key was missing; an empty array
         * in the reply gives an empty list.
         */
        public List<OrderlistBean> getOrderlistResults() {
            return orderlistResults;
        }

        public void setOrderlistResults(List<OrderlistBean> orderlistResults) {
            this.orderlistResults = orderlistResults;
        }

    }

}
