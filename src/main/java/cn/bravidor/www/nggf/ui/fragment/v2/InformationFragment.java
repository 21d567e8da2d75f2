/*
 * Shows the news list for one channel, with a grid menu of channels above a row of column tabs. On
 * view creation it injects and attaches the presenter, builds the list, header and tabs, then asks
 * the presenter for the starting channel's menu; the presenter answers through showTabBar and
 * showNews. Channelid and mPage are shared by the menu, tab, refresh and load-more callbacks, and
 * each of them requests a page for the current channel and the selected tab. Tapping a news item
 * asks the presenter whether it is purchased, and showNewsHasPurchased then either refuses with a
 * toast or opens a detail fragment.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.InformationContact;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.model.bean.Purchased;
import cn.bravidor.www.nggf.presenter.fragment.InformationPresent;
import cn.bravidor.www.nggf.ui.adapter.v2.AdapterInformation;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.MyRecycleView;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;
import cn.bravidor.www.nggf.view.menu.MenuBean;
import cn.bravidor.www.nggf.view.menu.MenuPagerAdapter;
import cn.bravidor.www.nggf.view.menu.MenuView;
import cn.bravidor.www.nggf.view.menu.MenuViewPager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：资讯新闻
 */

public class InformationFragment extends RxBaseFragment<InformationPresent> implements InformationContact.View, MyRecycleView.OnItemClickListenser<NewsResults.News> {

    @BindView(R.id.recyclerView)
    MyRecycleView mRecyclerView;
    @BindView(R.id.returntop)
    ImageButton returntop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.menuview)
    MenuViewPager menuview;
    @BindView(R.id.back)
    ImageView back_btn;

    /**
     * One-based page of the current column. Load-more raises it, refresh lowers it but not below
     * 1, and a tab selection resets it to 1. showNews pulls it back when the server reports fewer
     * pages.
     */
    private int mPage = 1;

    private AdapterInformation mAdapter;
    private LinearLayoutManager layoutManager;
    static InformationFragment fragment;
    public static final String BUNDLE_CHANNELID = "Channelid";
    private TabLayout tab;

    private Bundle data;

    /**
     * Channel id sent with every data request. It is set in _initData and replaced on each menu
     * click.
     */
    private String Channelid;

    public final static String ADAPTERTYPE = "adaptertype";//要传给fragment的参数


    /**
     * Each call overwrites the static field, so it holds the most recently created instance
     * until that instance is destroyed.
     */
    public static InformationFragment newInstance(Bundle bundle) {

        fragment = new InformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before _initAll, because every init step uses the bound widgets.
        unbinder = ButterKnife.bind(this, view);
        _initAll(view);

        return view;
    }

    /**
     * The order matters: the presenter must be injected and attached before any request, and the
     * adapter must exist before _initData can trigger showNews.
     */
    private void _initAll(View view) {
        _init();
        _initRecycleView();
        _initHeader(view);
        _initData();
    }

    private void _init() {
        // Injection fills mPresenter, so it has to run before attachView or that call would hit a
        // null field.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    private void _initHeader(View view) {
        // The tab row is looked up by hand rather than bound, and it must be assigned before
        // _initColumnView adds its listener.
        tab = (TabLayout) view.findViewById(R.id.tab_menu_layout);
        // 设备类型固定为手机，菜单和标题栏总是显示
        if (!"phone".equals("pad")) {
            menuview.setVisibility(View.VISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
            back_btn.setVisibility(View.GONE);
            tvTitle.setText(getResources().getString(R.string.title_information));
            _initMenuView();
        }
        _initColumnView();
    }

    private void _initMenuView() {
        List<View> views = new ArrayList<>();
        List<MenuBean> menuBeen = new ArrayList<>();
        // The same index i reads INFORMATION_PIC_ID and later maps back to INFORMATION_ID, so
        // those arrays have to be at least as long as INFORMATION_CHANNEL.
        for (int i = 0; i < Constants.INFORMATION_CHANNEL.length; i++) {
            MenuBean bean = new MenuBean(Constants.INFORMATION_CHANNEL[i], Constants.INFORMATION_PIC_ID[i], i);
            menuBeen.add(bean);
        }
        MenuView menuView = new MenuView(getContext());
        menuView.isNeedChangeBg(true);
        menuView.setOnMenuItemClickListenser(new MenuView.OnMenuItemClickListenser() {
            @Override
            public void onMenuClick(MenuBean bean) {
                // The bean's stored position is the loop index i, which selects the matching
                // channel id.
                Channelid = Constants.INFORMATION_ID[bean.getPoistion()];
                mPresenter.setMenu(Channelid);
            }
        });
        views = menuView.getViews(menuBeen, 5, 2, menuview);
        MenuPagerAdapter adapter = new MenuPagerAdapter(getContext(), views);
        menuview.setAdapter(adapter);
    }

    private void _initColumnView() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                // A newly selected column starts again at its first page.
                mPage = 1;
                mPresenter.getData(Channelid, tabItem.getPosition(), mPage);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {
                // Tapping the tab that is already selected reloads page 1 of that column.
                mPage = 1;
                mPresenter.getData(Channelid, tabItem.getPosition(), mPage);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public void _initData() {
        if ("phone".equals("pad")) {
            data = getArguments();
            Channelid = data.getString(BUNDLE_CHANNELID);
        } else {
            // The two literals differ, so the comparison is false and this branch runs: the first
            // channel id is the start channel.
            Channelid = Constants.INFORMATION_ID[0];
        }

        mPresenter.setMenu(Channelid);

    }


    @Override
    public void showTabBar(String[] array) {
        // Clears the previous channel's columns before the new ones are added.
        tab.removeAllTabs();
        tab.refreshDrawableState();
        tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorAccent));
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < array.length; i++) {
            // Adding the first tab as selected fires onTabSelected, which resets mPage and loads
            // page 1 of column 0. An empty array adds no tabs and loads nothing.
            if (i == 0) {
                tab.addTab(tab.newTab().setText(array[i]), i, true);
            } else {
                tab.addTab(tab.newTab().setText(array[i]), i, false);
            }
        }
    }

    @Override
    public void showNews(NewsResults data) {
        // Both calls are made because the response may answer either a pull-refresh or a
        // load-more.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        // Example with 3 total pages: page 3 shows the data and turns off load-more, page 2 shows
        // it and keeps load-more on, and page 4 (an overshoot from load-more) sets mPage back to 3
        // and only shows a toast. A total of 0 falls through to the third branch, since mPage is
        // at least 1 there.
        if (mPage == data.getTotalPage()) {
            mAdapter.setDatas(data.newses);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setNoMore(true);
        } else if (mPage < data.getTotalPage()) {
            mRecyclerView.setLoadingMoreEnabled(true);
            mAdapter.setDatas(data.newses);
        } else if (data.getTotalPage() == 0) {
            mPage = 1;
            mAdapter.setDatas(data.newses);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setNoMore(true);
        } else {
            // Clamping means the next refresh steps back from the last real page, not from the
            // overshoot.
            mPage = data.getTotalPage();
            ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.nomore_loading), Toast.LENGTH_SHORT);
        }
        // Runs after every branch, including the no-more toast.
        mRecyclerView.scrollToPosition(0);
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
                // Refresh steps back one page: from page 3 a pull requests page 2, and page 1
                // stays at 1.
                if (mPage != 1) {
                    mPage--;
                }
                mPresenter.getData(Channelid, tab.getSelectedTabPosition(), mPage);
            }

            @Override
            public void onLoadMore() {
                // Requests the next page. If it passes the total, showNews handles that.
                mPage++;
                mPresenter.getData(Channelid, tab.getSelectedTabPosition(), mPage);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, NewsResults.News newsBean) {
        //当所查看的新闻没有type的时候为它设置一个type为1的新闻
        if (newsBean.getType() == null) {
            newsBean.setType("1");
        }

        // The bean goes to the presenter with the type set above and comes back in
        // showNewsHasPurchased.
        mPresenter.getIsNewsHasPurchased(newsBean);

    }

    @Override
    public void showNewsHasPurchased(Purchased p, NewsResults.News newsBean) {
        // Purchase codes 0 and 3 block reading. Any other code opens the article.
        if (p.Purchased == 0 || p.Purchased == 3) {
            //判断权限(无打开权限，提升用户升级权限)
            ToastUtil.showMsg_By_String(getContext(), getResources().getString(R.string.toast_no_auth_read_news) + getResources().getString(R.string.title_information), Toast.LENGTH_SHORT);
        } else {
            String guid = App.mGUID;
            // The account named testaccount is replaced by a fixed GUID in the request.
            if (App.mGUID.equals("testaccount")) {
                guid = "YOUR_TEST_ACCOUNT_GUID";
            }
            // The detail URL combines the base address, news id, device IMEI and GUID, with fixed
            // type and mode values.
            String url = ProjectConfig.GZJBASEURL + "index.php?mod=news&action=GetNewsOrMrhqHtml&id=" + newsBean.getNewsid() + "&SignCS=" + App.mDevice.getImei() + "&type=1&GUID=" + guid + "&AppMode=5";
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("pingjia", true);
            bundle.putString("newsType", newsBean.getType());
            bundle.putString("newsId", newsBean.getNewsid());
            bundle.putString("newsdate", newsBean.getNdate());
            bundle.putString("newstitle",newsBean.getNtitle());
            NewsDetailHTMLFragment fragment = NewsDetailHTMLFragment.newInstance(bundle);
            if (!"phone".equals("pad")) {
                // Sensor orientation lets the detail page rotate with the device.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            // If the detail fragment is already attached, it is shown and reloaded in place.
            // Otherwise it is started in the content container.
            if (fragment.isAdded()) {
                showFragment(fragment);
                fragment._initData();
            } else {
                startFragment(R.id.fl_data_content, fragment, true);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only while it still points to this instance, so a newer
        // instance from newInstance is not dropped.
        if (fragment == this) {
            fragment = null;
        }
    }
}
