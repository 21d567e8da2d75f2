/*
 * Shows a two-pane dialog. The left pane is a catalogue tree drawn from the static nodelist by
 * MyDataTreeAdapter, and the right pane is a list of MyData records or search results. Clicking a
 * tree node fills the right pane with the records whose IDs match that node's children. Add,
 * search, move and delete requests go out through listener interfaces that the host sets; the host
 * then calls back setResultNode, setMoveResultNode, DelDataResult, setSearchResults or
 * setSearchdetail to update both panes. Shared flags (isCatalogue, rightListType, OperatrLeft,
 * isChangeCatalogueName, selectedPosition, changeOCPosition) record which pane and item the
 * pending operation targets, so each callback must follow the click that set them. nodelist must
 * hold at least one node before the dialog is created.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataDirectoryBean;
import cn.bravidor.www.nggf.ui.adapter.MyDataAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.MyDataTreeAdapter;
import cn.bravidor.www.nggf.util.MyDataUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MyDataDialog extends DialogFragment {
    /**
     * Bound by ButterKnife in onCreateDialog; onCreateView resizes this left pane, which works
     * because the dialog and its view are built before onCreateView runs.
     */
    @BindView(R.id.mululist)
    LinearLayout mululist;
    @BindView(R.id.my_data)
    LinearLayout my_data;
    @BindView(R.id.add_floder)
    ImageButton add_floder;
    @BindView(R.id.searech_name)
    EditText searchName;
    @BindView(R.id.detail_list)
    XRecyclerView detail_list;
    @BindView(R.id.catalogue_list)
    ListView catalogue_list;
    @BindView(R.id.btn_search)
    ImageButton btn_search;
    @BindView(R.id.btn_cancel)
    ImageButton btn_cancel;

    private MyDataTreeAdapter myDataTreeAdapter;
    /**
     * Full record list read from the arguments. getMyDatas, isSubData, updateMyDatas and
     * DelMyDatas all work on it, so it has to follow every move and delete.
     */
    private List<MyData> myDatas=new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RecyclerViewDividerItemDecoration rightDecoration;//recyclerview的item分割线
    private String order_name_type="";//排序方式
    private String order_time_type="";//排序方式

    private MyDataAdapter myDataAdapter;
    /**
     * Bundle key the caller stores the record list under; its value is null, so the list is stored
     * and read under a null key.
     */
    public static final String MY_DATAS = null;
    /**
     * Most handlers check this together with OperatrLeft to decide whether selectedPosition
     * indexes nodelist or rightList, or the lists inside rightListMap.
     */
    private String   rightListType="1";//1代表全部目录Node，2代表搜索或按条件查询的目录DirectoryBean

    private Unbinder unbinder;
    /**
     * Flattened list of the visible tree rows, shared with MyDataTreeAdapter. It is replaced by
     * the list the adapter passes back in its click callbacks and by the MyDataUtil delete
     * results; because it is static, it outlives the dialog instance.
     */
    public static LinkedList<Node> nodelist=null;
    /**
     * Set by every click handler that starts an operation. setShowOperateList, setMoveResultNode
     * and DelDataResult read it later to decide whether a node or a record is affected.
     */
    private String   isCatalogue="";//判断搜索结果是目录还是文件1-目录2-文件
    private List<MyData> rightList = new ArrayList<>();
    private Node selectedNode=null;//用来判断是否选中节点
    /**
     * Index of the item being operated on. It points into nodelist for tree operations, into
     * rightList for record rows, and into rightListMap's "Directory" or "data" list in search
     * mode. It is reset to null after a tree node is deleted.
     */
    private Integer selectedPosition = null;//记录选中的位置
    /**
     * Row of the tree whose id scopes searches and whose children are patched after search-mode
     * moves and deletes. It starts at 0, so a search before any tree click is scoped to the first
     * row.
     */
    private Integer changeOCPosition =0;//记录展开／折叠的位置
    private OperateMyDataDialog operateMyDataDialog;
    /**
     * Holds "edit" or "move", set by the operate or detail dialogs before the host is told.
     * setMoveResultNode calls equals on it, so one of those must have run before the host calls
     * back.
     */
    private String operateType=null;
    /**
     * Search results from the host: key "Directory" holds MyDataDirectoryBean entries and key
     * "data" holds MyData entries, both indexed by adapter positions.
     */
    private Map<String,List> rightListMap;
    private SearchMydataDialog searchMydataDialog;
    /**
     * Filled by updateSearchResult with the last node whose id matches.
     */
    private   PinMingNode serachOperOldNode ;
    /**
     * True only when the operation started from the tree's operate button, which makes search-mode
     * branches fall back to tree/list handling.
     */
    private   Boolean OperatrLeft;//判断在哪边操作节点
    /**
     * True after a directory in the search results was opened in searchMydataDialog; follow-up
     * results are then routed to that dialog.
     */
    private   Boolean isChangeCatalogueName;//判断搜索结果内容是否点击了目录
    /**
     * The record or node picked inside searchMydataDialog for a move or delete, used instead of a
     * rightListMap lookup.
     */
    private   MyData SearchDetailData;
    private   Node   SearchDetailNode;
    /**
     * Sort request sent with every refresh of search results; an empty object means no ordering.
     */
    private   JSONObject searchOrderBy;
    private String searchCatalogueDataId;
    private addCatalogueDialog mdf;

    private addFolderOnClickOkListenser addFolderOnClickOkListenser;
    private OnItemClickListener itemClick;
    private MoveOnClickListenser moveOnClickListenser;
    private MoveListOnClickListenser moveListListenser;
    private DelOnClickListenser dellistenser;
    private SearchOnClickListenser searchlistenser;
    private getSearchOnClickListenser getSearchListenser;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the left pane a third of the screen width and the full height; on a 1920×1200
        // display it becomes 640×1200.
        WindowManager wm = getDialog().getWindow().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenW = metrics.widthPixels;
        int screenH = metrics.heightPixels;
        Log.d("aaaa",String.valueOf(screenH));
        mululist.setLayoutParams(new LinearLayout.LayoutParams(screenW / 3, screenH));
        // The base implementation supplies no view here, so the view set on the AlertDialog
        // builder stays the dialog's content.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout must be bound before _initData and the adapters run, because both use the
        // bound views. _initRightAdapter builds the right list once, with an empty rightList.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        //初始化view
        View view = inflater.inflate(R.layout.dialog_my_data_pad, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view);

        //绑定控件
        unbinder = ButterKnife.bind(this, view);
        //初始化加载数据
        _initData();

        //初始化适配器及事件
        _initAdapter();
        _initRightAdapter();

        return builder.create();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        // Clearing these flags lets the search EditText take focus and the soft keyboard;
        // SOFT_INPUT_STATE_VISIBLE then shows the keyboard when the window opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Makes the dialog span the full width while its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    private void _initData() {
        // Unchecked cast; the caller must have put a List<MyData> under MY_DATAS.
        myDatas=  (List<MyData>) getArguments().get(MY_DATAS);
    }


    private void _initAdapter(){

        // Builds the tree adapter over the static nodelist; it reports clicks on rows and on their
        // operate buttons through the two listeners below.
        myDataTreeAdapter= new MyDataTreeAdapter(getContext(),nodelist,0,2);

        //点击节点处理事件
        myDataTreeAdapter.setOnNodeItemClickListener(new MyDataTreeAdapter.OnNodeItemClickListener() {
            // Resets both sort orders and rebuilds rightList from map, which pairs a node id with
            // its child nodes. Only records whose ID equals a child's id are kept; a node with no
            // entry gives an empty list. Selection and changeOCPosition change only when isExpande
            // is true, so a collapse keeps the earlier target.
            @Override
            public void onItemClick(int position, Node Node, int status1,boolean isExpande, LinkedList<Node> nodelist, Map<String,List<Node>> map) {
                order_name_type="";
                order_time_type="";
                rightList=new ArrayList<>();
                if(isExpande){
                    selectedNode=Node;//存储选中节点
                    selectedPosition=position;//存储选中位置
                    changeOCPosition=position;//存储展开折叠位置
                }
                if((map.get(Node.get_id()))!=null){
                    rightList =getMyDatas(map.get(Node.get_id()));
                }else{
                    Log.d("暂无定制数据", String.valueOf(position));
                }

                // Takes over the adapter's list, because expanding or collapsing adds or removes
                // rows and later index lookups must use the same list.
                MyDataDialog.nodelist =nodelist;
                isCatalogue="1";
                _initRightAdapter();
                rightListType="1";//代表全部目录Node
                OperatrLeft=false;
                isChangeCatalogueName=false;
                Log.d("我的数据展开",String.valueOf(position));

            }
        });

        //操作节点处理事件
        myDataTreeAdapter.setOnNodeItemOperateClickListener(new MyDataTreeAdapter.OnNodeItemOperateClickListener() {
            // Marks the operation as started on a tree node and asks the host for the move target
            // list. The host is expected to answer through setShowOperateList, which reads the
            // node back from nodelist at selectedPosition.
            @Override
            public void onItemOperateClick(int position, Node Node, LinkedList<Node> nodelist) {
                isCatalogue="1";
                OperatrLeft=true;
                selectedNode=Node;
                selectedPosition=position;
                MyDataDialog.nodelist=nodelist;
                moveListListenser.onMoveListClick();
                isChangeCatalogueName=false;
                Log.d("操作xxxxxx","操作我的数据目录");
            }
        });
        //目录
        catalogue_list.setAdapter(myDataTreeAdapter);
        // Expands the first row on open; this is why nodelist must not be empty.
        myDataTreeAdapter.autoExpand(nodelist.get(0));

    }

    //设置右侧列表适配器
    private void _initRightAdapter() {
        // After the first call this only swaps the data. The listeners below are registered again
        // on every call and replace the earlier ones.
        if (myDataAdapter!=null){
            myDataAdapter.setData(rightList);
        }else{
            //详细
            myDataAdapter  = new MyDataAdapter(getContext(), rightList);
            //设置RecuclerView
            layoutManager=new LinearLayoutManager(getContext());
            detail_list.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            detail_list.setAdapter(myDataAdapter);

            //设置分割线
            rightDecoration= new RecyclerViewDividerItemDecoration(getActivity(), 0);
            detail_list.addItemDecoration(rightDecoration);
            detail_list.setItemAnimator(new DefaultItemAnimator());
            // Pull-to-refresh and load-more are both turned off, so the XRecyclerView behaves as a
            // plain list.
            detail_list.setRefreshProgressStyle(22);
            detail_list.setLoadingMoreEnabled(false);
            detail_list.setPullRefreshEnabled(false);

        }

        // In search mode the row itself says whether it is a directory or a record; otherwise
        // every right-pane row is a record ("2"). The host is then asked for the move list, as
        // with tree rows.
        myDataAdapter.setOnItemOperateClickListener(new MyDataAdapter.OnItemOperateClickListener() {
            @Override
            public void  OnItemOperateClick(int position, String str_operate,MyData myData,String iscatalogue) {
                isChangeCatalogueName=false;
                OperatrLeft=false;
                if(rightListType.equals("2")){//搜索结果
                    isCatalogue=iscatalogue;
                }else{
                    isCatalogue="2";//代表我的数据详细列表
                }

                selectedPosition=position;
                moveListListenser.onMoveListClick();
            }
        });

        // A mytype of "2" is a record and is handed to itemClick. Anything else is a directory
        // from the search results: its bean is looked up in rightListMap by position, and its ID
        // is sent to the host, which is expected to answer with setSearchdetail.
        myDataAdapter.setOnItemClickListener(new MyDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String str_type,MyData myData,String id,int position,String mytype) {
                isChangeCatalogueName=false;
                OperatrLeft=false;
                if(mytype.equals("2")){//搜索出来的结果不是目录
                    itemClick.onItemClick(myData);
                    Log.d("点击数据显示趋势图","sssss");

                }else{//目录
                    isChangeCatalogueName=true;
                    MyDataDirectoryBean bean =(MyDataDirectoryBean) rightListMap.get("Directory").get(position);
                    getSearchListenser.onGetSearchClick(bean.getID());
                    Log.d("点击目录显示目录下内容","sssss");
                }

            }
        });

    }

    //返回子布局调用方法
    public void setShowOperateList(LinkedList<Node> linkedList) {
        // Picks the item the operate menu acts on from the flags set by the last click. In search
        // mode a directory bean is wrapped into a PinMingNode so showOperate can treat it like a
        // tree node; otherwise nodelist or rightList is indexed by selectedPosition.
        if(rightListType.equals("2")&&OperatrLeft==false){//搜索结果界面
            if(isChangeCatalogueName==true){//判断点击的是数据还是目录
                // When a searched directory is open in the detail dialog, that dialog builds its
                // own operate menu.
                searchMydataDialog.setShowOperateList(linkedList);
            }else if(isCatalogue.equals("1")){
                MyDataDirectoryBean bean =(MyDataDirectoryBean) rightListMap.get("Directory").get(selectedPosition);
                PinMingNode pinMingNode =new PinMingNode(bean.getID(),bean.getParentid(),bean.getCataloguename(),"0",bean.getAod(),bean.getUpdatetime());
                showOperate(null,pinMingNode,linkedList,isCatalogue);
            }
            else{
                showOperate((MyData) rightListMap.get("data").get(selectedPosition),null,linkedList,isCatalogue);
            }
        }
        else{
            if(isCatalogue.equals("1")){
                showOperate(null,nodelist.get(selectedPosition),linkedList,isCatalogue);
            }else{
                showOperate(rightList.get(selectedPosition),null,linkedList,isCatalogue);
            }
        }
    }

    //弹出操作菜单Dialog
    private void showOperate(MyData list, Node Node,LinkedList<Node> linkedList,String iscatalogue) {
        // Creates a new operate dialog each time. For catalogues it passes whether the folder
        // holds records or children, so Node must not be null when iscatalogue is "1". "isSearch"
        // is "1" only for search-mode operations not started from the tree. Exactly one of MY_DATA
        // or NODE is put in the bundle.
        operateMyDataDialog=new OperateMyDataDialog();
        Bundle bundle=new Bundle();
        Boolean isSubdata=false;//判断改文件夹下是否有注册应用数据
        if(iscatalogue.equals("1")){
            isSubdata=isSubData(String.valueOf(Node.get_id()));
        }
        bundle.putString("isCatalogue",iscatalogue);
        bundle.putBoolean("isSubData",isSubdata);
        if(rightListType.equals("2")&&OperatrLeft==false){
            bundle.putString("isSearch","1");
        }else{
            bundle.putString("isSearch","");//判断在操作界面还是搜索界面
        }
        if(list!=null) {
            bundle.putSerializable(operateMyDataDialog.MY_DATA, list);
        }else{
            bundle.putSerializable(operateMyDataDialog.NODE, Node);
        }
        operateMyDataDialog.linkedList=linkedList;
        operateMyDataDialog.setArguments(bundle);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.add(operateMyDataDialog, "operate");
        // commitAllowingStateLoss lets the child dialog be added even after the host's state was
        // saved, which a plain commit would reject with an exception.
        ft.commitAllowingStateLoss();

        operateMyDataDialog.setOnItemClickListenser(new OperateMyDataDialog.OnItemClickListener() {
            @Override
            public void OnAddClick(String type, String dt_name, String data) {
                // The child dialog's second value is used as the parent id of the new catalogue;
                // the JSON goes to the host unchanged.
                JSONObject CatalogueDataJson= CatalogueDataJson(dt_name,data);//新增目录json
                addFolderOnClickOkListenser.onAddFolderClick(CatalogueDataJson.toString());
                operateMyDataDialog.dismiss();
            }
            @Override
            public void OnEditClick(String iscatalogue, JSONArray myadata,String catalogue_parentId) {
                // Recording "edit" makes setMoveResultNode update the item in place instead of
                // removing it from its old place.
                operateType="edit";
                moveOnClickListenser.onMoveClick(iscatalogue,myadata.toString());
                operateMyDataDialog.dismiss();
            }
            @Override
            public void OnMoveClick(LinkedList<Node> Node) {
            }
            @Override
            public void OnDelClick(String isCatalogue) {
                // The first argument is showOperate's own iscatalogue flag; the second is the
                // value the child dialog passes back.
                dellistenser.onDelClick(iscatalogue,isCatalogue);
                operateMyDataDialog.dismiss();
            }
        });

        operateMyDataDialog.setOnMoveOkClickListenser(new OperateMyDataDialog.OnMoveOkClickListenster() {
            @Override
            public void onMoveOkClick(String iscatalogue, JSONArray data,String catalogue_parentId) {
                // Recording "move" makes setMoveResultNode remove the item from rightList or
                // re-find it in the search subtree.
                operateType="move";
                moveOnClickListenser.onMoveClick(iscatalogue,data.toString());
                operateMyDataDialog.dismiss();
            }
        });
    }


    //查询该目录下面是否有注册数据
    public boolean isSubData(String catalogueId){
        // Returns true if any record's catalogueid equals the id, or if the row with that id in
        // nodelist has at least one child. For example, a folder "12" with no records but one
        // subfolder gives true. Only rows present in nodelist are checked for children.
        boolean isexist=false;
        for(int i=0;i<myDatas.size();i++){
            if(myDatas.get(i).getCatalogueid().equals(catalogueId)) {
                isexist=true;
                break;
            }
        }
        if(isexist==false){
            for(int i=0;i<nodelist.size();i++) {
                if(catalogueId.equals(nodelist.get(i).get_id())){
                    if(nodelist.get(i).get_childrenList().size()>0){
                        return true;
                    }
                }
            }
        }
        return  isexist;
    }


    @OnClick({R.id.btn_cancel,R.id.btn_search,R.id.add_floder,R.id.sod_name,R.id.sod_date})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_search:
                // A new search resets both sort orders and sends an empty order object; an empty
                // keyword only shows a toast and leaves rightListType at "2".
                order_name_type="";
                order_time_type="";
                rightListType="2";//RecyclerView--搜索后的结果列表

                //这里请求搜索结果后发回数据替换rightlist
                searchOrderBy=new JSONObject();

                if(searchName.getText().toString().equals("")){
                    ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),"关键字不能为空",0);
                }else{
                    showSearchResult(searchOrderBy.toString());
                }
                break;
            case R.id.sod_name:
                // Toggles the order: "" or "desc" becomes "asc", and "asc" becomes "desc", so the
                // first tap sorts ascending.
                if(order_name_type.equals("asc")){
                    order_name_type="desc";
                }else if(order_name_type.equals("")||order_name_type.equals("desc")){
                    order_name_type="asc";
                }

                // Search results are sorted by the host: a new object carrying only {"name":
                // order} is sent, so an earlier time ordering is dropped. Tree results are sorted
                // locally in rightList and pushed back to the adapter.
                if(rightListType.equals("2")){//搜索结果
                    searchOrderBy=new JSONObject();
                    searchOrderBy.put("name",order_name_type);
                    showSearchResult(searchOrderBy.toString());
                }else{
                    orderByDistance(rightList,order_name_type,"name");
                    _initRightAdapter();
                }

                break;
            case R.id.sod_date:
                if(order_time_type.equals("asc")){
                    order_time_type="desc";
                }else if(order_time_type.equals("")||order_time_type.equals("desc")){
                    order_time_type="asc";
                }
                // Same toggle-and-dispatch as the name sort, keyed "time".
                if(rightListType.equals("2")){
                    searchOrderBy=new JSONObject();
                    searchOrderBy.put("time",order_time_type);
                    showSearchResult(searchOrderBy.toString());
                }else{
                    orderByDistance(rightList,order_time_type,"time");
                    _initRightAdapter();
                }
                break;
            case R.id.add_floder:
                //新增目录
                addFolder();
                break;
            default:
                break;


        }
    }

    public void   showSearchResult(String order_type){
        // Scopes the search to the tree row at changeOCPosition, or to "0" when that position is
        // null. The host receives the id, the keyword and the order JSON text.
        String changeOCNodeId="";
        if(changeOCPosition==null){
            changeOCNodeId="0";
        }else{
            changeOCNodeId= (String) nodelist.get(changeOCPosition).get_id();
        }
        String keyword =searchName.getText().toString();
        searchlistenser.onSearchClick(changeOCNodeId,keyword,order_type);
    }


    /**
     * Sorts the list in place by updatetime when displayName is "time", otherwise by dtname. The
     * "desc" branch swaps the operands instead of negating the result. Any type other than "asc"
     * or "desc" leaves the list unchanged.
     */
    public void orderByDistance(List<MyData> dataList, String type, final String displayName) {
        switch (type) {
            case "asc":
                //升序排列
                Collections.sort(dataList, new Comparator<Object>() {
                    public int compare(Object obj1, Object obj2) {
                        MyData data1 = (MyData) obj1;
                        MyData data2 = (MyData) obj2;
                        if(displayName.equals("time")){
                            return  data1.getUpdatetime().compareTo(data2.getUpdatetime());//按更新时间进行升序排列
                        }else{
                            return  data1.getDtname().compareTo(data2.getDtname());
                        }

                    }
                });
                break;
            case "desc":
                //降序排列
                Collections.sort(dataList, new Comparator<Object>() {
                    public int compare(Object o1, Object o2) {
                        MyData data1 = (MyData) o1;
                        MyData data2 = (MyData) o2;
                        if(displayName.equals("time")){
                            return data2.getUpdatetime().compareTo(data1.getUpdatetime());
                        }else{
                            return data2.getDtname().compareTo(data1.getDtname());
                        }

                    }
                });
                break;
            default:
                break;
        }

    }



    //新建文件夹
    private void addFolder() {
        // Opens the child dialog with type "0". When it confirms, the new folder's parent is the
        // last selected node, or the first row when none is selected. The host is expected to
        // create the folder and answer with setResultNode.
        mdf=new addCatalogueDialog();
        Bundle bundle=new Bundle();
        bundle.putString("type","0");
        mdf.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mdf.show(ft, "sss");

        mdf.setOnClickOkListenser(new addCatalogueDialog.OnClickOkListenser() {
            @Override
            public void OnClick(String data) {
                String selectedNodeId="";
                if(selectedNode==null){
                    selectedNodeId= (String) nodelist.get(0).get_id();
                }else{
                    selectedNodeId= (String) selectedNode.get_id();
                }
                JSONObject CatalogueDataJson= CatalogueDataJson(data,selectedNodeId);//新增目录json
                addFolderOnClickOkListenser.onAddFolderClick(CatalogueDataJson.toString());
                Log.d("目录名称",data);
            }
        });

    }


    /**
     * For each node, adds every record whose ID equals the node's id, so the output follows the
     * node order. Nodes without a record add nothing, and two records with the same ID are both
     * added.
     */
    public List<MyData> getMyDatas(List<Node> map) {
        List<MyData> myData=new ArrayList<>();
        for(int j=0;j<map.size();j++){
            for(int i=0;i<myDatas.size();i++){
                if(map.get(j).get_id().equals(myDatas.get(i).getID())){
                    myData.add(myDatas.get(i));
                }
            }
        }
        return  myData;
    }

    /**
     * Changes every record with the same ID: its catalogue becomes targetId, and its time and name
     * are copied from the node the host returned.
     */
    public void updateMyDatas(MyData datas, String targetId, Node node){
        for(int i=0;i<myDatas.size();i++){
            if(datas.getID().equals(myDatas.get(i).getID())){
                myDatas.get(i).setCatalogueid(targetId);
                myDatas.get(i).setUpdatetime((String) node.get_UpdataTime());
                myDatas.get(i).setDtname(node.get_label());//置换名称
            }
        }
    }

    /**
     * Removes every record with the same ID. i-- makes the next pass recheck the index the
     * following element slid into; for matches at 2 and 3, removing 2 moves the former 3 to index
     * 2, which is then tested.
     */
    public void DelMyDatas(MyData datas){
        for(int i=0;i<myDatas.size();i++){
            if(datas.getID().equals(myDatas.get(i).getID())){
                myDatas.remove(i);
                i--;
            }
        }
    }


    /**
     * Builds the request body {"cataloguename": name, "parentid": parent_id} that is sent to the
     * host as text.
     */
    private JSONObject CatalogueDataJson(String name, String parent_id) {
        JSONObject ApisJSON=new JSONObject();
        ApisJSON.put("cataloguename",name);
        ApisJSON.put("parentid", parent_id);
        return ApisJSON;
    }

    /**
     * Makes the new node the first child of the row at position, one level deeper. An expanded
     * parent also gets the node inserted at position+1; for example, a parent at row 3 puts the
     * new folder at row 4. A collapsed parent is expanded through defaultonClick instead. Either
     * way the list scrolls to position+1.
     */
    private void updateLinkedList( LinkedList<Node> nodelist,int position,Node node ){
        node.set_level( nodelist.get(position).get_level()+1);
        node.set_parent( nodelist.get(position));
        nodelist.get(position).get_childrenList().add(0,node);
        Integer f=0;
        f= position+1;
        if(nodelist.get(position).isExpand()){
            nodelist.add(f,node);
            myDataTreeAdapter.setData(nodelist,position,f);
        }else{
            myDataTreeAdapter.defaultonClick(position);//调用方法展开折叠节点并更新适配器。
            myDataTreeAdapter.setData(nodelist,position,f);
        }

        catalogue_list.setSelection(f);
    }

    public  void  setResultNode(Node node) {//新增目录回显
        // Looks up the selected node's current row, because expanding or collapsing may have moved
        // it since it was clicked. Without a selection the new folder goes under row 0.
        int shown=nodelist.indexOf(selectedNode);
        if(shown>=0){
            selectedPosition=shown;
        }
        if(selectedPosition==null){
            selectedPosition=0;
        }
        updateLinkedList( nodelist, selectedPosition, node );
    }

    //移动后更新列表
    public  void  setMoveResultNode(Node node) {
        // Entry point after the host finishes a move or edit; node carries the new parent id,
        // label and update time.
        if(selectedPosition==null){
            selectedPosition=0;
        }
        if(isCatalogue.equals("2")){//我的数据移动
            MyData myData ;
            String targetId= (String) node.get_parentId();
            // Search-mode record: the target comes from the detail dialog or from rightListMap.
            // Tree, record list and the search subtree are patched, and then the search is run
            // again with the same order.
            if(rightListType.equals("2")&&OperatrLeft==false){//搜索结果中移动
                if(isChangeCatalogueName==true){
                    myData =SearchDetailData;
                }else{
                    myData = (MyData) rightListMap.get("data").get(selectedPosition);
                }
                myDataTreeAdapter.updateDatalists(myData.getCatalogueid(),targetId,myData.getID(),node);//侧树中更新
                updateMyDatas(myData,targetId,node);//更新MyData数组，给目录下添加内容使用


                // Removes the first copy of the record's node from the children of the searched
                // row, so the old location disappears from the search scope.
                delSearchOpResult(nodelist.get(changeOCPosition).get_childrenList(),myData.getID());
                if(operateType.equals("move")) {
                    serachOperOldNode=null;
                    // Searches that subtree again for any remaining node with the id and, if one
                    // is found, copies the new label and time onto it.
                    updateSearchResult(myData.getID(), nodelist.get(changeOCPosition).get_childrenList());
                    if (serachOperOldNode != null) {
                        serachOperOldNode.setName(node.get_label());
                        serachOperOldNode.setUpdateTime((String) node.get_UpdataTime());
                    }
                    myDataTreeAdapter.setData(nodelist,1,changeOCPosition);//搜索结果没有展开状态一说了
                }
                showSearchResult(searchOrderBy.toString());
            }else{//操作左侧移动数据
                // Tree-mode record: an edit renames it in rightList, while a move takes it out of
                // the list shown for the old folder.
                myData = rightList.get(selectedPosition);
                myDataTreeAdapter.updateDatalists(myData.getCatalogueid(),targetId,myData.getID(),node);//侧树中更新
                updateMyDatas(myData,targetId,node);//更新MyData数组，给目录下添加内容使用
                if(operateType.equals("edit")){
                    myData.setUpdatetime((String) node.get_UpdataTime());
                    myData.setDtname(node.get_label());//置换名称
                }else{//剪切
                    // remove(Object) drops the first element equal to the record at
                    // selectedPosition.
                    rightList.remove(rightList.get(selectedPosition));//移除数据
                }
                myDataAdapter.setData(rightList);
            }
            operateType=null;//执行完恢复初始状态
        }else if(isCatalogue.equals("1")){
            // Catalogue moves and edits are applied to nodelist by MyDataUtil. An edit refreshes
            // the adapter around changeOCPosition; a move passes -1.
            MyDataUtil myDataUtil = new MyDataUtil();

            myDataUtil.updateMyDataTree(nodelist,isCatalogue,selectedPosition,node,operateType,"data");

            if(operateType.equals("edit")){
                myDataTreeAdapter.setData(nodelist,1,changeOCPosition);
            }else{
                myDataTreeAdapter.setData(nodelist,1,-1);
            }

            if(rightListType.equals("2")&&OperatrLeft==false){
                showSearchResult(searchOrderBy.toString());
            }
        }
        // A copy of the node is forwarded so the open detail dialog can update its own tree.
        if(isChangeCatalogueName==true&&(rightListType.equals("2")&&OperatrLeft==false)){
            Node copyNewNode = MyDataUtil.copyNode(node);
            searchMydataDialog.setMoveResultNode(copyNewNode);
        }
    }

    //查找list中对应节点
    private void updateSearchResult(String id,List<Node> allMydataList){
        // Depth-first walk over the whole subtree without stopping, so when several nodes match,
        // the last one visited wins.
        for (int i = 0; i < allMydataList.size(); i++) {
            if(allMydataList.get(i).get_id().equals(id)){
                serachOperOldNode =(PinMingNode) allMydataList.get(i);
            }else{
                if(allMydataList.get(i).get_childrenList()!=null){
                    updateSearchResult(id,allMydataList.get(i).get_childrenList());
                }
            }
        }
    }

    //删除后操作
    public void  DelDataResult() {//删除后更新列表
        PinMingNode pinMingNode ;
            // Search mode not started from the tree: the detail dialog updates first if it is
            // open. Then the folder or record is removed from the tree under changeOCPosition, and
            // the search is run again.
            if(rightListType.equals("2")&&OperatrLeft==false){//搜索后操作
                if(isChangeCatalogueName){
                    searchMydataDialog.DelDataResult();
                }
                if(isCatalogue.equals("1")){
                    if(isChangeCatalogueName==true){
                        pinMingNode = (PinMingNode) SearchDetailNode;
                    }else{
                        MyDataDirectoryBean bean =(MyDataDirectoryBean) rightListMap.get("Directory").get(selectedPosition);
                        // A directory chosen in the result list is rebuilt as a PinMingNode from
                        // its bean so that DelDataTree1 can match it.
                        pinMingNode =new PinMingNode(bean.getID(),bean.getParentid(),bean.getCataloguename(),"0",bean.getAod(),bean.getUpdatetime());
                    }
                    //递归删除目录节点数据
                    nodelist = MyDataUtil.DelDataTree1(changeOCPosition,nodelist,pinMingNode);
                    myDataTreeAdapter.setData(nodelist,1,changeOCPosition);
                    showSearchResult(searchOrderBy.toString());
                }else{
                    MyData myData ;
                    if(isChangeCatalogueName==true){
                        myData = SearchDetailData;
                    }else{
                        myData = (MyData) rightListMap.get("data").get(selectedPosition);
                    }
                    // The record is removed from the searched subtree, from the tree adapter's
                    // record lists and from myDatas, so the next folder click no longer shows it.
                    delSearchOpResult(nodelist.get(changeOCPosition).get_childrenList(),myData.getID());
                    myDataTreeAdapter.delDataLists(myData.getCatalogueid(), myData.getID());//侧树删除
                    DelMyDatas(myData);//更新MyData数组，给目录下添加内容使用
                    showSearchResult(searchOrderBy.toString());
                }
        }else{
                if(isCatalogue.equals("2")){
                    // Record deleted from the right pane: it is removed from the tree adapter,
                    // from myDatas and from rightList, in that order, because each step reads
                    // rightList at selectedPosition.
                    myDataTreeAdapter.delDataLists(rightList.get(selectedPosition).getCatalogueid(), rightList.get(selectedPosition).getID());//侧树删除
                    DelMyDatas(rightList.get(selectedPosition));//更新MyData数组，给目录下添加内容使用

                    rightList.remove(rightList.get(selectedPosition));//移除数据
                    myDataAdapter.setData(rightList);
                }
                else{
                    Boolean isexit=false;
                    // Looks for any row whose parent is the selected node, meaning its children
                    // are currently shown. If there is one, the node is toggled through
                    // defaultonClick before DelDataTree removes the row. The selection is then
                    // cleared, because the deleted node no longer exists.
                    String selected_nodeid=(String) nodelist.get(selectedPosition).get_id();
                    for(int i=0;i<nodelist.size();i++){
                        String  parent_id=(String) nodelist.get(i).get_parentId();
                        if(parent_id.equals(selected_nodeid)){
                            isexit=true;
                            break;
                        }
                    }
                    if(isexit==true){
                        myDataTreeAdapter.defaultonClick(selectedPosition);//调用方法展开折叠节点并更新适配器。
                    }
                    nodelist = MyDataUtil.DelDataTree(selectedPosition,nodelist);
                    myDataTreeAdapter.setData(nodelist,1,-1);
                    selectedNode=null;
                    selectedPosition=null;
                }
            }



    }

    //设置搜索结果
    public void setSearchResults(Map<String, List> rightList) {
        // Keeps the map for later position lookups by the click, operate, move and delete
        // handlers, and shows it in the right list.
        rightListMap =rightList;
        myDataAdapter.setDatas(rightListMap);
    }

    //进入搜索比标题界面
    public void setSearchdetail(LinkedList<Node> nodeLinkedList, List<MyData> myDataList) {
        // Opens a detail dialog for a searched directory and forwards its move-list, move, delete
        // and item callbacks to this dialog's host listeners.
        searchMydataDialog = new SearchMydataDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SearchMydataDialog.MY_DATAS, (Serializable) myDataList);
        bundle.putSerializable("dataNode", nodeLinkedList);
        searchMydataDialog.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        searchMydataDialog.show(ft, "sss");

        searchMydataDialog.setMoveListOnClickListenser(new SearchMydataDialog.MoveListOnClickListenser() {
            @Override
            public   void onMoveListClick(){
                moveListListenser.onMoveListClick();
            }
        });

        searchMydataDialog.setMoveOnClickListenser(new SearchMydataDialog.MoveOnClickListenser() {
            @Override
            public void onMoveClick(String iscatalogue, String data, String dataId, String type,MyData mydata,Node node) {
                // Stores the chosen record or node and the operation type, so setMoveResultNode
                // can act on it when the host calls back.
                isCatalogue=iscatalogue;
                operateType=type;
                SearchDetailData=mydata;//有标记位的话不需要定义此变量
                SearchDetailNode=node;
                moveOnClickListenser.onMoveClick(isCatalogue, data);
            }
        });

        searchMydataDialog.setDelOnClickListenser(new SearchMydataDialog.DelOnClickListenser() {
            @Override
            public void onDelClick(String iscatalogue, String data, String dataid, String type, MyData mydata, Node node) {
                // Same bookkeeping for deletes, read back by DelDataResult.
                isCatalogue=iscatalogue;
                operateType=type;
                SearchDetailData=mydata;//有标记位的话不需要定义此变量
                SearchDetailNode=node;

                dellistenser.onDelClick(isCatalogue, data);
            }
        });

        searchMydataDialog.setOnItemClickListener(new SearchMydataDialog.OnItemClickListener() {
            @Override
            public void onItemClick(MyData myData) {
                // Forwards the chosen record to the host and closes the detail dialog.
                itemClick.onItemClick(myData);
                searchMydataDialog.dismiss();
            }
        });

    }

    public void delSearchOpResult(List<Node> allMydataList, String id){
        // Depth-first removal by id. break only ends the scan of the current list, so after a
        // match inside one child list, later siblings are still searched and can lose a match of
        // their own.
        for (int i = 0; i < allMydataList.size(); i++) {
            if(allMydataList.get(i).get_id().equals(id)){
                allMydataList.remove(allMydataList.get(i));
                break;//删除一次跳出
            }else{
                if(allMydataList.get(i).get_childrenList()!=null){
                    delSearchOpResult(allMydataList.get(i).get_childrenList(), id);
                }
            }
        }
    }

    //添加与设置监听
    public void setAddFolderOnClickOkListenser(addFolderOnClickOkListenser listener){
        // The host must set all of these listeners before the dialog is used; every one of them is
        // called without a null check.
        this.addFolderOnClickOkListenser=listener;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClick=listener;
    }
    public void setMoveOnClickListenser(MoveOnClickListenser listener) {
        this.moveOnClickListenser=listener;
    }
    public void setMoveListOnClickListenser(MoveListOnClickListenser listener) {
        this.moveListListenser=listener;
    }
    public void setDelOnClickListenser(DelOnClickListenser listener) {
        this.dellistenser=listener;
    }
    public void setSearchOnClickListenser(SearchOnClickListenser listener) {
        this.searchlistenser=listener;
    }
    public void setGetSearchOnClickListenser(getSearchOnClickListenser listener) {
        this.getSearchListenser=listener;
    }



    //item点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(MyData detailBean);
    }


    //移出操作回调接口
    public interface MoveOnClickListenser{
        /**
         * The second argument carries JSONArray text from the operate or detail dialog.
         */
        void onMoveClick(String isCatalogue,String dataId);
    };

    //删除操作回调接口
    public interface DelOnClickListenser {
        void onDelClick(String isCatalogue,String id);
    };
    //移出点击操作回调接口
    public interface MoveListOnClickListenser{
        void onMoveListClick();
    };

    public interface SearchOnClickListenser{
        /**
         * Receives the scoping row id from changeOCPosition, the keyword, and the order JSON text.
         */
        void onSearchClick(String catalogueId,String keyWord,String type);
    }
    public interface addFolderOnClickOkListenser {
        /**
         * Receives the JSON body built by CatalogueDataJson.
         */
        void onAddFolderClick(String data);
    };

    //获取目录下内容回调接口
    public interface getSearchOnClickListenser{
        /**
         * Receives the ID of the directory clicked in the search results; the host answers with
         * setSearchdetail.
         */
        void onGetSearchClick(String catalogueId);
    };
}
