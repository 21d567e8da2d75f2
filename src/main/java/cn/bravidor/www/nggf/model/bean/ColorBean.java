/*
 * Carries a user's custom curve colours as five strings on top of the BaseResults status; it is
 * the reply type of the colour lookup call.
 */
package cn.bravidor.www.nggf.model.bean;

public class ColorBean extends BaseResults {
    /**
     * CustomColor : <String>
     * CustomColor1 : <String>
     * CustomColor2 : <String>
     * CustomColor3 : <String>
     * CustomColor4 : <String>
     */

    private String CustomColor1;
    private String CustomColor2;
    private String CustomColor3;
    private String CustomColor4;
    /**
     * CustomColor without a suffix is a separate field from the four numbered ones. No code here
     * relates them, and none of the five is parsed or checked as a colour.
     */
    private String CustomColor;

    public String getCustomColor1() {
        return CustomColor1;
    }

    public void setCustomColor1(String customColor1) {
        CustomColor1 = customColor1;
    }

    public String getCustomColor2() {
        return CustomColor2;
    }

    public void setCustomColor2(String customColor2) {
        CustomColor2 = customColor2;
    }

    public String getCustomColor3() {
        return CustomColor3;
    }

    public void setCustomColor3(String customColor3) {
        CustomColor3 = customColor3;
    }

    public String getCustomColor4() {
        return CustomColor4;
    }

    public void setCustomColor4(String customColor4) {
        CustomColor4 = customColor4;
    }

    public String getCustomColor() {
        return CustomColor;
    }

    public void setCustomColor(String customColor) {
        CustomColor = customColor;
    }
}
