/*
 * Parses server tree payloads and local greenDAO menu tables into Node trees for tree views, and
 * drives the app-version check, the menu-database update and download, and logout. Both tree
 * builders fill the shared data map (parent id to ordered children) and nodeMap (id to node).
 * NodeHelper.sortNodes then flattens them into a LinkedList: a static list for setTree, or
 * mLinkedList for setSecondMenu. Building from the database reads static caches of fifth-level
 * beans and their sub-data, which _initFouceTreeData must build first. getDbUpdate compares
 * versions and may replace the menu_db files from a bundled or downloaded archive on a worker
 * thread, then refreshes permissions with updateQunxian and rebuilds the caches. It reports back
 * through the main-thread Handler and the attached view.
 */
package cn.bravidor.www.nggf.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.model.api.SystemApi;
import cn.bravidor.www.nggf.model.bean.AddMyDataCatalogueBean;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.DBSystemBean;
import cn.bravidor.www.nggf.model.bean.DetectionUpdates;
import cn.bravidor.www.nggf.model.bean.LoginResult;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.MyDataDirectoryBean;
import cn.bravidor.www.nggf.model.bean.OrderlistBean;
import cn.bravidor.www.nggf.model.bean.TreeBeanGZip;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.model.prefs.PreferencesHelper;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.util.UpdateApkUtils;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.NodeHelper;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.bravidor.greendao.gen.DaoMaster;
import com.bravidor.greendao.gen.DaoSession;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * T is the view this presenter drives. mView is null between detachView and attachView, and most
 * flows below dereference it, so they run only while a view is attached. Several flows also cast
 * mView to Context, BaseActivity or RxAppCompatActivity, so the view must be such an activity.
 */
public abstract class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    protected GreenDaoHelper dbHelper;
    protected T mView;
    private static final String TAG = "RxPresenter";
    /**
     * These are static, so they are shared by every presenter instance. setTree clears and refills
     * one of these three lists according to its type: 3 fills newMyDataMLinkedList, 5 fills
     * serachDetailResults, and any other type except 4 fills myDataMLinkedList.
     */
    public  static LinkedList<Node> myDataMLinkedList = new LinkedList<Node>() ;
    public  static   LinkedList<Node> newMyDataMLinkedList = new LinkedList<Node>() ;
    public  static   LinkedList<Node> serachDetailResults = new LinkedList<Node>() ;
    /**
     * Each setTree call replaces this with a new empty map, but only type 4 puts its "Directory"
     * and "data" entries into it.
     */
    public static Map<String, List>       serachResults   = null;
    private Gson gson = new Gson();
    private TreeSubDataBean treeSubDataBean = null;
    private TreeSecondBean treeSecondBean = null;
    private TreeFifthBean fifthBean = null;
    private MyDataDirectoryBean myDataDirectoryBean = null;//调取目录
    private MyData myData = null;//调取数据
    /**
     * Maps a parent id to its child nodes in insertion order, with catalogue nodes kept ahead of
     * data nodes in each list. It is cleared at the start of setTree and of both setSecondMenu
     * overloads, then handed to NodeHelper.sortNodes.
     */
    private Map<String, List<Node>> data = new LinkedHashMap<>();//树形数据
    /**
     * Holds one entry per id for every node placed in data. A later node with the same id replaces
     * the earlier entry here, while both nodes stay in data's lists.
     */
    private Map<String, Node> nodeMap = new LinkedHashMap<>();//树形数据
    /**
     * Both setSecondMenu overloads reuse and return this same object, so a list returned earlier
     * is cleared and refilled by the next call.
     */
    LinkedList<Node> mLinkedList = new LinkedList<Node>();
    private List<TreeSubDataBean> treeSubDataBeans;//树三级目录带数值数据
    private List<TreeSecondBean> treeSecondBeans;//二级目录
    private List<TreeFifthBean> treeFifthBeans;//品种钢号目录
    private List<MyDataDirectoryBean> myDataDirectoryBeans;
    private List<MyData> myDatas;
    static Map<String, List<TreeSecondBean>> treeSecondBeanMap;
    /**
     * These static caches are built by setTreeFifthDataBean. treeFifthBeanMap groups fifth-level
     * beans by their deepest non-empty scode, treeFifthBeanMap1 maps a bean ID to its bean, and
     * treeSubDataBeanMap groups sub-data beans by fifth ID. All three stay null until
     * _initFouceTreeData runs.
     */
    static Map<String, List<TreeFifthBean>> treeFifthBeanMap;
    static Map<String, TreeFifthBean> treeFifthBeanMap1;
    static Map<String, List<TreeSubDataBean>> treeSubDataBeanMap;
    /**
     * Set to "" before a download thread starts and to "1" when downloadFile returns normally. The
     * worker thread loops until it is no longer empty.
     */
    private String copyStatus;
    /**
     * The dialog is shown on the calling thread and dismissed by the worker thread, or by
     * downloadFailed when the download throws.
     */
    private ProgressDialog pd;
    // 数据库更新线程结束后发送 what == 1 的消息，提示更新成功并跳转
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message message) {
            super.dispatchMessage(message);
            // Messages with what 0, which the download threads also send, only reach
            // super.dispatchMessage. What 1 shows the success text and moves on. The Handler is
            // created without a Looper argument, so it runs on the thread that constructed this
            // presenter.
            if (message.what == 1) {
                updateOrLogout(1, null, 1);
            }
        }
    };


    public RxPresenter() {
    }

    /**
     * A null helper falls back to the application component's GreenDaoHelper. The no-arg
     * constructor leaves dbHelper null.
     */
    public RxPresenter(GreenDaoHelper dbHelper) {
        if (dbHelper == null) {
            this.dbHelper = App.getAppComponent().getDbHelper();
        } else {
            this.dbHelper = dbHelper;
        }
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Turns the first result of a newly created catalogue into a catalogue node (IsDta "0") and
     * appends its bean to myDataDirectoryBeans. That list exists only after setTree has run. If
     * decoding the name fails, the stack trace is printed and the raw name is kept.
     */
    public PinMingNode addCatalogue(AddMyDataCatalogueBean AddMyDataCatalogueBean) {
        MyDataDirectoryBean MyDataDirectoryBean = AddMyDataCatalogueBean.getResults().get(0);
        try {
            MyDataDirectoryBean.setCataloguename(SystemUtil.decode2String(MyDataDirectoryBean.getCataloguename()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        myDataDirectoryBeans.add(MyDataDirectoryBean);
        String id = MyDataDirectoryBean.getID();
        String parentid = MyDataDirectoryBean.getParentid();
        String cataloguename = MyDataDirectoryBean.getCataloguename();
        String updatetime = MyDataDirectoryBean.getUpdatetime();
        PinMingNode pinMingNode = new PinMingNode(id, parentid, cataloguename, "0", MyDataDirectoryBean.getAod(),updatetime);
        return pinMingNode;
    }

    /***
     * 更新我的数据
     * @param myDatas                     新建数据或复制
     * @param AddMyDataCatalogueBean      新建目录或复制
     * @return
     */
    public PinMingNode updateMyData(List<MyData> myDatas, AddMyDataCatalogueBean AddMyDataCatalogueBean) {
        // When both arguments are given, the catalogue wins and myDatas is ignored; when both are
        // null, the result is null. Only the first element of either list is used. Unlike
        // addCatalogue, nothing is added to myDataDirectoryBeans or myDatas.
        PinMingNode pinMingNode = null;
        if (AddMyDataCatalogueBean != null) {//目录
            MyDataDirectoryBean MyDataDirectoryBean = AddMyDataCatalogueBean.getResults().get(0);
            try {
                MyDataDirectoryBean.setCataloguename(SystemUtil.decode2String(MyDataDirectoryBean.getCataloguename()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String id = MyDataDirectoryBean.getID();
            String parentid = MyDataDirectoryBean.getParentid();
            String cataloguename = MyDataDirectoryBean.getCataloguename();
            String updatetime = MyDataDirectoryBean.getUpdatetime();
            pinMingNode = new PinMingNode(id, parentid, cataloguename, "0", MyDataDirectoryBean.getAod(),updatetime);
        } else if (myDatas != null) {//数据
            MyData MyData = myDatas.get(0);
            try {
                MyData.setDtname(SystemUtil.decode2String(MyData.getDtname()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            pinMingNode = new PinMingNode(MyData.getID(), MyData.getCatalogueid(), MyData.getDtname(), "1", MyData.getAod(),MyData.getUpdatetime());
        }

        return pinMingNode;
    }

    /****
     * 配置树
     * @param treeBeanGZip
     * @param type   3：新建页面返回   4：搜索  5:搜索下钻    其他：我的数据

     */
    public void setTree(TreeBeanGZip treeBeanGZip, int type) throws JSONException, UnsupportedEncodingException {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        LogUtil.e(TAG, "解压成功json时间：" + (end - start));
        Log.e(TAG, "setTree: 解压成功");
        // Every call starts from empty trees and new bean lists, so nodes from an earlier payload
        // never mix with this one. addCatalogue and getMyDatas work on the lists created here.
        data.clear();
        nodeMap.clear();
        myDataDirectoryBeans = new ArrayList<>();
        myDatas = new ArrayList<>();
        serachResults = new HashMap<String, List>();
        // Results is decoded by SystemUtil.decodeString, then unzipped by SystemUtil.unzipString.
        // The resulting JSON text is parsed as an array of top-level catalogue objects.
        JSONArray jsonArray = JSON.parseArray(SystemUtil.unzipString(SystemUtil.decodeString(treeBeanGZip.Results)));
        testJsonParser(jsonArray, type);

        if (type == 3) {
            newMyDataMLinkedList.clear();
            newMyDataMLinkedList.addAll(NodeHelper.sortNodes(data, nodeMap));

        } else if (type == 4) {
            // Drops the first catalogue that testJsonParser added, which is the first element of
            // the top-level array, so the search result keeps only what follows. No node list is
            // rebuilt for type 4. An empty array makes remove(0) throw IndexOutOfBoundsException.
            myDataDirectoryBeans.remove(0);
            serachResults.put("Directory", myDataDirectoryBeans);
            serachResults.put("data", myDatas);
        } else if (type == 5) {
            serachDetailResults.clear();
            serachDetailResults.addAll(NodeHelper.sortNodes(data, nodeMap));
        } else {
            myDataMLinkedList.clear();
            myDataMLinkedList.addAll(NodeHelper.sortNodes(data, nodeMap));
        }

    }

    /**
     * Walks the array depth first. Each element becomes a catalogue bean and node, and its
     * "leaves" become data nodes. Its "SubResults" are either recursed into as catalogues or read
     * as data, depending on hasnode. Beans go to myDataDirectoryBeans and myDatas in visit order,
     * nodes go into data and nodeMap. The myDataDirectoryBean and myData fields are overwritten
     * per element and by recursion, so hasnode is read before any recursion.
     */
    private void testJsonParser(JSONArray array, int type) throws UnsupportedEncodingException {
        long oneStart = System.currentTimeMillis();
        JSONObject jsonObject;
        JSONArray subResultsJsonArray;
        JSONArray leavesJsonArray;
        long lastdownTime = System.currentTimeMillis();
        LogUtil.e(TAG, "fastjson将字符创转换成json时间：" + (lastdownTime - oneStart));
        oneStart = System.currentTimeMillis();
        LogUtil.e(TAG, "一次请求数据插入时间开始：" + System.currentTimeMillis());
        for (int i = 0; i < array.size(); i++) {
            jsonObject = array.getJSONObject(i);
            subResultsJsonArray = jsonObject.getJSONArray("SubResults");
            leavesJsonArray = jsonObject.getJSONArray("leaves");
            myDataDirectoryBean = JSON.parseObject(jsonObject.toString(), new TypeReference<MyDataDirectoryBean>() {
            });

            myDataDirectoryBean.setCataloguename(SystemUtil.decode2String(myDataDirectoryBean.getCataloguename()));

            myDataDirectoryBeans.add(myDataDirectoryBean);
            String id = myDataDirectoryBean.getID();
            String parentid = myDataDirectoryBean.getParentid();
            String cataloguename = myDataDirectoryBean.getCataloguename();
            String updatetime = myDataDirectoryBean.getUpdatetime();
            PinMingNode nodeCatalogue = new PinMingNode(id, parentid, cataloguename, "0", myDataDirectoryBean.getAod(),updatetime);
            // A new catalogue is inserted just before the first data node (IsDta "1") already
            // under the same parent, which keeps catalogues ahead of data. Example: siblings
            // [catA, d1, d2] give index 1, so adding catB yields [catA, catB, d1, d2]. With no
            // data node under the parent, the catalogue is appended.
            List<Node> nodes = data.get(parentid);
            String index = null;
            if (nodes != null) {
                for (int j = 0; j < nodes.size(); j++) {
                    Node node = nodes.get(j);
                    if (node.get_IsDta().equals("1")) {
                        index = j + "";
                        break;
                    }}
            } else {
                nodes = new ArrayList<>();
                data.put(parentid, nodes);
            }
            nodeMap.put(nodeCatalogue.get_id(), nodeCatalogue);
            if (index != null) {
                nodes.add(Integer.valueOf(index), nodeCatalogue);
            } else {
                nodes.add(nodeCatalogue);
            }
            String hasnode = myDataDirectoryBean.getHasnode();
            //解析叶子
            if (leavesJsonArray != null) {
                for (int j = 0; j < leavesJsonArray.size(); j++) {
                    // Each leaf is filed under its own catalogueid, not under the current
                    // element's id, and gets IsDta "1". A name-decoding failure here throws
                    // UnsupportedEncodingException out of setTree.
                    myData = JSON.parseObject(leavesJsonArray.get(j).toString(), new TypeReference<MyData>() {});
                    myData.setDtname(SystemUtil.decode2String(myData.getDtname()));

                    myDatas.add(myData);
                    PinMingNode nodeData = new PinMingNode(myData.getID(), myData.getCatalogueid(), myData.getDtname(), "1", myData.getAod(),myData.getUpdatetime());
                    List<Node> nodess = data.get(myData.getCatalogueid());
                    if (nodess == null) {
                        nodess = new ArrayList<>();
                        data.put(myData.getCatalogueid(), nodess);
                    }
                    nodeMap.put(nodeData.get_id(), nodeData);
                    nodess.add(nodeData);
                }
            }
            //解析目录
            if (subResultsJsonArray != null) {
                // A hasnode other than null, "" or "0" means SubResults holds catalogues, and it
                // is recursed into; otherwise each entry is parsed as MyData. Example: hasnode "2"
                // recurses, while "0" yields data nodes under each entry's catalogueid.
                if (hasnode != null && !hasnode.equals("") && !hasnode.equals("0")) {
                    testJsonParser(subResultsJsonArray, type);

                }else {
                    for (int j = 0; j < subResultsJsonArray.size(); j++) {
                        myData = JSON.parseObject(subResultsJsonArray.get(j).toString(), new TypeReference<MyData>() {});
                        myData.setDtname(SystemUtil.decode2String(myData.getDtname()));
                        myDatas.add(myData);
                        PinMingNode nodeData = new PinMingNode(myData.getID(), myData.getCatalogueid(), myData.getDtname(), "1", myData.getAod(),myData.getUpdatetime());
                        List<Node> nodess = data.get(myData.getCatalogueid());
                        if (nodess == null) {
                            nodess = new ArrayList<>();
                            data.put(myData.getCatalogueid(), nodess);
                        }
                        nodeMap.put(nodeData.get_id(), nodeData);
                        nodess.add(nodeData);
                    }
                }

            }

        }
        long spent = System.currentTimeMillis() - oneStart;

        LogUtil.e(TAG, "数据插入时间：" + spent);

    }

    /**
     * Returns the list filled by the last setTree call, or null before the first call.
     */
    public List<MyData> getMyDatas() {
        return myDatas;
    }

    /****
     * 查找二级目录下的三级目录
     *
     * @param treeSecondBeans2
     */
    protected LinkedList setSecondMenu(List<TreeSecondBean> treeSecondBeans2) {
        // Rebuilds the tree from the local menu tables, starting at the given second-level beans.
        // The caches from _initFouceTreeData must already be filled, since the readers below look
        // up treeFifthBeanMap and treeSubDataBeanMap.
        data.clear();
        nodeMap.clear();
        mLinkedList.clear();
        long start = System.currentTimeMillis();
        readMenuFromDB(treeSecondBeans2);
        LogUtil.e(TAG, "查询时间：" + (System.currentTimeMillis() - start));

        mLinkedList.addAll(NodeHelper.sortNodes(data, nodeMap));
        return mLinkedList;

    }

    /***
     * 搜索下钻
     * @param treeSecondBeans2
     * @param type
     */

    protected LinkedList setSecondMenu(List<TreeSecondBean> treeSecondBeans2, String type) {
        // Works like the one-argument overload, then also attaches the fifth-level beans whose
        // deepest scode equals type. These beans are filed under that code.
        data.clear();
        nodeMap.clear();
        mLinkedList.clear();
        long start = System.currentTimeMillis();
        readMenuFromDB(treeSecondBeans2);
        readHasLeavesMenuFromDB(type);//有数据或有单元的节点
        LogUtil.e(TAG, "查询时间：" + (System.currentTimeMillis() - start));

        mLinkedList.addAll(NodeHelper.sortNodes(data, nodeMap));
        return mLinkedList;

    }

    /***
     * 大事记数据
     * @param treeCommonDataBeans
     * @return
     */
    protected  Map<String,String> setCommonDataMenu(List<TreeCommonDataBean> treeCommonDataBeans) {
        // Keeps the ID of each bean whose DTID1 to DTID4 values, checked in order until the first
        // "0", all name fifth-level beans present in treeFifthBeanMap1. Each kept ID is both key
        // and value. Example: DTID1 A, DTID2 B, DTID3 "0" with A and B known keeps the ID. If B is
        // unknown, id becomes "" and nothing is added.
        Map<String,String> map  = new HashMap<String, String>();
        String id="";
        for (int i = 0; i < treeCommonDataBeans.size(); i++) {

            // id is not reset per bean. When DTID1 is "0", none of the checks run and id keeps the
            // previous bean's value, which is either "" or a key already in the map, so nothing
            // new is added. treeFifthBeanMap1 must be built by _initFouceTreeData first.
            if (!treeCommonDataBeans.get(i).getDTID1().equals("0")) {
                if (treeFifthBeanMap1.get(treeCommonDataBeans.get(i).getDTID1()) != null) {
                    id =   treeCommonDataBeans.get(i).getID();
                    if (!treeCommonDataBeans.get(i).getDTID2().equals("0")) {
                        if (treeFifthBeanMap1.get(treeCommonDataBeans.get(i).getDTID2()) != null) {
                            id =   treeCommonDataBeans.get(i).getID();
                            if (!treeCommonDataBeans.get(i).getDTID3().equals("0")) {
                                if (treeFifthBeanMap1.get(treeCommonDataBeans.get(i).getDTID3()) != null) {
                                    id =   treeCommonDataBeans.get(i).getID();
                                    if (!treeCommonDataBeans.get(i).getDTID4().equals("0")) {
                                        if (treeFifthBeanMap1.get(treeCommonDataBeans.get(i).getDTID4()) != null) {
                                            id =   treeCommonDataBeans.get(i).getID();
                                        } else {
                                            id="";
                                        }
                                    }
                                } else {
                                    id="";
                                }
                            }
                        } else {
                            id="";
                        }
                    }
                } else {
                    id="";
                }
            }
            if(!id.equals("")){
                map.put(id,id);
            }
        }
        return map;
    }

    /**
     * 树型数据
     *
     * @return
     */
    protected Map<String, List<Node>> getParentSubMap() {
        // Returns the map object itself. The next setTree or setSecondMenu call clears and refills
        // it.
        return data;
    }

    /**
     * 叶子数据
     *
     * @return
     */
    protected Map<String, Node> getIdNode() {
        // Returns nodeMap itself. It changes with the next tree build, like getParentSubMap's map.
        return nodeMap;
    }

    /**
     * 查询二三四五级有数据单元的节点
     *
     * @param type
     */

    private void readHasLeavesMenuFromDB(String type) {

        // A type with no entry in treeFifthBeanMap adds nothing. mcode is passed as null and is
        // recomputed per bean inside readFifMenuFromDB.
        List<TreeFifthBean> treeFifthBeans = treeFifthBeanMap.get(type);
        if (treeFifthBeans != null)
            readFifMenuFromDB(treeFifthBeans, null, null, null, null);
    }

    /**
     * 查询从数据库中查询茶渣类，树且加载到内存
     *
     * @param treeSecondBeans
     */
    private void readMenuFromDB(List<TreeSecondBean> treeSecondBeans) {
        // For each second-level bean, adds a node with id scode under parent mcode, placed before
        // that parent's first data node as in testJsonParser. A bean without child directories
        // (hasnode null, "" or "0") gets its fifth-level beans attached. A bean with children gets
        // them only when hasleaves is "1", so hasleaves must then be non-null. Its children are
        // then read from the database by scode and handled recursively, building the tree depth
        // first.
        for (int i = 0; i < treeSecondBeans.size(); i++) {
            if (treeSecondBeans.get(i).getScode().equals("B17")) {
                System.out.println("到问题节点了");
            }
            treeSecondBean = treeSecondBeans.get(i);
            String mcode = treeSecondBean.getMcode();
            String scode = treeSecondBean.getScode();
            PinMingNode pinMingNode = new PinMingNode(scode, mcode, treeSecondBean.getSname(), treeSecondBean.getSod());
            /**
             * 添加树型
             */
            List<Node> nodes = data.get(mcode);
            String hasnode = treeSecondBean.getHasnode();
            String hasleaves = treeSecondBean.getHasleaves();
            String index = null;
            if (nodes != null) {
                for (int j = 0; j < nodes.size(); j++) {
                    Node node = nodes.get(j);
                    if (node.get_IsDta().equals("1")) {
                        index = j + "";
                        break;
                    }}
            } else {
                nodes = new ArrayList<>();
                data.put(mcode, nodes);
            }

            nodeMap.put(pinMingNode.get_id(), pinMingNode);
            if (index != null) {
                nodes.add(Integer.valueOf(index), pinMingNode);
            } else {
                nodes.add(pinMingNode);
            }
            //判断茶渣类有无子目录
            if (hasnode == null || hasnode.equals("") || hasnode.equals("0")) {
                //判断茶渣类的有无单元，有读取
                List<TreeFifthBean> treeFifthBeans = treeFifthBeanMap.get(treeSecondBean.getScode());
                if (treeFifthBeans != null)
                    readFifMenuFromDB(treeFifthBeans, null, mcode, pinMingNode, scode);
            } else {
                //判断茶渣类的有单元，有读取
                if (hasleaves.equals("1")) {
                    List<TreeFifthBean> treeFifthBeans = treeFifthBeanMap.get(treeSecondBean.getScode());
                    if (treeFifthBeans != null)
                        readFifMenuFromDB(treeFifthBeans, null, mcode, pinMingNode, scode);
                }

                // Each level of recursion runs a new database query. The nested call overwrites
                // the treeSecondBean field, but this loop reads its bean from the list at the top
                // of each pass.
                readMenuFromDB(dbHelper.getAllTreeSecondBeans(treeSecondBean.getScode()));
            }
        }

    }

    /****
     * 根据第五级目录 树和单元加载到内存
     *
     * @param treeFifthBeans
     */

    private void readFifMenuFromDB(List<TreeFifthBean> treeFifthBeans, String scode, String mcode, PinMingNode pinMingNod, String mcodeNew) {
        // scodes records each distinct parent code once, at the index of the first bean filed
        // under it; later beans with the same parent leave their slot null. A bean's parent is its
        // deepest non-empty code from Scode5 down to Scode1. If all five are empty, the parent of
        // the previous bean, or the mcode argument for the first bean, is kept.
        String[] scodes = new String[treeFifthBeans.size()];
        for (int k = 0; k < treeFifthBeans.size(); k++) {
            fifthBean = treeFifthBeans.get(k);
            String fifthBeanID = fifthBean.getID();
            // Example: Scode1 "A", Scode2 "A01" and the rest "" give parent "A01". None of these
            // getters may return null, since equals is called on each.
            if (!fifthBean.getScode5().equals("")) {
                mcode = fifthBean.getScode5();
            } else if (!fifthBean.getScode4().equals("")) {
                mcode = fifthBean.getScode4();
            } else if (!fifthBean.getScode3().equals("")) {
                mcode = fifthBean.getScode3();
            } else if (!fifthBean.getScode2().equals("")) {
                mcode = fifthBean.getScode2();
            } else if (!fifthBean.getScode1().equals("")) {
                mcode = fifthBean.getScode1();
            }
            // A null mcode is never recorded, because the array's empty slots already make
            // contains(null) true.
            boolean contains = Arrays.asList(scodes).contains(mcode);
            if (!contains)
                scodes[k] = mcode;
            PinMingNode pinMingNode = new PinMingNode(fifthBeanID, mcode, fifthBean.getDtname(), "1", fifthBean.getDtod());
            List<Node> nodes = data.get(mcode);
            if (nodes == null) {
                nodes = new ArrayList<>();
                data.put(mcode, nodes);
            }
            nodeMap.put(pinMingNode.get_id(), pinMingNode);
            nodes.add(pinMingNode);
            // The sub-data units of this fifth-level bean become its children, with order j taken
            // from list position. When TargetFlagVar is "0" the node shows the unit's Msg; any
            // other value shows its Sname.
            List<TreeSubDataBean> treeSubDataBeans = treeSubDataBeanMap.get(fifthBeanID);
            if (treeSubDataBeans != null) {
                for (int j = 0; j < treeSubDataBeans.size(); j++) {
                    treeSubDataBean = treeSubDataBeans.get(j);
                    String subDataID = treeSubDataBean.getID();
                    String subDataName = treeSubDataBean.getSname();
                    String fifthBeanMsg = fifthBean.getTargetFlagVar();
                    if (fifthBeanMsg.equals("0")) {
                        subDataName = treeSubDataBean.getMsg();//(是否带数值展示)  0-显示Msg 否则显示单元名称
                    }

                    PinMingNode pinMingNode1 = new PinMingNode(subDataID, fifthBeanID, subDataName, j);
                    List<Node> nodess = data.get(fifthBeanID);
                    if (nodess == null) {
                        nodess = new ArrayList<>();

                        data.put(fifthBeanID, nodess);
                    }
                    nodeMap.put(pinMingNode1.get_id(), pinMingNode1);
                    nodess.add(pinMingNode1);
                }
            }


        }

        // Only parents whose children mix IsDta "0" and "1" nodes are re-sorted, by numeric Sod in
        // ascending order. Collections.sort is stable, so nodes with equal Sod keep their
        // insertion order. A Sod that is not an integer string throws NumberFormatException.
        // Parents with only one kind of child keep the order they were added in.
        for (int k = 0; k < scodes.length; k++) {
            if (scodes[k] == null) {
                continue;
            }

            List<Node> nodes = data.get(scodes[k]);
            boolean ishasdta = false;
            boolean ishasdtb = false;
            //判断有无目录 单元。
            for (int h = 0; h < nodes.size(); h++) {
                if (nodes.get(h).get_IsDta().equals("0")) {
                    ishasdta = true;
                } else if (nodes.get(h).get_IsDta().equals("1")) {
                    ishasdtb = true;
                }
            }
            if (ishasdta == true && ishasdtb == true) {
                Collections.sort(nodes, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        Node Node1 = (Node) o1;
                        Node Node2 = (Node) o2;

                        Integer integer1 = new Integer(Node1.get_Sod().toString());
                        Integer integer2 = new Integer(Node2.get_Sod().toString());

                        System.out.println("=::::" + integer1.compareTo(integer2));
                        return (integer1.compareTo(integer2));
                    }
                });
            }
        }

    }

    /**
     * 根据二，三，四级目录读取第五机目录
     */


    public void _initFouceTreeData() {
        // Builds the static fifth-level and sub-data caches. Call it after the menu database is
        // open and before building trees from the database or calling setCommonDataMenu, since
        // both read these caches.
        long start = System.currentTimeMillis();
        setTreeFifthDataBean();
        Log.e(TAG, "_initFouceTreeData: 读取时间" + (System.currentTimeMillis() - start));

    }


    int itt1 = 0;


    /**
     * Queries sub-data beans in batches of quoted, comma-separated fifth IDs and groups the
     * results by FifthID into treeSubDataBeanMap. escapeSqlLiteral doubles any single quotes in an
     * ID before it is wrapped in quotes.
     */
    private void setTreeSubDataBeans(List<TreeFifthBean> treeFifthBeans) {
        List<StringBuilder> IDs = new ArrayList();
        long start = System.currentTimeMillis();
        System.out.println("---------------------------itt1 = " + itt1);
        StringBuilder id1 = new StringBuilder("");
        int n = 0;
        for (int i = 0; i < treeFifthBeans.size(); i++) {
            String fifthID = treeFifthBeans.get(i).getID();
            // n counts the IDs in the current batch. A batch is closed when the increment makes n
            // 10001, or at the last bean. Example: IDs a, b and c give one batch, 'a','b','c'. An
            // empty list creates no batch and runs no query.
            if (n != 0) {
                id1 = id1.append(",");
            }
            id1.append("'").append(escapeSqlLiteral(fifthID)).append("'");
            // 每批最多拼接 10000 个 ID，分批查询
            if (++n > 10000 || i == treeFifthBeans.size() - 1) {
                IDs.add(id1);
                id1 = new StringBuilder("");
                n = 0;
            }
        }
        long end = System.currentTimeMillis();
        System.out.println("---------------------------itt1 = " + itt1 + " spent = " + (end - start) / 1000D);

        long start1 = System.currentTimeMillis();
        for (int i = 0; i <IDs.size(); i++) {
            List<TreeSubDataBean> TreeSubDataBeans = dbHelper.getTreeSubDataBeans2(IDs.get(i));
            for (int j = 0; j < TreeSubDataBeans.size(); j++) {
                TreeSubDataBean TreeSubDataBean = TreeSubDataBeans.get(j);
                String subDataID = TreeSubDataBean.getFifthID();
                List<TreeSubDataBean> treeSubDataBeans = treeSubDataBeanMap.get(subDataID);
                if (treeSubDataBeans == null) {
                    treeSubDataBeans = new ArrayList<>();
                    treeSubDataBeanMap.put(subDataID, treeSubDataBeans);
                }
                treeSubDataBeans.add(TreeSubDataBean);
            }
        }
        long spent1 = System.currentTimeMillis() - start1;
        Log.e(TAG, "setTreeSubDataBeans: 读取时间1" + spent1);
    }


    /**
     * Replaces all three static caches with new maps, so readers see only the current database
     * contents. Each bean is indexed by ID in treeFifthBeanMap1 and grouped in treeFifthBeanMap
     * under its deepest non-empty scode. readFifMenuFromDB picks a parent by the same rule, so a
     * lookup by scode finds the beans placed under that code. A bean with all five codes empty
     * appears only in treeFifthBeanMap1.
     */
    private void setTreeFifthDataBean() {
        treeFifthBeanMap = new HashMap<>();
        treeFifthBeanMap1 = new HashMap<>();
        treeSubDataBeanMap = new HashMap<String, List<TreeSubDataBean>>();
        List<TreeFifthBean> allTreeFifthBeans = dbHelper.getAllTreeFifthBeans();


        for (int i = 0; i < allTreeFifthBeans.size(); i++) {
            TreeFifthBean treeFifthBean = allTreeFifthBeans.get(i);
            String id = treeFifthBean.getID();
            treeFifthBeanMap1.put(id, treeFifthBean);
            String scode1 = treeFifthBean.getScode1();
            String scode2 = treeFifthBean.getScode2();
            String scode3 = treeFifthBean.getScode3();
            String scode4 = treeFifthBean.getScode4();
            String scode5 = treeFifthBean.getScode5();
            if (!scode5.equals("")) {
                setTreeFifthDataBean(scode5, treeFifthBean);
            } else if (!scode4.equals("")) {
                setTreeFifthDataBean(scode4, treeFifthBean);

            } else if (!scode3.equals("")) {
                setTreeFifthDataBean(scode3, treeFifthBean);

            } else if (!scode2.equals("")) {
                setTreeFifthDataBean(scode2, treeFifthBean);
            } else if (!scode1.equals("")) {
                setTreeFifthDataBean(scode1, treeFifthBean);
            }
        }
        setTreeSubDataBeans(allTreeFifthBeans);

    }

    /**
     * The condition reduces to scode being non-null and not blank after trimming. A code of only
     * spaces passes the caller's empty check but is not grouped here.
     */
    private void setTreeFifthDataBean(String scode, TreeFifthBean treeFifthBean) {
        if (scode != null && scode.trim().length() > 0 && (scode != null || scode.trim().length() > 0)) {
            List<TreeFifthBean> treeFifthBeans = treeFifthBeanMap.get(scode);
            if (treeFifthBeans == null) {
                treeFifthBeans = new ArrayList<>();
                treeFifthBeanMap.put(scode, treeFifthBeans);
            }
            treeFifthBeans.add(treeFifthBean);
        }

    }

    /**
     * Type 1 with code 1 shows the update success text and moves forward. Type 1 with any other
     * code, as sent after logout, clears the GUID. Any other type shows msg as an error.
     */
    @Override
    public void updateOrLogout(int type, String msg, int code) {
        if (type == 1) {
            if (code == 1) {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.toast_update_success));
                mView.jump2NextAc(true);
            } else {
                clearGUID();
            }
        } else {
            mView.showErrorMsg(msg);
        }
    }

    /**
     * 清除guid值
     */
    protected void clearGUID() {
        // Drops the session GUID held in App and tells the view to move on with false.
        App.mGUID = null;
        mView.jump2NextAc(false);

    }

    /****
     * 强制更新
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts getUpdateApk only when the saved yyyy-MM-dd day is earlier than today (today is
     * parsed back through the same format, i.e. midnight) or nothing is saved. On the same day it
     * skips the check. Today's date is saved either way, right after the request is started and
     * before its answer arrives. A saved value not in this format throws ParseException.
     */
    protected  void forceUpDate() throws ParseException {
        PreferencesHelper preferencesHelper = App.getAppComponent().getPreferencesHelper();
        Object object = preferencesHelper.getObj("lastUpdate", String.class);
        if(object!=null)
        {
            Date date = sdf.parse(object.toString());
            Date date1 = sdf.parse(sdf.format(new Date()));
            long time = date.getTime();
            long time1 = date1.getTime();
            if (time< time1) {
                getUpdateApk();
            }
        }else {
            getUpdateApk();
        }
        preferencesHelper.save(sdf.format(new Date()), "lastUpdate");
    }

    /**
     * 获取系统版本检测
     */
    protected void getUpdateApk() {
        // Runs the check with toast set to false; the flag is passed on to
        // UpdateApkUtils.detectionUpdate.
        getUpdateApk(false);
    }

    /**
     * Shows the init dialog, asks the server for the latest app version, and hides the dialog on
     * completion or error. A Success of 1 passes the answer to UpdateApkUtils.detectionUpdate,
     * with the view as Context. Any other value shows the decoded server message. mView must be a
     * BaseActivity for the HttpManager cast.
     */
    protected void getUpdateApk(boolean toast) {
        mView.showInitDialog();

        OnNextBaseAdapter<DetectionUpdates> onNextBaseAdapter = new OnNextBaseAdapter<DetectionUpdates>() {
            @Override
            public void onNext(DetectionUpdates detectionUpdates) {

                if (detectionUpdates.getSuccess() == 1) {
                    UpdateApkUtils.detectionUpdate((Context) mView, detectionUpdates, toast);
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(detectionUpdates.getMessage()));
                    } catch (UnsupportedEncodingException e) {

                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onCompleted() {

                mView.hideInitDialog();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError:扑街了");
                mView.hideInitDialog();

            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                return retrofit.create(SystemApi.class).GetCheckLastVersion(
                        App.getAppComponent().getParamsHelper().setCheckLastVersionParmas()
                );
            }
        };
        HttpManager httpManager = new HttpManager(onNextBaseAdapter, (BaseActivity) mView);
        try {
            httpManager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /***
     * 获取该文件夹下所有以menu*db*的文件名
     * @param fileAbsolutePath
     */
    public static List<String> getFileName(String fileAbsolutePath)
    {
        // Returns the plain files whose names contain "menu_db", in listFiles order. A missing or
        // unreadable folder gives an empty list, because listFiles returns null. Every file name
        // is logged, whether it matches or not.
        List<String> list = new ArrayList<>();
        File file = new File(fileAbsolutePath);
        File[] subFile = file.listFiles();
        if (subFile == null) {
            return list;
        }
        for (int iFileLength = 0; iFileLength < subFile.length; iFileLength ++)
        {
            if (!subFile[iFileLength].isDirectory())
            {

                String filename = subFile[iFileLength].getName();
                if (filename.contains("menu_db"))
                {
                    list.add(filename);
                }
                Log.e("eee", "文件名 ： " + filename);
            }
        }
        return list;
    }
    /****
     * 获取更新
     *
     * @param foucs
     * @param mVersionName  检测APP版本号
     */
    protected void getDbUpdate(boolean foucs, String mVersionName, Context context) {
        // Asks the server for the menu-database version. On success it saves MaxLineNum, takes one
        // of the paths below, and finally sets App.isUpdate and the saved update state to true. A
        // Success other than 1 shows the decoded server message. Paths that start a download
        // return at once and finish on a worker thread.
        OnNextBaseAdapter<DBSystemBean> onNextBaseAdapter = new OnNextBaseAdapter<DBSystemBean>() {
            @Override
            public void onNext(DBSystemBean dBSystemBean) {
                if (dBSystemBean.getSuccess() == 1) {
                    //保存最大值
                    App.getAppComponent().getPreferencesHelper().saveMaxLineNum(dBSystemBean.getMaxLineNum());
                    App.MaxLineNum = dBSystemBean.getMaxLineNum();
                    // foucs path: deletes every menu_db file and saves the server version and app
                    // version up front. It then unpacks the database bundled as an asset, opens it
                    // with greenDAO, and compares its version code CD with the server's. The asset
                    // copy is kept as is only when the two match.
                    if (foucs == true) {
                        // Database files are found by listing this folder, then deleted through
                        // context.getDatabasePath with the same names.
                        String sdDir = context.getFilesDir().getParent() + "/databases";
                        List<String> fileName = getFileName(sdDir);
                        for (int i =0;i<fileName.size();i++){
                            File database = context.getDatabasePath(fileName.get(i));
                            database.delete();
                        }

                        App.mDbVersion = dBSystemBean.getVersionLast();
                        App.getAppComponent().getPreferencesHelper().saveDBVersion(dBSystemBean.getVersionLast());
                        App.getAppComponent().getPreferencesHelper().setAppVersion(mVersionName);
                        long start = System.currentTimeMillis();
                        File cacheDir = context.getFilesDir();

                        try {
                            // An IOException while copying or unzipping is only printed; the code
                            // still opens menu_db below.
                            File file = CopyFiles("yun_android_sg.zip", context);
                            SystemUtil.upZipFile(file, String.valueOf(cacheDir));
                            dbHelper.copyDataBase("menu_db", context);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                                "menu_db");
                        SQLiteDatabase wdb = helper.getWritableDatabase();
                        DaoMaster daoMaster = new DaoMaster(wdb);
                        DaoSession session = daoMaster.newSession();
                        dbHelper.initdb(session);

                        // On a version mismatch, the newer database is downloaded on a worker
                        // thread while a non-cancelable dialog is shown. copyStatus was just set
                        // to "", so the title is always the info_loding string.
                        if (!dbHelper.getTopTreeFirstBean().getCD().equals(dBSystemBean.getVersionLast())) {

                            copyStatus = "";
                            Context context1 = ((Context) mView);
                            pd = new ProgressDialog(context1);
                            pd.setCancelable(false);
                            pd.setTitle(copyStatus.equals("") ? context1.getResources().getString(R.string.info_loding) : copyStatus);
                            pd.show();
                            /*客户端向服务器强制更新数据库*/
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        downloadFile(context, dBSystemBean.getAndroidSystemVersionUrl(), dBSystemBean.getAndroidSystemVersionUrlMd5(), pd);
                                        // Waits until copyStatus is non-empty. downloadFile sets
                                        // it to "1" just before returning normally; an exception
                                        // skips to downloadFailed instead.
                                        while (true) {
                                            if (copyStatus.equals("")) {

                                            } else {
                                                break;
                                            }
                                        }
                                        // Permissions and caches are rebuilt on the worker thread.
                                        // The what 1 message then lets the Handler's thread report
                                        // success and call jump2NextAc(true).
                                        updateQunxian();

                                        _initFouceTreeData();
                                        pd.dismiss();
                                        handler.sendEmptyMessage(0);
                                        Message message = new Message();
                                        message.what = 1;
                                        handler.sendMessage(message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        downloadFailed();
                                    }
                                }
                            }.start();
                        } else {
                            // The bundled copy already matches the server version, so permissions
                            // and caches are built at once and success is reported on the calling
                            // thread.
                            updateQunxian();
                            _initFouceTreeData();
                            updateOrLogout(1, null, 1);
                        }

                        long end = System.currentTimeMillis();
                        System.out.println("从apk内加载数据库时间" + (end - start));

                    } else {

                        // Non-foucs path: a server version different from App.mDbVersion triggers
                        // a full download. Here the new version is saved only after the database
                        // is reopened and the caches rebuilt.
                        if (!dBSystemBean.getVersionLast().equals(App.mDbVersion)) {
                            //版本不一致
                            String sdDir = context.getFilesDir().getParent() + "/databases";
                            List<String> fileName = getFileName(sdDir);
                            for (int i =0;i<fileName.size();i++){
                                File database = context.getDatabasePath(fileName.get(i));
                                database.delete();
                            }

                            copyStatus = "";
                            Context context1 = ((Context) mView);
                            pd = new ProgressDialog(context1);
                            pd.setCancelable(false);
                            pd.setTitle(copyStatus.equals("") ? context1.getResources().getString(R.string.info_loding) : copyStatus);
                            pd.show();
                            /*客户端向服务器强制更新数据库*/
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        downloadFile(context, dBSystemBean.getAndroidSystemVersionUrl(), dBSystemBean.getAndroidSystemVersionUrlMd5(), pd);
                                        while (true) {
                                            if (copyStatus.equals("")) {

                                            } else {
                                                break;
                                            }
                                        }
                                        // The downloaded files replace menu_db, so a new greenDAO
                                        // session is opened on it and passed to dbHelper.initdb
                                        // before anything reads from it.
                                        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                                                "menu_db");
                                        SQLiteDatabase wdb = helper.getWritableDatabase();
                                        DaoMaster daoMaster = new DaoMaster(wdb);
                                        DaoSession session = daoMaster.newSession();
                                        dbHelper.initdb(session);
                                        updateQunxian();
                                        _initFouceTreeData();
                                        App.mDbVersion = dBSystemBean.getVersionLast();
                                        App.getAppComponent().getPreferencesHelper().saveDBVersion(dBSystemBean.getVersionLast());
                                        App.getAppComponent().getPreferencesHelper().setAppVersion(mVersionName);
                                        pd.dismiss();
                                        handler.sendEmptyMessage(0);
                                        Message message = new Message();
                                        message.what = 1;
                                        handler.sendMessage(message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        downloadFailed();
                                    }
                                }
                            }.start();
                        } else {
                            // The versions match. IsNeedUpdateDB "1" reapplies permissions to the
                            // existing database and saves the version; otherwise only the caches
                            // are built. Both go straight to jump2NextAc(true) without the success
                            // text.
                            if (dBSystemBean.getIsNeedUpdateDB().equals("1")) {
                                updateQunxian();
                                _initFouceTreeData();
                                App.mDbVersion = dBSystemBean.getVersionLast();
                                App.getAppComponent().getPreferencesHelper().saveDBVersion(dBSystemBean.getVersionLast());
                                mView.jump2NextAc(true);

                            } else {
                                _initFouceTreeData();
                                mView.jump2NextAc(true);
                            }

                        }
                    }

                    // Reached on every success path, before any worker-thread download has
                    // finished.
                    App.isUpdate = true;
                    App.getAppComponent().getPreferencesHelper().setUpdateState(true);

                } else {

                    try {

                        mView.showErrorMsg(SystemUtil.decode2String(dBSystemBean.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                }

            }


        };


        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(SystemApi.class).getSystemVersion(App.getAppComponent().getParamsHelper().setSystemVersionGetParams());

            }
        };
        HttpManager httpManager = new HttpManager(onNextBaseAdapter, (BaseActivity) mView);
        try {
            httpManager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the scodes from the stored login's order list into two strings: level "1" items for
     * fifth-level beans and level "2" items for second-level beans. These are passed, with the
     * pinzhong and dzquanxian values, to dbHelper.updateTreeFifBean. A stored "loginInfo" is
     * required; items at other levels are ignored.
     */
    public void updateQunxian() {
        String itemCode;
        LoginResult loginInfo = (LoginResult) App.getAppComponent().getPreferencesHelper().getObj("loginInfo", LoginResult.class);
        LoginResult.ResultBean resultBean = loginInfo.getResult();
        itemCode = resultBean.getPinzhong();
        List<OrderlistBean> orderlistBeans = resultBean.getOrderlistResults();
        String secondTreecode = "";
        String treeFifthBeancode = "";
        String dzquanxian = resultBean.getDzquanxian();
        for (int i = 0; i < orderlistBeans.size(); i++) {
            if (orderlistBeans.get(i).getLevel().equals("1")) {
                // Items are escaped and joined with ',' but get no outer quotes, so the consumer
                // must wrap the string in quotes. Example: A and B give A','B, which becomes
                // 'A','B' inside '...'. A level with no items stays "".
                if (treeFifthBeancode == "") {
                    treeFifthBeancode = escapeSqlLiteral(orderlistBeans.get(i).getScode());
                } else {
                    treeFifthBeancode = treeFifthBeancode + "','" + escapeSqlLiteral(orderlistBeans.get(i).getScode());
                }
            } else if (orderlistBeans.get(i).getLevel().equals("2")) {
                if (secondTreecode == "") {
                    secondTreecode = escapeSqlLiteral(orderlistBeans.get(i).getScode());
                } else {
                    secondTreecode = secondTreecode + "','" + escapeSqlLiteral(orderlistBeans.get(i).getScode());
                }
            }
        }

        dbHelper.updateTreeFifBean(secondTreecode, treeFifthBeancode, itemCode, dzquanxian);
        System.out.println("更新数据库权限");

    }

    /**
     * 转义 SQL 字符串字面量中的单引号
     */
    private static String escapeSqlLiteral(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
        // a'b becomes a''b. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * A catalogue download that failed: the progress dialog closes and the user is told.
     */
    private void downloadFailed() {
        // Runs on the download thread. The error text is posted to the Handler's thread, where
        // mView must still be attached.
        pd.dismiss();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mView.showErrorMsg("下载数据库失败");
            }
        });
    }

    /**
     * 下载文件
     */
    public void downloadFile(Context context, String zipurl, String newMD5, ProgressDialog pd) throws IOException {
        // Streams the archive at zipurl into files/yun_android_sg.zip in 2048-byte chunks,
        // overwriting any earlier copy, then checks it against newMD5. On a match it unzips into
        // the files folder and lets dbHelper copy menu_db. On a mismatch it posts a toast and
        // downloads again by calling itself, repeating until the hash matches or an IOException is
        // thrown. Only a normal return sets copyStatus to "1".
        long downstart = System.currentTimeMillis();
        InputStream in;

        System.out.println("开始下载数据" + downstart);


        File cacheDir = context.getFilesDir();
        try {

            // The current time in milliseconds is appended as v, so every attempt requests a
            // different URL. Only the connect timeout is set, at 5 seconds.
            URL url = new URL(zipurl + "?v=" + System.currentTimeMillis());

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);

            in = conn.getInputStream();
            byte buffer[] = new byte[2048];
            OutputStream out;

            File file = context.getFilesDir();
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file + "/yun_android_sg.zip");

            int readed;
            while ((readed = in.read(buffer)) > 0) {
                out.write(buffer, 0, readed);
            }
            out.flush();
            out.close();
            in.close();

            in.close();
            long redownStart = System.currentTimeMillis();
            System.out.println("重新连接" + redownStart);
            // downloadEnd reads the same file back through openFileInput, which resolves to the
            // files folder written here.
            if (downloadEnd(context, newMD5) == 1) {
                File file1 = new File(context.getFilesDir() + "/yun_android_sg.zip");
                SystemUtil.upZipFile(file1, String.valueOf(cacheDir));
                dbHelper.copyDataBase("menu_db", context);
                System.out.println("下载成功");
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showMsg_By_String(App.getInstance().getApplicationContext(), "下载数据库失败，正在重新下载", Toast.LENGTH_SHORT);
                    }
                });
                downloadFile(context, zipurl, newMD5, pd);
                System.out.println("下载失败，强制重新下载");
            }

            long dowm = System.currentTimeMillis();
            System.out.println("下载数据完成2" + dowm);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Both exception kinds are printed and rethrown, so the worker thread reaches
            // downloadFailed and copyStatus stays "".
            throw e;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        }

        long downend = System.currentTimeMillis();
        System.out.println("下载数据完成" + downend);


        copyStatus = "1";


    }

    /**
     * 下载文件完整性校验
     */
    public int downloadEnd(Context context, String newMD5) {
        // Returns 1 when the MD5 that SystemUtil.md5ForFile computes for files/yun_android_sg.zip
        // equals newMD5 exactly, case included; otherwise returns 0.
        int v = 0;
        InputStream fis = null;
        try {
            fis = context.openFileInput("yun_android_sg.zip");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String oldMD5 = SystemUtil.md5ForFile(fis);
        if (oldMD5.equals(newMD5)) {
            v = 1;
            System.out.println("MD5加密匹配成功" + oldMD5 + "   " + newMD5);
        }
        try {
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * 注销
     */
    protected void doLogout() {

        // Calls the server logout. On success, updateOrLogout(1, null, 0) clears App.mGUID and
        // calls jump2NextAc(false); on failure, the decoded server message is shown. mView must be
        // an RxAppCompatActivity.
        OnNextBaseAdapter<BaseResults> onNextBaseAdapter = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults baseResults) {
                if (baseResults.getSuccess() == 1) {
                    updateOrLogout(1, null, 0);
                } else {
                    try {
                        mView.showErrorMsg(SystemUtil.decode2String(baseResults.getMessage()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


            }
        };


        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                return retrofit.create(SystemApi.class).doLoginOut(App.getAppComponent().getParamsHelper().setLoginOutParams());
            }
        };
        HttpManager httpManager = new HttpManager(onNextBaseAdapter, ((RxAppCompatActivity) mView));
        try {
            httpManager.doHttpApiActivity(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /***
     * 复制assets中的文件到filesDir
     * @param fileName 文件名
     * @param context
     * @throws IOException
     */
    public File CopyFiles(String fileName, Context context) throws IOException {
        // Copies the asset with this name into the app files folder under the same name,
        // overwriting any existing file, and returns that file. A missing asset makes open throw
        // IOException before anything is written.
        long start = System.currentTimeMillis();
        //生成文件
        System.out.println("开始拷贝至本地库" + start);
        InputStream inputStream = null;
        inputStream = context.getAssets().open(fileName);

        byte buffer[] = new byte[2048];
        int readed = 0;
        OutputStream out = null;
        File file = context.getFilesDir();
        file.getParentFile().mkdirs();
        out = new FileOutputStream(file + "/" + fileName);
        while ((readed = inputStream.read(buffer)) > 0) {
            out.write(buffer, 0, readed);
        }
        out.flush();
        out.close();
        inputStream.close();

        File file1 = new File(context.getFilesDir() + "/" + fileName);
        long end = System.currentTimeMillis();
        System.out.println("拷贝至本地库结束" + end);
        return file1;
    }

}
