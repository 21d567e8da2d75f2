/*
 * Builds and manages a list of data rows that are added directly as children of rootView, and
 * turns their state into the JSON the chart screen sends. Rows come from setData (one tree item),
 * setCommonData (a saved configuration) or addGongShiView (a formula row). Each row view carries
 * its DataTypeViewHolder and, for ordinary rows, its TreeFifthBean as keyed tags. Checkbox changes
 * flow through onCheckedChanged into chooseViews, allViews and rightRaixsCount, and then gettuli
 * asks the server for line titles, which setTuli writes back into rows whose legend the user has
 * not edited. getDatas, getGongShiInfo and getupdate_GongShiInfo read the same rows to build the
 * chart request and the formula placeholders, while the shared fields UnitSelected and UnitList
 * always describe the row whose units were set up last.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.contact.DataContact;
import cn.bravidor.www.nggf.model.api.DcsearchApi;
import cn.bravidor.www.nggf.model.bean.LineTitleResults;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.NewCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Description: 展示数据的Adapter 事件处理Helper
 */

public class HasChooseDataAdapterHelper2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Key under which every row view stores its DataTypeViewHolder. Every later lookup casts the
     * tag back to that type.
     */
    private static final int TAG_HODLER = R.id.tag_holder;
    /**
     * gettuli reads a TreeSubDataBean under this key. When nothing is stored there, the row
     * reports DTIDSub "0".
     */
    private static final int TAG_SUB_BEAN = R.id.tag_subdatabean;
    /**
     * Upper limit on the number of checked rows. It is read from preferences once, when the class
     * is initialised, so later preference changes do not alter it for this process.
     */
    private static final int MAXDATA = App.getAppComponent().getPreferencesHelper().getMaxLineNum();
    /**
     * Key for the row's TreeFifthBean. Formula rows never get one, and several methods use a null
     * bean to tell a formula row from an ordinary row.
     */
    private static final int TAG_BEAN = R.id.tag_fifthbean;
    private LayoutInflater inflater;
    private int chooseSubDataPosition;
    private String chooseSubDataId;
    /**
     * Check state applied to each row as it is built. setData copies it from its argument, and
     * setCommonData forces it to true.
     */
    private boolean isChoose;
    private static final String TAG = "HasChooseDataAdapterHel";
    private static final String CHECK = "1";
    /**
     * Views are appended in the order their check was accepted. getDatas and getTuli emit rows in
     * this order, not in on-screen order.
     */
    private List<View> chooseViews; // 已选中的View。
    /**
     * Rows are appended here the first time a check is accepted.
     * They are removed only when the row is deleted while still checked. getGongShiInfo numbers
     * its keys by position in this list.
     */
    private List<View> allViews;
    /**
     * Host screen. It supplies the chart type position and the formula editor, and getLineTitle
     * casts it to RxFragment, so it must be one.
     */
    private DataContact.View mView;
    /**
     * Container whose children are the rows. A child's index is the row position used for the
     * "{数据n}" labels, tuliStatus and the line-style entries.
     */
    private ViewGroup rootView;
    private String etGongshiText;
    /**
     * Static, so the flag is shared by every helper instance. It is "1" while a row is being built
     * so the check change caused by setChecked does not start a title request. onCheckedChanged
     * consumes it, and the builders reset it afterwards.
     */
    public static String newAddData = "0"; //是否要添加新的 数据
    private GreenDaoHelper dbHelper;
    /**
     * Index into UnitList of the chosen unit, where -1 means none. _initUnit, getUnitDatas,
     * setUnitString and every unit spinner selection overwrite it, so it holds only the most
     * recently touched row's value.
     */
    private int UnitSelected; //选中的单位
    /**
     * Unit conversion codes, parallel to the unit spinner items of the last row whose units were
     * set up. _initUnit replaces it with a fresh list, and getUnitDatas may point it at a list
     * from Constants.
     */
    private List<String> UnitList = new ArrayList<>();
    private List<TreeFifthBean> datas;
    /**
     * JSON array text of per-line style entries produced by setLineSetting. getDatas pairs entry q
     * with rootView child q, and deleting a row removes the entry at that row's index.
     */
    private String ChartExtLineStyle = "";//扩展属性 线的设置粗细 透明度 样式
    /**
     * One "0" or "1" per row, kept parallel to rootView's children. "1" means the user typed in
     * that row's legend, so setTuli leaves the legend alone.
     */
    private List tuliStatus;
    /**
     * Most recently inflated row. When getDatas is called with is_choom false, it serialises this
     * row only.
     */
    private View currentView;
    /**
     * Last array built by gettuli; each call rebuilds it from scratch.
     */
    private JSONArray data_json;
    /**
     * Number of checked right-axis boxes, maintained for the dual-axis chart by setLiangZhouXianTu
     * and decremented when a checked row that has its right axis set is deleted.
     */
    private int rightRaixsCount = 0; // 右轴选中数

    public HasChooseDataAdapterHelper2(ViewGroup rootView, GreenDaoHelper dbHelper, DataContact.View view) {
        this.rootView = rootView;
        this.dbHelper = dbHelper;
        this.mView = view;
        // Lists and the inflater must exist before any row can be added.
        _init();
    }

    private void _init() {
        datas = new ArrayList<>();
        inflater = (LayoutInflater) App.getInstance().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chooseViews = new ArrayList<>();
        allViews = new ArrayList<>();
        tuliStatus = new ArrayList();
    }

    /**
     * Parses the configuration's DTIDJson text as a JSON array and converts each element, in
     * order, into a NewCommonDataBean. An empty string yields an empty list. Callers index the
     * result by row position, and each call parses the text again.
     */
    public List<NewCommonDataBean> getNewCommonDataBeans(TreeCommonDataBean commonDataBean) {
        List<NewCommonDataBean> newCommonDataBeans = new ArrayList<NewCommonDataBean>();
        if (!commonDataBean.getDTIDJson().equals("")) {
            com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(commonDataBean.getDTIDJson());
            for (int i = 0; i < jsonArray.size(); i++) {
                com.alibaba.fastjson.JSONObject jo = jsonArray.getJSONObject(i);
                NewCommonDataBean newCommonDataBean = JSON.parseObject(jo.toString(),
                        new TypeReference<NewCommonDataBean>() {
                        });
                newCommonDataBeans.add(newCommonDataBean);
            }
        }
        return newCommonDataBeans;
    }

    /***
     * 添加修改窗口的方法
     *
     **/
    private void addCommonDataViews(List<TreeFifthBean> datas, TreeCommonDataBean commonDataBean) throws UnsupportedEncodingException {
        List<NewCommonDataBean> newCommonDataBeans = getNewCommonDataBeans(commonDataBean);
        for (int i = 0; i < datas.size(); i++) {
            //根据个数创建View 并把数据加上
            String gongshiID = ""; //公式ID
            String name = ""; // 名字
            String line = ""; //曲线名
            String unitName = "";
            String qushi = "0";
            if (!commonDataBean.getDTIDJson().equals("")) {
                gongshiID = newCommonDataBeans.get(i).getGongshiID();
                name = newCommonDataBeans.get(i).getGSName();
                unitName = commonDataBean.getGSUnit1();
                qushi = newCommonDataBeans.get(i).getDataImage();
                line = datas.get(i).getTitleLine();
            } else {
                if (i == 0) {
                    gongshiID = commonDataBean.getGongshiID1();
                    name = commonDataBean.getGSName1();
                    unitName = commonDataBean.getGSUnit1();
                    qushi = commonDataBean.getData1Image();
                    line = datas.get(i).getTitleLine();
                } else if (i == 1) {
                    gongshiID = commonDataBean.getGongshiID2();
                    name = commonDataBean.getGSName2();
                    unitName = commonDataBean.getGSUnit2();
                    qushi = commonDataBean.getData2Image();
                    line = datas.get(i).getTitleLine();
                } else if (i == 2) {
                    gongshiID = commonDataBean.getGongshiID3();
                    name = commonDataBean.getGSName3();
                    line = datas.get(i).getTitleLine();
                    qushi = commonDataBean.getData3Image();
                    unitName = commonDataBean.getGSUnit3();
                } else if (i == 3) {
                    gongshiID = commonDataBean.getGongshiID4();
                    name = commonDataBean.getGSName4();
                    line = datas.get(i).getTitleLine();
                    qushi = commonDataBean.getData4Image();
                    unitName = commonDataBean.getGSUnit4();
                }
            }
            // Row kind decision. A formula id other than "0" or "" makes a formula row. An id of
            // "0" or "" makes an ordinary row. A null id makes an ordinary row only when the
            // item's own ID is neither "0" nor "". Example: DTIDJson empty, i = 1 and GongshiID2 =
            // "0" leads to addOrdView(datas.get(1), commonDataBean).
            if (gongshiID != null) {
                if (!gongshiID.equals("0") && !gongshiID.equals("")) {
                    //根据参数创建数据对象
                    addGongShiView(gongshiID, SystemUtil.decode2String(name), SystemUtil.decode2String(line), SystemUtil.decode2String(unitName), qushi);
                } else {
                    addOrdView(datas.get(i), commonDataBean);
                }
            } else {
                if (!datas.get(i).getID().equals("0") && !datas.get(i).getID().equals("")) {
                    addOrdView(datas.get(i), commonDataBean);
                }
            }
        }
    }

    /**
     * 根据数据集 去设置一条数据。
     */
    private void addOrdView(TreeFifthBean dt_sunbean, TreeCommonDataBean commonDataBean) throws UnsupportedEncodingException {
        // The two fixed strings are unequal, so the phone layout is the one inflated.
        if ("phone".equals("pad")) {
            currentView = inflater.inflate(R.layout.item_condition_view, null, false);
        } else {
            currentView = inflater.inflate(R.layout.item_condition_view_phone, null, false);
        }
        // Alternate rows lose their background here by child-count parity. The delete handler
        // later recolours every row by index.
        if (rootView.getChildCount() % 2 != 0) {
            currentView.setBackground(null);
        }
        // The flag stays "1" while setViewValue checks the box, which keeps that check from
        // starting a title request before the row is complete.
        newAddData = "1";
        // The status entry is added in step with addView so tuliStatus stays index-aligned with
        // rootView's children.
        tuliStatus.add("0");
        rootView.addView(currentView, rootView.getChildCount());
        // The new row's index becomes its position, which drives its "{数据n}" label and which saved
        // slot fills it.
        setViewValue(currentView, dt_sunbean, commonDataBean, rootView.getChildCount() - 1);
        newAddData = "0";
    }

    /**
     * 添加公式窗口
     */
    public void addGongShiView(String gongshiID, String name, String line, String unitName, String qushi) {
        if ("phone".equals("pad")) {
            currentView = inflater.inflate(R.layout.item_condition_view, null, false);
        } else {
            currentView = inflater.inflate(R.layout.item_condition_view_phone, null, false);
        }
        if (rootView.getChildCount() % 2 == 0) {
            currentView.setBackground(null);
        }
        tuliStatus.add("0");
        newAddData = "1";
        rootView.addView(currentView, rootView.getChildCount());
        DataTypeViewHolder holder = new DataTypeViewHolder(currentView);
        currentView.setTag(TAG_HODLER, holder);
        holder.tvTableName.setText(name);
        holder.btn_gongshi.setText("公式");
        holder.tvTuli.setText(line);
        holder.setGongshiID(gongshiID);
        // ButterKnife attached a click listener, which makes the button clickable. This turns that
        // off, so tapping a formula row does not append text to the formula editor.
        holder.btn_gongshi.setClickable(false);
        // Tagging each control with its row view lets the handlers find the row from whichever
        // control fired.
        holder.cbChoose.setTag(currentView);
        holder.ivDel.setTag(currentView);
        holder.cbRightRaixs.setTag(currentView);
        holder.ivDel.setTag(currentView);
        holder.btn_gongshi.setTag(currentView);
        if ("phone".equals("phone")) {
            holder.content.setTag(currentView);
            holder.dataname.setTag(currentView);
        }
        List<String> unitlist = new ArrayList<>();
        _initSp(holder.spZhibiao, unitlist);
        List<String> data = new ArrayList<>();
        data.add(unitName);
        holder.spUnit.setTag("0");
        _initSp(holder.spUnit, data);
        holder.cbChoose.setOnCheckedChangeListener(this);
        // The preset check is applied only while under the cap. At the cap, setChoose would undo
        // it anyway and show an error toast.
        if (chooseViews.size() < MAXDATA) {
            holder.cbChoose.setChecked(isChoose);
        }
        _initQuShiTu(holder.spQuShipic);
        // The stored trend value is mapped to its spinner position by the menu tree helper.
        holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(qushi));
        newAddData = "0";
    }


    /***
     * 设置View的值
     *
     **/
    private void setViewValue(View view, TreeFifthBean dt_sunbean, TreeCommonDataBean commonDataBean, int position) throws UnsupportedEncodingException {
        DataTypeViewHolder holder = new DataTypeViewHolder(view);
        view.setTag(TAG_HODLER, holder);
        view.setTag(TAG_BEAN, dt_sunbean);
        holder.tvTableName.setText(dt_sunbean.getDtname());
        // Titles can arrive Base64-encoded and are decoded only when SystemUtil detects that form.
        if (SystemUtil.isBase64(dt_sunbean.getTitleLine())) {
            holder.tvTuli.setText(SystemUtil.decode2String(dt_sunbean.getTitleLine()));
        } else {
            holder.tvTuli.setText(dt_sunbean.getTitleLine());
        }
        // The update-rate code is shown as its label from Constants.DATA_YMD.
        holder.tvUpdateRate.setText(Constants.DATA_YMD.get(dt_sunbean.getDtymd()));
        holder.data_source.setText(dt_sunbean.getData_source());

        holder.cbChoose.setTag(view);
        holder.ivDel.setTag(view);
        holder.cbRightRaixs.setTag(view);
        holder.ivDel.setTag(view);
        holder.btn_gongshi.setTag(view);
        if ("phone".equals("phone")) {
            holder.content.setTag(view);
            holder.dataname.setTag(view);
        }
        // Both checkboxes share this helper as listener; onCheckedChanged tells them apart by view
        // id.
        holder.cbChoose.setOnCheckedChangeListener(this);
        holder.cbRightRaixs.setOnCheckedChangeListener(this);
        _initQuShiTu(holder.spQuShipic);
        _initZhiBiaoSp(holder, dt_sunbean, holder.tvTuli);

        // The indicator name is resolved to its numeric id, and an id of 0 is treated as indicator
        // 1 when building the unit list.
        int index = App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(holder.spZhibiao.getSelectedItem() + "", dt_sunbean);
        if (index == 0) {
            index = 1;
        }
        _initUnit(holder, dt_sunbean, index);

        setGongshi(view, position);
        // The preset check is applied only below MAXDATA.
        if (chooseViews.size() < MAXDATA) {
            holder.cbChoose.setChecked(isChoose);
        }
        //对选中的窗口进行初始化
        if (commonDataBean != null) {
            setCommonDataValue(commonDataBean, holder, position, dt_sunbean);
        } else {
            if (dt_sunbean != null) {
                setOrdViewValue(dt_sunbean, holder);
            }
        }
    }

    /**
     * Labels an ordinary row "{数据n}", where n is position + 1; for example, position 2 gives
     * "{数据3}". Formula rows, whose button already reads "公式", keep their label. The delete handler
     * calls this for every remaining row so labels stay numbered by current index.
     */
    private void setGongshi(View view, int position) {
        DataTypeViewHolder holder = new DataTypeViewHolder(view);
        if (!holder.btn_gongshi.getText().toString().equals("公式")) {
            holder.btn_gongshi.setText("{数据" + (position + 1) + "}");
        }
    }

    /**
     * Relies on UnitSelected and UnitList from the _initUnit call made just before in
     * setViewValue. A trend type of "0" selects position 1; any other value t selects t - 1, so
     * "3" gives position 2. A non-numeric type makes parseInt throw NumberFormatException.
     */
    private void setOrdViewValue(TreeFifthBean dt_sunbean, DataTypeViewHolder holder) throws UnsupportedEncodingException {
        if (UnitSelected != -1) {
            holder.spUnit.setSelection(UnitSelected, true);
            holder.spUnit.setTag(UnitList.get(UnitSelected));
        }
        if (dt_sunbean.getData1Type().equals("0")) {
            holder.spQuShipic.setSelection(1);
        } else {
            holder.spQuShipic.setSelection(Integer.parseInt(dt_sunbean.getData1Type()) - 1);
        }
    }

    /**
     * Applies a saved configuration to row position datapostion: units first, then indicator and
     * trend, then trend again, and for MyData the table name, right axis and legend.
     */
    private void setCommonDataValue(TreeCommonDataBean commonDataBean, DataTypeViewHolder holder, int datapostion, TreeFifthBean dt_sunbean) throws UnsupportedEncodingException {
        setUnitString(commonDataBean, dt_sunbean, holder, datapostion);
        setZhiBiao(commonDataBean, dt_sunbean, holder, datapostion);
        setQuShiTuValue(commonDataBean, null, holder, datapostion);
        if (commonDataBean instanceof MyData) {
            setMyDataValue((MyData) commonDataBean, holder, datapostion);
        }
    }

    /**
     * With DTIDJson, element datapostion supplies the table name through the local database bean,
     * the right axis, the decoded legend and the check state, where "1" means checked. Without
     * DTIDJson, slot 0 is always applied, and slots 1 to 3 are applied only when their DTID is not
     * "0".
     */
    private void setMyDataValue(MyData commonDataBean, DataTypeViewHolder holder, int datapostion) throws UnsupportedEncodingException {
        NewCommonDataBean newCommonDataBean;
        if (!commonDataBean.getDTIDJson().equals("")) {
            newCommonDataBean = getNewCommonDataBeans(commonDataBean).get(datapostion);
            holder.tvTableName.setText(dbHelper.getTreeFifthBean(newCommonDataBean.getDTID()).getDtname());
            holder.cbRightRaixs.setChecked(newCommonDataBean.getZhou().equals("1") ? true : false);
            holder.tvTuli.setText(SystemUtil.decode2String(newCommonDataBean.getLineTitle()));
            holder.cbChoose.setChecked(newCommonDataBean.getSelected().equals("1"));
        } else {
            switch (datapostion) {
                //根据有效的位置 设置默认选中的值。
                case 0:
                    holder.tvTableName.setText(dbHelper.getTreeFifthBean(commonDataBean.getDTID1()).getDtname());
                    holder.cbRightRaixs.setChecked(commonDataBean.getZhou1().equals("1") ? true : false);
                    holder.tvTuli.setText(SystemUtil.decode2String(commonDataBean.getLineTitle1()));
                    break;
                case 1:
                    if (!commonDataBean.getDTID2().equals("0")) {
                        holder.tvTableName.setText(dbHelper.getTreeFifthBean(commonDataBean.getDTID2()).getDtname());
                        holder.cbRightRaixs.setChecked(commonDataBean.getZhou2().equals("1") ? true : false);
                        holder.tvTuli.setText(SystemUtil.decode2String(commonDataBean.getLineTitle2()));
                    }
                    break;
                case 2:
                    if (!commonDataBean.getDTID3().equals("0")) {
                        holder.tvTableName.setText(dbHelper.getTreeFifthBean(commonDataBean.getDTID3()).getDtname());
                        holder.cbRightRaixs.setChecked(commonDataBean.getZhou3().equals("1") ? true : false);
                        holder.tvTuli.setText(SystemUtil.decode2String(commonDataBean.getLineTitle3()));
                    }
                    break;
                case 3:
                    if (!commonDataBean.getDTID4().equals("0")) {
                        holder.tvTableName.setText(dbHelper.getTreeFifthBean(commonDataBean.getDTID4()).getDtname());
                        holder.cbRightRaixs.setChecked(commonDataBean.getZhou4().equals("1") ? true : false);
                        holder.tvTuli.setText(SystemUtil.decode2String(commonDataBean.getLineTitle4()));
                    }
                    break;
            }
        }
    }

    /**
     * The parameter mView here is the row's TreeFifthBean, not the host field. With a
     * configuration, the stored data type and image of slot postion set both spinners. Without
     * one, the first IsData flag equal to "1" picks the indicator position, from IsData2 giving 1
     * through IsAddSubHundCore giving 7, and 8 when none is set.
     */
    private void setZhiBiao(TreeCommonDataBean commonDataBean, TreeFifthBean mView, DataTypeViewHolder holder, int postion) throws UnsupportedEncodingException {
        if (commonDataBean != null) {
            if (!commonDataBean.getDTIDJson().equals("")) {
                List<NewCommonDataBean> newCommonDataBeans = getNewCommonDataBeans(commonDataBean);
                holder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(newCommonDataBeans.get(postion).getDataType(), mView));
                holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(newCommonDataBeans.get(postion).getDataImage()));
            } else {
                if (postion == 0) {
                    holder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(commonDataBean.getData1Type(), mView));
                    holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData1Image()));
                } else if (postion == 1) {
                    holder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(commonDataBean.getData2Type(), mView));
                    holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData2Image()));
                } else if (postion == 2) {
                    holder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(commonDataBean.getData3Type(), mView));
                    holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData3Image()));
                } else if (postion == 3) {
                    holder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(commonDataBean.getData4Type(), mView));
                    holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData4Image()));
                }
            }
        } else {
            if (mView != null) {
                if (mView.getIsData2().equals("1")) {
                    holder.spZhibiao.setSelection(1);
                } else if (mView.getIsData3().equals("1")) {
                    holder.spZhibiao.setSelection(2);
                } else if (mView.getIsData4().equals("1")) {
                    holder.spZhibiao.setSelection(3);
                } else if (mView.getIsData5().equals("1")) {
                    holder.spZhibiao.setSelection(4);
                } else if (mView.getIsPreData().equals("1")) {
                    holder.spZhibiao.setSelection(5);
                } else if (mView.getIsAddSubData().equals("1")) {
                    holder.spZhibiao.setSelection(6);
                } else if (mView.getIsAddSubHundCore().equals("1")) {
                    holder.spZhibiao.setSelection(7);
                } else {
                    holder.spZhibiao.setSelection(8);
                }
            }
        }
    }

    /**
     * Sets only the trend spinner from the stored image of slot postion, with animation on.
     * Positions above 3 without DTIDJson leave the selection unchanged.
     */
    public void setQuShiTuValue(TreeCommonDataBean commonDataBean, TreeFifthBean mView, DataTypeViewHolder holder, int postion) {
        if (commonDataBean != null) {
            if (!commonDataBean.getDTIDJson().equals("")) {
                List<NewCommonDataBean> newCommonDataBeans = getNewCommonDataBeans(commonDataBean);
                holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(newCommonDataBeans.get(postion).getDataImage()), true);
            } else {
                switch (postion) {
                    //根据有效的位置 设置默认选中的值。
                    case 0:
                        holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData1Image()), true);
                        break;
                    case 1:
                        holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData2Image()), true);
                        break;
                    case 2:
                        holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData3Image()), true);
                        break;
                    case 3:
                        holder.spQuShipic.setSelection(App.getAppComponent().getMenuTreeHelper().getQuShiTuPoistionByValue(commonDataBean.getData4Image()), true);
                        break;
                }
            }
        }
    }

    /**
     * Only the DTIDJson form is handled. A conversion code of "1" or "0" selects unit index 0, and
     * any other code is looked up in UnitList as filled by the last _initUnit. The spinner tag
     * then holds the chosen conversion code, which getDatas sends as unitconver.
     */
    public void setUnitString(TreeCommonDataBean commonDataBean, TreeFifthBean mView, DataTypeViewHolder holder, int postion) {
        if (commonDataBean != null) {
            if (!commonDataBean.getDTIDJson().equals("")) {
                List<NewCommonDataBean> newCommonDataBeans = getNewCommonDataBeans(commonDataBean);
                String unitconver = newCommonDataBeans.get(postion).getUnitconver();
                String tag = newCommonDataBeans.get(postion).getUnitstring();
                if (unitconver != null && tag != null && !unitconver.equals("") && !tag.equals("")) {

                    if ((unitconver.equals("1"))||(unitconver.equals("0"))) {
                        UnitSelected = 0;
                    } else {
                        UnitSelected = UnitList.indexOf(unitconver);
                    }
                    holder.spUnit.setSelection(UnitSelected, true);
                    holder.spUnit.setTag(UnitList.get(UnitSelected));
                }
            }
        }
    }

    public void setSubDataValue(TreeCommonDataBean commonDataBean, TreeFifthBean mView, DataTypeViewHolder holder, int postion) {
        if (commonDataBean != null) {
            if (!commonDataBean.getDTIDJson().equals("")) {
                List<NewCommonDataBean> newCommonDataBeans = getNewCommonDataBeans(commonDataBean);
                String DTID = newCommonDataBeans.get(postion).getDTIDSub() + "," + mView.getID();
            } else {
                switch (postion) {
                    case 0:
                        String DTID1 = commonDataBean.getDTID1Sub() + "," + mView.getID();
                        break;
                    case 1:
                        String DTID2 = commonDataBean.getDTID2Sub() + "," + mView.getID();
                        break;
                    case 2:
                        String DTID3 = commonDataBean.getDTID3Sub() + "," + mView.getID();
                        break;
                    case 3:
                        String DTID4 = commonDataBean.getDTID4Sub() + "," + mView.getID();
                        break;
                }
            }
        }

    }

    /**
     * Fills the indicator spinner with the items the menu tree helper derives from the bean. The
     * listener keeps the last indicator id in the spinner tag. When a later selection yields a
     * different id, the unit spinner is rebuilt for that id and titles are requested again.
     * Example: tag "1" and the user picks an item whose id is 2, so _initUnit runs with 2 and then
     * gettuli.
     */
    private void _initZhiBiaoSp(DataTypeViewHolder viewHolder, TreeFifthBean fifthBean, EditText tv_tuli) throws UnsupportedEncodingException {
        //初始化指标的spinner 因为数据可能有多个指标/单位 且支持编辑 所以工具类路过。
        Log.e(TAG, "_initZhiBiaoSp: ");
        App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoSpItem(fifthBean);
        _initSp(viewHolder.spZhibiao, App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoSpItem(fifthBean));
        viewHolder.spZhibiao.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    //判断是否是初始化后的View
                    String zhibiao = "" + App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(viewHolder.spZhibiao.getSelectedItem().toString(), fifthBean);
                    Object tag = viewHolder.spZhibiao.getTag();
                    // The first selection after setup finds no tag and only records the id. That
                    // keeps the automatic initial selection from replacing units that setViewValue
                    // is about to apply.
                    if (tag != null) {
                        if (!zhibiao.equals(tag)) {
                            try {
                                _initUnit(viewHolder, fifthBean, Integer.parseInt(zhibiao));
                                gettuli();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    viewHolder.spZhibiao.setTag(zhibiao);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * 根据指标拿到单位Spinner的每一项值
     *
     * @param unitString 指标
     * @param unitconver 按照指标 下标去 unitconver中取对应的值
     * @param zhiBiaoId  指定的指标id 用于切换指标时。
     */
    public List<String> getUnitDatas(String unitString, String unitconver, int zhiBiaoId, TreeFifthBean mView) {
        List<String> data = new ArrayList<>();
        String[] _splitUnits = unitString.split(",");
        String[] _splitConverList = unitconver.split(",");
        int selection = Constants.ZHIBIAO_NAME.indexOf(String.valueOf(zhiBiaoId));
        String units = "";
        String converUnit = "0";
        if (_splitUnits.length > 0) {
            units = _splitUnits[selection];
            converUnit = _splitConverList[selection];
        }
        if (!units.equals("")) {
            if (converUnit.equals("0")) {
                UnitSelected = 0;
                UnitList.add("0");
                data.add(units);
            } else {
                if (units.equals("吨") && Constants.UNITCONVER1.get(converUnit).equals("千")) {
                    UnitList = Constants.UNITList2;
                    UnitSelected = UnitList.indexOf(converUnit);
                    data = App.getAppComponent().getMenuTreeHelper().getUnitSpItem(UnitList, Constants.UNITCONVER2, "");
                } else {
                    UnitList = Constants.UNITList1;
                    UnitSelected = UnitList.indexOf(converUnit);
                    if (!converUnit.equals("1")) {
                        // When the unit text starts with the prefix, the split yields an empty
                        // first part, so the text after the prefix is kept; without a split, the
                        // whole text is kept.
                        String[] _units = units.split(Constants.UNITCONVER1.get(converUnit));
                        if (_units.length > 1) {
                            units = _units[1];
                        } else {
                            units = _units[0];
                        }
                    }
                    data = App.getAppComponent().getMenuTreeHelper().getUnitSpItem(UnitList, Constants.UNITCONVER1, units);
                }
            }
        }
        return data;
    }

    /**
     * Resets UnitSelected to -1 and UnitList to a new list before getUnitDatas fills them. The
     * listener then keeps UnitSelected and the spinner tag in step with the user's choice.
     */
    private void _initUnit(DataTypeViewHolder viewHolder, TreeFifthBean fifthBean, int zhiBiaoId) {
        UnitSelected = -1;
        UnitList = new ArrayList<>();
        Spinner tv_unit = viewHolder.spUnit;
        List<String> unitDatas = getUnitDatas(fifthBean.getUnitstrings(), fifthBean.getUnitconvers(), zhiBiaoId, fifthBean);
        //这里初始化单位
        _initSp(tv_unit, unitDatas);
        tv_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                UnitSelected = i;
                String unitName = tv_unit.getSelectedItem().toString();
                Integer flag = 0;
                // With several units, the tag becomes the conversion code at the same index.
                // UNITList2 is used when the label is one of UNITCONVER2's values, and UNITList1
                // otherwise. A single-unit row gets tag "0". setTuli compares this tag with each
                // result's DTIDSub, and getDatas sends it as unitconver.
                if (UnitList.size() > 1 && !unitName.equals("")) {
                    for (Map.Entry<String, String> next : Constants.UNITCONVER2.entrySet()) {
                        if (unitName.equals(next.getValue())) {
                            tv_unit.setTag(Constants.UNITList2.get(i));
                            flag = 1;
                            break;
                        }
                    }
                    if (flag == 0) {
                        tv_unit.setTag(Constants.UNITList1.get(i));
                    }
                } else {
                    tv_unit.setTag("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(TAG, "MMP");
            }
        });
    }

    /**
     * 获取动态曲线名
     */
    private void getLineTitle(final JSONArray jsonArray) {
        OnNextBaseAdapter listener = new OnNextBaseAdapter<LineTitleResults>() {
            @Override
            public void onNext(LineTitleResults lineTitles) {
                if (lineTitles != null) {
                    setTuli(lineTitles);
                }
            }
        };
        DataApi dataApi = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) {
                DcsearchApi apiService = retrofit.create(DcsearchApi.class);
                return apiService.getLineTitle(App.getAppComponent().getParamsHelper().createLineTitle(jsonArray.toString()));
            }
        };
        HttpManager manager = new HttpManager(listener, (RxFragment) mView);
        try {
            manager.doHttpApiFragment(dataApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches every row against every returned title. An ordinary row matches when the result's
     * DTID equals its bean ID, DataType equals its current indicator id, and DTIDSub equals its
     * unit tag, with a null tag read as "0". A formula row matches on GongshiID. Rows marked "1"
     * in tuliStatus are skipped.
     */
    public void setTuli(LineTitleResults lineTitles) {
        //设置动态曲线名
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View childAt = rootView.getChildAt(i);
            DataTypeViewHolder _viewHolder = (DataTypeViewHolder) childAt.getTag(TAG_HODLER);
            TreeFifthBean dataItem = (TreeFifthBean) childAt.getTag(TAG_BEAN);
            String unit = (String) _viewHolder.spUnit.getTag();
            if (unit == null) {
                unit = "0";
            }
            int zhiBiaoTag = 0;
            for (int t = 0; t < lineTitles.getResults().size(); t++) {
                if (dataItem != null) {
                    String tag = dataItem.getID();
                    try {
                        zhiBiaoTag = App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(_viewHolder.spZhibiao.getSelectedItem().toString(), dataItem);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Example: bean ID "12", indicator id 2 and unit tag "0" match a result with
                    // DTID "12", DataType "2" and DTIDSub "0".
                    if (tag.equals(lineTitles.getResults().get(t).getDTID())) {
                        if ((String.valueOf(zhiBiaoTag)).equals(lineTitles.getResults().get(t).getDataType())) {
                            if (unit.equals(lineTitles.getResults().get(t).getDTIDSub())) {
                                if (!tuliStatus.get(i).equals("1")) {
                                    String currentResutlz = lineTitles.getResults().get(t).getLineTitle();
                                    if (SystemUtil.isBase64(currentResutlz)) {
                                        try {
                                            _viewHolder.tvTuli.setText(SystemUtil.decode2String(currentResutlz));
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        _viewHolder.tvTuli.setText(currentResutlz);
                                    }
                                    // The raw title is also saved on the bean, so a row rebuilt
                                    // from it shows the same legend.
                                    dataItem.setTitleLine(currentResutlz);
                                }
                            }
                        }
                    }
                } else {
                    if (_viewHolder.GongshiID != null) {
                        if (_viewHolder.GongshiID.equals(lineTitles.getResults().get(t).getGongshiID())) {
                            if (!tuliStatus.get(i).equals("1")) {
                                String currentResutlz = lineTitles.getResults().get(t).getLineTitle();
                                if (SystemUtil.isBase64(currentResutlz)) {
                                    try {
                                        _viewHolder.tvTuli.setText(SystemUtil.decode2String(currentResutlz));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    _viewHolder.tvTuli.setText(currentResutlz);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds one element of the title request with the keys the params helper sends.
     */
    public JSONObject data_json(String Selected, String DTID, String DTIDSub, String DataType, String Gongshi) throws JSONException {
        //拼装请求动态曲线名的JSON
        JSONObject json = new JSONObject();
        json.put("Selected", Selected);
        json.put("DTID", DTID);
        json.put("DTIDSub", DTIDSub);
        json.put("DataType", DataType);
        json.put("GongshiID", Gongshi);
        return json;
    }

    /**
     * Items come from a fixed string-array resource. The tag stores the selected position as an
     * Integer.
     */
    private void _initQuShiTu(Spinner spQuShiTu) {
        //初始化曲线类型 这个是固定的。
        List<String> data = App.getAppComponent().getCreatorHelper().multString2List(App.getAppComponent().getContext().getResources().getStringArray(R.array.array_date_pic_shape2));
        _initSp(spQuShiTu, data);
        spQuShiTu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spQuShiTu.setTag(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * An empty list receives the "暂无" placeholder, which is added into the caller's own list, and
     * the spinner is disabled. getDatas recognises that placeholder and sends an empty unit
     * string. A null list leaves the spinner untouched.
     */
    private void _initSp(Spinner spinner, List<String> list) {
        if (list != null) {
            if (list.size() == 0) {
                list.add("暂无");
                spinner.setEnabled(false);
            } else {
                spinner.setEnabled(true);
            }
            //设置下拉列表的风格
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(App.getAppComponent().getContext(), R.layout.item_spinner, list);
            //布局
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
    }


    /**
     * Chart type position 7 allows only one checked row, and the cap MAXDATA applies to every
     * type. In both refusals, unchecking the box re-enters onCheckedChanged with b false; that
     * removal then finds nothing, because the view was never added to chooseViews.
     */
    private void setChoose(CompoundButton compoundButton, boolean b) {

        //限制选中类型 当服务类型为八（动态散点图 的数据只能有一个。
        // 获取服务类型。
        int tuiShiSelectPosition = mView.getTuiShiSelectPosition();
        if (b) {
            if (tuiShiSelectPosition == 7 && chooseViews.size() == 1) {
                ToastUtil.showMsg_By_String(App.getAppComponent().getContext(), App.getAppComponent().getContext().getResources().getString(R.string.toast_error_10), Toast.LENGTH_SHORT);
                compoundButton.setChecked(false);
            } else {
                // At MAXDATA the check is undone and the row is not recorded.
                if (chooseViews.size() == MAXDATA) {
                    ToastUtil.showMsg_By_String(App.getAppComponent().getContext(), App.getAppComponent().getContext().getResources().getString(R.string.toast_error_1), Toast.LENGTH_SHORT);
                    compoundButton.setChecked(false);
                } else {
                    chooseViews.add((View) compoundButton.getTag());
                    if (!allViews.contains(compoundButton.getTag())) {
                        allViews.add((View) compoundButton.getTag());
                    }
                }
            }
        } else {
            chooseViews.remove(compoundButton.getTag());
        }
    }

    /**
     * 选中所有时 的选中全部 实现公共方法。
     */
    private void setChooseAll(CompoundButton compoundButton, boolean b) {
        int tuiShiSelectPosition = mView.getTuiShiSelectPosition();
        switch (tuiShiSelectPosition) {
            case 2:
                //柱形图
                setZhuXianTu(compoundButton, b);
                break;
            case 3:
                setLiangZhouXianTu(compoundButton, b);
                break;
        }
    }

    /**
     * 处理柱状图的右轴选中逻辑。
     */
    private void setZhuXianTu(CompoundButton compoundButton, boolean b) {
        View o = (View) compoundButton.getTag();
        DataTypeViewHolder holder = (DataTypeViewHolder) o.getTag(TAG_HODLER);
        if (chooseViews.contains(o)) {
            //与当前数据趋势图类型相同的选中数据同步右轴状态，其余取消右轴。
            for (int i = 0; i < chooseViews.size(); i++) {
                DataTypeViewHolder holder1 = (DataTypeViewHolder) chooseViews.get(i).getTag(TAG_HODLER);
                if (holder.spQuShipic.getSelectedItemPosition() != 0) {
                    if (holder1.spQuShipic.getSelectedItemPosition() != 0) {
                        holder1.cbRightRaixs.setChecked(b);
                    } else {
                        holder1.cbRightRaixs.setChecked(false);
                    }
                } else {
                    if (holder1.spQuShipic.getSelectedItemPosition() == 0) {
                        holder1.cbRightRaixs.setChecked(b);
                    } else {
                        holder1.cbRightRaixs.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * 处理双轴图的右轴选中逻辑
     */
    private void setLiangZhouXianTu(CompoundButton compoundButton, boolean b) {
        if (b) {
            rightRaixsCount++;
        } else {
            rightRaixsCount--;
        }
        if (rightRaixsCount == chooseViews.size()) {
            for (int i = 0; i < chooseViews.size() - 1; i++) {
                DataTypeViewHolder holder = (DataTypeViewHolder) chooseViews.get(i).getTag(TAG_HODLER);
                holder.cbRightRaixs.setChecked(false);
            }
            rightRaixsCount = 1;
        }
    }

    /**
     * Both checkbox kinds of every row arrive here, dispatched by view id.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.iv_choose:
                setChoose(compoundButton, b);
                // A changed check normally refreshes titles. During row construction the flag is
                // "1"; the first check change consumes it instead, so that row's own check sends
                // no request.
                if (newAddData == "0") {
                    try {
                        gettuli();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    newAddData = "0";//重置
                }
                break;
            case R.id.iv_right_raixs:
                setChooseAll(compoundButton, b);
                break;
        }
    }

    /**
     * Builds one entry per row in child order. Each entry has Selected "1" or "0", DTID set to the
     * bean ID or "" for formula rows, DTIDSub from TAG_SUB_BEAN or "0", DataType set to the
     * indicator id or "0", and GongshiID. org.json drops a key whose value is null, so ordinary
     * rows carry no GongshiID. The request is sent only outside row construction and for a
     * non-empty array, but the array is returned either way.
     */
    public JSONArray gettuli() throws JSONException {

        data_json = new JSONArray();
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View childAt = rootView.getChildAt(i);
            DataTypeViewHolder holder = (DataTypeViewHolder) childAt.getTag(TAG_HODLER);
            TreeFifthBean fifthBean = (TreeFifthBean) childAt.getTag(TAG_BEAN);
            TreeSubDataBean subDataBean = (TreeSubDataBean) childAt.getTag(TAG_SUB_BEAN);
            String isCheck = "0";
            if (holder.cbChoose.isChecked()) {
                isCheck = "1";
            }
            String dtid = "";
            String bean2 = "0";
            if (fifthBean != null) {
                dtid = fifthBean.getID();
                try {
                    bean2 = "" + App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(holder.spZhibiao.getSelectedItem().toString(), fifthBean);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            String dtsub = "0";
            if (subDataBean == null) {
                dtsub = "0";
            } else {
                dtsub = subDataBean.getID() + "";
            }
            JSONObject data_json_item = data_json(isCheck, dtid, dtsub, bean2, holder.getGongshiID());
            data_json.put(data_json_item);
        }
        if (newAddData == "0") {
            if (data_json.length() > 0) {
                getLineTitle(data_json);
            }
        }
        return data_json;
    }

    /**
     * Returns true when any row carries a bean with the same ID. Rows without a TAG_BEAN are
     * skipped.
     */
    public boolean isrepeat(TreeFifthBean dt_sunbean, String id) {
        //判断是否有重复数据
        boolean repeat = false;
        TreeFifthBean dataItem;
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View childAt = rootView.getChildAt(i);
            dataItem = (TreeFifthBean) childAt.getTag(TAG_BEAN);
            if (dataItem == null) {
                continue;
            }
            dataItem.getIsSubDatas().equals("1");
            if (dt_sunbean.getID().equals(dataItem.getID())) {
                repeat = true;
            }
        }
        return repeat;
    }

    /**
     * 添加数据(第五级)
     *
     * @param selectdataposition
     * @param selectsubDataId
     */
    public void setData(TreeFifthBean dt_sunbean, int selectdataposition, String selectsubDataId, boolean isChoose) throws UnsupportedEncodingException {
        datas.add(dt_sunbean);
        this.chooseSubDataPosition = selectdataposition;
        this.chooseSubDataId = selectsubDataId;
        this.isChoose = isChoose;
        addOrdView(dt_sunbean, null);

    }

    /**
     * Convenience form that always pre-checks the new row.
     */
    public void setData(TreeFifthBean dt_sunbean, int selectdataposition, String selectsubDataId) throws UnsupportedEncodingException {
        setData(dt_sunbean, selectdataposition, selectsubDataId, true);
    }

    /***
     * 添加公共数据窗口
     */
    public void setCommonData(List<TreeFifthBean> data, TreeCommonDataBean commonDataBean) throws UnsupportedEncodingException {
        datas = data;
        isChoose = true;
        addCommonDataViews(data, commonDataBean);
    }

    /**
     * Maps "{数据n}" keys, numbered 1-based by order in allViews, to "{id,,a,unit,unitName}". Here a
     * is the indicator id with 0 turned into 1, unit is the unit spinner tag, and unitName is the
     * encoded unit label. Example: the second entry with ID "7", indicator 2 and tag "0" gives key
     * "{数据2}" with value "{7,,2,0,E}", where E is the encoded label.
     */
    public Map<String, Object> getGongShiInfo() throws UnsupportedEncodingException {
        //获取公式里面带的数据信息
        Map<String, Object> map = new LinkedHashMap<>();
        int a = 0;
        String id = "";
        View mView;
        TreeFifthBean dataItem;
        for (int i = 1; i <= allViews.size(); i++) {
            mView = allViews.get(i - 1);
            dataItem = (TreeFifthBean) mView.getTag(TAG_BEAN);
            DataTypeViewHolder holder = (DataTypeViewHolder) mView.getTag(TAG_HODLER);
            if (dataItem != null) {
                a = App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(holder.spZhibiao.getSelectedItem().toString(), dataItem);
                id = dataItem.getID();
            }
            if (a == 0) {
                a = 1;
            }
            String unitName = SystemUtil.encode2String(holder.spUnit.getSelectedItem().toString());
            String unit = String.valueOf(holder.spUnit.getTag());
            map.put("{数据" + i + "}", "{" + id + "," + "," + a + "," + unit + "," + unitName + "}");//不含图片的数据对象
        }
        return map;
    }

    /**
     * Returns the selected unit label of the row in allViews whose formula button reads dataname.
     * The last match wins, and "" is returned when none matches.
     */
    public String getUnit(String dataname) {
        String unit = "";
        for (int i = 1; i <= allViews.size(); i++) {
            View mView = allViews.get(i - 1);
            DataTypeViewHolder holder = (DataTypeViewHolder) mView.getTag(TAG_HODLER);
            if (holder.btn_gongshi.getText().equals(dataname)) {
                unit = holder.spUnit.getSelectedItem().toString();
            }
        }
        return unit;

    }

    /**
     * Like getGongShiInfo, but keys are "{数据_n}", values are "{id,tag,a}", and a missing unit tag
     * is sent as "0".
     */
    public Map<String, Object> getupdate_GongShiInfo() throws UnsupportedEncodingException {
        //获取公式里面带的数据信息
        Map<String, Object> map = new LinkedHashMap<>();
        int a = 0;
        String id = "";
        View mView;
        String tag;
        TreeFifthBean dataItem;
        for (int i = 1; i <= allViews.size(); i++) {
            mView = allViews.get(i - 1);
            dataItem = (TreeFifthBean) mView.getTag(TAG_BEAN);
            DataTypeViewHolder holder = (DataTypeViewHolder) mView.getTag(TAG_HODLER);
            if (dataItem != null) {
                a = App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(holder.spZhibiao.getSelectedItem().toString(), dataItem);
                id = dataItem.getID();
            }
            if (a == 0) {
                a = 1;
            }
            tag = (String) holder.spUnit.getTag();
            if (tag == null) {
                tag = "0";
            }
            map.put("{数据_" + i + "}", "{" + id + "," + tag + "," + a + "}");//不含图片的数据对象
        }
        return map;
    }


    /**
     * 生成动态对象。
     */
    public String getDatas(boolean is_choom, String audi, String tuXingID, String moudleid) throws UnsupportedEncodingException, JSONException {

        String tuli = ChartExtLineStyle;
        com.alibaba.fastjson.JSONArray tuliList = null;
        // Line styles are attached only for chart ids other than "8", and only when setLineSetting
        // has stored something.
        if (!tuXingID.equals("8")) {
            if (!tuli.equals("")) {//当为8时曲线属性为空
                tuliList = JSON.parseArray(tuli);
            }
        }
        JSONArray value = new JSONArray();
        if (chooseViews.size() > 0) {
            int size = chooseViews.size();
            View cs = null;
            int zhiBiaoId = 0;
            if (audi.equals("1")) {
                size = rootView.getChildCount(); //当为1时 所有的窗口都遍历
            }
            for (int i = 0; i < size; i++) {
                JSONObject allJsonObj = new JSONObject();
                if (is_choom) {
                    if (audi.equals("1")) {
                        cs = rootView.getChildAt(i);
                    } else {
                        cs = chooseViews.get(i);
                    }
                } else {
                    if (i == 0) {
                        cs = currentView;
                    }
                }
                TreeFifthBean _DtItem = (TreeFifthBean) cs.getTag(TAG_BEAN);
                DataTypeViewHolder _DTTypeViewHolder = (DataTypeViewHolder) cs.getTag(TAG_HODLER);
                String unitStr = _DTTypeViewHolder.spUnit.getSelectedItem().toString();
                if (_DTTypeViewHolder.spUnit.getSelectedItem().toString().equals("暂无")) {
                    unitStr = "";
                }
                String dataId = "";
                if (_DtItem != null) {
                    // For items with sub-data, DTIDSub is the part before the first comma of the
                    // first sub-item's ID in the local database.
                    if (_DtItem.getIsSubDatas().equals("1")) {
                        //预测数据只取一个数据
                        List<TreeSubDataBean> subdatas = dbHelper.getTreeSubDataBeans(_DtItem.getID());
                        TreeSubDataBean dataBean = subdatas.get(0);
                        dataId = subdatas.get(0).getID().split(",")[0];
                    } else {
                        dataId = "";
                    }
                }
                // The first entry always carries every field, with DataImage as the trend position
                // plus 1 and DataType as the indicator id, where 0 becomes 1.
                if (i == 0) {
                    if (_DtItem != null) {
                        zhiBiaoId = App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName("" + _DTTypeViewHolder.spZhibiao.getSelectedItem(), _DtItem);
                        if (zhiBiaoId == 0) {
                            zhiBiaoId = 1;
                        }
                        allJsonObj.put("DTID", _DtItem.getID());
                    } else {
                        allJsonObj.put("DTID", "0");
                    }
                    allJsonObj.put("DTIDSub", dataId);
                    Object unitTag = _DTTypeViewHolder.spUnit.getTag();
                    if (unitTag == null) {
                        unitTag = "0";
                    }
                    allJsonObj.put("unitconver", unitTag);
                    if (_DTTypeViewHolder.spUnit.getSelectedItem() == null) {
                        unitStr = "";
                    }
                    allJsonObj.put("unitstring", SystemUtil.encode2String(unitStr));
                    allJsonObj.put("DataImage", _DTTypeViewHolder.spQuShipic.getSelectedItemPosition() + 1);
                    allJsonObj.put("DataType", zhiBiaoId);
                    allJsonObj.put("zhou", _DTTypeViewHolder.cbRightRaixs.isChecked() ? "1" : "");
                    allJsonObj.put("LineTitle", SystemUtil.encode2String(_DTTypeViewHolder.tvTuli.getText().toString().trim()));
                    allJsonObj.put("GongshiID", _DTTypeViewHolder.getGongshiID() == null ? 0 : _DTTypeViewHolder.getGongshiID());

                } else {
                    if (!is_choom) {
                        allJsonObj.put("DTID", "0");
                        allJsonObj.put("DTIDSub", "0");
                        allJsonObj.put("DataType", "0");
                        allJsonObj.put("unitconver", "");
                        allJsonObj.put("unitstring", "");
                        allJsonObj.put("DataImage", "0");
                        allJsonObj.put("zhou", "0");
                        allJsonObj.put("LineTitle", "");
                        allJsonObj.put("GongshiID", 0);
                    } else {
                        // Later formula rows send GongshiID, unless it is "0", and DTID "0"
                        // without unit or indicator fields. Later ordinary rows send DTID,
                        // DTIDSub, the unit fields and DataType. Both kinds take DataImage from
                        // Constants.DATA_TYPE by the trend label.
                        if (_DTTypeViewHolder.getGongshiID() != null) {
                            if (!_DTTypeViewHolder.getGongshiID().equals("0")) {
                                allJsonObj.put("GongshiID", _DTTypeViewHolder.getGongshiID());
                            }
                            allJsonObj.put("DTID", "0");
                        } else {
                            if (_DtItem != null) {
                                allJsonObj.put("DTID", _DtItem.getID());
                                allJsonObj.put("GongshiID", 0);
                            }
                            allJsonObj.put("DTIDSub", dataId);
                            Object unitTag = _DTTypeViewHolder.spUnit.getTag();
                            if (unitTag == null) {
                                unitTag = "0";
                            }
                            allJsonObj.put("unitconver", unitTag);
                            if (_DTTypeViewHolder.spUnit.getSelectedItem() == null) {
                                unitStr = "";
                            }
                            allJsonObj.put("unitstring", SystemUtil.encode2String(unitStr));
                            allJsonObj.put("DataType", App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(_DTTypeViewHolder.spZhibiao.getSelectedItem().toString(), _DtItem));
                        }

                        allJsonObj.put("DataImage", Constants.DATA_TYPE.get(_DTTypeViewHolder.spQuShipic.getSelectedItem().toString()));
                        allJsonObj.put("zhou", _DTTypeViewHolder.cbRightRaixs.isChecked() ? "1" : "");
                        allJsonObj.put("LineTitle", SystemUtil.encode2String(_DTTypeViewHolder.tvTuli.getText() + ""));
                    }

                }
                // Selected is "1" only when this exact view object is in chooseViews.
                if (audi.equals("1")) {
                    String dataItem = "0";
                    for (int k = 0; k < chooseViews.size(); k++) {
                        if (cs == chooseViews.get(k)) {
                            dataItem = "1";
                        }
                    }
                    allJsonObj.put("Selected", dataItem);
                }
                if (tuliList != null) {
                    for (int q = 0; q < tuliList.size(); q++) {
                        com.alibaba.fastjson.JSONObject jsonObject2 = (com.alibaba.fastjson.JSONObject) tuliList.get(q);
                        // The style entry at index q is matched to the row at child index q.
                        if (cs == rootView.getChildAt(q)) {
                            allJsonObj.put("linestylewidth", jsonObject2.get("linestylewidth"));
                            allJsonObj.put("linestyletype", jsonObject2.get("linestyletype"));
                            allJsonObj.put("linestylelight", jsonObject2.get("linestylelight"));
                        }
                    }
                }
                value.put(allJsonObj);
            }
        }
        return value.toString();
    }

    /**
     * Returns the legend texts of checked rows in check order, or an empty list when nothing is
     * checked. setLineSetting matches styles against these texts.
     */
    public List getTuli() {
        int size;
        List list = new ArrayList();
        if (chooseViews.size() > 0) {
            size = chooseViews.size();
            for (int i = 0; i < size; i++) {
                View cs = chooseViews.get(i);
                DataTypeViewHolder _DTTypeViewHolder = (DataTypeViewHolder) cs.getTag(TAG_HODLER);
                list.add(_DTTypeViewHolder.tvTuli.getText() + "");
            }
        }
        return list;

    }

    /**
     * 重置 趋势图 当趋势图切换时候用 重置所有选中项为设置对应的图 和 全部不选中右轴
     */
    public void reset(int quShiType) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View view1 = rootView.getChildAt(i);
            System.out.println("********a=" + view1);
            DataTypeViewHolder _DTTypeViewHolder = new DataTypeViewHolder(view1);
            _DTTypeViewHolder.spQuShipic.setSelection(quShiType, true);
            _DTTypeViewHolder.cbRightRaixs.setChecked(false);
            View tag = (View) _DTTypeViewHolder.cbRightRaixs.getTag();
            tag.setTag(_DTTypeViewHolder);
        }
    }

    /**
     * 默认折线图的第一个
     *
     * @param pos
     */
    public void DefaultOne(int pos, int quShiType) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View view1 = rootView.getChildAt(i);
            DataTypeViewHolder _DTTypeViewHolder = new DataTypeViewHolder(view1);
            _DTTypeViewHolder.spQuShipic.setSelection(quShiType, true);
            _DTTypeViewHolder.cbRightRaixs.setChecked(false);
            System.out.println("选中的数量=" + chooseViews.size());
            if (chooseViews.size() > 1 || chooseViews.size() < 1) {
                if (i == 0) {
                    _DTTypeViewHolder.cbChoose.setChecked(true);
                } else {
                    _DTTypeViewHolder.cbChoose.setChecked(false);
                }
            }
            View tag = (View) _DTTypeViewHolder.cbRightRaixs.getTag();
            tag.setTag(_DTTypeViewHolder);
        }
    }

    /**
     * 默认平均折线图的第一个
     */
    public void AvgLineDefaultOne() {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View view1 = rootView.getChildAt(i);
            DataTypeViewHolder _DTTypeViewHolder = new DataTypeViewHolder(view1);
            if (chooseViews.size() > 1 || chooseViews.size() < 1) {
                if (i == 0) {
                    _DTTypeViewHolder.cbChoose.setChecked(true);
                } else {
                    _DTTypeViewHolder.cbChoose.setChecked(false);
                }
            }
            View tag = (View) _DTTypeViewHolder.cbRightRaixs.getTag();
            tag.setTag(_DTTypeViewHolder);
        }
    }

    /**
     * 清除所有缓存
     */
    public void clearData() {
        datas.clear();
        rightRaixsCount = 0;
        chooseViews.clear();
        allViews.clear();
        tuliStatus.clear();
        rootView.removeAllViewsInLayout();
    }

    /**
     * 曲线设置方法里面的方法
     *
     * @param tuli
     */
    public void setLineSetting(String tuli) {
        JSONArray array = new JSONArray();
        if (tuli != null && !tuli.equals("")) {
            com.alibaba.fastjson.JSONArray tuliList = JSON.parseArray(tuli);
            List list = getTuli();
            if (list != null) {
                com.alibaba.fastjson.JSONObject jo;
                for (int i = 0; i < tuliList.size(); i++) {
                    jo = (com.alibaba.fastjson.JSONObject) tuliList.get(i);
                    JSONObject jsonObject = new JSONObject();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        if (list.get(i1).equals(jo.get("DateStr"))) {
                            try {
                                jsonObject.put("linestylewidth", (String) jo.get("linestylewidth"));
                                jsonObject.put("linestylelight", (String) jo.get("linestylelight"));
                                jsonObject.put("linestyletype", (String) jo.get("linestyletype"));
                                jsonObject.put("DateStr", (String) jo.get("DateStr"));
                                array.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }
        }
        ChartExtLineStyle = array.toString();
    }

    /**
     * 曲线设置方法里面的方法
     */
    public String getLineSetting() {
        return ChartExtLineStyle;
    }

    class DataTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_del)
        public ImageView ivDel;
        @BindView(R.id.iv_choose)
        public CheckBox cbChoose;
        @BindView(R.id.tv_tableName)
        public TextView tvTableName;
        @BindView(R.id.sp_zhibiao)
        public Spinner spZhibiao;
        @BindView(R.id.sp_qushipic)
        public Spinner spQuShipic;
        @BindView(R.id.iv_right_raixs)
        public CheckBox cbRightRaixs;
        @BindView(R.id.sp_unit)
        public Spinner spUnit;
        @BindView(R.id.tv_update_rate)
        public TextView tvUpdateRate;
        @BindView(R.id.tv_tuli)
        EditText tvTuli;
        @BindView(R.id.btn_gongshi)
        public Button btn_gongshi;
        /**
         * Set only by addGongShiView, so it stays null for ordinary rows.
         */
        public String GongshiID;
        @BindView(R.id.data_source)
        public TextView data_source;
        //手机版的view
        public LinearLayout dataname;
        public LinearLayout content;
        /**
         * Kept so a new legend watcher replaces the old one rather than stacking on top of it.
         */
        public TextWatcher mTextWatcher;

        public DataTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if ("phone".equals("phone")) {
                content = (LinearLayout) view.findViewById(R.id.content);
                dataname = (LinearLayout) view.findViewById(R.id.dataname);
            }
        }

        public String getGongshiID() {
            return GongshiID;
        }

        public void setGongshiID(String gongshiID) {
            GongshiID = gongshiID;
        }

        @OnClick({R.id.iv_del, R.id.tv_tuli, R.id.btn_gongshi, R.id.dataname})
        public void onViewClicked(final View view) {
            switch (view.getId()) {
                // Appends this row's "{数据n}" label to the trimmed text of the host's formula
                // editor and puts the cursor at the end.
                case R.id.btn_gongshi:
                    etGongshiText = mView.getEtGongshi().getText().toString().trim();
                    mView.getEtGongshi().setText(etGongshiText + btn_gongshi.getText());
                    mView.getEtGongshi().setSelection(mView.getEtGongshi().length());
                    break;
                // Deleting a row removes its style entry, its tuliStatus entry and its view. If
                // the row was checked, it also drops the row from the check lists and, when its
                // right axis was on, from rightRaixsCount. Remaining rows are then relabelled,
                // styles saved, titles requested again, and backgrounds recoloured.
                case R.id.iv_del:
                    com.alibaba.fastjson.JSONArray tuliList = null;
                    if (ChartExtLineStyle != "") {
                        tuliList = JSON.parseArray(ChartExtLineStyle);
                    }
                    // The style entry is removed at the same index as the deleted row, matching
                    // the index pairing getDatas uses.
                    for (int q = 0; q < rootView.getChildCount(); q++) {
                        if (tuliList != null && tuliList.size() > q) {
                            if (rootView.getChildAt(q).equals(view.getTag())) {
                                tuliList.remove(tuliList.get(q));
                            }
                        }
                    }
                    // The index must be read before removeView, because indexOfChild no longer
                    // finds the row once it is detached.
                    tuliStatus.remove(rootView.indexOfChild((View) view.getTag()));
                    rootView.removeView((View) view.getTag());
                    if (chooseViews.contains(view.getTag())) {
                        View currentView = (View) view.getTag();
                        DataTypeViewHolder holder = (DataTypeViewHolder) currentView.getTag(TAG_HODLER);
                        boolean checked = holder.cbRightRaixs.isChecked();
                        if (checked) {
                            rightRaixsCount--;
                        }
                        chooseViews.remove(view.getTag());
                        allViews.remove(view.getTag());
                    }
                    for (int i = 0; i < rootView.getChildCount(); i++) {
                        View view1 = rootView.getChildAt(i);
                        setGongshi(view1, i);
                    }
                    if (ChartExtLineStyle != "") {
                        ChartExtLineStyle = tuliList.toJSONString();
                    }
                    try {
                        gettuli();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (int j = 0; j < rootView.getChildCount(); j++) {
                        // Even indexes get the coloured background and odd ones none.
                        if (j == 0 || j % 2 == 0) {
                            rootView.getChildAt(j).setBackgroundColor(view.getResources().getColor(R.color.bg_color_show_data));
                        } else {
                            rootView.getChildAt(j).setBackground(null);
                        }
                    }
                    break;
                // Makes the legend editable, focuses it and opens the keyboard. The watcher marks
                // this row's tuliStatus "1" after any change, so later title replies no longer
                // overwrite the user's text.
                case R.id.tv_tuli:
                    tvTuli.setFocusable(true);
                    tvTuli.setFocusableInTouchMode(true);
                    tvTuli.requestFocus();
                    tvTuli.requestFocusFromTouch();
                    InputMethodManager imm = ((InputMethodManager) tvTuli.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.showSoftInput(tvTuli, 0);
                    if (mTextWatcher != null) {
                        tvTuli.removeTextChangedListener(mTextWatcher);
                    }
                    final String[] oldtuli1 = {""};
                    mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                            oldtuli1[0] = s.toString();
                            Log.d("文本改变了：", "您正在输入......\n" +
                                    "当前光标处在第 " + start + " 个位置\n" +
                                    "您选择处理了 " + count + " 个字符\n" +
                                    "您这次输入的词语有 " + after + " 个字符" + s);
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                            Log.d("文本改变后：", "您正在输入......\n" +
                                    "当前光标处在第 " + start + " 个位置\n" +
                                    "您选择处理了 " + before + " 个字符\n" +
                                    "您这次输入的词语有 " + count + " 个字符");
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            Log.d("文本输出了：", s + "");
                            for (int i = 0; i < rootView.getChildCount(); i++) {
                                // The clicked view is this legend field, so only its own row is
                                // marked.
                                if (((DataTypeViewHolder) rootView.getChildAt(i).getTag(TAG_HODLER)).tvTuli == view) {
                                    tuliStatus.set(i, "1");
                                }
                            }
                        }
                    };
                    tvTuli.addTextChangedListener(mTextWatcher);
                    break;
                // Tapping the name bar expands or collapses the row's content section.
                case R.id.dataname:
                    if ("phone".equals("phone")) {
                        if (content.getVisibility() == View.GONE) {
                            content.setVisibility(View.VISIBLE);
                        } else {
                            content.setVisibility(View.GONE);
                        }
                    }

                    break;
            }
        }

    }
}
