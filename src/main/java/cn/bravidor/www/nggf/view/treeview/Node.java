/*
 * Abstract tree node that keeps a parent link, a child list, a lazily computed depth, an expansion
 * flag and an icon id. Subclasses supply the ids, the label and data fields, and the parent and
 * child tests that NodeHelper uses to link a flat list into a tree. After linking, the depth, root
 * and leaf checks are derived from the parent link and the child list.
 */
package cn.bravidor.www.nggf.view.treeview;

import cn.bravidor.www.nggf.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Node<T> implements Serializable{
    private Node _parent;
    /**
     * -1 means the depth has not been computed yet, so get_level works it out on first use.
     */
    private int _level = -1;
    private int _icon;
    private boolean isExpand = false;
    private List<Node> _childrenList  = new ArrayList<>();
    protected int parentPosition;//记住父节点的位置
    protected int rootPosition = 0;//记住根节点的位置
    private String updateTime;

    public int getParentPosition() {
        return parentPosition;
    }

    public int getRootPosition() {
        return rootPosition;
    }

    public void setRootPosition(int rootPosition) {
        this.rootPosition = rootPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public abstract T get_id();
    public abstract T get_parentId();
    public abstract String get_label();
    //记录是否是有数据叶子结点
    public abstract T get_IsDta();
    //记录Node所对应数据的存储位置
    public abstract int get_subDataPosition();

    public abstract T get_UpdataTime();

    public abstract T get_Sod();



    /**
     * Depth is counted from the parent chain: a root is 1, its child 2, a grandchild 3. The value
     * is cached after the first call, so re-parenting later keeps the old depth unless set_level
     * is called.
     */
    public int get_level() {
        if(_level == -1){
            _level = _parent != null?  _parent.get_level()+1 : 1;
            return _level;
        }else {
            return _level;
        }
    }

    public void set_level(int _level) {
        this._level = _level;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Setting the flag also swaps the icon: an expanded node shows the collapse icon and a
     * collapsed one shows the expand icon. This applies even to a leaf that had been given -1.
     */
    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if(isExpand){
            this._icon = R.mipmap.collapse;
        }else {
            this._icon = R.mipmap.expand;
        }
    }

    /**
     * parent(node) is true when this node is the parent of node, and child(node) is true when this
     * node is its child; sortNodes(List) relies on exactly this direction.
     */
    public abstract boolean parent(Node node);
    public abstract boolean child(Node node);

    public boolean isRoot(){
        return _parent == null;
    }
    /**
     * A node is a leaf only when its child list is empty, whatever its data fields say.
     */
    public boolean isLeaf(){
        return _childrenList.size() <= 0;
    }


}
