/*
 * Adapts a flattened tree to a ListView: nodeLinkedList holds only the visible nodes in display
 * order. Expanding a node inserts its direct children right after it, and collapsing removes them
 * together with any expanded descendants. getView fills each row with its label, icon and level
 * indent and stores the node's display position. It wires row taps to expandOrCollapse and the
 * node click listener, and the operate button to the operate listener. The highlighted node is
 * tracked by id in chooseTitle so recycled rows redraw with the right color. Both listeners are
 * called directly, so they must be set before rows are tapped or setData and autoExpand are used.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.presenter.MenuPresenter;
import cn.bravidor.www.nggf.util.XiangSuTranslated;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.NodeHelper;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 树形
 */

public class MoveMyDataTreeAdapter extends BaseAdapter {

    private OnNodeItemClickListener listener;
    private OnNodeItemOperateClickListener operateClickListener;

    private static final String TAG = "MoveMyDataTreeAdapter";
    private LayoutInflater inflater;
    private Context context;
    private LinkedList<Node> nodeLinkedList;
    /**
     * Pixels of indent per tree level: density*10 rounded, e.g. density 3.0 gives 30, so a level-2
     * row gets 60 px of left padding.
     */
    private int retract;
    private int type;
    private String[] strMatchers;
    /**
     * Each position passed to the public expandOrCollapse for a non-leaf node is appended, repeats
     * included; nothing in this class removes entries.
     */
    private List<Integer> choosePositions = new ArrayList<>();
    /**
     * The label last colored by a tap; a tap on a different label returns this one to
     * defalutColor.
     */
    private TextView tvHasClick;
    /**
     * Id, as a string, of the highlighted node; getView compares it on every bind so recycled rows
     * take the right color.
     */
    private String chooseTitle;
    private int matcherColor;//匹配颜色
    private int defalutColor;//非匹配颜色
    private Node<String> lastRootNode;
    protected MenuPresenter mPresenter;
    /**
     * Index set by setData; when its row is next drawn it is highlighted and reported once, and -1
     * means none is pending.
     */
    private Integer newPosition = -1;

    public MoveMyDataTreeAdapter(Context context, LinkedList<Node> nodes, int type) {
        this._init(context, null, nodes, null, type);
    }


    /**
     * 初始化
     */
    private void _init(Context context, ListView listView, LinkedList<Node> nodes, BasePresenter presenter, int type) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodes;
        this.type = type;
        if (presenter != null) {
            this.mPresenter = (MenuPresenter) presenter;
        }
        /**
         * 设置回退时避免父子级左边重复
         */
        this.retract = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5f);
        // Both branches assign the same values, so labels use colorTitleFont by default and black
        // when highlighted.
        if ("pad".equals("phone"))  {
            defalutColor = context.getResources().getColor(R.color.colorTitleFont);
            matcherColor = Color.BLACK;
        } else {
            defalutColor = context.getResources().getColor(R.color.colorTitleFont);
            matcherColor = Color.BLACK;
        }
    }


    /**
     * 选择的位置
     */
    public List<Integer> getChoosePositions() {
        return choosePositions;
    }

    /**
     * 相应ListView的点击事件 展开或关闭开点击的条目
     */
    public void expandOrCollapse(int position) {
        // Leaf taps leave the list unchanged; for other nodes the position is recorded before the
        // list changes.
        Node n = nodeLinkedList.get(position);
        if (n != null) {
            if (!n.isLeaf()) {//如果不是叶子节点，
                choosePositions.add(position);
                expandOrCollapse(n, position);//展开或合并子结点
            }
        }
    }

    /**
     * Collapsing removes each child from position+1, the slot just after the parent. An expanded
     * child first loses its own visible rows through collapse. Example: parent at 2 with A
     * (expanded, children at 4 and 5) and B at 6: the two rows at 4 are removed, then A at 3, then
     * B, which has shifted to 3.
     */
    private void expandOrCollapse(Node<String> n, int position) {
        boolean _isExpand = n.isExpand();
        if (_isExpand) {//如果是展开的，则合并
            List<Node> _childrenList = n.get_childrenList();
            // 用户数据更新适配器时，使得子节点默认为合并状态(不展开)
            for (int i = 0, len = _childrenList.size();
                 i < len; i++) {
                Node _root = _childrenList.get(i);
                if (_root.isExpand()) {
                    collapse(_root, position + 1);
                }
                nodeLinkedList.remove(position + 1);
            }
        } else {//如果是合并状态，则展开
            // Inserts the direct children right after the parent; their own children appear only
            // when they are expanded in turn.
            nodeLinkedList.addAll(position + 1, n.get_childrenList());
        }
        n.setIsExpand(!_isExpand);
        //刷新Adapter
        this.notifyDataSetChanged();
    }


    /**
     * 合并子树
     */
    public void collapse(Node node, int position) {
        // position is this node's own index; each removal at position+1 shifts the next descendant
        // into that slot, so the loop clears exactly its visible subtree.
        node.setIsExpand(false);
        List<Node> _childrenList = node.get_childrenList();
        for (int i = 0, len = _childrenList.size();
             i < len; i++) {
            Node _root = _childrenList.get(i);
            if (_root.isExpand()) {
                collapse(_root, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }

    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A position past the current list skips all binding and returns convertView as given.
        if (position < nodeLinkedList.size()) {
            ViewHolder viewHolder;
            final Node node = nodeLinkedList.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.my_data_tree_list, null);// 注意重新inflater
                viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) convertView
                        .findViewById(R.id.id_treenode_icon);
                viewHolder.label = (TextView) convertView
                        .findViewById(R.id.id_treenode_label);
                viewHolder.ll_item = (LinearLayout) convertView
                        .findViewById(R.id.ll_item);
                viewHolder.operate = (ImageButton) convertView
                        .findViewById(R.id.operate);

                convertView.setTag(viewHolder);
                // The literal test is false, so new rows get the colorTopMeun1 background and the
                // default label color.
                if ("phone".equals("pad"))  {
                    viewHolder.label.setTextColor(defalutColor);
                } else {
                    viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.colorTopMeun1));
                    viewHolder.label.setTextColor(defalutColor);
                }
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Each bind refreshes the node's stored display index, and a root also gets the value
            // NodeHelper.rootsBefore returns for that index.
            node.setParentPosition(position);
            if (node.isRoot()) {
                node.setRootPosition(NodeHelper.rootsBefore(nodeLinkedList, position));
            }

            //点击事件，扩展或合并
            viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expands or collapses first, so the listener receives the list in its new
                    // state. Then the tapped label gets matcherColor, and a different label tapped
                    // before goes back to defalutColor.
                    expandOrCollapse(position);
                    TextView textView = (TextView) v.findViewById(R.id.id_treenode_label);
                    textView.setTextColor(matcherColor);
                    chooseTitle = node.get_id() + "";
                    if (tvHasClick != textView) {
                        if (tvHasClick != null) {
                            tvHasClick.setTextColor(defalutColor);
                        }
                        tvHasClick = textView;
                    }
                    LinkedList nodeLinkedList = MoveMyDataTreeAdapter.this.nodeLinkedList;
                    listener.onItemClick(position, node, type, true, nodeLinkedList);
                }
            });
            viewHolder.operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operateClickListener.onItemOperateClick(position, node);
                }
            });
            viewHolder.label.setText(node.get_label());


            // Delivers the selection set by setData once: the row is highlighted and reported with
            // isClick true, then newPosition returns to -1 so later redraws do not report it
            // again.
            if (newPosition == position) {
                chooseTitle = node.get_id() + "";
                viewHolder.label.setTextColor(matcherColor);
                listener.onItemClick(position, node, type, true, nodeLinkedList);
                newPosition = -1;
            }


            //如果为最底层那一级item
            if (node.get_icon() == -1 && node.get_IsDta().equals("1")) {
                // A node with icon -1 and IsDta "1" gets the file icon. Otherwise id "0" gets the
                // category icon, and any other node gets an open or closed folder by its expand
                // state.
                viewHolder.imageView.setImageResource(R.mipmap.file_icon);
            } else
                if (node.get_id().equals("0")) {//如果为第二级item，分类
                    viewHolder.imageView.setImageResource(R.mipmap.classify_icon);
                } else {//如果为可扩展的文件夹
                    if (node.isExpand()) {//文件夹展开
                        viewHolder.imageView
                                .setImageResource(R.mipmap.folder_icon);
                    } else {//文件夹不展开
                        viewHolder.imageView
                                .setImageResource(R.mipmap.closefloder);
                    }
                }


            //如果没有，则恢复原来
            PinMingNode pinMingNode = (PinMingNode) node;
            // The node was cast to PinMingNode just above, so every listed node must be one; an
            // iconId of 0 clears the label's drawable.
            int iconId = pinMingNode.getIconId();

            setDrawble(viewHolder.label, iconId);

            //按层级设置缩进
            convertView.setPadding(node.get_level() * retract, 5, 5, 5);


            // Set last so it overrides the earlier colors: only the row whose id matches
            // chooseTitle stays highlighted, which keeps a recycled view from carrying a stale
            // highlight.
            if (chooseTitle != null && chooseTitle.equals(node.get_id() + "")) {
                viewHolder.label.setTextColor(matcherColor);
            } else {
                viewHolder.label.setTextColor(defalutColor);
            }

        }


        return convertView;
    }

    /**
     * Descends through first children to a leaf. It then reports that leaf as position 0 and
     * expands or collapses list index 0. Finally it reports the node at index 1, or index 0 when
     * the list holds one node, all with isClick false.
     */
    public void autoExpand(Node firstNode) {
        if (firstNode.isLeaf()) {
            listener.onItemClick(0, firstNode, type, false, nodeLinkedList);
            expandOrCollapse(0);
            listener.onItemClick(1, nodeLinkedList.get(Math.min(1, nodeLinkedList.size() - 1)), type, false, nodeLinkedList);
        } else {
            Node node = (Node) firstNode.get_childrenList().get(0);
            autoExpand(node);
        }
    }

    /**
     * Acts like a tap without recoloring labels: the list changes first, then the node now at
     * position is reported with isClick false.
     */
    public void defaultonClick(int position) {
        expandOrCollapse(position);
        listener.onItemClick(position, nodeLinkedList.get(position), type, false, nodeLinkedList);
    }

    /**
     * An iconId of 0 removes any left drawable; otherwise the resource is drawn left of the text
     * with 5dp of padding, converted to pixels by XiangSuTranslated.dip2px.
     */
    private void setDrawble(TextView textView, int iconId) {
        if (iconId == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(iconId);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(XiangSuTranslated.dip2px(context, 5));
        }
    }

    /**
     * 更新树型数据
     */
    public void setData(LinkedList<Node> nodeLinkedList, int type, int position) {
        // newPosition makes the next getView at that index highlight and report its node; clearing
        // chooseTitle drops the old highlight on redraw.
        this.newPosition = position;
        this.chooseTitle = null;
        this.nodeLinkedList = nodeLinkedList;
        this.type = type;
        // The literal test is false, so the old label is left alone here, and getView recolors
        // labels when the list redraws.
        if (tvHasClick != null && "phone".equals("pad")) {
            tvHasClick.setTextColor(matcherColor);
        }
        notifyDataSetChanged();

    }

    /**
     * Stored as each row's tag so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        public ImageView imageView;
        public TextView label;
        public LinearLayout ll_item;
        public ImageButton operate;
        public HorizontalScrollView scrollView;
    }


    public void setOnNodeItemClickListener(OnNodeItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnNodeItemOperateClickListener(OnNodeItemOperateClickListener operateClickListener) {
        this.operateClickListener = operateClickListener;

    }

    /**
     * isClick is true for user taps and setData's selection, and false for autoExpand and
     * defaultonClick; linkedList is the adapter's own visible list.
     */
    public interface OnNodeItemClickListener {
        void onItemClick(int position, Node node, int type, boolean isClick, LinkedList<Node> linkedList);
    }

    /**
     * Receives the row's position and node when its operate button is tapped.
     */
    public interface OnNodeItemOperateClickListener {
        void onItemOperateClick(int position, Node node);
    }
}
