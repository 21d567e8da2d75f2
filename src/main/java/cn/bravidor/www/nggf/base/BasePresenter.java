/*
 * Presenter contract: attachView and detachView pair a presenter with a BaseView, and
 * updateOrLogout takes an int, an imei string and a page.
 */
package cn.bravidor.www.nggf.base;

/**
 * 貌似presenter层与具体的fragment和Activity实现绑定关系
 */

public interface BasePresenter<T extends BaseView> {
    int TYPE_LOGOUT = 0;
    int TYPE_UPDATE = 1;
    int STATUS_FAIL = 0;
    int STATUS_SUCCESS =1;

    void updateOrLogout(int mInt, String imei, int page);

    void attachView(T mView);

    void detachView();
}
