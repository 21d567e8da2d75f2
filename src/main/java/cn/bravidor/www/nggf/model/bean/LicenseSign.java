/*
 * Holds a main and a sub serial number as strings and prints them with Chinese labels; it is
 * Serializable so it can be written out whole.
 */
package cn.bravidor.www.nggf.model.bean;

import java.io.Serializable;

/**
 * Description:  序列号实体类
 */
public class LicenseSign implements Serializable {

    private String mianLicense;
    private String subLicense;

    public String getMianLicense() {
        return mianLicense;
    }

    public void setMianLicense(String mianLicense) {
        this.mianLicense = mianLicense;
    }

    public String getSubLicense() {
        return subLicense;
    }

    public void setSubLicense(String subLicense) {
        this.subLicense = subLicense;
    }

    /**
     * A field that was never set prints as the text "null" instead of causing an error.
     */
    @Override
    public String toString() {
        return "主序列号:" + mianLicense + "  子序列号:" + subLicense;
    }
}
