/*
 * Shows the saved folders and charts as an expandable tree and keeps it in step with a host that
 * does all server work. Each user action only records state and calls one of the six host
 * listeners. That state is the selected node and its row in nodelist, whether it is a chart ("2")
 * or a folder ("1") in isCatalogue, and "move" or "edit" in operateType. The host later calls a
 * public method that reads the same state to patch nodelist and refresh the adapter. Those
 * callbacks must therefore follow the action that set the state, and nodelist must keep matching
 * the adapter's rows.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.adapter.v2.MyDataTreeAdapter;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.dialog.OperateMyDataDialog;
import cn.bravidor.www.nggf.ui.fragment.dialog.addCatalogueDialog;
import cn.bravidor.www.nggf.util.MyDataUtil;
import cn.bravidor.www.nggf.util.SerializableMap;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 我的数据 on a phone: the folders and saved charts as a tree. A chart opens in the data screen; a
 * folder or chart is renamed, moved or deleted through its operate button; new folders and
 * searches go out through the listeners, as MyDataDialog does on a pad, and the host hands the
 * server's answers back through setShowOperateList, setResultNode, updateDataTree,
 * DelDataResult and setSearchResults.
 */
public class MyDataFragement extends BaseFragment {
    /**
     * Catalogue id sent with every search and passed to the result page as its parent id.
     */
    private static final String ROOT_ID = "0";

    private ListView mydatalist;
    private EditText searchName;

    /**
     * The adapter's flat list of visible rows; it is replaced by the list each adapter callback
     * hands back, so row indices here match the list view, and index 0 is treated as the top
     * folder.
     */
    private LinkedList<Node> nodelist;
    private List<MyData> myDatas;
    private MyDataTreeAdapter adapter;
    private Node selectedNode;
    /**
     * Row of the node last clicked or operated; null after a delete, and unboxed by
     * setShowOperateList and DelDataResult, so those must follow an operate click.
     */
    private Integer selectedPosition;
    /**
     * Chart or folder flag for the host: "2" when the node is a chart (get_IsDta "1"), "1" for a
     * folder, which is also the default.
     */
    private String isCatalogue = "1";
    private String operateType;
    private OperateMyDataDialog operateMyDataDialog;

    private addFolderOnClickOkListenser addFolderOnClickOkListenser;
    private MoveListOnClickListenser moveListListenser;
    private DelOnClickListenser dellistenser;
    private OnItemClickListener itemClick;
    private MoveOnClickListenser moveOnClickListenser;
    private SearchOnClickListenser searchlistenser;

    public static MyDataFragement newInstance(Bundle bundle) {
        MyDataFragement fragment = new MyDataFragement();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydata_list, null);
        // Both arguments are cast without checks; "dataNode" must hold a LinkedList with at least
        // one node, because _initAdapter expands its first entry.
        nodelist = (LinkedList<Node>) getArguments().getSerializable("dataNode");
        myDatas = (List<MyData>) getArguments().getSerializable(DataMainFragment.BUNDLE_MYDATA);
        view.findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.mydata_phone);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.addfolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFolder();
            }
        });
        searchName = (EditText) view.findViewById(R.id.searech_name);
        searchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs for the keyboard search action and for Enter; Enter arrives as a
                // down and an up event, so only the down (or a null event) searches, and both are
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search();
                    }
                    return true;
                }
                return false;
            }
        });
        mydatalist = (ListView) view.findViewById(R.id.mydatalist);
        _initAdapter();
        return view;
    }

    private void _initAdapter() {
        adapter = new MyDataTreeAdapter(getContext(), nodelist, 0, 2);
        adapter.setOnNodeItemClickListener(new MyDataTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int position, Node node, int type, boolean isClick, LinkedList<Node> list, Map<String, List<Node>> datalists) {
                // The list is taken over even when isClick is false, so expanding or collapsing
                // keeps nodelist in step.
                nodelist = list;
                if (!isClick) {
                    return;
                }
                selectedNode = node;
                selectedPosition = position;
                // Only charts open; a folder click just becomes the selection, and the host
                // activity must be a HomeActivityPhone for the cast below.
                if (node.get_IsDta().equals("1")) {
                    itemClick.onItemClick(getMyData((String) node.get_id()));
                    ((HomeActivityPhone) getActivity()).showAllFragemnt();
                }
            }
        });
        adapter.setOnNodeItemOperateClickListener(new MyDataTreeAdapter.OnNodeItemOperateClickListener() {
            @Override
            public void onItemOperateClick(int position, Node node, LinkedList<Node> list) {
                nodelist = list;
                selectedNode = node;
                selectedPosition = position;
                // Set here because the host's answer arrives later through setShowOperateList,
                // which passes this flag on to the operate dialog.
                isCatalogue = node.get_IsDta().equals("1") ? "2" : "1";
                // The host answers with the folder list through setShowOperateList.
                moveListListenser.onMoveListClick();
            }
        });
        mydatalist.setAdapter(adapter);
        adapter.autoExpand(nodelist.get(0));
    }

    /** A folder name from the user, for a new folder in the selected folder or at the top. */
    private void addFolder() {
        final addCatalogueDialog dialog = new addCatalogueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        dialog.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dialog.show(ft, "addfolder");
        dialog.setOnClickOkListenser(new addCatalogueDialog.OnClickOkListenser() {
            @Override
            public void OnClick(String name) {
                // The new folder goes under the selected node if that node is a folder, otherwise
                // under row 0; the selection then moves to that parent.
                Node parent = selectedNode != null && !selectedNode.get_IsDta().equals("1") ? selectedNode : nodelist.get(0);
                selectedNode = parent;
                selectedPosition = nodelist.indexOf(parent);
                addFolderOnClickOkListenser.onAddFolderClick(catalogueJson(name, (String) parent.get_id()).toString());
            }
        });
    }

    private void search() {
        String keyword = searchName.getText().toString().trim();
        // An empty keyword only shows a toast; nothing is sent.
        if (keyword.equals("")) {
            ToastUtil.showMsg_By_String(getActivity(), getString(R.string.toast_please_keys), Toast.LENGTH_SHORT);
            return;
        }
        // The third argument is an empty JSON object, "{}".
        searchlistenser.onSearchClick(ROOT_ID, keyword, new JSONObject().toString());
    }

    /** The folders a node may be moved to, from the host: opens the operations of the node. */
    public void setShowOperateList(LinkedList<Node> moveList) {
        // Reads the row saved by the operate click from the current nodelist; isSubData is true
        // when that node has children.
        final Node node = nodelist.get(selectedPosition);
        operateMyDataDialog = new OperateMyDataDialog();
        Bundle bundle = new Bundle();
        bundle.putString("isCatalogue", isCatalogue);
        bundle.putBoolean("isSubData", !node.isLeaf());
        bundle.putString("isSearch", "");
        bundle.putSerializable(OperateMyDataDialog.NODE, node);
        // The folder list goes into a static field of OperateMyDataDialog, shared by all its
        // instances, and is set before the dialog is shown.
        OperateMyDataDialog.linkedList = moveList;
        operateMyDataDialog.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        operateMyDataDialog.show(ft, "operate");
        operateMyDataDialog.setOnItemClickListenser(new OperateMyDataDialog.OnItemClickListener() {
            // Each operate callback forwards to the host and then closes the dialog.
            @Override
            public void OnAddClick(String type, String name, String parentId) {
                addFolderOnClickOkListenser.onAddFolderClick(catalogueJson(name, parentId).toString());
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnMoveClick(LinkedList<Node> folders) {
                // Recorded so that the host's later updateDataTree applies a move.
                operateType = "move";
                showMoveFragment(folders, node);
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnEditClick(String type, JSONArray json, String parentId) {
                // Recorded as "edit" so that updateDataTree applies the rename.
                operateType = "edit";
                moveOnClickListenser.onMoveClick(isCatalogue, json.toString());
                operateMyDataDialog.dismiss();
            }

            @Override
            public void OnDelClick(String json) {
                dellistenser.onDelClick(isCatalogue, json);
                operateMyDataDialog.dismiss();
            }
        });
        operateMyDataDialog.setOnMoveOkClickListenser(new OperateMyDataDialog.OnMoveOkClickListenster() {
            @Override
            public void onMoveOkClick(String type, JSONArray json, String parentId) {
            }
        });
    }

    /**
     * Opens the folder picker on fl_data_content; the chosen folder becomes the new parent in a
     * one-item JSON array, e.g. moving chart ID "12" named "Price" into folder "5" sends
     * [{"dtname":"Price","catalogueid":"5","ID":"12"}], while a folder uses cataloguename and
     * parentid.
     */
    private void showMoveFragment(LinkedList<Node> folders, final Node node) {
        Bundle args = new Bundle();
        args.putSerializable("dataNode", folders);
        MoveMyDataFragment moveMyDataFragment = MoveMyDataFragment.newInstance(args);
        startFragment(R.id.fl_data_content, moveMyDataFragment, true);
        moveMyDataFragment.setOnClickListenser(new MoveMyDataFragment.OnClickListenser() {
            @Override
            public void onClick(Node target) {
                JSONArray json = new JSONArray();
                JSONObject item = new JSONObject();
                if (isCatalogue.equals("2")) {
                    item.put("dtname", node.get_label());
                    item.put("catalogueid", target.get_id());
                } else {
                    item.put("cataloguename", node.get_label());
                    item.put("parentid", target.get_id());
                }
                item.put("ID", node.get_id());
                json.add(item);
                moveOnClickListenser.onMoveClick(isCatalogue, json.toString());
            }
        });
    }

    /** A new folder from the server: shown first in its parent folder, which opens. */
    public void setResultNode(Node node) {
        // The parent is looked up among the visible rows; if it is not visible, the new folder
        // falls back under row 0.
        int parentRow = indexOfId(node.get_parentId());
        if (parentRow < 0) {
            parentRow = 0;
        }
        Node parent = nodelist.get(parentRow);
        node.set_parent(parent);
        node.set_level(parent.get_level() + 1);
        // Inserted as the parent's first child, which matches its place right below the parent
        // row.
        parent.get_childrenList().add(0, node);
        // An expanded parent gets the node inserted at parentRow + 1, e.g. a parent at row 3 puts
        // it at row 4; a collapsed parent is handed to the adapter's defaultonClick instead.
        if (parent.isExpand()) {
            nodelist.add(parentRow + 1, node);
            adapter.setData(nodelist, 0, parentRow + 1);
        } else {
            adapter.defaultonClick(parentRow);
            adapter.setData(nodelist, 0, parentRow + 1);
        }
    }

    /** A renamed or moved folder or chart from the server. */
    public void updateDataTree(Node node) {
        // A node that is not among the visible rows changes neither the tree nor myDatas.
        int row = indexOfId(node.get_id());
        if (row < 0) {
            return;
        }
        // Uses the isCatalogue and operateType left by the last move or edit to decide how the row
        // changes.
        nodelist = new MyDataUtil().updateMyDataTree(nodelist, isCatalogue, row, node, operateType, "data");
        // The matching MyData gets the new name, folder and update time, so a later open passes
        // current values.
        MyData data = getMyData((String) node.get_id());
        if (data != null) {
            data.setDtname(node.get_label());
            data.setCatalogueid((String) node.get_parentId());
            data.setUpdatetime((String) node.get_UpdataTime());
        }
        adapter.setData(nodelist, 0, -1);
    }

    /** The server deleted the folder or chart last operated on. */
    public void DelDataResult() {
        // Removes the row saved by the last operate click and clears the selection, so a second
        // call needs a new selection.
        nodelist = MyDataUtil.DelDataTree(selectedPosition, nodelist);
        selectedNode = null;
        selectedPosition = null;
        adapter.setData(nodelist, 0, -1);
    }

    /** Search results from the server ("Directory" and "data"), shown on their own page. */
    public void setSearchResults(Map<String, List> results) {
        // The map is wrapped in SerializableMap so that it can go into the Bundle.
        SerializableMap map = new SerializableMap();
        map.setMap(results);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SearchMyDataFragment.MAP_LIST, map);
        bundle.putString("partentId", ROOT_ID);
        // querykey is the search field's text at the time the results arrive.
        bundle.putString("querykey", searchName.getText().toString().trim());
        SearchMyDataFragment fragment = SearchMyDataFragment.newInstance(bundle);
        startFragment(R.id.fl_data_content, fragment, true);
        // The shared instance stays hidden from its last use when the found folder it opened
        // hid it and opening a chart then removed it.
        showFragment(fragment);
        fragment.setOnItemClickListener(new SearchMyDataFragment.OnItemClickListener() {
            @Override
            public void onItemClick(MyData myData) {
                itemClick.onItemClick(myData);
            }
        });
        fragment.setMoveOnClickListenser(new SearchMyDataFragment.MoveOnClickListenser() {
            @Override
            public void onMoveClick(String iscatalogue, Node move, String type) {
                // A move or edit on the search page copies its flag and type here before updating
                // the tree, because updateDataTree reads them.
                isCatalogue = iscatalogue;
                operateType = type;
                updateDataTree(move);
            }
        });
        fragment.setDelOnClickListenser(new SearchMyDataFragment.DelOnClickListenser() {
            @Override
            public void onDelClick(Node node) {
                // A deleted node that is visible is removed by row; otherwise DelDataTree1
                // searches from row 0, which needs the node to be a PinMingNode.
                int row = indexOfId(node.get_id());
                if (row >= 0) {
                    nodelist = MyDataUtil.DelDataTree(row, nodelist);
                } else {
                    nodelist = MyDataUtil.DelDataTree1(0, nodelist, (PinMingNode) node);
                }
                adapter.setData(nodelist, 0, -1);
            }
        });
    }

    /**
     * Returns the first visible row whose id matches by equals, or -1; hidden nodes are not found.
     */
    private int indexOfId(Object id) {
        for (int i = 0; i < nodelist.size(); i++) {
            if (nodelist.get(i).get_id().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * First MyData with that ID, or null when none matches.
     */
    private MyData getMyData(String id) {
        for (MyData data : myDatas) {
            if (data.getID().equals(id)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Builds an object with cataloguename and parentid, e.g. "Steel" under folder "5" gives
     * {"cataloguename":"Steel","parentid":"5"}.
     */
    private JSONObject catalogueJson(String name, String parentId) {
        JSONObject json = new JSONObject();
        json.put("cataloguename", name);
        json.put("parentid", parentId);
        return json;
    }

    /**
     * None of the six listeners is null-checked where it is called, so the host must set each one
     * before the action that uses it.
     */
    public void setAddFolderOnClickOkListenser(addFolderOnClickOkListenser listener) {
        this.addFolderOnClickOkListenser = listener;
    }

    public void setMoveListOnClickListenser(MoveListOnClickListenser listener) {
        this.moveListListenser = listener;
    }

    public void setDelOnClickListenser(DelOnClickListenser listener) {
        this.dellistenser = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClick = listener;
    }

    public void setMoveOnClickListenser(MoveOnClickListenser listener) {
        this.moveOnClickListenser = listener;
    }

    public void setSearchOnClickListenser(SearchOnClickListenser listener) {
        this.searchlistenser = listener;
    }

    public interface addFolderOnClickOkListenser {
        void onAddFolderClick(String data);
    }

    public interface MoveListOnClickListenser {
        void onMoveListClick();
    }

    /**
     * The second value is the JSON the operate dialog produced, not a bare id.
     */
    public interface DelOnClickListenser {
        void onDelClick(String isCatalogue, String id);
    }

    public interface OnItemClickListener {
        void onItemClick(MyData detailBean);
    }

    /**
     * dataId receives a JSON array string, from either the move picker or the edit dialog.
     */
    public interface MoveOnClickListenser {
        void onMoveClick(String isCatalogue, String dataId);
    }

    /**
     * type receives the string "{}" from search.
     */
    public interface SearchOnClickListenser {
        void onSearchClick(String catalogueId, String keyWord, String type);
    }
}
