/*
 * Drives a chart screen built from two WebViews and a panel of conditions: start and end date
 * views, a chart-shape spinner, three check boxes, left and right axis bounds, a table name and a
 * formula field. User actions go to the injected DataPresenter, which answers through the
 * DataContact.View callbacks implemented here; those callbacks load URLs into the WebViews, fill
 * the panel from saved records, or open list dialogs and fragments. chartType, chartExt,
 * ChartExtLineStyle and DateFormat are kept in fields and sent with each chart request.
 * onCreateView must bind the views before _init injects and attaches the presenter, builds the
 * WebViews and pickers, and finally loads the record held in the static node or R_myData.
 */
package cn.bravidor.www.nggf.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.DataContact;
import cn.bravidor.www.nggf.di.component.ColorPickerDialogListener;
import cn.bravidor.www.nggf.js.JSPicHook;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.presenter.fragment.DataPresenter;
import cn.bravidor.www.nggf.ui.adapter.MyDataAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.ColorPickerDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.CustomDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.DataDescriptionFragment;
import cn.bravidor.www.nggf.ui.fragment.dialog.DatePickerFragment;
import cn.bravidor.www.nggf.ui.fragment.dialog.GongShiDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.GongShiListDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.MyDataDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.RightLeftDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.YearChartDialog;
import cn.bravidor.www.nggf.ui.fragment.v2.GongShiListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.MyDataFragement;
import cn.bravidor.www.nggf.ui.fragment.v2.SimpleHTMLFragment;
import cn.bravidor.www.nggf.util.CloneObjectUtils;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.TextViewUtil;
import cn.bravidor.www.nggf.view.DateView;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.webview.Html5Webview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every DataContact.View callback arrives here from the presenter; the last few are overridden
 * with empty bodies, so those presenter calls do nothing on this screen.
 */
public class DataMainFragment extends RxBaseFragment<DataPresenter> implements  DataContact.View{
    private final static String TAG = "DataMainFragment";
    /**
     * Holds the one instance that newInstance creates and hands out again, so repeated navigation
     * reuses the same object and its field values.
     */
    public static DataMainFragment fragment;
    private static final int DIALGE_ID = 0;//第一个颜色选择器

    /**
     * Set to true after a user-driven spinner change and back to false once showConditionViewValue
     * applies a fifth-level record.
     */
    private boolean isAllChangeed = false;//当数据类型再次发生改变才进行
    /**
     * Gates the spinner listener: while false, a selection event only sets it back to true and
     * triggers no reload, so one programmatic selection can be applied without requesting new
     * data.
     */
    private boolean isNeedChange = false;//需要触发，不然了，onresume会调一次
    /**
     * Set just before a my-data item is loaded so that showPicAndRemark skips the automatic detail
     * view once; it is cleared after each picture load.
     */
    private boolean ismyData = false;//true时判断为自定义数据
    /**
     * JSON text with at least "Type" and "DateStr" keys, built by getChartExt or read from a saved
     * record, and sent with every chart request.
     */
    public String chartExt = "";
    /**
     * Also changed by the year dialog, by a saved record's "Type" value, and forced from 0 to 1
     * when the eighth spinner entry is picked.
     */
    public int chartType = 0;//默认是全年回测数据 0：全年 1：指定期间 3: 详细数据横翻页
    public String isfestival = "0";//图表中假日模式
    /**
     * Replaced by the saved record's format when a my-data entry is opened (dataType 4) and passed
     * unchanged to getDataDetails.
     */
    private String DateFormat = "0";//默认DateFormat=0  DateFormat=1 日期格式化为月份排列模式

    private ArrayAdapter spAdapter;
    private MyDataAdapter dataAdapter;

    private WebView wvData;
    @BindView(R.id.tv_enlarge)
    TextView tvEnlarge;//显示数据详情，数据
    @BindView(R.id.tv_enlarge_pic)
    TextView tvEnlargePic;//图表放大
    @BindView(R.id.ll_childDataType)
    LinearLayout llChildDataType;//容纳子数据类型的LL
    @BindView(R.id.btn_year_chart)
    Button btnYearChart;//图表假日模式
    @BindView(R.id.dv_end_date)
    DateView dvEndDate;
    @BindView(R.id.dv_start_date)
    DateView dvStartDate;
    @BindView(R.id.btn_rlz)
    Button btnRlz;//左右轴按钮
    @BindView(R.id.btn_color)
    Button btnColor;//颜色配置按钮
    @BindView(R.id.btn_clear_data)
    Button btnClearData;//清空数据按钮
    @BindView(R.id.btn_addCustom)
    Button btnAddCustom;//图表加入自定义按钮
    @BindView(R.id.btn_mydata)
    Button btnMydata;
    private int IsAvgLine;//是否显示平均线，0：不显示，1：显示
    @BindView(R.id.btn_addGongshi)
    Button btnAddGongshi;
    @BindView(R.id.et_gongshi)
    EditText etGongshi;
    @BindView(R.id.sp_tushi)
    Spinner spTushi;
    private CustomDialog mdf;
    @BindView(R.id.tv_date_title)
    TextView tvDateTitle;
    @BindView(R.id.et_tableName)
    EditText etTableName;
    @BindView(R.id.left_max_num)
    EditText leftmax;
    @BindView(R.id.right_max_num)
    EditText rightmax;
    @BindView(R.id.left_min_num)
    EditText leftmin;
    @BindView(R.id.right_min_num)
    EditText rightmin;
    @BindView(R.id.btn_createPic)
    Button btnCreatePic;
    @BindView(R.id.checkbox_bg)
    CheckBox checkboxBg;
    @BindView(R.id.checkbox_junzhi)
    CheckBox checkboxJunzhi;
    @BindView(R.id.checkbox_fgzhi)
    CheckBox checkboxFgzhi;
    @BindView(R.id.btn_listGongshi)
    Button btnListGongshi;
    @BindView(R.id.tv_fengefu)
    TextView tvFengefu;
    @BindView(R.id.btn_resetGongshi)
    Button btnResetGongshi;

    private WebView wvChartsData;

    @BindView(R.id.fl_charrs)
    FrameLayout flCharrs;

    @BindView(R.id.fl_data)
    FrameLayout flData;

    private LinearLayoutManager layoutManager4;
    private RecyclerView rvMyData;
    private MyDataDialog myDataDialog;//我的数据你dialog
    private MyDataFragement myDataFragement;//我的数据你faragement
    private RecyclerViewDividerItemDecoration decoration;//我的数据分割线
    private GongShiDialog gongShiDialog;
    private PopupWindow popWnd;
    /**
     * Last spinner position chosen by the user; the presenter reads it through
     * getTuiShiSelectPosition.
     */
    private int selectPosition;

    //存放宏观树里第四层节点,用于获取宏观数据的树状子数据类型
    public static Node<String> node;
    /**
     * Filled by other screens before navigation; setChooseData clones it for dataType 4 rather
     * than editing the shared object.
     */
    public static MyData R_myData;//存放我的数据item
    public String Unit;//存放工式的单位

    public static final String BUNDLE_UNIT = "unit";
    public static final String BUNDLE_GONGSHI = "gongshi";
    public static final String BUNDLE_MYDATA = "mydata";
    /**
     * JSON array of per-line style entries (width, light, type, DateStr) sent with chart and save
     * requests; cleared by clearData.
     */
    public String ChartExtLineStyle = "";

    /**
     * Creates the instance only on the first call; later calls replace the arguments on the stored
     * instance and return it.
     */
    public static DataMainFragment newInstance(Bundle bundle) {
        if (null == fragment) {
            fragment = new DataMainFragment();
        }
        fragment.setArguments(bundle);
        Log.e(TAG, "跳转: "+System.currentTimeMillis());

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The base class builds the view from getLayoutId, and ButterKnife binds the annotated
        // fields next, because _init touches those fields right away.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        _init(view);
        Log.e(TAG, "onCreateView: "+System.currentTimeMillis());
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "onSaveInstanceState: " );
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: "+System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: "+System.currentTimeMillis());
    }

    @Override
    protected int getLayoutId() {
        // The two literals never match, so the phone layout is the one returned; the same
        // comparison decides every phone/pad branch in this class.
        return "phone".equals("pad") ? R.layout.fragment_data_pad : R.layout.fragment_data_phone;
    }

    private void _init(View view) {
        // Injection must come first, since it is what fills mPresenter before attachView and _init
        // are called on it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
        mPresenter._init(llChildDataType);
        _intWebView();
        _initTuiShi();
        _initPopWindow();
        _initDataPicker("");
        _initData();
    }

    private void _intWebView() {
        // A view made again from the back stack without onDetach still has the former WebViews.
        _destroyWebViews();
        // The application context is used so that the WebViews do not hold on to the hosting
        // activity.
        wvData = new Html5Webview(getContext().getApplicationContext());
        wvChartsData = new Html5Webview(getContext().getApplicationContext());

        // With no cache, loading the same chart URL again fetches fresh output.
        wvChartsData.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The container width is zero until layout has run, so the height is worked out in a
        // one-time global layout callback.
        flCharrs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the height is set only once even if
                // layout runs again.
                flCharrs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = flCharrs.getWidth();
                // Integer division is done before the multiply: a width of 1080 gives 1080/16 =
                // 67, then 67*9 = 603 pixels rather than 607.
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) flCharrs.getLayoutParams();

                // 图表区域按16:9显示
                layoutParams.height = width/16*9;
                flCharrs.setLayoutParams(layoutParams);
            }
        });
        // Index 0 puts each WebView under any child views that the layout already placed in its
        // container.
        flData.addView(wvData, 0);
        flCharrs.addView(wvChartsData, 0);
        // Only the chart WebView gets the JavaScript bridge, exposed to page scripts under the
        // name "jsobj".
        _initWebView(wvChartsData);
    }

    private void _initWebView(WebView webView) {
        webView.addJavascriptInterface(new JSPicHook(getActivity(),rxPermissions), "jsobj");
    }

    private void _initTuiShi() {
        if ("phone".equals("pad")) {
            // Both branches fill the spinner from the same string array; only the item and
            // drop-down layouts differ, and the phone ones are used.
            spAdapter = new ArrayAdapter(getContext(), R.layout.item_spinner, getResources().getStringArray(R.array.array_date_pic_shape));
        } else {
            spAdapter = new ArrayAdapter(getContext(), R.layout.item_spinner_phone, getResources().getStringArray(R.array.array_date_pic_shape));
        }
        if ("phone".equals("pad")) {
            spAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        } else {
            spAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_phone);
        }
        spTushi.setAdapter(spAdapter);
        spTushi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first selection event after the adapter is set (or after isNeedChange was
                // cleared) is swallowed here, so the presenter is not asked to reset for a
                // selection the code made itself.
                if (isNeedChange) {
                    selectPosition = i;
                    // Positions map to presenter modes as 0→0, 1–3→1, 4→3, 5→2, 6→4; position 7
                    // instead calls Yzdt(7, 1).
                    if (i == 0) {
                        mPresenter.resetPinZhongData(0);
                    } else if (i == 2 || i == 1 || i == 3) {
                        mPresenter.resetPinZhongData(1);
                    } else if (i == 4) {
                        mPresenter.resetPinZhongData(3);
                    } else if (i == 5) {
                        mPresenter.resetPinZhongData(2);
                    } else if (i == 6) {
                        mPresenter.resetPinZhongData(4);
                    } else if (i == 7) {
                        // Without this switch a whole-year chartType of 0 would stay in place, and
                        // getChartExt would build a single-year DateStr for a chart that needs a
                        // start and end year.
                        if (chartType == 0) {//如果i==7 并且上次点击列表为年度拟合数据chartType=0
                            chartType = 1;//chartType强制变为1指定期间
                        }
                        mPresenter.Yzdt(7, 1);
                    }
                    // Only user-driven changes reach this line, which records that the shape now
                    // differs from the loaded one.
                    isAllChangeed = true;
                } else {
                    isNeedChange = true;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * The popup holds a vertical list with dividers; it closes on outside touches and hideDialog
     * dismisses it.
     */
    private void _initPopWindow() {
        View popoutView = LayoutInflater.from(getActivity()).inflate(R.layout.view_mydata_layout, null);
        rvMyData = (RecyclerView) popoutView.findViewById(R.id.rv_mydata);
        layoutManager4 = new LinearLayoutManager(getActivity());
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        decoration = new RecyclerViewDividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
        rvMyData.addItemDecoration(decoration);
        rvMyData.setLayoutManager(layoutManager4);
        popWnd = new PopupWindow(getActivity());
        popWnd.setContentView(popoutView);
        popWnd.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popWnd.setOutsideTouchable(true);
    }

    /**
     * 初始化控件
     */
    private void _initDataPicker(String type) {
        // "1" shows only the year fields and moves the start to January 1 six years back, e.g.
        // 2024 gives 2018-01-01.
        if (type.equals("1")) {//用于："1"年度相似，并设置开始日期
            dvStartDate.setDate(DateUtil.getCurrentYear() - 6, 1, 1);
            dvStartDate.setVisible(View.VISIBLE, View.GONE, View.GONE);
            dvEndDate.setVisible(View.VISIBLE, View.GONE, View.GONE);
        } else if (type.equals("2") || type.equals("3")) {//2：分析考察 3：同日考察
            dvStartDate.setVisible(View.VISIBLE, View.VISIBLE, View.GONE);
            dvEndDate.setVisible(View.VISIBLE, View.VISIBLE, View.GONE);
        } else {
            // Any other type, including the "" passed by _init, shows all three fields and sets
            // the start to the same day one year earlier.
            dvStartDate.setVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE);
            dvEndDate.setVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE);
            dvStartDate.setDate(DateUtil.getCurrentYear() - 1, DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
        }
        // The end date is reset to today in every case.
        dvEndDate.setDate(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());

        dvStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The number becomes the picker's tag; the date callback below uses "1" for the
                // end date and anything else for the start.
                showDatePicker(2);
            }
        });
        dvEndDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker(1);
            }
        });
    }


    /**
     * 颜色选择Dialog的回调
     */
    private ColorPickerDialogListener pickerDialogListener = new ColorPickerDialogListener() {
        // Only the dialog opened with DIALGE_ID is handled; its color goes to the presenter and
        // its line style is both stored and pushed to the list adapter.
        @Override
        public void onColorSelected(int dialogId, String color, String LineStyle) {
            if (dialogId == DIALGE_ID) {
                mPresenter.AddCustomColor(color);
                ChartExtLineStyle = LineStyle;
                mPresenter.setDateAdpterLineHeight(LineStyle);
            }
        }

        @Override
        public void onDialogDismissed(int dialogId) {

        }
    };


    /**
     * 初始化颜色选择器
     *
     * @param colors
     */
    public void _initColorDialog(ColorBean colors, List<String> ids) {
        // For shape "8" the ids passed in are discarded and replaced by a list of years or date
        // strings, one per line.
        if (Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()).equals("8")) {
            String[] strings;
            if (chartExt.equals("") || chartType == 1) {//只有按照日期显示时才能使用
                // E.g. start 2018 and end 2021 gives times = 3 and the list ["2018", "2019",
                // "2020", "2021"].
                int y1 = Integer.parseInt(dvStartDate.getYear());
                int y2 = Integer.parseInt(dvEndDate.getYear());
                int times = y2 - y1;
                strings = new String[times + 1];
                //循环所有要显示的年份
                for (int i = 0; i <= times; i++) {
                    strings[i] = String.valueOf(y1 + i);
                }
            } else {
                // In other modes the lines come from the comma-separated "DateStr" of chartExt,
                // such as "2019,2020".
                String str = (String) (JSONObject.parseObject(chartExt).get("DateStr"));
                strings = str.split(",");
            }
            ids = new ArrayList<>(Arrays.asList(strings));
            // The sort is by String order, which matches numeric order for four-digit years but
            // not for strings of different lengths.
            Collections.sort(ids, new Comparator<String>()  //用于在list中排序
            {
                @Override
                public int compare(String obj1, String obj2) {

                    return obj1.compareTo(obj2);
                }
            });
        }
        // The saved line style is handed to the dialog so its existing per-line settings show when
        // it opens.
        final ColorPickerDialog dlg = ColorPickerDialog.newBuilder().
                setColor1(colors, ids, ChartExtLineStyle)
                .setDialogTitle(R.string.color)
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM).setShowAlphaSlider(false).
                        setDialogId(DIALGE_ID).setAllowPresets(false).setColorShape(1).create();

        dlg.setColorPickerDialogListener(pickerDialogListener);
        // This dialog goes through the activity's framework FragmentManager, while the other
        // dialogs here use the child manager.
        dlg.show(getActivity().getFragmentManager(), "color-picker-dialog");

    }


    /**
     * 初始化工式列表dialog,展开工式列表，并进行筛选
     *
     * @param list
     */
    public void _initGongshiDialog(GongShiBean list, GongShiListDialog dialog) {
        // When the presenter passes back a dialog that is already open, its list is refreshed in
        // place instead of a second dialog being stacked.
        if (dialog != null) {
            dialog.refresh(list);
            return;
        }
        final GongShiListDialog gongShiListDialog = new GongShiListDialog();
        gongShiListDialog.setonClickListener(new GongShiListDialog.onClickListener() {
            @Override
            public void onClick(List<GongShiBean.ResultsBean> list) {
                // After the chosen formulas are added, a chart is requested at once with the
                // current panel values, the same argument set the generate button sends.
                mPresenter.addGongShiItem(list);
                mPresenter.getDataDetails(dvStartDate.getDate(), dvEndDate.getDate(),
                        Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()),
                        etTableName.getText().toString(), TextViewUtil.getChcekBoxValue(checkboxBg) + "",
                        TextViewUtil.getChcekBoxValue(checkboxJunzhi) + "", "",
                        TextViewUtil.getChcekBoxValue(checkboxFgzhi) + "",
                        leftmin.getText().toString() + "", leftmax.getText().toString() + "",
                        rightmin.getText().toString() + "", rightmax.getText().toString() + "", chartExt, ChartExtLineStyle, DateFormat);
            }
        });
        gongShiListDialog.setOnDeleteClickListener(new GongShiListDialog.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String id) {
                mPresenter.deleteGongShi(id);
            }
        });
        gongShiListDialog.setSaveClickListener(new GongShiListDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String id, String name, String content, String unit, GongShiListDialog dialog) {
                // The dialog is passed along so the presenter can act on it once the update
                // finishes.
                mPresenter.updateGongShi(id, name, content, unit, dialog);
            }
        }, null);
        Bundle bundle = new Bundle();
        // The full formula list reaches the dialog through its arguments under the shared
        // BUNDLE_GONGSHI key.
        bundle.putSerializable(DataMainFragment.BUNDLE_GONGSHI, list);
        gongShiListDialog.setArguments(bundle);
        gongShiListDialog.show(getChildFragmentManager(), gongShiListDialog.getClass().getSimpleName());
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(final int str) {
        String sd = dvStartDate.getDate();
        String ed = dvEndDate.getDate();
        Bundle args = new Bundle();
        // Both current dates are passed so the picker can open on them; the keys must match what
        // DatePickerFragment reads.
        args.putString("starTDate", sd);
        args.putString("endDate", ed);
        args.putString("0", "0");
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setOnDateChangeListenser(new DatePickerFragment.OnDateChangeListenser() {
            @Override
            public void onDateChanger(String type, Calendar calendar) {
                if (type.equals("1")) {
                    // Calendar.MONTH counts from 0, so one is added before the 1-based DateView
                    // gets it; e.g. MONTH 4 becomes May (5).
                    dvEndDate.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    dvStartDate.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        });
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragment.show(fragmentTransaction, str + "");
    }

    @Override
    public void _initData() {
        // A missing "dataType" argument reads as 0, which takes the tree-node path.
        int toDataType = getArguments().getInt("dataType");
        // With no stored node nothing is loaded and the panel keeps its default values.
        if (node != null) {
            setChooseData(node, toDataType, true);
        }
    }

    /**
     * 获取当前i的数据
     */
    private void setChooseData(Node<String> node, int toDataType, boolean iSzero) {
        if (toDataType == 0) {
            String nodeid;
            String parentId;
            int datapostiong;
            // A node with a sub-data position is a child inside an array, so its parent's id is
            // sent as the main id and its own id goes in the second slot.
            if (node.get_subDataPosition() > -1) {
                LogUtil.e(TAG, "此时是子数据位置:" + node.get_subDataPosition() + " 自己的id是:" + (String) node.get_id() + "  父id是:" + (String) node.get_parentId());
                nodeid = node.get_parentId();
                parentId = node.get_id();
                datapostiong = node.get_subDataPosition();

            } else {
                LogUtil.e(TAG, "此时是第五级: 自己的id是:" + (String) node.get_id());
                nodeid = node.get_id();
                parentId = "";
                // A fifth-level node sends its own id with position -1 and no second id.
                datapostiong = -1;
            }
            mPresenter.getDataDetail(nodeid, datapostiong, parentId, iSzero);//使用父类的id是因为所有的子类型都是array，调用的时候 需要使用父类的id

        } else if (toDataType == 4) {
            // Path 4 opens a saved my-data record; the panel is cleared first so no earlier
            // conditions leak into it.
            clearData();
            MyData data = new MyData();
            try {
                // Working on a clone keeps the name encoding below from changing the shared static
                // record.
                data = CloneObjectUtils.cloneObject(R_myData);
                DateFormat = data.getDateFormat();
                JSONArray jsonArray = JSON.parseArray(data.getDTIDJson());
                // Only the first line's "DateStr" sets the start date: "2020-05" gives 2020-05-01,
                // "2020-05-12" gives that day, and "2020" gives 2020-01-01.
                String str = (String) jsonArray.getJSONObject(0).get("DateStr");
                String[] dates = str.split("-");
                if (dates.length == 2) {
                    dvStartDate.setDate(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt("01"));

                } else if (dates.length == 3) {
                    dvStartDate.setDate(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
                } else {
                    dvStartDate.setDate(Integer.parseInt(dates[0]), Integer.parseInt("01"), Integer.parseInt("01"));

                }
                // The name is encoded from the original record, so the clone gets an encoded copy;
                // if encoding throws, the clone keeps its plain name.
                data.setDtname(SystemUtil.encode2String(R_myData.getDtname()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            mPresenter.getMyDataPic(data, dvStartDate.getDate(), dvEndDate.getDate());
        } else {
            clearData();
            // Any other dataType loads a common-data record by the node's own id over the current
            // date range.
            mPresenter.getCommonData(dvStartDate.getDate(), dvEndDate.getDate(), node.get_id());
        }
    }

    /**
     * 清空除了开始 结束日期之外的相关数据与状态
     */
    private void clearData() {
        //清空webview显示，给用户一个视觉反馈
        wvChartsData.loadUrl("file:///android_asset/enpty_sg.html");
        // In the phone layout the data WebView is never made invisible here; only the chart area
        // is reset.
        if ("phone".equals("pad")) wvData.setVisibility(View.INVISIBLE);

        tvEnlarge.setVisibility(View.GONE);
        tvEnlargePic.setVisibility(View.GONE);

        // Child data-type views added for the macro tree are dropped so the next record can add
        // its own.
        llChildDataType.removeAllViews();//清除宏观树子数据类型
        // Mode -1 is sent to the presenter as a reset, apart from the 0–4 modes the spinner sends.
        mPresenter.resetPinZhongData(-1);
        checkboxBg.setChecked(false);
        checkboxFgzhi.setChecked(false);
        checkboxJunzhi.setChecked(false);
        etTableName.setText("");
        // Selection goes back to the first shape; whether this reaches the presenter depends on
        // the isNeedChange gate in the spinner listener.
        spTushi.setSelection(0, true);

        //清空自定义线型列表
        ChartExtLineStyle="";
        // The adapter gets the emptied style as well, so its per-line heights match the cleared
        // field.
        mPresenter.setDateAdpterLineHeight("");
    }


    @Override
    public void showPicAndRemark(DataBean dataBean) {
        // Called once the presenter has chart and detail URLs ready.
        wvChartsData.setVisibility(View.VISIBLE);
        tvEnlarge.setVisibility(View.VISIBLE);

        // In the phone layout the detail URL is not loaded; it is kept as a tag and opened on
        // demand through the enlarge buttons.
        if ("phone".equals("pad")) {
            wvData.setVisibility(View.VISIBLE);
            wvData.loadUrl(dataBean.getDataUrl());
        } else {
            tvEnlargePic.setVisibility(View.VISIBLE);
        }
        //进行图片,数据详情,历史数据加载
        wvChartsData.loadUrl(dataBean.getPicUrl());
        // The URLs are stored as view tags, because onViewClicked reads view.getTag() to open the
        // full-screen views.
        tvEnlargePic.setTag(dataBean.getPicUrl());
        tvEnlarge.setTag(dataBean.getDataUrl());

        //详情翻页单独判断，进入自定义数据不会直接显示，其他都是直接显示
        if (chartType == 3 && Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()) == "8" && !ismyData) {
            showLargeDataDetail(dataBean.getPicUrl());
        }
        // The flag is cleared after every load, so only the load right after a my-data item click
        // skips the automatic detail.
        ismyData = false;
    }

    @Override
    public int getTuiShiSelectPosition() {
        // Holds 0 until the user first changes the spinner.
        return selectPosition;
    }


    @Override
    public void showConditionViewValue(TreeFifthBean l5, TreeCommonDataBean common, MyData myData) {
        if (l5 != null) {
            // The record's date mode picks which date fields show, as handled in _initDataPicker.
            _initDataPicker(l5.getDtymd());
            // Type "0" maps to position 1; other types map to type minus 1, e.g. "3" selects
            // position 2.
            if (l5.getData1Type().equals("0")) {
                spTushi.setSelection(1, true);
            } else {
                spTushi.setSelection(Integer.parseInt(l5.getData1Type()) - 1, true);
            }
            isAllChangeed = false;
        } else if (common != null || myData != null) {
            try {
                // Common and my-data records share one filler; an encoding failure there is only
                // logged and the panel stays partly filled.
                _initConditionViewValue(common, myData);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAllMyDataNew(LinkedList<Node> dataNode, List<MyData> datas) {
        // The phone layout always opens the my-data list as a full fragment in fl_data_content;
        // the dialog branch never runs.
        if ("phone".equals("pad")) {
            _initMyDataDialog(dataNode, datas);
        }else{
            Bundle bundle=new Bundle();
            bundle.putSerializable(BUNDLE_MYDATA, (Serializable) datas);
            bundle.putSerializable("dataNode", dataNode);
            // The fragment is kept in a field so later callbacks (move, delete, search results)
            // can be routed back to it.
            myDataFragement = MyDataFragement.newInstance(bundle);
            startFragment(R.id.fl_data_content,myDataFragement,true);
            myDataFragement.setAddFolderOnClickOkListenser(new MyDataFragement.addFolderOnClickOkListenser() {
                @Override
                public void onAddFolderClick(String folderName) {
                    // The fragment itself is passed so the presenter's answer can be matched to it
                    // in getResultNode.
                    mPresenter.addCatalogue(folderName, "add", myDataFragement);
                }
            });

            myDataFragement.setMoveListOnClickListenser(new MyDataFragement.MoveListOnClickListenser() {
                @Override
                public void onMoveListClick() {
                    // The same request shape is used by the dialog's move-list action.
                    mPresenter.getAllMyData(3, "0", "", "0");
                }
            });

            myDataFragement.setDelOnClickListenser(new MyDataFragement.DelOnClickListenser() {
                @Override
                public void onDelClick(String id, String remark) {
                    mPresenter.delMyData(id, remark);
                }
            });

            myDataFragement.setOnItemClickListener(new MyDataFragement.OnItemClickListener() {
                @Override
                public void onItemClick(MyData data) {
                    // Opening an item clears the panel first, then encodes the name before the
                    // request, as setChooseData does for path 4.
                    clearData();
                    try {
                        data.setDtname(SystemUtil.encode2String(data.getDtname()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Set before the request so that the resulting showPicAndRemark does not open
                    // the detail view by itself.
                    ismyData = true;
                    mPresenter.getMyDataPic(data, dvStartDate.getDate(), dvEndDate.getDate());
                }
            });

            myDataFragement.setMoveOnClickListenser(new MyDataFragement.MoveOnClickListenser() {
                @Override
                public void onMoveClick(String parent, String ids) {
                    // A parent value of "1" is sent to the catalogue update; any other value
                    // updates the data entries.
                    if (parent.equals("1")) {
                        mPresenter.updateMyDataCatalogue(parent, ids, myDataFragement);
                    } else {
                        mPresenter.updateMyData(parent, ids, myDataFragement);
                    }
                }
            });
            myDataFragement.setSearchOnClickListenser(new MyDataFragement.SearchOnClickListenser() {
                @Override
                public void onSearchClick(String keyWord, String operatrion, String searchtype) {
                    mPresenter.searchMyData(keyWord, operatrion, searchtype);
                }
            });
        }
    }

    /**
     * 初始化”我的数据“展开列表，并进行筛选
     *
     * @param nodelist
     * @param datas
     */
    private void _initMyDataDialog(LinkedList<Node> nodelist, List<MyData> datas) {
        // A fresh dialog is made on each call, and the field points to the newest one.
        myDataDialog = new MyDataDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MyDataDialog.MY_DATAS, (Serializable) datas);
        myDataDialog.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The tree is handed over through a static field on the dialog class and must be set
        // before show.
        MyDataDialog.nodelist = nodelist;
        myDataDialog.show(fragmentTransaction, "sss");
        myDataDialog.setAddFolderOnClickOkListenser(new MyDataDialog.addFolderOnClickOkListenser() {
            @Override
            public void onAddFolderClick(String folderName) {
                mPresenter.addCatalogue(folderName, "add", myDataDialog);
            }
        });

        myDataDialog.setOnItemClickListener(new MyDataDialog.OnItemClickListener() {
            @Override
            public void onItemClick(MyData data) {
                clearData();
                try {
                    data.setDtname(SystemUtil.encode2String(data.getDtname()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mPresenter.getMyDataPic(data, dvStartDate.getDate(), dvEndDate.getDate());
                // The dialog closes once the chart request is sent.
                myDataDialog.dismiss();
            }
        });

        myDataDialog.setMoveOnClickListenser(new MyDataDialog.MoveOnClickListenser() {
            @Override
            public void onMoveClick(String parent, String ids) {
                if (parent.equals("1")) {
                    mPresenter.updateMyDataCatalogue(parent, ids, myDataDialog);
                } else {
                    mPresenter.updateMyData(parent, ids, myDataDialog);
                }
            }
        });
        myDataDialog.setMoveListOnClickListenser(new MyDataDialog.MoveListOnClickListenser() {
            @Override
            public void onMoveListClick() {
                mPresenter.getAllMyData(3, "0", "", "0");
            }
        });

        myDataDialog.setDelOnClickListenser(new MyDataDialog.DelOnClickListenser() {
            @Override
            public void onDelClick(String id, String remark) {
                mPresenter.delMyData(id, remark);
            }
        });

        myDataDialog.setSearchOnClickListenser(new MyDataDialog.SearchOnClickListenser() {
            @Override
            public void onSearchClick(String keyWord, String operatrion, String searchtype) {
                mPresenter.searchMyData(keyWord, operatrion, searchtype);
            }
        });

        myDataDialog.setGetSearchOnClickListenser(new MyDataDialog.getSearchOnClickListenser() {
            @Override
            public void onGetSearchClick(String keyword) {
                // Search-detail requests use the same presenter call as the list with other
                // arguments; their answer comes back through getSearchDetail.
                mPresenter.getAllMyData(5, "1", keyword, "0");
            }
        });
    }

    @Override
    public void updateMyData() {
        // When a my-data dialog has been created it always gets the delete result; the fragment is
        // used only when no dialog exists.
        if (myDataDialog != null) {
            myDataDialog.DelDataResult();
        } else {
            myDataFragement.DelDataResult();
        }
    }

    @Override
    public void hideDialog() {
        // Both the my-data popup and the add-to-my-data dialog are closed if showing, so the
        // presenter can call this without knowing which is open.
        if (popWnd != null && popWnd.isShowing()) {
            popWnd.dismiss();
        }
        if (mdf != null && mdf.isVisible()) {
            mdf.dismiss();
        }
    }

    @Override
    public void getCustomColor(ColorBean colors, List ids,String LineStyle) {
        // For shape "8" the stored style is kept, since _initColorDialog builds per-year lines
        // itself; for other shapes the presenter's style replaces it.
        if (!Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()).equals("8"))
                ChartExtLineStyle=LineStyle;
        _initColorDialog(colors, ids);
    }

    @Override
    public void showGongShiList(GongShiBean datas,GongShiListDialog dialog) {
        // The phone layout opens the formula list as a fragment; the dialog path is used only in
        // the pad branch.
        if ("phone".equals("pad")) {//平板模式
            _initGongshiDialog(datas,dialog);
        } else {//手机模式
            GongShiListFragment gongShiListFragment = GongShiListFragment.newInstance(new Bundle());
            startFragment(R.id.fl_data_content,gongShiListFragment,true);
            // Data is set after startFragment is called, so the list gets the formulas once the
            // fragment is placed.
            gongShiListFragment.setData(datas);
            gongShiListFragment.setonClickListener(new GongShiListFragment.onClickListener() {
                @Override
                public void onClick(List<GongShiBean.ResultsBean> list) {
                    mPresenter.addGongShiItem(list);
                    mPresenter.getDataDetails(dvStartDate.getDate(), dvEndDate.getDate(),
                            Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()),
                            etTableName.getText().toString(), TextViewUtil.getChcekBoxValue(checkboxBg) + "",
                            TextViewUtil.getChcekBoxValue(checkboxJunzhi) + "", "",
                            TextViewUtil.getChcekBoxValue(checkboxFgzhi) + "",
                            leftmin.getText().toString() + "", leftmax.getText().toString() + "",
                            rightmin.getText().toString() + "", rightmax.getText().toString() + "", chartExt, ChartExtLineStyle, DateFormat);
                }
            });

            gongShiListFragment.setOnDeleteClickListener(new GongShiListFragment.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(String id) {
                    mPresenter.deleteGongShi(id);
                }
            });
            gongShiListFragment.setSaveClickListener(new GongShiListFragment.OnSaveClickListener() {
                @Override
                public void onSaveClick(String id, String name, String content, String unit) {
                    // No dialog is passed here, unlike the pad path, since the list is a fragment.
                    mPresenter.updateGongShi(id, name, content, unit, null);
                }
            });
        }
    }

    @Override
    public EditText getEtGongshi() {
        // Lets the presenter read or write the formula text directly.
        return etGongshi;
    }

    //回调：设置工式的单位
    @Override
    public void setUnit(String unit) {
        // The unit comes back from the presenter's getGongShiDw request, so the name dialog opens
        // only after that answer.
        Unit = unit;
        addGongshi();//调用单位后在弹出对话框
    }

    @Override
    public void showAddMydata(LinkedList<Node> nodes) {
        // Opens the save-to-my-data dialog, with its folder tree handed over through a static
        // field before show.
        mdf = new CustomDialog();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        CustomDialog.nodelist = nodes;
        mdf.show(fragmentTransaction, "sss");
        mdf.setAddFolderOnClickOkListenser(new CustomDialog.AddFolderOnClickOkListenser() {
            @Override
            public void onAddFolderClick(String folderName) {
                mPresenter.addCatalogue(folderName, "add", mdf);
            }
        });
        mdf.setOnClickOkListenser(new CustomDialog.OnClickOkListenser() {
            @Override
            public void onClick(String name, String path, String remark) {
                // A name that is empty after trimming shows an error and leaves the dialog open.
                if (!TextUtils.isEmpty(name.trim())) {
                    addMyData(name, path, remark);
                    mdf.dismiss();
                } else {
                    showErrorMsg(getResources().getString(R.string.toast_costom_name_null));
                }
            }
        });
    }

    @Override
    public void showMoveMyData(LinkedList<Node> nodes) {
        // Move lists go to the fragment when it exists, otherwise to the dialog.
        if (myDataFragement != null){
            myDataFragement.setShowOperateList(nodes);
        }else {
            myDataDialog.setShowOperateList(nodes);
        }
    }

    @Override
    public void getResultNode(Node node, String resulttype, Fragment fragment) {
        // The result is routed by comparing the fragment reference sent with the request against
        // each holder field.
        if (mdf == fragment) {
            mdf.setResultNode(node);
        } else if (myDataDialog == fragment) {
            // A "move" result fills the move target; any other type updates the main tree.
            if (resulttype.equals("move")) {
                myDataDialog.setMoveResultNode(node);
            } else {
                myDataDialog.setResultNode(node);
            }
        }else if (myDataFragement==fragment){
            if (resulttype.equals("move")) {
                myDataFragement.updateDataTree(node);
            } else {
                myDataFragement.setResultNode(node);
            }
        }
    }

    @Override
    public void getSearchMyDataRes(Map<String, List> searchResults) {
        // Search results go to the dialog first, then to the fragment; with neither present they
        // are dropped.
        if (myDataDialog != null) {
            myDataDialog.setSearchResults(searchResults);
        }else if (myDataFragement!=null){
            myDataFragement.setSearchResults(searchResults);

        }
    }

    @Override
    public void getSearchDetail(LinkedList<Node> nodes, List<MyData> datas) {
        // Search details are handled only for the dialog.
        if (myDataDialog != null) {
            myDataDialog.setSearchdetail(nodes, datas);
        }
    }

    /**
     * 将从数据库请求下来的数据显示在应该显示的控件上
     *
     * @param common
     * @param myData
     */
    private void _initConditionViewValue(TreeCommonDataBean common, MyData myData) throws UnsupportedEncodingException {
        // Holds the record's image type, which later picks the spinner position.
        String str = null;//常规数据和自定义数据的tushi不是一个，这边用一个变量接收
        if (common != null) {
            //1：绘制数据名称
            String wbdtname = common.getDtname();
            //2.找到绘图形式
            str = common.getImageType();
            etTableName.setText(wbdtname);
        } else if (myData != null) {
            //1：绘制数据名称
            String myName = SystemUtil.decode2String(myData.getDtname());
            //2：找到绘图形式
            str = myData.getImageType();
            //3.获取DtIDJson转对象为图表添加自定义
            String DtIDJson = myData.getDTIDJson();
            // An empty line list leaves ChartExtLineStyle as it was.
            if (!DtIDJson.equals("")) {
                JSONArray jsonArray = JSON.parseArray(DtIDJson);
                JSONArray jsonArray1 = new JSONArray();
                // Each saved line gives one style entry, with missing style keys stored as "", and
                // its decoded title becomes the entry's "DateStr".
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("linestylewidth", jsonObject.get("linestylewidth") == null ? "" : jsonObject.get("linestylewidth"));//粗细
                    jsonObject1.put("linestylelight", jsonObject.get("linestylelight") == null ? "" : jsonObject.get("linestylelight"));
                    jsonObject1.put("linestyletype", jsonObject.get("linestyletype") == null ? "" : jsonObject.get("linestyletype"));
                    jsonObject1.put("DateStr", SystemUtil.decode2String((String) jsonObject.get("LineTitle")));


                    jsonArray1.add(jsonObject1);
                    // For shape "8" any line whose "Type" is neither "" nor "0" also sets
                    // chartType and rebuilds chartExt; a later such line overwrites an earlier
                    // one.
                    if (str.equals("8") && !jsonObject.get("Type").equals("") && !jsonObject.get("Type").equals("0")) {
                        String chartEx = (String) jsonObject.get("DateStr");
                        chartType = Integer.parseInt((String) jsonObject.get("Type"));
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("Type", (String) jsonObject.get("Type"));
                        jsonObject2.put("DateStr", chartEx);
                        if (jsonObject.get("isfestival") != null) {
                            String isfestival = (String) jsonObject.get("isfestival");
                            // Festival mode "3" keeps the saved value under "SetDate"; modes "1"
                            // and "2" store the same value as "setdatanum".
                            if (isfestival.equals("3")) {
                                jsonObject2.put("SetDate", jsonObject.get("SetDate"));
                            } else if (isfestival.equals("1") || isfestival.equals("2")) {
                                jsonObject2.put("setdatanum", jsonObject.get("SetDate"));
                            }
                            jsonObject2.put("isfestival", jsonObject.get("isfestival"));
                        }
                        chartExt = jsonObject2.toString();
                        if (jsonObject.get("Type").equals("1")) {
                            // For Type "1" the DateStr is two years, e.g. "2015,2020", which set
                            // the start and end years while keeping today's month and day.
                            String[] strings = chartEx.split(",");
                            dvStartDate.setDate(Integer.parseInt(strings[0]), DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
                            dvEndDate.setDate(Integer.parseInt(strings[1]), DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
                        }
                    }
                }
                // The rebuilt list replaces the line style for this record.
                ChartExtLineStyle=jsonArray1.toString();
            }
            // For shapes other than "8" the rebuilt style goes to the adapter; for "8" it is
            // overwritten by the style stored on the record.
            if (!str.equals("8")) {
                mPresenter.setDateAdpterLineHeight(ChartExtLineStyle);
            }else{
                ChartExtLineStyle=myData.getChartExtLineStyle();
            }
            etTableName.setText(myName);
        }
        // Clearing the gate means the selection below is absorbed by the listener instead of
        // reloading data.
        isNeedChange = false;
        // Image type N selects position N-1, e.g. "8" selects position 7; a missing type stays
        // null and throws here.
        spTushi.setSelection(Integer.parseInt(str) - 1, false);
        if (myData != null) {
            // Each flag is unchecked only for "0"; any other value checks the box.
            if (myData.getIsbg().equals("0")) {
                checkboxBg.setChecked(false);
            } else {
                checkboxBg.setChecked(true);
            }

            if (myData.getIsjz().equals("0")) {
                checkboxJunzhi.setChecked(false);
            } else {
                checkboxJunzhi.setChecked(true);
            }

            if (myData.getIsfg().equals("0")) {
                checkboxFgzhi.setChecked(false);
            } else {
                checkboxFgzhi.setChecked(true);
            }
        }
    }

    public String getTushi() {
        // Maps the spinner text to its chart-type code through the shared Constants table.
        return Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString());
    }

    /**
     * 将指定日期变为chartExt数据
     */
    public void getChartExt(String Ext) {
        // chartExt is rebuilt from the date views for chartType 0 and 1; for other types it keeps
        // its value or is only reformatted.
        JSONObject jsonObject;
        if (Ext.equals("") || Ext == null) {
            // Type 0 keeps one year: a start of 2020-03-01 gives {"Type":"0","DateStr":"2020"}.
            if (chartType == 0) {
                jsonObject = new JSONObject();
                jsonObject.put("Type", "0");
                jsonObject.put("DateStr", dvStartDate.getYear());
                chartExt = jsonObject.toString();
            } else if (chartType == 1) {
                // Type 1 keeps a year range, e.g. 2018 and 2021 give "DateStr":"2018,2021".
                jsonObject = new JSONObject();
                jsonObject.put("Type", "1");
                jsonObject.put("DateStr", dvStartDate.getYear() + "," + dvEndDate.getYear());
                if (!Ext.equals("")) {
                    jsonObject.putAll(JSONObject.parseObject(Ext));
                }
                chartExt = jsonObject.toString();
            }
        } else {
            // Parsing the existing JSON keeps extra keys such as "isfestival" or "setdatanum" and
            // overwrites only Type and DateStr.
            jsonObject = JSONObject.parseObject(Ext);
            if (chartType == 0) {
                jsonObject.put("Type", "0");
                jsonObject.put("DateStr", dvStartDate.getYear());
            } else if (chartType == 1) {
                jsonObject.put("DateStr", dvStartDate.getYear() + "," + dvEndDate.getYear());
                jsonObject.put("Type", "1");
            }
            chartExt=jsonObject.toString();
        }
    }


    @OnClick({R.id.btn_addCustom, R.id.btn_color, R.id.btn_rlz, R.id.btn_clear_data, R.id.btn_year_chart, R.id.tv_enlarge_pic, R.id.btn_mydata, R.id.btn_addGongshi, R.id.tv_enlarge, R.id.btn_createPic, R.id.btn_listGongshi, R.id.btn_resetGongshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_color://设置颜色
                mPresenter.getCustomColor();
                break;

            case R.id.btn_clear_data://清空数据
                clearData();
                break;

            case R.id.btn_rlz://指定左右轴
                addRLZ();
                break;

            case R.id.btn_year_chart:
                addYearSet();
                break;

            case R.id.btn_addCustom:
                // Adding to my data and opening my data use different arguments on the same
                // presenter call; the answers come back through showAddMydata and
                // showAllMyDataNew.
                mPresenter.getAllMyData(0, "0", "", "0");
                break;
            case R.id.btn_mydata://显示我的数据
                mPresenter.getAllMyData(1, "1", "", "0");
                break;
            case R.id.btn_addGongshi:
                // The formula text is sent first to obtain its unit; setUnit then opens the naming
                // dialog.
                mPresenter.getGongShiDw(etGongshi.getText().toString().trim());
                break;
            case R.id.tv_enlarge://显示数据详情
                // The tag holds the URL set in showPicAndRemark; before any chart has loaded it
                // reads as "null".
                showLargeDataDetail(view.getTag() + "");
                break;
            case R.id.tv_enlarge_pic:
                showLargeDataDetail(view.getTag() + "");
                break;

            case R.id.btn_createPic://按当前条件生成图表
                // chartExt is refreshed from the current date views first, so a chart request
                // never uses years older than the ones shown.
                getChartExt(chartExt);
                System.out.println("tus*******="+spTushi.getSelectedItem().toString());
                    mPresenter.getDataDetails(dvStartDate.getDate(), dvEndDate.getDate(),
                            Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()),
                            etTableName.getText().toString(), TextViewUtil.getChcekBoxValue(checkboxBg) + "",
                            TextViewUtil.getChcekBoxValue(checkboxJunzhi) + "", "",
                            TextViewUtil.getChcekBoxValue(checkboxFgzhi) + "",
                            leftmin.getText().toString() + "", leftmax.getText().toString() + "",
                            rightmin.getText().toString() + "", rightmax.getText().toString() + "", chartExt, ChartExtLineStyle,
                            DateFormat);
                break;
            case R.id.btn_listGongshi:
                mPresenter.getGongShiList();
                break;
            case R.id.btn_resetGongshi:
                etGongshi.setText("");
                break;

            default:
                break;


        }
    }


    /**
     * 弹出区间窗口来设置左右轴
     */
    private void addRLZ() {
        Bundle bundle = new Bundle();
        // The dialog's four values are copied straight into the axis fields, which later chart
        // requests read as text.
        final RightLeftDialog rightLeftDialog = RightLeftDialog.newInstance(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        rightLeftDialog.show(fragmentTransaction, "rightleftz");
        rightLeftDialog.setOnClickOkListenser(new RightLeftDialog.OnClickOkListenser() {
            @Override
            public void onClick(String leftMax, String leftMin, String reightMax, String rightMin) {
                leftmax.setText(leftMax);
                leftmin.setText(leftMin);
                rightmax.setText(reightMax);
                rightmin.setText(rightMin);
                rightLeftDialog.dismiss();
            }
        });
    }

    /**
     * 设置型拟合，年度拟合，假日模式
     */
    private void addYearSet() {
        Bundle bundle = new Bundle();
        // The current mode and chartExt are passed so the dialog opens on the present settings.
        bundle.putInt("type", chartType);
        bundle.putString("info", chartExt);
        final YearChartDialog yearChartDialog = YearChartDialog.newInstance(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        yearChartDialog.show(fragmentTransaction, "year_chart");
        yearChartDialog.setonClickListener(new YearChartDialog.onClickListener() {
            @Override
            public void onClick(String start, int type, String isFestival) {//用于记录设定数据
                chartType = type;
                isfestival = isFestival;
                // Type 1 merges the returned JSON into chartExt with the years from the date
                // views; other types store the returned text as it is.
                if (chartType == 1)
                    getChartExt(start);
                else
                    chartExt = start;
                yearChartDialog.dismiss();
            }
        });
    }

    /**
     * 添加工式
     */
    private void addGongshi() {
        Bundle bundle = new Bundle();
        // The unit from setUnit is passed in so the dialog can show it.
        bundle.putString(BUNDLE_UNIT, Unit);
        gongShiDialog = GongShiDialog.newInstance(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        gongShiDialog.show(fragmentTransaction, "gognshi");
        gongShiDialog.setOnClickOkListenser(new GongShiDialog.OnClickOkListenser() {
            @Override
            public void onClick(String name, String unit) {
                // A name that is blank after trimming shows an error and keeps the dialog open.
                if (!TextUtils.isEmpty(name.trim())) {
                    addGongshiName(name, unit);
                    gongShiDialog.dismiss();
                } else
                    showErrorMsg(getResources().getString(R.string.toast_gongshi_name_null));

            }
        });
    }

    /**
     * 获取自定义数据需要的数据
     *
     * @param name
     * @param Unit
     * @param remark
     */
    private void addMyData(String name, String Unit, String remark) {
        // chartExt is refreshed before saving, so the stored record matches the dates on screen.
        getChartExt(chartExt);
        mPresenter.saveMydata("", "", name,
                dvStartDate.getDate(), dvEndDate.getDate(),
                Constants.DATA_TYPE.get(spTushi.getSelectedItem().toString()),
                etTableName.getText().toString(),
                TextViewUtil.getChcekBoxValue(checkboxBg) + "", TextViewUtil.getChcekBoxValue(checkboxJunzhi) + "", "",
                TextViewUtil.getChcekBoxValue(checkboxFgzhi) + "",
                Unit, chartExt, ChartExtLineStyle, remark);
    }


    private void addGongshiName(String name, String unit) {
        // The formula saved is the trimmed text currently in the formula field, not the text sent
        // earlier for its unit.
        mPresenter.saveGongShi(name, etGongshi.getText().toString().trim(), unit);
    }

    /**
     * 显示大的数据详情
     */
    private void showLargeDataDetail(String url) {
        Bundle bundle = new Bundle();//放统计图携带的数据
        // The URL is expected to carry a query string already, since parameters are appended with
        // "&".
        bundle.putString("dataUrl", url + "&DetailRecords=20");

        // The two literals match, so the full-screen fragment is always used and the dialog branch
        // does not run.
        if ("phone".equals("phone")) {//如果为手机模式,放大显示到全屏
            bundle.putString("url", url + "&DetailRecords=20&mode=3");//如果是手机模式
            bundle.putBoolean("show", true);
            startFragment(R.id.fl_data_content, SimpleHTMLFragment.newInstance(bundle), true);
            // The activity is switched to landscape for the full-screen chart.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            DataDescriptionFragment dataDescriptionFragment = new DataDescriptionFragment();
            dataDescriptionFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            dataDescriptionFragment.show(fragmentTransaction, "dataDescription");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // WebViews are torn down when the fragment leaves its activity; _intWebView also calls
        // this, so a rebuilt view starts fresh.
        _destroyWebViews();
    }

    private void _destroyWebViews() {
        // The null checks make teardown safe to repeat: after the first call both fields are null
        // and nothing runs.
        if (wvChartsData != null) {
            wvChartsData.removeAllViews();
            wvChartsData.destroy();
            wvChartsData = null;
            // Clearing the container drops the destroyed WebView from the view tree so a new one
            // can be added at index 0.
            flCharrs.removeAllViews();
        }
        if (wvData != null) {
            wvData.removeAllViews();
            wvData.destroy();
            wvData = null;
            flData.removeAllViews();
        }
    }

    @Override
    public void jump2NextAc(boolean isFull) {

    }

    @RequiresApi(api = 19)
    @Override
    public void showAllMyData(MyDataBean allMyData) {

    }

    @Override
    public void showWebView(String url, String detail, String tag) {

    }

    private void _initNg_GZJ(View view) {

    }
}
