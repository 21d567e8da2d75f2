/*
 * A bottom-anchored action dialog for one catalogue or data item. It offers add, edit, delete,
 * move and cancel. onCreateDialog inflates the layout and binds the views, then _initData reads
 * the item and flags from the arguments. Each button press goes through onViewClicked. Add and
 * edit open an addCatalogueDialog, and delete opens a confirmation AlertDialog. The results are
 * packed into fastjson arrays by MoveDataJson or DelDataJson and handed to the
 * OnItemClickListener. Move passes the static linkedList straight to that listener. The listener
 * must be set before any button is pressed.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedList;

public class OperateMyDataDialog extends DialogFragment {
    /**
     * Arguments are read with these constants as bundle keys, so callers must store the item under
     * the same constant.
     */
    public static final String MY_DATA = null;
    public static final String NODE = null;
    @BindView(R.id.data_name)
    TextView data_name;
    @BindView(R.id.add)
    TextView add;
    private Unbinder unbinder;
    private OnItemClickListener listener;
    private Node node;
    private MyData myData;
    private addCatalogueDialog mdf;
    private MoveMyDataDialog mmd;
    private Boolean isSubData;
    private String isCatalogue;
    private OnMoveOkClickListenster moveOklistener;
    /**
     * Static, so every instance and MoveMyDataDialog.nodelist share one list; it is handed as is
     * to OnMoveClick and showCustomDialog.
     */
    public static LinkedList<Node> linkedList = new LinkedList<>();
    /**
     * Built on the first delete only and reused after, so the message and ID captured then stay
     * fixed for later deletes.
     */
    private AlertDialog.Builder builer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the display size and logs the height; the returned view comes from the superclass,
        // while the visible content is the one set on the AlertDialog in onCreateDialog.
        WindowManager m = this.getDialog().getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        String height = String.valueOf(dm.heightPixels);
        Log.d("aaaa", height);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view;
        //按设备类型选择布局文件得到view
        if ("phone".equals("pad")) {
             view = getActivity().getLayoutInflater().inflate(R.layout.show_operate_dialog, null);
        } else {
            view = getActivity().getLayoutInflater().inflate(R.layout.show_operate_dialog_phone, null);
        }

        //把这个view加入到builder中，以后直接操作builder这个助手就ok
        builder.setView(view);
        //绑定fragment和view
        unbinder = ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because _initData writes to data_name and add, which are
        // null until binding.
        _initData();
        _initAdapter();
        return builder.create();
    }

    /**
     * Precondition: arguments exist and hold String values for "isCatalogue" and "isSearch"; a
     * missing one makes equals throw a NullPointerException. isSubData is kept boxed and unboxed
     * later in showDelDataDialog.
     */
    private void _initData() {
        Bundle bundle = getArguments();
        isCatalogue = (String) bundle.get("isCatalogue");
        isSubData = (Boolean) bundle.get("isSubData");
        String isSearch = (String) bundle.get("isSearch");
        if ("phone".equals("pad")) {
            if (isCatalogue.equals("1")) {
                if (isSearch.equals("")){
                    add.setVisibility(View.VISIBLE);
                }
                node = (Node) bundle.get(NODE);
                data_name.setText(node.get_label());
            } else {
                myData = (MyData) bundle.get(MY_DATA);
                data_name.setText(myData.getDtname());
            }
        } else {
            // Add becomes visible only when isCatalogue is "1" and isSearch is exactly ""; for
            // example "2" or a non-empty search leaves add at its layout visibility.
            if (isCatalogue.equals("1")) {
                if (isSearch.equals("")){
                    add.setVisibility(View.VISIBLE);
                }
            }
            // In this branch the Node is always read, for data items too, so callers must supply a
            // Node or get_label throws.
            node = (Node) bundle.get(NODE);
            data_name.setText(node.get_label());
        }
    }

    private void _initAdapter() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        //设置dialog，显示在底部，这里在设置宽高
        AlertDialog dialog = (AlertDialog) getDialog();
        if ("phone".equals("phone")) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = 20;
            window.setAttributes(params);
            // Clearing these flags and requesting a visible soft input state let the keyboard open
            // for this window.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreateDialog, so destroying an instance whose dialog was never
        // created would throw here.
        unbinder.unbind();
    }

    @OnClick({R.id.add, R.id.btn_cancel, R.id.delete, R.id.edit, R.id.move})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                addFolder(isCatalogue, "add");
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.delete:
                if ("phone".equals("pad")) {
                    if (node != null) {
                        showDelDataDialog((String) node.get_id());
                    } else {
                        showDelDataDialog(myData.getID());
                    }
                } else {
                    // The node id is cast to String, so Node ids must be Strings or the cast
                    // fails.
                    showDelDataDialog((String) node.get_id());
                }
                break;
            case R.id.edit:
                addFolder(isCatalogue, "edit");
                break;
            case R.id.move:
                if ("phone".equals("pad")) {
                    showCustomDialog();
                } else {
                    // Moving is delegated to the host with the shared static list; nothing is
                    // dismissed here.
                    listener.OnMoveClick(linkedList);
                }
                break;
        }


    }


    /**
     * Shows MoveMyDataDialog as a child fragment. When its OK is pressed, the code builds move
     * JSON from node if present, otherwise from myData, and reports it through moveOklistener,
     * which must be set. If both items are null, MoveJsons stays null.
     */
    private void showCustomDialog() {
        mmd = new MoveMyDataDialog();
        MoveMyDataDialog.nodelist = linkedList;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mmd.show(ft, "move");
        mmd.setOnClickOkListenser(new MoveMyDataDialog.OnClickOkListenser() {
            @Override
            public void onClick(String parentID) {
                JSONArray MoveJsons = null;
                if (node != null) {
                    MoveJsons = MoveDataJson(isCatalogue, (String) node.get_id(), parentID, node.get_label());
                } else if (myData != null) {
                    MoveJsons = MoveDataJson(isCatalogue, myData.getID(), parentID, myData.getDtname());
                }
                moveOklistener.onMoveOkClick(isCatalogue, MoveJsons, parentID);
                mmd.dismiss();
            }
        });
    }

    /**
     * The add/edit dialog receives isCatalogue under "type".
     */
    private void addFolder(String type, String flag) {
        mdf = new addCatalogueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", isCatalogue);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        mdf.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mdf.show(ft, "sss");
        mdf.setOnClickOkListenser(new addCatalogueDialog.OnClickOkListenser() {
            @Override
            public void OnClick(String result) {
                JSONArray editJson;
                String parentid;
                String id;
                // The right operand compares a string to itself and is true, so the node branch is
                // always taken.
                if (isCatalogue.equals("1") || "phone".equals("phone")) {
                    editJson = MoveDataJson(
                            isCatalogue, (String) node.get_id(), (String) node.get_parentId(), result);
                    // Edit reports the item's own parent id, while add uses the node's id as
                    // parent of the new entry. Example: node id "7", parent "3", typed "Docs",
                    // isCatalogue "1". Edit calls OnEditClick("1", [{cataloguename:"Docs",
                    // parentid:"3", ID:"7"}], "3"). Add calls OnAddClick("1", "Docs", "7").
                    id = (String) node.get_parentId();
                    parentid = (String) node.get_id();
                } else {
                    editJson = MoveDataJson(
                            isCatalogue, myData.getID(), myData.getCatalogueid(), result);
                    id = myData.getCatalogueid();
                    parentid = myData.getID();
                }
                if (flag.equals("edit")) {
                    listener.OnEditClick(isCatalogue, editJson, id);
                } else {
                    listener.OnAddClick(isCatalogue, result, parentid);
                }
                Log.d("目录名称", result);
            }
        });
    }

    /**
     * The warning prefix is added only for a catalogue ("1") with isSubData true; a null isSubData
     * throws on unboxing there.
     */
    private void showDelDataDialog(String ID) {
        String msg = getResources().getString(R.string.dialog_delgongshi);
        if (isCatalogue.equals("1") && isSubData) {
            msg = "当前目录下存在子目录或定制数据," + msg;
        }
        if (builer == null) {
            builer = new AlertDialog.Builder(getActivity()).setMessage
                    (msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sends the id as a one-element JSON array string, for example [{"ID":"7"}].
                    listener.OnDelClick(DelDataJson(ID).toString());
                }
            }).setNegativeButton("取消", null);
        }
        builer.create().show();
    }

    /**
     * Forwards to the move dialog, so it may only be called after showCustomDialog has created
     * mmd.
     */
    public void setResultNode(Node node) {
        mmd.setResultNode(node);
    }

    /**
     * Builds a one-element array. Type "2" uses data keys dtname and catalogueid, and any other
     * type uses cataloguename and parentid. Both carry ID. A null type throws.
     */
    private JSONArray MoveDataJson(String type, String ID, String parentId, String Name) {
        JSONArray jar = new JSONArray();
        JSONObject json = new JSONObject();
        if (type.equals("2")) {
            json.put("dtname", Name);
            json.put("catalogueid", parentId);
            json.put("ID", ID);
        } else {
            json.put("cataloguename", Name);
            json.put("parentid", parentId);
            json.put("ID", ID);
        }
        jar.add(json);
        return jar;
    }

    private JSONArray DelDataJson(String ID) {
        JSONArray moveJson = new JSONArray();
        JSONObject json = new JSONObject();
        json.put("ID", ID);
        moveJson.add(json);
        return moveJson;
    }

    public void setOnItemClickListenser(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks; OnDelClick, OnAddClick and OnEditClick are called from dialog results, and
     * OnMoveClick from the move button.
     */
    public interface OnItemClickListener {
        void OnDelClick(String json);

        void OnAddClick(String catalogueid, String catalogname, String ID);

        void OnEditClick(String type, JSONArray jsons, String parentID);

        void OnMoveClick(LinkedList<Node> list);
    }

    /**
     * Receives the move result from showCustomDialog, given as item type, move JSON and chosen
     * parent id.
     */
    public interface OnMoveOkClickListenster {
        void onMoveOkClick(String type, JSONArray jsons, String parentID);
    }

    public void setOnMoveOkClickListenser(OnMoveOkClickListenster listener) {
        this.moveOklistener = listener;
    }


}
