/*
 * Contract for the menu screen. The presenter builds the main, second-level, common-data and
 * search menus from TreeFirstBean roots or keywords. It returns Node lists to the View, tagged
 * with an int type or the search keywords. getFragment turns a chosen menu Node into a
 * BaseFragment, which the View shows through showFragment.
 */
package cn.bravidor.www.nggf.base.contact;

import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public interface MenuContact {

    interface View extends BaseView {

        void showMainMeun(List<TreeFirstBean> list);

        void showSecondMenu(LinkedList<Node> result, int type);

        void showType(String type, int position);

        void showCommonDataMenu(LinkedList<Node> result, int type);

        void showSearchDataMenu(LinkedList<Node> result, String[] keyword);

        void showFragment(BaseFragment baseFragment);

        void UpdateSecondMenu(LinkedList<Node> result,int type);
    }

    interface Presenter extends BasePresenter<View> {

        void setMenu(TreeFirstBean root, int type);

        /**
         * The type argument reaches the View again through callbacks such as showSecondMenu, which
         * also carry an int type.
         */
        void getFragment(int id, Node<String> fifthNode, int type);

        void setCommonDataMenu(TreeFirstBean root);

        /**
         * This declares the checked UnsupportedEncodingException, so callers must catch it or
         * declare it.
         */
        void _initMenu() throws UnsupportedEncodingException;

        void searchMenu(String[] searchKey);
    }
}
