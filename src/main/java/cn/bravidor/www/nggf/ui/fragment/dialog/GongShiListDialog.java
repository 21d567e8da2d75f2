/*
 * Shows a picker dialog of formulas held in a GongShiBean: a left list of all results and a right
 * list with the details of the selected one, plus a title and editable formula, name and unit
 * fields. onCreateDialog inflates the layout, binds the views, reads the bean from the arguments
 * and then builds the left and right lists, in that order, because both lists read gongShiBean.
 * Clicking a left row loads that result into the right list and the title. The host gets results
 * through three callbacks: OK returns the checked rows, delete returns the ID once the user
 * confirms, and save returns the edited values. refresh swaps in a new bean and rebuilds only the
 * left list.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.ui.adapter.v2.GongShiAdapter;
import cn.bravidor.www.nggf.ui.adapter.v2.GongShiDetailAdapter;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GongShiListDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the default view so that the content given to the AlertDialog in onCreateDialog
        // is what appears.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the builder attaches the view through setView.
        View view = inflater.inflate(R.layout.dialog_gongshilist_choose, null);
        builder.setView(view);

        // Binding has to come before the init calls, since they all use the bound views.
        unbinder = ButterKnife.bind(this, view);

        // The arguments must be set; getArguments() is dereferenced directly.
        _initData();
        _initAdapter();
        _initRightAdapter();

        return builder.create();
    }

    private void _initData() {
        // The value under "gongshi" must be a GongShiBean; if it is absent the field stays null
        // and the right list is left empty.
        gongShiBean = (GongShiBean) getArguments().getSerializable("gongshi");
    }

    /**
     * Must be called after the dialog is created, because it touches bound views; the right list
     * keeps showing the earlier selection, and the title is copied from the name field rather than
     * decoded from the new bean.
     */
    public void refresh(GongShiBean gongShiBean) {
        _initData(gongShiBean);
        _initAdapter();
        rightName.setText(up_gongshi_name.getText());
    }

    public void _initData(GongShiBean gongShiBean) {
        this.gongShiBean = gongShiBean;
    }

    /**
     * 初始化公式列表Adapter
     */
    private void _initAdapter() {

        // A new adapter is built on every call, so any check state from a previous adapter is
        // dropped on refresh.
        gongShiAdapter = new GongShiAdapter(getContext());
        xrv_gongshi.setRefreshProgressStyle(22);
        xrv_gongshi.setLoadingMoreProgressStyle(7);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Removes the previous divider before adding a new one, so repeated refresh calls do not
        // stack dividers.
        if (decoration != null) {
            xrv_gongshi.removeItemDecoration(decoration);
        }
        decoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        xrv_gongshi.addItemDecoration(decoration);
        xrv_gongshi.setLayoutManager(layoutManager);
        xrv_gongshi.setAdapter(gongShiAdapter);
        xrv_gongshi.setRefreshProgressStyle(22); // 刷新动画
        // Paging and pull-to-refresh are turned off because the list comes entirely from the bean.
        xrv_gongshi.setLoadingMoreEnabled(false);
        xrv_gongshi.setPullRefreshEnabled(false);
        gongShiAdapter.setDatas(gongShiBean);
        _setListener(gongShiAdapter);
    }

    /**
     * Adpater对应的Listener
     */
    private void _setListener(final GongShiAdapter gongShiAdapter) {
        // A click shows the chosen ResultsBean in the right list and its decoded name in the
        // title, and records the position.
        gongShiAdapter.setOnItemClickListener(new GongShiAdapter.OnItemClickListener() {
            @Override
            public void onGongShiItemClick(int position, Object item) {
                // The item must be a GongShiBean.ResultsBean, or the cast throws.
                gongShiDetailAdapter.setData(((GongShiBean.ResultsBean) item));
                gongShiDetailAdapter.notifyDataSetChanged();


                setTitleName(gongShiBean, position);
                selectedIndex = position;
                if ("phone".equals("pad")) {
                    ID = ((GongShiBean.ResultsBean) item).getID();
                    setGongShiInfo(gongShiBean, position);
                    data = null;
                    data = new LinkedHashMap<String, Object>();
                    try {
                        data = getupdate_GongShiInfo(position);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Deletion goes through a confirmation dialog before anything is removed.
        gongShiAdapter.setOnDeleteClickListener(new GongShiAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String ID, int position) {
                showDelGongShiDialog(ID, position);
            }
        });
        gongShiAdapter.setSaveClickListener(new GongShiAdapter.OnSaveClickListener() {
            @Override
            public void onSaveClick(String mingcheng, int type, String ID, String name, String unit) {
                // Passes the adapter's values by position into the host's (ID, name, unit,
                // gongshi, dialog) signature; type is dropped and the dialog argument is null.
                saveListener.onSaveClick(mingcheng,ID,name,unit,null);
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before OK is pressed; it receives the adapter's checked
                // rows, and then the dialog closes.
                listener.onClick(gongShiAdapter.getCheckData());
                dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save does nothing until data has been filled by getupdate_GongShiInfo.
                if (data!=null){
                Iterator<String> iterator = data.keySet().iterator();
                String dataName;
                String gongshi=up_gongshi.getText().toString().trim();
                int index = 0;
                // The first placeholder is the text up to the first '}' plus '}', e.g. "{数据_1}*2"
                // gives "{数据_1}"; if that key is not in data the lookup is null and the split
                // throws.
                dataName = up_gongshi.getText().toString().split("\\}")[index]+"}";
                // Field 4 of the spec "{did,sid,datatype,unitconver,unitstring}" is "unitstring}",
                // so splitting on '}' leaves the unit, e.g. "kWh}" gives "kWh".
                String[] split = ((String)data.get(dataName)).split(",")[4].split("\\}");
                try {
                    up_gongshi_unit.setText(SystemUtil.decode2String(split[0]));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Replaces every placeholder with its full spec, e.g. "{数据_1}*2" becomes
                // "{d1,s1,t1,c1,kWh}*2".
                while (iterator.hasNext()){
                    dataName= (String) iterator.next();
                    gongshi=gongshi.replace(dataName,(String)data.get(dataName));
                }
                // Sends the selected ID, the trimmed name and unit, the expanded formula and this
                // dialog.
                saveListener.onSaveClick(ID,up_gongshi_name.getText().toString().trim(),
                        up_gongshi_unit.getText().toString().trim(),gongshi,GongShiListDialog.this);
            }}});
    }

    /**
     * On confirm, the host is told first and then the row at the captured position is removed from
     * the adapter; cancel does nothing.
     */
    private void showDelGongShiDialog(final String ID, final int position) {
        builer = new AlertDialog.Builder(getActivity());
        builer.setMessage(getResources().getString(R.string.dialog_delgongshi)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteListener.onDeleteClick(ID);
                gongShiAdapter.removeData(position);
            }
        }).setNegativeButton("取消", null);
        AlertDialog mGoDestroyDialog = builer.create();
        mGoDestroyDialog.show();
    }

    /**
     * Builds an ordered map from placeholder to spec for each detail of the result at position,
     * numbered from 1; two details give "{数据_1}" and "{数据_2}". The position must be valid or get
     * throws IndexOutOfBoundsException.
     */
    public Map<String, Object> getupdate_GongShiInfo(int position) throws UnsupportedEncodingException {
        Map<String, Object> data = new LinkedHashMap<>();
        int size = gongShiBean.getResults().get(position).getDetails().size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            index = i + 1;
            String did = gongShiBean.getResults().get(position).getDetails().get(i).getDid();
            String sid = gongShiBean.getResults().get(position).getDetails().get(i).getSid();
            String datatype = gongShiBean.getResults().get(position).getDetails().get(i).getDatatype();
            String unitstring = gongShiBean.getResults().get(position).getDetails().get(i).getUnitstring();
            String unitconver = gongShiBean.getResults().get(position).getDetails().get(i).getUnitconver();
            data.put("{数据_"+index+"}", "{" + did + "," + sid + "," + datatype + "," + unitconver + "," + unitstring + "}");
        }
        return data;
    }

    /**
     * 初始化右侧公式列表适配器
     */
    private void _initRightAdapter() {

        // Set up the same way as the left list, but its decoration is added only once, because
        // this runs only from onCreateDialog.
        gongShiDetailAdapter = new GongShiDetailAdapter(getContext());
        xrv_gongshidetail.setRefreshProgressStyle(22);
        xrv_gongshidetail.setLoadingMoreProgressStyle(7);
        rightLayoutManager = new LinearLayoutManager(getActivity());
        rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rightDecoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        xrv_gongshidetail.addItemDecoration(rightDecoration);
        xrv_gongshidetail.setLayoutManager(rightLayoutManager);
        xrv_gongshidetail.setAdapter(gongShiDetailAdapter);
        xrv_gongshidetail.setRefreshProgressStyle(22); // 刷新动画
        xrv_gongshidetail.setLoadingMoreEnabled(false);
        xrv_gongshidetail.setPullRefreshEnabled(false);

        // Starts on the first result; a null bean or empty results leave the right list, fields
        // and title unset.
        if (gongShiBean != null && gongShiBean.getResults().size() > 0) {
            gongShiDetailAdapter.setData(gongShiBean.getResults().get(0));
            setGongShiInfo(gongShiBean, 0);
            if ("phone".equals("pad")) {
                ID = gongShiBean.getResults().get(0).getID();
                data = new LinkedHashMap<String, Object>();
                try {
                    data = getupdate_GongShiInfo(0);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            setTitleName(gongShiBean, 0);
        }

        if ("phone".equals("pad")) {
            setRightListener(gongShiDetailAdapter);
        }

    }

    /**
     * 设置右侧公式列表对应的Listener
     *
     * @param allGongShiDetailAdapter
     */
    private void setRightListener(GongShiDetailAdapter allGongShiDetailAdapter) {
        if ("phone".equals("pad") && allGongShiDetailAdapter != null) {
            // Appends the clicked detail's text to the end of the formula field.
            allGongShiDetailAdapter.setOnClickListener(new GongShiDetailAdapter.OnClickListener() {
                @Override
                public void onDetailClick(String gongshi) {
                    up_gongshi.getText().append(gongshi);
                }
            });
        }
    }

    /**
     * 设置右侧公式名称
     *
     * @param gongShiBean
     */
    private void setTitleName(GongShiBean gongShiBean, int i) {
        try {
            // Names are stored encoded and decoded for display; on UnsupportedEncodingException
            // the title keeps its old text and the trace is printed.
            rightName.setText(SystemUtil.decode2String(gongShiBean.getResults().get(i).getName()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the formula, name and unit fields from the result at position, each decoded; if
     * decoding throws partway, the fields already set keep their new values.
     */
    private void setGongShiInfo(final GongShiBean gongShiBean, final int position) {

        try {
            up_gongshi.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getShowGS()));
            up_gongshi_name.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getName()));
            up_gongshi_unit.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getUnit()));
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_ID,gongShiBean.getResults().get(position).getID());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        // Clearing these window flags lets the EditTexts take focus and show the soft keyboard,
        // and the soft-input mode opens the keyboard when the dialog appears.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Runs after super.onStart, so the dialog window exists; it fills the width and has a
        // fixed height of 1000 pixels.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (1000));
    }

    /**
     * Package-private so the generated binding class can assign the views.
     */
    @BindView(R.id.xrv_gongshi)
    XRecyclerView xrv_gongshi;
    @BindView(R.id.xrv_gongshidetail)
    XRecyclerView xrv_gongshidetail;
    @BindView(R.id.tv_gongshi_name)
    TextView rightName;
    @BindView(R.id.tv_gssure)
    Button tv_ok;
    @BindView(R.id.tv_gscancel)
    Button tv_cancle;
    @BindView(R.id.up_gongshi)
    EditText up_gongshi;
    @BindView(R.id.up_gongshi_unit)
    EditText up_gongshi_unit;
    @BindView(R.id.up_gongshiName)
    EditText up_gongshi_name;
    @BindView(R.id.btn_save)
    Button btn_save;

    private AlertDialog.Builder builer;
    private Unbinder unbinder;
    private GongShiBean gongShiBean;
    private GongShiAdapter gongShiAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerViewDividerItemDecoration decoration;
    /**
     * Position of the last clicked left row.
     */
    private int selectedIndex;
    private GongShiDetailAdapter gongShiDetailAdapter;
    private GongShiBean.ResultsBean gongShiDetailBean;
    private LinearLayoutManager rightLayoutManager;
    private RecyclerViewDividerItemDecoration rightDecoration;
    private onClickListener listener;
    private GongShiListDialog gongshiDialog =null;
    private OnDeleteClickListener deleteListener;
    private OnSaveClickListener saveListener;
    /**
     * ID of the selected result, sent with save.
     */
    public String ID;
    /**
     * Map from placeholder to detail spec used by save; null until it is built.
     */
    private Map<String, Object> data;
    private Bundle bundle;
    public final static String BUNDLE_ID="ID";

    /**
     * Receives the checked results when OK is pressed.
     */
    public interface onClickListener {
        void onClick(List<GongShiBean.ResultsBean> resultsBeen);
    }

    public void setonClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the ID of a result once its deletion is confirmed.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(String ID);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Used both by the adapter's per-row save and by the save button.
     */
    public interface OnSaveClickListener {
        void onSaveClick(String ID, String name, String unit, String gongshi, GongShiListDialog dialog);
    }

    /**
     * Stores the listener together with a dialog reference.
     */
    public void setSaveClickListener(OnSaveClickListener saveListener,GongShiListDialog dialog) {
        this.saveListener = saveListener;
        this.gongshiDialog =dialog;
    }
}
