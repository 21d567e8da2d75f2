/*
 * Contract between the data screen's View and Presenter. Each Presenter method returns void, so
 * results are pushed back through the View callbacks. These callbacks carry tree Node lists,
 * beans, units or a web page to show. Presenter is typed as BasePresenter<View>, which ties it to
 * this View. The View also exposes getters the presenter can read, such as the GongShi EditText
 * and the selected TuiShi position. Several callbacks take a Fragment or a GongShiListDialog, so
 * the presenter can act on that dialog or fragment as well as on the View.
 */
package cn.bravidor.www.nggf.base.contact;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.ui.fragment.dialog.GongShiListDialog;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public interface DataContact {

    interface View extends BaseView {
        void showConditionViewValue(TreeFifthBean fifthBean, TreeCommonDataBean commonData, MyData myData);

        EditText getEtGongshi();

        /**
         * Despite the get prefix, this returns nothing. It is a callback that receives a result
         * Node together with a unit string and a Fragment.
         */
        void getResultNode(Node resultNode, String unit, Fragment fragment);

        void showMoveMyData(LinkedList<Node> result);

        /**
         * The List values are raw, so the element type is not fixed here and receivers must cast
         * each element.
         */
        void getSearchMyDataRes(Map<String, List> result);

        void getSearchDetail(LinkedList<Node> result, List<MyData> childen);

        void setUnit(String unit);

        void showPicAndRemark(DataBean dataBean);

        /**
         * This is one of the two View methods that return a value. The presenter reads the current
         * selection from it.
         */
        int getTuiShiSelectPosition();

        void getCustomColor(ColorBean colorBean, List<String> selectColors, String colorName);

        void showWebView(String url, String topToolBar, String initUrl);

        /**
         * The dialog is passed along with the list, so the View can update that dialog instance.
         */
        void showGongShiList(GongShiBean gongShiBean, GongShiListDialog gongShiListDialog);

        void showAddMydata(LinkedList<Node> result);

        void hideDialog();

        void showAllMyData(MyDataBean myDatas);

        void updateMyData();

        void showAllMyDataNew(LinkedList<Node> result, List<MyData> myDatas);
    }

    interface Presenter extends BasePresenter<View> {
        void _init(ViewGroup container);

        void getCommonData(String menuId, String criteria,
                           String name);

        void getDataDetail(@Nullable String menuId, int id, String title, boolean isEnglish);

        void getMutlTitleLine(String pageType,String title, List<TreeFifthBean> fifthBeans, TreeCommonDataBean commonData);

        void getTitleLine(TreeFifthBean fifthBean, String title, int type);

        void resetPinZhongData(int pageType);

        void AddCustomColor(String colorName);

        void Yzdt(int type, int position);

        void addCatalogue(String menuID, String menuName, Fragment fragment);

        void getDataDetails(String menuId,String id, String name,@Nullable String code, String utilName, String beginTime, String endTime,
                            @Nullable String type, @Nullable String country, @Nullable String area,
                            @Nullable String pinZhong, @Nullable String guiGe, @Nullable String dengJi,
                            @Nullable String stockManager, @Nullable String industry);

        void getGongShiList();

        void saveGongShi(String name, String lianJie, String ziLiao);

        /**
         * Unlike saveGongShi, this also takes the record id and the open dialog. The dialog lets
         * the implementation update or close it after the change.
         */
        void updateGongShi(String name, String lianJie, String ziLiao, String id,GongShiListDialog gongShiListDialog);

        void addGongShiItem(List<GongShiBean.ResultsBean> resultsBeen);

        void deleteGongShi(String id);

        /**
         * There are fifteen String parameters with no nullability annotations, and the order must
         * match. HomeContact's saveMydata takes the same first fourteen but has no trailing type.
         */
        void saveMydata(String menuId, String menuName, String criteria, String name, String startTime, String endTime, String source, String area, String city, String variety, String guige, String dengJi, String unit, String remark,String type);

        void getAllMyData(int type, String criteria,String startTime,String endTime);

        void getMyDataPic(MyData mydata, String startTime, String endTime);

        void searchMyData(String menuName, String startTime, String endTime);

        /**
         * Interface methods are implicitly public and abstract, so these modifiers change nothing.
         */
        public abstract void delMyData(String id,String compareDate);
    }

}
