/*
 * Callbacks a presenter uses to drive its screen: error messages, a blocking progress dialog that
 * is shown and hidden, and moving on to the next activity.
 */
package cn.bravidor.www.nggf.base;

/**
 * 需要实现的是回调接口和公共变量，在activity放与具体的presenter绑定
 */

public interface BaseView {
    /*********************错误提示*************************/
    void showErrorMsg(String msg);

    /***********************初始化dialog******************/
    public void showInitDialog();

    void showInitDialog(String content);

    public void hideInitDialog();

    void jump2NextAc(boolean b);

}
