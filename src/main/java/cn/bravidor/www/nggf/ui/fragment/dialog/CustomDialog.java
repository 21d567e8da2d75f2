/*
 * Lets the user name a new item, choose a parent folder from a tree list and pick a date type,
 * then reports the choice through OnClickOkListenser. The tree comes from the static nodelist and
 * the date types from the static customDefaultBeans, both of which have to be filled before the
 * view is created; the first node is the root and the default parent. Tapping an open node selects
 * it as parent and records the adapter's flat list, which setResultNode later edits to insert a
 * newly created folder. The add-folder button opens addCatalogueDialog as a child dialog and sends
 * the new folder's name and parent id as JSON through AddFolderOnClickOkListenser.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.bean.CustomDefaultBean;
import cn.bravidor.www.nggf.ui.adapter.v2.MyDataTreeAdapter;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CustomDialog extends DialogFragment {


    @BindView(R.id.et_customName)
    EditText etCustomName;
    @BindView(R.id.line_datetype)
    LinearLayout ll_datetype;
    @BindView(R.id.addfolder)
    LinearLayout add_folder;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_cancel)
    ImageButton btnCancel;

    @BindView(R.id.date_type)
    Spinner datetype;

    @BindView(R.id.changeName)
    TextView changeName;

    private OnClickOkListenser listenser;
    private AddFolderOnClickOkListenser addFolderOnClickOkListenser;

    /**
     * Flat tree list shared through a static field; index 0 is the root used for auto-expansion
     * and as the default parent, so it must hold at least one node.
     */
    public static LinkedList<Node> nodelist;

    /**
     * Source of the spinner entries; each bean supplies the shown value and the key stored as the
     * spinner's tag.
     */
    public static List<CustomDefaultBean> customDefaultBeans;

    private static List<String> dateTypes;

    /**
     * Parent for the new item and for new folders; null until an open node is tapped, and both
     * callers then fall back to nodelist's first node.
     */
    private Node selectedNode = null;

    @BindView(R.id.expanded_menu)
    ListView expanded_menu;

    private MyDataTreeAdapter myDataTreeAdapter;

    /**
     * Flat list most recently reported by the adapter; setResultNode edits it, so it stays null
     * until some tree item has been tapped.
     */
    private LinkedList<Node> new_linkedList = null;

    /**
     * Flat-list index of selectedNode; setResultNode uses 0 when nothing was selected.
     */
    private Integer selectedPosition;

    private Unbinder unbinder;

    private addCatalogueDialog mdf;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public CustomDialog() {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // Window features have to be requested before the dialog's content is set, which still
        // holds inside onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The comparison of two different literals is false, so the phone layout is the one
        // inflated.
        if ("phone".equals("pad")) {
            rootView = inflater.inflate(R.layout.dialog_custom_name, container, false);
        } else {
            rootView = inflater.inflate(R.layout.dialog_custom_name_phone, container, false);
        }
        // Binding has to happen before the two init calls because both use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        _initAdapter();
        _initDateType();
        return rootView;

    }

    private void _initAdapter() {


        myDataTreeAdapter = new MyDataTreeAdapter(getContext(), nodelist, 0,1);
        //展开子项的监听
        myDataTreeAdapter.setOnNodeItemClickListener(new MyDataTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int position, Node node, int maxLevel, boolean isopen, LinkedList<Node> linkedList, Map<String, List<Node>> map) {
                //点击节点直接选中
                if (isopen){
                    // The node becomes the selection, with its label shown in changeName, only
                    // when the adapter reports it as open; collapsing a node leaves the previous
                    // selection in place.
                    selectedNode = node;
                    selectedPosition = position;
                    changeName.setText( selectedNode.get_label());
                }


                // The flat list is taken on every click, open or closed, so setResultNode works on
                // the adapter's latest state.
                new_linkedList = linkedList;
                Log.d("tag","展开我的数据");


            }
        });

        expanded_menu.setAdapter(myDataTreeAdapter);
        // Expands the root so its children are visible when the dialog opens.
        myDataTreeAdapter.autoExpand(nodelist.get(0));
    }

    private void _initDateType() {
        dateTypes = new ArrayList<>();

        // With no beans the spinner gets no adapter and its tag stays null, so the OK callback
        // receives a null date type.
        if (customDefaultBeans != null) {
            for (CustomDefaultBean customDefaultBean : customDefaultBeans) {
                dateTypes.add(customDefaultBean.getDfvalue());
            }

            _initsp(datetype, dateTypes);

            datetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions line up because dateTypes was filled from customDefaultBeans in
                    // the same order.
                    datetype.setTag(customDefaultBeans.get(position).getDfkey());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.e("TAG", "MMP");
                }
            });
        }


    }

    private void updateLinkedList(LinkedList<Node> linkedList, int parent_position, Node node) {
        // For a parent at position 3 with level 1, the node gets level 2, becomes the parent's
        // first child and is placed at position 4.
        node.set_level(linkedList.get(parent_position).get_level() + 1);
        node.set_parent(linkedList.get(parent_position));
        linkedList.get(parent_position).get_childrenList().add(0, node);
        Integer position = parent_position + 1;
        changeName.setText(node.get_label());
        // An expanded parent already shows its children, so the node is inserted right after it;
        // otherwise defaultonClick is called on the parent before the adapter receives the list.
        if (linkedList.get(parent_position).isExpand()) {

            linkedList.add(position, node);
            myDataTreeAdapter.setData(linkedList, parent_position, position);


        } else {
            myDataTreeAdapter.defaultonClick(parent_position);
            myDataTreeAdapter.setData(linkedList, parent_position, position);


        }

        // Scrolls the list to the new node's row.
        expanded_menu.setSelection(position);
    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.btn_clear, R.id.addfolder, R.id.showCustomMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_clear:
                dismiss();
                break;
            case R.id.btn_ok:

                // An empty name shows a toast and keeps the dialog open; with a name but no
                // listener set, the press does nothing.
                if (TextUtils.isEmpty(etCustomName.getText())) {
                    ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(),getResources().getString(R.string.toast_costom_name_null),0);
                } else if (listenser != null) {
                    dismiss();
                    // Without a selection the root node becomes the parent; its id and the spinner
                    // tag are cast to String for the callback.
                    if (selectedNode == null) {
                        selectedNode = nodelist.get(0);
                    }
                    listenser.onClick(etCustomName.getText().toString(), (String) selectedNode.get_id(), (String) datetype.getTag());
                }
                break;
            case R.id.addfolder:
                addFolder();
                break;
            case R.id.showCustomMenu:
                // add_folder's visibility decides the toggle, and the tree list is shown or hidden
                // together with it.
                if (add_folder.getVisibility() == View.GONE) {
                    expanded_menu.setVisibility(View.VISIBLE);
                    add_folder.setVisibility(View.VISIBLE);
                } else {
                    expanded_menu.setVisibility(View.GONE);
                    add_folder.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void addFolder() {
        // Each press creates a new child dialog, marks it with type "0" in its arguments and shows
        // it through the child fragment manager.
        mdf = new addCatalogueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        mdf.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        mdf.show(fragmentTransaction, "sss");
        // The listener is attached after show(); the JSON string goes to
        // addFolderOnClickOkListenser, which has to be set beforehand.
        mdf.setOnClickOkListenser(new addCatalogueDialog.OnClickOkListenser() {
            @Override
            public void OnClick(String catalogueName) {


                final JSONObject jsonObject = CatalogueDataJson(catalogueName);
                addFolderOnClickOkListenser.onAddFolderClick(jsonObject.toString());
                Log.d("目录名称", catalogueName);
            }
        });

    }

    private JSONObject CatalogueDataJson(String catalogueName) {

        // Falls back to the root as parent, so the name "Reports" with nothing selected gives an
        // object with cataloguename "Reports" and parentid set to the root's id.
        if (selectedNode == null) {
            selectedNode = nodelist.get(0);
        }
        String parentId = (String) selectedNode.get_id();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cataloguename", catalogueName);
        jsonObject.put("parentid", parentId);
        return jsonObject;
    }


    /**
     * 添加List中的数据到s  视图中
     *
     * @param result
     */
    public void setResultNode(Node result) {
        // Inserts a node created elsewhere under the selected parent, or position 0 when none is
        // selected; it needs new_linkedList from an earlier tree click.
        if (selectedPosition == null) {
            selectedPosition = 0;
        }
        updateLinkedList(new_linkedList, selectedPosition, result);
    }


    private void _initsp(Spinner sp, List<String> data) {

        if (data != null) {

            // An empty list gets a placeholder entry and the spinner is disabled; the list passed
            // in is modified in place.
            if (data.size() == 0) {
                data.add("暂无");
                sp.setEnabled(false);
            } else {
                sp.setEnabled(true);
            }

            // The adapter is built with the application context from App rather than the
            // fragment's context.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(App.getAppComponent().getContext(), R.layout.item_spinner, data);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            sp.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        unbinder.unbind();
    }


    /**
     * Receives the typed name, the parent node's id and the selected date type key.
     */
    public interface OnClickOkListenser {
        void onClick(String customName, String parentId, String dftype);
    }

    public void setOnClickOkListenser(OnClickOkListenser listenser) {
        this.listenser = listenser;
    }

    public interface AddFolderOnClickOkListenser {
        void onAddFolderClick(String jsonObject);
    }

    public void setAddFolderOnClickOkListenser(AddFolderOnClickOkListenser addFolderOnClickOkListenser) {
        this.addFolderOnClickOkListenser = addFolderOnClickOkListenser;
    }
}
