/*
 * Shows the details list of one GongShiBean.ResultsBean, one row per detail entry with four
 * decoded text fields. setData swaps in the bean and refreshes the whole list. The count is zero
 * until a bean with a non-null details list is set. The two listener interfaces are stored for the
 * caller, but only OnClickListener is reached from the binding code, and only inside the pad
 * branch.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.util.SystemUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GongShiDetailAdapter extends RecyclerView.Adapter<GongShiDetailAdapter.GongShiDetailHolder> {
    private LayoutInflater inflater;
    private List datas;
    private OnItemClickListener listener;
    private OnClickListener clickListener;
    /**
     * The single result whose details are listed. It is null until setData is called, which
     * getItemCount tolerates.
     */
    private GongShiBean.ResultsBean gongShiBean;
    private int data_lemgth;
    private Context context;


    public GongShiDetailAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public GongShiDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if ("phone".equals("pad")) {
            view = inflater.inflate(R.layout.item_gongshidetail_pad, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_gongshidetail_phone, parent, false);
        }
        return new GongShiDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(GongShiDetailHolder holder, int position) {
        // A decoding failure is only printed, so the row keeps the text bound before the failing
        // line.
        try {
            onGongShiBindViewHolder(holder, position);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void onGongShiBindViewHolder(GongShiDetailHolder holder, final int position) throws UnsupportedEncodingException {
        holder.tv_match_name.setText(SystemUtil.decode2String(gongShiBean.getDetails().get(position).getDyname()));
        holder.tv_data_name.setText(SystemUtil.decode2String(gongShiBean.getDetails().get(position).getDtname()));
        holder.tv_zhibiao.setText(SystemUtil.decode2String(gongShiBean.getDetails().get(position).getZhibiao()));
        holder.tv_unit.setText(SystemUtil.decode2String(gongShiBean.getDetails().get(position).getUnitstring()));
        // The raw getUnitconver value is kept, undecoded, as the unit view's tag, so code holding
        // the view can read it alongside the displayed unit.
        holder.tv_unit.setTag(gongShiBean.getDetails().get(position).getUnitconver());
        // Despite its name, this holds the decoded getDyname value. It is the same text shown in
        // tv_match_name and is what onDetailClick receives.
        final String dtname = SystemUtil.decode2String(gongShiBean.getDetails().get(position).getDyname());
        // The two literals differ, so this comparison is false and no click listener is attached
        // to the name view.
        if ("phone".equals("pad")) {
            holder.tv_match_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onDetailClick(dtname);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the bean or its details list is null, so the list can be shown
        // before data arrives.
        if (gongShiBean != null) {
            return gongShiBean.getDetails() != null ? gongShiBean.getDetails().size() : 0;
        } else {
            return 0;
        }
    }

    public void setData(GongShiBean.ResultsBean gongShiBean) {
        this.gongShiBean = gongShiBean;
        // Refreshes everything, because the new bean's details list may differ entirely from the
        // previous one.
        notifyDataSetChanged();
    }

    class GongShiDetailHolder extends RecyclerView.ViewHolder {
        private TextView tv_match_name;
        private TextView tv_data_name;
        private TextView tv_zhibiao;
        private TextView tv_unit;

        public GongShiDetailHolder(View itemView) {
            super(itemView);
            tv_match_name = (TextView) itemView.findViewById(R.id.tv_match_name);
            tv_data_name = (TextView) itemView.findViewById(R.id.tv_data_name);
            tv_zhibiao = (TextView) itemView.findViewById(R.id.tv_zhibiao);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int type, Object data, int action);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onDetailClick(String dtname);
    }
}
