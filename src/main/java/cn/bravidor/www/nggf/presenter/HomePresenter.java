/*
 * Drives the home screen's data picker for a view that is also a HomeActivity and an
 * RxAppCompatActivity: it builds menu trees from the local database, tracks the chosen indicators
 * through a HasChooseDataAdapterHelper, and turns them into chart and detail URLs for the view.
 * Menu lists that take a while (second-level menus and keyword search) are built on worker
 * threads; the results go into the shared allNodes field and reach the view through message codes
 * on the Handler. Keyword search builds the tree bottom-up in dataMap and nodeMap. The add*
 * helpers add each node id to nodeMap only once, so the first placement of a node wins. Saved-data
 * list, save, delete and folder creation go to the server through HttpManager, each with its own
 * reply callback.
 */
package cn.bravidor.www.nggf.presenter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.HomeContact;
import cn.bravidor.www.nggf.model.api.DcsystemApi;
import cn.bravidor.www.nggf.model.bean.AddMyDataCatalogueBean;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.TreeBeanGZip;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.Activity.HomeActivity;
import cn.bravidor.www.nggf.ui.adapter.HasChooseDataAdapterHelper;
import cn.bravidor.www.nggf.ui.fragment.dialog.CustomDialog;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.StringUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.NodeHelper;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class HomePresenter extends RxPresenter<HomeContact.View> implements HomeContact.Presenter {
    private static final String TAG = "HomePresenter";


    /**
     * Created lazily by the first _initMenu call and reused afterwards; clearData, resetPinZhong
     * and every selection or chart method dereference it, so _initMenu must run before them.
     */
    private HasChooseDataAdapterHelper hasChooseDataAdapterHelper;

    /**
     * Replaced as a whole by the setMenu worker and by searchMenu, and read by the Handler when
     * message 1 or 4 arrives.
     */
    private LinkedList<Node> allNodes = new LinkedList<>();

    /**
     * Parent id to its child nodes for the search tree. searchMenu recreates it, and the add*
     * helpers fill it. Those helpers need a search in progress, or they hit a null map.
     */
    Map<String, List<Node>> dataMap;
    /**
     * Node id to node for the search tree; a key already present blocks any later node with the
     * same id, which is how duplicates from several matches are dropped.
     */
    Map<String, Node> nodeMap;

    @Inject
    public HomePresenter(GreenDaoHelper dbHelper) {
        // dbHelper is handed to the base presenter, which is where the dbHelper field used
        // throughout this class comes from.
        super(dbHelper);
    }

    @Override
    public void attachView(HomeContact.View view) {
        super.attachView(view);
    }

    @Override
    public void _initMenu() {

        // Casts mView to HomeActivity and uses its ll_childDataType container. Whichever _initMenu
        // overload runs first decides which container the helper wraps.
        if (hasChooseDataAdapterHelper == null)
            hasChooseDataAdapterHelper = new HasChooseDataAdapterHelper((ViewGroup) ((HomeActivity)mView).findViewById(R.id.ll_childDataType), dbHelper, mView);

        //初始化一级菜单
        if ("phone".equals("pad")) {
            setTopMenu();
        }
    }
    @Override
    public void _initMenu(View view) {
        // Same lazy creation as the other overload, but the caller supplies the container view
        // directly.
        if (hasChooseDataAdapterHelper == null)
            hasChooseDataAdapterHelper = new HasChooseDataAdapterHelper((ViewGroup) view, dbHelper, mView);
        if ("phone".equals("pad")) {
            setTopMenu();
        }
    }

    /**
     * 设置顶部一级菜单 ，pad端
     */
    private void setTopMenu() {
        // Loads every first-level bean and hands the list to the view.
        List<TreeFirstBean> treeFirstBeans = dbHelper.getAllTreeFirstBeans();
        mView.showTopMainMeun(treeFirstBeans);
    }

    /**
     * 选中二级菜单
     */
    @Override
    public void setMenu(TreeFirstBean treeFirstBean, int index) {
        // With no category given, the top first-level category is used. Its first fifth-level bean
        // is selected with isselectchange true, so a chart query starts before the second-level
        // menu is built.
        if (treeFirstBean == null) {
            treeFirstBean = dbHelper.getTopTreeFirstBean();
            String scode = treeFirstBean.getScode();
            TreeFifthBean treeFifthBean = dbHelper.getFirstTreeFifthBean(scode);
            setHasChooseData(treeFifthBean, true, false, -1, null, true);

        }
        // Runs for both the given and the defaulted category; the second-level beans are looked up
        // by the first-level scode.
        String scode = treeFirstBean.getScode();
        List<TreeSecondBean> treeSecondBeens = dbHelper.getAllTreeSecondBeans(scode);
        setMenu(treeSecondBeens);
        if ("phone".equals("pad")) {
            int mappic = Constants.mappics.get(treeFirstBean.getScode()) == null ? R.drawable.ic_menu_default : Constants.mappics.get(treeFirstBean.getScode());
            mView.showType(treeFirstBean.getSname(), mappic);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter, so
     * the view calls below run there and not on the worker threads. Codes: 0 shows the loading
     * dialog, 1 shows the second-level menu and hides it, 3 shows the search dialog, 4 shows the
     * search result tree in mode 0 and hides the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first; the switch then acts on msg.what, and codes without a
            // case are ignored.
            super.dispatchMessage(msg);
            switch (msg.what){
                case 0:mView.showInitDialog(App.getInstance().getResources().getString(R.string.dialog_data_loading));break;
                case 1:
                    //二级菜单：
                    mView.showSecondMenu(allNodes);
                    mView.hideInitDialog();
                    break;
                case 4: mView.showCommonDataMenu(allNodes,0); mView.hideInitDialog();break;
                case 3:mView.showInitDialog(App.getInstance().getResources().getString(R.string.dialog_search_data));break;



            }
        }
    };
    /**
     * The tree is built off the calling thread. Message 0 is queued before the work and message 1
     * after, so the dialog opens first and the menu appears once allNodes has been replaced.
     */
    private void setMenu(List<TreeSecondBean> treeSecondBeens) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                allNodes = setSecondMenu(treeSecondBeens);
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * 初始化特色数据
     */
    @Override
    public void setCommonDataMenu(TreeFirstBean treeFirstBean) {
        if ("phone".equals("pad")) {
            setCommonDataMenuPad();
        } else {
            _initCommonDataMenuPad(treeFirstBean);
        }
    }

    /**
     * 手机端特色数据初始化
     */
    private void setCommonDataMenuPad() {
        // Flat node list fed to NodeHelper.sortNodes; parents and children are linked through the
        // id and parent id strings.
        List<Node> ns = new ArrayList<>();

        List<TreeFirstBean> firstBeans = dbHelper.getAllTreeFirstBeans();

        LinkedList<Node> all = new LinkedList<>();
        for (int i = 0; i < firstBeans.size(); i++) {
            TreeFirstBean firstBean = firstBeans.get(i);

            // Common-data records are keyed by the first-level scode followed by its ID, the same
            // string used as the category node id below.
            List<TreeCommonDataBean> treeCommonDataBeans = dbHelper.getTreeCommonDatas(firstBean.getScode() + firstBean.getID());

            // Category nodes use "0" as parent id and scode+ID as their own id, so each
            // common-data node with that parent sorts beneath its category.
            ns.add(new PinMingNode(firstBean.getScode() + firstBean.getID(), "0", firstBean.getSname()));

            for (int i1 = 0; i1 < treeCommonDataBeans.size(); i1++) {
                ns.add(new PinMingNode(treeCommonDataBeans.get(i1).getID(), firstBean.getScode() + firstBean.getID(), treeCommonDataBeans.get(i1).getDtnameshort()));
            }
            all.addAll(NodeHelper.sortNodes(ns));
        }
        // Mode 1 is passed here, while search results go to the same view method with mode 0
        // through message 4.
        mView.showCommonDataMenu(all,1);
    }
    /**
     * 平板端
     * 初始化特色数据
     */
    private void _initCommonDataMenuPad(TreeFirstBean treeFirstBen) {
        // Falls back to the top first-level category when none is chosen.
        if (treeFirstBen == null) {
            treeFirstBen = dbHelper.getTopTreeFirstBean();
        }
        List<TreeCommonDataBean> treeCommonDataBeans = dbHelper.getTreeCommonDatas(treeFirstBen.getScode() + treeFirstBen.getID());
        // A null or empty list shows error 5 and stops before the menu or helper is touched.
        if(treeCommonDataBeans==null||treeCommonDataBeans.size()==0){
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_5));
            return;
        }
        List<Node> ns = new ArrayList<>();
        for (int i = 0; i < treeCommonDataBeans.size(); i++) {
            // Every node gets parent id "1", so all common-data entries form a single flat level
            // under one parent.
            ns.add(new PinMingNode(treeCommonDataBeans.get(i).getID(), "1", treeCommonDataBeans.get(i).getDtname()));
        }

        LinkedList<Node> all = new LinkedList<>();
        all.addAll(NodeHelper.sortNodes(ns));

        mView.showCommonDataMenu(all,1);
        // Clears the previous selection, then preloads the first common-data entry's fifth-level
        // beans. The first entry is also the one shown on the next line.
        hasChooseDataAdapterHelper.clearData();
        try {
            hasChooseDataAdapterHelper.setCommonData(dbHelper.getTreefifthBeansByCommonData(treeCommonDataBeans.get(0)),treeCommonDataBeans.get(0));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mView.showCommonData(treeCommonDataBeans.get(0));
    }


    /**
     * 切换CommonData
     *
     * @param ns
     */
    @Override
    public void setCommmonDataView(String ns, boolean isPopMeun) {
        // From the pop-up menu only the record is shown; otherwise its fifth-level beans are
        // loaded into the selection helper without changing the displayed record.
        if (isPopMeun){
            mView.showCommonData(dbHelper.getTreeCommonDataBean(ns));
        }else{
            try {
                TreeCommonDataBean treeCommonDataBean = dbHelper.getTreeCommonDataBean(ns);
                List<TreeFifthBean> treefifthBeans = dbHelper.getTreefifthBeansByCommonData(treeCommonDataBean);
                hasChooseDataAdapterHelper.setCommonData(treefifthBeans, treeCommonDataBean);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取特色数据
     *
     * @param startdate
     * @param enddate
     * @param commonDataBean
     */
    @Override
    public void getCommonData(String startdate, String enddate, TreeCommonDataBean commonDataBean) {
        // A null record and an empty bean list both end with error 5 and issue no request.
        if (commonDataBean == null) {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_5));
            return;
        }
        List<TreeFifthBean> treefifthBeans = dbHelper.getTreefifthBeansByCommonData(commonDataBean);
        try {
            if (treefifthBeans.isEmpty()) {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_5));
                return;
            }

            // Purchase is judged from the first bean only ("1" means bought). Only then are the
            // condition view and selection filled and a chart request built. Otherwise an unbought
            // error is shown.
            if (treefifthBeans.get(0).getIsbuy().equals("1")) {
                mView.showConditionViewValue(null, commonDataBean,null);
                hasChooseDataAdapterHelper.setCommonData(treefifthBeans, commonDataBean);
                try {
                    // Uses the common data's image type and name; the remaining chart options are
                    // fixed literals passed by position.
                    getPicAndDesc(hasChooseDataAdapterHelper.getDatas(true), startdate, enddate, commonDataBean.getImageType(), commonDataBean.getDtname(), "", "", "彩色", "", ",", "", "","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearData() {
        // Delegates to the helper; needs _initMenu to have run.
        hasChooseDataAdapterHelper.clearData();
    }

    /**
     * 获取所选指标数据
     *
     * @param startDate, String endDate, String imagetype, String dtname, String imagetitle, String isbg, String isjz, String color, String isfg, String commondataid
     */
    @Override
    public void getData(String startDate, String endDate, String imagetype, String dtname, String imagetitle, String isbg, String isjz, String color, String isfg, String commondataid, String chartSetting, String showDetails) {
        // Sends the user's chart options with the current selection. Encoding and JSON errors are
        // printed and no chart is shown.
        try {
            try {
                getPicAndDesc(hasChooseDataAdapterHelper.getDatas(true), startDate, endDate, imagetype, dtname, imagetitle, isbg, isjz, color, isfg, commondataid,chartSetting,showDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param sdId
     * @param id
     * @param dtname
     * @param dateStart
     * @param dateEnd
     * @param imageType
     * @param imageTitle
     * @param isbg
     * @param isjz
     * @param color
     * @param isfg
     * @param commondataid
     * @param chartSetting
     * @param dateType
     */
    @Override
    public void saveMydata(String sdId, String id, String dtname, String dateStart, String dateEnd, String imageType, String imageTitle, String isbg, String isjz, String color, String isfg, String commondataid, String chartSetting, String dateType) {

        try {
            // Stops with error 3 when the helper reports no selection; getDatas(true) is called
            // again when the request is built.
            if (hasChooseDataAdapterHelper.getDatas(true) == null) {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_3));
                return;
            }
            OnNextBaseAdapter onNext = new OnNextBaseAdapter<BaseResults>() {
                @Override
                public void onNext(BaseResults data) {
                    try {
                        // Any success value other than 1 shows the decoded server message with the
                        // error type appended in parentheses; on success only the decoded message
                        // is shown.
                        if (data.getSuccess() != 1) {
                            mView.showErrorMsg(SystemUtil.decode2String(data.getMessage())  + "("+data.getErrorType()+")");
                            return;
                        }
                        mView.showErrorMsg(SystemUtil.decode2String(data.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            };

            DataApi dataApi = new DataApi() {
                @Override
                public Observable getObservable(Retrofit retrofit) throws JSONException {
                    // The parameters are assembled only when HttpManager asks for the Observable,
                    // so the selection at that moment is what gets saved; an encoding failure
                    // returns null.
                    try {
                        return retrofit.create(DcsystemApi.class)
                                .doSaveSearchList(App.getAppComponent().getParamsHelper().setSearchListSaveParmas(sdId, id, dtname, dateStart, dateEnd, imageType, imageTitle, isbg, isjz, color, isfg, commondataid,
                                        hasChooseDataAdapterHelper.getDatas(true), chartSetting, dateType));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

            };

            // HttpManager needs the view as an RxAppCompatActivity; any exception from setup or
            // dispatch is printed and swallowed.
            HttpManager manager = new HttpManager(onNext, (RxAppCompatActivity) mView);
            manager.doHttpApiActivity(dataApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void delMyData(final String sdid,final int position) {
        OnNextBaseAdapter onNext =new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults data) {
                try {
                    // The decoded message is shown whatever the outcome. Only success 1 tells the
                    // view to drop the row at position.
                    mView.showErrorMsg(SystemUtil.decode2String(data.getMessage()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (data.getSuccess()==1){
                    mView.updateMyData(position);
            }

            }
        };
        DataApi dataApi =new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(DcsystemApi.class)
                        .doDelMydata(App.getAppComponent().getParamsHelper().setDelMyDataParams("", sdid));            }
        };

        HttpManager manager =new HttpManager(onNext, (RxAppCompatActivity) mView);
        try {
            manager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取已保存的数据列表. The reply is the packed tree; with folders, only the folder tree is
     * asked for and goes to the save dialog.
     */
    @Override
    public void getMyData(boolean folders) {
        OnNextBaseAdapter onNext = new OnNextBaseAdapter<TreeBeanGZip>() {
            @Override
            public void onNext(TreeBeanGZip result) {
                try {
                    // setTree runs on every reply before either branch, so both branches read what
                    // it leaves in the inherited state.
                    setTree(result, 0);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // With folders set, the folder list goes to the save dialog and nothing else is
                // shown.
                if (folders) {
                    ((HomeActivity) mView).showAddMydata(myDataMLinkedList);
                    return;
                }
                MyDataBean data = new MyDataBean();
                data.mydatas = getMyDatas();
                // An empty list shows error 4, but showMyData is still called so the view gets the
                // empty list too.
                if (data.mydatas.isEmpty()) {
                    mView.showErrorMsg(App.getAppComponent().getContext().getResources().getString(R.string.toast_error_4));
                }
                mView.showMyData(data);
            }
        };

        DataApi dataApi = new DataApi()

        {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(DcsystemApi.class)
                        .getSearchList(App.getAppComponent().getParamsHelper().setSearchListGetParmas(folders ? "0" : "", "", "0"));
            }
        };

        HttpManager manager = new HttpManager(onNext, (RxAppCompatActivity) mView);
        try {
            manager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新建目录: the server's new folder is added to the save dialog's tree.
     */
    public void addCatalogue(String catalogueData, CustomDialog dialog) {
        OnNextBaseAdapter onNext = new OnNextBaseAdapter<AddMyDataCatalogueBean>() {
            @Override
            public void onNext(AddMyDataCatalogueBean data) {
                // On success the folder node built from the reply is handed to the dialog; any
                // other value shows the server's decoded message instead.
                if (data.getSuccess() == 1) {
                    dialog.setResultNode(addCatalogue(data));
                    return;
                }
                try {
                    mView.showErrorMsg(SystemUtil.decode2String(data.getMessage()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(DcsystemApi.class)
                        .addCatalogue(App.getAppComponent().getParamsHelper().addCatalogue(catalogueData));
            }
        };

        HttpManager manager = new HttpManager(onNext, (RxAppCompatActivity) mView);
        try {
            manager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据报告获取图表
     */
    @Override
    public void getMyDataPic(MyData myData, String startDate, String endDate) {
        // Purchase is read from the first bean only. The chart URL below is built from the saved
        // record and shown after this check either way.
        List<TreeFifthBean> treefifthBeans = dbHelper.getTreefifthBeansByCommonData(myData);
        try {
            if (treefifthBeans.get(0).getIsbuy().equals("1")) {
                hasChooseDataAdapterHelper.setCommonData(treefifthBeans, myData);
                mView.showConditionViewValue(null, null, myData);
            } else {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Query parameters come from the saved record's own settings, with the given date range
        // and an empty extra argument.
        Map<String, Object> params = App.getAppComponent().getParamsHelper().setCommonSearchParmasByMyData(startDate, endDate, myData, "");
        showPicAndDesc(setDataBean(params));
    }


    /**
     * 根据数据ID 添加到已选中的数据
     * 所选数据树形结构，按钮点击
     */
    @Override
    public void setHasChooseData(String id, boolean remv, boolean isOnLongClick, int pos, String ns, boolean isselectchange) {
        TreeFifthBean treeFifthBean = dbHelper.getTreeFifthBean(id);
        // Only a bean that exists and has target flag "1" opens the web view. A missing bean, a
        // null flag or any other value goes to normal selection, which reports error 5 for a
        // missing bean.
        if (!(treeFifthBean == null || treeFifthBean.getTargetFlagVar() == null || !treeFifthBean.getTargetFlagVar().equals("1"))) {
            showHasChooseDataByWebView(treeFifthBean,ns);
        } else {
            // remv and isOnLongClick are replaced by true and false here; the caller's values are
            // not passed on.
            setHasChooseData(treeFifthBean, true, false, pos, ns, isselectchange);
        }
    }




    private void showHasChooseDataByWebView(TreeFifthBean treeFifthBean,String ns) {
        // A missing or unbought bean shows the unbought error and opens nothing.
        if (treeFifthBean == null || !treeFifthBean.getIsbuy().equals("1")) {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            return;
        }
        TreeSubDataBean subData = dbHelper.getSubData(ns);
        // The web page URL is the configured server prefix plus the sub-data's satt1, mode 2, its
        // scode as Type and the app GUID. The scode and satt1 are also passed separately.
        mView.showWebView(ProjectConfig.server("https://dc.example/v1.5/web/dcwebviewentry.php?action=") + subData.getSatt1() + "&mode=2&Type=" + subData.getScode() + "&GUID=" + App.mGUID, subData.getScode(),subData.getSatt1());
    }

    @Override
    public void getDataByFifthMenuOrSubData(final TreeFifthBean treeFifthBean, final int position, String condition) {
    }

    private void setHasChooseData(TreeFifthBean treeFifthBean, boolean remv, boolean isOnLongClick, int pos, String ns, boolean isselectchange) {
        if (treeFifthBean != null) {
            if(treeFifthBean.getIsbuy()==null){
                Log.e(TAG, "setHasChooseData: "+treeFifthBean.getDtname());
            }
            // Only bought beans ("1") are added to the selection and shown in the condition view;
            // the query below still runs for unbought ones.
            if (treeFifthBean.getIsbuy().equals("1")) {
                try {
                    //设置所选数据
                    hasChooseDataAdapterHelper.setData(treeFifthBean, pos, ns);
                    mView.showConditionViewValue(treeFifthBean, null, null);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            }

            //自动发起查询
            if (isselectchange) {
                try {
                    // Only enddate is initialised here: today as year-month-day without zero
                    // padding.
                    String startdate, enddate = DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + DateUtil.getCurrentDay();
                    // For Dtymd "1" the range starts on January 1 six years earlier, e.g. year Y
                    // gives (Y-6)-1-1.
                    if (treeFifthBean.getDtymd().equals("1")) {
                        startdate = (DateUtil.getCurrentYear() - 6) + "-1-1";
                    } else {
                        int year = DateUtil.getCurrentYear();
                        int month = DateUtil.getCurrentMonth();
                        // January is rolled to month 13 of the previous year so that month-1
                        // yields 12. In month 1 of year Y the start is (Y-2)-12-day; in month 5 of
                        // year Y it is (Y-1)-4-day, one year and one month back.
                        if (month == 1) {
                            year--;
                            month = 13;
                        }
                        startdate = (year - 1) + "-" + (month - 1) + "-" + DateUtil.getCurrentDay();
                    }
                    // The range is stored on the bean and read back from it for the request.
                    treeFifthBean.setStartdate(startdate);
                    treeFifthBean.setEnddata(enddate);
                    try {
                        // getDatas(false) is used here, while the other chart paths call
                        // getDatas(true).
                        getPicAndDesc(hasChooseDataAdapterHelper.getDatas(false), treeFifthBean.getStartdate(), treeFifthBean.getEnddata(),
                                "", "", "", "", "彩色", "", "", "", "","");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_5));
        }
    }


    /**
     * @param startdate
     * @param enddate
     * @param imagetype
     * @param dtname
     * @param imagetitle
     * @param isbg
     * @param isjz
     * @param color
     * @param isfg
     */
    private void getPicAndDesc(String ids, String startdate, String enddate, String imagetype, String dtname, String imagetitle, String isbg, String isjz, String color, String isfg, String commondataid,String singleDimension,String showDetails) {
        // A null selection shows error 2 and no URL is built.
        if (ids == null) {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_2));
            return;
        }

        //发起图片请求
        Map<String, Object> params = App.getAppComponent().getParamsHelper().getPicAndDescParams(startdate, enddate, imagetype, dtname, imagetitle, isbg, isjz, color, isfg, commondataid, singleDimension,showDetails, ids, "", "", "");

        showPicAndDesc(setDataBean(params));
    }

    /**
     * Builds the chart and detail URLs from params. The result for {a=1, b=2} is prefix +
     * "a=1&b=2&ChartsType=1&", and the detail URL adds "ShowDetails=1".
     */
    private DataBean setDataBean(Map<String, Object> params) {
        DataBean dataBean = new DataBean();

        String urlParams ="";

        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        for (Map.Entry<String, Object> next : entrySet) {
            // Keys and values are joined as given, in the map's iteration order, each pair
            // followed by "&".
            urlParams+=next.getKey()+"="+next.getValue()+"&";
        }

        String picUrl = ProjectConfig.server("https://dc.example/v1.5/dcsearch.php?") + urlParams + "ChartsType=1&";
        dataBean.setPicUrl(picUrl);
        dataBean.setDataUrl(picUrl + "ShowDetails=1");

        return dataBean;
    }

    /**
     * 展示图表与说明
     */
    private void showPicAndDesc(DataBean bean) {
        // Only forwards the URL pair to the view.
        mView.showPicAndRemark(bean);
    }


    /**
     * 从所选数据中取消某个数据
     */
    @Override
    public void resetPinZhong(int deleteId) {
        // Removes the selected item identified by deleteId through the helper.
        hasChooseDataAdapterHelper.reset(deleteId);
    }


    public void searchMenu(final String[] keys) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Message 3 opens the search dialog before the lock is taken, so it appears even
                // while an earlier search still holds the lock.
                handler.sendEmptyMessage(3);
                // Overlapping searches build the shared maps one at a time. Message 4 is sent
                // after the lock is released.
                synchronized (HomePresenter.this) {

                dataMap = new LinkedHashMap<>();
                nodeMap = new LinkedHashMap<>();

                String sql = getSql(keys, "msg");

                //查询子数据集下是否有 该条字段
                long time = System.currentTimeMillis();
                // Sub-data rows whose msg contains every key; for each match, _initSubDataMenu
                // adds the owning fifth-level path.
                List<TreeSubDataBean> treeSubDataBeansByMsg = dbHelper.getFifIdGroupByCondition(sql);

                // 查询父数据集下是否有该条字段
                sql = getSql(keys, "dtname");
                List<TreeFifthBean> fifthBeansByDtname = dbHelper.getTreeFifthBeansByDtname(sql);

                // 查询二级菜单
                sql = getSql(keys, "sname");
                List<TreeSecondBean> secondBeansBySname = dbHelper.getTreeSecondBeasnBySname(sql);


                // The same sname condition is reused against the first-level table.
                sql = getSql(keys, "sname");
                List<TreeFirstBean> treeFirstByBeans = dbHelper.getTreeFirstBeansBySname(sql);

                // 根据子数据查询第五代菜单
                if (!treeSubDataBeansByMsg.isEmpty()) {

                    _initSubDataMenu(treeSubDataBeansByMsg, null);
                }

                // 根据父数据集查询子数据
                if (!fifthBeansByDtname.isEmpty()) {
                    for (int i = 0; i < fifthBeansByDtname.size(); i++) {
                        // v5级菜单
                        TreeFifthBean fifthBean = fifthBeansByDtname.get(i);
                        String fifthId = fifthBean.getID();

                        // Fifth-level beans already placed by the sub-data pass are skipped, along
                        // with their sub-data.
                        if (nodeMap.get(fifthId) != null) {
                            continue;
                        }

                        // 查询v5级下面的子数据集
                        List<TreeSubDataBean> treeSubDataBeans = dbHelper.getTreeSubDataBeans(fifthId);

                        // v5级与子数据添加到显示列表中
                        _initSubDataMenu(treeSubDataBeans, fifthBean);
                        // 初始二级数据
                        _initSecondeBean(fifthBean);
                    }
                }

                //展示二级菜单
                if (!secondBeansBySname.isEmpty()) {
                    // 二级数据添加添加到显示列表中
                    _initSecondeBean(secondBeansBySname);
                }

                if (!treeFirstByBeans.isEmpty()) {

                    for (int i = 0; i < treeFirstByBeans.size(); i++) {
                        TreeFirstBean firstBean = treeFirstByBeans.get(i);
                        // 一级菜单添加到显示列表中
                        addFirstMenu(firstBean.getScode(), firstBean.getScode() + firstBean.getID(), firstBean.getSname());
                        // A matching first-level category brings in all of its second-level beans,
                        // not only the matching ones.
                        List<TreeSecondBean> secondBeans = dbHelper.getAllTreeSecondBeans(firstBean.getScode());

                        // 二级菜单添加到显示列表中
                        _initSecondeBean(secondBeans);
                    }
                }
                // A new list is built and assigned rather than refilled in place, so the list the
                // view currently holds is not changed under it.
                allNodes = new LinkedList<>(NodeHelper.sortNodes(dataMap, nodeMap));
                // Logs the milliseconds spent on the queries and the tree build.
                LogUtil.e(TAG, "查询时间:" + (System.currentTimeMillis() - time));
                }
                handler.sendEmptyMessage(4);
            }
        }).start();

    }

    /**
     * Builds an AND of LIKE tests on one column. For keys ["ab","c"] and "msg" it gives "msg like
     * '%ab%'  and msg like '%c%'  "; an empty array gives "".
     */
    private String getSql(String[] keys, String fileName) {
        String sql = "";
        for (int i = 0; i < keys.length; i++) {
            // 转义单引号，避免拼接出错误的SQL
            String key = String.valueOf(keys[i]).replace("'", "''");
            if (i == keys.length - 1 ) {
                sql += (fileName + " like '%" + key + "%'  ");
            } else {
                sql += (fileName + " like '%" + key + "%'  and ");
            }
        }
        return sql;
    }


    /**
     * 添加 子数据项
     *
     * @param treeSubDataBeans
     * @param treeFifthBean
     */
    private void _initSubDataMenu(List<TreeSubDataBean> treeSubDataBeans, TreeFifthBean treeFifthBean) {
        // With a fifth-level bean given, it is the parent of every sub-data item; otherwise each
        // item's parent comes from its own FifthID.
        TreeFifthBean fbean = treeFifthBean;
        String fid = null;
        for (int i = 0; i < treeSubDataBeans.size(); i++) {

            TreeSubDataBean bean = treeSubDataBeans.get(i);
            String fi = null;
            if (treeFifthBean == null) {
                // Only the first comma-separated FifthID is used, e.g. "12,34" gives "12". A fifth
                // bean is loaded, and its path added, only when this id differs from the previous
                // item's, so runs of items with the same parent do one lookup.
                fi = bean.getFifthID().split(",")[0];
                if (fid == null || !fi.equals(fid)) {
                    fid = fi;
                    fbean = dbHelper.getTreeFifthBean(fi);
                    _initSecondeBean(fbean);
                }
            } else {
                fi = treeFifthBean.getID();
            }

            String msg;
            // The label is msg when the parent's target flag is "0", and sname for any other flag,
            // including null.
            if ("0".equals(fbean.getTargetFlagVar())) {
                msg = bean.getMsg();
            } else {
                msg = bean.getSname();
            }
            addSubDataMenu(bean.getID(), fi, msg);
        }
    }

    /**
     * 初始二级数据
     *
     * @param treeSecondBeansBySname
     */
    private void _initSecondeBean(List<TreeSecondBean> treeSecondBeansBySname) {
        // The local list shadows the field, so the presenter's allNodes is not changed by this
        // method.
        List<Node> allNodes = setSecondMenu(treeSecondBeansBySname);
        for (int i = 0; i < allNodes.size(); i++) {
            PinMingNode pinMingNode = (PinMingNode) allNodes.get(i);
            // When the parent id names a first-level bean, its category node is added. Otherwise
            // the chain is walked upward through the String overload.
            String fid = "" + pinMingNode.get_parentId();
            TreeFirstBean firstBean = dbHelper.getTreeFirstBean(fid);
            if (firstBean != null) {
                addFirstMenu(firstBean.getScode(), firstBean.getScode() + firstBean.getID(), firstBean.getSname());
            } else {
                _initSecondeBean(pinMingNode.get_parentId());
            }
        }

        // The maps from the base presenter are merged without replacing keys already present, so
        // lists and nodes built earlier in this search take precedence.
        Set<Map.Entry<String, List<Node>>> dms = getParentSubMap().entrySet();
        for (Map.Entry<String, List<Node>> dm : dms) {
            if (!dataMap.containsKey(dm.getKey()))
                dataMap.put(dm.getKey(), dm.getValue());
        }
        Set<Map.Entry<String, Node>> nms = getIdNode().entrySet();
        for (Map.Entry<String, Node> dm : nms) {
            if (!nodeMap.containsKey(dm.getKey()))
                nodeMap.put(dm.getKey(), dm.getValue());
        }
    }

    /**
     * 初始二级数据
     *
     * @param scode
     */
    private void _initSecondeBean(String scode) {
        TreeSecondBean treeSecondBean = dbHelper.getTreeSecondBean(scode);
        // Each level with a non-blank mcode is linked under that mcode, and the method recurses
        // until a level has a blank mcode or no second-level bean.
        if (treeSecondBean != null && treeSecondBean.getMcode().trim().length() > 0) {
            addOrdinaryMenu(treeSecondBean.getScode(), treeSecondBean.getMcode(), treeSecondBean.getSname());
            _initSecondeBean(treeSecondBean.getMcode());
        } else {
            // The final scode is looked up as a first-level bean and added as the category node.
            TreeFirstBean firstBean = dbHelper.getTreeFirstBean(scode);
            addFirstMenu(firstBean.getScode(), firstBean.getScode() + firstBean.getID(), firstBean.getSname());
        }
    }

    /**
     * 初始二级数据
     *
     * @param treeFifthBean
     */
    private void _initSecondeBean(TreeFifthBean treeFifthBean) {

        // scode4 is the deepest level and scode1 the category. The fifth bean is attached under
        // the deepest level that exists, and each existing level is linked under the one above it.
        String scode1 = treeFifthBean.getScode1();
        String scode2 = treeFifthBean.getScode2();
        String scode3 = treeFifthBean.getScode3();
        String scode4 = treeFifthBean.getScode4();

        String name = treeFifthBean.getDtname();
        String id = treeFifthBean.getID();

        TreeSecondBean last = null;
        TreeSecondBean three = null;
        TreeSecondBean two = null;


        // Example: scode4 empty, scode3 and scode2 found, scode1 found. The bean goes under
        // scode3, the scode3 node under scode2, the scode2 node under scode1, then the category
        // node is added.
        if (!StringUtil.isEmpty(scode4)) {
            last = dbHelper.getTreeSecondBean(scode4);
            if (last != null) {
                addLastMenu(id, scode4, name);
            }

        }
        if (!StringUtil.isEmpty(scode3)) {
            three = dbHelper.getTreeSecondBean(scode3);
            if (last == null && three != null) {
                addLastMenu(id, scode3, name);
            } else if (last != null && three != null) {
                addOrdinaryMenu(last.getScode(), scode3, last.getSname());
            }
        }

        if (!StringUtil.isEmpty(scode2)) {
            two = dbHelper.getTreeSecondBean(scode2);
            if (three == null && two != null) {
                addLastMenu(id, scode2, name);
            } else if (three != null && two != null) {
                addOrdinaryMenu(three.getScode(), scode2, three.getSname());
            }
        }


        if (!StringUtil.isEmpty(scode1)) {
            TreeFirstBean first = dbHelper.getTreeFirstBean(scode1);
            if (two == null && first != null) {
                addLastMenu(id, scode1, name);
            } else if (two != null && first != null) {
                addOrdinaryMenu(two.getScode(), scode1, two.getSname());
            }
            // The category node is added whenever the first-level bean exists, whichever level
            // took the fifth bean.
            if (first != null)
                addFirstMenu(first.getScode(), first.getScode() + first.getID(), first.getSname());
        }

    }


    /**
     * 添加v5级菜单下的子数据集
     *
     * @param ns
     */
    private void addSubDataMenu(String id, String parentId, String ns) {


        // Uses the four-argument constructor with an empty last argument, unlike the other add
        // helpers.
        PinMingNode pinMingNode = new PinMingNode(id, parentId, ns, "");

        // The parent's child list is created even when the id is a duplicate, so the parent key
        // still appears in dataMap.
        List<Node> childNodes = dataMap.get(parentId);

        if (childNodes == null) {
            childNodes = new ArrayList<>();
            dataMap.put(parentId, childNodes);
        }

        if (!nodeMap.containsKey(id)) {
            nodeMap.put(id, pinMingNode);
            childNodes.add(pinMingNode);
        }
    }

    /**
     * 添加v5级菜单
     *
     * @param ns
     */
    private void addLastMenu(String id, String parentId, String ns) {
        // Same insert rule as addSubDataMenu: first placement of an id wins, later ones are
        // dropped.
        PinMingNode pinMingNode = new PinMingNode(id, parentId, ns);
        List<Node> childNodes = dataMap.get(parentId);
        if (childNodes == null) {
            childNodes = new ArrayList<>();
            dataMap.put(parentId, childNodes);
        }
        if (!nodeMap.containsKey(id)) {
            nodeMap.put(id, pinMingNode);
            childNodes.add(pinMingNode);
        }
    }

    /**
     * 添加 二级菜单数据
     *
     * @param id
     * @param ns
     */
    private void addOrdinaryMenu(String id, String parentId, String ns) {

        // A node already present keeps its first parent; a later call with a different parent does
        // nothing.
        PinMingNode pinMingNode = (PinMingNode) nodeMap.get(id);
        if (pinMingNode == null) {
            pinMingNode = new PinMingNode(id, parentId, ns);
            List<Node> childNodes = dataMap.get(parentId);
            if (childNodes == null) {
                childNodes = new ArrayList<>();
                dataMap.put(parentId, childNodes);
            }
            if (!nodeMap.containsKey(id)) {
                nodeMap.put(id, pinMingNode);
                childNodes.add(pinMingNode);

            }
        }
    }

    /**
     * 添加 一级数据
     *
     * @param scode
     * @param id
     * @param sname
     */
    private void addFirstMenu(String scode, String id, String sname) {
        // Acts only when no list exists yet for the category id, so repeated calls for the same
        // category add nothing.
        List<Node> childNodes = dataMap.get(id);
        PinMingNode pinMingNode;
        if (childNodes == null) {
            childNodes = new ArrayList<>();
            if (!dataMap.containsKey(id))
                dataMap.put(id, childNodes);

            if (!nodeMap.containsKey(scode)) {
                // The category node's id is scode and its parent id is scode+ID. It is stored in
                // the list keyed by scode+ID, the same string used as parent id for its children.
                pinMingNode = new PinMingNode(scode, id, sname);
                nodeMap.put(pinMingNode.get_id(), pinMingNode);
                childNodes.add(pinMingNode);
            }

        }
    }
}
