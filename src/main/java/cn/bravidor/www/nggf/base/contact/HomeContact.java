/*
 * Contract for the home screen. The presenter builds menus from TreeFirstBean roots and loads data
 * for chosen menu items with optional filters. It also saves, deletes and views personal MyData.
 * Results return through the View callbacks as Node lists, beans or a web page. The View exposes
 * getTuiShiSelectPosition so the presenter can read the current selection.
 */
package cn.bravidor.www.nggf.base.contact;

import android.support.annotation.Nullable;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public interface HomeContact {

    interface View extends BaseView {

        void showSecondMenu(LinkedList<Node> result);

        void showType(String type, int position);

        void showTopMainMeun(List<TreeFirstBean> list);

        int getTuiShiSelectPosition();

        void showConditionViewValue(TreeFifthBean fifthBean, TreeCommonDataBean commonData, MyData myData);

        void showCommonData(TreeCommonDataBean commonData);

        void showCommonDataMenu(LinkedList<Node> result, int type);

        void showPicAndRemark(DataBean dataBean);

        void showWebView(String url, String topToolBar, String initUrl);

        void showMyData(MyDataBean myDatas);

        void updateMyData(int id);
    }

    interface Presenter extends BasePresenter<View> {

        void setMenu(TreeFirstBean root, int type);

        void getDataByFifthMenuOrSubData(TreeFifthBean fifthBean, int type, String title);

        void getData(String dataType, String menuId,
                     String criteria, String name, String utilName, String beginTime, String endTime,
                     @Nullable String type, @Nullable String country, @Nullable String area, @Nullable String pinZhong, @Nullable String guiGe);

        void getCommonData(String dataType, String menuId,
                           TreeCommonDataBean commonData);

        void setHasChooseData(String menuId, boolean isEnglish,boolean hasPinZhong,int type,String menuName,boolean isGF);

        void setCommonDataMenu(TreeFirstBean root);

        /**
         * This overload declares the checked UnsupportedEncodingException, so callers must catch
         * it or declare it.
         */
        void _initMenu() throws UnsupportedEncodingException;

        void getMyData(boolean folders);

        /**
         * The fully qualified type is needed because the nested View interface shadows
         * android.view.View inside this contract.
         */
        void _initMenu(android.view.View view);

        void clearData();

        void setCommmonDataView(String menuId, boolean isEnglish);

        void resetPinZhong(int type);

        void saveMydata(String menuId, String menuName, String criteria, String name, String startTime, String endTime, String source, String area, String city, String variety, String guige, String dengJi,String unit, String remark);

        /**
         * This takes a menuId and a type, unlike DataContact's delMyData, which takes an id and a
         * compare date.
         */
        void delMyData(String menuId, int type);

        void getMyDataPic(MyData mydata, String startTime,String endTime);
    }
}
