package cn.bravidor.www.nggf.ui.fragment.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.PSContact;
import cn.bravidor.www.nggf.model.bean.PSNewsResults;
import cn.bravidor.www.nggf.model.bean.PS_MDC_NewsResults;
import cn.bravidor.www.nggf.presenter.fragment.PuShiPresenter;
import cn.bravidor.www.nggf.ui.Activity.v2.PsSimpleActivity;
import cn.bravidor.www.nggf.ui.adapter.v2.PuShiNewsAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.DatePickerFragment;
import cn.bravidor.www.nggf.util.DateUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Calendar;

/**
 * PS资讯
 */

public class PsFragment extends RxBaseFragment<PuShiPresenter> implements PSContact.View, DatePickerFragment.OnDateChangeListenser {

    public static final String BUNDLE_MDCNAME = "MDCname";
    public static final String BUNDLE_DATATYPE = "dataType";
    /**
     * Mode values passed under BUNDLE_DATATYPE; any other value, including the 0 getInt returns
     * when the key is absent, makes getData load nothing.
     */
    public static final int DATATYPE_NEWS = 65539;
    public static final int DATATYPE_DATA = 65540;

    private static final String TAG = "PsFragment";

    private Bundle data = null;

    private RecyclerViewDividerItemDecoration decoration;
    private LinearLayoutManager layoutManager;
    private PuShiNewsAdapter adapter;
    private DatePickerFragment mdf;


    /**
     * Item from the last tap, held between the getAuth request and the showAuth callback.
     */
    private PSNewsResults.NewsBean clickNews;

    private int dataType;

    @BindView(R.id.tv_source)
    EditText tvSource;
    @BindView(R.id.tv_ps_title)
    EditText tvPsTitle;
    @BindView(R.id.tv_news_search)
    TextView tvNewsSearch;
    @BindView(R.id.rv_ps_news_search)
    ViewGroup llPsNews;
    @BindView(R.id.tv_ps_symbol)
    EditText tvPsSymbol;
    @BindView(R.id.tv_data_search)
    TextView tvDataSearch;
    @BindView(R.id.ll_ps_data_news)
    LinearLayout llPsDataNews;
    @BindView(R.id.rv_data)
    XRecyclerView rvData;
    @BindView(R.id.ll_pushi_title)
    LinearLayout llPushiTitle;
    @BindView(R.id.tv_ps_mdc)
    TextView tvPsMdc;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;


    /**
     * The bundle must not be null and should carry BUNDLE_DATATYPE, because _initData reads it
     * without a check.
     */
    public static PsFragment newInstance(Bundle data) {
        PsFragment fragment = new PsFragment();
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected int getLayoutId() {

        if ("phone".equals("pad")) {
            return R.layout.fragment_ps_pad;
        } else {
            return R.layout.fragment_ps_phone;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        _init();
        return v;
    }

    private void _init() {
        // Injection must run before attachView, because it is what sets mPresenter.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
        // _initData must run before _initRc, since the adapter is built with dataType.
        _initData();
        _initRc();
        _initDateView(tvStartDate, tvEndDate);
        _initLink();
    }

    /**
     * Page sent to searchPsNews, starting at 1 and changed by search, refresh, load-more and empty
     * results.
     */
    private int currentPage = 1;

    @Override
    public void _initData() {

        data = getArguments();
        dataType = data.getInt(BUNDLE_DATATYPE);
        getData(true);
    }

    private void _initLink() {
        tvLink.setText("© " + DateUtil.getCurrentDateYMD("yyyy") + " by S&P Global Platts, a business unit of S&P Global Inc. All rights reserved");
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLink();
            }
        });
    }


    public void onClickLink() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ProjectConfig.server("https://news.portal.example/2018/06/07/n3162664.html"));
        SimpleHTMLFragment fragment = SimpleHTMLFragment.newInstance(bundle);
        FragmentTransaction fts = getFragmentManager().beginTransaction();
        fts.add(R.id.fl_data_content, fragment);
        fts.addToBackStack(null);
        fts.commit();
    }


    private void _initPuShiDataSearch() {
        llPsDataNews.setVisibility(View.VISIBLE);
        tvPsMdc.setVisibility(View.VISIBLE);
        llPsNews.setVisibility(View.GONE);
        llPushiTitle.setVisibility(View.GONE);
        _initDateView(tvStartDate, tvEndDate);
    }

    private void _initRc() {
        // Decides by the fragment's own dataType but passes the listener's dataType argument on to
        // getAuth.
        adapter = new PuShiNewsAdapter(getContext(), dataType);
        adapter.setOnItemClickListener(new PuShiNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, int dataType) {
                if (PsFragment.this.dataType == DATATYPE_NEWS) {
                    clickNews = (PSNewsResults.NewsBean) bean;
                    mPresenter.getAuth(dataType);
                }
            }
        });
        rvData.setRefreshProgressStyle(22);
        rvData.setLoadingMoreProgressStyle(7);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        decoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        rvData.addItemDecoration(decoration);
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(adapter);
        rvData.setRefreshProgressStyle(22);
        rvData.setLoadingMoreEnabled(true);
        rvData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh steps back one page rather than reloading page 1: on page 3 it
                // reloads page 2, and on page 1 it stays on 1.
                if (currentPage != 1) {
                    currentPage--;
                }
                getData(false);
            }

            @Override
            public void onLoadMore() {
                // currentPage is raised before the request, and showPsNews lowers it again if that
                // page comes back empty.
                currentPage++;
                getData(false);
            }
        });
    }


    private void _initDateView(TextView startDate, TextView endDate) {

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(2);
            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(1);
            }
        });
    }

    private void showDatePicker(int flag) {
        // Builds a new picker only when none is showing, so repeated taps cannot stack two
        // dialogs.
        if (mdf == null || !mdf.isAdded()) {
            mdf = new DatePickerFragment();
            Bundle data = new Bundle();
            // Passes the current field texts so the picker can open on them, and an empty field
            // gives an empty string.
            data.putString("starTDate", "" + tvStartDate.getText());
            data.putString("endDate", "" + tvEndDate.getText());
            data.putString("0", "0");
            mdf.setOnDateChangeListenser(this);
            mdf.setArguments(data);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // The flag becomes the dialog tag; the end-date button uses 1 and the start-date
            // button uses 2.
            mdf.show(fragmentTransaction, flag + "");
        }
    }

    @Override
    public void onDateChanger(String flag, Calendar cal) {
        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so month index 2,
        // day 5 of year Y gives "Y-3-5".
        String date = "" + cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-"
                + cal.get(Calendar.DAY_OF_MONTH);
        // Only "1" writes the end date and every other flag writes the start date, matching the
        // two flags set in _initDateView.
        if (flag.equals("1")) {
            tvEndDate.setText(date);
        } else {
            tvStartDate.setText(date);
        }
    }

    @OnClick({R.id.tv_data_search, R.id.tv_news_search, R.id.tv_data_clear})
    public void onViewClicked(View view) {
        // Clear empties the four search fields but starts no new query; either search button
        // resets to page 1 and queries.
        if (view.getId() == R.id.tv_data_clear) {
            tvStartDate.setText("");
            tvEndDate.setText("");
            tvSource.setText("");
            tvPsTitle.setText("");
        } else {
            currentPage = 1;
            getData(true);
        }
        // Hides the soft keyboard after any of the three buttons, using the clicked view's window
        // token.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void showPsNews(PSNewsResults results) {
        // An empty page past the first undoes the page increment and stops load-more. Only an
        // empty first page replaces the list with the empty result.
        if (results.getNews() == null || results.getNews().size() == 0) {
            showErrorMsg(getResources().getString(R.string.toast_no_more));
            if (currentPage > 1) {
                currentPage--;
                setPreOrNextPage(false);
            } else if (currentPage == 1) {
                setPreOrNextPage(false);
                adapter.setData(results.getNews());
            }
        } else {
            adapter.setData(results.getNews());
            // 30 is the page size this check assumes: a shorter page means no more pages, so
            // load-more is turned off.
            if (results.getNews().size() < 30) {
                setPreOrNextPage(false);
            } else {
                setPreOrNextPage(true);
            }
        }
        // Ends both spinners whichever way the list was filled, since the call may come from
        // either refresh or load-more.
        finishRv();
    }

    private void finishRv() {
        rvData.loadMoreComplete();
        rvData.refreshComplete();
    }

    private void setPreOrNextPage(boolean enable) {
        rvData.setLoadingMoreEnabled(enable);
    }

    @Override
    public void showPsMDCNews(PS_MDC_NewsResults results) {

    }

    @Override
    public void showFragment(BaseFragment to) {

        if ("phone".equals("pad")) {
            FragmentTransaction fts = getFragmentManager().beginTransaction();
            if (to.isAdded()) {
                ToastUtil.showMsg_By_String(getActivity(), "已经加入了", Toast.LENGTH_SHORT);
                fts.show(to);
                to._initData();
            } else {
                fts.add(R.id.fl_data_content, to);
                fts.addToBackStack(to.getClass().getSimpleName());
            }
            fts.commit();
        } else {
            // Opens PsSimpleActivity with the target fragment's arguments as intent extras instead
            // of adding the fragment here.
            Bundle args = to.getArguments();
            Intent intent = new Intent();
            intent.setClass(getActivity(), PsSimpleActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        }
    }

    @Override
    public void showAuth(int dataType) {
        // News mode passes the tapped item to the presenter. Other modes switch to the data-search
        // layout and query again.
        if (this.dataType == DATATYPE_NEWS) {
            if (clickNews == null) {
                ToastUtil.showMsg_By_String(getContext(), "clickNews为空", Toast.LENGTH_SHORT);
            }
            mPresenter.setFragment(clickNews);
        } else {
            _initPuShiDataSearch();
            getData(true);
        }
    }

    /**
     * isUpdate goes to the presenter unchanged: searches and first load pass true, refresh and
     * load-more pass false.
     */
    private void getData(boolean isUpdate) {
        if (dataType == DATATYPE_DATA) {
            // data search does not load anything here
        } else if (dataType == DATATYPE_NEWS) {
            // Every field is read as text, so empty inputs go to the presenter as empty strings.
            mPresenter.searchPsNews(tvStartDate.getText() + "",
                    tvEndDate.getText() + "",
                    tvSource.getText() + "",
                    tvPsTitle.getText() + "",
                    currentPage, isUpdate);
        }
    }
}
