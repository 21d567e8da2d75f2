/*
 * Shows a search-result tree in a list titled with the search keywords, and passes leaf taps and
 * new search text to the host activity. The host must implement the data-exchange listener,
 * because onAttach casts it. The node list must be supplied through setSearchMenuNodes before
 * onStart, which rebuilds the adapter from it and from the argument keys on every start.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.ui.adapter.NodeTreeAdapter;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.util.LinkedList;

public class SearchMenuFragment extends BaseFragment {
    private Activity mActivity;

    private BaseActivity.OnDataExChangeFromFragmentListenser listenser;

    /**
     * Created once by newInstance; later calls only swap its arguments, so every caller gets the
     * same fragment.
     */
    private static SearchMenuFragment fragment;

    private NodeTreeAdapter nodeTreeAdapter;

    private LinkedList<Node> searchMenuNodes;

    @BindView(R.id.expanded_menu)
    ListView expandedMenu;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listenser = (BaseActivity.OnDataExChangeFromFragmentListenser) activity;
        this.mActivity = activity;
    }

    @Override
    public void onDetach() {
        // Clears the listener, activity and adapter; the search dialog checks the listener for
        // null, so after detach its OK button sends nothing.
        super.onDetach();
        listenser = null;
        mActivity = null;
        nodeTreeAdapter = null;
    }

    public static SearchMenuFragment newInstance(Bundle args) {
        if (fragment == null) {
            fragment = new SearchMenuFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_menu, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void setSearchMenuNodes(LinkedList<Node> searchMenuNodes) {
        this.searchMenuNodes = searchMenuNodes;
    }

    @Override
    public void onStart() {
        super.onStart();
        _init();
    }

    private void _init() {
        _initData();
    }

    @Override
    public void _initData() {
        Bundle args = getArguments();
        // Example: keys {"red","tile"} give " red tile", appended to the condition text; each key
        // gets a leading space, and a missing keys array throws here.
        String[] keys = args.getStringArray("keys");
        String key = "";
        for (int i = 0; i <keys.length ; i++) {
            key += " "+keys[i];
        }
        tvTitle.setText(getResources().getString(R.string.searchConditon) + key);
        _initSencodRc(keys);
    }

    private void _initSencodRc(String[] key) {
        // The same keys are set as matchers on the adapter, and only leaf clicks are forwarded,
        // with both positions.
        nodeTreeAdapter = new NodeTreeAdapter(mActivity, searchMenuNodes, 0);
        nodeTreeAdapter.setStrMatchers(key);
        nodeTreeAdapter.setOnNodeItemClickListener(new NodeTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int postion, Node item, int postion1) {
                if (item.isLeaf()){
                    listenser.onExChangeData(postion, item, postion1);
                }
            }
        });
        expandedMenu.setAdapter(nodeTreeAdapter);
    }


    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        inputTitleDialog();
    }

    /**
     * OK trims the typed text and sends it to onSearchMenu even when it is empty; cancel has no
     * handler and does nothing.
     */
    protected void inputTitleDialog() {
        final EditText inputServer = new EditText(this.getContext());
        inputServer.setFocusable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(getString(R.string.dialog_custom_name_title2)).setView(inputServer)
                .setNegativeButton(getString(R.string.dialog_cancel), null);
        builder.setPositiveButton(getString(R.string.dialog_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String input = inputServer.getText().toString();
                input = input.trim();
                if (listenser!=null){
                    listenser.onSearchMenu(input);
                }
            }
        });
        builder.show();
    }
}
