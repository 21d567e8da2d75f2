/*
 * Shows a tree as a flat ListView: nodeLinkedList holds only the nodes currently visible, in
 * display order, and each row is indented by its node's level. Clicking a row toggles the node,
 * either inserting its direct children right after it or removing all its visible descendants, and
 * then reports the click to OnNodeItemClickListener. getView also records each node's list
 * position and, for roots, its index among the roots, and colours the label when every string set
 * through setStrMatchers occurs in it. autoExpand follows first children down to a leaf and
 * reports that leaf without changing the list.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.presenter.HomePresenter;
import cn.bravidor.www.nggf.presenter.MenuPresenter;
import cn.bravidor.www.nggf.util.XiangSuTranslated;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.NodeHelper;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NodeTreeAdapter extends BaseAdapter{
    private static final String TAG = "NodeTreeAdapter";
    private OnNodeItemClickListener listener;
    private LayoutInflater inflater;
    private Context context;
    private LinkedList<Node> nodeLinkedList;
    private int retract;
    private Node<String> lastRootNode;//上级根节点
    private String[] strMatchers;//匹配指定字符
    private int matcherColor;//匹配颜色
    private int defalutColor = Color.BLACK;
    /**
     * Positions of non-leaf rows that were toggled, appended on each toggle with duplicates
     * included; setData does not clear them.
     */
    private List<Integer> choosePositions = new ArrayList<>();
    private TextView tvHasClick;
    private String chooseTitle;
    private int type;
    protected MenuPresenter mPresenter;
    protected HomePresenter homePresenter;

    public NodeTreeAdapter(Context context, ListView mTree, LinkedList<Node> nodeLinkedList, BasePresenter presenter, int type) {
       _init(context, mTree, nodeLinkedList, presenter, type);
    }

    public NodeTreeAdapter(Context context, LinkedList<Node> nodeLinkedList, int type) {
        _init(context, null, nodeLinkedList, null, type);
    }

    /**
     * The older screens (HomeActivity, DataChooseSecondActivity) hand in a HomePresenter, the
     * others a MenuPresenter.
     */
    private void _init(Context context, ListView mTree, LinkedList<Node> nodeLinkedList, BasePresenter presenter, int type) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodeLinkedList;
        this.type = type;
        // A non-null presenter that is not a HomePresenter must be a MenuPresenter, or the cast
        // throws ClassCastException.
        if (presenter != null) {
            if (presenter instanceof HomePresenter) {
                this.homePresenter = (HomePresenter) presenter;
            } else {
                this.mPresenter = (MenuPresenter) presenter;
            }
        }
        //获得分辨率
        final float scale = context.getResources().getDisplayMetrics().density;
        // Left indent per level: 10 dp converted to pixels and rounded, so density 2.0 gives 20 px
        // and a level-3 node is padded 60 px.
        retract = (int)(scale* 10 + 0.5f);
        // The literals differ, so the else branch runs and matches are drawn in red over black.
        if ("pad".equals("phone")) {
            defalutColor = Color.BLACK;
            matcherColor = context.getResources().getColor(R.color.colorLeftMeun);
        } else {
            defalutColor = Color.BLACK;
            matcherColor = Color.RED;
        }
    }

    public List<Integer> getChoosePositions() {
        return choosePositions;
    }

    public void expandOrCollapse(int position) {
        Node n = nodeLinkedList.get(position);
        // Leaves are ignored here; only parent rows are recorded and toggled.
        if(n != null && !n.isLeaf()){
            choosePositions.add(position);
            expandOrCollapse(n, position);
        }
    }

    /**
     * 更新数据
     */
    public void setData(LinkedList<Node> mAllNodes, int type) {
        // Clears the highlighted leaf id because the new list may not contain it; choosePositions
        // is kept.
        chooseTitle = null;
        this.nodeLinkedList = mAllNodes;
        this.type = type;
        if (tvHasClick != null && "phone".equals("pad")) {
            tvHasClick.setTextColor(Color.WHITE);
        }
        notifyDataSetChanged();
    }

    /**
     * 点击展开或关闭
     */
    private void expandOrCollapse(Node<String> lastRootNode, int position) {
        boolean isExpand = lastRootNode.isExpand();
        if (isExpand) {
            //处于展开的节点，需要折叠，删除该节点下的所有节点
            List<Node> children = lastRootNode.get_childrenList();
            // Each child sits at position+1 once the previous child is removed, and an expanded
            // child first has its own subtree removed from position+2 by collapse. Example: [A,
            // a1, x, a2, B] with a1 expanded; collapsing A at 0 removes x, then a1, then a2,
            // leaving [A, B].
            for (int i = 0, len = children.size(); i < len; i++) {
                Node node = children.get(i);
                if (node.isExpand()) {
                    collapse(node, (position+1));
                }
                nodeLinkedList.remove(position+1);
            }
        } else {
            // Only direct children are inserted; collapse marks each descendant it removes as not
            // expanded, so re-expanding shows one level.
            nodeLinkedList.addAll((position+1), lastRootNode.get_childrenList());
        }
        lastRootNode.setIsExpand(!isExpand);
        notifyDataSetChanged();
    }

    /**
     * Recursively removes the visible descendants of node, which start at position+1, and marks
     * node and each expanded descendant as collapsed; node itself stays in the list.
     */
    public void collapse(Node node, int position) {
        //处于展开的节点，需要折叠，删除该节点下的所有节点
        node.setIsExpand(false);
        List<Node> children = node.get_childrenList();
        for (int i = 0, len = children.size(); i < len; i++) {
            Node n = children.get(i);
            if (n.isExpand()) {
                collapse(n, (position+1));
            }
            nodeLinkedList.remove(position+1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int i) {
        return nodeLinkedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are list positions, so they change whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (position < nodeLinkedList.size()) {
            final Node node = nodeLinkedList.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tree_listview_item_srcoll, null);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.id_treenode_icon);
                holder.label = convertView.findViewById(R.id.id_treenode_label);
                holder.ll_item = convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
                // Row colours are set only when a view is created; the literals differ, so the
                // else colours are the ones used.
                if ("phone".equals("pad")) {
                    holder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.letf_list_menu));
                    holder.label.setTextColor(context.getResources().getColor(R.color.colorSb));
                } else {
                    holder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.colorTopMeun1));
                    holder.label.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // These values are set while drawing. A root's number is its index among the roots
            // shown above it in the list.
            node.setParentPosition(position);
            //判断是否是根，有就设置根在list中的位置
            if (node.isRoot()) {
                node.setRootPosition(NodeHelper.rootsBefore(nodeLinkedList, position));
            }
            // The list is changed before the listener runs, so the listener sees the new visible
            // list; the listener must be set before any row is clicked.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expandOrCollapse(position);
                    if(node.isLeaf()){
                        // This leaf highlight branch compares two different literals and does not
                        // run, so chooseTitle stays null.
                        if ("phone".equals("pad")) {
                            TextView tvTitle = view.findViewById(R.id.id_treenode_label);
                            tvTitle.setTextColor(matcherColor);
                            if (tvHasClick != tvTitle) {
                                chooseTitle = node.get_id() + "";
                                if (tvHasClick != null) {
                                    tvHasClick.setTextColor(defalutColor);
                                }
                                tvHasClick = tvTitle;
                            }
                        }
                    }
                    listener.onItemClick(position, node, type);
                }
            });
            // 为匹配字符设置点击颜色
            if(strMatchers != null && strMatchers.length > 0) {
                setLableColor(holder.label, node.get_label());
            } else {
                holder.label.setText(node.get_label());
            }
            // An icon of -1 hides the image; any other value is used as a drawable resource.
            if (node.get_icon() == -1) {
                holder.imageView.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(node.get_icon());
            }
            // Every node in the list must be a PinMingNode or this cast throws; an icon id of 0
            // clears the label's drawable.
            int iconId = ((PinMingNode)node).getIconId();
            setDrawble(holder.label, iconId);
            // The indent grows by retract per level; the other sides use a fixed 5 px.
            convertView.setPadding(node.get_level() * retract, 5, 5, 5);
            if ("phone".equals("pad")) {
                if (chooseTitle != null && chooseTitle.equals(node.get_id()+"")) {
                    holder.label.setTextColor(context.getResources().getColor(R.color.colorLeftMeun));
                } else {
                    holder.label.setTextColor(context.getResources().getColor(R.color.colorSb));
                }
            }
        }
        return convertView;
    }

    /**
     * 自动展开下级节点
     */
    public void autoExpand(Node node) {
        // Inserts no rows; the number passed as the position is 10 when type is 10 and 0
        // otherwise, not a list index.
        if (node.isLeaf()) {
            if (type == 10) {
                listener.onItemClick(10, node, type);
            } else {
                listener.onItemClick(0, node, type);
            }
        } else {
            List<Node> childrenList = node.get_childrenList();
            // A non-leaf node must have at least one child, or get(0) throws.
            autoExpand(childrenList.get(0));
        }
    }


    /**
     * 为节点添加 设置匹配字符标识
     * param strMatchers 需要匹配的字符
     */
    public void setStrMatchers(String[] strMatchers) {
        this.strMatchers = strMatchers;
    }

    /**
     * 设置字符颜色
     */
    private void setLableColor(TextView label, String str) {
        // Colours the whole label, not just the matched text.
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        ForegroundColorSpan span = new ForegroundColorSpan(matcherColor);
        ForegroundColorSpan spanGray = new ForegroundColorSpan(defalutColor);
        int len = strMatchers.length;
        int size = 0;
        // Counts matchers found anywhere in str and stops at the first missing one, so size equals
        // len only if all of them occur. With matchers {"ab","cd"}, "abcd" gets matcherColor and
        // "abx" stays defalutColor.
        for (int i = 0; i < len; i++){
            if (str.indexOf(strMatchers[i]) > -1) {
                size++;
            } else {
                break;
            }
        }
        if (size != len) {
            style.setSpan(spanGray, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        label.setText(style);
    }

    /**
     * 左边添加icon
     */
    private void setDrawble(TextView label, int resId) {
        // 0 means no icon and clears all four drawables; otherwise the drawable goes on the left
        // with 5 dp of padding.
        if (resId == 0) {
            label.setCompoundDrawables(null, null, null, null);
        } else {
            label.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(resId), null, null, null);
            label.setCompoundDrawablePadding(XiangSuTranslated.dip2px(context, 5));
        }
    }

    static class ViewHolder {
        public ImageView imageView;
        public TextView label;
        public LinearLayout ll_item;
        public HorizontalScrollView scrollView;
    }

    public void setOnNodeItemClickListener(OnNodeItemClickListener listener)
    {
        this.listener = listener;
    }

    public interface OnNodeItemClickListener
    {
        void onItemClick(int postion, Node node, int type);
    }
}
