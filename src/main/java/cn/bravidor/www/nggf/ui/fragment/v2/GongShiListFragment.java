/*
 * Shows the contents of one GongShiBean in an XRecyclerView that never refreshes or loads more,
 * and passes the user's actions to the host through three listener interfaces. The confirm button
 * hands over the adapter's checked rows. A delete asks for confirmation, then notifies the host
 * and removes the row. A save forwards the row's values. The bean comes through setData, which may
 * run before or after the view exists, and tapping a row opens a detail dialog with the whole bean
 * and the row position.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.ui.adapter.v2.GongShiAdapter;
import cn.bravidor.www.nggf.ui.fragment.dialog.GongShidetailDialog;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class GongShiListFragment extends BaseFragment {

    /**
     * One instance shared by newInstance calls; being static, it outlives any single screen.
     */
    private static GongShiListFragment fragment;

    private static final String TAG = "GongShiListFragment";

    /**
     * Argument key under which the detail dialog receives the bean.
     */
    public static final String BUNDLE_GONGSHIBEAN = "BUNDLE_GONGSHIBEAN";

    private GongShiAdapter gongShiAdapter;

    @BindView(R.id.xrv_gongshi)
    XRecyclerView xrv_gongshi;

    @BindView(R.id.btn_choosegongshi)
    Button btn_ok;

    private LinearLayoutManager layoutManager;

    private RecyclerViewDividerItemDecoration decoration;

    /**
     * Each of these three listeners is called without a null check, so the host must set the
     * matching one before the confirm, delete or save action can fire.
     */
    private onClickListener listener;

    private OnDeleteClickListener deleteListener;

    private OnSaveClickListener saveListener;

    /**
     * Built on the first delete and reused for every later one.
     */
    private AlertDialog.Builder builer;

    /**
     * Last value given to setData; read when the adapter is created and again each time a row is
     * tapped.
     */
    private GongShiBean gongShiBean;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Returns the shared instance and replaces its arguments, so one caller's arguments overwrite
     * the previous caller's. While that instance still belongs to a fragment manager, a new
     * instance takes its place.
     */
    public static GongShiListFragment newInstance(Bundle data) {
        if (fragment == null || fragment.getFragmentManager() != null) {
            fragment = new GongShiListFragment();
        }
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_gongshi_list, null);
        unbinder = ButterKnife.bind(this, view);
        // The views must be bound first, since _init sets the title and configures the list.
        _init();
        return view;
    }

    private void _init() {
        _initData();
        _initAdapter();
    }

    /**
     * Pull-to-refresh and load-more are both turned off, so the list shows only what setData
     * supplies. The stored bean is pushed here because setData may have run before this adapter
     * existed.
     */
    private void _initAdapter() {
        gongShiAdapter = new GongShiAdapter(getContext());
        xrv_gongshi.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader); //设置进度条的样式
        xrv_gongshi.setLoadingMoreProgressStyle(7);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        decoration = new RecyclerViewDividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
        xrv_gongshi.addItemDecoration(decoration);
        xrv_gongshi.setLayoutManager(layoutManager);
        xrv_gongshi.setAdapter(gongShiAdapter);
        xrv_gongshi.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xrv_gongshi.setLoadingMoreEnabled(false);
        xrv_gongshi.setPullRefreshEnabled(false);
        gongShiAdapter.setDatas(gongShiBean);
        _setListener(gongShiAdapter);
    }

    private void _setListener(GongShiAdapter gongShiAdapter) {
        gongShiAdapter.setOnItemClickListener(new GongShiAdapter.OnItemClickListener() {
            @Override
            public void onGongShiItemClick(int position, Object obj) {
                // The dialog gets the whole bean plus the tapped position, not the row object the
                // adapter passes in.
                GongShidetailDialog dialog = new GongShidetailDialog();
                Bundle data = new Bundle();
                data.putSerializable(BUNDLE_GONGSHIBEAN, gongShiBean);
                data.putInt("position", position);
                dialog.setArguments(data);
                dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
            }
        });
        gongShiAdapter.setOnDeleteClickListener(new GongShiAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String id, int position) {
                showDelGongShiDialog(id, position);

            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives the host the adapter's checked rows, then leaves this screen through the
                // activity's back handling.
                listener.onClick(gongShiAdapter.getCheckData());
                getActivity().onBackPressed();
            }
        });
        gongShiAdapter.setSaveClickListener(new GongShiAdapter.OnSaveClickListener() {
            @Override
            public void onSaveClick(String channelId, int marketId, String id, String name, String areaName) {
                // The adapter's market id is dropped; the other four values are forwarded in the
                // order received.
                saveListener.onSaveClick(channelId, id, name, areaName);

            }
        });
    }

    private void showDelGongShiDialog(String ID, int position) {
        // Message and cancel button are set only when the builder is first made, while the confirm
        // action below is replaced on every call.
        if (builer == null){
            builer = new AlertDialog.Builder(getActivity());
            builer.setMessage(getResources().getString(R.string.dialog_delgongshi));
            builer.setNegativeButton("取消",null);

        }
        // the confirm action must target the item chosen this time
        builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The host hears of the deletion first, then the row at that position is removed
                // from the adapter.
                deleteListener.onDeleteClick(ID);
                gongShiAdapter.removeData(position);
            }
        });
        builer.create().show();
    }


    @Override
    public void _initData() {
        getArguments();
        // The title bar is made visible, and its text is read from the activity's resources.
        rlTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getActivity().getResources().getString(R.string.gongshilist));
    }

    /**
     * Safe to call before or after the view exists: the adapter is updated at once only if it was
     * already created, otherwise _initAdapter picks up the stored bean.
     */
    public void setData(GongShiBean gongShiBean) {
        this.gongShiBean = gongShiBean;
        if (gongShiAdapter != null){
            gongShiAdapter.setDatas(gongShiBean);
        }
    }

    public void setonClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public void setSaveClickListener(OnSaveClickListener listener) {
        this.saveListener = listener;
    }
    /**
     * Receives the checked rows when the confirm button is pressed.
     */
    public interface onClickListener {
        void onClick(List<GongShiBean.ResultsBean> checkData);
    }

    /**
     * Receives the id of a row whose deletion the user confirmed.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(String id);
    }

    /**
     * Receives the values of a row whose save button was pressed.
     */
    public interface OnSaveClickListener{
        void onSaveClick(String channelId, String id, String name,String varietyName);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
