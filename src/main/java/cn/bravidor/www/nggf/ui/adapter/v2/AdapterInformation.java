/*
 * Lists news items as date-and-title rows and forwards each tap to the
 * MyRecycleView.OnItemClickListenser given to the constructor. The list is untyped: setDatas
 * replaces it and calls notifyDataSetChanged. onBindViewHolder fills a row only for
 * NewsResults.News and MarketListResults.InfoListBean elements, reading both through getNdate and
 * getNtitle. Until setDatas is called, getItemCount reports zero rows.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.MarketListResults;
import cn.bravidor.www.nggf.model.bean.NewsResults;
import cn.bravidor.www.nggf.view.MyRecycleView;

import java.util.List;

public class AdapterInformation extends RecyclerView.Adapter<AdapterInformation.InfoViewHolder>{
    private Context context;
    private List datas;
    private MyRecycleView.OnItemClickListenser listenser;
    private int type = 0 ;

    public AdapterInformation(Context context, MyRecycleView.OnItemClickListenser listenser){
        this.context = context;
        this.listenser = listenser;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View item = null;
        // The two literals differ, so the comparison is false and every row inflates
        // item_news_phone.
        if ("phone".equals("pad")) {
            item = LayoutInflater.from(context).inflate(R.layout.item_news_ipad, parent, false);
        } else {
            item = LayoutInflater.from(context).inflate(R.layout.item_news_phone, parent, false);
        }
        InfoViewHolder holder = new InfoViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InfoViewHolder holder, final int position) {
        final Object item = datas.get(position);
        // An element of any other type leaves both text views untouched, so a recycled row keeps
        // the date and title it last showed.
        if (item instanceof NewsResults.News){//装载信息
            NewsResults.News data = (NewsResults.News)item;
            holder.tv_newsdate.setText(data.getNdate());
            holder.tv_newstitle.setText(data.getNtitle());
        }else if(item instanceof MarketListResults.InfoListBean){
            MarketListResults.InfoListBean data = (MarketListResults.InfoListBean) item;
            holder.tv_newsdate.setText(data.getNdate());
            holder.tv_newstitle.setText(data.getNtitle());
        }
        // The listener gets the clicked view, the bind-time position and the raw element, which
        // the caller must cast itself.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenser.onItemClick(v, position, item);
            }
        });
    }

    public void setDatas(List datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return datas == null?0:datas.size();
    }

    class InfoViewHolder extends RecyclerView.ViewHolder{
        TextView tv_newstitle;
        TextView tv_newsdate;
        FrameLayout rootView;
        public InfoViewHolder(View itemView) {
            super(itemView);
            tv_newsdate = itemView.findViewById(R.id.newsdate);
            tv_newstitle = itemView.findViewById(R.id.newstitle);
            // The row layout must contain views with the newsdate, newstitle and list_item ids,
            // and list_item is stored as a FrameLayout.
            rootView = itemView.findViewById(R.id.list_item);
        }
    }
}
