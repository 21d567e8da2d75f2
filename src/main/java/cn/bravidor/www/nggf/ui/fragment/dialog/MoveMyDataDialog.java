/*
 * Shows the folder tree from nodelist in a list through MoveMyDataTreeAdapter, hiding the layout's
 * add-folder and search parts and showing its title and save button. Tapping a node records it,
 * and save sends that node's id to the listener. setResultNode adds a new folder under its parent,
 * both in the parent's children and, when the parent is open, in the shown flat list. nodelist
 * must hold at least one node before the dialog is created.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.ui.adapter.v2.MoveMyDataTreeAdapter;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.util.LinkedList;

/**
 * 移动到：the pad's folder picker for a move, as MoveMyDataFragment is on a phone, with the same
 * layout and tree adapter. The folders come in the static nodelist; OK hands the picked folder's
 * id (the first folder when none is picked) to the listener.
 */
public class MoveMyDataDialog extends DialogFragment {

    public interface OnClickOkListenser {
        void onClick(String parentID);
    }

    /**
     * Static, so every instance shares it and it outlives the dialog. The adapter is given this
     * same list, and setResultNode changes it in place.
     */
    public static LinkedList<Node> nodelist;

    private OnClickOkListenser listenser;
    private MoveMyDataTreeAdapter adapter;
    /**
     * Null until a node is tapped; only taps count, not other item events.
     */
    private Node selectedNode;

    public void setOnClickOkListenser(OnClickOkListenser listenser) {
        this.listenser = listenser;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_mydata_list, null);
        view.findViewById(R.id.addfolder).setVisibility(View.GONE);
        view.findViewById(R.id.serachLy).setVisibility(View.GONE);
        view.findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.move_mydata);
        View save = view.findViewById(R.id.btn_save);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tap yet, the first node is used, which is also the node passed to
                // autoExpand.
                Node target = selectedNode == null ? nodelist.get(0) : selectedNode;
                // get_id is cast to String, so ids in this tree must be strings.
                listenser.onClick((String) target.get_id());
            }
        });
        adapter = new MoveMyDataTreeAdapter(getContext(), nodelist, 0);
        adapter.setOnNodeItemClickListener(new MoveMyDataTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int position, Node node, int orientation, boolean isClick, LinkedList<Node> listData) {
                if (isClick) {
                    selectedNode = node;
                }
            }
        });
        ((ListView) view.findViewById(R.id.mydatalist)).setAdapter(adapter);
        // Opens the first node so its children show straight away.
        adapter.autoExpand(nodelist.get(0));
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    /** A folder the server has just made: listed first in its parent folder. */
    public void setResultNode(Node node) {
        // Linear search for the parent by id, using only the first match. If no node matches, the
        // new folder is not added anywhere.
        for (int i = 0; i < nodelist.size(); i++) {
            Node parent = nodelist.get(i);
            if (parent.get_id().equals(node.get_parentId())) {
                node.set_parent(parent);
                parent.get_childrenList().add(0, node);
                if (parent.isExpand()) {
                    // Inserted right after its parent in the flat list so it shows as the first
                    // child. Under a closed parent it sits only in the children list until that
                    // parent is opened.
                    nodelist.add(i + 1, node);
                }
                // adapter is set in onCreateDialog, so this method must only run after the dialog
                // has been created.
                adapter.setData(nodelist, 0, i);
                return;
            }
        }
    }
}
