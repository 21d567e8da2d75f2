/*
 * Shows market quote rows in a RecyclerView. setDatas replaces the backing list and refreshes, and
 * onCreateViewHolder inflates the phone row layout. onBindViewHolder fills each row's name,
 * material, spec, factory, price, change and remark. It hides the spec column when there is none
 * and sets the weight sum of the two inner layouts to match. The change value is parsed and shown
 * with an arrow and a color by its sign, trimmed by replace.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.MarketDetailResults;
import cn.bravidor.www.nggf.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

public class HangQingDetailAdapter extends RecyclerView.Adapter<HangQingDetailAdapter.HangQingDetailViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setDatas runs; setDatas stores the caller's list
     * itself rather than a copy.
     */
    private List<MarketDetailResults.HangQingInfosBean> datas;

    public HangQingDetailAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    @Override
    public HangQingDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;

        // The two literals differ, so this test is false and the phone layout is inflated.
        if ("phone".equals("pad")) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_hangqing_detail_pad, parent, false);
        }else{
            inflate = LayoutInflater.from(context).inflate(R.layout.item_hangqing_detail_phone, parent, false);
        }
        return new HangQingDetailViewHolder(inflate);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(HangQingDetailViewHolder holder, int position) {
        MarketDetailResults.HangQingInfosBean hangQingInfosBean = datas.get(position);
        holder.tvPinming.setText(hangQingInfosBean.getPinMing());
        holder.tvCaizhi.setText(hangQingInfosBean.getCaiZhi());
        // With no spec the column is GONE and the weight sum drops from 4 to 3, so the remaining
        // columns spread over the row.
        if (hangQingInfosBean.getGuiGe() == null) {
            holder.tvGuige.setVisibility(View.GONE);
            if(!"phone".equals("pad")){
                holder.ll0.setWeightSum(3);
                holder.ll1.setWeightSum(3);
            }
        } else {
            if(!"phone".equals("pad")){
                holder.ll0.setWeightSum(4);
                holder.ll1.setWeightSum(4);
            }
            holder.tvGuige.setVisibility(View.VISIBLE);
            holder.tvGuige.setText(hangQingInfosBean.getGuiGe());

        }
        holder.tvFactory.setText(hangQingInfosBean.getFactory());
        holder.tvPrice.setText(hangQingInfosBean.getPrice());

        // parseDouble throws on a null or non-numeric change. Example: "-1.50" gives abs 1.5 and
        // shows "↓1.5" in the market color, "2" shows "↑2" in red, and "0" shows "-" in black.
        double zhangdie = Double.parseDouble(hangQingInfosBean.getZhangDie());
        double abs = Math.abs(zhangdie);
        if (zhangdie < 0) {
            holder.tvZhangdie.setText("↓" + replace(String.valueOf(abs)));
            holder.tvZhangdie.setTextColor(ContextCompat.getColor(context, R.color.market_color_zhangdie));
        } else if (zhangdie > 0) {
            holder.tvZhangdie.setText("↑" + replace(String.valueOf(abs)));
            holder.tvZhangdie.setTextColor(Color.RED);
        } else {
            holder.tvZhangdie.setText("-");
            holder.tvZhangdie.setTextColor(Color.BLACK);
        }
        holder.tvRemark.setText(hangQingInfosBean.getRemark());
    }

    /**
     * Removes trailing zeros and then a trailing dot, e.g. "10.0" becomes "10." and then "10", and
     * "1.500" becomes "1.5". Null, strings without a dot, and strings starting with one come back
     * unchanged.
     */
    public static String replace(String str) {
        if (str != null && str.indexOf(".") > 0) {
            //去掉多余的0
            str = str.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            str = str.replaceAll("[.]$", "");
        }
        return str;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setDatas(List<MarketDetailResults.HangQingInfosBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    class HangQingDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pinming)
        TextView tvPinming;
        @BindView(R.id.tv_caizhi)
        TextView tvCaizhi;
        @BindView(R.id.tv_guige)
        AutoFitTextView tvGuige;
        @BindView(R.id.tv_factory)
        TextView tvFactory;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_zhangdie)
        TextView tvZhangdie;
        @BindView(R.id.tv_remark)
        TextView tvRemark;


        LinearLayout ll0;
        LinearLayout ll1;


        public HangQingDetailViewHolder(View itemView) {
            super(itemView);
            // ll_0 and ll_1 have no BindView annotation, so they are looked up by hand; the
            // literal test is always true, so every holder gets them.
            if (!"phone".equals("pad"))  {
                ll0 = (LinearLayout) itemView.findViewById(R.id.ll_0);
                ll1 = (LinearLayout) itemView.findViewById(R.id.ll_1);
            }
            ButterKnife.bind(this, itemView);
        }
    }
}
