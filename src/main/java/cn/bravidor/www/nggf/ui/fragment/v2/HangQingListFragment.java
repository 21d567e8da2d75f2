/*
 * Shows a paged list of market quotes for one channel, variety and city, and opens an item's
 * detail page once the server confirms the user may read it. onCreateView inflates and binds the
 * layout, sets up the title and the recycler view, and then calls _initData. _initData copies the
 * arguments into fields and fetches page 1. getData builds a request from those fields and
 * currentPage and runs it through HttpManager. setData then hands the items to the adapter and
 * turns load-more on or off from the server's page count. Tapping an item starts a purchase check,
 * and its answer decides between a toast and starting HangQingDetailFragment.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.api.GZJ_DataApi;
import cn.bravidor.www.nggf.model.bean.MarketListResults;
import cn.bravidor.www.nggf.model.bean.Purchased;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.AdapterInformation;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MyDecoration;
import cn.bravidor.www.nggf.view.MyRecycleView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 行情列表
 */

public class HangQingListFragment extends BaseFragment implements MyRecycleView.OnItemClickListenser {

    private static final String TAG = "HangQingListFragment";
    /**
     * Shared instance that newInstance hands out instead of creating a new fragment on every call.
     */
    private static HangQingListFragment fragment;
    public static final String BUNDLE_VARIETY_NAME = "varietyName";//品种名称
    public static final String BUNDLE_VARIETY_ID = "varietyId";//品种id
    public static final String BUNDLE_CITY_NAME = "cityName";//市场名称
    public static final String BUNDLE_CHANNEL_ID = "channelId";
    /**
     * 有关行情是否进口
     */
    public static final String BUNDLE_ISIMPORT = "isImport";
    /**
     * These five values are filled from the arguments in _initData and are read each time getData
     * builds a request.
     */
    private String varietyName;
    private String cityName;
    private String varietyId;
    private String channelId;
    private String isImport;
    private Bundle data;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_hangqing_title)
    TextView tvHangqingTitle;
    @BindView(R.id.recyclerView)
    MyRecycleView mRecyclerView;
    @BindView(R.id.returntop)
    ImageButton returntop;

    /**
     * 1-based page sent with every list request. Refresh and load-more move it before fetching,
     * and setData pulls it back to the server's total page count when it runs past it.
     */
    private int currentPage = 1;
    private AdapterInformation adapter;

    /**
     * Reuses the cached instance when one exists and replaces its arguments on every call, so the
     * Bundle passed last is the one _initData reads.
     */
    public static HangQingListFragment newInstance(Bundle data) {
        if (fragment == null) {
            fragment = new HangQingListFragment();
        }
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hangqing_list, null);
        // Binding has to happen before the three init calls below, because each of them touches
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        _initTitle();
        _initView();
        _initData();
        return view;
    }

    private void _initTitle() {
        if (!"phone".equals("pad")) {//如果不是平板
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_market_list));
        }
    }

    private void _initView() {
        //设置字体居中
        if (!"phone".equals("pad")) {//如果不是平板
            tvHangqingTitle.setGravity(Gravity.CENTER);
        } else {
            tvHangqingTitle.setGravity(Gravity.CENTER_VERTICAL);
        }
        adapter = new AdapterInformation(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MyDecoration(getActivity(), 0));
        mRecyclerView.setRefreshProgressStyle(22);
        // Load-more starts off; setData enables it only when the server reports pages after the
        // current one.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setReturnTopView(returntop);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh steps back one page but never below 1, then reloads without a progress
                // dialog. For example, on page 3 a pull-down fetches page 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                getData(false);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before fetching; if the server has fewer pages, setData moves
                // it back and shows a toast.
                currentPage++;
                getData(false);
            }
        });
    }

    @Override
    public void _initData() {
        // Expects arguments set through newInstance: with no arguments, data is null and the first
        // getString call throws.
        data = getArguments();
        channelId = data.getString(BUNDLE_CHANNEL_ID);
        varietyId = data.getString(BUNDLE_VARIETY_ID);
        varietyName = data.getString(BUNDLE_VARIETY_NAME);
        cityName = data.getString(BUNDLE_CITY_NAME);
        isImport = data.getString(BUNDLE_ISIMPORT);
        // The heading takes the channel's display name from Constants.CHANNELMAP by channelId,
        // then adds the variety and city names.
        tvHangqingTitle.setText(Constants.CHANNELMAP.get(channelId) + "频道  " + varietyName + "  " + cityName + "行情");
        // Resets paging so that a reused instance starts again from the first page.
        currentPage = 1;
        getData(true);
    }

    /**
     * Only the first load passes true, so the progress dialog shows on that load and not on
     * refresh or load-more.
     */
    private void getData(boolean showProgress) {
        OnNextBaseAdapter<MarketListResults> onNextListener = new OnNextBaseAdapter<MarketListResults>() {
            @Override
            public void onNext(MarketListResults returnData) {
                // A success value of 1 means the page arrived; any other value shows the server's
                // message and leaves the list unchanged.
                if (returnData.getSuccess() == 1) {
                    setData(returnData);
                } else {
                    ToastUtil.showMsg_By_String(getContext(), returnData.getMessage(), 0);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                // The filter fields and currentPage are read inside getObservable, not at the
                // moment getData is called.
                return retrofit.create(GZJ_DataApi.class).getHangQingList(
                        App.getAppComponent().getParamsHelper()
                                .createGetHangQingList(channelId, varietyId, cityName, isImport, currentPage)
                );
            }
        };
        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);
        dataApi.setShwoPd(showProgress);
        HttpManager manager = new HttpManager(onNextListener, this);
        // A JSONException is only printed; the user gets no message and the list indicators are
        // not reset by this path.
        try {
            manager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares currentPage with the server's totalPage. With a total of 5, page 5 shows its items
     * and marks the list as finished, and page 2 shows its items and enables load-more. Page 6
     * resets currentPage to 5, shows the no-more toast and gives the adapter nothing new.
     */
    private void setData(MarketListResults returnData) {
        //没有更多数据
        if (currentPage == returnData.getTotalPage()) {
            adapter.setDatas(returnData.getInfoList());
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setNoMore(true);
        } else if (currentPage < returnData.getTotalPage()) {
            mRecyclerView.setLoadingMoreEnabled(true);
            adapter.setDatas(returnData.getInfoList());
        } else {
            currentPage = returnData.getTotalPage();
            ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.nomore_loading), 0);
        }
        // Runs after every response, including the case past the last page.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onItemClick(View view, int position, Object t) {
        // The cast requires the adapter's items for this list to be
        // MarketListResults.InfoListBean.
        getIsNewsHasPurchased((MarketListResults.InfoListBean) t);

    }

    private void getIsNewsHasPurchased(final MarketListResults.InfoListBean data) {
        OnNextBaseAdapter<Purchased> onNextListener = new OnNextBaseAdapter<Purchased>() {
            @Override
            public void onNext(Purchased returnData) {
                if (returnData.getSuccess() == 1) {
                    setHasAuthReadMarket(returnData, data);
                } else {
                    ToastUtil.showMsg_By_String(getContext(), returnData.getMessage(), 0);
                }
            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(GZJ_DataApi.class).
                        getIsNewsHasPurchased(
                                App.getAppComponent().getParamsHelper()
                                        .createIsNewsHasPurchased("2", data.getNewsid(), 0)
                        );
            }
        };
        // No progress flag is set here, unlike getData, so the request keeps DataApi's default.
        dataApi.setBaseUrl(ProjectConfig.GZJBASEURL);
        HttpManager httpManager = new HttpManager(onNextListener, this);
        try {
            httpManager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置是否有权限访问行情列表
     */
    private void setHasAuthReadMarket(Purchased returnData, MarketListResults.InfoListBean data) {
        // Purchased values 0 and 3 refuse access with a toast; every other value opens the detail
        // page.
        if (returnData.Purchased == 0 || returnData.Purchased == 3) {/*没有阅读权限*/
            ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.toast_no_auth_read_news) + getResources().getString(R.string.title_market), 0);
        } else {
            Bundle bundle = new Bundle();
            // The whole item travels to the detail page under the "data" key, so InfoListBean must
            // be Serializable for putSerializable.
            bundle.putSerializable("data", data);
            HangQingDetailFragment instance = HangQingDetailFragment.newInstance(bundle);
            // If the fragment returned by newInstance is already added, it is shown and reloaded
            // in place. Otherwise it is started in fl_data_content.
            if (instance.isAdded()) {
                showFragment(instance);
                instance._initData();
            } else {
                startFragment(R.id.fl_data_content, instance, true);
            }
        }
    }

}
