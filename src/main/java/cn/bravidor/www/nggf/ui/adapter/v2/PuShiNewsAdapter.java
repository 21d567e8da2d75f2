/*
 * Lists one of two kinds of items in a RecyclerView, chosen by the type fixed in the constructor.
 * PsFragment.DATATYPE_NEWS binds PSNewsResults.NewsBean rows; any other type binds
 * PS_MDC_NewsResults.NumsBean rows. setData swaps the raw list and redraws, so its elements must
 * match the type or the casts in binding throw. Only news rows react to taps, which are throttled
 * and forwarded to the listener with the position, bean and type.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.PSNewsResults;
import cn.bravidor.www.nggf.model.bean.PS_MDC_NewsResults;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.jakewharton.rxbinding.view.RxView;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PuShiNewsAdapter extends RecyclerView.Adapter<PuShiNewsAdapter.NewsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Raw list whose element class depends on type.
     */
    private List datas;
    /**
     * Fixed for the adapter's life; it picks the binder and is passed back with clicks.
     */
    private int type;

    public PuShiNewsAdapter(Context context, int type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        if ("phone".equals("pad")) {
            // Every type uses the same row layout.
            inflate = inflater.inflate(R.layout.item_pushi_news_pad, parent, false);
        } else {
            inflate = inflater.inflate(R.layout.item_pushi_news, parent, false);
        }
        return new NewsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        try {
            // Any type other than DATATYPE_NEWS takes the MDC binder.
            if (type == PsFragment.DATATYPE_NEWS) {
                onNewsBindViewHolder(holder, position);
            } else {
                onMDCBindViewHolder(holder, position);
            }


        } catch (UnsupportedEncodingException e) {
            // Both binders set tvColumn4's text last, so after a decode failure the other columns
            // are already filled and only that text is missing.
            e.printStackTrace();
        }

    }

    private void onNewsBindViewHolder(NewsViewHolder holder, final int position) throws UnsupportedEncodingException {
        final PSNewsResults.NewsBean newsBean = (PSNewsResults.NewsBean) datas.get(position);
        holder.tvColumn.setText(newsBean.getDate());
        holder.tvColumn2.setText(newsBean.getSendDt());
        // Source and page number are joined with no separator, so source "A" and page 3 give "A3".
        holder.tvColumn3.setText(newsBean.getCSource() + newsBean.getPageNumber());
        // Type "1" shows the headline gray at normal weight, and any other type black and
        // fake-bold; both styles are set on every bind, so recycled rows never keep the other one.
        if (newsBean.getType().equals("1")) {
            holder.tvColumn4.setTextColor(Color.GRAY);
            holder.tvColumn4.getPaint().setFakeBoldText(false);
        } else {
            holder.tvColumn4.setTextColor(Color.BLACK);
            holder.tvColumn4.getPaint().setFakeBoldText(true);
        }
        //防止多次点击
        RxView.clicks(holder.llItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Runs only for the first tap in each one-second window, so taps at 0 s and 0.4 s
                // report once; a missing listener shows a toast instead of throwing.
                if (listener == null) {
                    ToastUtil.showMsg_By_String(context, "listener为空", Toast.LENGTH_SHORT);
                } else {
                    listener.onItemClick(position, newsBean, type);
                }
            }
        });

        holder.tvColumn4.setText(SystemUtil.decode2String(newsBean.getHeadLine()));
    }

    private void onMDCBindViewHolder(NewsViewHolder holder, int position) throws UnsupportedEncodingException {
        // Binds three columns and sets no click handler.
        PS_MDC_NewsResults.NumsBean newsBean = (PS_MDC_NewsResults.NumsBean) datas.get(position);
        holder.tvColumn.setText(newsBean.getDateTime());
        holder.tvColumn3.setText(newsBean.getEndDesc());
        holder.tvColumn4.setText(SystemUtil.decode2String(newsBean.getChnDesc()));

    }

    @Override
    public int getItemCount() {
        // Zero rows until setData is called with a list.
        return datas == null ? 0 : datas.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvColumn, tvColumn2, tvColumn3, tvColumn4;
        private LinearLayout llItem;

        /**
         * Finds the views once per inflated row; llItem is the tap target for news rows.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            tvColumn = (TextView) itemView.findViewById(R.id.tv_column);
            tvColumn2 = (TextView) itemView.findViewById(R.id.tv_column2);
            tvColumn3 = (TextView) itemView.findViewById(R.id.tv_column3);
            tvColumn4 = (TextView) itemView.findViewById(R.id.tv_column4);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * t is the bound bean, so the listener must cast it according to type.
         */
        void onItemClick(int position, Object t, int type);
    }
}
