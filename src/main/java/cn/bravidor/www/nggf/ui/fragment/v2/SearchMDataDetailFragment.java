/*
 * Shows a tree of "my data" nodes taken from the arguments in a list, and sends user actions on
 * them to the host through four listener interfaces. A tap on an expanded data node looks up the
 * matching MyData and hands it to the item listener. The operate button records the selected node
 * and asks the host for a move list; the host answers through setShowOperateList, which opens an
 * operate dialog. Each dialog choice sets operateType and leads to a move screen, an edit callback
 * or a delete callback, after which the host calls updateDataTree or DelData to rebuild the
 * adapter. The selected node, its position and the catalogue flag are kept in fields between these
 * calls, so the steps must run in that order.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.adapter.v2.SearchMyDataTreeAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.OperateMyDataDialog;
import cn.bravidor.www.nggf.util.MyDataUtil;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SearchMDataDetailFragment extends BaseFragment {
    private static final String TAG = "SearchMDataDetailFragment";
    /**
     * Holds the most recent instance from newInstance; every call replaces it with a new fragment.
     */
    private static SearchMDataDetailFragment fragment;
    /**
     * Used as the bundle key under which _init reads the MyData list.
     */
    public static final String MY_DATAS = null;
    @BindView(R.id.mydatalist)
    ListView mydatalist;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.addfolder)
    TextView addfolder;
    @BindView(R.id.searech_name)
    EditText searech_name;
    @BindView(R.id.serachLy)
    LinearLayout serachLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private SearchMyDataTreeAdapter adapter;

    /**
     * Flat node list the adapter shows; updateDataTree and DelData replace it as a whole, and
     * changeCataloguePosition indexes into it.
     */
    private LinkedList<Node> nodeLinkedList;
    private List<MyData> myDatas;
    /**
     * Set by the item click (expanded nodes only) and by the operate click; selectedNode later
     * supplies the id and label for the move JSON, and selectedPosition goes to updateDataTree.
     */
    private Node selectedNode = null;
    private Integer selectedPosition = null;
    /**
     * Position from the last operate click; setShowOperateList, DelData and the edit refresh all
     * index the list with it, so an operate click must come before any of them.
     */
    private Integer changeCataloguePosition = null;
    private String changeedCatalogueID = null;
    /**
     * "2" when the operated node is a data item (get_IsDta is "1") and "1" otherwise; it picks the
     * JSON keys in MoveDataJson and is passed to the dialog and to updateDataTree.
     */
    private String isCatalogue;
    /**
     * Either "move" or "edit", set by the dialog choice; updateDataTree calls equals on it, so one
     * of those choices must happen before that call.
     */
    private String operateType = null;
    private OperateMyDataDialog operateMyDataDialog;

    /**
     * Host callbacks set through the setters below; each is called without a null check, so the
     * host must set each one before its action can fire.
     */
    private OnItemClickListener itemClick;
    private MoveOnClickListenser moveOnClickListenser;
    private MoveListOnClickListenser moveListListenser;
    private DelOnClickListenser dellistenser;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Builds a fresh fragment on every call and also stores it in the static field before
     * returning it.
     */
    public static SearchMDataDetailFragment newInstance(Bundle args) {
        fragment = new SearchMDataDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydata_list, null);
        // Views are bound first because _init and _initAdapter both use bound fields, and _init
        // must run before the adapter is built because it loads nodeLinkedList.
        unbinder = ButterKnife.bind(this, view);
        _init();
        _initAdapter();
        return view;
    }

    private void _init() {
        Bundle args = getArguments();
        addfolder.setVisibility(View.GONE);
        serachLy.setVisibility(View.GONE);
        // Both casts expect these exact collection types in the arguments; any other stored type
        // throws ClassCastException here.
        nodeLinkedList = (LinkedList<Node>) args.getSerializable("dataNode");
        myDatas = (List<MyData>) args.getSerializable(MY_DATAS);
        rlTitle.setVisibility(View.VISIBLE);
        String title = getActivity().getResources().getString(R.string.mydata_phone);
        tvTitle.setText(title);
    }

    private void _initAdapter() {
        adapter = new SearchMyDataTreeAdapter(getContext(), nodeLinkedList, 0, 2);
        adapter.setOnNodeItemClickListener(new SearchMyDataTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int position, Node node, int postion1, boolean isExPand, final LinkedList<Node> nodeLinkedList, Map<String, List<Node>> linkedListNodeMap) {
                // Only expanded nodes update the selection. For a data node ("1"), the matching
                // MyData goes to the item listener, and the host activity is then cast to
                // HomeActivityPhone, so it must be that type.
                if (isExPand) {
                    selectedNode = node;
                    selectedPosition = position;
                    if (node.get_IsDta().equals("1")) {
                        itemClick.onItemClick(getMyDatas((String) node.get_id()));
                        ((HomeActivityPhone) getActivity()).showAllFragemnt();
                    }
                }
                // Recorded on every click, whether or not the node is expanded.
                changeedCatalogueID = (String) node.get_id();
                Log.d("我的数据展开", String.valueOf(position));
            }
        });

        adapter.setOnNodeItemOperateClickListener(new SearchMyDataTreeAdapter.OnNodeItemOperateClickListener() {
            @Override
            public void onItemOperateClick(int postion, Node item, final LinkedList<Node> nodeLinkedList) {
                // Records the node and position and derives isCatalogue before asking the host for
                // the move list, because setShowOperateList reads changeCataloguePosition and
                // isCatalogue when the host replies.
                selectedNode = item;
                selectedPosition = postion;
                if (selectedNode.get_IsDta().equals("1")) {
                    isCatalogue = "2";
                } else {
                    isCatalogue = "1";
                }
                changeCataloguePosition = postion;
                moveListListenser.onMoveListClick();
                Log.d("操作xxxxxx", "操作我的数据目录");
            }
        });
        mydatalist.setAdapter(adapter);
        // Expands the first node at once; an empty node list throws IndexOutOfBoundsException
        // here.
        adapter.autoExpand(nodeLinkedList.get(0));
    }

    public void setShowOperateList(LinkedList<Node> moveLinkeLinkedList) {
        // Unboxing changeCataloguePosition throws if no operate click has set it yet.
        Node changeCatalogueNode = nodeLinkedList.get(changeCataloguePosition);
        showOperate(changeCatalogueNode, moveLinkeLinkedList, isCatalogue);
    }

    private void showOperate(final Node node, final LinkedList<Node> moveLinkedList, final String isCatalogue1) {
        operateMyDataDialog = new OperateMyDataDialog();
        Bundle bundle = new Bundle();
        bundle.putString("isCatalogue", isCatalogue1);
        bundle.putSerializable(OperateMyDataDialog.NODE, node);
        bundle.putString("isSearch", "");
        // The move list goes through a static field of the dialog rather than the bundle, so every
        // dialog instance shares it until the next assignment.
        OperateMyDataDialog.linkedList = moveLinkedList;
        operateMyDataDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        operateMyDataDialog.show(fragmentTransaction, "operate");
        operateMyDataDialog.setOnItemClickListenser(new OperateMyDataDialog.OnItemClickListener() {
            @Override
            public void OnAddClick(String catalogueName, String parentId, String isCatalogue) {
            }

            @Override
            public void OnMoveClick(LinkedList<Node> newMoveLinkedList) {
                // Set before opening the move screen, so that a later updateDataTree takes the
                // non-edit refresh path.
                operateType = "move";
                showMoveFragment(newMoveLinkedList);
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnEditClick(String name, JSONArray catalogName, String catalogueId) {
                operateType = "edit";
                // Edit sends the new name and the catalog JSON text to the move listener, tagged
                // "edit".
                moveOnClickListenser.onMoveClick(name, catalogName.toString(), operateType);
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnDelClick(String delId) {
                // Uses the flag captured when the dialog opened, not the current value of the
                // field.
                dellistenser.onDelClick(isCatalogue1, delId, node);
                operateMyDataDialog.dismiss();
            }
        });
        operateMyDataDialog.setOnMoveOkClickListenser(new OperateMyDataDialog.OnMoveOkClickListenster() {
            @Override
            public void onMoveOkClick(String isCatalogue, JSONArray moveJson, String targetID) {
            }
        });
    }

    public void updateDataTree(Node modifyNode) {
        // MyDataUtil rebuilds the list from the current flag, selected position, modified node and
        // operation, tagged "search". After an edit the adapter gets changeCataloguePosition as
        // its third argument; after a move it gets -1.
        nodeLinkedList = new MyDataUtil().updateMyDataTree(nodeLinkedList, this.isCatalogue, selectedPosition, modifyNode, operateType,"search");
        if (operateType.equals("edit")) {
            adapter.setData(nodeLinkedList, 0, changeCataloguePosition);
        } else {
            adapter.setData(nodeLinkedList, 0, -1);
        }
    }

    public void DelData() {
        // Removes the node at changeCataloguePosition through MyDataUtil, then refreshes the
        // adapter with -1.
        nodeLinkedList = MyDataUtil.DelDataTree(changeCataloguePosition, nodeLinkedList);
        adapter.setData(nodeLinkedList, 0, -1);
    }

    //区分目录移动还是 我的数据移动
    private void showMoveFragment(LinkedList<Node> newMoveLinkedList) {
        // Opens the move screen on the target list in fl_data_content. When a target catalogue is
        // picked, the move JSON is built from selectedNode and sent with isCatalogue and
        // operateType.
        Bundle args = new Bundle();
        args.putSerializable("dataNode", newMoveLinkedList);
        MoveMyDataFragment moveMyDataFragment = MoveMyDataFragment.newInstance(args);
        startFragment(R.id.fl_data_content, moveMyDataFragment, true);
        moveMyDataFragment.setOnClickListenser(new MoveMyDataFragment.OnClickListenser() {
            @Override
            public void onClick(Node moveTargetCatelogue) {
                JSONArray moveJson = MoveDataJson(isCatalogue, (String) selectedNode.get_id(), (String) moveTargetCatelogue.get_id(), selectedNode.get_label());
                moveOnClickListenser.onMoveClick(isCatalogue, moveJson.toString(), operateType);
            }
        });
    }

    /**
     * Example: flag "2", selected id "7", target "3", label "a" gives
     * [{"dtname":"a","catalogueid":"3","ID":"7"}]; any other flag uses the keys cataloguename and
     * parentid instead.
     */
    private JSONArray MoveDataJson(String isCataLogue, String mySelectedNodeId, String moveTargetNodeId, String mySelectedNode) {
        JSONArray jsonArray = new JSONArray();
        JSONObject moveJson = new JSONObject();
        if (isCataLogue.equals("2")) {
            moveJson.put("dtname", mySelectedNode);
            moveJson.put("catalogueid", moveTargetNodeId);
            moveJson.put("ID", mySelectedNodeId);
        } else {
            moveJson.put("cataloguename", mySelectedNode);
            moveJson.put("parentid", moveTargetNodeId);
            moveJson.put("ID", mySelectedNodeId);
        }
        jsonArray.add(moveJson);
        return jsonArray;
    }

    /**
     * Scans every entry without stopping at a match, so with duplicate ids the last one wins;
     * returns null when nothing matches, and id must be non-null because equals is called on it.
     */
    public MyData getMyDatas(String id) {
        MyData myData = null;
        for (int i = 0; i < myDatas.size(); i++) {
            if (id.equals(myDatas.get(i).getID())) {
                myData =  myDatas.get(i);
            }
        }
        return myData;
    }

    /**
     * Host callbacks: a picked data item, a move or edit result as JSON text, a request for the
     * move list, and a delete carrying the node.
     */
    public interface OnItemClickListener {
        void onItemClick(MyData data);
    }

    public interface MoveOnClickListenser {
        void onMoveClick(String name, String json, String operateType);
    }

    public interface MoveListOnClickListenser {
        void onMoveListClick();
    }

    public interface DelOnClickListenser {
        void onDelClick(String isCatalogue, String selectedNodeId, Node delNode);
    }

    public void setOnItemClickListener(OnItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public void setMoveOnClickListenser(MoveOnClickListenser moveOnClickListenser) {
        this.moveOnClickListenser = moveOnClickListenser;
    }

    public void setMoveListOnClickListenser(MoveListOnClickListenser moveListOnClickListenser) {
        this.moveListListenser = moveListOnClickListenser;
    }

    public void setDelOnClickListenser(DelOnClickListenser delOnClickListenser) {
        this.dellistenser = delOnClickListenser;
    }
}
