package cn.bravidor.www.nggf.model.bean;

/**
 * The device as requests name it: its Android ID (sent as SignCS), model and Android release.
 */
public class Device {
    private String imei;
    private String systemTypeString;
    private String systemVersion;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSystemTypeString() {
        return systemTypeString;
    }

    public void setSystemTypeString(String systemTypeString) {
        this.systemTypeString = systemTypeString;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
