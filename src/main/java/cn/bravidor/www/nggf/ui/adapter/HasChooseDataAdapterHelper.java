/*
 * Builds and manages rows of a data-selection list inside a given ViewGroup, one inflated row per
 * tree bean, each with indicator and chart-shape spinners. setData adds a row for a fresh pick,
 * and setCommonData rebuilds rows from a saved chart. Each row stores its holder and bean as keyed
 * view tags. The helper itself listens to every row's choose and right-axis boxes: choose boxes
 * maintain chooseViews up to a cap, and right-axis boxes are coordinated according to the chart
 * mode. getDatas turns the chosen rows into a JSON array string, and clearData resets all of this
 * state, including the static BaseActivity.fifthBeans list that rows append to.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.contact.HomeContact;
import cn.bravidor.www.nggf.model.bean.MyData;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HasChooseDataAdapterHelper implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "HasChooseDataAdapterHel";
    private static final String CHECK = "1";
    /**
     * Key under which each row view stores its DataTypeViewHolder, so listeners can reach a row's
     * widgets from the row view.
     */
    private static final int TAG_HODLER = R.id.tag_holder;
    /**
     * Key under which each row view stores the TreeFifthBean it was built from, which getDatas
     * reads back.
     */
    private static final int TAG_BEAN = R.id.tag_fifthbean;
    /**
     * Cap on the number of rows whose choose box can be checked at once.
     */
    private static final int MAXDATA = App.MaxLineNum;
    private List<TreeFifthBean> datas;
    private LayoutInflater inflater;
    /**
     * Initial checked state given to a new row's choose box; setData and setCommonData set it
     * before adding rows.
     */
    private boolean isChoose;
    private String chooseSubDataId;
    private int chooseSubDataPosition;
    private ViewGroup rootView;

    /**
     * Row views whose choose box is checked, in check order; getDatas and both axis modes read
     * this list.
     */
    private List<View> chooseViews;
    /**
     * Count of chosen rows with the right-axis box checked, kept by setLiangZhouXianTu and by row
     * deletion.
     */
    private int rightRaixsCount = 0;
    /**
     * Most recently inflated row, which getDatas uses as the only real entry when all is false.
     */
    private View currentView;
    private GreenDaoHelper dbHelper;
    private HomeContact.View mView;


    /**
     * All three arguments are stored as given; rows are added as children of rootView, dbHelper
     * resolves saved IDs to names, and mView supplies the current chart mode.
     */
    public HasChooseDataAdapterHelper(ViewGroup rootView, GreenDaoHelper dbHelper, HomeContact.View mView) {
        this.rootView = rootView;
        this.dbHelper = dbHelper;
        this.mView = mView;
        _init();
    }


    private void _init() {
        datas = new ArrayList<>();
        inflater = (LayoutInflater) App.getInstance().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chooseViews = new ArrayList<>();
    }

    /**
     * Each bean gets its own row, and its position among rootView's children selects which saved
     * slot of commonDataBean fills it.
     */
    private void addCommonDataViews(List<TreeFifthBean> fifthBeans, TreeCommonDataBean commonDataBean) throws UnsupportedEncodingException {
        addLastData();
        for (int i = 0; i < fifthBeans.size(); i++) {
            addOrdView(fifthBeans.get(i), commonDataBean);
        }
    }

    private void addOrdView(TreeFifthBean fifthBean, TreeCommonDataBean commonDataBean) throws UnsupportedEncodingException {
        // Every added bean is also appended to the static list shared through BaseActivity, which
        // clearData empties.
        BaseActivity.fifthBeans.add(fifthBean);
        // Comparing two different literals is always false, so the phone row layout is the one
        // inflated.
        if ("phone".equals("pad")) {
            currentView = inflater.inflate(R.layout.item_condition_gzj_view, null, false);
        } else {
            currentView = inflater.inflate(R.layout.item_condition_gzj_view_phone, null, false);
        }

        rootView.addView(currentView, rootView.getChildCount());
        // The row index passed on is the new child's position, for example 0 for the first row in
        // an empty container; indices above 3 match no saved slot below.
        setViewValue(currentView, fifthBean, commonDataBean, rootView.getChildCount() - 1);
    }

    private void setViewValue(View currentView, TreeFifthBean fifthBean, TreeCommonDataBean commonDataBean, int chooseCount) throws UnsupportedEncodingException {
        // The tags must be set before the listeners are attached, because setChoose and the axis
        // handlers read them when a box changes.
        HasChooseDataAdapterHelper.DataTypeViewHolder mHolder = new HasChooseDataAdapterHelper.DataTypeViewHolder(currentView);
        //标记视图持有对象
        currentView.setTag(TAG_HODLER, mHolder);
        //标记基础数据对象
        currentView.setTag(TAG_BEAN, fifthBean);
        if (null != chooseSubDataId && !chooseSubDataId.equals("")) {

        }
        mHolder.tvTableName.setText(fifthBean.getDtname());
        mHolder.tvUpdateRate.setText(Constants.DATA_YMD.get(fifthBean.getDtymd()));
        mHolder.cbChoose.setTag(currentView);
        mHolder.ivDel.setTag(currentView);
        mHolder.cbRightRaixs.setTag(currentView);
        mHolder.ivDel.setTag(currentView);

        // Both boxes share this helper as listener, and onCheckedChanged tells them apart by view
        // id.
        mHolder.cbChoose.setOnCheckedChangeListener(this);
        mHolder.cbRightRaixs.setOnCheckedChangeListener(this);

        _initQuShiTu(mHolder.spQuShipic);
        _initZhiBiaoSp(mHolder, fifthBean);

        // Checking the box fires setChoose, which adds the row to chooseViews; when four rows are
        // already chosen, the row stays unchecked.
        if (chooseViews.size() < 4) {
            mHolder.cbChoose.setChecked(isChoose);
        }

        //获取保存数据的具体变量的值
        if (null != commonDataBean) {
            // A saved bean restores the spinners and axis box from its slot, while a fresh pick
            // only sets the shape from the current chart mode.
            setCommonDataValue(commonDataBean, mHolder, chooseCount, fifthBean);
        } else if (null != fifthBean) {
            setOrdViewValue(fifthBean, mHolder);
        }
    }

    private void setOrdViewValue(TreeFifthBean fifthBean, DataTypeViewHolder mHolder) {
        // The shape position is one past the chart mode position, for example mode 2 gives shape
        // 3.
        mHolder.spQuShipic.setSelection(mView.getTuiShiSelectPosition() + 1);
    }

    /**
     * setZhiBiao sets the shape spinner first, and setQuShiTuValue then overrides it, so the
     * 0-to-1 rule of setQuShiTuValue wins.
     */
    private void setCommonDataValue(TreeCommonDataBean commonDataBean, DataTypeViewHolder mHolder, int chooseCount, TreeFifthBean fifth) throws UnsupportedEncodingException {
        //根据根据基础数据的值设置展示数据的类型
        setZhiBiao(commonDataBean, fifth, mHolder, chooseCount);
        //根据根据基础数据的值设置展示曲线图的样式
        setQuShiTuValue(commonDataBean, null, mHolder, chooseCount);
        if (commonDataBean instanceof MyData) {
            setMyDataValue((MyData) commonDataBean, mHolder, chooseCount);
        }
    }

    /**
     * For slots 1 to 3, a stored ID of "0" leaves the row as built; slot 0 is always resolved
     * through dbHelper.
     */
    private void setMyDataValue(MyData myData, DataTypeViewHolder mHolder, int chooseCount) {
        switch (chooseCount) {
            case 0:
                // The saved ID is resolved to a bean through the database to show its name, and
                // the matching zhou flag equal to "1" checks the right-axis box.
                mHolder.tvTableName.setText(dbHelper.getTreeFifthBean(myData.getDTID1()).getDtname());
                mHolder.cbRightRaixs.setChecked(myData.getZhou1().equals(CHECK));
                break;
            case 1:
                if (!myData.getDTID2().equals("0")) {
                    mHolder.tvTableName.setText(dbHelper.getTreeFifthBean(myData.getDTID2()).getDtname());
                    mHolder.cbRightRaixs.setChecked(myData.getZhou2().equals(CHECK));
                }
                break;
            case 2:
                if (!myData.getDTID3().equals("0")) {
                    mHolder.tvTableName.setText(dbHelper.getTreeFifthBean(myData.getDTID3()).getDtname());
                    mHolder.cbRightRaixs.setChecked(myData.getZhou3().equals(CHECK));
                }
                break;
            case 3:
                if (!myData.getDTID4().equals("0")) {
                    mHolder.tvTableName.setText(dbHelper.getTreeFifthBean(myData.getDTID4()).getDtname());
                    mHolder.cbRightRaixs.setChecked(myData.getZhou4().equals(CHECK));
                }
                break;
        }
    }

    /**
     * Slot 0 takes the first of eight type flags equal to "1", in order, to pick indicator
     * positions 0 to 7; if none is set, the indicator selection is left alone. Other slots map
     * their stored type value through the menu tree helper.
     */
    private void setZhiBiao(TreeCommonDataBean dataBean, TreeFifthBean fifthBean, DataTypeViewHolder mHolder, int chooseCount) throws UnsupportedEncodingException {
        if (null != dataBean) {
            if (chooseCount == 0) {
                if (dataBean.getData1Type1().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(0);
                } else if (dataBean.getData1Type2().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(1);
                } else if (dataBean.getData1Type3().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(2);
                } else if (dataBean.getData1Type4().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(3);
                } else if (dataBean.getData1Type5().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(4);
                } else if (dataBean.getData1Pre().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(5);
                } else if (dataBean.getData1AddSub().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(6);
                } else if (dataBean.getData1AddSubHundCore().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(7);
                }
                // Stored image numbers count from 1 and spinner positions from 0, so image "2"
                // selects position 1.
                mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData1Image()) - 1);
            } else if (chooseCount == 1) {
                mHolder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(dataBean.getData2Type(), fifthBean));
                mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData2Image()) - 1);
            } else if (chooseCount == 2) {
                mHolder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(dataBean.getData3Type(), fifthBean));
                mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData3Image()) - 1);
            } else if (chooseCount == 3) {
                mHolder.spZhibiao.setSelection(App.getAppComponent().getMenuTreeHelper().getZhiBiaoPoistionByValue(dataBean.getData4Type(), fifthBean));
                mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData4Image()) - 1);
            }
        } else {
            // Without saved data, the bean's own flags pick positions 1 to 7, and position 8 is
            // the fallback when no flag equals "1".
            if (null != fifthBean) {
                if (fifthBean.getIsData2().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(1);
                } else if (fifthBean.getIsData3().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(2);
                } else if (fifthBean.getIsData4().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(3);
                } else if (fifthBean.getIsData5().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(4);
                } else if (fifthBean.getIsPreData().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(5);
                } else if (fifthBean.getIsAddSubData().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(6);
                } else if (fifthBean.getIsAddSubHundCore().equals(CHECK)) {
                    mHolder.spZhibiao.setSelection(7);
                } else {
                    mHolder.spZhibiao.setSelection(8);
                }
            }
        }
    }


    /**
     * 恢复曲线图的样式
     *
     * @param dataBean
     * @param fifthBean
     * @param mHolder
     * @param choiseCount
     */
    public void setQuShiTuValue(TreeCommonDataBean dataBean, TreeFifthBean fifthBean, DataTypeViewHolder mHolder, int choiseCount) {
        // Only slots 0 to 3 are handled. A parsed image of 0 selects position 1, and any other n
        // selects n-1; for example "3" selects 2. The second argument to setSelection animates the
        // change.
        if (null != dataBean) {
            switch (choiseCount) {
                case 0:
                    mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData1Image()) == 0 ? 1 : SystemUtil.Str2Int(dataBean.getData1Image()) - 1, true);
                    break;
                case 1:
                    mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData2Image()) == 0 ? 1 : SystemUtil.Str2Int(dataBean.getData2Image()) - 1, true);
                    break;
                case 2:
                    mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData3Image()) == 0 ? 1 : SystemUtil.Str2Int(dataBean.getData3Image()) - 1, true);
                    break;
                case 3:
                    mHolder.spQuShipic.setSelection(SystemUtil.Str2Int(dataBean.getData4Image()) == 0 ? 1 : SystemUtil.Str2Int(dataBean.getData4Image()) - 1, true);
                    break;
            }
        }
    }


    /**
     * 展示数据的类型（原始类型，计算类型等等）
     *
     * @param mHolder
     * @param fifthBean
     */
    private void _initZhiBiaoSp(DataTypeViewHolder mHolder, TreeFifthBean fifthBean) throws UnsupportedEncodingException {
        // The indicator choices depend on the bean, so each row gets its own list from the menu
        // tree helper.
        _initSp(mHolder.spZhibiao, App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoSpItem(fifthBean));
    }

    /**
     * 曲线图的样式（曲线图，直方图等等）
     *
     * @param spQuShiTu
     */
    private void _initQuShiTu(Spinner spQuShiTu) {
        _initSp(spQuShiTu, App.getAppComponent().getCreatorHelper().multString2List(App.getAppComponent().getContext().getResources().getStringArray(R.array.array_date_pic_shape2)));
        spQuShiTu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected shape position is also kept as the spinner's plain tag.
                spQuShiTu.setTag(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A null list leaves the spinner untouched. An empty list gets one placeholder entry added to
     * the caller's own list, and the spinner is disabled.
     */
    private void _initSp(Spinner spinner, List<String> dataList) {
        if (dataList != null) {
            if (dataList.size() == 0) {
                dataList.add("暂无");
                spinner.setEnabled(false);
            } else {
                spinner.setEnabled(true);
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(App.getAppComponent().getContext(), R.layout.item_spinner, dataList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);
        }

    }

    /**
     * The row view comes from the box's tag set in setViewValue.
     */
    private void setChoose(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // When the cap is reached, the toast is shown and the box is unchecked again. That
            // uncheck re-enters here with isChecked false, and removing a view that was never
            // added leaves the list unchanged.
            if (chooseViews.size() == MAXDATA) {
                ToastUtil.showMsg_By_String(App.getAppComponent().getContext(), App.getAppComponent().getContext().getResources().getString(R.string.toast_error_1), Toast.LENGTH_SHORT);
                buttonView.setChecked(false);
            } else {
                chooseViews.add((View) buttonView.getTag());
            }
        } else {
            chooseViews.remove(buttonView.getTag());
        }

    }

    /**
     * 右排列轴
     *
     * @param buttonView
     * @param isChecked
     */
    private void setChooseAll(CompoundButton buttonView, boolean isChecked) {
        // Chart mode 2 groups right-axis boxes by shape, mode 3 limits how many can be on the
        // right, and any other mode leaves the boxes independent.
        switch (mView.getTuiShiSelectPosition()) {
            case 2:
                setZhuXianTu(buttonView, isChecked);
                break;
            case 3:
                setLiangZhouXianTu(buttonView, isChecked);
                break;
        }
    }

    /**
     * 主线图
     *
     * @param buttonView
     * @param isChecked
     */
    private void setZhuXianTu(CompoundButton buttonView, boolean isChecked) {
        // Rows form two groups: shape position 0, and any other shape. Chosen rows in the toggled
        // row's group follow its new state, and rows in the other group are unchecked. Each change
        // re-enters through onCheckedChanged, while a box already in the target state fires
        // nothing.
        View itemView = (View) buttonView.getTag();
        // Reads the row's holder from the keyed TAG_HODLER set in setViewValue.
        HasChooseDataAdapterHelper.DataTypeViewHolder itemHodler = (HasChooseDataAdapterHelper.DataTypeViewHolder) itemView.getTag(TAG_HODLER);
        if (chooseViews.contains(itemView)) {
            for (int i = 0; i < chooseViews.size(); i++) {
                View currentView = chooseViews.get(i);
                HasChooseDataAdapterHelper.DataTypeViewHolder currentHolder = (HasChooseDataAdapterHelper.DataTypeViewHolder) currentView.getTag(TAG_HODLER);
                if (itemHodler.spQuShipic.getSelectedItemPosition() != 0) {
                    if (currentHolder.spQuShipic.getSelectedItemPosition() != 0) {
                        currentHolder.cbRightRaixs.setChecked(isChecked);
                    } else {
                        currentHolder.cbRightRaixs.setChecked(false);
                    }
                } else {
                    if (currentHolder.spQuShipic.getSelectedItemPosition() == 0) {
                        currentHolder.cbRightRaixs.setChecked(isChecked);
                    } else {
                        currentHolder.cbRightRaixs.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * 两轴图
     *
     * @param buttonView
     * @param isChecked
     */
    private void setLiangZhouXianTu(CompoundButton buttonView, boolean isChecked) {
        // Once every checked row is on the right axis, all but the last in chooseViews are
        // unchecked. Those nested unchecks re-enter here and decrement the counter, so it is set
        // back to 1 afterward. Example: 3 rows all right gives 3 == 3, then nested calls 2, 1,
        // then reset to 1.
        // Only right-axis boxes of checked rows are counted.
        if (!chooseViews.contains(buttonView.getTag())) {
            return;
        }
        if (isChecked) {
            rightRaixsCount++;
        } else {
            rightRaixsCount--;
        }
        if (rightRaixsCount == chooseViews.size()) {
            for (int i = 0; i < chooseViews.size() - 1; i++) {
                View currentView = chooseViews.get(i);
                HasChooseDataAdapterHelper.DataTypeViewHolder currentHolder = (HasChooseDataAdapterHelper.DataTypeViewHolder) currentView.getTag(TAG_HODLER);
                currentHolder.cbRightRaixs.setChecked(false);
            }
            //将最后一位保留
            rightRaixsCount = 1;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both checkbox kinds in every row call this one method, so the view id is what routes the
        // event.
        switch (buttonView.getId()) {
            case R.id.iv_choose:
                setChoose(buttonView, isChecked);
                break;
            case R.id.iv_right_raixs:
                setChooseAll(buttonView, isChecked);
                break;
        }
    }

    /**
     * The row is built without saved data, so its spinners get defaults and its shape follows the
     * chart mode.
     */
    public void setData(TreeFifthBean fifthBean, int chooseSubDataPosition, String chooseSubDataId, boolean isChoose) throws UnsupportedEncodingException {
        datas.add(fifthBean);
        this.chooseSubDataPosition = chooseSubDataPosition;
        this.chooseSubDataId = chooseSubDataId;
        this.isChoose = isChoose;
        addOrdView(fifthBean, null);
    }

    /**
     * A row added this way always starts with its choose box checked, subject to the four-row
     * limit in setViewValue.
     */
    public void setData(TreeFifthBean fifthBean, int chooseSubDataPosition, String chooseSubDataId) throws UnsupportedEncodingException {
        addLastData();
        setData(fifthBean, chooseSubDataPosition, chooseSubDataId, true);
    }

    /**
     * 加载保存过的图表
     *
     * @param fifthBeans
     * @param commonDataBean
     */
    public void setCommonData(List<TreeFifthBean> fifthBeans, TreeCommonDataBean commonDataBean) throws UnsupportedEncodingException {
        // The caller's list object replaces datas, so later changes to datas, including the clear
        // in clearData, reach that list.
        this.datas = fifthBeans;
        this.isChoose = true;
        addCommonDataViews(fifthBeans, commonDataBean);
    }

    /**
     * Returns one JSON object per chosen row. With all true, each entry describes its own chosen
     * row. With all false, only the first entry is real and it describes currentView, the last
     * added row; every later entry holds "0" in all fields. For example, three chosen rows and all
     * false give one real entry and two zero entries. The method returns "[]" when nothing is
     * chosen.
     */
    public String getDatas(boolean all) throws UnsupportedEncodingException, JSONException {
        JSONArray jsonArray = new JSONArray();
        if (chooseViews.size() > 0) {
            //最终数据对象
            TreeFifthBean fifthBean = null;
            //根据所选视图的个数来设置最终数据对象（自己选择的数据）
            View v = null;
            for (int i = 0; i < chooseViews.size(); i++) {
                JSONObject itemJson = new JSONObject();
                //如果选择了所有的数据，将所有的数据添加进入
                if (all) {
                    v = chooseViews.get(i);
                } else {
                    //只选择自己的数据，将自己的数据放进去
                    if (0 == i) {
                        // v is assigned only at i == 0, so later iterations reuse currentView, but
                        // those iterations take the zero branch anyway.
                        v = currentView;
                    }
                }
                //获取数据对象
                fifthBean = (TreeFifthBean) v.getTag(TAG_BEAN);
                //获取控件视图对象
                HasChooseDataAdapterHelper.DataTypeViewHolder mHolder = (HasChooseDataAdapterHelper.DataTypeViewHolder) v.getTag(TAG_HODLER);
                if (i == 0) {
                    //第一列展示数据的设置
                    int type = App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(mHolder.spZhibiao.getSelectedItem().toString(), fifthBean);
                    itemJson.put("DTID", fifthBean.getID());
                    itemJson.put("DTIDSub", "");
                    // The first entry stores the shape as position plus 1, for example position 0
                    // gives 1, and its DataType is 1 only when the helper returns 1, otherwise 0.
                    itemJson.put("DataImage", mHolder.spQuShipic.getSelectedItemPosition() + 1);
                    itemJson.put("DataType", type == 1 ? 1 : 0);
                    itemJson.put("zhou", mHolder.cbRightRaixs.isChecked() ? CHECK : "");
                } else if (all) {
                    //只有选择全部图表才将图表数据放入
                    itemJson.put("DTID", fifthBean.getID());
                    itemJson.put("DTIDSub", "");
                    itemJson.put("DataType", App.getAppComponent().getMenuTreeHelper().getFirstLineZhiBiaoName(mHolder.spZhibiao.getSelectedItem().toString(), fifthBean));
                    // Later entries look up the shape's display text in Constants.DATA_TYPE
                    // instead of using the position.
                    itemJson.put("DataImage", Constants.DATA_TYPE.get(mHolder.spQuShipic.getSelectedItem().toString()));
                    itemJson.put("zhou", mHolder.cbRightRaixs.isChecked() ? CHECK : "");
                } else {
                    itemJson.put("DTID", "0");
                    itemJson.put("DTIDSub", "0");
                    itemJson.put("DataType", "0");
                    itemJson.put("DataImage", "0");
                    itemJson.put("zhou", "0");
                }
                jsonArray.put(itemJson);
            }
        }
        return jsonArray.toString();
    }

    /**
     * Puts every row's shape spinner at posttion and unchecks its right-axis box, which fires the
     * listeners. Each row's plain tag becomes a freshly bound holder.
     */
    public void reset(int posttion) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            HasChooseDataAdapterHelper.DataTypeViewHolder mHolder = new HasChooseDataAdapterHelper.DataTypeViewHolder(rootView.getChildAt(i));
            mHolder.spQuShipic.setSelection(posttion, true);
            mHolder.cbRightRaixs.setChecked(false);
            // The row view is taken from the right-axis box's tag set in setViewValue. The plain
            // tag written here is separate from the keyed TAG_HODLER tag, which listeners still
            // read.
            View itemView = (View) mHolder.cbRightRaixs.getTag();
            itemView.setTag(mHolder);
        }
    }

    /**
     * Inner, not static, so its click handler can reach rootView and chooseViews of the owning
     * helper; the widget fields are filled by the generated ButterKnife binding.
     */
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
        @BindView(R.id.data_source)
        public TextView data_source;

        public DataTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_del})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_del:
                    // The delete icon's tag is its row view, set in setViewValue, so removing it
                    // drops the whole row from the container.
                    rootView.removeView((View) view.getTag());
                    if (chooseViews.contains(view.getTag())) {
                        HasChooseDataAdapterHelper.DataTypeViewHolder holder = (HasChooseDataAdapterHelper.DataTypeViewHolder) ((View) view.getTag()).getTag(TAG_HODLER);
                        // Checking the box before removal keeps rightRaixsCount equal to the
                        // number of chosen rows on the right axis.
                        if (holder.cbRightRaixs.isChecked()) {
                            rightRaixsCount--;
                        }
                        chooseViews.remove(view.getTag());
                    }
                    break;
            }
        }

        @Override
        public String toString() {
            // Joins the selected indicator, shape and unit items, with one space and then two.
            return spZhibiao.getSelectedItem().toString() + " " + spQuShipic.getSelectedItem().toString() + "  " + spUnit.getSelectedItem().toString();
        }
    }

    private void addLastData() {

    }

    /**
     * Must run before rebuilding a chart, since rows, chosen views, the right-axis count and the
     * shared static bean list all persist between setData calls.
     */
    public void clearData() {
        datas.clear();
        BaseActivity.fifthBeans.clear();
        rightRaixsCount = 0;
        chooseViews.clear();
        rootView.removeAllViews();
    }
}
