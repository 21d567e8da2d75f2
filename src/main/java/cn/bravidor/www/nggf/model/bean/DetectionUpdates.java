/*
 * Reply of the key request and the version check: the latest app and system version numbers, URLs
 * and dates, plus two text flags. These sit on top of the BaseResults status, which also carries
 * the AesKey.
 */
package cn.bravidor.www.nggf.model.bean;

public class DetectionUpdates extends BaseResults {

    /**
     * Every field is a string, including the Is… flags, so callers must do version comparison and
     * flag tests themselves; the fields stay null until set.
     */
    private String VersionLast;
    private String VersionUrl;
    private String VersionDate;
    private String SystemVersionLast;
    private String SystemVersionUrl;
    private String SystemVersionDate;
    private String IsNewSystemVersion;
    private String IsNewDbVersion;

    /**
     * Getters and setters pass values straight through with no validation, so a null or malformed
     * URL reaches the caller unchanged.
     */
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
}
