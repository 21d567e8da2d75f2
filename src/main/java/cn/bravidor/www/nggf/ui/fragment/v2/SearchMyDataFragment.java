/*
 * Shows the results of a search over the user's data as one list of directories and data items,
 * and lets the user re-sort, open, move, edit or delete them. The arguments carry the result map
 * plus a parent id and a query key, and mPresenter.searchMyData is called again with those two
 * values and the current sort JSON; its answer arrives in getSearchMyDataRes and refills the
 * adapter. An edit starts by asking the presenter for the directory tree, which comes back through
 * showMoveMyData. The fields isCatalogue, changeCataloguePosition and IsDetailOperate, set when
 * the edit began, then decide whether the detail page or an OperateMyDataDialog handles it.
 * Results the presenter reports through updateMyData and getResultNode are passed on to listeners
 * the host has set.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.RxBaseFragment;
import cn.bravidor.www.nggf.base.contact.DataContact;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.model.bean.DataBean;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataBean;
import cn.bravidor.www.nggf.model.bean.MyDataDirectoryBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.presenter.fragment.DataPresenter;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.adapter.MyDataAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.GongShiListDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.OperateMyDataDialog;
import cn.bravidor.www.nggf.util.MyDataUtil;
import cn.bravidor.www.nggf.util.SerializableMap;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SearchMyDataFragment extends RxBaseFragment<DataPresenter> implements DataContact.View {
    private static final String TAG = SearchMyDataFragment.class.getSimpleName();
    @BindView(R.id.search_list)
    XRecyclerView search_list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sod_name)
    Button sod_name;
    @BindView(R.id.sod_date)
    Button sod_date;


    /**
     * Shared instance handed out by newInstance; it is also passed as the fragment argument to the
     * presenter's update calls below.
     */
    private static SearchMyDataFragment fragment;
    private LinearLayoutManager layoutManager;
    private RecyclerViewDividerItemDecoration rightDecoration;
    private List<MyData> myDatas;
    /**
     * Key for the SerializableMap of results in the arguments bundle; _init reads the same static,
     * so callers must build the bundle with it.
     */
    public static String MAP_LIST;
    /**
     * Result lists keyed by "Directory" and "data"; setShowOperateList and showMoveFragment index
     * into them with changeCataloguePosition.
     */
    private Map<String, List> MapList;
    private MyDataAdapter myDataAdapter;
    private OperateMyDataDialog operateMyDataDialog;//编辑对话框
    private SearchMDataDetailFragment searchMDDF;//查询之后的详情页

    private String order_name_type = "";//名称排序："asc" 或 "desc"
    private String order_time_type = "";//时间排序："asc" 或 "desc"
    private JSONObject searchOrderBy = new JSONObject();//查询排序条件
    /**
     * Parent id and query text from the arguments, sent again on every re-search so that sorting
     * and refreshes repeat the same query.
     */
    private String partenterId;
    private String querykey;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the shared instance only if it is this one, so destroying an older fragment does
        // not drop a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }


    public static SearchMyDataFragment newInstance(Bundle bundle) {
        // Creates an instance only when none exists, and replaces the arguments on each call.
        if (fragment == null) {
            fragment = new SearchMyDataFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before _init, because _init uses search_list, rlTitle and tvTitle.
        unbinder = ButterKnife.bind(this, view);
        _init();
        _initAdapter();
        return view;
    }

    private void _init() {
        // Injection sets mPresenter, so it must run before attachView and the other presenter
        // calls.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
        mPresenter._init(search_list);
        Bundle bundle = getArguments();

        // Requires a SerializableMap under MAP_LIST in the arguments; if the arguments or that
        // entry are missing, this line throws a NullPointerException.
        MapList = ((SerializableMap) bundle.getSerializable(MAP_LIST)).getMap();
        partenterId = bundle.getString("partentId");
        querykey = bundle.getString("querykey");
        rlTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getActivity().getResources().getString(R.string.mydata_phone));
    }

    private void _initAdapter() {
        myDataAdapter = new MyDataAdapter(getActivity(), MapList);
        layoutManager = new LinearLayoutManager(getActivity());
        search_list.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        search_list.setAdapter(myDataAdapter);
        rightDecoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        search_list.addItemDecoration(rightDecoration);
        search_list.setItemAnimator(new DefaultItemAnimator());
        search_list.setRefreshProgressStyle(22);
        // Pull-to-refresh and load-more are both off, so new results arrive only through
        // re-searches.
        search_list.setLoadingMoreEnabled(false);
        search_list.setPullRefreshEnabled(false);

        myDataAdapter.setOnItemClickListener(new MyDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View res,String id, MyData data, String itemposition, int position, String itemtype) {
                if (itemtype.equals("2")){ //查询结果列表中的碎片
                    // Hands the item to the host listener, then asks the host activity to show its
                    // fragments; the cast fails if the host is not HomeActivityPhone.
                    itemClick.onItemClick(data);
                    ((HomeActivityPhone)getActivity()).showAllFragemnt();
                }else { //查询结果列表中的目录
                    mPresenter.getAllMyData(5, "1", id, "0");
                    Log.d("点击目录，跳转碎片", "sss");
                }

            }
        });

        myDataAdapter.setOnItemOperateClickListener(new MyDataAdapter.OnItemOperateClickListener() {
            @Override
            public void OnItemOperateClick(int position, String id, MyData data, String partentId) {
                // An edit from the list clears IsDetailOperate and saves the item's kind and row
                // position. setShowOperateList can then build the node once showMoveMyData
                // delivers the directory tree.
                IsDetailOperate = "";
                isCatalogue = partentId;
                mPresenter.getAllMyData(3, "0", "", "0");
                changeCataloguePosition = position;
            }
        });

    }


    //显示查询之后的详情列表
    private void showSearchDetail(LinkedList<Node> LinkedList, List<MyData> myData) {
        // Opens the detail page and wires its move, delete, edit and item callbacks to presenter
        // calls; searchMDDF keeps the page so that later results can update it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataNode", LinkedList);
        bundle.putSerializable(SearchMDataDetailFragment.MY_DATAS, (Serializable) myData);
        searchMDDF = SearchMDataDetailFragment.newInstance(bundle);
        startFragment(R.id.fl_data_content, searchMDDF, true);

        //响应 移动目录
        searchMDDF.setMoveListOnClickListenser(new SearchMDataDetailFragment.MoveListOnClickListenser() {
            @Override
            public void onMoveListClick() {
                // Marks the operation as coming from the detail page, so that setShowOperateList
                // passes the returned tree to searchMDDF.
                mPresenter.getAllMyData(3, "0", "", "");
                IsDetailOperate = "1";
            }
        });

        //响应 删除
        searchMDDF.setDelOnClickListenser(new SearchMDataDetailFragment.DelOnClickListenser() {
            @Override
            public void onDelClick(String isCatalogue1, String id, Node pinMingNode1) {
                //删除服务器，获取当前删除节点
                isCatalogue = isCatalogue1;
                mPresenter.delMyData(isCatalogue, id);
                // Kept so that updateMyData can pass the deleted node to dellistenser once the
                // presenter reports back.
                pinMingNode = (PinMingNode) pinMingNode1;
            }
        });


        //响应 编辑
        searchMDDF.setMoveOnClickListenser(new SearchMDataDetailFragment.MoveOnClickListenser() {
            @Override
            public void onMoveClick(String isCatalogue2, String dataJson, String operateType1) {
                //修改服务器数据
                operateType = operateType1;//记录点击的操作类型
                isCatalogue = isCatalogue2;
                IsDetailOperate = "1";
                // Kind "1" goes to the directory update call; any other kind goes to the data item
                // update call.
                if (isCatalogue2.equals("1")) {
                    mPresenter.updateMyDataCatalogue(isCatalogue2, dataJson.toString(), fragment);
                } else {
                    mPresenter.updateMyData(isCatalogue2, dataJson.toString(), fragment);
                }
            }
        });

        searchMDDF.setOnItemClickListener(new SearchMDataDetailFragment.OnItemClickListener() {
            @Override
            public void onItemClick(MyData myData) {
                // Unlike a tap in the result list, this only notifies the host and does not switch
                // fragments.
                itemClick.onItemClick(myData);
            }
        });
    }


    @OnClick({R.id.sod_name, R.id.sod_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sod_name:
                // Each tap flips the order: an empty value or "desc" becomes "asc", and "asc"
                // becomes "desc", so the first tap sorts ascending.
                if (order_name_type.equals("asc")) {
                    order_name_type = "desc";
                } else if (order_name_type.equals("") || order_name_type.equals("desc")) {
                    order_name_type = "asc";
                }
                // A fresh object is built so only the clicked key is sent. For example, after a
                // name tap and then a date tap the request holds only "time":"asc", while
                // order_name_type keeps "asc", so the next name tap sends "desc".
                searchOrderBy = new JSONObject();
                searchOrderBy.put("name", order_name_type);
                mPresenter.searchMyData(partenterId, querykey, searchOrderBy.toString());
                break;
            case R.id.sod_date:
                if (order_time_type.equals("asc")) {
                    order_time_type = "desc";
                } else if (order_time_type.equals("") || order_time_type.equals("desc")) {
                    order_time_type = "asc";
                }
                searchOrderBy = new JSONObject();
                searchOrderBy.put("time", order_time_type);
                mPresenter.searchMyData(partenterId, querykey, searchOrderBy.toString());
                break;
        }
    }


    //更新recyclerview的适配器
    public void setData(Map<String, List> map) {
        myDataAdapter.setDatas(map);
    }


    //2.选择移动位置展示
    private void setShowOperateList(LinkedList<Node> myDirectory1) {
        // The tree goes either to the detail page or, for a list edit, to the operate dialog for
        // the row at changeCataloguePosition. That position must already be set; a null value
        // fails when it is unboxed.
        if (IsDetailOperate.equals("1")) {//移动操作在详情中
            searchMDDF.setShowOperateList(myDirectory1);
        } else {
            if (isCatalogue.equals("1")) {
                // Directories become nodes with "0" as the fourth argument and data items with
                // "1", built from the row's own id, parent, name, aod and update time.
                MyDataDirectoryBean myDataDirectoryBean = (MyDataDirectoryBean) MapList.get("Directory").get(changeCataloguePosition);
                pinMingNode = new

                        PinMingNode((myDataDirectoryBean.getID()), myDataDirectoryBean.getParentid(), myDataDirectoryBean.getCataloguename(), "0", myDataDirectoryBean.getAod(), myDataDirectoryBean.getUpdatetime());

                showOperate(pinMingNode, myDirectory1, isCatalogue);
            } else {
                MyData myData = (MyData) MapList.get("data").get(changeCataloguePosition);
                pinMingNode = new PinMingNode(myData.getID(), myData.getCatalogueid(), myData.getDtname(), "1", myData.getAod(), myData.getUpdatetime());
                showOperate(pinMingNode, myDirectory1, isCatalogue);
            }
        }
    }

    //首页点击编辑
    private void showOperate(Node pinMingNode, LinkedList<Node> myDirectory1, String isCatalogue1) {
        // The dialog gets the kind, the node and "1" for isSearch in its arguments, and receives
        // the tree directly; it is shown with a fade on the child fragment manager.
        operateMyDataDialog = new OperateMyDataDialog();
        Bundle mbundle = new Bundle();
        mbundle.putString("isCatalogue", isCatalogue1);
        mbundle.putSerializable(OperateMyDataDialog.NODE, pinMingNode);
        mbundle.putString("isSearch", "1");
        operateMyDataDialog.linkedList = (myDirectory1);
        operateMyDataDialog.setArguments(mbundle);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        operateMyDataDialog.show(fragmentTransaction, "operate");

        operateMyDataDialog.setOnItemClickListenser(new OperateMyDataDialog.OnItemClickListener() {
            @Override
            public void OnMoveClick(LinkedList<Node> linkedList) {
                // The operation type is recorded before the picker opens, so getResultNode can
                // report it when the move finishes.
                operateType = "move";
                showMoveFragment(linkedList);
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnAddClick(String kind, String dataMydataTemplate, String mydataPartentId) {

            }

            @Override
            public void OnEditClick(String kind, JSONArray jsonArray, String fragmentComponent) {
                operateType = "edit";
                // Kind "1" updates a directory; any other kind updates a data item.
                if (kind.equals("1")) {
                    mPresenter.updateMyDataCatalogue(kind, jsonArray.toString(), fragment);
                } else {
                    mPresenter.updateMyData(kind, jsonArray.toString(), fragment);
                }
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnDelClick(String id) {
                // Delete uses the kind that was captured when the dialog was opened.
                mPresenter.delMyData(isCatalogue1, id);
                operateMyDataDialog.dismiss();
            }
        });

        operateMyDataDialog.setOnMoveOkClickListenser(new OperateMyDataDialog.OnMoveOkClickListenster() {
            @Override
            public void onMoveOkClick(String dataMydataTemplat, JSONArray jsonArray, String p) {
            }
        });
    }


    //显示移动列表
    private void showMoveFragment(LinkedList<Node> linkedList) {
        // When a target is chosen, the row at changeCataloguePosition is rebuilt as a one-element
        // JSON array with the target's id as its new parent, then sent to the update call that
        // matches isCatalogue.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataNode", linkedList);
        MoveMyDataFragment moveMyDataFragment = MoveMyDataFragment.newInstance(bundle);
        startFragment(R.id.fl_data_content, moveMyDataFragment, true);

        moveMyDataFragment.setOnClickListenser(new MoveMyDataFragment.OnClickListenser() {
            @Override
            public void onClick(Node pinMingNode) {
                if (isCatalogue.equals("1")) {//看是碎片还是目录。
                    MyDataDirectoryBean myDataDirectoryBean = (MyDataDirectoryBean) MapList.get("Directory").get(changeCataloguePosition);
                    JSONArray jsonArray = MoveDataJson(isCatalogue, myDataDirectoryBean.getID(), (String) pinMingNode.get_id(), myDataDirectoryBean.getCataloguename());
                    mPresenter.updateMyDataCatalogue(isCatalogue, jsonArray.toString(), fragment);//更新目录
                } else {
                    MyData myData = (MyData) MapList.get("data").get(changeCataloguePosition);
                    JSONArray jsonArray = MoveDataJson(isCatalogue, myData.getID(), (String) pinMingNode.get_id(), myData.getDtname());
                    mPresenter.updateMyData(isCatalogue, jsonArray.toString(), fragment);     //更新碎片
                }
            }
        });
    }

    private JSONArray MoveDataJson(String isCatalogue, String myDataDirectoryId, String parentId, String title) {
        // Example: kind "2", id "7", parent "3" and title "a" give one object with dtname "a",
        // catalogueid "3" and ID "7". Any other kind uses the cataloguename and parentid keys
        // instead.
        JSONArray JSONArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        //注意，如果isCatalogue是“2”，那么name的key应该是dtname
        if (isCatalogue.equals("2")) {
            jsonObject.put("dtname", title);
            jsonObject.put("catalogueid", parentId); //注意value应该是目标目录id
            jsonObject.put("ID", myDataDirectoryId);
        } else {
            jsonObject.put("cataloguename", title);
            jsonObject.put("parentid", parentId);
            jsonObject.put("ID", myDataDirectoryId);
        }
        JSONArray.add(jsonObject);
        return JSONArray;
    }


    /**
     * The view callbacks from here through hideDialog do nothing on this screen.
     */
    @Override
    public void showAllMyData(MyDataBean myDataBean) {

    }

    @Override
    public void showAllMyDataNew(LinkedList<Node> node, List<MyData> myData) {

    }

    @Override
    public void showPicAndRemark(DataBean dataBean) {

    }

    @Override
    public void showWebView(String reqKey, String url, String reqType) {

    }

    @Override
    public void setUnit(String u) {

    }


    @Override
    public void showGongShiList(GongShiBean gongShiBean, GongShiListDialog gongShiListDialog) {

    }

    @Override
    public void getCustomColor(ColorBean colorBean, List<String> mData, String colorType) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void updateMyData() {
        // Requires dellistenser and pinMingNode to be set; otherwise this throws. The search is
        // then re-run with the current sort order, and the detail view, if any, is updated.
        dellistenser.onDelClick(pinMingNode);
        mPresenter.searchMyData(partenterId, querykey, searchOrderBy.toString());
        if (searchMDDF != null) {
            searchMDDF.DelData();
        }
    }

    private String isCatalogue;//判断是修改哪一种
    private Integer selectedPosition = null;
    private Integer changeCataloguePosition = null;//记录点击了那条碎片或目录
    private PinMingNode pinMingNode;//改变了该节点

    @Override
    public void showMoveMyData(LinkedList<Node> myDirectory) {
        //所有编辑，都展示此列表，然后设置目标目录
        setShowOperateList(myDirectory);
    }

    private String IsDetailOperate = "";//判断是否是在详情中编辑的

    /**
     * For "move", the host's moveOnClickListenser gets the node with the kind and operation type
     * recorded earlier, and the search is re-run. If the edit came from the detail page, its tree
     * is updated with a node made by copyNode; any other type is only logged.
     */
    @Override
    public void getResultNode(Node pinMingNode1, String dataType, Fragment fragmentComponent) {
        //本地数据发生变化或者增加
        if (dataType.equals("move")) {
            moveOnClickListenser.onMoveClick(isCatalogue, pinMingNode1, operateType);
            Node node = MyDataUtil.copyNode(pinMingNode1);
            mPresenter.searchMyData(partenterId, querykey, searchOrderBy.toString());
            if (IsDetailOperate.equals("1")) {
                searchMDDF.updateDataTree(node);
            }
        } else {
            Log.d("新增", "ssss");
        }
    }

    @Override
    public void showConditionViewValue(TreeFifthBean treeFifthBean, TreeCommonDataBean treeCommonDataBean, MyData myData) {

    }

    @Override
    public void showAddMydata(LinkedList<Node> myDirectory) {

    }

    /**
     * This screen supplies no EditText and reports position 0.
     */
    @Override
    public EditText getEtGongshi() {
        return null;
    }


    @Override
    public int getTuiShiSelectPosition() {
        return 0;
    }

    @Override
    public void getSearchMyDataRes(Map<String, List> stringListMap) {
        // Every re-search ends here and replaces the adapter's contents with the new map.
        myDataAdapter.setDatas(stringListMap);
    }

    @Override
    public void getSearchDetail(LinkedList<Node> linkedList, List<MyData> myData) {
        // Opens the detail page for the result that the presenter delivered.
        showSearchDetail(linkedList,myData);
    }


    public interface OnItemClickListener {
        /**
         * Called without a null check from the item taps, so the host must set it before the list
         * can be used.
         */
        void onItemClick(MyData myData);
    }

    private OnItemClickListener itemClick;

    public void setOnItemClickListener(OnItemClickListener itemClick) {
        this.itemClick = itemClick;
    }


    //移动完成的监听
    public interface MoveOnClickListenser {
        void onMoveClick(String iscatalogue, Node move, String operateType);
    }

    /**
     * Called from getResultNode after a move, so it must be set before any move completes.
     */
    private MoveOnClickListenser moveOnClickListenser;

    public void setMoveOnClickListenser(SearchMyDataFragment.MoveOnClickListenser moveOnClickListenser) {
        this.moveOnClickListenser = moveOnClickListenser;
    }

    private DelOnClickListenser dellistenser;

    //删除完成的监听
    public interface DelOnClickListenser {
        void onDelClick(Node node);
    }

    public void setDelOnClickListenser(DelOnClickListenser dellistenser) {
        this.dellistenser = dellistenser;
    }

    /**
     * Holds "move" or "edit" when set from the dialog, or the detail page's own value; it is
     * passed to moveOnClickListenser.
     */
    private String operateType = null;


    @Override
    protected int getLayoutId() {
        // Layout id this fragment hands to its base class.
        return R.layout.fragment_search_mydata_list;
    }

}
