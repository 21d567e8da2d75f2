/*
 * Shows a dialog with a catalogue tree on the left and, on the right, the data items filed under
 * the tapped node, and passes add-folder, edit, move and delete actions out through listener
 * interfaces. The tree nodes and the full item list come in the fragment arguments. Tapping a node
 * filters myDatas by that node's child ids into rightList, which feeds the right-hand adapter. An
 * operate tap records the row in changeDataIndex and the mode in isCatalogue ("1" for a catalogue,
 * "2" for an item), then calls the host; setShowOperateList opens OperateMyDataDialog, and
 * setMoveResultNode or DelDataResult apply the confirmed change locally.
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
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.ui.adapter.SearchMyDataAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.SearchMyDataTreeAdapter;
import cn.bravidor.www.nggf.util.MyDataUtil;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 搜索我的数据弹框
 */
public class SearchMydataDialog extends DialogFragment {
    @BindView(R.id.mululist)
    LinearLayout mululist;
    @BindView(R.id.detail_list)
    XRecyclerView detail_list;
    @BindView(R.id.my_data)
    LinearLayout my_data;
    @BindView(R.id.searech_name)
    EditText searchName;
    @BindView(R.id.add_floder)
    ImageButton add_floder;
    @BindView(R.id.catalogue_list)
    ListView catalogue_list;
    @BindView(R.id.btn_cancel)
    ImageButton btn_cancel;
    @BindView(R.id.btn_search)
    ImageButton btn_search;
    /**
     * Bundle key under which the caller must store the full MyData list, since _initData reads the
     * list back with this same constant.
     */
    public static final String MY_DATAS = null;
    @BindView(R.id.serachLy)
    LinearLayout serachLy;
    private SearchMyDataAdapter searchMyDataAdapter;
    private SearchMyDataTreeAdapter searchMyDataTreeAdapter;
    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private RecyclerViewDividerItemDecoration rightDecoration;
    private addCatalogueDialog mdf;
    private OperateMyDataDialog operateMyDataDialog;
    private List<MyData> myDatas = new ArrayList<>();
    /**
     * Sort direction for the name column: "" before any sort, then "asc" or "desc"; reset whenever
     * a tree node is tapped.
     */
    private String order_name_type = "";
    private String order_time_type = "";
    //目录数据
    public LinkedList<Node> nodelist;
    //列表数据
    private Map<String, List> rightListMap;
    //是否是目录操作
    private String isCatalogue = "";
    //修改数据的索引
    private Integer changeDataIndex = null;
    //展示数据控制
    private List<MyData> rightList = new ArrayList<>();
    /**
     * Last leaf node tapped in the tree; addFolder uses its id as the parent of a new folder,
     * falling back to the root node when null.
     */
    private Node selectedNode = null;
    private Integer selectedPosition = null;
    /**
     * Either "edit" or "move", set when the user confirms in OperateMyDataDialog;
     * setMoveResultNode calls equals on it, so it must be set before that call.
     */
    private String operateType = null;
    /**
     * Host callbacks are invoked directly without null checks, so each one must be registered
     * before the user can trigger it.
     */
    private MoveOnClickListenser moveOnClickListenser;
    private MoveListOnClickListenser moveListListenser;
    private DelOnClickListenser dellistenser;
    private OnItemClickListener itemClick;

    /**
     * Only resizes the left tree panel; the content view comes from onCreateDialog, which
     * DialogFragment runs before this method, so mululist is already bound here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WindowManager windowManager = getDialog().getWindow().getWindowManager();
        android.util.DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        Log.d("aaaa", String.valueOf(screenHeight));
        // Tree panel gets a quarter of the screen width and full height, e.g. a 1200 px wide
        // screen gives a 300 px panel.
        mululist.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 4, screenHeight));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are bound to the inflated AlertDialog layout. _initData must run before both
        // adapter setups because they read nodelist and rightList.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_my_data_pad, null);
        builder.setView(view);
        unbinder = ButterKnife.bind(this, view);
        _initData();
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
        // Clearing these flags lets the dialog window take focus and show the soft keyboard for
        // the searchName field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final WindowManager windowManager = dialog.getWindow().getWindowManager();
        android.util.DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Dialog width is three quarters of the screen, divided first in integers: 1000 px gives
        // 1000/4*3 = 750, and 1003 px also gives 750.
        getDialog().getWindow().setLayout(screenWidth / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hides the search row and the add-folder button, then loads its inputs from getArguments,
     * which must be non-null. "dataNode" must hold a LinkedList, or the cast fails.
     */
    private void _initData() {
        serachLy.setVisibility(View.GONE);
        add_floder.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        nodelist = (LinkedList<Node>) bundle.getSerializable("dataNode");
        myDatas = (List<MyData>) bundle.get(MY_DATAS);
    }

    //初始化左边树结构
    private void _initAdapter() {
        searchMyDataTreeAdapter = new SearchMyDataTreeAdapter(getContext(), nodelist, 0, 2);
        searchMyDataTreeAdapter.setOnNodeItemClickListener(new SearchMyDataTreeAdapter.OnNodeItemClickListener() {
            // Each node tap clears the sort state and starts a new, empty rightList. Only leaf
            // taps change the selection used by addFolder. If listMap has no entry for the node,
            // the right list stays empty.
            @Override
            public void onItemClick(int position, Node node, int level, boolean isLeafNode, LinkedList<Node> linkedList, Map<String, List<Node>> listMap) {
                order_name_type = "";
                order_time_type = "";
                rightList = new ArrayList<>();
                if (isLeafNode) {
                    selectedNode = node;
                    selectedPosition = position;
                }
                if (listMap.get(node.get_id()) != null) {
                    rightList = getMyDatas(listMap.get(node.get_id()));
                } else {
                  Log.d("暂无定制数据",String.valueOf(position));
                }
                // Adopts the adapter's current visible list, so positions passed later as
                // changeDataIndex index into this list.
                nodelist = linkedList;
                isCatalogue = "1";
                _initRightAdapter();
                Log.d("我的数据展开",String.valueOf(position));
            }
        });

        searchMyDataTreeAdapter.setOnNodeItemOperateClickListener(new SearchMyDataTreeAdapter.OnNodeItemOperateClickListener() {
            @Override
            public void onItemOperateClick(int position, Node node, LinkedList<Node> linkedList) {
                selectedNode = node;
                selectedPosition = position;
                nodelist = linkedList;
                changeDataIndex = position;
                moveListListenser.onMoveListClick();
                isCatalogue = "1";
                Log.d("操作xxxxxx", "操作我的数据目录");
            }
        });

        catalogue_list.setAdapter(searchMyDataTreeAdapter);
        // Expands the first node at start-up, so the node list passed in must not be empty.
        searchMyDataTreeAdapter.autoExpand(nodelist.get(0));
    }

    //初始化右边的列表(编辑数据和删除数据接口放置在我的数据中)
    private void _initRightAdapter() {
        // The adapter and list setup are created once; later calls only push the current rightList
        // into the existing adapter.
        if (searchMyDataAdapter != null) {
            searchMyDataAdapter.setData(rightList);
        } else {
            searchMyDataAdapter = new SearchMyDataAdapter(getContext(), rightList);
            layoutManager = new LinearLayoutManager(getContext());
            detail_list.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            detail_list.setAdapter(searchMyDataAdapter);
            rightDecoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
            detail_list.addItemDecoration(rightDecoration);

            detail_list.setItemAnimator(new DefaultItemAnimator());
            detail_list.setRefreshProgressStyle(22);
            // Load-more and pull-to-refresh are both disabled, so the list changes only through
            // setData.
            detail_list.setLoadingMoreEnabled(false);
            detail_list.setPullRefreshEnabled(false);
        }

        // Both item listeners are set again on every call, replacing the previous ones.
        searchMyDataAdapter.setOnItemOperateClickListener(new SearchMyDataAdapter.OnItemOperateClickListener() {
            @Override
            public void OnItemOperateClick(int position, String className, MyData myData) {
                isCatalogue = "2";
                changeDataIndex = position;
                moveListListenser.onMoveListClick();
            }
        });

        searchMyDataAdapter.setOnItemClickListener(new SearchMyDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String className, MyData myData, String type, int position) {
                // Forwards the tapped item to the host's OnItemClickListener.
                itemClick.onItemClick(myData);
                Log.d("点击数据显示趋势图","sssss");
            }
        });
    }

    //操作后展示移动的数据或者目录
    public void setShowOperateList(LinkedList<Node> linkedList) {
        // Picks the target by mode: in mode "1" the node at changeDataIndex, otherwise the
        // rightList item at that index. changeDataIndex must be non-null here, because unboxing
        // null throws.
        if (isCatalogue.equals("1")) {
            showOperate(null, nodelist.get(changeDataIndex), linkedList, isCatalogue);
        } else {
            showOperate(rightList.get(changeDataIndex), null, linkedList, isCatalogue);
        }

    }

    /**
     * The final isCatalogue parameter shadows the field, so the listeners below see the mode that
     * was current when the dialog opened. Exactly one of MY_DATA or NODE goes into the arguments,
     * depending on whether myData is null.
     */
    private void showOperate(MyData myData, Node node, LinkedList<Node> linkedList, final String isCatalogue) {
        operateMyDataDialog = new OperateMyDataDialog();
        Bundle bundle = new Bundle();
        bundle.putString("isCatalogue", isCatalogue);
        bundle.putString("isSearch", "1");
        if (myData != null) {
            bundle.putSerializable(OperateMyDataDialog.MY_DATA, myData);
        } else {
            bundle.putSerializable(OperateMyDataDialog.NODE, node);
        }
        // The move-target list is handed over through a static field on OperateMyDataDialog, set
        // before show so the new dialog can read it.
        OperateMyDataDialog.linkedList = linkedList;
        operateMyDataDialog.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        operateMyDataDialog.show(ft, "operate");
        // show only schedules the fragment transaction, so listeners attached right after it are
        // in place before the user can tap anything.
        operateMyDataDialog.setOnItemClickListenser(new OperateMyDataDialog.OnItemClickListener() {
            @Override
            public void OnAddClick(String isCat, String txt, String parentid) {
                // Builds {cataloguename, parentid} from the operate dialog's input and sends it to
                // the add-folder listener as a JSON string.
                JSONObject job = CatalogueDataJson(txt, parentid);
                addFolderOnClickOkListenser.onAddFolderClick(job.toString());
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnEditClick(String isCat, JSONArray jsonArray, String txt) {
                // Edit confirmation: for items it passes the item id and item with a null node;
                // for catalogues, the node id and node with a null item. setMoveResultNode later
                // applies the result.
                operateType = "edit";
                if (isCat.equals("2")) {
                    moveOnClickListenser.onMoveClick(isCat, jsonArray.toString(), rightList.get(changeDataIndex).getID(), operateType, rightList.get(changeDataIndex), null);
                } else {
                    moveOnClickListenser.onMoveClick(isCat, jsonArray.toString(), (String) nodelist.get(changeDataIndex).get_id(), operateType, null, nodelist.get(changeDataIndex));
                }
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnMoveClick(LinkedList<Node> linkedList1) {

            }

            @Override
            public void OnDelClick(String txt) {
                // Uses the mode captured when the dialog opened. operateType is passed as it
                // stands, holding the last edit or move value, or null if none was set.
                if (isCatalogue.equals("2")) {
                    dellistenser.onDelClick(isCatalogue, txt, rightList.get(changeDataIndex).getID(), operateType, rightList.get(changeDataIndex), null);
                } else {
                    dellistenser.onDelClick(isCatalogue, txt, (String) nodelist.get(changeDataIndex).get_id(), operateType, null, nodelist.get(changeDataIndex));
                }
                operateMyDataDialog.dismiss();
            }
        });
        operateMyDataDialog.setOnMoveOkClickListenser(new OperateMyDataDialog.OnMoveOkClickListenster() {
            @Override
            public void onMoveOkClick(String isCat, JSONArray jsonArray, String txt) {
                // Same dispatch as an edit, but tagged "move", so setMoveResultNode drops the item
                // from the current right list.
                operateType = "move";
                if (isCat.equals("2")) {
                    moveOnClickListenser.onMoveClick(isCat, jsonArray.toString(), rightList.get(changeDataIndex).getID(), operateType, rightList.get(changeDataIndex), null);
                } else {
                    moveOnClickListenser.onMoveClick(isCat, jsonArray.toString(), (String) nodelist.get(changeDataIndex).get_id(), operateType, null, nodelist.get(changeDataIndex));
                }
                operateMyDataDialog.dismiss();
            }
        });

    }

    @OnClick({R.id.add_floder, R.id.sod_name, R.id.sod_date, R.id.btn_cancel, R.id.btn_search})
    public void onViewClicked(View view) {
        // The two sort buttons toggle "" or "desc" to "asc" and "asc" to "desc": taps give asc,
        // desc, asc. rightList is sorted in place and then pushed to the adapter again.
        switch (view.getId()) {
            case R.id.add_floder://新增目录
                addFolder();
                break;
            case R.id.sod_date://排序时间
                if (order_time_type.equals("asc")) {
                    order_time_type = "desc";
                } else if (order_time_type.equals("") || order_time_type.equals("desc")) {
                    order_time_type = "asc";
                }
                orderByDistance(rightList, order_time_type, "time");
                _initRightAdapter();
                break;
            case R.id.sod_name://排序名称
                if (order_name_type.equals("asc")) {
                    order_name_type = "desc";
                } else if (order_name_type.equals("") || order_name_type.equals("desc")) {
                    order_name_type = "asc";
                }
                orderByDistance(rightList, order_name_type, "name");
                _initRightAdapter();
                break;
            case R.id.btn_cancel://取消
                dismiss();
                break;
        }
    }

    //排序
    public void orderByDistance(List<MyData> list, String order_name, final String order_type) {
        switch (order_name) {
            case "asc"://升序
                Collections.sort(list, new Comparator() {
                    @Override
                    public int compare(Object o, Object t1) {
                        MyData news1 = (MyData) o;
                        MyData news2 = (MyData) t1;

                        if (order_type.equals("time")) {
                            return news1.getUpdatetime().compareTo(news2.getUpdatetime());
                        } else {
                            return news1.getDtname().compareTo(news2.getDtname());
                        }
                    }
                });
                break;
            case "desc"://倒序
                Collections.sort(list, new Comparator() {
                    @Override
                    public int compare(Object o, Object t1) {
                        MyData news1 = (MyData) t1;
                        MyData news2 = (MyData) o;

                        if (order_type.equals("time")) {
                            return news1.getUpdatetime().compareTo(news2.getUpdatetime());
                        } else {
                            return news1.getDtname().compareTo(news2.getDtname());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Opens addCatalogueDialog with type "0". On OK, the new folder's parent is the selected leaf
     * if there is one, otherwise the first node in nodelist.
     */
    private void addFolder() {
        mdf = new addCatalogueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        mdf.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mdf.show(ft, "sss");
        mdf.setOnClickOkListenser(new addCatalogueDialog.OnClickOkListenser() {
            @Override
            public void OnClick(String txt) {
                String parent;
                if (selectedNode == null) {
                    parent = (String) nodelist.get(0).get_id();
                } else {
                    parent = (String) selectedNode.get_id();
                }
                JSONObject job = CatalogueDataJson(txt, parent);
                addFolderOnClickOkListenser.onAddFolderClick(job.toString());
                Log.d("目录名称", txt);
            }
        });
    }

    //通过节点id得到对象
    public List<MyData> getMyDatas(List<Node> datalist) {
        List<MyData> datas = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            for (int j = 0; j < myDatas.size(); j++) {
                if (datalist.get(i).get_id().equals(myDatas.get(j).getID())) {
                    datas.add(myDatas.get(j));
                }
            }
        }
        return datas;
    }

    //更新
    public void updateMyDatas(MyData myData, String catalogueid, Node node) {
        for (int i = 0; i < myDatas.size(); i++) {
            if (myData.getID().equals(myDatas.get(i).getID())) {
                myDatas.get(i).setCatalogueid(catalogueid);
                myDatas.get(i).setUpdatetime((String) node.get_UpdataTime());
                myDatas.get(i).setDtname(node.get_label());
            }
        }
    }

    //删除
    public void DelMyDatas(MyData myData) {
        for (int i = 0; i < myDatas.size(); i++) {
            if (myData.getID().equals(myDatas.get(i).getID())) {
                myDatas.remove(i);
                i--;
            }
        }
    }

    //新建文件夹返回json
    private JSONObject CatalogueDataJson(String txt, String parent) {
        // Payload for a new folder, holding only the folder name and the parent catalogue id.
        JSONObject job = new JSONObject();
        job.put("cataloguename", txt);
        job.put("parentid", parent);
        return job;
    }

    /**
     * 根据选择的目录移动数据
     */
    public void setMoveResultNode(Node node) {
        if(selectedPosition==null){
            selectedPosition=0;
        }
        if (isCatalogue.equals("2")) {
            String newParentid=(String) node.get_parentId();

            searchMyDataTreeAdapter.updateDatalists(rightList.get(changeDataIndex).getCatalogueid(),newParentid,rightList.get(changeDataIndex).getID(),node);
            updateMyDatas(rightList.get(changeDataIndex),newParentid,node);
            // An edit keeps the row and refreshes its time and name. A move removes it, because
            // the item no longer belongs to the catalogue on show.
            if(operateType.equals("edit")){
                rightList.get(changeDataIndex).setUpdatetime((String) node.get_UpdataTime());
                rightList.get(changeDataIndex).setDtname(node.get_label());
            }else{
                rightList.remove(rightList.get(changeDataIndex));
            }
            searchMyDataAdapter.setData(rightList);
            operateMyDataDialog.dismiss();
            changeDataIndex=null;
            operateType=null;
        } else if(isCatalogue.equals("1")){
            // Mode "1": MyDataUtil rebuilds the tree. An edit passes changeDataIndex to setData,
            // while a move passes -1.
            this.nodelist=new MyDataUtil().updateMyDataTree(nodelist,isCatalogue,changeDataIndex,node,operateType,"search");
            if(operateType.equals("edit")){
                searchMyDataTreeAdapter.setData(nodelist,1,changeDataIndex);
            }else{
                searchMyDataTreeAdapter.setData( nodelist,1,-1);
            }
            changeDataIndex=null;
        }
    }

    private void moveCatalogue(Node node, List<Node> listMap) {
        final String parentid = (String) node.get_parentId();
        for (int i = 0; i < listMap.size(); i++) {
            if (listMap.get(i).get_id().equals(parentid)) {
                node.set_parent(listMap.get(i));
                node.set_level((int) listMap.get(i).get_level() + 1);
                listMap.get(i).get_childrenList().add(node);
            } else {
                if (listMap.get(i).get_childrenList() != null) {
                    moveCatalogue(node, listMap.get(i).get_childrenList());
                }
            }
        }
    }

    /**
     * Removes a catalogue node: the parent's getParentPosition indexes nodelist, and the node is
     * dropped from that parent's children. The parent collapses once it has no children left, and
     * the entry at changeDataIndex is removed from the flat list.
     */
    public void DelCatalogue(Node node){
        int parent= (int) nodelist.get(changeDataIndex).get_parent().getParentPosition();
        nodelist.get(parent).get_childrenList().remove(node);
        if(nodelist.get(parent).get_childrenList().size()==0){
            nodelist.get(parent).setIsExpand(false);
        }
        nodelist.remove(nodelist.get(changeDataIndex));
    }

    /**
     * 根据数据结果刷新数据
     */
    public void DelDataResult() {
        // The tree lists and myDatas are updated first, because both read rightList at
        // changeDataIndex before that row is removed.
        if (isCatalogue.equals("2")) {
            //根据选择的目录，动态设置
            searchMyDataTreeAdapter.delDataLists(rightList.get(changeDataIndex).getCatalogueid(),rightList.get(changeDataIndex).getID());

            DelMyDatas(rightList.get(changeDataIndex));
            rightList.remove(rightList.get(changeDataIndex));
            searchMyDataAdapter.setData(rightList);
            operateMyDataDialog.dismiss();
            changeDataIndex=null;
        } else {
            // Catalogue delete: the tree is rebuilt, and the leaf selection is cleared so
            // addFolder falls back to the root.
            nodelist=MyDataUtil.DelDataTree(changeDataIndex,nodelist);
            searchMyDataTreeAdapter.setData(nodelist,1,-1);
            changeDataIndex=null;
            selectedNode=null;
            selectedPosition=null;
        }
    }

    //新建目录接口
    private addFolderOnClickOkListenser addFolderOnClickOkListenser;

    /**
     * Receives the new folder as JSON text holding cataloguename and parentid.
     */
    public interface addFolderOnClickOkListenser {
        void onAddFolderClick(String addFolder);
    }

    //数据点击接口
    public interface OnItemClickListener {
        /**
         * Receives the item tapped in the right-hand list.
         */
        void onItemClick(MyData myData);
    }

    public void setOnItemClickListener(OnItemClickListener ic) {
        this.itemClick = ic;
    }

    //移动数据接口
    public interface MoveOnClickListenser {
        /**
         * targetName carries the operate dialog's JSONArray as text, and moveid is the item or
         * node id; the callers here fill exactly one of myData and node.
         */
        void onMoveClick(String isCatalogue, String targetName, String moveid, String type, MyData myData, Node node);
    }

    public void setMoveOnClickListenser(MoveOnClickListenser listenser) {
        this.moveOnClickListenser = listenser;
    }

    //移动数据目录接口
    public interface MoveListOnClickListenser {
        /**
         * Fired when an item or catalogue operate button is tapped, before any operate dialog
         * opens; setShowOperateList is the method that opens it.
         */
        void onMoveListClick();
    }

    public void setMoveListOnClickListenser(MoveListOnClickListenser listenser) {
        this.moveListListenser = listenser;
    }

    //删除接口
    public interface DelOnClickListenser {
        /**
         * Same argument layout as onMoveClick, with txt taken from the operate dialog's delete
         * callback.
         */
        void onDelClick(String isCatalogue, String txt, String id, String type, MyData myData, Node node);
    }

    public void setDelOnClickListenser(DelOnClickListenser delOnClickListenser) {
        this.dellistenser = delOnClickListenser;
    }

}
