/*
 * Holds the system-version reply on top of the BaseResults status: app and system version numbers,
 * URLs and dates, text update flags, a database-update flag, a maximum line count, and an Android
 * download URL with its Md5 value. It repeats the eight fields of DetectionUpdates but extends
 * BaseResults directly. So neither type can stand in for the other, and a change to one is not
 * reflected in the other.
 */
package cn.bravidor.www.nggf.model.bean;

public class DBSystemBean extends BaseResults {
    private String VersionLast;
    private String VersionUrl;
    private String VersionDate;
    private String SystemVersionLast;
    private String SystemVersionUrl;
    private String SystemVersionDate;
    /**
     * The Is… flags are strings, not booleans, so callers must compare them as text; none of them
     * is parsed here.
     */
    private String IsNewSystemVersion;
    private String IsNewDbVersion;
    private String IsNeedUpdateDB;
    /**
     * The only numeric field; it stays 0 until set, so a caller cannot tell it apart from a server
     * value of 0.
     */
    private int MaxLineNum;
    private String AndroidSystemVersionUrl;
    /**
     * Kept as text next to the Android URL; nothing in this class computes or compares it.
     */
    private String AndroidSystemVersionUrlMd5;

    public String getVersionUrl() {
        return VersionUrl;
    }



    public void setVersionUrl(String versionUrl) {
        VersionUrl = versionUrl;
    }

    public String getVersionLast() {
        return VersionLast;
    }

    public void setVersionLast(String versionLast) {
        VersionLast = versionLast;
    }

    public String getVersionDate() {
        return VersionDate;
    }

    public void setVersionDate(String versionDate) {
        VersionDate = versionDate;
    }

    public String getSystemVersionLast() {
        return SystemVersionLast;
    }

    public void setSystemVersionLast(String systemVersionLast) {
        SystemVersionLast = systemVersionLast;
    }

    public String getSystemVersionUrl() {
        return SystemVersionUrl;
    }

    public void setSystemVersionUrl(String systemVersionUrl) {
        SystemVersionUrl = systemVersionUrl;
    }

    public String getSystemVersionDate() {
        return SystemVersionDate;
    }

    public void setSystemVersionDate(String systemVersionDate) {
        SystemVersionDate = systemVersionDate;
    }

    public String getIsNewSystemVersion() {
        return IsNewSystemVersion;
    }

    public void setIsNewSystemVersion(String isNewSystemVersion) {
        IsNewSystemVersion = isNewSystemVersion;
    }

    public String getIsNewDbVersion() {
        return IsNewDbVersion;
    }

    public void setIsNewDbVersion(String isNewDbVersion) {
        IsNewDbVersion = isNewDbVersion;
    }

    public String getIsNeedUpdateDB() {
        return IsNeedUpdateDB;
    }

    public void setIsNeedUpdateDB(String isNeedUpdateDB) {
        IsNeedUpdateDB = isNeedUpdateDB;
    }

    public String getAndroidSystemVersionUrl() {
        return AndroidSystemVersionUrl;
    }

    public void setAndroidSystemVersionUrl(String androidSystemVersionUrl) {
        AndroidSystemVersionUrl = androidSystemVersionUrl;
    }

    public String getAndroidSystemVersionUrlMd5() {
        return AndroidSystemVersionUrlMd5;
    }

    public void setAndroidSystemVersionUrlMd5(String androidSystemVersionUrlMd5) {
        AndroidSystemVersionUrlMd5 = androidSystemVersionUrlMd5;
    }

    public int getMaxLineNum() {
        return MaxLineNum;
    }

    public void setMaxLineNum(int maxLineNum) {
        MaxLineNum = maxLineNum;
    }
}
