package cn.bravidor.www.nggf.util;

import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps a shown My Data tree in step with what the server changed. The tree is shown as a flat
 * list of its visible rows: a node is followed by its children while it is expanded.
 */
public class MyDataUtil {

    /**
     * Applies an edit (new name and time) or a move (new parent) of the row at position. changed
     * carries the new name, time and parent id; a moved node goes first under its new parent, and
     * shows when that parent is expanded.
     */
    public LinkedList<Node> updateMyDataTree(LinkedList<Node> nodelist, String isCatalogue, Integer position,
                                             Node changed, String operateType, String from) {
        PinMingNode node = (PinMingNode) nodelist.get(position);
        node.setName(changed.get_label());
        node.setUpdateTime((String) changed.get_UpdataTime());
        if (!"move".equals(operateType) || changed.get_parentId().equals(node.get_parentId())) {
            return nodelist;
        }
        removeRows(nodelist, position);
        Node oldParent = node.get_parent();
        if (oldParent != null) {
            oldParent.get_childrenList().remove(node);
            if (oldParent.isLeaf()) {
                oldParent.setIsExpand(false);
            }
        }
        Node newParent = find(nodelist, (String) changed.get_parentId());
        node.setParentId((String) changed.get_parentId());
        node.set_parent(newParent);
        resetLevels(node);
        if (newParent != null) {
            newParent.get_childrenList().add(0, node);
            int parentRow = nodelist.indexOf(newParent);
            if (newParent.isExpand() && parentRow >= 0) {
                nodelist.add(parentRow + 1, node);
            }
        }
        return nodelist;
    }

    /** Removes the row at position, with its children, from the list and from its parent. */
    public static LinkedList<Node> DelDataTree(Integer position, LinkedList<Node> nodelist) {
        Node node = nodelist.get(position);
        removeRows(nodelist, position);
        if (node.get_parent() != null) {
            node.get_parent().get_childrenList().remove(node);
        }
        return nodelist;
    }

    /** Removes the node with the id of deleted from the subtree of the row at position. */
    public static LinkedList<Node> DelDataTree1(Integer position, LinkedList<Node> nodelist, PinMingNode deleted) {
        Node found = findIn(nodelist.get(position).get_childrenList(), deleted.get_id());
        if (found == null) {
            return nodelist;
        }
        int row = nodelist.indexOf(found);
        if (row >= 0) {
            return DelDataTree(row, nodelist);
        }
        found.get_parent().get_childrenList().remove(found);
        return nodelist;
    }

    /** A node of the same id, parent, name, kind, order and time, in no tree. */
    public static Node copyNode(Node node) {
        return new PinMingNode((String) node.get_id(), (String) node.get_parentId(), node.get_label(),
                (String) node.get_IsDta(), (String) node.get_Sod(), (String) node.get_UpdataTime());
    }

    /** Removes the row and the rows of its expanded descendants that follow it. */
    private static void removeRows(LinkedList<Node> nodelist, int position) {
        Node node = nodelist.remove(position);
        int level = node.get_level();
        while (position < nodelist.size() && nodelist.get(position).get_level() > level) {
            nodelist.remove(position);
        }
    }

    private static Node find(List<Node> roots, String id) {
        for (Node root : roots) {
            if (root.get_parent() == null) {
                if (root.get_id().equals(id)) {
                    return root;
                }
                Node found = findIn(root.get_childrenList(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Node findIn(List<Node> nodes, Object id) {
        for (Node node : nodes) {
            if (node.get_id().equals(id)) {
                return node;
            }
            Node found = findIn(node.get_childrenList(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void resetLevels(Node node) {
        node.set_level(-1);
        for (Object child : node.get_childrenList()) {
            resetLevels((Node) child);
        }
    }
}
