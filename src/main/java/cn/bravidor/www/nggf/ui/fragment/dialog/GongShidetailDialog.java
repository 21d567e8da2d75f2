/*
 * Shows a read-only dialog with the details of one formula result. onCreateDialog inflates the
 * layout, binds the views, reads the bean and a position from the arguments, and then fills the
 * detail list and the decoded title from the result at that position. OK only closes the dialog,
 * and the window wraps its content height.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.ui.adapter.v2.GongShiDetailAdapter;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.UnsupportedEncodingException;

public class GongShidetailDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the default view so the AlertDialog content set in onCreateDialog is used.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater       inflater = getActivity().getLayoutInflater();
        View                 view = inflater.inflate(R.layout.dialog_gongshi_detail, null);
        builder.setView(view);

        // Binding must come first: _initData sets a listener on tv_ok and _initRightAdapter fills
        // the bound list.
        unbinder = ButterKnife.bind(this, view);

        // _initData must run before _initRightAdapter, which reads gongShiBean and position.
        _initData();
        _initRightAdapter();

        return builder.create();
    }

    private void _initData() {

        Bundle               bundle    = getArguments();
        gongShiBean = (GongShiBean) bundle.getSerializable("BUNDLE_GONGSHIBEAN");
        position=bundle.getInt("position");
        // OK only closes the dialog; nothing is returned to the host.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
    }

    /**
     * 初始化右侧公式列表适配器
     */
    private void _initRightAdapter() {

        gongShiDetailAdapter = new GongShiDetailAdapter(getContext());
        xrv_gongshidetail.setRefreshProgressStyle(22);
        xrv_gongshidetail.setLoadingMoreProgressStyle(7);
        rightLayoutManager= new LinearLayoutManager(getActivity());
        rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rightDecoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        xrv_gongshidetail.addItemDecoration(rightDecoration);
        xrv_gongshidetail.setLayoutManager(rightLayoutManager);
        xrv_gongshidetail.setAdapter(gongShiDetailAdapter);
        xrv_gongshidetail.setRefreshProgressStyle(22); // 刷新动画
        xrv_gongshidetail.setLoadingMoreEnabled(false);
        xrv_gongshidetail.setPullRefreshEnabled(false);

        // The position must index into the results, or get throws IndexOutOfBoundsException.
        gongShiDetailAdapter.setData(gongShiBean.getResults().get(position));
        setTitleName(gongShiBean, position);
    }

    /**
     * 设置右侧公式名称
     * @param gongShiBean
     */
    private void setTitleName(GongShiBean gongShiBean,int position) {
        try {
            // Decoding failure leaves the title unchanged and prints the trace.
            rightName.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getName()));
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
        // Clearing these flags lets the dialog take focus and show the soft keyboard; unlike the
        // list dialog, the height wraps its content.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @BindView(R.id.xrv_gongshidetail)
    XRecyclerView xrv_gongshidetail;
    @BindView(R.id.tv_gongshi_name)
    TextView rightName;
    @BindView(R.id.tv_gssure)
    Button tv_ok;
   /**
    * Index into the results of the bean that is displayed, taken from the arguments.
    */
   private int position;

    private Unbinder unbinder;
    /**
     * This initial instance is replaced by whatever _initData reads from the arguments.
     */
    private GongShiBean gongShiBean = new GongShiBean() ;

    private GongShiDetailAdapter gongShiDetailAdapter;
    private GongShiBean.ResultsBean gongShiDetailBean;
    private LinearLayoutManager rightLayoutManager;
    private RecyclerViewDividerItemDecoration rightDecoration;

}
