/*
 * A Serializable menu entry holding a title, a drawable resource id and a position. MenuView reads
 * the title and drawable to build each cell and passes the whole entry to the click listener;
 * toString joins title and position with two spaces.
 */
package cn.bravidor.www.nggf.view.menu;

import java.io.Serializable;

public class MenuBean implements Serializable {

    private String titleName;
    /**
     * Holds a drawable resource id, which MenuView passes to Resources.getDrawable.
     */
    private int drawableName;
    private int poistion;
    private Class activity;

    public MenuBean(String titleName,int drawableName,int poistion){
        this.titleName=titleName;
        this.drawableName=drawableName;
        this.poistion=poistion;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getDrawableName() {
        return drawableName;
    }

    public void setDrawableName(int drawableName) {
        this.drawableName = drawableName;
    }

    public int getPoistion() {
        return poistion;
    }

    public void setPoistion(int poistion) {
        this.poistion = poistion;
    }


    @Override
    public String toString() {
        return this.titleName+"  "+this.poistion;
    }
}
