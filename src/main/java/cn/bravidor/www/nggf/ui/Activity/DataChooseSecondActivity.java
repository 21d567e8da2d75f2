/*
 * Second step of data selection: it shows a tree of menu nodes, either for the top-level entry
 * chosen earlier or for a keyword search, and sends the picked leaf or common-data entry on to
 * HomeActivity. _init reads the position, an optional node and saved expanded positions from the
 * intent extras. The presenter then builds the tree and calls back showSecondMenu, which replays
 * those expansions. When a node came in with the extras, choices are returned through setResult
 * instead of starting HomeActivity. Back always starts a fresh ChooseDataTypeActivity.
 */
package cn.bravidor.www.nggf.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.contact.HomeContact;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.presenter.HomePresenter;
import cn.bravidor.www.nggf.ui.adapter.CommonDataMenuAdapter;
import cn.bravidor.www.nggf.ui.adapter.NodeTreeAdapter;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DataChooseSecondActivity extends BaseActivity<HomePresenter> implements HomeContact.View {
    private static final String TAG = "DataChooseSecondActivit";

    /**
     * Set only when firstMenuPosition is 0 or more; it stays null in search mode.
     */
    private TreeFirstBean treeFirstBean;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.expanded_menu)
    ListView expandedMenu;
    @BindView(R.id.rv_common_data)
    RecyclerView rvCommonDataMenu;
    @BindView(R.id.llcommondata)
    LinearLayout llcommondata;
    private CommonDataMenuAdapter commonDataMenuAdapter;
    private GridLayoutManager gridlayoutManager;
    private GreenDaoHelper dbHelper;
    private Bundle mBundle;
    /**
     * Index into getAllTreeFirstBeans, or -1 when the screen shows keyword search results.
     */
    private int firstMenuPosition = 0;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Raw search text; keys holds it split on whitespace and is passed to the tree adapter as
     * matchers.
     */
    private String strSearchKeys;
    private String[] keys;

    /**
     * Non-null means a node arrived through the extras; this switches leaf and common-data picks
     * from startActivity to setResult.
     */
    private Node<String> node;
    /**
     * Positions to expand again once the tree is shown, replayed in stored order.
     */
    private List<Integer> choosePositions;
    private NodeTreeAdapter nodeTreeAdapter;
    private String callBackCommonId = "";

    @Override
    protected void _init() {
        //绑定初始化数据
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // The intent used by back navigation is created here, so back2DataChoost needs _init to
        // have run.
        intent = new Intent();
        dbHelper = App.getAppComponent().getDbHelper();
        //获取数据
        mBundle = getIntent().getExtras();
        // Defaults to 0 when the extra is absent; ChooseDataTypeActivity passes -1 for a search.
        firstMenuPosition = mBundle.getInt("firstMenuPosition", 0);
        node = (Node<String>) mBundle.getSerializable("node");
        choosePositions = (List<Integer>) mBundle.getSerializable("node_position");
        // a plain search start passes no positions
        if (choosePositions == null) {
            choosePositions = new ArrayList<>();
        }
        if (firstMenuPosition > -1) {
            // Looks the entry up by the same index the first screen used, so the database list
            // must still hold that many entries.
            treeFirstBean = dbHelper.getAllTreeFirstBeans().get(firstMenuPosition);
            tvTitle.setText(treeFirstBean.getSname());//显示主菜单标题
        }
        //加载数据
        _initOriData();
    }


    /**
     * Common-data entries are keyed by the entry's code followed by its ID, e.g. code "A" and ID 3
     * give "A3".
     */
    private void _initCommonData() {
        List<TreeCommonDataBean> list = dbHelper.getTreeCommonDatas(treeFirstBean.getScode() + treeFirstBean.getID());

        gridlayoutManager = new GridLayoutManager(DataChooseSecondActivity.this, 2);
        gridlayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvCommonDataMenu.setLayoutManager(gridlayoutManager);

        commonDataMenuAdapter = new CommonDataMenuAdapter(DataChooseSecondActivity.this, list);
        rvCommonDataMenu.setAdapter(commonDataMenuAdapter);
        commonDataMenuAdapter.setOnItemClickListener(new CommonDataMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String commonId) {
                TreeCommonDataBean bean = dbHelper.getTreeCommonDataBean(commonId);
                //根据常用数据查询到的数据为空则返回
                if (dbHelper.getTreefifthBeansByCommonData(bean).isEmpty()) {
                    showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_5));
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("dataType", 1);
                bundle.putString("commonId", commonId);
                bundle.putInt("firstMenuPosition", firstMenuPosition);
                intent.putExtras(bundle);
                intent.setClass(DataChooseSecondActivity.this, HomeActivity.class);
                // Without an incoming node a new HomeActivity starts and this screen stays;
                // otherwise the intent goes back to the caller and this screen closes.
                if (node == null) {
                    startActivity(intent);
                } else {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    /**
     * A position of 0 or more asks the presenter for that entry's menu; -1 splits the search text
     * on runs of whitespace, e.g. "rice  price" becomes [rice, price], and asks for matching
     * nodes.
     */
    private void _initOriData() {
        if (firstMenuPosition > -1) {
            mPresenter.setMenu(treeFirstBean, firstMenuPosition);
        } else {

            //说明通过关键字搜索获取的数据
            strSearchKeys = mBundle.getString("search_info");
            keys = strSearchKeys.split("\\s+");
            tvTitle.setText(getResources().getString(R.string.searchResult) + " " + strSearchKeys);
            // Expanded positions from the extras are not replayed on a search tree.
            choosePositions.clear();
            //显示老数据树形结构
            mPresenter.searchMenu(keys);
        }


    }

    /**
     * 显示树形列表
     *
     * @param list
     */
    @Override
    public void showSecondMenu(LinkedList<Node> list) {
        nodeTreeAdapter = new NodeTreeAdapter(DataChooseSecondActivity.this, expandedMenu, list, mPresenter, 0);
        // keys stays null in menu mode until a search runs from this screen.
        nodeTreeAdapter.setStrMatchers(keys);// 设置关键字
        nodeTreeAdapter.setOnNodeItemClickListener(new NodeTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int childPosition, Node node, int dataType) {
                // Only leaf taps lead to HomeActivity.
                if (node.isLeaf()) {
                    jumpNextAc(childPosition, node, dataType);
                }
            }
        });
        expandedMenu.setAdapter(nodeTreeAdapter);
        // Expansion is restored only when a node came in through the extras.
        if (node != null) {
            expandOrCollapse(node);

        }
    }

    /**
     * 展开数据
     *
     * @param node
     */
    private void expandOrCollapse(Node<String> node) {
        for (int i = 0; i < choosePositions.size(); i++) {
            nodeTreeAdapter.expandOrCollapse(choosePositions.get(i));
        }
        LogUtil.e(TAG, "当前名称：" + node.get_label() + "  " + node.getParentPosition());
    }

    private void jumpNextAc(int childPosition, Node node, int dataType) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (node != null) {
            // The parent link is cut before the node goes into the bundle, so the parent chain is
            // not serialized with it.
            node.set_parent(null);
        }

        bundle.putInt("childPosition", childPosition);
        bundle.putSerializable("node", node);
        // The adapter's current expanded positions travel with the node, so a later instance of
        // this screen that receives them can replay them.
        bundle.putSerializable("node_position", (Serializable) nodeTreeAdapter.getChoosePositions());
        bundle.putInt("dataType", dataType);
        bundle.putInt("firstMenuPosition", firstMenuPosition);
        // search_info is passed only after a search, keeping the search text for the next screen.
        if (strSearchKeys != null) bundle.putString("search_info", strSearchKeys);
        intent.putExtras(bundle);
        intent.setClass(this, HomeActivity.class);
        // this.node is the node from the extras, not the tapped one; in both branches this screen
        // then finishes.
        if (this.node == null) {
            startActivity(intent);
        } else {
            setResult(RESULT_OK, intent);

        }
        finish();
    }


    /**
     * 显示常用数据
     *
     * @param node
     */
    @Override
    public void showCommonDataMenu(LinkedList<Node> node, int position) {
        // Common-data nodes go through the same tree setup as showSecondMenu.
        showSecondMenu(node);
    }

    /**
     * 常用数据顶部菜单
     *
     * @param list
     */
    @Override
    public void showTopMainMeun(List<TreeFirstBean> list) {

    }

    @Override
    public int getTuiShiSelectPosition() {
        return 0;
    }

    /**
     * 显示老数据条件选择界面
     *
     * @param bean
     */
    @Override
    public void showConditionViewValue(TreeFifthBean bean, TreeCommonDataBean commonDataBean, MyData myData) {

    }

    /**
     * 显示常用数据参数设置界面
     *
     * @param bean
     */
    @Override
    public void showCommonData(TreeCommonDataBean bean) {

    }

    /**
     * 显示老数据界面
     *
     * @param dataBean
     */
    @Override
    public void showPicAndRemark(DataBean dataBean) {

    }

    /**
     * 显示网页数据
     *
     * @param url
     * @param html
     */
    @Override
    public void showWebView(String title, String url, String html) {

    }

    @Override
    public void showType(String url, int type) {

    }

    /**
     * 显示我的数据界面
     *
     * @param bean
     */
    @Override
    public void showMyData(MyDataBean bean) {

    }

    @Override
    public void updateMyData(int flag) {

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            inputTitleDialog(new OnSearchListenser() {
                @Override
                public void doSearch(String keyword) {
                    // A search started here switches the screen to search mode: position -1 and
                    // the common-data row hidden.
                    strSearchKeys = keyword;
                    firstMenuPosition = -1;
                    llcommondata.setVisibility(View.GONE);
                    // keys is updated even for blank text, while the tree stays as it was.
                    keys = strSearchKeys.split("\\s+");
                    if (keyword.trim().length() > 0) {
                        tvTitle.setText(getResources().getString(R.string.searchResult) + " " + strSearchKeys);
                        // Earlier expanded positions are dropped before the new results arrive.
                        choosePositions.clear();
                        mPresenter.searchMenu(keys);
                    } else {
                        ToastUtil.showMsg_By_String(DataChooseSecondActivity.this, "请输入搜索关键字", 0);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        back2DataChoost();
    }

    public void doBack(View view) {
        back2DataChoost();
    }

    /**
     * Back starts a fresh ChooseDataTypeActivity with the stored intent and clears node before
     * finishing.
     */
    private void back2DataChoost() {
        intent.setClass(this, ChooseDataTypeActivity.class);
        startActivity(intent);
        node = null;
        finish();
    }

    /**
     * Created in _init and reused for back navigation.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_choose_second;
    }


}
