/*
 * Shows a title, a two-column grid of common items and an expandable tree list of second-level
 * nodes, and hands selections and search text to the host activity through its listener interface.
 * The host must call setData, and setCommonData when datatype is below 2, before the view is
 * created, because onCreateView runs _initData, which passes those lists straight into the
 * adapters. onAttach casts the host activity to the listener, so a host that does not implement it
 * fails with a ClassCastException. The grid container is hidden once setup ends, whatever the
 * datatype.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.presenter.MenuPresenter;
import cn.bravidor.www.nggf.ui.adapter.NodeTreeAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.CommonDataMenuAdapter;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.util.LinkedList;
import java.util.List;

public class SecondMenuFragment extends BaseFragment {

    private GridLayoutManager gridlayoutManager;
    private CommonDataMenuAdapter commonDataMenuAdapter;
    private NodeTreeAdapter nodeTreeAdapter;
    private List<Node> commonNodeMenus;
    private LinkedList<Node> secondMenuNodes;
    private MenuPresenter menuPresenter;
    private BaseActivity.OnDataExChangeFromFragmentListenser listenser;

    private int type;//数据类型

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_common_data)
    RecyclerView rvCommonData;
    @BindView(R.id.expanded_menu)
    ListView expandedMenu;
    @BindView(R.id.llcommondata)
    LinearLayout llcommondata;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is unchecked, so any activity hosting this fragment must implement the listener
        // interface.
        listenser= (BaseActivity.OnDataExChangeFromFragmentListenser) activity;
    }

    /**
     * Holds the instance made by the latest newInstance call; each call replaces it.
     */
    private static SecondMenuFragment fragment;

    public static SecondMenuFragment newInstance(Bundle bundle) {
        fragment = new SecondMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_second_menu, null);
        // Binding has to happen before _init, because _initData writes to tvTitle and the list
        // views.
        unbinder = ButterKnife.bind(this, view);
        _init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void _init() {
        _initData();
        _initOther();
    }

    @Override
    public void _initData() {
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent, so a missing datatype counts as below 2 and
        // still builds the grid.
        type = bundle.getInt("datatype");
        tvTitle.setText(bundle.getString("firstmenuname"));
        // Types 0 and 1 build the common grid; with type 2, for example, rvCommonData gets no
        // layout manager or adapter.
        if (type < 2) {
            _initCommonRc();
        }
        _initSencodRc();
    }

    public void setData(LinkedList<Node> secondMenuNodes, MenuPresenter menuPresenter) {
        this.secondMenuNodes = secondMenuNodes;
        this.menuPresenter = menuPresenter;
    }

    public void setCommonData(LinkedList<Node> commonNodeMenus){
        this.commonNodeMenus=commonNodeMenus;
    }
    private void _initCommonRc() {
        // A span count of 2 with vertical orientation lays items out two per row, so five items
        // fill three rows.
        gridlayoutManager = new GridLayoutManager(getContext(), 2);
        gridlayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvCommonData.setLayoutManager(gridlayoutManager);
        commonDataMenuAdapter = new CommonDataMenuAdapter(getContext(), commonNodeMenus);
        rvCommonData.setAdapter(commonDataMenuAdapter);
        // Grid clicks pass position, node and type to the host unchanged.
        commonDataMenuAdapter.setOnItemClickListener(new CommonDataMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, Node node, int type) {
                /**
                 * 传递数据
                 */
                listenser.onExChangeData(postion,node,type);

            }
        });
    }

    private void _initSencodRc() {
        // Uses the list and presenter stored by setData; if setData was never called, both
        // arguments are null here.
        nodeTreeAdapter = new NodeTreeAdapter(getContext(), null, secondMenuNodes, menuPresenter, 0);
        nodeTreeAdapter.setOnNodeItemClickListener(new NodeTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int position, Node node, int type) {
                // Only leaf nodes reach the host; clicks on nodes with children produce no
                // callback from this listener.
                if (node.isLeaf()){
                    listenser.onExChangeData(position,node,type);
                }
            }
        });
        expandedMenu.setAdapter(nodeTreeAdapter);

    }


    private void _initOther() {
        // Runs after _initData, so the grid stays hidden even when a type below 2 has just filled
        // it.
        llcommondata.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_search})
    public void onViewClicked() {
        inputTitleDialog();
    }

    /**
     * Builds a dialog around a plain EditText; Cancel has no listener and only dismisses.
     */
    protected void inputTitleDialog(){
        final   EditText inputServer = new EditText(getContext());
        inputServer.setFocusable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.dialog_custom_name_title2) ).setView(inputServer).setNegativeButton(
                getString(R.string.dialog_cancel), null);
        builder.setPositiveButton(getString(R.string.dialog_sure),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed text is passed on even when empty, so a blank entry sends an
                        // empty string to onSearchMenu.
                        String inputName = inputServer.getText().toString().trim();
                        if (listenser!=null){
                            listenser.onSearchMenu(inputName);
                        }
                    }
                });
        builder.show();
    }
}
