/*
 * Runs the home screen: a horizontal top menu, a tree-shaped second menu in a list, and a content
 * frame whose fragments follow menu clicks. MenuPresenter drives it: _initData asks it to build
 * the menus, and it answers through showMainMeun, showSecondMenu, UpdateSecondMenu,
 * showCommonDataMenu, showSearchDataMenu, showType and showFragment. Leaf clicks in the tree
 * either open a fragment through showFragment2 or go back to the presenter. A news bundle from the
 * "hotnews" intent extra sits in the static data field; it steers the tree to its eleventh entry,
 * and the news leaf sets it back to null after opening it.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.contact.MenuContact;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.presenter.MenuPresenter;
import cn.bravidor.www.nggf.ui.adapter.NodeTreeAdapter;
import cn.bravidor.www.nggf.ui.adapter.TopMenuAdapter;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.WebViewFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.NewsDetailHTMLFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsRealTimeDataFragment;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.util.LinkedList;
import java.util.List;

public class HomeActivity extends BaseActivity<MenuPresenter> implements MenuContact.View, BaseActivity.OnSearchListenser {
    private static final String TAG = "HomeActivity";

    @BindView(R.id.expanded_menu)
    ListView expandedMenu;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_dataType)
    TextView tvDataType;
    @BindView(R.id.tv_dataChoose)
    TextView tvDataChoose;
    @BindView(R.id.tv_commonData)
    TextView tvCommonData;
    @BindView(R.id.ll_dataType)
    LinearLayout llDataType;
    @BindView(R.id.rc_topMenu)
    RecyclerView rcTopMenu;
    @BindView(R.id.rv_common_data)
    RecyclerView rvCommonDataMenu;
    @BindView(R.id.fl_data_content)
    FrameLayout flDataContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    private TopMenuAdapter menuAdapter;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager2;
    private NodeTreeAdapter nodeTreeAdapter;
    private List<TreeFirstBean> mDatas;
    private FragmentManager fragmentManager;
    /**
     * FLAG of the current top menu item, set from the first item in showMainMeun and then on each
     * top-menu click; showSecondMenu compares it with "0".
     */
    private String flag;
    /**
     * Top-menu item and position from the last click, replayed by tv_dataChoose; until a click
     * happens they are null and 0, the same arguments _initData passes.
     */
    private TreeFirstBean currentTreeFirstBean;
    private int treeFirstPosition = 0;

    public static String defaultStatus = "";

    /**
     * Static, so it is shared by every HomeActivity instance and outlives the one that set it.
     */
    public static Bundle data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_pad;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets _initData read the new "hotnews" extra through
        // getIntent().
        setIntent(intent);
        Log.e(TAG, "onNewIntent: ");
        _initData();
    }

    @Override
    protected void _init() {
        Log.e(TAG, "_init: " );
        // The presenter has to be injected before attachView, which dereferences mPresenter.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);


        // 隐藏文字
        ((ImageView) findViewById(R.id.sg_index_logo)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.index_logo)).setVisibility(View.GONE);

        llDataType.setBackgroundColor(getResources().getColor(R.color.sg_index_left_menu));
        llDataType.setGravity(Gravity.LEFT);
        tvDataType.setTextColor(Color.BLACK);
        tvDataType.setPadding(5,10,16,10);

        expandedMenu.setBackgroundColor(getResources().getColor(R.color.sg_index_left_menu));

        // This must be assigned before _initRecyclerView, because that call goes on to _initData,
        // whose menu callbacks use fragmentManager.
        fragmentManager = getSupportFragmentManager();

        _initRecyclerView();
    }

    private void _initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTopMenu.setLayoutManager(layoutManager);
        rvCommonDataMenu.setLayoutManager(layoutManager2);

        // 初始化进行加载
        _initData();
    }

    private void _initData() {
        Log.e(TAG, "_initData: ");
        // Null when the intent has no "hotnews" bundle, which selects the plain menu below.
        data = getIntent().getBundleExtra("hotnews");
        mPresenter._initMenu();

        if (data == null) {
            mPresenter.setMenu(null, 0);
        } else {
            // Reads mDatas, which only showMainMeun assigns, so that callback must already have
            // delivered at least eleven top items; otherwise this throws. Index 10 is both the
            // item and the position.
            mPresenter.setMenu(mDatas.get(10), 0 + 10);
        }
    }

    @Override
    public void showMainMeun(List<TreeFirstBean> mDatas) {
        this.mDatas = mDatas;
        menuAdapter = new TopMenuAdapter(App.getAppComponent().getContext(), mDatas);
        // Only item 0 is read here, so an empty list throws IndexOutOfBoundsException.
        flag = mDatas.get(0).getFLAG();
        rcTopMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new TopMenuAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, TreeFirstBean bean, int position) {
                // Before loading another top item, every fragment is hidden and the whole back
                // stack is popped, so no page from the previous menu stays visible.
                hideAllFragment();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    if (!fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
                        Log.e(TAG, "onItemClick: 出栈失败");
                    }
                }
                // Uses the adapter created by the first showSecondMenu call; a click before that
                // call would hit null.
                nodeTreeAdapter.setStrMatchers(null);
                currentTreeFirstBean = bean;
                treeFirstPosition = position;
                flag = bean.getFLAG();
                mPresenter.setMenu(bean, position);
            }
        });
    }

    @Override
    public void showSecondMenu(final LinkedList<Node> list, int position) {
        // Reset on every tree load; the static field is written here and read elsewhere.
        defaultStatus = "";

        // The first load creates the adapter and its leaf-click routing; later loads only swap the
        // data, so the listener is attached once.
        if(nodeTreeAdapter == null) {
            nodeTreeAdapter = new NodeTreeAdapter(this, null, list, mPresenter, 0);
            nodeTreeAdapter.setOnNodeItemClickListener(new NodeTreeAdapter.OnNodeItemClickListener() {
                @Override
                public void onItemClick(int position, Node node, int viewType) {
                    // Only leaves open content. The id and parent id are turned into strings and
                    // matched in order: the first PS channel id, then children of the second PS
                    // channel, of "m_menu_zx", then of "m_menu_hq". Anything else goes to the
                    // presenter.
                    if (node.isLeaf()) {
                        String id = "" + node.get_id();
                        String parentId = "" + node.get_parentId();
                        if (id.equals(Constants.PS_CHANNEL_ID[0])) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("dataType", PsFragment.DATATYPE_NEWS);
                            PsFragment psHangzhouFragment = PsFragment.newInstance(bundle);
                            showFragment2(psHangzhouFragment, true);
                        } else if (parentId.equals(Constants.PS_CHANNEL_ID[1])) {

                            // With a null name and flags 0 this pops only the top back-stack
                            // entry, one step back, before the real-time page is pushed.
                            fragmentManager.popBackStackImmediate(null, 0);

                            Bundle bundle = new Bundle();
                            bundle.putString("MDC", id);

                            PsRealTimeDataFragment psRealTimeDataFragment = PsRealTimeDataFragment.newInstance(bundle);
                            showFragment2(psRealTimeDataFragment, true);
                        } else if (parentId.equals("m_menu_zx")) {

                            Bundle bundle = new Bundle();
                            // Leaf "1010" under "m_menu_zx" opens the pending pushed news item if
                            // one is waiting in data, and otherwise the hot-news list.
                            if (id.equals("1010")) {
                                if (data != null) {
                                    String newId = data.getString("id");
                                    String newTile = data.getString("title");
                                    String newDate = data.getString("date");

                                    // The detail URL carries the device IMEI, the app GUID and the
                                    // news id from the bundle, with mode 2 and AppMode=1. The same
                                    // construction appears in showFragment3.
                                    String url = ProjectConfig.GZJBASEURL + "news.php?action=GetDcPushMessageHtml" + "&SignCS=" + App.mDevice.getImei() + "&GUID=" + App.mGUID + "&id=" + newId + "&mode=" + 2;
                                    url = url + "&AppMode=1";

                                    data.putString("url", url);
                                    data.putBoolean("pingjia", true);
                                    data.putString("newsType", "n");
                                    data.putString("newsId", newId);
                                    data.putString("newsdate", newDate);
                                    data.putString("newstitle", newTile);

                                    NewsDetailHTMLFragment newsDetailHTMLFragment = NewsDetailHTMLFragment.newInstance(data);
                                    showFragment2(newsDetailHTMLFragment, true);
                                    // Clearing the static bundle makes the next click on this leaf
                                    // open the hot-news list, and stops later tree loads from
                                    // jumping to entry 10.
                                    data = null;
                                } else {
                                    HotNewListFragment hotFragment = HotNewListFragment.newInstance(getIntent().getExtras());
                                    showFragment2(hotFragment, true);
                                }
                            } else {
                                bundle.putString("Channelid", id);
                                InformationFragment informationFragment = InformationFragment.newInstance(bundle);
                                showFragment2(informationFragment, true);

                            }

                        } else if (parentId.equals("m_menu_hq")) {

                            Bundle bundle = new Bundle();
                            bundle.putString("channelId", id);

                            HangQingChooseFragment hangQingFragment = HangQingChooseFragment.newInstance(bundle);
                            showFragment2(hangQingFragment, true);
                        } else {
                            mPresenter.getFragment(position, node, viewType);

                        }
                    }
                }
            });
            expandedMenu.setAdapter(nodeTreeAdapter);
        } else {
            nodeTreeAdapter.setStrMatchers(null);
            if(data != null){
                // While a pushed news bundle is pending, position 10 is forced, matching the
                // list.get(10) expansion below.
                nodeTreeAdapter.setData(list, 10);
            }else{
                nodeTreeAdapter.setData(list, position);
            }
        }
        if(data != null){
            // Needs at least eleven nodes in list.
            nodeTreeAdapter.autoExpand(list.get(10));
        }else {
            List<Fragment> fragments = fragmentManager.getFragments();
            // With no fragments attached yet, the first node is expanded so that its content
            // opens.
            if(fragments.size() == 0){
                nodeTreeAdapter.autoExpand(list.get(0));
            } else {
                boolean flag_fragment = false;
                for(Fragment f: fragments){
                    if (f instanceof DataMainFragment){
                        flag_fragment = true;
                    }
                }

                // Example: with flag "0" and a DataMainFragment attached, position 1 leads to
                // showAllFragemnt, which brings that fragment back, while position 2 still expands
                // node 0. Any other flag, or no DataMainFragment, also expands node 0.
                if(position == 2 || !(flag.equals("0") && flag_fragment)) {
                    nodeTreeAdapter.autoExpand(list.get(0));
                } else {
                    if(flag.equals("0")  && flag_fragment){
                        showAllFragemnt();
                    }
                }
            }

        }
    }

    @Override
    public void UpdateSecondMenu(LinkedList<Node> list, int position) {
        // Only position 4 is passed on to the adapter; every other position is applied as 0.
        if (position == 4) {
            nodeTreeAdapter.setData(list, position);
        } else {
            nodeTreeAdapter.setData(list, 0);
        }
    }

    public void showFragment3() {
        // Needs data to be non-null; unlike the tree click path, data is not cleared afterwards.
        String newId = data.getString("id");
        String newTile = data.getString("title");
        String newDate = data.getString("date");

        String url = ProjectConfig.GZJBASEURL + "news.php?action=GetDcPushMessageHtml" + "&SignCS=" + App.mDevice.getImei() + "&GUID=" + App.mGUID + "&id=" + newId + "&mode=" + 2;
        url = url + "&AppMode=1";

        data.putString("url", url);
        data.putBoolean("pingjia", true);
        data.putString("newsType", "n");
        data.putString("newsId", newId);
        data.putString("newsdate", newDate);
        data.putString("newstitle", newTile);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        NewsDetailHTMLFragment newsDetailHTMLFragment = NewsDetailHTMLFragment.newInstance(data);
        String fragmentTag = newsDetailHTMLFragment.getClass().getSimpleName();
        // Replace takes out whatever is in the content frame. Naming the back-stack entry after
        // the fragment class lets a later pop by name reach it.
        fragmentTransaction.replace(R.id.fl_data_content, newsDetailHTMLFragment, fragmentTag);
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
    }

    @Override
    public void showType(String title, int resId) {
        tvDataType.setText(title);
        if(resId == 0) {
            // resId 0 means no icon and clears any drawable left from an earlier call.
            tvDataType.setCompoundDrawables(null, null, null, null);
        }else{
            Drawable shuaxinmoren = getResources().getDrawable(resId);//获得图片信息
            // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
            // minimum size first.
            shuaxinmoren.setBounds(0, 0,shuaxinmoren.getMinimumWidth(),shuaxinmoren.getMinimumHeight());
            tvDataType.setCompoundDrawablePadding(10);
            tvDataType.setCompoundDrawables(shuaxinmoren, null, null, null);
        }
    }

    @Override
    public void showCommonDataMenu(LinkedList<Node> list, int position) {
        nodeTreeAdapter.setData(list, position);
        showAllFragemnt();
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        String TAG = fragment.getClass().getSimpleName();
        // The local list is filtered down to DataMainFragment instances. After that, contains()
        // can match only a DataMainFragment that is already attached, and that one is reshown and
        // reloaded instead of being added again.
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (fragments.size() > 0) {
            for(int i = fragments.size() - 1; i >= 0; i--) {
                // 避免清除掉DataMainFragment页面
                if( !(fragments.get(i) instanceof DataMainFragment) ) {
                    fragments.remove(i);
                }
            }
        }

        if(fragments.contains(fragment)) {
            if (fragment instanceof DataMainFragment){
                if (!fragment.isVisible()) {
                    showAllFragemnt();
                    fragmentTransaction.show(fragment);
                }
                fragment._initData();
            }
        } else {
            // 先隐藏以前显示过的fragment
            hideAllFragment();
            String shejiQuanxian ;
            shejiQuanxian = App.getAppComponent().getPreferencesHelper().getXgQuanxian();
            if(fragment instanceof DataMainFragment || fragment instanceof WebViewFragment){
                System.out.println("-----add_this="+this);

                // The tag is the simple class name, the same scheme showFragment2 uses to find
                // fragments again.
                fragmentTransaction.add(R.id.fl_data_content, fragment, TAG);
            } else {
                shejiQuanxian.equals("");
                if (fragments.size() > 0) {
                    // Hides the last DataMainFragment left in the filtered list, if any, before
                    // the new fragment is added.
                    fragmentTransaction.hide(fragments.get(fragments.size() - 1));
                }
                fragmentTransaction.add(R.id.fl_data_content, fragment, TAG);
            }
        }
        fragmentTransaction.commit();
    }

    private void showFragment2(BaseFragment fragment, boolean isAddToBackStatck) {

        // With false nothing happens; every caller shown here passes true.
        if (isAddToBackStatck) {
            String TAG = fragment.getClass().getSimpleName();
            // 之前是否添加过
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Fragments are tagged by simple class name, so there is at most one tagged instance
            // per class. When it exists, it is removed and the fragment passed in takes its place.
            BaseFragment newFragment = (BaseFragment) fragmentManager.findFragmentByTag(TAG);
            if (newFragment != null) {

                // 在显示之前将之前的状态都去除
                if (!fragmentManager.popBackStackImmediate(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
                    Log.e(HomeActivity.TAG, "showFragment2: 出栈失败sss" + TAG);
                    fragmentTransaction.remove(newFragment);
                } else {
                    Log.e(HomeActivity.TAG, "showFragment2: 出栈成功sss" + TAG);
                }

                // The new instance always replaces the old one, even when its arguments are the
                // same.
                fragmentTransaction.add(R.id.fl_data_content, fragment, TAG);
                fragmentTransaction.addToBackStack(TAG);
                Log.e(HomeActivity.TAG, "showFragment2: ");
            } else {
                // Not found by tag: it is added with a back-stack entry unless it is already
                // attached, in which case it is only shown.
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_data_content, fragment, TAG);
                    fragmentTransaction.addToBackStack(TAG);
                } else {
                    fragmentTransaction.show(fragment);
                }
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * 显示搜索后的条件
     *
     * @param list
     * @param strings 搜索过程中输入的字符
     */
    @Override
    public void showSearchDataMenu(LinkedList<Node> list, String[] strings) {
        // Matchers are set before the data, so the adapter has the search terms when the filtered
        // list arrives.
        nodeTreeAdapter.setStrMatchers(strings);
        nodeTreeAdapter.setData(list, 0);
    }

    @OnClick({R.id.iv_search, R.id.tv_dataChoose, R.id.tv_commonData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                inputTitleDialog(this);
                break;
            case R.id.tv_commonData:
                // Both menu buttons clear the search terms before asking the presenter for a
                // non-search menu.
                nodeTreeAdapter.setStrMatchers(null);
                mPresenter.setCommonDataMenu(null);
                break;
            case R.id.tv_dataChoose:
                nodeTreeAdapter.setStrMatchers(null);
                // Reloads the last clicked top item; before any click this is (null, 0), as at
                // startup.
                mPresenter.setMenu(currentTreeFirstBean, treeFirstPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void doSearch(String keyword) {
        // A keyword of only whitespace shows a toast instead of searching.
        if (keyword.trim().length() > 0) {
            showType(getResources().getString(R.string.searchConditon) + keyword,0);
            // The untrimmed text is split, so leading spaces give an empty first term: " a b"
            // becomes ["", "a", "b"].
            String[] regex = keyword.split("\\s+");

            mPresenter.searchMenu(regex);
        } else {
            ToastUtil.showMsg_By_String(this, getResources().getString(R.string.toast_please_keys), Toast.LENGTH_SHORT);
        }
    }

    private void hideAllFragment() {
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each attached fragment is hidden in one transaction, DataMainFragment included.
        for (Fragment fragment : fragments) {
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.commit();
    }

    private void showAllFragemnt(){
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            // Shows DataMainFragment and hides every other attached fragment.
            if (fragment instanceof DataMainFragment) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        // Prints the instance identity, matching the "-----add_this" print in showFragment, so
        // fragment adds can be traced to a particular activity instance.
        System.out.println("-----onDestroy_this="+this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        System.out.println("-----onCreate_this="+this);
        super.onCreate(savedInstanceState);
    }
}
