/*
 * Adds a single string Unit field to whatever BaseResults already carries.
 */
package cn.bravidor.www.nggf.model.bean;

public class UnitBean extends BaseResults{
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    private String Unit;
}
