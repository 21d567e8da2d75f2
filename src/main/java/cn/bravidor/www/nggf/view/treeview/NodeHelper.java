/*
 * Turns flat node collections into a forest by filling in parent links and child lists. It then
 * returns the nodes that have no parent as roots, with each node's icon set from its expansion
 * state. One overload links nodes through maps keyed by id; the other compares every pair of
 * nodes.
 */
package cn.bravidor.www.nggf.view.treeview;

import cn.bravidor.www.nggf.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NodeHelper {

    private static final String TAG = "NodeHelper";

    /** A root's number in a shown tree: how many roots come before position in the list. */
    public static int rootsBefore(List<Node> nodes, int position) {
        int roots = 0;
        // Example: for the list root A, child of A, root B and position 2, only A is counted, so
        // the result is 1.
        for (int i = 0; i < position; i++) {
            if (nodes.get(i).isRoot()) {
                roots++;
            }
        }
        return roots;
    }

    /**
     * map goes from a node id to that node's children, and map2 goes from an id to its node. Only
     * nodes found in some child list of map are processed. A node whose parent id is missing from
     * map2 gets a null parent and is returned as a root.
     */
    public static List<Node> sortNodes(Map<String, List<Node>> map, Map<String, Node> map2) {
		List<Node> roots = new ArrayList<>();
        List<Node> temp = new ArrayList<>();
        for (Map.Entry<String, List<Node>> entry :  map.entrySet()){
            temp.addAll(entry.getValue());
        }
		for (Node node : temp){
		    List<Node> childrens = map.get(node.get_id());
		    if(childrens != null) {
                node.set_childrenList(childrens);
            }
            Node parent = map2.get(node.get_parentId());
            node.set_parent(parent);
		}
		int size = temp.size();
		for (int i = 0; i< size; i++){
			Node node = temp.get(i);
			if(node.isRoot()) roots.add(node);
            setNodeIcon(node);
		}
        temp.clear();
		return roots;
	}
	/**
	 * Each pair (i, j) with i < j is tested once in both directions, which costs O(n²). The input
	 * list is cleared at the end, so callers must keep only the returned roots.
	 */
	public static List<Node> sortNodes(List<Node> nodes) {
		List<Node> roots = new ArrayList<>();
		int size = nodes.size();

		for(int i = 0; i < size; i ++){
			Node current = nodes.get(i);
			for (int j = i+1; j< size; j++){
				Node temp = nodes.get(j);
				if (current.parent(temp)){
					current.get_childrenList().add(temp);
					temp.set_parent(current);
				} else if (current.child(temp)){
					temp.get_childrenList().add(current);
					current.set_parent(temp);
				}
			}
		}
		for (int i = 0; i< size; i++){
			Node node = nodes.get(i);
			if(node.isRoot()) roots.add(node);
            setNodeIcon(node);
		}
        nodes.clear();
		return roots;
	}
    /**
     * Nodes with children get an icon that matches their expansion state; leaves get -1.
     */
    private static void setNodeIcon(Node node){
        if(!node.isLeaf()) {
            if (node.isExpand()) node.set_icon(R.mipmap.collapse);
            else node.set_icon(R.mipmap.expand);
        }else {
            node.set_icon(-1);
        }
    }
}
