/*
 * Feeds a ListView with a flattened tree: nodeLinkedList holds the visible rows in display order.
 * Expanding a row splices that node's direct children in right after it. Collapsing removes the
 * rows that follow it, after first collapsing any expanded child. getView binds each row's label,
 * icon, indent and highlight, and sends row taps to expandOrCollapse and then to
 * OnNodeItemClickListener, while the trailing button goes to OnNodeItemOperateClickListener. The
 * datalists map, keyed by node id, collects child nodes pulled out by getDatalist, is edited by
 * updateDatalists and delDataLists, and is handed to every item-click callback. Both listeners are
 * called without null checks, so they must be set before any tap, autoExpand, defaultonClick or
 * setData in dialog mode 1.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 显示树的adapter
 */
public class SearchMyDataTreeAdapter extends BaseAdapter {

    private static final String TAG = SearchMyDataTreeAdapter.class.getSimpleName();
    /**
     * 缩进基准，单位dp
     */
    private int retract;
    private int defalutColor;//默认字体颜色
    private int matcherColor;//匹配到的字的颜色【选中颜色】

    private String[] strMatchers;

    private LinkedList<Node> nodeLinkedList;
    private Context context;
    private Node<String> lastRootNode;

    private LayoutInflater inflater;
    private OnNodeItemClickListener listener;//单个项目选择
    private OnNodeItemOperateClickListener operateClickListener;//更多操作选择

    protected MenuPresenter mPresenter;


    /**
     * Passed unchanged to every OnNodeItemClickListener call; setData replaces it.
     */
    private int type;

    private TextView tvHasClick;
    /**
     * Id of the selected node as a string; every bind compares the row's id with it to pick
     * matcherColor or defalutColor, and setData resets it to null.
     */
    private String chooseTitle;
    private List<Node> datalist;

    /**
     * Every position toggled through expandOrCollapse(int) is appended here in call order,
     * duplicates included; nothing in this class clears it.
     */
    private List<Integer> choosePositions = new ArrayList<>();

    public List<Integer> getChoosePositions() {
        return choosePositions;
    }

    /**
     * Row to highlight on the next bind after setData; -1 means none, and it goes back to -1 once
     * that row has been bound.
     */
    private Integer newPosition = -1;

    //主要用于保存新增，修改等的数据集合（主要是用于刷新adapter时使用）
    private Map<String, List<Node>> datalists = new HashMap<String, List<Node>>();

    private int isDiaolg = 0;

    /**
     * Looks up the visible row and toggles it only if it has children; leaf rows are ignored and
     * not recorded.
     */
    public void expandOrCollapse(int position) {
        Node n = nodeLinkedList.get(position);
        if ("pad".equals("phone")) {
            if (isDiaolg == 2) {
                n = getDatalist(n);
            }
        }

        //子节点才进行展开和回收操作
        if (n != null && !n.isLeaf()) {
            choosePositions.add(position);
            expandOrCollapse(n, position);
        }
    }

    /**
     * Builds the adapter with no ListView and no presenter, so mPresenter stays null.
     */
    public SearchMyDataTreeAdapter(Context context, LinkedList<Node> nodeLinkedList, int type, int isDialog) {
        super();
        _init(context, null, nodeLinkedList, null, type, isDialog);
    }

    @SuppressWarnings("ResourceAsColor")
    private void _init(Context context, ListView listView, LinkedList<Node> nodeLinkedList, BasePresenter basePresenter, int type, int isDialog) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodeLinkedList;
        this.type = type;
        this.isDiaolg = isDialog;
        if (basePresenter != null) {
            mPresenter = (MenuPresenter) basePresenter;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds dp to px; for example, density 2.0 gives (int)(10*2.0+0.5) = 20 px per level.
        retract = (int) (10 * scale + 0.5f);

        if ("pad".equals("phone")) {
            if (isDialog == 2) {
                defalutColor = 0xffffffff;
                matcherColor = Color.YELLOW;
            } else {
                defalutColor = context.getResources().getColor(R.color.colorTitleFont);
                matcherColor = Color.BLACK;
            }

        } else {
            defalutColor = context.getResources().getColor(R.color.colorTitleFont);
            matcherColor = Color.BLACK;
        }
    }

    /**
     * 当前Node的展开
     *
     * @param node
     */
    private void expandOrCollapse(Node<String> node, int adapterPos) {

        // Precondition: node is the row at adapterPos and its visible descendants follow it
        // directly. Each removal at adapterPos+1 shifts the next child up into that slot. Example:
        // node at 3 with children A and B, where A is expanded with a1 and a2, so rows 4 to 7 are
        // A, a1, a2, B. collapse(A,4) removes a1 and a2, then A is removed, then B, which has
        // moved up to 4, is removed.
        boolean isExpand = node.isExpand();
        if (isExpand) {
            List<Node> lists = node.get_childrenList();
            int size = lists.size();
            for (int i = 0; i < size; i++) {
                Node node1 = lists.get(i);
                if (node1.isExpand()) {
                    collapse(node1, adapterPos + 1);
                }

                nodeLinkedList.remove(adapterPos + 1);//删除的是position
            }

        } else {
            // Only direct children are inserted; collapse has already cleared the flags of
            // previously expanded descendants.
            nodeLinkedList.addAll(adapterPos + 1, node.get_childrenList());
        }
        // The flag flips only after the list edit, so a later call knows which way to go.
        node.setIsExpand(!isExpand);

        notifyDataSetChanged();
    }

    /**
     * Scans children from last to first so removing index i-1 never shifts a child still to be
     * visited. Each child with icon -1 and IsDta "1" is moved out of the node into a fresh list.
     * For example, children [x, d1, y, d2] where d1 and d2 match leave [x, y] and give [d2, d1].
     * The node is changed in place and returned.
     */
    private Node getDatalist(final Node node) {
        datalist = new ArrayList<Node>();
        Integer cc = node.get_childrenList().size();
        if (node.get_childrenList().size() > 0) {
            for (int i = cc; i > 0; i--) {
                Node na = (Node) node.get_childrenList().get(i - 1);
                if (na.get_icon() == -1 && na.get_IsDta().equals("1")) {
                    datalist.add(na);
                    node.get_childrenList().remove(i - 1);
                }
            }
        }
        //保存好我仓库的数据集合
        if (datalists.get(node.get_id()) == null) {
            // The first call for an id stores the new list itself; later calls append to the
            // stored list, so entries build up per node.
            datalists.put((String) node.get_id(), datalist);
        } else {
            for (int i = 0; i < datalist.size(); i++) {
                datalists.get(node.get_id()).add(datalist.get(i));
            }
        }


        return node;
    }

    /**
     * Same removal scheme as the private toggle, but it only closes: it clears the flag and drops
     * this node's visible descendants, starting right after adapterPos.
     */
    public void collapse(Node node, int adapterPos) {
        node.setIsExpand(false);
        List<Node> lists = node.get_childrenList();
        final int size = lists.size();
        for (int i = 0; i < size; i++) {
            Node node1 = lists.get(i);
            if (node1.isExpand()) {//如果已经展开，还要把子节点回收，所以递归回收
                collapse(node1, adapterPos + 1);
            }

            nodeLinkedList.remove(adapterPos + 1);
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // Positions past the current list size get the recycled view back unbound.
        if (position < nodeLinkedList.size()) {
            final Node node = nodeLinkedList.get(position);

            holder = null;
            // A holder is built only for a freshly inflated view; recycled views reuse the one
            // stored in their tag.
            if (view == null) {
                view = (View) inflater.inflate(
                        R.layout.my_data_tree_list, null);

                holder = new ViewHolder();
                holder.imageView = (ImageView) view
                        .findViewById(R.id.id_treenode_icon);

                holder.label = (TextView) view.findViewById(R.id.id_treenode_label);
                holder.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
                holder.operate = (ImageButton) view.findViewById(R.id.operate);

                if (isDiaolg == 2) {
                    holder.operate.setVisibility(View.VISIBLE);
                }
                // Saved once per view as the baseline visibility: VISIBLE in mode 2, otherwise
                // whatever the layout declares. Data rows restore it later.
                holder.operateVisibility = holder.operate.getVisibility();

                view.setTag(holder);
                if ("phone".equals("pad")) {
                    holder.label.setTextColor(defalutColor);
                } else {
                    if (isDiaolg == 2) {
                        // Fully transparent background in dialog mode 2; other modes use the menu
                        // colour.
                        holder.ll_item.setBackgroundColor(Color.argb(0, 0, 255, 0));
                    } else {
                        holder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.colorTopMeun1));
                    }
                    holder.label.setTextColor(defalutColor);
                    holder.operate.setImageResource(R.mipmap.operate_ccc);
                }
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // These values are rewritten on every bind. A root's number is the count of root rows
            // above it.
            node.setParentPosition(position);
            if (node.isRoot()) {
                node.setRootPosition(NodeHelper.rootsBefore(nodeLinkedList, position));
            }

            // set listener
            holder.operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Children are only split out by getDatalist while no label has been tapped
                    // yet.
                    if (tvHasClick == null) {
                        getDatalist(node);
                    }
                    operateClickListener.onItemOperateClick(position, node, nodeLinkedList);
                }
            });
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The tree is toggled first, so the list passed to the listener already shows
                    // the expansion change.
                    expandOrCollapse(position); //关闭或者打开树
                    TextView chooseView = (TextView) v.findViewById(R.id.id_treenode_label);
                    chooseView.setTextColor(matcherColor);
                    //设置点中的数据
                    if (tvHasClick != chooseView || !(node.get_id() + "").equals(chooseTitle)) {
                        //并列情况
                        chooseTitle = node.get_id() + "";
                        // The old label is reset only if it is a different view; a recycled view
                        // that now shows the newly chosen row keeps its highlight.
                        if (tvHasClick != null && tvHasClick != chooseView) {
                            tvHasClick.setTextColor(defalutColor);
                        }
                        tvHasClick = chooseView;
                    }

                    /**
                     * 返回选中节点
                     */
                    LinkedList<Node> nodes = nodeLinkedList;
                    // Row taps always report canUseOperate as true.
                    listener.onItemClick(position, node, type, true, nodes, datalists);

                }
            });

            holder.label.setText(node.get_label());
            // Applies the pending selection from setData once, when that row is first bound.
            if (newPosition == position) {
                chooseTitle = node.get_id() + "";
                holder.label.setTextColor(matcherColor);
                newPosition = -1;
            }

            // Data rows get the file icon and the saved operate visibility. The row with id "0"
            // gets the category icon and no button. Other rows show the button and an open or
            // closed folder icon by expand state, and row 0 among these never shows it.
            if (node.get_IsDta().equals("1")) {
                holder.operate.setVisibility(holder.operateVisibility);
                holder.imageView.setImageResource(R.mipmap.file_icon);
            } else {
                if (node.get_id().equals("0")) {
                    holder.operate.setVisibility(View.GONE);
                    holder.imageView.setImageResource(R.mipmap.classify_icon);
                } else {
                    holder.operate.setVisibility(View.VISIBLE);
                    //打开和关闭文件
                    if (node.isExpand()) {
                        holder.imageView
                                .setImageResource(R.mipmap.folder_icon);
                    } else {
                        holder.imageView
                                .setImageResource(R.mipmap.closefloder);
                    }

                }
                if (position == 0) {
                    holder.operate.setVisibility(View.GONE);
                }
            }


            // Every node bound here must be a PinMingNode, or the cast throws; an icon id of 0
            // clears the label's drawable.
            int icon = ((PinMingNode) node).getIconId();
            setDrawble(holder.label, icon);
            int level = node.get_level();
            // Indent grows by level; for example, level 3 with retract 20 gives 60 px of left
            // padding.
            view.setPadding(level * retract, 5, 5, 5);

            // This final colour decision overrides the colours set earlier in the bind, so a
            // highlight follows the selected id rather than the recycled view.
            if (chooseTitle != null) {
                if (chooseTitle.equals(node.get_id() + "")) {
                    holder.label.setTextColor(matcherColor);
                } else {
                    holder.label.setTextColor(defalutColor);
                }
            } else {
                holder.label.setTextColor(defalutColor);
            }
        }
        return view;
    }

    //自动展开
    public void autoExpand(Node node) {
        if (node.isLeaf()) {
            listener.onItemClick(0, node, type,
                    false, nodeLinkedList, datalists);

            expandOrCollapse(0);

            listener.onItemClick(1, nodeLinkedList.get(0), type,
                    false, nodeLinkedList, datalists);
        } else {
            List<Node> lists = node.get_childrenList();
            autoExpand(lists.get(0));
        }
    }

    /**
     * Same tree toggle as a row tap, but no highlight change, and the listener gets canUseOperate
     * false. Children are inserted after the row, so the node at position is still the tapped one.
     */
    public void defaultonClick(int position) {
        expandOrCollapse(position); //关闭或者打开树
        listener.onItemClick(position, nodeLinkedList.get(position), type, false
                , nodeLinkedList, datalists);
    }

    /**
     * Caches one row's views; operateVisibility keeps the button's baseline visibility for data
     * rows.
     */
    static class ViewHolder {
        public ImageView imageView;
        public TextView label;
        public LinearLayout ll_item;
        public ImageButton operate;
        public int operateVisibility;
        public HorizontalScrollView scrollView;
    }

    /**
     * Counts matchers in array order and stops at the first one missing from value. The whole
     * label takes matcherColor only when every matcher is found, otherwise defalutColor. With an
     * empty matcher array, 0 equals 0, so the label is coloured as a match.
     */
    private void setLableColor(TextView label, String value) {
        SpannableStringBuilder builder;
        builder = new SpannableStringBuilder(value);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(matcherColor);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(defalutColor);

        int match = 0;//匹配的个数

        int length = strMatchers.length;
        for (int i = 0; i < length; i++) {
            if (value.indexOf(strMatchers[i]) > -1) {
                match += 1;
            } else
                break;
        }
        if (match != length) {
            builder.setSpan(blackSpan, 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(redSpan, 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        label.setText(builder);
    }

    /**
     * An id of 0 means no icon. Otherwise the drawable sits left of the text at its own size with
     * 5dp padding.
     */
    private void setDrawble(TextView label, int drawableId) {
        if (drawableId == 0) {
            label.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = context.getResources().getDrawable(drawableId);
        label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        label.setCompoundDrawablePadding(XiangSuTranslated.dip2px(context, 5));
    }


    /**
     * 重新给TreeView设置节点数据源
     *
     * @param nl
     */
    public void setData(LinkedList<Node> nl, int ttype, int position) {
        // The selection moves to position on the next bind, and chooseTitle is cleared so no other
        // row keeps its highlight.
        this.newPosition = position;
        chooseTitle = null;

        this.nodeLinkedList = nl;
        this.type = ttype;
        if (tvHasClick != null) {
            if ("phone".equals("pad")) {
                tvHasClick.setTextColor(matcherColor);
            }
        }
        notifyDataSetChanged();

        // In dialog mode 1 the click callback fires at once for position, so position must be a
        // valid index in nl.
        if (isDiaolg == 1) {
            listener.onItemClick(position, nodeLinkedList.get(position), ttype, true, nodeLinkedList, datalists);
        }

    }

    /**
     * 修改Adapter中的仓库
     *
     * @param oldNode1 旧节点
     * @param newNode2 新节点
     * @param node     真实节点的id
     * @param entity   节点代表的实体对象
     */
    @SuppressWarnings("unchecked")
    public void updateDatalists(String oldNode1, String newNode2, String node, Node entity) {
        //要回退的数据集合

        List<Node> nLis = datalists.get(oldNode1);
        // Entries with id node are removed from oldNode1's list; entity is then added to
        // newNode2's list, which is created if absent.
        if (nLis != null) {
            for (int i = 0; i < nLis.size(); i++) {
                Node n1 = (Node) nLis.get(i);
                if (n1.get_id().equals(node)) {
                    nLis.remove(i);
                }
            }
        }

        if (datalists.get(newNode2) == null) {
            datalist = new ArrayList<Node>();
            datalist.add(entity);

            // The new list is also left in the datalist field.
            datalists.put(newNode2, datalist);

        } else {
            datalists.get(newNode2).add(entity);
        }

    }

    /**
     * 删除Adapter中的仓库数据
     *
     * @param oldNode1 旧节点
     * @param node     真实节点的id
     */
    @SuppressWarnings("unchecked")
    public void delDataLists(String oldNode1, String node) {
        //要回退的数据集合

        List<Node> nLis = datalists.get(oldNode1);
        // Only removes entries with id node from oldNode1's list; nothing is added anywhere.
        if (nLis != null) {
            for (int i = 0; i < nLis.size(); i++) {
                Node n1 = (Node) nLis.get(i);
                if (n1.get_id().equals(node)) {
                    nLis.remove(i);
                }
            }
        }

    }

    /**
     * 点击节点时要做的动作
     *
     */
    public void setOnNodeItemClickListener(OnNodeItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * canUseOperate is true for row taps and setData, and false for autoExpand and defaultonClick.
     */
    public interface OnNodeItemClickListener {
        void onItemClick(int position, Node node, int type, boolean canUseOperate, LinkedList<Node> nodeLinkedList, Map<String, List<Node>> datalists);
    }

    /**
     * 点击节点右侧操作时要做的动作
     *
     */
    public void setOnNodeItemOperateClickListener(OnNodeItemOperateClickListener listener) {
        this.operateClickListener = listener;
    }

    public interface OnNodeItemOperateClickListener {
        void onItemOperateClick(int position, Node node, LinkedList<Node> nodeLinkedList);
    }

}
