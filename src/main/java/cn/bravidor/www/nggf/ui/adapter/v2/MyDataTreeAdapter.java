/*
 * Adapts a flattened tree to a ListView. nodeLinkedList holds the visible rows in display order:
 * expanding a row inserts its direct children right after it, and collapsing removes every visible
 * descendant. getView indents each row by its level, picks a file, classify or folder icon, and
 * colors the selected label, whose id is kept in chooseTitle and whose TextView is kept in
 * tvHasClick. Data-item children can be moved out of a node into datalists, keyed by that node's
 * id, and updateDatalists and delDataLists later edit that map. Row clicks, autoExpand,
 * defaultonClick and setData report to the item-click listener, so it must be set before any of
 * them run.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class MyDataTreeAdapter extends BaseAdapter {

    private static final String TAG = "MyDataTreeAdapter";
    protected MenuPresenter mPresenter;
    private Node<String> lastRootNode;
    private String chooseTitle;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Visible rows in display order; an expanded node's children sit directly after it, and the
     * index arithmetic in expandOrCollapse and collapse depends on that.
     */
    private LinkedList<Node> nodeLinkedList;
    private List<Node> datalist;
    private OnNodeItemClickListener listener;
    private OnNodeItemOperateClickListener operateClickListener;
    /**
     * Gets the row position appended on every toggle of a non-leaf, duplicates included, and is
     * never cleared in this class.
     */
    private List<Integer> choosePositions = new ArrayList<>();
    /**
     * Left indent per tree level in pixels, set once from the screen density.
     */
    private int retract;
    /**
     * Row to mark as selected on its next bind; -1 means none, and getView resets it to -1 after
     * use.
     */
    private Integer newPosition = -1;
    /**
     * Label of the last clicked row; it is the one put back to defalutColor when another row is
     * clicked, and while it is null the operate button moves data items out.
     */
    private TextView tvHasClick;
    private int defalutColor, matcherColor;
    private int type;
    /**
     * Data-item nodes taken out of a node's children, keyed by that node's id; existing lists are
     * appended to, not replaced.
     */
    private Map<String, List<Node>> datalists = new HashMap<>();
    /**
     * Display mode: 2 shows operate buttons on a transparent row background and makes
     * defaultonClick also report a click, 1 makes setData report a click on newPosition.
     */
    private int isDiaolg = 0;
    private String[] strMatchers;


    public List<Integer> getChoosePositions() {
        return choosePositions;
    }

    /**
     * 点击任何非叶子图标展开或关闭
     *
     * @param position
     */
    public void expandOrCollapse(int position) {
        Node node = nodeLinkedList.get(position);
        if ("pad".equals("phone") && isDiaolg == 2) {//手机
            node = getDatalist(node);
        }

        // Leaves are ignored; for a branch the position is recorded before the toggle.
        if (node != null && !node.isLeaf()) {
            choosePositions.add(position);
            expandOrCollapse(node, position);
        }
    }

    /**
     * Toggles one node in place: collapsing removes all of its visible descendants from position +
     * 1 on, expanding inserts only its direct children, then the flag is flipped and the list
     * redrawn.
     */
    private void expandOrCollapse(Node<String> node, int position) {
        boolean isExPand = node.isExpand();
        if (isExPand) {
            List<Node> childrenList = node.get_childrenList();//关闭某个节点时，所有子节点都要关闭
            int size = childrenList.size();
            // Example: P at 2 with expanded child A (a1, a2) and child B; at i = 0, A is
            // collapsed, removing a1 and a2 at index 4, then A is removed at 3; B has moved to 3
            // and is removed at i = 1.
            for (int i = 0; i < size; i++) {
                Node childNode = childrenList.get(i);
                if (childNode.isExpand()) {
                    collapse(childNode, position + 1);
                }
                nodeLinkedList.remove(position + 1);
            }
        } else {
            // Children come back collapsed because collapsing cleared their flags, so only one
            // level appears.
            nodeLinkedList.addAll(position + 1, node.get_childrenList());
        }

        node.setIsExpand(!isExPand);
        notifyDataSetChanged();
    }

    /***
     * 将子节点中的数据项移出，按节点id存入datalists
     */
    private Node getDatalist(Node node) {
        // The datalist field is replaced on every call and then holds only the items moved out
        // this time; the operate click removes those same nodes from the visible rows.
        datalist = new ArrayList();
        Integer c = node.get_childrenList().size();
        if (node.get_childrenList().size() > 0) {
            // Walks children from last to first so removing index i - 1 never shifts a child not
            // yet checked; a child moves only if its icon is -1 and its IsDta is "1".
            for (int i = c; i > 0; i--) {
                if (((Node) node.get_childrenList().get(i - 1)).get_icon() == -1 && ((Node) node.get_childrenList().get(i - 1)).get_IsDta().equals("1")) {
                    datalist.add(((Node) node.get_childrenList().get(i - 1)));
                    node.get_childrenList().remove(i - 1);
                }
            }
        }
        // A second call for the same node appends the newly moved items to the stored list.
        if (datalists.get(node.get_id()) == null) {
            datalists.put((String) node.get_id(), datalist);
        } else {
            for (int i = 0; i < datalist.size(); i++) {
                datalists.get(node.get_id()).add(datalist.get(i));
            }
        }

        return node;
    }

    /**
     * Recursive helper: position is the node's own row and its children follow it; each child is
     * removed at position + 1 only after its own expanded subtree has been removed, and the node's
     * expand flag is cleared.
     */
    public void collapse(Node node, int position) {
        node.setIsExpand(false);
        List<Node> childrenList = node.get_childrenList();
        int size = childrenList.size();
        for (int i = 0; i < size; i++) {
            Node childNode = childrenList.get(i);
            if (childNode.isExpand()) {
                collapse(childNode, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    /**
     * Presenter and ListView are passed as null, so mPresenter stays unset with this constructor;
     * datas becomes the visible row list itself.
     */
    public MyDataTreeAdapter(Context context, LinkedList<Node> datas, int type, int isDiaolg) {
        _init(context, null, datas, null, type, isDiaolg);
    }

    private void _init(Context context, ListView mTree, LinkedList<Node> datas, BasePresenter presenter, int type, int isDiaolg) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = datas;
        this.type = type;
        this.isDiaolg = isDiaolg;
        if (presenter != null)
            mPresenter = (MenuPresenter) presenter;

        // 10 dp rounded to pixels: density 2.0 gives 10 * 2 + 0.5 = 20.5, truncated to 20; getView
        // pads a row by level * retract, so level 3 starts 60 px in.
        retract = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);

        if ("pad".equals("phone")) {
            if (this.isDiaolg == 2) {
                defalutColor = -1;
                matcherColor = -256;
            } else {
                defalutColor = context.getResources().getColor(R.color.colorTitleFont);
                matcherColor = Color.BLACK;
            }
        } else {
            defalutColor = context.getResources().getColor(R.color.colorTitleFont);
            matcherColor = Color.BLACK;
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
    public View getView(final int position, View view, ViewGroup parent) {

        // A position past the end returns the recycled view as is, which may be null.
        if (position >= nodeLinkedList.size()) {
            return view;
        }

        ViewHolder holder;
        final Node node = nodeLinkedList.get(position);

        // Only a freshly inflated row sets up its holder, operate visibility and base colors;
        // recycled rows reuse the holder from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.my_data_tree_list, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view
                    .findViewById(R.id.id_treenode_icon);
            holder.label = (TextView) view
                    .findViewById(R.id.id_treenode_label);
            holder.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            holder.operate = (ImageButton) view.findViewById(R.id.operate);
            if (isDiaolg == 2) {
                holder.operate.setVisibility(View.VISIBLE);
            }
            view.setTag(holder);
            if ("phone".equals("pad")) {
                holder.label.setTextColor(defalutColor);
            } else {
                if (isDiaolg == 2) {
                    holder.ll_item.setBackgroundColor(Color.argb(0x00, 0x00, 0xff, 0x00));
                } else {
                    holder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.colorTopMeun1));
                }
                holder.label.setTextColor(defalutColor);
                holder.operate.setImageResource(R.mipmap.operate_ccc);
            }
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Recomputed on every bind. A root's number is the count of root rows above it.
        node.setParentPosition(position);
        if (node.isRoot()) {
            node.setRootPosition(NodeHelper.rootsBefore(nodeLinkedList, position));
        }

        // Listeners are replaced on every bind so they capture this row's current position and
        // node; operateClickListener must be set first or the click throws.
        holder.operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Data items are moved out only while no label has been selected, and their rows
                // leave the list with them.
                if (tvHasClick == null) {
                    getDatalist(node);
                    nodeLinkedList.removeAll(datalist);
                    notifyDataSetChanged();
                }
                operateClickListener.onItemOperateClick(position, node, nodeLinkedList);
            }
        });
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling first changes the rows after this one; the label is then recolored, and
                // the listener gets the updated list.
                MyDataTreeAdapter.this.expandOrCollapse(position);
                TextView tvTitle = (TextView) v.findViewById(R.id.id_treenode_label);
                tvTitle.setTextColor(matcherColor);
                // Clicking the label that is already selected keeps the selection; a new label
                // takes over the id, and the old one falls back to defalutColor.
                if (tvHasClick != tvTitle) {
                    MyDataTreeAdapter.this.chooseTitle = node.get_id() + "";
                    if (tvHasClick != null) {
                        tvHasClick.setTextColor(defalutColor);
                    }
                    tvHasClick = tvTitle;
                }

                // temp is the same list object, so the listener sees, and can change, the
                // adapter's live rows.
                LinkedList<Node> temp = nodeLinkedList;

                listener.onItemClick(position, node, type, true, temp, datalists);
            }
        });

        holder.label.setText(node.get_label());
        // A selection requested through setData is applied on the first bind of that row and then
        // cleared.
        if (newPosition == position) {
            MyDataTreeAdapter.this.chooseTitle = node.get_id() + "";//记录选择的标题
            tvHasClick = holder.label;
            newPosition = -1;
        }

        /**
         * 判断是否有文件图标
         */
        if (node.get_IsDta().equals("1")) {
            // Data items get the file icon; in mode 2 their operate button is shown.
            holder.imageView.setImageResource(R.mipmap.file_icon);
            if (isDiaolg == 2) {
                holder.operate.setVisibility(View.VISIBLE);
            }
        } else {

            /**
             * 根节点隐藏操作按钮
             */
            if (node.get_id().equals("0")) {
                // A node with id "0" hides its operate button and uses the classify icon.
                holder.operate.setVisibility(View.GONE);
                holder.imageView.setImageResource(R.mipmap.classify_icon);
            } else {
                if (isDiaolg == 2) {
                    holder.operate.setVisibility(View.VISIBLE);
                }
                // The folder icon follows the expand state, so it changes when
                // notifyDataSetChanged rebinds the row.
                if (node.isExpand()) {
                    holder.imageView.setImageResource(R.mipmap.folder_icon);
                } else {
                    holder.imageView.setImageResource(R.mipmap.closefloder);
                }
            }
            // Outside data items, the first row always hides its operate button.
            if (position == 0) {
                holder.operate.setVisibility(View.GONE);
            }
        }
        // Every node must be a PinMingNode; an icon id of 0 clears the label's left drawable.
        int drawblerId = ((PinMingNode) node).getIconId();
        setDrawble(holder.label, drawblerId);
        /**
         * 设置内边距
         */
        view.setPadding(node.get_level() * retract * 1, 5, 5, 5);
        // Applied last so the selection color wins over the earlier setTextColor calls on this
        // row.
        if (chooseTitle != null && chooseTitle.equals(node.get_id() + "")) {
            holder.label.setTextColor(matcherColor);
        } else {
            holder.label.setTextColor(defalutColor);
        }
        return view;
    }


    /**
     * Descends through first children until it reaches a leaf. The leaf is reported as position 0,
     * then row 0 is toggled, then nodeLinkedList.get(0) is reported with position 1.
     */
    public void autoExpand(Node node) {
        if (node.isLeaf()) {
            listener.onItemClick(0, node, type, false, nodeLinkedList, datalists);
            expandOrCollapse(0);
            listener.onItemClick(1, nodeLinkedList.get(0), type, false, nodeLinkedList, datalists);
        } else {
            autoExpand((Node) node.get_childrenList().get(0));
        }
    }


    /***
     * 展开或关闭指定项，isDiaolg为2时同时触发该项的点击
     * @param position
     */
    public void defaultonClick(int position) {
        // Also records the position in choosePositions when the row is a branch.
        expandOrCollapse(position);
        if (isDiaolg == 2) {
            listener.onItemClick(position, nodeLinkedList.get(position), type, true, nodeLinkedList, datalists);
        }
    }

    static class ViewHolder {
        public ImageView imageView;
        public TextView label;
        public LinearLayout ll_item;
        public ImageButton operate;
        public HorizontalScrollView scrollView;

    }

    public interface OnNodeItemClickListener {
        void onItemClick(int position, Node node, int type, boolean isClick, LinkedList<Node> list, Map<String, List<Node>> datalists);
    }

    public interface OnNodeItemOperateClickListener {
        void onItemOperateClick(int position, Node node, LinkedList<Node> list);
    }


    /**
     * 设置代码中的颜色
     */
    private void setLableColor(TextView tv1, String texts) {

        SpannableStringBuilder sb = new SpannableStringBuilder(texts);
        ForegroundColorSpan matcherColorSpan = new ForegroundColorSpan(matcherColor);
        ForegroundColorSpan defaultColorSpan = new ForegroundColorSpan(defalutColor);
        int match = 0;
        for (int i = 0, j = strMatchers.length; i < j; i++) {
            int indexs = texts.indexOf(strMatchers[i]);
            if (indexs > -1) {
                match += 1;
            } else {
                continue;
            }
        }
        if (match != strMatchers.length) {
            sb.setSpan(defaultColorSpan, 0, texts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sb.setSpan(matcherColorSpan, 0, texts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //设置sb
        tv1.setText(sb);
    }

    /**
     * 设置图标
     */
    private void setDrawble(TextView tv, int drawableId) {
        // 0 means no icon and removes any drawable that a recycled row still carries.
        if (drawableId == 0) {
            tv.setCompoundDrawables(null, null, null, null);
        } else {
            // Drawn at its intrinsic size to the left of the text, 5 dp from it.
            Drawable drawable = context.getResources().getDrawable(drawableId);
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv.setCompoundDrawablePadding(XiangSuTranslated.dip2px(context, 5));
        }

    }

    /**
     * newPosition为上一次请求点击的position
     */
    public void setData(LinkedList<Node> nodeLinkedList, int type, int newPosition) {
        // Keeps the previous TextView in tvHasClick but clears the selected id, so only
        // newPosition, applied during the next bind, marks a row.
        this.newPosition = newPosition;
        this.chooseTitle = null;
        this.nodeLinkedList = nodeLinkedList;
        this.type = type;
        if (tvHasClick != null && "phone".equals("pad")) {
            tvHasClick.setTextColor(matcherColor);
        }
        notifyDataSetChanged();//当赋值后重新初始化界面
        // Mode 1 reports newPosition at once, so it must be a valid row index here; -1 would
        // throw.
        if (isDiaolg == 1) {
            listener.onItemClick(newPosition, this.nodeLinkedList.get(newPosition), type, true, this.nodeLinkedList, datalists);
        }
    }


    /**
     * Moves a data item between owners: every entry with id leaves old_id's list, then node is
     * appended under new_id, which is created if absent.
     */
    public void updateDatalists(String old_id, String new_id, String id, Node node) {
        List<Node> d1 = datalists.get(old_id);
        if (d1 != null) {
            for (int i = 0; i < d1.size(); i++) {
                if (d1.get(i).get_id().equals(id)) {
                    d1.remove(i);
                    // Stepping back re-checks the index the removal shifted, so adjacent matches
                    // are all removed.
                    i--;
                }
            }
        }

        if (datalists.get(new_id) == null) {
            // The new list also becomes the datalist field.
            datalist = new ArrayList<>();
            datalist.add(node);
            datalists.put(new_id, datalist);
        } else {
            datalists.get(new_id).add(node);
        }

    }


    /**
     * Removes every entry with id from pid's list; an unknown pid does nothing.
     */
    public void delDataLists(String pid, String id) {
        List<Node> d1 = datalists.get(pid);
        if (d1 != null) {
            for (int i = 0; i < d1.size(); i++) {
                if (d1.get(i).get_id().equals(id)) {
                    d1.remove(i);
                    i--;
                }
            }
        }
    }


    /**
     * Must be set before clicks, autoExpand, defaultonClick, or setData in mode 1, which call it
     * without a null check.
     */
    public void setOnNodeItemClickListener(OnNodeItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnNodeItemOperateClickListener(OnNodeItemOperateClickListener operateClickListener) {
        this.operateClickListener = operateClickListener;
    }

}
