/*
 * Builds the app's navigation menus as trees of Node objects and opens the screen that a chosen
 * node leads to. Menus come from three sources: the local database through dbHelper, fixed
 * Constants arrays, or HTTP requests made with HttpManager, whose callbacks pass results to the
 * view. Slow database work runs on new threads, which post message codes to handler so the view's
 * loading dialog and menu lists are updated on the thread that created the presenter. A search
 * fills the shared dataMap (parent id to child list) and nodeMap (id to node) through the add*Menu
 * helpers, which keep the first node seen for each id. getFragment's private-data branch reads
 * mydatas, which getAllMyData fills after its request completes.
 */
package cn.bravidor.www.nggf.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.RxPresenter;
import cn.bravidor.www.nggf.base.contact.MenuContact;
import cn.bravidor.www.nggf.model.api.DcsystemApi;
import cn.bravidor.www.nggf.model.api.PuShiApi;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.PuShiMDCBean;
import cn.bravidor.www.nggf.model.bean.TreeBeanGZip;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.WebViewFragment;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.StringUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.NodeHelper;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Presenter for the menu view, created by injection with the GreenDao helper that every database
 * lookup in this class goes through.
 */
public class MenuPresenter extends RxPresenter<MenuContact.View> implements MenuContact.Presenter {

    /**
     * Every node built during a search, keyed by node id; the add*Menu helpers check it to skip
     * ids they have already added.
     */
    private Map<String, Node> nodeMap;
    /**
     * Children built during a search, keyed by parent id; NodeHelper.sortNodes later joins it with
     * nodeMap to build the result tree.
     */
    private Map<String, List<Node>> dataMap;
    private List<TreeFifthBean> treeFifthBeans;
    private static final String TAG = "MenuPresenter";

    /**
     * Keys of the latest searchMenu call, read by handler case 4 when the results are handed to
     * the view.
     */
    private String[] searchKey = null;
    /**
     * Lock that makes search threads run one at a time, because each search replaces and fills
     * dataMap and nodeMap.
     */
    private final Object searchLock = new Object();

    @Inject
    public MenuPresenter(GreenDaoHelper dbHelper) {
        super(dbHelper);
    }


    @Override
    public void attachView(MenuContact.View view) {
        super.attachView(view);
    }
    /**
     * Private-data entries from the last completed getAllMyData request; getFragment with type 4
     * searches this list by node id, so it stays empty until that request finishes.
     */
    private List<MyData> mydatas=null;
    @Override
    public void _initMenu() {
        setTopMenu();
    }

    /**
     * setTopMenu
     */
    private void setTopMenu() {
        // Lists all first-level beans from the database and passes the whole list to the view as
        // the main menu.
        List<TreeFirstBean> treeFirstBeans = dbHelper.getAllTreeFirstBeans();
        int size = treeFirstBeans.size();
        mView.showMainMeun(treeFirstBeans);
    }

    @Override
    public void setMenu(TreeFirstBean treeFirstBean,int type) {
        int icon = R.drawable.ic_menu_default;

        // With no bean given, the database's top first-level bean is used. For example, a top bean
        // whose scode has an entry in Constants.mappics shows that icon; any other scode shows
        // ic_menu_default.
        if (treeFirstBean == null) {
            TreeFirstBean firstBean = dbHelper.getTopTreeFirstBean();
            setNetMenu(firstBean);
            icon = Constants.mappics.get(firstBean.getScode()) != null ?
                    Constants.mappics.get(firstBean.getScode()) : icon;
            mView.showType(firstBean.getSname(), icon);
        } else if (treeFirstBean != null && !treeFirstBean.getScode().contains("m_menu")) {
            setNetMenu(treeFirstBean);
            icon = Constants.mappics.get(treeFirstBean.getScode()) != null ?
                    Constants.mappics.get(treeFirstBean.getScode()) : icon;
            mView.showType(treeFirstBean.getSname(), icon);
        } else if (treeFirstBean != null && treeFirstBean.getScode().contains("m_menu")) {
            setMmenu(treeFirstBean,type);
        }
    }

    /**
     * Picks one of three fixed menus by comparing the bean's ID with ProjectConfig.M_MENU_ID
     * entries 0, 1 and 2; an ID matching none of them only updates the title and icon.
     */
    private void setMmenu(TreeFirstBean treeFirstBean,int type) {
        List<Node> secondNodes = new LinkedList<>();
        int icon;
        // 普世
        if (treeFirstBean.getID().equals(ProjectConfig.M_MENU_ID[0])) {
            setPsMenu(treeFirstBean, Constants.PS_CHANNEL);
        // 资讯
        } else if (treeFirstBean.getID().equals(ProjectConfig.M_MENU_ID[1])) {
            String[] secondMeus = new String[]{};
            if ("phone".equals("pad")) {
                secondMeus = Constants.INFORMATION_CHANNEL_PAD;
            } else {
                secondMeus = Constants.INFORMATION_CHANNEL;
            }
            // Flag 0x00010000 tells setInfomationAndMarketMenu to take ids and icons from the
            // information arrays.
            setInfomationAndMarketMenu(secondMeus, 0x00010000, treeFirstBean.getID());
         // 钢市
        } else if (treeFirstBean.getID().equals(ProjectConfig.M_MENU_ID[2])) {
            // Any flag other than 0x00010000 selects the market id and icon arrays.
            setInfomationAndMarketMenu(Constants.HQ_CHANNEL, 0x00100001, treeFirstBean.getID());
        }
        // The title icon comes from mapleftpics, falling back to its "default" entry when the
        // scode has no entry.
        icon = Constants.mapleftpics.get(treeFirstBean.getScode()) == null ?
                                                    Constants.mapleftpics.get("default") :
                                                    Constants.mapleftpics.get(treeFirstBean.getScode());
        mView.showType(treeFirstBean.getSname(), icon);
    }

    /**
     * 获取可用普示
     * @param treeFirstBean
     * @param secondMenus
     * @param position 位置
     */
    private void getCanUsePs(final TreeFirstBean treeFirstBean, final String[] secondMenus, final int position) {
        // On success == 1 the fixed menu is built and the title uses Constants.pics[position];
        // otherwise the server message is decoded and shown as an error.
        OnNextBaseAdapter<BaseResults> subscriberOnNextListener = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults baseResults) {
                try {
                    if (baseResults.getSuccess() == 1) {
                        setPsMenu(treeFirstBean, secondMenus);
                        mView.showType(treeFirstBean.getSname(), Constants.pics[position]);
                    } else {
                        mView.showErrorMsg(SystemUtil.decode2String(baseResults.getMessage()));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };
        // 1.设置URL
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                PuShiApi puShiApi = retrofit.create(PuShiApi.class);
                // The request parameters come from the app component's params helper.
                return puShiApi.getCanUsePs(App.getAppComponent().getParamsHelper().CanUsePs());
            }
        };
        api.setBaseUrl(ProjectConfig.server("https://dc.example/v1.5/web/"));
        // 2.设置返回的结果集
        HttpManager httpManager = new HttpManager(subscriberOnNextListener, ((BaseActivity) mView));
        try {
            httpManager.doHttpApiActivity(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置普示标准菜单
     */
    private void setPsMenu(TreeFirstBean treeFirstBean, String[] secondMenus) {
        // Pairs secondMenus[i] with PS_CHANNEL_ID[i] by index, so PS_CHANNEL_ID needs at least as
        // many entries as secondMenus.
        List<Node> secondNodes = new LinkedList<>();
        for (int i = 0; i < secondMenus.length; i ++) {
            secondNodes.add(new PinMingNode(Constants.PS_CHANNEL_ID[i], treeFirstBean.getScode(), secondMenus[i]));
        }
        // The second channel's id becomes the parent id of every data-type node fetched next, so
        // at least two channels are needed. A copy of the list is passed because the callback adds
        // more nodes to it later.
        getPsMDC(new LinkedList<Node>(secondNodes), secondNodes.get(1).get_id() + "");
    }

    /**
     * 获取普示数据类型
     */
    private void getPsMDC(final LinkedList<Node> secondNodes, final String pid) {
        OnNextBaseAdapter<PuShiMDCBean> subscriberOnNextListener = new OnNextBaseAdapter<PuShiMDCBean>() {
            @Override
            public void onNext(PuShiMDCBean puShiMDCBean) {
                // A response with success other than 1 is ignored, so the menu is not shown at
                // all.
                if (puShiMDCBean.getSuccess() == 1) {
                    setPsMdc(secondNodes, puShiMDCBean.getLists(), pid);
                }
            }
        };
        // 1.设置URL
        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                PuShiApi puShiApi = retrofit.create(PuShiApi.class);
                return puShiApi.GetPsNumType(App.getAppComponent().getParamsHelper().GetPsNumType());
            }
        };
        api.setBaseUrl(ProjectConfig.server("https://dc.example/v1.5/web/"));
        // 2.设置返回的结果集
        HttpManager httpManager = new HttpManager(subscriberOnNextListener, ((BaseActivity) mView));
        try {
            httpManager.doHttpApiActivity(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 详细的普示菜单
     * @param lists
     */
    private void setPsMdc(LinkedList<Node> nodes, List<PuShiMDCBean.ListsBean> lists, String pid) {
        try {
            // Each type's name is decoded before use. If decoding fails partway through, the
            // exception skips the display step and no menu is shown.
            for (PuShiMDCBean.ListsBean bean : lists) {
                String name = SystemUtil.decode2String(bean.getName());
                nodes.add(new PinMingNode(bean.getMDC(), pid, name));
            }
            LinkedList<Node> temp = new LinkedList<>();
            // The fixed channels and the fetched types are sorted together by NodeHelper, then
            // shown with flag 0x00000002.
            temp.addAll(NodeHelper.sortNodes(nodes));
            mView.showSecondMenu(temp, 0x00000002);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯和行情菜单
     */
    public void setInfomationAndMarketMenu (String[] secondMeus, int flag, String pid) {
        // Builds one node per channel name with the given parent id, taking its id and icon from
        // the arrays that match the flag at the same index. Those arrays must be at least as long
        // as secondMeus.
        LinkedList<Node> nodes = new LinkedList<>();
        for (int i = 0; i < secondMeus.length; i ++) {
            String id = "";
            int icon = 0;
            if (flag == 0x00010000) {
                if ("phone".equals("pad")) {
                    id = Constants.INFORMATION_ID_PAD[i];
                    icon = Constants.INFORMATION_PIC_ID_PAD[i];
                } else {
                    id = Constants.INFORMATION_ID[i];
                    icon = Constants.INFORMATION_PIC_ID[i];
                }
            } else {
                id = Constants.MARKET_ID[i];
                icon = Constants.MARKET_PIC_ID[i];
            }
            PinMingNode node = new PinMingNode(id, pid, secondMeus[i]);
            node.setIconId(icon);
            nodes.add(node);
        }
        mView.showSecondMenu(nodes, 0x00000002);
    }

    /** 通过数据库设置菜单 */
    public void setNetMenu(TreeFirstBean treeFirstBean) {
        String hasLeaves = null;
        String mcode = null;

        if (treeFirstBean == null) {
            mcode = treeFirstBean.getScode();
        } else {
            hasLeaves = treeFirstBean.getHasleaves();
            mcode = treeFirstBean.getScode();
        }
        // Loads the second-level rows whose parent is this bean's scode. A Hasleaves value of "1"
        // selects the overload that also receives the scode.
        List<TreeSecondBean> treeSecondBeens = dbHelper.getAllTreeSecondBeans(mcode);
        if (hasLeaves.equals("1")) {
            setMenu(treeSecondBeens, mcode);
        } else {
            setMenu(treeSecondBeens);
        }

    }

    /**
     * Builds the submenu on a new thread. It posts message 0 first to show the loading dialog,
     * then message 1 with the nodes, which the handler shows before closing the dialog.
     */
    private void setMenu(final List<TreeSecondBean> treeSecondBeens) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                LinkedList<Node> treeSecondBeans = setSecondMenu(treeSecondBeens);
                Message message = new Message();
                message.obj = treeSecondBeans;
                message.what = 1;
                handler.sendMessage(message);

            }
        }).start();

    }

    /**
     * Same thread-and-message sequence as the one-argument overload, but setSecondMenu also
     * receives the parent code.
     */
    private void setMenu(final List<TreeSecondBean> treeSecondBeens, final String mcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                LinkedList<Node> treeSecondBeans = setSecondMenu(treeSecondBeens, mcode);
                Message message = new Message();
                message.obj = treeSecondBeans;
                message.what = 1;
                handler.sendMessage(message);

            }
        }).start();
    }

    /** 通用数据菜单设置 */
    @Override
    public void setCommonDataMenu(TreeFirstBean treeFirstBean) {
        if ("phone".equals("pad")) {
            _initCommonDataMenuPhone();
        } else {
            _initCommonDataMenuPhone(treeFirstBean);
        }
    }

    /**
     * pad common data menu
     */
    private void _initCommonDataMenuPhone() {
        // For each first-level bean, adds a root node whose id is scode + ID and whose parent is
        // "0", then adds common-data children under that id. Only rows whose ID is a key in the
        // map from setCommonDataMenu(list) become children.
        List<Node> treeNodes = new ArrayList<>();
        List<TreeFirstBean> firstBeens = dbHelper.getAllTreeFirstBeans();
        LinkedList<Node> nodes = new LinkedList<>();
        for (int i = 0; i < firstBeens.size(); i ++) {
            TreeFirstBean bean = firstBeens.get(i);
            List<TreeCommonDataBean> treeCommonDatas = dbHelper.getTreeCommonDatas(bean.getID());
            treeNodes.add(new PinMingNode(bean.getScode() + bean.getID(), "0", bean.getSname()));
            Map<String, String> idMap = setCommonDataMenu(treeCommonDatas);
            for (int j = 0; j < treeCommonDatas.size(); j ++) {
                if (idMap.get(treeCommonDatas.get(j).getID()) != null) {
                    treeNodes.add(new PinMingNode(treeCommonDatas.get(j).getID(),
                            bean.getScode() + bean.getID(), treeCommonDatas.get(j).getDtnameshort()));
                }
            }
            nodes.addAll(NodeHelper.sortNodes(treeNodes));
        }
        // Flag 0x00000001 marks the list as a common-data menu for the view.
        mView.showCommonDataMenu(nodes,0x00000001);
    }

    /**
     * phone common data menu
     * @param treeFirstBean
     */
    private void _initCommonDataMenuPhone(TreeFirstBean treeFirstBean) {
        TreeFirstBean firstNodes;

        // Uses the database's top first-level bean when none is passed.
        if (treeFirstBean == null) {
            firstNodes = dbHelper.getTopTreeFirstBean();
        } else {
            firstNodes = treeFirstBean;
        }
        List<TreeCommonDataBean> thirdBeens = dbHelper.getTreeCommonDatas(firstNodes.getID());
        LinkedList<Node> nodes = new LinkedList<>();
        List<Node> treeNodes = new ArrayList<>();
        // A null or empty result produces an empty menu rather than an error; entries are only
        // added when their ID is a key in the map built from the list.
        if (thirdBeens != null && thirdBeens.size() != 0) {
            Map<String, String> idMap = setCommonDataMenu(thirdBeens);
            for (int i = 0; i < thirdBeens.size(); i ++) {
                if (idMap.get(thirdBeens.get(i).getID()) != null) {
                    // Every entry gets parent id "1", so all of them sit at one level.
                    treeNodes.add(new PinMingNode(
                            thirdBeens.get(i).getID(),"1", thirdBeens.get(i).getDtnameshort()));
                }
            }
        }
        nodes.addAll(NodeHelper.sortNodes(treeNodes));
        mView.showCommonDataMenu(nodes, 0x00000001);
    }

    // 搜素菜单
    @Override
    public void searchMenu(final String[] keys) {
        // The keys are stored before the thread starts so that handler case 4 can pass them to the
        // view with the results.
        this.searchKey = keys;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each search holds the lock for its whole run, so a second search waits and then
                // starts from fresh maps.
                synchronized (searchLock) {
                handler.sendEmptyMessage(3);
                // New maps are created for each search, so results from an earlier search never
                // mix in.
                dataMap = new LinkedHashMap<>();
                nodeMap = new LinkedHashMap<>();
                // Matches the keys against four columns: sub-data msg, fifth-level dtname, and
                // sname in both the second- and first-level tables. Each match adds its node plus
                // the chain of parents up to the top.
                String msgCondition = getSql(keys, "msg");
                long l = System.currentTimeMillis();
                List<TreeSubDataBean> subDataBeans = dbHelper.getFifIdGroupByCondition(msgCondition);
                String dtvarCondition = getSql(keys, "dtname");
                List<TreeFifthBean> precBeans = dbHelper.getTreeFifthBeansByDtname(dtvarCondition);
                String mcondition = getSql(keys, "sname");
                List<TreeSecondBean> secondBeans = dbHelper.getTreeSecondBeasnBySname(mcondition);
                String fcondition = getSql(keys, "sname");
                List<TreeFirstBean> firstBeans = dbHelper.getTreeFirstBeansBySname(fcondition);
                if (!subDataBeans.isEmpty()) {
                    _initSubDataMenu(subDataBeans, null);
                }
                if (!precBeans.isEmpty()) {
                    for (int i = 0; i < precBeans.size(); i ++) {
                        TreeFifthBean fifthBean = precBeans.get(i);
                        String id = fifthBean.getID();
                        // Fifth-level beans already placed, for example through a sub-data match
                        // above, are skipped so their children are not loaded again.
                        if (nodeMap.get(id) == null) {
                            List<TreeSubDataBean> temp = dbHelper.getTreeSubDataBeans(id);
                            _initSubDataMenu(temp, fifthBean);
                            _initSecondeBean(fifthBean);
                        }
                    }
                }

                if (!secondBeans.isEmpty()) {
                    _initSecondeBean(secondBeans);
                }

                if (! firstBeans.isEmpty()) {
                    for (int i = 0; i < firstBeans.size(); i ++) {
                        TreeFirstBean bean = firstBeans.get(i);
                        // A matched first-level bean is added as a root, and all its direct
                        // second-level rows are added below it.
                        addFirstMenu(bean.getScode(),
                                bean.getScode() + bean.getID(), bean.getSname(),
                                bean.getSod());
                        List<TreeSecondBean> treeSecondBeans = dbHelper.getAllTreeSecondBeans(bean.getScode());
                        _initSecondeBean(treeSecondBeans);
                    }
                }

                LinkedList<Node> temp = new LinkedList<>();
                // NodeHelper turns the two maps into an ordered node list, which is then sorted by
                // sod text before being posted as message 4.
                temp.addAll(NodeHelper.sortNodes(dataMap, nodeMap));
                sortStringMethod(temp);
                LogUtil.e(TAG, "查询时间:" + (System.currentTimeMillis() - l));
                Message msg = new Message();
                msg.what = 4;
                msg.obj = temp;
                handler.sendMessage(msg);
                }
            }
        }).start();

    }

    /** 菜单结果排序 */
    public static void sortStringMethod(List list) {
        // Compares sod values as strings, so the order is lexical: "10" sorts before "9" and
        // before "2".
        Collections.sort(list,new Comparator(){
            public int compare(Object a,Object b){
                Node name1=  (Node)a;
                Node name2= (Node)b;
                return name1.get_Sod().toString().compareTo(name2.get_Sod().toString());

            }
        });

    }

    /**
     *
     * @param keys
     * @param key
     * @return sql
     */
    private String getSql(String[] keys, String key) {
        // Joins one LIKE test per key with "and", so every key must match. For keys
        // {"steel","price"} and key "sname" this gives "sname like '%steel%'  and  sname like
        // '%price%'". An empty array gives "".
        String sql = "";
        for (int i = 0; i < keys.length; i ++) {
            String temp = keys[i];
            // Single quotes are doubled so a key such as O'Neil stays inside the SQL literal as
            // O''Neil.
            if (temp.contains("'")) {
                temp = temp.replace("'", "''");
            }
            if (i == keys.length - 1) {
                sql += key + " like '%" + temp + "%'";
            } else {
                sql += key + " like '%" + temp + "%'" + " " + " and " + " ";
            }
        }
        return sql;
    }

    /**
     * With a fifth-level bean given, every row hangs under that bean. With null, each row's parent
     * is the first comma-separated part of its FifthID, and a new lookup runs only when that id
     * changes.
     */
    private void _initSubDataMenu(List<TreeSubDataBean> subDataBeans, TreeFifthBean fifthBean) {
        String fifthId = null;

        String tempFid = null;
        TreeFifthBean tempBean = fifthBean;
        for (int i = 0; i < subDataBeans.size(); i ++) {
            TreeSubDataBean subDataBean =subDataBeans.get(i);
            if (fifthBean == null) {
                // For example, FifthID values "12,3", "12,7" and "15" cause lookups for "12" and
                // then "15"; the second row reuses the bean from the first.
                tempFid = subDataBean.getFifthID().split(",")[0];
                if (fifthId == null || !tempFid.equals(fifthId)) {
                    tempBean = dbHelper.getTreeFifthBean(tempFid);
                    // When no bean exists for that id, the row is skipped and fifthId is reset, so
                    // the next row looks the id up again.
                    if (tempBean == null) {
                        fifthId = null;
                        continue;
                    }
                    // Only bought fifth-level beans (Isbuy "1") get their chain of parent menus
                    // and their sub-data nodes.
                    if (tempBean.getIsbuy().equals("1")) {
                        _initSecondeBean(tempBean);
                    }
                    fifthId = tempFid;
                }
            } else {
                fifthId = fifthBean.getID();
            }

            // 子数据名称根据 TargetFlagVar 判断
            String tcode = tempBean.getTargetFlagVar();
            String sname = "";
            if ("0".equals(tcode)) {
                sname = subDataBean.getMsg();
            } else {
                sname = subDataBean.getSname();
            }
            if (tempBean.getIsbuy().equals("1")) {
                // The loop index becomes the node's sod, so sub-data keeps the order of the query
                // result.
                addSubDataMenu(subDataBean.getID(), fifthId, sname, i);
            }
        }
    }

    /**
     * Turns second-level rows into nodes, then ensures each node's parent exists. A parent found
     * in the first-level table is added as a root; otherwise the chain of second-level parents is
     * followed upward.
     */
    private void _initSecondeBean(List<TreeSecondBean> treeSecondBeens) {

        List<Node> secondeNodes = setSecondMenu(treeSecondBeens);
        for (int i = 0; i < secondeNodes.size(); i ++) {
            PinMingNode node = (PinMingNode) secondeNodes.get(i);
            String pid = node.get_parentId() + "";
            TreeFirstBean firstBean = dbHelper.getTreeFirstBean(pid);
            if (firstBean != null) {
                addFirstMenu(firstBean.getScode(), firstBean.getScode() + firstBean.getID(),
                        firstBean.getSname(), firstBean.getSod());
            } else {
                _initSecondeBean(node.get_parentId());
            }
        }

        // Merges the maps from getParentSubMap and getIdNode into the search maps. Keys already
        // present keep their existing value, so earlier nodes are not replaced.
        Map<String, List<Node>> tmpDatas = getParentSubMap();
        Iterator<Map.Entry<String, List<Node>>> iterator = tmpDatas.entrySet().iterator();
        Map.Entry<String, List<Node>> item ;
        while (iterator.hasNext()) {
            item = iterator.next();
            if (!dataMap.containsKey(item.getKey())) {
                dataMap.put(item.getKey(), item.getValue());
            }
        }
        Map<String, Node> tmpNodes = getIdNode();
        Iterator<Map.Entry<String, Node>> iterator1 = tmpNodes.entrySet().iterator();
        Map.Entry<String, Node> item1;
        while (iterator1.hasNext()) {
            item1 = iterator1.next();
            if (!nodeMap.containsKey(item1.getKey())) {
                nodeMap.put(item1.getKey(), item1.getValue());
            }
        }

    }

    /**
     * Walks up one level at a time. A second-level row with a non-blank Mcode is added under that
     * Mcode, and the walk continues from it. When the chain ends, the code is looked up as a
     * first-level bean and added as a root if it exists.
     */
    private void _initSecondeBean(String mcode) {
        TreeSecondBean secondBean = dbHelper.getTreeSecondBean(mcode);
        if (secondBean != null && secondBean.getMcode().trim().length() > 0) {
            addOrdinaryMenu(secondBean.getScode(), secondBean.getMcode(), secondBean.getSname());
            _initSecondeBean(secondBean.getMcode());
        } else {
            TreeFirstBean firstBean = dbHelper.getTreeFirstBean(mcode);
            if (firstBean != null) {
                addFirstMenu(firstBean.getScode(), firstBean.getScode() + firstBean.getID(),
                        firstBean.getSname(), firstBean.getSod());
            }
        }
    }

    /**
     * Scode1 to scode5 give the fifth-level bean's path from the first level downward. The deepest
     * code that exists as a second-level row receives the fifth-level node (id fid, label dtname),
     * and each higher level receives the level below it as a child.
     */
    private void _initSecondeBean(TreeFifthBean fifthBean) {
        String scode1 = fifthBean.getScode1();
        String scode2 = fifthBean.getScode2();
        String scode3 = fifthBean.getScode3();
        String scode4 = fifthBean.getScode4();
        String scode5 = fifthBean.getScode5();
        String dtname = fifthBean.getDtname();
        String fid = fifthBean.getID();
        TreeSecondBean secondBean2 = null;
        TreeSecondBean secondBean3 = null;TreeSecondBean secondBean4 = null;
        TreeSecondBean secondBean5 = null;

        // For example, with scode1 = A, scode2 = B, scode3 = C, higher codes empty, and B and C
        // both in the second-level table: the fifth-level node goes under C, C goes under B, B
        // goes under A, and A is added as a root.
        if (!StringUtil.isEmpty(scode5)) {
            secondBean5 = dbHelper.getTreeSecondBean(scode5);
            if (secondBean5 != null) {
                addLastMenu(fid, scode5, dtname);
            }
        }
        if (!StringUtil.isEmpty(scode4)) {
            secondBean4 = dbHelper.getTreeSecondBean(scode4);
            if (secondBean5 == null && secondBean4 != null) {
                addLastMenu(fid, scode4, dtname);
            } else if (secondBean5 != null && secondBean4 != null) {
                addOrdinaryMenu(secondBean5.getScode(), scode4, secondBean5.getSname());
            }
        }

        if (!StringUtil.isEmpty(scode4)) {
            secondBean4 = dbHelper.getTreeSecondBean(scode4);
            if (secondBean4 != null) {
                addLastMenu(fid, scode4, dtname);
            }
        }

        if (!StringUtil.isEmpty(scode3)) {
            secondBean3 = dbHelper.getTreeSecondBean(scode3);
            if (secondBean4 == null && secondBean3 != null) {
                addLastMenu(fid, scode3, dtname);
            } else if (secondBean4 != null && secondBean3 != null) {
                addOrdinaryMenu(secondBean4.getScode(), scode3, secondBean4.getSname());
            }
        }

        if (!StringUtil.isEmpty(scode2)) {
            secondBean2 = dbHelper.getTreeSecondBean(scode2);
            if (secondBean3 == null && secondBean2 != null) {
                addLastMenu(fid, scode2, dtname);
            } else if (secondBean3 != null && secondBean2 != null) {
                addOrdinaryMenu(secondBean3.getScode(), scode2, secondBean3.getSname());
            }

        }
        // Scode1 is looked up in the first-level table rather than the second-level one. The bean
        // becomes a root node whenever it exists.
        if (!StringUtil.isEmpty(scode1)) {
            TreeFirstBean firstBean = dbHelper.getTreeFirstBean(scode1);
            if (secondBean2 == null && firstBean != null) {
                addLastMenu(fid, scode1, dtname);
            } else if (secondBean2 != null && firstBean != null) {
                addOrdinaryMenu(secondBean2.getScode(), scode1, secondBean2.getSname());
            }
            if (firstBean != null) {
                addFirstMenu(firstBean.getScode(), firstBean.getScode() + firstBean.getID(),
                        firstBean.getSname(), firstBean.getSod());
            }

        }

    }

    /**
     * Adds a sub-data node under its fifth-level id, creating that id's child list on first use.
     * An id already in nodeMap is not added again, so its first parent and sod are kept.
     */
    private void addSubDataMenu(String subId, String fifthId, String sname, int sod) {
        Node subNoe = new PinMingNode(subId, fifthId, sname, sod);
        List<Node> nodes = dataMap.get(fifthId);
        if (nodes == null) {
            nodes = new ArrayList<>();
            dataMap.put(fifthId, nodes);
        }
        if (!nodeMap.containsKey(subId)) {
            nodeMap.put(subId, subNoe);
            nodes.add(subNoe);
        }
    }

    /**
     * Adds the fifth-level node with id fid under the given path code. A fid already placed is
     * kept under its first parent even when a later path names another code.
     */
    private void addLastMenu(String fid, String id, String dtname) {
        Node lastNode = new PinMingNode(fid, id, dtname);
        List<Node> nodes = dataMap.get(id);
        if (nodes == null) {
            nodes = new ArrayList<>();
            dataMap.put(id, nodes);
        }
        if (!nodeMap.containsKey(fid)) {
            nodeMap.put(fid, lastNode);
            nodes.add(lastNode);
        }
    }

    /**
     * Adds a second-level node under its parent code unless nodeMap already holds that code, so a
     * level reached by several paths appears once.
     */
    private void addOrdinaryMenu(String scode, String mcode, String sname) {
        PinMingNode node1 = (PinMingNode) nodeMap.get(scode);
        if (node1 == null) {
            PinMingNode node = new PinMingNode(scode, mcode, sname);
            List<Node> nodes = dataMap.get(mcode);
            if (nodes == null) {
                nodes = new ArrayList<>();
                dataMap.put(mcode, nodes);
            }
            if (!nodeMap.containsKey(scode)) {
                nodeMap.put(scode, node);
                nodes.add(node);
            }
        }
    }

    /**
     * Files the first-level node, keyed by its scode, under the key scode + ID. Nothing is done
     * when a list for that key already exists, which also stops duplicate roots.
     */
    private void addFirstMenu(String scode, String id, String sname, String sod) {
        List<Node> nodesSub = dataMap.get(id);
        if (nodesSub == null) {
            nodesSub = new ArrayList<>();
            if (!dataMap.containsKey(id)) {
                dataMap.put(id, nodesSub);
            }
            if (!nodeMap.containsKey(scode)) {
                PinMingNode pinMingNode = new PinMingNode(scode, id, sname, sod);
                nodeMap.put(pinMingNode.get_id(), pinMingNode);
                nodesSub.add(pinMingNode);
            }
        }
    }

    @Override
    public void getFragment(int sign, Node<String> node,int type) {
        // The parent's label is used as the breadcrumb prefix when a web page is opened; a node
        // without a parent gives "".
        Node parent = node.get_parent();
        String pname = "";
        if (parent != null) {
            pname = parent.get_label();
        }
        if(type==0) {
            String Id = null, subId = null;
            // A sub-data position above -1 marks a sub-data node: its parent id is the fifth-level
            // id, and its own id is passed to the web view as subId. Other nodes are fifth-level
            // nodes themselves.
            if (node.get_subDataPosition() > -1) {
                Id = node.get_parentId();
                subId = node.get_id();
            } else {
                Id = node.get_id();
                subId = "";
            }
            TreeFifthBean fifthBean = dbHelper.getTreeFifthBean(Id);
            // A missing fifth-level bean and an unbought one (Isbuy not "1") both show the same
            // unbuy message.
            if (fifthBean == null) {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
            } else {
                String isbuy = fifthBean.getIsbuy();
                if (isbuy != null && isbuy.equals("1")) {
                    //判断是否是网页呈现 1为网页
                    String targetFlagVar = fifthBean.getTargetFlagVar();
                    // 打开网页
                    if (targetFlagVar != null && targetFlagVar.equals("1")) {
                        goWebView(subId, fifthBean, pname);
                    } else {
                        goDataView(node,type);
                    }
                } else {
                    mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_error_unbuy));
                }
            }
        }else if (type == 4) {//私人数据
            MyData Mydata=null;
            // Finds the private-data entry whose ID equals the node id. If several match, the last
            // one wins; with no match nothing opens.
            if(mydatas!=null&&mydatas.size()>0){
                for(int i=0;i<mydatas.size();i++){
                    if(mydatas.get(i).getID().equals(node.get_id())){
                        Mydata=mydatas.get(i);
                    }
                }
                 if(Mydata!=null){
                    goDataView1(node,type,Mydata);
                }
            }

        } else {
            // Any type other than 0 and 4 opens the data screen directly, without the purchase
            // check.
            goDataView(node,type);
        }
    }





    private void goWebView(String subId, TreeFifthBean fifthBean, String pname) {
        dbHelper.getSubData(subId);
        String parrent_name;
        // Builds the breadcrumb as "parent > dtname", or only dtname at the top level.
        if (!pname.equals("")) {
            parrent_name = pname + " > " + fifthBean.getDtname();
        } else {
            parrent_name = fifthBean.getDtname();
        }
        String action = fifthBean.getSubAtt1Db();
        String type = fifthBean.getSubDatasTitle();

        // The web-view URL takes action from SubAtt1Db and Type from SubDatasTitle, adds the app's
        // GUID, and fixes mode and mc_type at 2. The same action and type values also go into the
        // bundle.
        String url = ProjectConfig.server("https://dc.example/v1.5/web/dcwebviewentry.php") +
                "?action=" + action +
                "&mode=2" +
                "&Type=" + type +
                "&GUID=" +
                App.mGUID +
                "&mc_type=2";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("type", action);
        bundle.putString("satt", type);
        bundle.putString("par_name", parrent_name);
        WebViewFragment fragment = WebViewFragment.newInstance(bundle);
        mView.showFragment(fragment);
    }

    private void goDataView(Node<String> node,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("dataType",type);//数据类型
        // The node is handed over through a static field of DataMainFragment, which must be set
        // before newInstance; only the data type travels in the bundle.
        DataMainFragment.node= node;
        DataMainFragment fragment = DataMainFragment.newInstance(bundle);
        System.out.println("--------fragment="+fragment);
        System.out.println("--------mview="+mView);
        mView.showFragment(fragment);
    }

    private void goDataView1(Node<String> node,int type,MyData Mydata) {
        Bundle bundle = new Bundle();
        bundle.putInt("dataType",type);//数据类型
        DataMainFragment.node= node;
        // Private data also needs its MyData entry, passed through a second static field before
        // the fragment is created.
        DataMainFragment.R_myData= Mydata;
        DataMainFragment fragment = DataMainFragment.newInstance(bundle);
        System.out.println("--------fragment="+fragment);
        System.out.println("--------mview="+mView);
        mView.showFragment(fragment);
    }

    /**
     * Runs on the thread whose looper was current when the presenter was created; the worker
     * threads in this class only post codes here. Codes 0 and 3 show the loading or search dialog;
     * 1 and 4 show a menu or search results and close the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    mView.showInitDialog(App.getInstance().getResources()
                            .getString(R.string.dialog_data_loading));
                    break;
                case 1:
                    // Message 1 carries the node list from setMenu or from getAllMyData's
                    // completion, shown with flag 0.
                    mView.showSecondMenu((LinkedList<Node>) msg.obj, 0);
                    mView.hideInitDialog();
                    break;
                case 3:
                    mView.showInitDialog(App.getInstance().getResources().getString(R.string.dialog_search_data));
                    break;
                case 4:
                    // Uses searchKey as it stands when the message is handled.
                    mView.showSearchDataMenu((LinkedList<Node>) msg.obj, searchKey);
                    mView.hideInitDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /** 获取所有的组和组下的My Data*/
    public void getAllMyData(final int id,String isSubs,String Id ,String isSystemUser) {
        // On success == 1 the response tree is passed to setTree with the caller's id. Otherwise
        // the decoded server message is shown; decoding and JSON exceptions are only printed.
        OnNextBaseAdapter<TreeBeanGZip> subscriberOnNextListener = new OnNextBaseAdapter<TreeBeanGZip>() {
            @Override
            public void onNext(TreeBeanGZip treeBeans) {
                if (treeBeans.getSuccess() == 1) {
                    try {
                        setTree(treeBeans, id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(treeBeans.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // After the request completes, a worker thread clones myDataMLinkedList so the
                // view gets its own list, refreshes mydatas for getFragment, and posts message 1
                // to show the list.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                        LinkedList<Node> datas = (LinkedList<Node>) myDataMLinkedList.clone();
                        mydatas = getMyDatas();
                        Message msg = new Message();
                        msg.obj = datas;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }).start();


            }
        };

        final DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                DcsystemApi dcsAPi = retrofit.create(DcsystemApi.class);

                // The isSubs, Id and isSystemUser arguments go into the search-list request
                // parameters through the params helper.
                return dcsAPi.getSearchList(App.getAppComponent().getParamsHelper().setSearchListGetParmas(isSubs,Id,isSystemUser));
            }
        };


        // 2.设置返回的结果集
        HttpManager httpManager = new HttpManager(subscriberOnNextListener, (BaseActivity)mView);

        try {
            httpManager.doHttpApiActivity(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
