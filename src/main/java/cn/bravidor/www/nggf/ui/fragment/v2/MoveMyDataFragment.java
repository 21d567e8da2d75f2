/*
 * Lets the user pick a destination folder from a tree of Node objects passed in the arguments, and
 * hands the choice back through a listener. onCreateView inflates and binds the layout, reads the
 * "dataNode" list, hides the add-folder and search rows, and then builds the tree adapter and
 * expands the first node. Taps record selectedNode. The save button passes that node, or the first
 * node if none was tapped, to the listener and then goes back.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.ui.adapter.v2.MoveMyDataTreeAdapter;
import cn.bravidor.www.nggf.view.treeview.Node;

import java.util.LinkedList;

public class MoveMyDataFragment extends BaseFragment {
    private final static String TAG = "MoveMyDataFragment";

    @BindView(R.id.mydatalist)
    ListView mydatalist;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.addfolder)
    TextView addfolder;
    @BindView(R.id.serachLy)
    LinearLayout serachLy;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_save)
    Button btn_save;
    //通过参数传入的文件Node
    private LinkedList<Node> linkedList;
    private MoveMyDataTreeAdapter moveMyDataTreeAdapter;
    private static MoveMyDataFragment fragment;

    //最终自定义的fragment构造方法
    public static MoveMyDataFragment newInstance(Bundle bundle) {
        fragment = new MoveMyDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydata_list, null);
        unbinder = ButterKnife.bind(this, view);
        _init();
        _initAdapter();
        return view;
    }

    private void _init() {
        Bundle bundle = getArguments();
        // The arguments must hold a LinkedList of Node under "dataNode". A missing bundle or key
        // fails here or in _initAdapter.
        linkedList = (LinkedList<Node>) bundle.getSerializable("dataNode");

        addfolder.setVisibility(View.GONE);
        serachLy.setVisibility(View.GONE);
        rlTitle.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.VISIBLE);
        tvTitle.setText(getActivity().getResources().getString(R.string.move_mydata));
    }

    private void _initAdapter() {
        moveMyDataTreeAdapter = new MoveMyDataTreeAdapter(getContext(), linkedList, 0);
        moveMyDataTreeAdapter.setOnNodeItemClickListener(new MoveMyDataTreeAdapter.OnNodeItemClickListener() {
            @Override
            public void onItemClick(int position, Node node, int orientation, boolean isClick, LinkedList<Node> listData) {
                // Only taps change the selection. The calls made while the tree expands itself
                // leave the earlier choice in place.
                if (isClick) {
                    selectedNode = node;
                }
                Log.d("tag", "展开我的数据");
            }
        });

        mydatalist.setAdapter(moveMyDataTreeAdapter);

        //默认展开第一项
        moveMyDataTreeAdapter.autoExpand(linkedList.get(0));

    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                //没有选择默认选第一项
                if (selectedNode == null) {
                    selectedNode = linkedList.get(0);
                }

                // setOnClickListenser must have been called before save is pressed, or this call
                // throws.
                listenser.onClick(selectedNode);
                // Going back happens after the callback, so the listener runs while this fragment
                // is still on screen.
                getActivity().onBackPressed();
                break;
            default:
        }
    }

    /**
     * Null until the first tap. The save handler falls back to the first node.
     */
    private Node selectedNode;

    private OnClickListenser listenser;

    public void setOnClickListenser(OnClickListenser listenser) {
        this.listenser = listenser;
    }

    public interface OnClickListenser {
        //选择文件夹后的点击事件
        void onClick(Node node);
    }

}
