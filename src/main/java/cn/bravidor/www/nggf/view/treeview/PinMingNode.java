/*
 * Concrete tree node whose ids, parent ids, label, data flag, sod string, update time and sub-data
 * position are all plain fields. Linking depends only on string equality between one node's id and
 * another's parentId, through parent and child. The constructors differ only in which fields they
 * fill and in the defaults they leave for the rest.
 */
package cn.bravidor.www.nggf.view.treeview;

public class PinMingNode extends Node<String>{
    private String id;
    private String parentId;
    private String name;
    /**
     * Most constructors default this to "0", but the constructor that takes subDataPosition sets
     * it to "".
     */
    private String IsData;

    private String sod;

    private String updateTime;

    /**
     * Stays -1 unless the constructor that takes a position is used or setSubDataPosition is
     * called.
     */
    private int subDataPosition;
    /**
     * Separate from the icon in Node: setIconId does not change what get_icon returns.
     */
    private int iconId;

    /**
     * Both position overrides simply read and write the protected field inherited from Node, with
     * no extra behaviour.
     */
    @Override
    public int getParentPosition() {
        return parentPosition;
    }

    @Override
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * sod defaults to "" here, and updateTime stays null in every constructor except the
     * six-argument one.
     */
    public PinMingNode(String id, String parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.subDataPosition = -1;
        this.IsData = "0";
        this.sod = "";
    }
    public PinMingNode(String id, String parentId, String name, String sod) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.subDataPosition = -1;
        this.IsData = "0";
        this.sod = sod;
    }

    public PinMingNode(String id, String parentId, String name, String isData, String sod) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.IsData = isData;
        this.subDataPosition = -1;
        this.sod = sod;
    }

    public PinMingNode(String id, String parentId, String name, String isData, String sod, String updateTime) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.IsData = isData;
        this.subDataPosition = -1;
        this.sod = sod;
        this.updateTime = updateTime;
    }

    /**
     * This constructor leaves sod null, so get_Sod and getSod can return null for these nodes.
     */
    public PinMingNode(String id, String parentId, String name, int subDataPosition) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.IsData = "";
        this.subDataPosition = subDataPosition;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentId;
    }
    @Override
    public String get_IsDta() {
        return IsData;
    }

    @Override
    public String get_UpdataTime() {
        return updateTime;
    }

    @Override
    public String get_Sod() {
        return sod;
    }

    @Override
    public String get_label() {
        return name;
    }

    @Override
    public boolean parent(Node node) {
        if(id.equals(node.get_parentId()))
            return true;
        return false;
    }

    @Override
    public boolean child(Node node) {
        // True when this node's parentId equals the other node's id. parentId must be non-null
        // here too, including on root nodes.
        if(parentId.equals(node.get_id()))
            return true;
        return false;
    }
    @Override
    public int get_subDataPosition(){
        return subDataPosition;
    }


    public String getId() {
        return id;
    }

    /**
     * Changing the id after the tree has been built does not relink children that are already
     * attached.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubDataPosition() {
        return subDataPosition;
    }

    public void setSubDataPosition(int subDataPosition) {
        this.subDataPosition = subDataPosition;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getIsData() {
        return IsData;
    }

    public void setIsData(String isData) {
        IsData = isData;
    }

    public String getSod() {
        return sod;
    }

    public void setSod(String sod) {
        this.sod = sod;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
