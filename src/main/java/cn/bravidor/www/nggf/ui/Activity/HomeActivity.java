/*
 * Drives a data-query screen: the user picks an item from a menu tree, a common-data list or a
 * saved-data popup, sets a date range and chart options, and sees the chart and its data in two
 * web views. Clicks and spinner changes go to HomePresenter, which calls back the HomeContact.View
 * methods here (showSecondMenu, showConditionViewValue, showPicAndRemark, showMyData and so on) to
 * refill the widgets. BuildConfig.Version picks the behaviour: "pad" shows the tree and the data
 * web view, while "phone" hides that view. On phone the starting choice comes from the Intent
 * extras, and back navigation returns to DataChooseSecondActivity for a new choice. Shared state
 * is the extras bundle `data`, the spinner gate isNeedChange, the remembered top-menu item and
 * picUrl. clearData resets all of it before each new load.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.BuildConfig;
import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.contact.HomeContact;
import cn.bravidor.www.nggf.component.ImageLoader;
import cn.bravidor.www.nggf.js.JSPicHook;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.presenter.HomePresenter;
import cn.bravidor.www.nggf.ui.adapter.MyDataAdapter;
import cn.bravidor.www.nggf.ui.adapter.NodeTreeAdapter;
import cn.bravidor.www.nggf.ui.adapter.TopMenuAdapter;
import cn.bravidor.www.nggf.ui.fragment.WebViewFragment;
import cn.bravidor.www.nggf.ui.fragment.dialog.CustomDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.DataDescriptionFragment;
import cn.bravidor.www.nggf.ui.fragment.dialog.DatePickerFragment;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.RxUtil;
import cn.bravidor.www.nggf.util.SoftHideKeyBoardUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.TextViewUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.DateView;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the presenter's view and also receives callbacks from the save dialog, the saved-data
 * list and the date picker.
 */
@Deprecated
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContact.View, CustomDialog.OnClickOkListenser, MyDataAdapter.OnItemClickListener, DatePickerFragment.OnDateChangeListenser {
    private static final String TAG = "HomeActivity";
    /**
     * Request code 4096 (1 << 12) for the data-choice screen started in goBackChooseData;
     * onActivityResult handles only results carrying this code.
     */
    public final static int CHOOSEDATE = 1 << 12;
    /**
     * Set only by showWebView; onBackPressed lets this fragment consume Back before the activity
     * does.
     */
    WebViewFragment fragment;
    @BindView(R.id.viewData)
    LinearLayout ll_viewData;
    @BindView(R.id.rc_topMenu)
    RecyclerView rcTopMenu;
    @BindView(R.id.dv_start_date)
    DateView dvStartDate;
    @BindView(R.id.ll_0)
    LinearLayout ll0;
    @BindView(R.id.dv_end_date)
    DateView dvEndDate;
    @BindView(R.id.expanded_menu)
    ListView expandedMenu;
    @BindView(R.id.rv_common_data)
    RecyclerView rvCommonDataMenu;
    @BindView(R.id.sv_choose)
    ScrollView svChoose;
    @BindView(R.id.tv_commonData)
    TextView tvCommonData;
    @BindView(R.id.wvChartsData)
    WebView wvChartsData;
    @BindView(R.id.et_tableName)
    EditText etTableName;
    @BindView(R.id.sp_tushi)
    AppCompatSpinner spTushi;
    @BindView(R.id.sp_color)
    Spinner spColor;
    @BindView(R.id.checkbox_bg)
    CheckBox checkboxBg;
    @BindView(R.id.checkbox_junzhi)
    CheckBox checkboxJunzhi;
    @BindView(R.id.checkbox_fgzhi)
    CheckBox checkboxFgzhi;
    @BindView(R.id.btn_addCustom)
    Button btnAddCustom;
    @BindView(R.id.btn_mydata)
    Button btnMydata;
    @BindView(R.id.btn_createPic)
    Button btnCreatePic;
    @BindView(R.id.tv_enlarge_pic)
    TextView tvEnlargePic;

    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager2;
    private LinearLayoutManager layoutManager4;
    private TopMenuAdapter menuAdapter;
    /**
     * Reused for both spinners: it first holds the chart-type array and is then replaced by the
     * colour array after spTushi has taken its adapter.
     */
    private ArrayAdapter spAdapter;
    /**
     * Created lazily by the first showSecondMenu call; showCommonDataMenu, the top-menu click
     * handler and several onViewClicked cases dereference it, so they depend on that call having
     * happened.
     */
    private NodeTreeAdapter mAdapter;
    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.tv_dataType)
    TextView tvDataType;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_clear_data)
    Button btnClearData;
    @BindView(R.id.wvData)
    WebView wvData;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.tv_enlarge)
    TextView tvEnlarge;


    private PopupWindow popWnd;
    private Intent intent;
    private Bundle data;
    /**
     * Gate for the chart-type spinner listener: while false, the next onItemSelected only sets it
     * to true and skips the presenter call, so the selection made when the adapter is attached or
     * set by _initConditionViewValue does not reset the presenter.
     */
    private boolean isNeedChange = false;
    /**
     * Last chart-type position chosen by the user, handed to the presenter through
     * getTuiShiSelectPosition.
     */
    private int selectPosition;
    private RecyclerViewDividerItemDecoration decoration;
    private MyDataAdapter dataAdapter;
    private RecyclerView rvMyData;
    /**
     * Index and bean of the last tapped top-menu item; tv_dataChoose and tv_commonData reload
     * menus for this item rather than for a fresh one.
     */
    private int treeFirstPosition = 0;
    /**
     * Chart URL including its mode suffix, set by showPicAndRemark and cleared by clearData; the
     * phone flavour opens it full screen when ivDataPic is tapped.
     */
    private String picUrl;
    private TreeFirstBean currentTreeFirstBean;
    /**
     * Save dialog opened by showAddMydata; onClick dismisses it once the input passes the name
     * check.
     */
    CustomDialog mdf;
    @BindView(R.id.iv_dataPic)
    ImageView ivDataPic;
    @BindView(R.id.ll_childDataType)
    LinearLayout llChildDataType;

    /**
     * The "phone" flavour gets its own layout; any other Version value falls back to the default
     * layout.
     */
    @Override
    protected int getLayoutId() {
        if (BuildConfig.Version.equals("phone")) {
            return R.layout.activity_home_phone;
        }
        return R.layout.activity_home;
    }

    /**
     * The order of calls matters. Injection must run before _initWebView, which hands
     * rxPermissions to JSPicHook. The presenter is attached before _initMenu. _initRecyclerView
     * creates `decoration` before _initPopWindow adds it to the popup list. A missing extras
     * bundle is replaced by an empty one, so getInt on an absent key reads 0.
     */
    @Override
    protected void _init() {
        SoftHideKeyBoardUtil.assistActivity(this);
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        intent = getIntent();
        data = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        _initWebView(wvChartsData);
        _initWebView(wvData);
        _initRecyclerView();
        _initTuiShi();
        _initPopWindow();
        _initDataPicker("");
        mPresenter._initMenu();
        // Pad loads the tree menu straight away; any other flavour builds the first view from the
        // Intent extras.
        if (BuildConfig.Version.equals("pad"))
            _initPad();
        else
            _initPhone();
    }

    /**
     * Both spinners are filled from string arrays with flavour-specific row layouts. The
     * chart-type listener maps positions to presenter codes: 0→0, 1/2/3→1, 4→5, 5→4 and 6→6, so
     * picking position 4 calls resetPinZhong(5). A position outside 0–6 records selectPosition but
     * calls nothing.
     */
    private void _initTuiShi() {
        if (BuildConfig.Version.equals("pad"))
            spAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, getResources().getStringArray(R.array.array_date_pic_shape));
        else
            spAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_phone, getResources().getStringArray(R.array.array_date_pic_shape));
        if (BuildConfig.Version.equals("pad"))
            spAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        else spAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_phone);
        spTushi.setAdapter(spAdapter);
        if (BuildConfig.Version.equals("pad"))
            spAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, getResources().getStringArray(R.array.array_date_pic_color));
        else
            spAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_phone, getResources().getStringArray(R.array.array_date_pic_color));
        if (BuildConfig.Version.equals("pad"))
            spAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        else spAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_phone);

        spColor.setAdapter(spAdapter);
        spTushi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only user changes get through here; see isNeedChange for the skipped first
                // callback.
                if (isNeedChange) {
                    selectPosition = position;
                    switch (position) {
                        case 0:
                            mPresenter.resetPinZhong(0);
                            break;
                        case 2:
                        case 1:
                        case 3:
                            mPresenter.resetPinZhong(1);
                            break;
                        case 4:
                            mPresenter.resetPinZhong(5);
                            break;
                        case 5:
                            mPresenter.resetPinZhong(4);
                            break;
                        case 6:
                            mPresenter.resetPinZhong(6);
                            break;
                    }
                } else isNeedChange = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A null top item with index 0 asks the presenter for the initial menu before any top-menu
     * tap.
     */
    private void _initPad() {
        mPresenter.setMenu(null, 0);
    }

    private void _initPhone() {
        wvData.setVisibility(View.GONE);
        _initPhoneDefaultValue();
    }

    /**
     * dataType 0 replays a menu-node choice from the serialized "node" extra, and 1 opens the
     * common data identified by "commonId". Any other value leaves the screen unchanged.
     */
    private void _initPhoneDefaultValue() {
        switch (data.getInt("dataType")) {
            case 0:
                setHasChooseData(data.getInt("childPosition"), (Node) data.getSerializable("node"), data.getInt("dataType"), true);
                break;
            case 1:
                mPresenter.setCommmonDataView(data.getString("commonId"), true);
                break;
        }

    }

    /**
     * Only the phone flavour reacts: the new intent's extras replace the bundle and the default
     * view is rebuilt from them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (BuildConfig.Version.equals("phone")) {
            this.intent = intent;
            data = this.intent.getExtras();
            _initPhoneDefaultValue();
        }
    }

    /**
     * The popup content is inflated without a parent and shown later by showMyData; its list needs
     * `decoration`, which must already exist.
     */
    private void _initPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_mydata_layout, null);
        rvMyData = (RecyclerView) view.findViewById(R.id.rv_mydata);
        layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyData.addItemDecoration(decoration);
        rvMyData.setLayoutManager(layoutManager4);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(view);
        popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setOutsideTouchable(true);
    }


    /**
     * Both menu lists scroll horizontally. The divider is built here for the popup list, not for
     * these two lists.
     */
    private void _initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTopMenu.setLayoutManager(layoutManager);
        decoration = new RecyclerViewDividerItemDecoration(this, 0);
        rvCommonDataMenu.setLayoutManager(layoutManager2);
    }

    /**
     * Both current dates go into the arguments under "starTDate" and "endDate", so the picker can
     * see the whole range. The fragment tag is `which` turned into a string, for example 2 becomes
     * "2".
     */
    private void showDatePicker(int which) {
        Bundle bundle = new Bundle();
        bundle.putString("starTDate", dvStartDate.getDate());
        bundle.putString("endDate", dvEndDate.getDate());
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragment.show(transaction, which + "");
    }

    /**
     * dtymd "1" sets the start to 1 January six years before the current year and hides the two
     * trailing parts of both DateViews. "2" or "3" hides only the last part and keeps the previous
     * start date. Any other value, including the "" passed from _init, shows all parts and sets
     * the start to one year before today. The end date is set to today in every case, and the
     * click listeners are replaced on each call.
     */
    private void _initDataPicker(String dtymd) {
        if (dtymd.equals("1")) {
            dvStartDate.setDate(DateUtil.getCurrentYear() - 6, 1, 1);
            dvStartDate.setVisible(0, View.GONE, View.GONE);
            dvEndDate.setVisible(0, View.GONE, View.GONE);
        } else if (dtymd.equals("2") || dtymd.equals("3")) {
            dvStartDate.setVisible(0, View.VISIBLE, View.GONE);
            dvEndDate.setVisible(0, View.VISIBLE, View.GONE);
        } else {
            dvStartDate.setVisible(0, View.VISIBLE, View.VISIBLE);
            dvEndDate.setVisible(0, View.VISIBLE, View.VISIBLE);
            dvStartDate.setDate(DateUtil.getCurrentYear() - 1, DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
        }
        dvEndDate.setDate(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());

        // the picker's tag tells which date was changed: "2" start, "1" end
        dvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(2);
            }
        });
        dvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(1);
            }
        });
    }

    /**
     * JavaScript is enabled and JSPicHook is exposed to page scripts under the name "jsobj".
     * Initial scale 1, a wide viewport and overview mode make the page fit the view width.
     * shouldOverrideUrlLoading loads every followed link in the same view and returns true, so no
     * external browser is opened.
     */
    private void _initWebView(WebView webView) {
        webView.addJavascriptInterface(new JSPicHook(this, rxPermissions), "jsobj");
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);//启用支持Javascript脚本
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);//显示缩放工具
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置图片可自动缩放大小
        webSetting.setLoadWithOverviewMode(true);
        webView.setInitialScale(1);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return super.onCreateDialog(id);
    }

    /**
     * A top-menu tap clears any search matchers, remembers the item and its index for later menu
     * reloads, asks the presenter for that item's submenu and empties the table-name field.
     */
    @Override
    public void showTopMainMeun(List<TreeFirstBean> topMainMeun) {
        menuAdapter = new TopMenuAdapter(App.getAppComponent().getContext(), topMainMeun);
        rcTopMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new TopMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TreeFirstBean node, int position) {
                mAdapter.setStrMatchers(null);
                currentTreeFirstBean = node;
                treeFirstPosition = position;
                mPresenter.setMenu(node, position);
                etTableName.setText("");
            }
        });
    }

    /**
     * The tree adapter is built on the first call and reused after that; a reuse clears search
     * matchers and swaps in the new node list at level 0.
     */
    @Override
    public void showSecondMenu(LinkedList<Node> data) {
        etTableName.setText("");
        if (mAdapter == null) {
            mAdapter = new NodeTreeAdapter(this, expandedMenu, data, mPresenter, 0);
            mAdapter.setOnNodeItemClickListener(new NodeTreeAdapter.OnNodeItemClickListener() {
                @Override
                public void onItemClick(int childPosition, Node node, int dataType) {
                    setHasChooseData(childPosition, node, dataType, true);
                }
            });
            expandedMenu.setAdapter(mAdapter);
        } else {
            mAdapter.setStrMatchers(null);
            mAdapter.setData(data, 0);
        }
    }

    /**
     * Only leaf nodes act; taps on other nodes do nothing here. For dataType 0, a node with
     * subDataPosition > -1 is a sub-item, so its parent id goes first, followed by the position
     * and the node's own id. A fifth-level node sends its own id with -1 and "". Any other
     * dataType treats the node id as a common-data id.
     */
    private void setHasChooseData(int childPosition, Node<String> node, int dataType, boolean hasChoose) {
        if (node.isLeaf()) {
            if (dataType == 0) {
                if (node.get_subDataPosition() > -1) {
                    LogUtil.e(TAG, "此时是子数据位置:" + node.get_subDataPosition() + " 自己的id是:" + node.get_id() + "  父id是:" + node.get_parentId());
                    String s = node.get_parentId(), s1 = node.get_id();
                    mPresenter.setHasChooseData(s, true, false, node.get_subDataPosition(), s1, hasChoose);
                } else {
                    LogUtil.e(TAG, "此时是第五级: 自己的id是:" + node.get_id());
                    String s = node.get_id();
                    mPresenter.setHasChooseData(s, true, false, -1, "", hasChoose);
                }
            } else {
                mPresenter.setCommmonDataView(node.get_id(), true);
            }
        }
    }

    @Override
    public void showCommonDataMenu(LinkedList<Node> data, int count) {
        mAdapter.setData(data, count);
    }

    /**
     * The previous result is wiped before the request, so the request uses the dates still shown
     * in the two DateViews.
     */
    @Override
    public void showCommonData(TreeCommonDataBean dataBean) {
        clearData();
        mPresenter.getCommonData(dvStartDate.getDate(), dvEndDate.getDate(), dataBean);
    }

    /**
     * iconId 0 means no icon. setCompoundDrawables uses the drawable's bounds, so they are set to
     * its minimum size first.
     */
    @Override
    public void showType(String typeName, int iconId) {
        tvDataType.setText(typeName);
        if (iconId == 0) tvDataType.setCompoundDrawables(null, null, null, null);
        else {
            Drawable d = getResources().getDrawable(iconId);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            tvDataType.setCompoundDrawablePadding(10);
            tvDataType.setCompoundDrawables(d, null, null, null);
        }
    }

    /**
     * The chart URL gets "&mode=2" on pad and "&mode=3" otherwise. The same string is loaded into
     * the chart view and stored both in tvEnlargePic's tag and in picUrl. tvEnlarge's tag keeps
     * the plain data URL, which onViewClicked later passes to showLargeDataDetail.
     */
    @Override
    public void showPicAndRemark(DataBean data) {
        wvChartsData.setVisibility(View.VISIBLE);
        int mod = 3;
        if (BuildConfig.Version.equals("pad")) {
            wvData.setVisibility(View.VISIBLE);
            wvData.loadUrl(data.getDataUrl());
            mod = 2;
        } else tvEnlargePic.setVisibility(View.VISIBLE);
        tvEnlarge.setVisibility(View.VISIBLE);
        wvChartsData.loadUrl(data.getPicUrl() + "&mode=" + mod);
        tvEnlargePic.setTag(data.getPicUrl() + "&mode=" + mod);
        picUrl = data.getPicUrl() + "&mode=" + mod;
        tvEnlarge.setTag(data.getDataUrl());
    }

    /**
     * The WebViewFragment replaces whatever is in R.id.content, and the query panel is hidden; the
     * fragment is kept so Back reaches it first.
     */
    @Override
    public void showWebView(String url, String type, String satt) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("type", type);
        bundle.putString("satt", satt);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = WebViewFragment.newInstance(bundle);
        transaction.replace(R.id.content, fragment);
        transaction.commit();
        ll_viewData.setVisibility(View.GONE);
    }

    /**
     * A new adapter is built on every call, and row clicks come back to onItemClick here. An empty
     * list closes the popup instead of showing it; otherwise it drops below btnMydata.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void showMyData(MyDataBean data) {
        dataAdapter = new MyDataAdapter(this, data.mydatas);
        rvMyData.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(this);
        dataAdapter.setOnItemOperateClickListener(new MyDataAdapter.OnItemOperateClickListener() {
            @Override
            public void OnItemOperateClick(int position, String id, MyData myData, String type) {
                // Passing null data makes onItemClick take its delete branch. The item id arrives
                // there as the `type` argument, and the operation type arrives as `description`.
                onItemClick(null, id, null, "", position, type);
            }
        });
        if (data.mydatas.isEmpty()) popWnd.dismiss();
        else popWnd.showAsDropDown(btnMydata, 0, 0, Gravity.BOTTOM);
    }

    /**
     * The adapter drops the deleted row, and the popup closes once nothing remains.
     */
    @Override
    public void updateMyData(int position) {
        dataAdapter.updateData(position);
        if (dataAdapter.getItemCount() == 0)
            popWnd.dismiss();
    }

    @Override
    public int getTuiShiSelectPosition() {
        return selectPosition;
    }

    /**
     * A fifth-level node drives the date picker mode from dtymd. It then selects the chart type
     * from data1Type, which is 1-based: "3" selects position 2. Otherwise a common bean or a saved
     * item fills the form, and a decoding failure is only printed.
     */
    @Override
    public void showConditionViewValue(TreeFifthBean firstBean, TreeCommonDataBean commonBean, MyData myData) {
        ll_viewData.setVisibility(View.VISIBLE);
        if (firstBean != null) {
            _initDataPicker(firstBean.getDtymd());
            spTushi.setSelection(Integer.parseInt(firstBean.getData1Type()) - 1, true);
        } else {
            if (commonBean != null || myData != null) {
                try {
                    _initConditionViewValue(commonBean, myData);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * A common bean wins when both are given, and it supplies only the name and chart type. Colour
     * and the three checkboxes come only from a saved item. isNeedChange is cleared first, so the
     * programmatic chart-type selection does not call the presenter. Stored indexes are 1-based,
     * so a colour of "1" selects position 0. A checkbox flag of "0" unchecks its box and any other
     * value checks it.
     */
    private void _initConditionViewValue(TreeCommonDataBean commonBean, MyData myData) throws UnsupportedEncodingException {
        String name = null, imgType = null;
        if (commonBean != null) {
            name = commonBean.getDtname();
            imgType = commonBean.getImageType();
        } else if (myData != null) {
            name = myData.getDtname();
            imgType = myData.getImageType();
        }
        isNeedChange = false;
        etTableName.setText(SystemUtil.decode2String(name));
        spTushi.setSelection(Integer.parseInt(imgType) - 1, false);
        if (myData != null) {
            spColor.setSelection(Integer.parseInt(myData.getColor()) - 1, false);
            if (myData.getIsbg().equals("0"))
                checkboxBg.setChecked(false);
            else
                checkboxBg.setChecked(true);
            if (myData.getIsjz().equals("0"))
                checkboxJunzhi.setChecked(false);
            else checkboxJunzhi.setChecked(true);
            if (myData.getIsfg().equals("0"))
                checkboxFgzhi.setChecked(false);
            else checkboxFgzhi.setChecked(true);
        }
    }

    /**
     * The save dialog's OK is rejected when both the remark and the table name are blank after
     * trimming. Otherwise the dialog closes and the form is saved. The chart type is sent as the
     * Constants.DATA_TYPE value for the spinner's visible text, and the colour is sent as its
     * visible text.
     */
    @Override
    public void onClick(String remarkForMy, String description, String sketch) {
        if (TextUtils.isEmpty(remarkForMy.trim()) && TextUtils.isEmpty(etTableName.getText().toString().trim()))
            showErrorMsg(getResources().getString(R.string.toast_costom_name_null));
        else {
            if (mdf != null) mdf.dismiss();
            mPresenter.saveMydata("", "", remarkForMy,
                    dvStartDate.getDate(), dvEndDate.getDate(),
                    Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()),
                    etTableName.getText().toString(),
                    TextViewUtil.getChcekBoxValue(checkboxBg) + "",
                    TextViewUtil.getChcekBoxValue(checkboxJunzhi) + "",
                    spColor.getSelectedItem().toString(),
                    TextViewUtil.getChcekBoxValue(checkboxFgzhi) + "", description, "", sketch);
        }
    }

    @Override
    public void onItemClick(View view, String type, MyData data, String tableType, int position, String description) {
        if (data == null)//点击的删除图标
            mPresenter.delMyData(type, position);
        else {
            // Before a saved item loads, the form and the chart are wiped, and the request uses
            // the current date range.
            clearData();
            mPresenter.getMyDataPic(data, dvStartDate.getDate(), dvEndDate.getDate());
        }
    }

    /**
     * Takes taps on all the bound controls of the query panel. Menu, search and clear taps use
     * mAdapter, so they need the tree menu to have been shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tv_dataChoose, R.id.tv_commonData, R.id.tv_enlarge_pic, R.id.btn_createPic, R.id.btn_addCustom, R.id.btn_mydata,
            R.id.iv_search, R.id.iv_upload, R.id.btn_clear_data, R.id.tv_enlarge, R.id.iv_dataPic})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_dataChoose:
                mAdapter.setStrMatchers(null);
                mPresenter.setMenu(currentTreeFirstBean, treeFirstPosition);
                break;
            case R.id.tv_commonData:
                mAdapter.setStrMatchers(null);
                mPresenter.setCommonDataMenu(currentTreeFirstBean);
                break;
            case R.id.tv_enlarge_pic:
            case R.id.tv_enlarge:
                // The tag holds the chart URL for tv_enlarge_pic and the data URL for tv_enlarge,
                // as set in showPicAndRemark.
                showLargeDataDetail(v.getTag() + "");
                break;
            case R.id.btn_createPic:
                // Builds the chart from the current form, reading the same fields and conversions
                // as the save in onClick.
                mPresenter.getData(dvStartDate.getDate(), dvEndDate.getDate(),
                        Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()),
                        etTableName.getText().toString(),
                        TextViewUtil.getChcekBoxValue(checkboxBg) + "",
                        TextViewUtil.getChcekBoxValue(checkboxJunzhi) + "",
                        spColor.getSelectedItem().toString(),
                        TextViewUtil.getChcekBoxValue(checkboxFgzhi) + "", "","","","");
                break;
            // Both buttons ask the presenter for saved data and differ only in the boolean flag
            // they pass.
            case R.id.btn_addCustom:
                mPresenter.getMyData(true);
                break;
            case R.id.btn_mydata:
                mPresenter.getMyData(false);
                break;
            case R.id.iv_search:
                inputTitleDialog(new OnSearchListenser() {
                    @Override
                    public void doSearch(String keyWords) {
                        // Whitespace runs split the keywords, so "a  b" becomes ["a", "b"]. The
                        // same array goes to the presenter search and to the tree adapter. Input
                        // that is blank after trimming only shows a toast.
                        if (keyWords.trim().length() > 0) {
                            showType(getResources().getString(R.string.searchConditon) + keyWords, 0);
                            String[] mathers = keyWords.split("\\s+");
                            mPresenter.searchMenu(mathers);
                            mAdapter.setStrMatchers(mathers);
                        } else {
                                    ToastUtil.showMsg_By_String(HomeActivity.this, getResources().getString(R.string.toast_please_keys), Toast.LENGTH_SHORT);
                        }


                    }
                });
                break;
            case R.id.iv_upload:
                savePic(v);
                break;
            case R.id.btn_clear_data:
                clearData();
                break;
            case R.id.iv_dataPic:
                // Only the phone flavour opens ShowImager, and only once a chart URL has been
                // stored.
                if(BuildConfig.Version.equals("phone"))
                    //点击放大图片拿到数据
                    if (picUrl != null && picUrl.trim().length() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(this, ShowImager.class);
                        intent.putExtra("picUrl", picUrl);
                        startActivity(intent);
                    }
                break;
        }
    }

    /**
     * "&DetailRecords=20" is appended to the given URL. Phone opens it in SimpleHTMLActivity,
     * while other flavours show it in a dialog fragment tagged "dataDescription".
     */
    private void showLargeDataDetail(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("dataUrl", url + "&DetailRecords=20");
        if (BuildConfig.Version.equals("phone")) {
            Intent intent = new Intent(this, SimpleHTMLActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            DataDescriptionFragment fragment = new DataDescriptionFragment();
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragment.show(transaction, "dataDescription");
        }
    }

    /**
     * Asks for the storage write permission through RxPermissions on the schedulers set by RxUtil.
     * When it is granted, the image is saved from the URL in the tapped view's tag; a refusal only
     * logs and shows a toast.
     */
    private void savePic(View v) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted)
                        {
                            LogUtil.e(TAG, "用户已经授权了");
                            ImageLoader.savaPic(HomeActivity.this, v.getTag().toString());
                        } else {
                            // permission denied
                            LogUtil.e(TAG, "用户拒绝，并且选择不再提示");
                            ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), getResources().getString(R.string.toast_denied2), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Returns the screen to its empty state. The chart view loads a bundled asset page, the pad
     * data view is hidden, and both enlarge links disappear. The intent reference, the presenter
     * data, the form fields, the image and picUrl are all reset.
     */
    private void clearData() {
        wvChartsData.loadUrl("file:///android_asset/enpty_ng.html");
        if (BuildConfig.Version.equals("pad"))
            wvData.setVisibility(View.INVISIBLE);
        tvEnlarge.setVisibility(View.GONE);
        tvEnlargePic.setVisibility(View.GONE);
        intent = null;
        llChildDataType.removeAllViewsInLayout();
        mPresenter.clearData();
        checkboxBg.setChecked(false);
        checkboxFgzhi.setChecked(false);
        checkboxJunzhi.setChecked(false);
        etTableName.setText("");
        spTushi.setSelection(0, true);
        spColor.setSelection(0, true);
        tvRemark.setText("");
        ivDataPic.setImageResource(R.drawable.ic_placeholder);
        ivUpload.setVisibility(View.GONE);
        picUrl = null;
    }

    /**
     * The folder list goes into CustomDialog's static nodelist before the dialog is shown. OK
     * comes back to onClick here, and new folder names go to the presenter together with the
     * dialog.
     */
    public void showAddMydata(LinkedList<Node> folders) {
        mdf = new CustomDialog();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        CustomDialog.nodelist = folders;
        mdf.setOnClickOkListenser(this);
        mdf.setAddFolderOnClickOkListenser(new CustomDialog.AddFolderOnClickOkListenser() {
            @Override
            public void onAddFolderClick(String folder) {
                mPresenter.addCatalogue(folder, mdf);
            }
        });
        mdf.show(transaction, "sss");
    }

    /**
     * Back is handled in this order: the web fragment, then an open popup, then the platform
     * default on pad, and a return to the data-choice screen on phone.
     */
    @Override
    public void onBackPressed() {
        if (fragment == null || !fragment.onBackPressed()) {
            if (popWnd.isShowing())
                popWnd.dismiss();
            else if (BuildConfig.Version.equals("pad"))
                super.onBackPressed();
             else //phone版特殊处理一下
                back2DataChooseAc();
        }
    }

    /**
     * 返回选择数据界面
     */
    private void back2DataChooseAc() {
        // When no drawer is open, or none exists, the user goes back to the data-choice screen. An
        // open drawer is closed instead: the right one on pad and the left one otherwise.
        if (drawerLayout == null || !(drawerLayout.isDrawerOpen(Gravity.LEFT) || drawerLayout.isDrawerOpen(Gravity.RIGHT)))
            goBackChooseData();
        else {
            if (BuildConfig.Version.equals("pad")) drawerLayout.closeDrawer(Gravity.RIGHT);
            else drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * The current bundle is marked with fromWhere=1 and passed on, so the choice screen receives
     * the present selection. The result comes back to onActivityResult under CHOOSEDATE.
     */
    private void goBackChooseData() {
        Intent intent = new Intent();
        intent.setClass(this, DataChooseSecondActivity.class);
        data.putInt("fromWhere",1);
        intent.putExtras(data);
        startActivityForResult(intent, CHOOSEDATE);
    }

    /**
     * The parameter `data` hides the field of the same name, which is why the field is written
     * through `this`. An OK result replaces the bundle and rebuilds the view from it; any other
     * result is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSEDATE) {
            if (resultCode == RESULT_OK) {
                intent = data;
                this.data = intent.getExtras();
                _initPhoneDefaultValue();
            } else LogUtil.e(TAG, "取消数据选择");
        }
    }

    /**
     * Calendar months are 0-based while DateView takes 1-based months, hence the +1: March arrives
     * as 2 and is set as 3. Tag "1" updates the end date, and every other tag updates the start
     * date.
     */
    @Override
    public void onDateChanger(String tag, Calendar calendar) {
        if (tag.equals("1")) {
            dvEndDate.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            dvStartDate.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Its (View) signature fits a layout onClick attribute. It closes the saved-data popup before
     * running the drawer or back-navigation logic.
     */
    public void doBack(View view) {
        if (popWnd.isShowing()) popWnd.dismiss();
        back2DataChooseAc();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: j结束");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handlers are connected only here, after super.onCreate
        // has run.
        ButterKnife.bind(this);

    }
}
