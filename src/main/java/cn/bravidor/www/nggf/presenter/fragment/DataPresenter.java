/*
 * Presenter for a fragment that picks data series, charts them and manages the user's saved data
 * entries, catalogues, formulas and custom colors. Local series metadata comes from the GreenDao
 * helper; everything else comes from server calls, each built from an OnNextBaseAdapter listener
 * plus a DataApi that creates the Retrofit observable, run through an HttpManager tied to the
 * view. The series chosen so far live in hasChooseDataAdapterHelper, which _init creates; most
 * chart methods read it back as a JSON string through getDatas and turn that into chart and detail
 * URLs for the view. Tree loads finish on a worker thread that swaps allNodes, myDatas or
 * searchResult and posts a code to handler, which updates the view on the handler's thread.
 * attachView and then _init must run before the request and chart methods, because those
 * dereference mView and the helper.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ViewGroup;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.DataContact;
import cn.bravidor.www.nggf.model.api.DcsearchApi;
import cn.bravidor.www.nggf.model.api.DcsystemApi;
import cn.bravidor.www.nggf.model.bean.AddMyDataCatalogueBean;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.model.bean.CustomDefaultBean;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.model.bean.LineTitleResults;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.NewCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeBeanGZip;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.adapter.HasChooseDataAdapterHelper2;
import cn.bravidor.www.nggf.ui.adapter.v2.GongShiDetailAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.GongShiListDialog;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Holds no chart data of its own beyond the three fields below; a chart request always reads the
 * current selection from hasChooseDataAdapterHelper, so the helper's state decides what gets
 * plotted.
 */
public class DataPresenter extends RxPresenter<DataContact.View> implements DataContact.Presenter {
    private static final String TAG = "DataPresenter";
    /**
     * Replaced as a whole, never edited in place, by the worker thread in getAllMyData. The
     * handler then reads it for codes 1, 2, 4 and 6, so the assignment must come before the
     * sendEmptyMessage call.
     */
    private LinkedList<Node> allNodes = new LinkedList<>();
    /**
     * Only filled for tree types 1 and 5 in getAllMyData and read by handler codes 2 and 6; for
     * other types it keeps whatever an earlier load left.
     */
    private List<MyData> myDatas;
    /**
     * Swapped in by searchMyData's completion thread just before handler code 5 hands it to the
     * view.
     */
    private Map<String, List> searchResult = new HashMap<>();

    /**
     * Null until _init runs; it owns the selected series, legend entries, line settings and
     * formula views that the chart, save and formula methods read and write.
     */
    private HasChooseDataAdapterHelper2 hasChooseDataAdapterHelper;
    private ViewGroup mViewGroup;
    private GongShiDetailAdapter gongShiDetailAdapter;

    /**
     * Created with no explicit Looper, so it is bound to the Looper of the thread that builds the
     * presenter, and worker threads use it to get view calls back onto that thread. Codes 0 and 3
     * only open a progress dialog, with a loading or a searching text; each other code pushes one
     * result set to the view and then closes the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The normal dispatch runs first, and the switch then runs for every message on top of
            // it, so a message's what code alone picks the view update.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    mView.showInitDialog(App.getInstance().getResources().getString(R.string.dialog_data_loading));
                    break;
                case 1:
                    mView.showAddMydata(allNodes);
                    mView.hideInitDialog();
                    break;

                case 2:
                    mView.showAllMyDataNew(allNodes, myDatas);
                    mView.hideInitDialog();
                    break;
                case 3:
                    mView.showInitDialog(App.getInstance().getResources().getString(R.string.dialog_search_data));
                    break;
                case 4:
                    mView.showMoveMyData(allNodes);
                    mView.hideInitDialog();
                    break;
                case 5:
                    mView.getSearchMyDataRes(searchResult);
                    mView.hideInitDialog();
                    break;
                case 6:

                    mView.getSearchDetail(allNodes, myDatas);

                    mView.hideInitDialog();
                    break;
            }

        }
    };

    /**
     * Injected with the GreenDao helper, which the superclass keeps as dbHelper for the local
     * lookups in this class.
     */
    @Inject
    public DataPresenter(GreenDaoHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    public void _init(ViewGroup view) {
        // Must run before any method that touches hasChooseDataAdapterHelper. The helper is built
        // with the current mView, so the view should already be attached when this is called.
        mViewGroup = view;
        hasChooseDataAdapterHelper = new HasChooseDataAdapterHelper2(view, dbHelper, mView);
    }

    @Override
    public void attachView(DataContact.View view) {
        // Adds nothing to the superclass; mView is set there and used by every callback below.
        super.attachView(view);
    }


    @Override
    public void getDataDetail(String id, int position, String subID, boolean isOnLine) {
        // The local table is the only source here, and isOnLine is not consulted. A missing id
        // yields a null bean, which setHasChooseData reports as not bought.
        TreeFifthBean bean = dbHelper.getTreeFifthBean(id);
        Log.e(TAG, "getDataDetail: " + id + "   " + bean);
        try {
            setHasChooseData(bean, position, subID);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one series to the chart only when the local record exists and is marked bought. It
     * starts the legend title request and fills the condition view from the bean. It then stores a
     * default date range on the bean.
     */
    private void setHasChooseData(TreeFifthBean bean, int poistion, String subID) throws UnsupportedEncodingException {
        if (bean != null) {
            if (bean.getIsbuy() == null) {
                Log.e(TAG, "setHasChooseData: " + bean.getDtname());
            }
            // A null isbuy is logged above and then treated like any value other than "1", so the
            // user sees the not-bought message.
            if (bean.getIsbuy() != null && bean.getIsbuy().equals("1")) {
                // getTitleLine's response handler later reads bean.getStartdate() and
                // bean.getEnddata() for the chart request, and those are the values set on the
                // bean just below.
                getTitleLine(bean, subID, poistion);
                mView.showConditionViewValue(bean, null, null);
                // With dtymd "1" the range starts on January 1st six years back; for example, in
                // 2024 the start date is "2018-1-1".
                if (bean.getDtymd().equals("1")) {
                    int a = DateUtil.getCurrentYear() - 6;
                    bean.setStartdate(a + "-1-1");
                } else {
                    int year = DateUtil.getCurrentYear();
                    int month = DateUtil.getCurrentMonth();
                    int day = DateUtil.getCurrentDay();
                    // Otherwise the start is 13 months back on the same day. For March 2024 the
                    // result is (2024-1)-(3-1), so "2023-2-<day>". January is shifted to month 13
                    // of the previous year so the subtraction cannot reach month 0: January 2024
                    // gives 2023 and 13, which becomes "2022-12-<day>".
                    if (month == 1) {
                        year--;
                        month = 13;
                    }
                    bean.setStartdate((year - 1) + "-" + (month - 1) + "-" + day);
                }
                // The end date is today without zero padding, for example "2024-3-5".
                bean.setEnddata(DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + DateUtil.getCurrentDay());
            } else {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            }
        } else {

            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
        }
    }


    /**
     * datas is the helper's selection serialized as JSON; null means nothing could be built, and
     * the user sees an error instead of a chart. All the other arguments are only forwarded into
     * the parameter map that setDataBean turns into URLs.
     */
    private void getPicAndDesc(String datas, String dateStart, String dateEnd, String imageType, String rise, String kmean, String titleStyle, String chartsColor, String noteMark, String isLongCrossline, String LongCDX, String isHorizontal, String xwOption, String xhOption, String isEndDataNote, String bzOption) {

        if (datas != null) {
            Map<String, Object> params = App.getAppComponent().getParamsHelper().
                    getPicAndDescParams(dateStart, dateEnd, imageType, rise, kmean, titleStyle, "", noteMark, isLongCrossline, LongCDX, isHorizontal, xwOption, datas, xhOption, isEndDataNote, bzOption);
            DataBean bean = setDataBean(params);
            showPicAndDesc(bean);
        } else {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_2));
        }
    }

    /**
     * Builds the chart image URL and the detail URL from the same query string. The detail URL
     * differs only by the ShowDetails flag added at the end.
     */
    private DataBean setDataBean(Map<String, Object> params) {

        String content = "";
        // Each entry is appended raw as key=value& with no encoding at this step, so {a=1, b=2}
        // becomes "a=1&b=2&", in the map's own iteration order. The trailing ampersand is what
        // lets the fixed parameters follow directly.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            content += entry.getKey() + "=" + entry.getValue() + "&";
        }

        // The mode comparison is between two different string literals, so it is always false and
        // mode is always 3.
        String url = ProjectConfig.server("https://dc.example/v1.5/dcsearch.php?") + content + "ChartsType=1&mode=" + ("phone".equals("pad") ? 2 : 3);
        DataBean dataBean = new DataBean();
        dataBean.setPicUrl(url);
        dataBean.setDataUrl(url + "&ShowDetails=1");
        return dataBean;

    }

    /**
     * The view gets both URLs, and then the progress dialog opened by the caller's flow is closed.
     */
    private void showPicAndDesc(DataBean dataBean) {
        mView.showPicAndRemark(dataBean);
        mView.hideDialog();
    }

    /**
     * Charts a common data group stored locally. The group record and its member series must both
     * exist, and the first member must be bought, before the legend titles are requested.
     */
    @Override
    public void getCommonData(String rise, String kmena, String dataID) {
        TreeCommonDataBean bean = dbHelper.getTreeCommonDataBean(dataID);
        if (bean == null) {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            return;
        }
        // An empty member list is reported as not bought, the same message as a missing group.
        List<TreeFifthBean> beans = dbHelper.getTreefifthBeansByCommonData(bean);
        if (beans.isEmpty()) {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            return;
        }
        TreeFifthBean fifthBean = beans.get(0);

        // Only the first member's isbuy flag is checked; the purchase state of the other members
        // is not looked at here.
        if (fifthBean.getIsbuy().equals("1")) {
            mView.showConditionViewValue(null, bean, null);
            getMutlTitleLine(rise, kmena, beans, bean);
        } else {
            mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
        }
    }

    /**
     * Serializes the current selection, with the chosen image type and end-note flag, and charts
     * it with the given display options. Either JSON or encoding failures only print a stack
     * trace, and the view is then left unchanged.
     */
    @Override
    public void getDataDetails(String dateStart, String dateEnd, String imageType, String rise, String kmean, String titleStyle, String chartsColor, String noteMark, String isLongCrossline, String LongCDX, String isHorizontal, String xwOption, String xhOption, String isEndDataNote, String bzOption) {
        try {
            String datas;
            try {
                datas = hasChooseDataAdapterHelper.getDatas(true, "", imageType, isEndDataNote);
                getPicAndDesc(datas, dateStart, dateEnd, imageType, rise, kmean, titleStyle, chartsColor, noteMark, isLongCrossline, LongCDX, isHorizontal, xwOption, xhOption, isEndDataNote, bzOption);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * Charts a saved data entry. The entry's DTID JSON array is trimmed to the members marked
     * selected, and the start date is taken from the selected members. Non-type-8 entries are
     * charted without a purchase check when no local member has an ID; otherwise the first member
     * with an ID must be bought.
     */
    @Override
    public void getMyDataPic(MyData data, String rise, String kmean) {

        List<TreeFifthBean> beans = dbHelper.getTreefifthBeansByCommonData(data);
        //该自选数据是否存在
        int pos = -1;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getID() != null) {
                pos = i;
                break;
            }
        }

        try {
            List<NewCommonDataBean> beanList = hasChooseDataAdapterHelper.getNewCommonDataBeans(data);
            // array is parsed from the entry and edited in step with beanList, so both must list
            // members in the same order.
            JSONArray array = JSON.parseArray(data.getDTIDJson());
            int a = 0;
            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < beanList.size(); i++) {
                NewCommonDataBean bean = beanList.get(i);
                // Unselected members are removed from array, and a counts the removals so far,
                // which keeps the index aligned. With selections "0","1","0", step 0 removes index
                // 0 and step 2 removes index 2-1=1, leaving only the selected member. On the first
                // removal the sizes still match and a is 0, so remove(i) gives the same index.
                if (bean.getSelected().equals("0")) {
                    if (array.size() != beanList.size()) {
                        array.remove(i - a);
                    } else {
                        array.remove(i);
                    }
                    a++;
                } else {
                    // For image type 8 the same JSON object is overwritten for each selected
                    // member, so jsonStr ends up holding the last selected member's Type, DateStr,
                    // festival flag, setdatanum and SetDate, with nulls turned into "".
                    if (data.getImageType().equals("8")) {
                        jsonObject.put("Type", bean.getType());
                        jsonObject.put("DateStr", bean.getDateStr());
                        jsonObject.put("isfestival", bean.getIsfestival());
                        String setdatanum;
                        String setDate;
                        if (bean.getSetdatanum() == null)
                            setdatanum = "";
                        else
                            setdatanum = bean.getSetdatanum();
                        jsonObject.put("setdatanum", setdatanum);
                        if (bean.getSetDate() == null)
                            setDate = "";
                        else
                            setDate = bean.getSetDate();
                        jsonObject.put("SetDate", setDate);
                    } else {
                        // A selected member with no date string does not change rise.
                        if (bean.getDateStr() == null || bean.getDateStr().equals(""))
                            continue;
                        String dateStr = bean.getDateStr();
                        // Partial dates are padded to a full day: "2020-05" becomes "2020-05-01"
                        // and "2020" becomes "2020-01-01". A full date is kept as is, and the last
                        // selected member's date replaces rise.
                        String[] strings = dateStr.split("-");
                        if (strings.length == 2) {
                            dateStr += "-01";
                        } else if (strings.length == 1) {
                            dateStr += "-01-01";
                        }
                        rise = dateStr;
                    }
                }
            }
            String jsonStr = jsonObject.toString();
            // Both branches do the same work: load the members into the helper, fill the condition
            // view, close the dialog, write the trimmed array back into the entry and chart it.
            // They differ only in the purchase check.
            if (pos == -1) {
                hasChooseDataAdapterHelper.setCommonData(beans, data);
                mView.showConditionViewValue(null, null, data);
                mView.hideDialog();
                if (array != null) {
                    data.setDTIDJson(array.toString());
                }
                showPicAndDesc(setDataBean(App.getAppComponent().getParamsHelper().setCommonSearchParmasByMyData(rise, kmean, data, jsonStr)));
            } else {
                if (beans.get(pos).getIsbuy().equals("1")) {
                    hasChooseDataAdapterHelper.setCommonData(beans, data);
                    mView.showConditionViewValue(null, null, data);
                    mView.hideDialog();
                    if (array != null) {
                        data.setDTIDJson(array.toString());
                    }
                    showPicAndDesc(setDataBean(App.getAppComponent().getParamsHelper().setCommonSearchParmasByMyData(rise, kmean, data, jsonStr)));
                } else {
                    mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
                }

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * 获取系统数据、自选数据分类数据
     *
     * @param type
     * @param isSubs
     * @param Id
     */
    @Override
    public void getAllMyData(int type, String isSubs, String Id, String isSystemUser) {
        // Loads a system or user data tree. onNext hands a successful result to setTree with the
        // requested type, or shows the decoded server message. onCompleted then picks the node
        // list for that type on a worker thread and posts the matching handler code.
        OnNextBaseAdapter<TreeBeanGZip> listener = new OnNextBaseAdapter<TreeBeanGZip>() {

            @Override
            public void onNext(TreeBeanGZip result) {
                // The tree is built only on success; on failure onCompleted still runs, and it
                // reports whatever lists are current at that point.
                if (result.getSuccess() == 1) {
                    try {
                        setTree(result, type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String((result.getMessage())));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The lists are assigned off the main thread, and only the handler touches the
                // view, so every view update here arrives through handler messages.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Code 0 opens the loading dialog before the list is chosen; the second
                        // message later closes it through the handler.
                        handler.sendEmptyMessage(0);
                        // type 1 sends code 2, type 3 sends code 4, and type 5 sends code 6. Any
                        // other type sends code 1. Types 1 and 5 also fill myDatas before the
                        // message is sent.
                        if (type == 1) {
                            allNodes = myDataMLinkedList;
                            myDatas = getMyDatas();
                            handler.sendEmptyMessage(2);
                        } else if (type == 3) {
                            allNodes = newMyDataMLinkedList;
                            handler.sendEmptyMessage(4);
                        } else if (type == 5) {
                            allNodes = serachDetailResults;
                            myDatas = getMyDatas();
                            handler.sendEmptyMessage(6);
                        } else {
                            allNodes = myDataMLinkedList;
                            handler.sendEmptyMessage(1);
                        }
                    }
                }).start();
            }

        };
        // The request parameters are built inside getObservable, so they are read when HttpManager
        // asks for the observable.
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsystemApi.class)
                        .getSearchList(App.getAppComponent().getParamsHelper().setSearchListGetParmas(isSubs, Id, isSystemUser));
            }
        };
        // mView must be an RxFragment; the cast fails for any other view type. Every request in
        // this class uses the same cast.
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a catalogue on the server. On success, the response is turned into a tree node and
     * given to the view together with the caller's type tag and dialog. On failure only the
     * decoded message is shown.
     */
    @Override
    public void addCatalogue(String CatalogueData, String type, Fragment dialog) {
        OnNextBaseAdapter<AddMyDataCatalogueBean> listener = new OnNextBaseAdapter<AddMyDataCatalogueBean>() {
            @Override
            public void onNext(AddMyDataCatalogueBean addMyDataCatalogueBean) {
                if (addMyDataCatalogueBean.getSuccess() == 1) {
                    // This calls the one-argument addCatalogue overload that builds the node, not
                    // this method again.
                    PinMingNode node = addCatalogue(addMyDataCatalogueBean);
                    mView.getResultNode(node, type, dialog);
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsystemApi.class)
                        .addCatalogue(App.getAppComponent().getParamsHelper().addCatalogue(CatalogueData));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 移动自选目录
     *
     * @param isCatalogue
     * @param json
     */
    public void updateMyDataCatalogue(String isCatalogue, String json, Fragment dialog) {
        // On success the response becomes a node through updateMyData(null, bean) and is reported
        // with the "move" tag. The server message is shown and the dialog is closed. On failure
        // only the message is shown, and the dialog stays open.
        OnNextBaseAdapter<AddMyDataCatalogueBean> listener = new OnNextBaseAdapter<AddMyDataCatalogueBean>() {
            @Override
            public void onNext(AddMyDataCatalogueBean addMyDataCatalogueBean) {
                if (addMyDataCatalogueBean.getSuccess() == 1) {
                    try {
                        // Passing null as the list and the catalogue response as the bean makes
                        // the node come from the catalogue result rather than from a list of
                        // entries.
                        PinMingNode ming = updateMyData(null, addMyDataCatalogueBean);
                        mView.getResultNode(ming, "move", dialog);
                        mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    mView.hideDialog();
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsystemApi.class)
                        .updateMydataCatalogue(App.getAppComponent().getParamsHelper().updateMydata(isCatalogue, json));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新自选数据
     *
     * @param isCatalogue
     * @param json
     * @param dialog
     */
    public void updateMyData(String isCatalogue, String json, Fragment dialog) {
        // Same flow as updateMyDataCatalogue, but the node is built from the returned list of
        // entries, and the bean argument is null.
        OnNextBaseAdapter<MyDataBean> listener = new OnNextBaseAdapter<MyDataBean>() {
            @Override
            public void onNext(MyDataBean addMyDataCatalogueBean) {
                if (addMyDataCatalogueBean.getSuccess() == 1) {
                    try {
                        List<MyData> datas = addMyDataCatalogueBean.mydatas;
                        // The response's mydatas list is passed directly, so the node reflects the
                        // entries the server returned.
                        PinMingNode ming = updateMyData(datas, null);
                        mView.getResultNode(ming, "move", dialog);
                        mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    mView.hideDialog();
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsystemApi.class)
                        .updateMydata(App.getAppComponent().getParamsHelper().updateMydata(isCatalogue, json));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the current selection as a data entry. An empty selection is refused before any
     * request is made. The request body is rebuilt when the observable is created, so that each
     * selected series carries its date settings and each unselected one carries reset values.
     */
    @Override
    public void saveMydata(
            String SDID,
            String ID,
            String dtname,
            String dateStart,
            String dateEnd,
            String imageType,
            String imageTitle,
            String isbg,
            String isjz,
            String lineStyle,
            String isfg,
            String catalogueID,
            String json,
            String chartlinesetting,
            String dateType) {

        try {
            // This first serialization is only a guard. The exact string "[]" means nothing is
            // selected, and the user gets the toast_error_3 message.
            String datas = hasChooseDataAdapterHelper.getDatas(true, "", imageType, chartlinesetting);
            if (datas.equals("[]")) {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_3));
                return;
            }
            OnNextBaseAdapter<BaseResults> listener = null;
            try {
                // On success only the server message is shown; on failure the dialog is also
                // closed.
                listener = new OnNextBaseAdapter<BaseResults>() {
                    @Override
                    public void onNext(BaseResults addMyDataCatalogueBean) {
                        try {
                            if (addMyDataCatalogueBean.getSuccess() == 1) {
                                mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                            } else {
                                mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                                mView.hideDialog();
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                };
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            DataApi api = null;
            try {
                api = new DataApi() {
                    @Override
                    public Observable getObservable(Retrofit retrofit) throws JSONException {
                        try {

                            // The selection is serialized a second time with "1" as the second
                            // argument, and this version is what gets sent; the guard's string
                            // above is not reused.
                            String datas = hasChooseDataAdapterHelper.getDatas(true, "1", imageType, chartlinesetting);
                            org.json.JSONArray array = new org.json.JSONArray(datas);
                            org.json.JSONArray newArray = new org.json.JSONArray();
                            for (int i = 0; i < array.length(); i++) {
                                org.json.JSONObject object = (org.json.JSONObject) array.get(i);
                                // Selected is compared as text, so both a string "1" and a number
                                // 1 count as selected.
                                if (String.valueOf(object.get("Selected")).equals("1")) {
                                    if (imageType.equals("8")) {
                                        // For image type 8 the caller's json is parsed again for
                                        // each selected series, and all selected series get the
                                        // same Type, DateStr, festival flag, setdatanum and
                                        // SetDate from it.
                                        JSONObject jsonObject = JSONObject.parseObject(json);
                                        String dateStr = (String) jsonObject.get("DateStr");
                                        String type = (String) jsonObject.get("Type");
                                        String isFestival = jsonObject.getString("isfestival");
                                        String setdatanum = jsonObject.getString("setdatanum");
                                        String setDate = jsonObject.getString("SetDate");
                                        object.put("Type", type);
                                        object.put("DateStr", dateStr);
                                        object.put("isfestival", isFestival);
                                        object.put("setdatanum", setdatanum);
                                        object.put("SetDate", setDate);
                                    } else {
                                        // For other image types a selected series keeps its other
                                        // fields and only gets dateStart as its DateStr.
                                        object.put("DateStr", dateStart);
                                    }
                                } else {
                                    // Unselected series are sent with neutral values: Type "0", an
                                    // empty DateStr, isfestival "0", and empty setdatanum and
                                    // SetDate.
                                    object.put("Type", "0");
                                    object.put("DateStr", "");
                                    object.put("isfestival", "0");
                                    object.put("setdatanum", "");
                                    object.put("SetDate", "");
                                }
                                newArray.put(object);
                            }
                            datas = newArray.toString();
                            return retrofit.create(DcsystemApi.class)
                                    .doSaveSearchList(App.getAppComponent().getParamsHelper().setSearchListSaveParmas(SDID, ID, dtname, dateStart, dateEnd, imageType, imageTitle, isbg, isjz,
                                            lineStyle, isfg, catalogueID, datas, chartlinesetting, dateType));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            // An encoding failure makes getObservable return null instead of a
                            // request.
                            return null;
                        }
                    }
                };
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            HttpManager manager = null;
            try {
                manager = new HttpManager(listener, (RxFragment) mView);
                manager.doHttpApiFragment(api);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The server message is shown whether or not the delete succeeded; only success asks the view
     * to reload its data list.
     */
    @Override
    public void delMyData(String isCatalogud, String json) {
        OnNextBaseAdapter<BaseResults> listener = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults addMyDataCatalogueBean) {
                try {
                    mView.showErrorMsg(SystemUtil.decode2String(addMyDataCatalogueBean.getMessage()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (addMyDataCatalogueBean.getSuccess() == 1) {
                    mView.updateMyData();
                }
            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(DcsystemApi.class)
                        .doDelMydata(App.getAppComponent().getParamsHelper().setDelMyDataParams(isCatalogud, json));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索 自选
     *
     * @param parentid
     * @param querykey
     * @param orderby
     */
    @Override
    public void searchMyData(String parentid, String querykey, String orderby) {
        // Searches the user's saved data. A successful result is built as tree type 4. On
        // completion a worker thread publishes the search map and posts code 5, which hands it to
        // the view and closes the dialog.
        OnNextBaseAdapter<TreeBeanGZip> listener = new OnNextBaseAdapter<TreeBeanGZip>() {

            @Override
            public void onNext(TreeBeanGZip result) {
                if (result.getSuccess() == 1) {
                    try {
                        setTree(result, 4);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String((result.getMessage())));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // searchResult is replaced before the message is posted, so the handler
                        // sees the new map.
                        searchResult = serachResults;

                        handler.sendEmptyMessage(5);
                    }
                }).start();

            }

        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(DcsystemApi.class)
                        .searchMydata(App.getAppComponent().getParamsHelper().searchMyDataParams(parentid, querykey, orderby));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 clears every chosen series; any other value resets only the series at that position.
     */
    @Override
    public void resetPinZhongData(int position) {
        if (position == -1) {
            hasChooseDataAdapterHelper.clearData();
        } else
            hasChooseDataAdapterHelper.reset(position);
    }

    /**
     * Forwards both positions unchanged to the helper's DefaultOne.
     */
    @Override
    public void Yzdt(int poistion, int subPoistion) {
        hasChooseDataAdapterHelper.DefaultOne(poistion, subPoistion);
    }

    /**
     * 7.获取图例名称
     *
     * @param bean
     * @param subID
     * @param poistion
     */

    @Override
    public void getTitleLine(final TreeFifthBean bean, final String subID, final int poistion) {
        // Requests legend titles for the already chosen series plus one new series, then adds that
        // series to the helper and charts the whole selection. The new entry is always sent as
        // selected, with DataType "1".
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        try {
            // The static newAddData flag is set to "1" before gettuli reads the existing legend
            // entries. Because the flag is static, it is shared by every helper instance.
            HasChooseDataAdapterHelper2.newAddData = "1";
            jsonArray = hasChooseDataAdapterHelper.gettuli();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The new series is appended after the existing legend entries, so it is the last item of
        // the request.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("Selected", "1");
            jsonObject.put("DTID", bean.getID());
            jsonObject.put("DTIDSub", subID);
            jsonObject.put("DataType", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);

        OnNextBaseAdapter<LineTitleResults> listener = new OnNextBaseAdapter<LineTitleResults>() {
            @Override
            public void onNext(LineTitleResults lineTitleResults) {
                if (lineTitleResults.getSuccess() == 1) {
                    try {
                        // The title of the last result is given to bean, matching the new series
                        // that was appended last in the request.
                        for (int i = 0; i < lineTitleResults.getResults().size(); i++) {
                            hasChooseDataAdapterHelper.setTuli(lineTitleResults);
                            if (i + 1 == lineTitleResults.getResults().size()) {
                                LineTitleResults.ResultsBean resultsBean = lineTitleResults.getResults().get(i);
                                bean.setTitleLine(resultsBean.getLineTitle());
                            }
                        }
                        // A repeated series only triggers a toast; it is still added below.
                        if (hasChooseDataAdapterHelper.isrepeat(bean, subID)) {
                            ToastUtil.showMsg_By_String(App.getAppComponent().getContext(), App.getAppComponent().getContext().getResources().getString(R.string.common_str), 0);
                        }
                        // After setData the selection is serialized without the save flag and
                        // charted with bean's own date range and data type.
                        hasChooseDataAdapterHelper.setData(bean, poistion, subID);
                        String datas = hasChooseDataAdapterHelper.getDatas(false, "", "", "");
                        getPicAndDesc(datas, bean.getStartdate(), bean.getEnddata(), bean.getData1Type(), "", "", "", "彩色", "", "", "", "", "", "", "", "");
                    } catch (Exception e) {
                        Log.e(TAG, "onNext: c错误");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(lineTitleResults.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The array is copied into a final local so the anonymous DataApi can capture it.
        org.json.JSONArray finalJsonArray = jsonArray;
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {

                return retrofit.create(DcsearchApi.class)
                        .getLineTitle(App.getAppComponent().getParamsHelper().createLineTitle(finalJsonArray.toString()));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same add-and-chart steps as getTitleLine's success path, but without a title request, so
     * bean keeps whatever title it already has.
     */
    public void showCurrentView(TreeFifthBean bean, int poistion, String subID) {
        try {
            hasChooseDataAdapterHelper.setData(bean, poistion, subID);
            String datas = hasChooseDataAdapterHelper.getDatas(false, "", "", "");
            getPicAndDesc(datas, bean.getStartdate(), bean.getEnddata(), bean.getData1Type(), "", "", "", "彩色", "", "", "", "", "", "", "", "");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 8.修改多条数据获取图例名称（汇总性的）
     */
    @Override
    public void getMutlTitleLine(final String rise, final String kmena, final List<TreeFifthBean> beans, final TreeCommonDataBean bean) {

        // Builds one legend request entry for each series of a common data group: the first series
        // always, and the second to fourth only when their DTID is not "0". Each entry is selected
        // and has GongshiID "0".
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("Selected", "1");
            jsonObject.put("DTID", bean.getDTID1());
            jsonObject.put("DTIDSub", bean.getDTID1Sub());
            jsonObject.put("DataType", bean.getData1Type());
            jsonObject.put("GongshiID", "0");

            jsonArray.put(jsonObject);
            // A DTID of "0" marks an empty slot in the group, so a group with two real series
            // sends two entries.
            if (!bean.getDTID2().equals("0")) {
                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                jsonObject1.put("Selected", "1");
                jsonObject1.put("DTID", bean.getDTID2());
                jsonObject1.put("DTIDSub", bean.getDTID2Sub());
                jsonObject1.put("DataType", bean.getData2Type());
                jsonObject1.put("GongshiID", "0");

                jsonArray.put(jsonObject1);
            }
            if (!bean.getDTID3().equals("0")) {
                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                jsonObject1.put("Selected", "1");
                jsonObject1.put("DTID", bean.getDTID3());
                jsonObject1.put("DTIDSub", bean.getDTID3Sub());
                jsonObject1.put("DataType", bean.getData3Type());
                jsonObject1.put("GongshiID", "0");

                jsonArray.put(jsonObject1);
            }
            if (!bean.getDTID4().equals("0")) {
                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                jsonObject1.put("Selected", "1");
                jsonObject1.put("DTID", bean.getDTID4());
                jsonObject1.put("DTIDSub", bean.getDTID4Sub());
                jsonObject1.put("DataType", bean.getData4Type());
                jsonObject1.put("GongshiID", "0");

                jsonArray.put(jsonObject1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OnNextBaseAdapter<LineTitleResults> listener = new OnNextBaseAdapter<LineTitleResults>() {
            // Only the last onNext value is kept, and all of the work happens in onCompleted. If
            // no value arrived, data is null, and the resulting exception is only logged by the
            // catch below.
            LineTitleResults data;

            @Override
            public void onNext(LineTitleResults lineTitleResults) {
                data = lineTitleResults;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                try {
                    if (data.getSuccess() == 1) {
                        List<LineTitleResults.ResultsBean> resultsBeans = data.getResults();
                        // Titles are matched to beans by position, so the i-th result must belong
                        // to the i-th series; more results than beans raises an exception that the
                        // catch below only logs.
                        for (int i = 0; i < resultsBeans.size(); i++) {
                            LineTitleResults.ResultsBean resultsBean = resultsBeans.get(i);
                            TreeFifthBean fifthBean = beans.get(i);
                            fifthBean.setTitleLine(resultsBean.getLineTitle());
                        }
                        // The titled members are loaded into the helper before serializing. The
                        // group's name is passed in the rise slot of getPicAndDesc, and rise and
                        // kmena go in as the start and end dates.
                        hasChooseDataAdapterHelper.setCommonData(beans, bean);
                        String datas = hasChooseDataAdapterHelper.getDatas(true, "", "", "");
                        getPicAndDesc(datas, rise, kmena, bean.getImageType(), bean.getDtname(), "", "", "彩色", "", "", "", "", "", "", "", "");

                    } else {
                        mView.showErrorMsg(SystemUtil.decode2String(data.getMessage()));
                    }
                } catch (Exception e) {

                    Log.e(TAG, "onNext: c错误");
                    e.printStackTrace();
                }
            }
        };

        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {

                return retrofit.create(DcsearchApi.class)
                        .getLineTitle(App.getAppComponent().getParamsHelper().createLineTitle(jsonArray.toString()));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //设置行高
    public void setDateAdpterLineHeight(String lineHeight) {
        // Forwards the value unchanged to the helper; it is read back by getCustomColor through
        // getLineSetting.
        hasChooseDataAdapterHelper.setLineSetting(lineHeight);
    }


    /**
     * 添加 修改 拓展色
     *
     * @param CustomColor
     */
    @Override
    public void AddCustomColor(String CustomColor) {
        // Sends the color setting and reports only failures; on success nothing else happens here.
        OnNextBaseAdapter<BaseResults> listener = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults bean) {
                if (bean.getSuccess() != 1) {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(bean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsearchApi.class)
                        .setCustomColor(App.getAppComponent().getParamsHelper().setCustomColor(CustomColor));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //公式
    @Override
    public void saveGongShi(final String Name, final String Gongshi, final String Unit) {
        // Saves a new formula. The helper's formula details are read when the request is built. On
        // success a formula view is added with the new ID, the name used for both label arguments,
        // the unit and "2".
        OnNextBaseAdapter<GongShiBean> listener = new OnNextBaseAdapter<GongShiBean>() {
            @Override
            public void onNext(GongShiBean gongShiBean) {
                if (gongShiBean.getSuccess() == 1) {
                  hasChooseDataAdapterHelper.addGongShiView(gongShiBean.getGongshiID(),Name,Name,Unit,"2");
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(gongShiBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                // If reading the formula details fails, map stays null and is still passed to the
                // parameter builder.
                Map<String, Object> map = null;
                try {
                    map = hasChooseDataAdapterHelper.getGongShiInfo();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return retrofit.create(DcsearchApi.class)
                        .addGongShi(App.getAppComponent().getParamsHelper().addGongShi(Name, Unit, Gongshi, map));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes a formula by ID and reports only failures; the helper's formula views are not
     * changed here.
     */
    @Override
    public void deleteGongShi(String ID) {
        OnNextBaseAdapter<BaseResults> listener = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults results) {
                if (results.getSuccess() != 1) {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsearchApi.class)
                        .deleteGongShi(App.getAppComponent().getParamsHelper().deleteGongShi(ID));

            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //更新公式
    @Override
    public void updateGongShi(String ID, String Name, String Unit, String GongShi, GongShiListDialog gongshidialog) {

        // After a successful update the formula list is fetched again and shown in the given
        // dialog.
        OnNextBaseAdapter<BaseResults> listener = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults results) {
                if (results.getSuccess() == 1) {
                    getGongShiList(gongshidialog);
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(results.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsearchApi.class)
                        .updateGongShi(App.getAppComponent().getParamsHelper().updateGongShi(ID, Name, Unit, GongShi));

            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry's name and unit are decoded before a formula view is added; a decode failure
     * skips only that entry and the loop goes on.
     */
    @Override
    public void addGongShiItem(List<GongShiBean.ResultsBean> resultsBeans) {
        for (int i = 0; i < resultsBeans.size(); i++) {
            try {
                hasChooseDataAdapterHelper.addGongShiView(resultsBeans.get(i).getID(), SystemUtil.decode2String(resultsBeans.get(i).getName()), SystemUtil.decode2String(resultsBeans.get(i).getName()), SystemUtil.decode2String(resultsBeans.get(i).getUnit()), "2");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passing null as the dialog leaves the choice of where to show the list to the view.
     */
    @Override
    public void getGongShiList() {
        getGongShiList(null);
    }

    /**
     * Fetches the saved formulas and passes them to the view with the given dialog, which may be
     * null.
     */
    public void getGongShiList(GongShiListDialog gongshidialog) {
        OnNextBaseAdapter<GongShiBean> listener = new OnNextBaseAdapter<GongShiBean>() {
            // Only the last onNext value is kept and acted on at completion, the same pattern used
            // by the legend request above.
            GongShiBean data;

            @Override
            public void onNext(GongShiBean results) {
                data = results;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (data.getSuccess() == 1) {
                    // A successful response with no results list shows the toast_error_6 message
                    // instead of an empty list.
                    if (data.getResults() == null) {
                        mView.showErrorMsg(App.getAppComponent().getContext().getResources().getString(R.string.toast_error_6));
                    } else {
                        mView.showGongShiList(data, gongshidialog);
                    }
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(data.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsearchApi.class)
                        .getGongShiList(App.getAppComponent().getParamsHelper().getGongShiList());
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //得到公式单位
    public void getGongShiDw(String text) {
        // Only the first {...} token of the formula text is used to look up the unit: "{a}+{b}"
        // gives "{a}". Text with no closing brace is used whole with "}" appended, so "abc" gives
        // "abc}".
        String str = text.split("\\}")[0];
        str += "}";
        String unit = hasChooseDataAdapterHelper.getUnit(str);
        mView.setUnit(unit);
    }

    /**
     * Fetches the user's custom colors and gives them to the view together with the helper's
     * current legend and line setting. On failure only the decoded message is shown.
     */
    public void getCustomColor() {
        OnNextBaseAdapter<ColorBean> listener = new OnNextBaseAdapter<ColorBean>() {
            ColorBean data;

            @Override
            public void onNext(ColorBean colorBean) {
                data = colorBean;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                if (data.getSuccess() == 1) {
                    // The legend and line setting are read from the helper at completion time, so
                    // they reflect the selection at the moment the response arrives.
                    mView.getCustomColor(data, hasChooseDataAdapterHelper.getTuli(), hasChooseDataAdapterHelper.getLineSetting());
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(data.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


            }
        };
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(DcsearchApi.class)
                        .getCustomColor(App.getAppComponent().getParamsHelper().getCustomColor());
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read straight from the local database through dbHelper; no request is made.
     */
    public List<CustomDefaultBean> getCustomDefaultDates() {
        return dbHelper.getCustomDefaultByDfkey();
    }
}
