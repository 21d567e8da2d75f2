/*
 * Lists hot news page by page and opens a tapped story in an HTML detail page. The base class
 * inflates the layout named by getLayoutId. onCreateView then binds views, injects and attaches
 * the presenter, and sets up the recycler view, after which the header step requests page 1. The
 * presenter answers through showNews, which fills the adapter and enables or ends load-more by
 * comparing mPage with the total page count. A tap builds a detail URL and a Bundle of news
 * fields, then starts or re-shows NewsDetailHTMLFragment.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.HotNewContact;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.bean.xgNewsResults;
import cn.bravidor.www.nggf.presenter.fragment.HotNewsPresent;
import cn.bravidor.www.nggf.ui.adapter.v2.AdapterInformation;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MyRecycleView;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotNewListFragment extends RxBaseFragment<HotNewsPresent> implements MyRecycleView.OnItemClickListenser,HotNewContact.View {

    /**
     * Current 1-based page, shared by the refresh and load-more handlers and pulled back by
     * showNews when it passes the last page.
     */
    private int mPage = 1;

    private LinearLayoutManager layoutManager;
    private TabLayout tab;
    private AdapterInformation mAdapter;
    private Bundle data;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    MyRecycleView mRecyclerView;
    @BindView(R.id.returntop)
    ImageButton returntop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.back)
    ImageView back_btn;

    public static final String BUNDLE_CHANNELID = "Channelid";
    private String Channelid;

    /**
     * Creates a new fragment on every call and attaches the given arguments to it.
     */
    public static HotNewListFragment newInstance(Bundle data) {
        HotNewListFragment fragment = new HotNewListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from the base class, built from getLayoutId; binding follows so the init
        // steps can reach their fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Injection and attachView must precede _initHeader, because it ends by calling
        // mPresenter.getData.
        _init();
        _initRecycleView();
        _initHeader(view);
        return view;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotnews;
    }
    private void _init() {
        // Dagger sets mPresenter here; until this runs, the presenter is null.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    private void _initHeader(View view) {
        if (!"phone".equals("pad")) {//如果不是平板
            rlTitle.setVisibility(View.VISIBLE);
            back_btn.setVisibility(View.GONE);
            String xw_title = getResources().getString(R.string.title_xg_name);
            tvTitle.setText(xw_title);

        }
        _initColumnView();

    }

    /**
     * Restarts at page 1; the presenter's answer arrives in showNews.
     */
    private void _initColumnView() {
        mPage = 1;
        mPresenter.getData(mPage);
    }

    private void _initRecycleView() {
        mAdapter = new AdapterInformation(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecoration(getActivity(), 0));
        mRecyclerView.setReturnTopView(returntop);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh steps back one page, stopping at 1, and asks the presenter for it again.
                if (mPage != 1) {
                    mPage--;
                }
                mPresenter.getData(mPage);
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting; showNews clamps mPage if the server has fewer pages.
                mPage++;
                mPresenter.getData(mPage);
            }
        });

    }


    @Override
    public void showNews(NewsResults returnData) {

        // Both indicators are ended first, because either gesture may have started the request.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        // With a total of 4: page 4 shows its items and stops load-more, and page 2 shows its
        // items and enables load-more. Page 5 sets mPage back to 4 and only shows a toast.
        if (mPage == returnData.getTotalPage()) {
            mAdapter.setDatas(returnData.newses);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setNoMore(true);
        } else if (mPage < returnData.getTotalPage()) {
            mRecyclerView.setLoadingMoreEnabled(true);
            mAdapter.setDatas(returnData.newses);
        } else {
            mPage = returnData.getTotalPage();
            ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.nomore_loading), 0);
        }
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Builds the detail link from the GZJ base URL, the device IMEI, App.mGUID and the news id,
     * with mode 2 and AppMode 5. The news fields go into a Bundle for NewsDetailHTMLFragment.
     */
    public void showNewsHasPurchased(NewsResults.News news, xgNewsResults returnData) {
        String GUID = App.mGUID;
        if (GUID.equals("testaccount")) {
            GUID = "testaccount";
        }
        String newsid = news.getNewsid();
        String type = news.getType();
        String ndate=news.getNdate();
        String ntitle=news.getNtitle();
        String dcUrl = ProjectConfig.GZJBASEURL + "news.php" +
                "?action=GetDcPushMessageHtml&SignCS=" + App.mDevice.getImei() + "&GUID=" + GUID +
                "&id=" + newsid + "&mode=2";
        String url = dcUrl + "&AppMode=" + 5;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("pingjia", true);//需不需要加载评价布局
        bundle.putString("newsType", type);
        bundle.putString("newsId", newsid);
        bundle.putString("newsdate", ndate);
        bundle.putString("newstitle", ntitle);
        bundle.putString("", "hot");

        NewsDetailHTMLFragment instance = NewsDetailHTMLFragment.newInstance(bundle);

        if (!"phone".equals("pad")) {//如果不是平板
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        // An instance that is already added is shown and reloaded in place; otherwise it is
        // started in fl_data_content.
        if (instance.isAdded()) {
            showFragment(instance);
            instance._initData();
        } else {
            int id;
            if ("phone".equals("pad")) {
                id = R.id.fl_data_content;
            } else {
                id = R.id.fl_data_content;
            }
            startFragment(id, instance, true);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object t) {
        // Items must be NewsResults.News; the second argument is passed as null.
        showNewsHasPurchased((NewsResults.News) t, null);
    }
}
