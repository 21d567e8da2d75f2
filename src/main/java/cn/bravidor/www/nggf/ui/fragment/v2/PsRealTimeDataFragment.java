/*
 * Shows a paged price table that only loads once a permission request succeeds: onCreateView calls
 * getAuth, and a successful reply runs _initData, which sets up the list, the four tabs and the
 * footer link. Selecting a tab or submitting a symbol calls searchPsMdcNews, which sends MDC, the
 * type, SymbolCon and currentPage, then stores the reply in ps_mdc_newsResults. setData then turns
 * that reply into rows and titles for ScrollablePanelAdapter. currentPage and getDataType are set
 * before each request and read by setData when the reply arrives, so they must change together.
 * Tapping a symbol or the link opens SimpleHTMLFragment on the back stack.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.api.PuShiApi;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.PS_MDC_NewsResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.adapter.ScrollablePanelAdapter;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MyScrollablePanel;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class PsRealTimeDataFragment extends BaseFragment implements ScrollablePanelAdapter.OnClickSymbolListenser {

    private static final String   TAG          = "PsRealTimeDataFragment";
    public final static  String BUNDLE_MDC  ="MDC";
    @BindView(R.id.scrollable_panel)
    MyScrollablePanel scrollablePanel;
    @BindView(R.id.tab_data_type)
    TabLayout                        tabDataType;
    @BindView(R.id.et_symbol)
    EditText                         etSymbol;
    @BindView(R.id.ll_ps_title)
    LinearLayout                     llPsTitle;
    @BindView(R.id.tv_real_data_search)
    TextView                         tvRealDataSearch;
    @BindView(R.id.tv_link)
    TextView tvLink;
    /**
     * Read from the arguments in _initData, sent with every data request and appended as the last
     * column of each row.
     */
    private String                   MDC;
    /**
     * One-based page number: load-more raises it, pull-down lowers it when above 1, and a tab or
     * search resets it to 1; setData lowers it again when a load-more returns no rows.
     */
    private int                      currentPage = 1;
    private XRecyclerView xRecyclerView;
    private ScrollablePanelAdapter scrollablePanelAdapter;
    private PS_MDC_NewsResults ps_mdc_newsResults;
    private AlertDialog.Builder builer;
    /**
     * Empty for tab queries and set to the typed text for a symbol search, so a tab change must
     * clear it.
     */
    private String SymbolCon = "";
    /**
     * Kind of the request last started; setData switches on it to choose the message and the
     * paging step.
     */
    private int getDataType = GETDATA;
    /**
     * These four only need to be distinct, as they serve only as labels for the switch in setData.
     */
    private static final int    GETDATA    = 0x10213;
    private static final int    REFRESH    = 0x10214;
    private static final int    LODEPREPAGE= 0x10215;
    private static final int    LODEMORE   = 0x10216;
    private static final String[] DATA_TYPES = new String[]{"日数据", "周数据", "月数据", "季数据"};
    /**
     * Passed as the position for a symbol search; getDatasBytType's default case reads the daily
     * list for it.
     */
    private static final int SEARCHTYPE = -1;
    private int Status = 0;

    /**
     * Message toasted after each data reply: getAuth may fill it from the permission reply,
     * setData otherwise fills it from the data reply, and it is cleared after each toast.
     */
    private String strMsg = "";

    public PsRealTimeDataFragment() {
    }

    /**
     * Last position given to searchPsMdcNews, reused by pull-down and load-more so they repeat the
     * same query type.
     */
    private int currentType;

    public static PsRealTimeDataFragment newInstance(Bundle args) {
        PsRealTimeDataFragment fragment = new PsRealTimeDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ps_real_time_data, null);
        unbinder = ButterKnife.bind(this, view);
        // The page is set up only inside getAuth's success callback, so no tabs or data appear
        // until that reply arrives.
        getAuth();
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void _initData() {
        llPsTitle.setVisibility(View.VISIBLE);
        // getArguments() is null unless arguments were set, so the fragment has to be made through
        // newInstance with a bundle.
        MDC = getArguments().getString(BUNDLE_MDC);
        // The panel must be ready before the tabs, because adding the first tab as selected starts
        // a request whose onCompleted uses xRecyclerView.
        _initScrollablePanel();
        _initTab();

        _initLink();
    }

    private void _initLink() {
        // The year in the notice comes from the current date, formatted with the "yyyy" pattern.
        tvLink.setText("© "+DateUtil.getCurrentDateYMD("yyyy")+" by S&P Global Platts, a business unit of S&P Global Inc. All rights reserved");
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLink();
            }
        });
    }

    /**
     * 点击超链接，显示Platts的解释
     */
    public void onClickLink() {
        Bundle bundle = new Bundle();
        String url = ProjectConfig.server("https://news.pricedata.example/2018/06/07/n3162664.html");
        bundle.putString("url", url);
        SimpleHTMLFragment fragment = SimpleHTMLFragment.newInstance(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Added over fl_data_content and put on the back stack, so Back removes the page and shows
        // the table again.
        fragmentTransaction.add(R.id.fl_data_content, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void _initTab() {
        tabDataType.removeAllTabs();
        tabDataType.refreshDrawableState();
        tabDataType.setTabTextColors(Color.BLACK, getResources().getColor(R.color.ps_choose_color));
        tabDataType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are zero-based, and the +1 maps them to types 1 to 4 in
                // getDatasBytType. The search text and page are reset so a tab query starts
                // unfiltered on page 1.
                int position = tab.getPosition();
                SymbolCon = "";
                currentPage = 1;
                getDataType = GETDATA;
                searchPsMdcNews(position + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab already shown reloads its first page the same way.
                int position = tab.getPosition();
                SymbolCon = "";
                currentPage = 1;
                getDataType = GETDATA;
                searchPsMdcNews(position + 1);
            }
        });
        // Adding the first tab as selected fires onTabSelected, so the daily list's first page
        // loads without a tap.
        for (int i = 0; i < DATA_TYPES.length; i++) {
            TabLayout.Tab tab = tabDataType.newTab();
            tab.setText(DATA_TYPES[i]);
            if (i == 0) {
                tabDataType.addTab(tab, i, true);
            } else {
                tabDataType.addTab(tab, i, false);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void _initScrollablePanel() {
        xRecyclerView = scrollablePanel.getVerticalRv();
        xRecyclerView.setBackground(getResources().getDrawable(R.drawable.platts_zst_2019));
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pulling down on page 1 reloads it; on a later page it steps back one page, so
                // from page 3 it requests page 2.
                if (currentPage == 1) {
                    getDataType = REFRESH;
                } else {
                    currentPage -= 1;
                    getDataType = LODEPREPAGE;
                }
                searchPsMdcNews(currentType);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; setData lowers it again if the reply has
                // no rows.
                getDataType = LODEMORE;
                currentPage += 1;
                searchPsMdcNews(currentType);
            }
        });
    }

    /**
     * 获取普氏实时数据
     *
     * @param position 对应Tab（1~4），-1 表示按 Symbol 搜索
     */
    private void searchPsMdcNews(int position) {
        currentType = position;
        OnNextBaseAdapter<PS_MDC_NewsResults> listener = new OnNextBaseAdapter<PS_MDC_NewsResults>() {
            @Override
            public void onNext(PS_MDC_NewsResults results) {
                // Only replies with success 1 replace ps_mdc_newsResults; any other reply leaves
                // the table as it was.
                if (results.getSuccess() == 1) {
                    try {
                        ps_mdc_newsResults = results;
                        setData();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both the refresh and load-more indicators are stopped here, because either kind
                // of request may have started them.
                xRecyclerView.refreshComplete();
                xRecyclerView.loadMoreComplete();
            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                Observable observable = retrofit.create(PuShiApi.class)
                        .GetPsRealtimeNumsList(App.getAppComponent().getParamsHelper().GetPsRealtimeNumsList(MDC, position, SymbolCon, currentPage));
                return observable;
            }
        };
        dataApi.setShwoPd(true);
        dataApi.setBaseUrl(ProjectConfig.server("https://dc.pricedata.example/v1.5/web/"));
        HttpManager httpManager = new HttpManager(listener, PsRealTimeDataFragment.this);
        try {
            httpManager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查普氏数据的使用权限，请求成功后初始化页面数据
     **/

    public void getAuth() {

        OnNextBaseAdapter<BaseResults> listener = new OnNextBaseAdapter<BaseResults>() {


            @Override
            public void onNext(BaseResults results) {
                // _initData runs before strMsg is set, but the first data reply comes back through
                // a later callback. When Status is 0, the decoded permission message is kept in
                // strMsg, and the next setData toasts it in place of the data reply's own message.
                if (results.getSuccess() == 1) {
                    _initData();

                    if (results.Status == 0) {

                        try {
                            strMsg = SystemUtil.decode2String(results.getMessage());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                }

            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                Observable observable = retrofit.create(PuShiApi.class)
                        .getCanUsePs(App.getAppComponent().getParamsHelper().CanUsePs());
                return observable;
            }
        };
        dataApi.setBaseUrl(ProjectConfig.server("https://dc.pricedata.example/v1.5/web/"));
        HttpManager httpManager = new HttpManager(listener, PsRealTimeDataFragment.this);
        try {
            httpManager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showLogoutDialog() {
        if (builer == null) {
            builer = new AlertDialog.Builder(getActivity());
            builer.setMessage(getResources().getString(R.string.toast_no_auth));
            builer.setNegativeButton("确定", null);
        }
        builer.create().show();
    }

    private void setData() throws UnsupportedEncodingException {
        // Row count of the current type in this reply, taken before the switch; it drives both the
        // empty-page check and the load-more switch below.
        int canLoadPage = this.getDatasBytType(currentType).size();

        // Take the reply's own message only when nothing, such as a permission message, is already
        // queued.
        if (strMsg.equals("")) {
            strMsg = SystemUtil.decode2String(ps_mdc_newsResults.getMessage());

        }

        switch (getDataType) {
            case GETDATA:// 第一次进入直接显示第一页，直接显示返回的msg
                getAllDatas(currentType);
                break;

            case LODEMORE// 上拉加载，页数+1，继续获取数据如果返回的是0，提示已经是最后一项，页码改成返回上一页
                ://

                if (canLoadPage == 0) {
                    currentPage -= 1;
                    strMsg = getResources().getString(R.string.toast_no_more);

                } else {
                    getAllDatas(currentType);
                }
                break;
            case LODEPREPAGE// 下拉刷新且不在第一页，页数-1，显示上一页
                :
                getAllDatas(currentType);
                break;
            case REFRESH// 下拉刷新，显示第一页，页数不变
                :
                getAllDatas(currentType);
                strMsg = getResources().getString(R.string.toast_ps_refresh);
                break;
            default:
                break;

        }

        // Fewer than 30 rows is treated as the last page, so 12 rows turns load-more off and 30 or
        // more keeps it on.
        if (canLoadPage < 30) {
            xRecyclerView.setLoadingMoreEnabled(false);
        } else {
            xRecyclerView.setLoadingMoreEnabled(true);
        }

        ToastUtil.showMsg_By_String(getContext(), strMsg, 0);

        // Cleared so the next reply starts empty and shows its own message.
        strMsg = "";
    }

    /**
     * Types 1 to 4 pick the daily, weekly, monthly and QR lists; any other value, including -1 for
     * a search, falls back to the daily list.
     */
    private List<PS_MDC_NewsResults.NumsBean> getDatasBytType(int position) {
        List<PS_MDC_NewsResults.NumsBean> datas;
        switch (position) {
            case 1:
                datas = ps_mdc_newsResults.getDailyNums();
                break;
            case 2:
                datas = ps_mdc_newsResults.getWeeklyNums();
                break;
            case 3:
                datas = ps_mdc_newsResults.getMonthlyNums();
                break;
            case 4:
                datas = ps_mdc_newsResults.getQRNums();
                break;
            default:
                datas = ps_mdc_newsResults.getDailyNums();
                break;
        }
        return datas;
    }

    /**
     * Builds one row per item in the same column order as getTitles: Symbol, Date, one value per
     * include field, then the two descriptions, frequency, currency, UOM and MDC. With include
     * fields "a,c", each row has 10 cells.
     */
    private void getAllDatas(int type) throws UnsupportedEncodingException {

        List<PS_MDC_NewsResults.NumsBean> datas = getDatasBytType(type);
        List<List<String>> item_List = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {

            PS_MDC_NewsResults.NumsBean obj = datas.get(i);
            List<String> list_item = new ArrayList<>();

            // Symbol
            list_item.add(obj.getSymbol());
            // Date
            list_item.add(obj.getDateTime());
            // a  or b   or c   or e ...;
            getAatuValue(list_item, obj);

            // English Description
            list_item.add(obj.getEndDesc());

            // Chinese Description
            list_item.add(SystemUtil.decode2String(obj.getChnDesc()));

            // 频率
            list_item.add(obj.getFreqAlain());

            //currency
            list_item.add(SystemUtil.decode2String(obj.getCurrCN()));
            // UOM
            list_item.add(SystemUtil.decode2String(obj.getUOMCN()));
            //MDC
            list_item.add(MDC);
            item_List.add(list_item);
        }

        // The adapter is made and attached once; later replies replace its titles and rows and
        // refresh the existing panel.
        if (scrollablePanelAdapter == null) {
            scrollablePanelAdapter = new ScrollablePanelAdapter(this);
            scrollablePanelAdapter.setTitles(getTitles());
            scrollablePanelAdapter.setDatas(item_List);
            scrollablePanel.setPanelAdapter(scrollablePanelAdapter);
        } else {
            scrollablePanelAdapter.setTitles(getTitles());
            scrollablePanelAdapter.setDatas(item_List);
            scrollablePanel.notifyDataSetChanged();
        }
    }

    private List<String> getTitles() {

        List<String> titles_list = new ArrayList<>();

        titles_list.add("Symbol");
        titles_list.add("Date");

        // Each comma-separated code becomes one title, compared exactly with no trimming; a blank
        // field list adds no value columns, matching getAatuValue.
        if (ps_mdc_newsResults.getIncludeFields().trim().length() != 0) {
            String includeFields = ps_mdc_newsResults.getIncludeFields();

            String[] includeLists = includeFields.split(",");

            for (int i = 0; i < includeLists.length; i++) {

                String includeItem = includeLists[i];
                titles_list.add(getFullName(includeItem));
            }
        }
        titles_list.add("English Description");
        titles_list.add("Chinese Description");
        titles_list.add("频率");

        titles_list.add("currency");
        titles_list.add("UOM");
        titles_list.add("MDC");

        return titles_list;
    }

    /**
     * Maps a single-letter field code to its column title; a code not listed here returns null.
     */
    private String getFullName(String includeItem) {
        String str = null;
        if (includeItem.equals("a")) {
            str = "Ask";
        } else if (includeItem.equals("b")) {
            str = "Bid";
        } else if (includeItem.equals("c")) {
            str = "Close";
        } else if (includeItem.equals("e")) {
            str = "Open\nInterest";

        } else if (includeItem.equals("h")) {
            str = "High";

        } else if (includeItem.equals("l")) {
            str = "Low";
        } else if (includeItem.equals("o")) {
            str = "Open";

        } else if (includeItem.equals("t")) {
            str = "Number of transactions or trades";

        } else if (includeItem.equals("u")) {
            str = "Unspecified";
        }
        return str;
    }

    private void getAatuValue(List<String> list_item, PS_MDC_NewsResults.NumsBean obj) {
        String includeFields = ps_mdc_newsResults.getIncludeFields();
        // Uses the same blank check and comma split as getTitles, so value cells line up with the
        // value titles. A missing or unknown value is shown as "-".
        String[] includeLists = includeFields.trim().length() == 0 ? new String[0] : includeFields.split(",");
        for (int i = 0; i < includeLists.length; i++) {
            String key = includeLists[i];
            String value = null;
            if (key.equals("a")) {
                value = obj.getA();

            } else if (key.equals("b")) {
                value = obj.getB();
            } else if (key.equals("c")) {
                value = obj.getC();

            } else if (key.equals("e")) {
                value = obj.getE();
            } else if (key.equals("h")) {
                value = obj.getH();
            } else if (key.equals("l")) {
                value = obj.getL();
            } else if (key.equals("o")) {
                value = obj.getO();
            } else if (key.equals("t")) {
                value = obj.getT();
            } else if (key.equals("u")) {
                value = obj.getU();
            } else if (key.equals("w")) {
                value = obj.getW();
            }

            if (value == null) {
                value = "-";
            }
            list_item.add(value);
        }
    }

    @Override
    public void onClickSymbol(String symbol) {
        Log.e(TAG, "onClickSymbol: " + symbol);
        Bundle bundle = new Bundle();
        // The page address carries App.mGUID and the tapped symbol, and it opens over the table on
        // the back stack like the link.
        String url = ProjectConfig.server("https://dc.pricedata.example/v1.5/web/ps.php?view=SymbolECharts&GUID=") + App.mGUID + "&Symbol=" + symbol + "&AppMode=2";
        bundle.putString("url", url);
        SimpleHTMLFragment fragment = SimpleHTMLFragment.newInstance(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_data_content, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_real_data_search)
    public void onViewClicked() {
        // Blank input only shows a hint. Otherwise the search starts at page 1 with type -1, and
        // the typed text is sent untrimmed.
        if (etSymbol.getText().toString().trim().length() == 0) {
            ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.ps_toast_input_symbol), 0);
        } else {
            currentPage = 1;
            getDataType = GETDATA;
            SymbolCon = etSymbol.getText() + "";
            searchPsMdcNews(SEARCHTYPE);
        }
    }
}
