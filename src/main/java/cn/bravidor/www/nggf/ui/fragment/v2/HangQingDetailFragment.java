/*
 * Shows the price rows for one market entry, either fetched from the server or handed over by the
 * filter fragment. In fetch mode, _initData reads the list entry from the arguments and
 * getDataDetail requests the detail. _initViewValue then saves the result under "marketPrice" for
 * HangQingDetailFilterFragment before it fills the header and the list. In filter mode, the
 * arguments already hold the filtered rows, which go straight to the adapter. The filter button
 * opens the shared filter instance, and destroying this view clears that filter's selections.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.api.GZJ_DataApi;
import cn.bravidor.www.nggf.model.bean.MarketDetailResults;
import cn.bravidor.www.nggf.model.bean.MarketListResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.HangQingDetailAdapter;
import cn.bravidor.www.nggf.view.AutoFitTextView;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class HangQingDetailFragment extends BaseFragment {

    /**
     * Shared instance returned by every newInstance call after the first; only its arguments
     * change.
     */
    private static HangQingDetailFragment fragment;

    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.xrv_market_detail)
    XRecyclerView xrvMarketDetail;

    @BindView(R.id.maket_detail_title)
    TextView maketDetailTitle;
    @BindView(R.id.guige)
    AutoFitTextView guige;
    /**
     * ButterKnife does not bind these; onCreateView looks them up itself in the phone layout.
     */
    LinearLayout llHangqingDetailTitle;
    LinearLayout llHangqingDetailTitle2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private MarketListResults.InfoListBean marketInfo;
    private HangQingDetailAdapter adapter;

    /**
     * Only this value in data_type selects filter mode; a missing key reads as 0 and selects fetch
     * mode.
     */
    public static final int DATA_TYPE_FILTER = 73797;
    public static final String BUNDLR_DATA_TYPE = "data_type";
    public static final String BUNDLE_DATA = "data";
    public static final String BUNDLE_DETAIL_DATA = "detail_data";
    /**
     * Guige title of the last fetched result, passed to the filter under CAIZHI; it stays empty
     * when the result has none.
     */
    private String caizhiName = "";

    public static HangQingDetailFragment newInstance(Bundle data) {
        if (fragment == null) {
            fragment = new HangQingDetailFragment();
        }
        fragment.setArguments(data);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // The two literals differ, so the phone layout is always used and both title rows are
        // looked up.
        if ("phone".equals("pad")) {
            view = inflater.inflate(R.layout.fragment_hangqing_detail_pad, null);
        } else {
            view = inflater.inflate(R.layout.fragment_hangqing_detail_phone, null);
            llHangqingDetailTitle = (LinearLayout) view.findViewById(R.id.ll_hangqing_detail_title);
            llHangqingDetailTitle2 = (LinearLayout) view.findViewById(R.id.ll_hangqing_detail_title2);
        }
        unbinder = ButterKnife.bind(this, view);
        _init();
        return view;
    }

    /**
     * _initRv runs before _initData because the filter branch of _initData writes to the adapter
     * created there.
     */
    private void _init() {
        _initTitle();
        _initRv();
        _initData();
    }

    private void _initTitle() {
        // The title bar is only shown on phone builds
        if (!"phone".equals("pad")) {
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_market_detail));
        }
    }

    @Override
    public void _initData() {
        Bundle data = this.getArguments();
        // Fetch mode needs a list entry under BUNDLE_DATA; filter mode needs a MarketDetailResults
        // under BUNDLE_DETAIL_DATA.
        if (data.getInt(BUNDLR_DATA_TYPE) != DATA_TYPE_FILTER) {
            marketInfo = (MarketListResults.InfoListBean) data.getSerializable(BUNDLE_DATA);
            getDataDetail();
        } else {
            MarketDetailResults results = (MarketDetailResults) data.getSerializable(BUNDLE_DETAIL_DATA);
            adapter.setDatas(results.getHangQingInfos());
        }
    }

    private void _initRv() {
        adapter = new HangQingDetailAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvMarketDetail.setLayoutManager(layoutManager);
        xrvMarketDetail.setAdapter(adapter);
        RecyclerViewDividerItemDecoration decoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        xrvMarketDetail.addItemDecoration(decoration);
        // Paging and pull-to-refresh are off; setDatas replaces the list as a whole.
        xrvMarketDetail.setLoadingMoreEnabled(false);
        xrvMarketDetail.setPullRefreshEnabled(false);
    }

    private void getDataDetail() {
        OnNextBaseAdapter<MarketDetailResults> subscriber = new OnNextBaseAdapter<MarketDetailResults>() {
            @Override
            public void onNext(MarketDetailResults entity) {
                // Only a success value of 1 updates the screen; any other response leaves it
                // unchanged.
                if (entity.getSuccess() == 1) {
                    _initViewValue(entity);
                }
            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                // The request parameters are the entry's title, date and pinZhong id.
                return retrofit.create(GZJ_DataApi.class).getHangQingDetail(App.getAppComponent().getParamsHelper()
                        .createGetMaketDetails(marketInfo.getNtitle(), marketInfo.getNdate(), marketInfo.getPinZhongid()));
            }
        };
        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);
        HttpManager httpManager = new HttpManager(subscriber, this);
        try {
            // A JSONException is printed and the request is dropped.
            httpManager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void _initViewValue(MarketDetailResults entity) {
        // Saved before the UI is touched, so the filter fragment can read this result from
        // preferences.
        App.getAppComponent().getPreferencesHelper().save(entity, "marketPrice");
        maketDetailTitle.setText(entity.getTitle());
        tvTel.setText(entity.getTelNo());
        String caizhi = entity.getGuiGeTitle();
        // A non-empty guige title switches the phone header to the second row, which shows that
        // title in its caizhi cell.
        if (!TextUtils.isEmpty(caizhi)) {
            if ("phone".equals("pad")) {
                guige.setVisibility(View.GONE);
                TextView caizhiTv = (TextView) this.getView().findViewById(R.id.caizhi);
                caizhiTv.setText(caizhi);
            } else {
                // This local TextView shadows the caizhiName field, so the field is set through
                // this.
                TextView caizhiName = (TextView) llHangqingDetailTitle2.findViewById(R.id.caizhi);
                this.caizhiName = caizhi;
                caizhiName.setText(caizhi);
                llHangqingDetailTitle.setVisibility(View.GONE);
                llHangqingDetailTitle2.setVisibility(View.VISIBLE);
            }
        } else {
            if ("phone".equals("pad")) {
                guige.setVisibility(View.VISIBLE);
            } else {
                llHangqingDetailTitle.setVisibility(View.VISIBLE);
                llHangqingDetailTitle2.setVisibility(View.GONE);
            }
        }
        adapter.setDatas(entity.getHangQingInfos());
    }

    private HangQingDetailFilterFragment filterFragment;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset clears the static keyWords and chooseItem that every filter instance shares.
        if (filterFragment != null) {
            filterFragment.reset();
        }
    }

    @OnClick(R.id.shaixuan)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(HangQingDetailFilterFragment.CAIZHI, caizhiName);
        filterFragment = HangQingDetailFilterFragment.newInstance(bundle);
        // newInstance returns the same filter every time, so isAdded decides between showing it
        // again and adding it.
        if (filterFragment.isAdded()) {
            showFragment(filterFragment);
        } else {
            startFragment(R.id.fl_data_content, filterFragment, true);
        }
    }
}
