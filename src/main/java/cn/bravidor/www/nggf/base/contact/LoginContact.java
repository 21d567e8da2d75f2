/*
 * Login contract. The presenter takes account credentials and handles an AES key request. It can
 * return the current User directly or save a User under an int id. The View reacts with jumpBack,
 * a save-user hook, and showing and hiding an init dialog.
 */
package cn.bravidor.www.nggf.base.contact;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.User;

public interface LoginContact {
    interface View extends BaseView {
        void jumpBack();

        void isSaveCurrentUser();

        void showInitDialog();

        void hideInitDialog();
    }

    interface Presenter extends BasePresenter<View> {
        void doLogin(String account, String password);

        void getAseKey(String oldAesEncryptedContent,String value);

        User getCurrentUser();

        void saveCurrentUser(User u,int id);
    }
}
