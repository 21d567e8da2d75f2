/*
 * Holds one member's account details as plain strings: ids, names, phone number, company, level,
 * expiry dates and administrator contacts. Each field has a getter and setter with no checks, so a
 * field stays null until it is set. Being Serializable, an instance can be written with Java
 * serialization along with all its fields. toString puts every field on one line.
 */
package cn.bravidor.www.nggf.model.http.network.bean;

import java.io.Serializable;

/**
 * @description:会员信息实体类
 */
public class UserInfo implements Serializable{

    /// <summary>
    /// 会员Id
    /// </summary>
    private String Uid;
    /// <summary>
    /// 用户名
    /// </summary>
    private String UserName;
    /// <summary>
    /// 真实姓名
    /// </summary>
    private String TrueName;
    ///手机号
    private String MobileNumber;
    /// <summary>
    /// 会员登陆使用的手机号Id
    /// </summary>
    private String Mid;

    /// <summary>
    /// 公司名称
    /// </summary>
    private String ComName;
    /// <summary>
    /// 会员等级
    /// </summary>
    private String UserLevel;
    /// <summary>
    /// 到期时间
    /// </summary>
    private String ExpiredDate;
    /// <summary>
    /// 短信到期时间
    /// </summary>
    private String SmsExpiredDate;
    /// <summary>
    /// 管理员名称
    /// </summary>
    private String AdminName;
    /// <summary>
    /// 管理员联系电话
    /// </summary>
    private String AdminPhone;
    /// <summary>
    /// 管理员移动联系电话
    /// </summary>
    private String AdminMobile;

    public String getAdminMobile() {
        return AdminMobile;
    }

    /**
     * Assigns without this., which works only because the field name starts with an uppercase
     * letter and the parameter does not; every setter here relies on the same difference.
     */
    public void setAdminMobile(String adminMobile) {
        AdminMobile = adminMobile;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getMid() {
        return Mid;
    }

    public void setMid(String mid) {
        Mid = mid;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(String userLevel) {
        UserLevel = userLevel;
    }

    /**
     * Returns the raw string unparsed, so its date format is whatever the code that set it used.
     */
    public String getExpiredDate() {
        return ExpiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        ExpiredDate = expiredDate;
    }

    public String getSmsExpiredDate() {
        return SmsExpiredDate;
    }

    public void setSmsExpiredDate(String smsExpiredDate) {
        SmsExpiredDate = smsExpiredDate;
    }

    public String getAdminName() {
        return AdminName;
    }

    public void setAdminName(String adminName) {
        AdminName = adminName;
    }

    public String getAdminPhone() {
        return AdminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        AdminPhone = adminPhone;
    }

    @Override
    public String toString() {
        // Writes each field as Name=value with two spaces between pairs, and an unset field shows
        // as the text null, e.g. Uid=null  UserName=null and so on through AdminMobile.
        return "Uid=" + Uid + "  UserName=" + UserName + "  TrueName=" + TrueName + "  MobileNumber=" + MobileNumber + "  Mid=" + Mid + "  ComName="
                + ComName + "  UserLevel=" + UserLevel + "  ExpiredDate=" + ExpiredDate + "  SmsExpiredDate=" + SmsExpiredDate + "  AdminName=" + AdminName + "  AdminPhone="
                + AdminPhone + "  AdminMobile=" + AdminMobile;
    }
}
