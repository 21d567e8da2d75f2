/*
 * Shows a list of MyData items, each with its name, update time and a fixed file icon, with the
 * path line hidden. Tapping a row calls the item listener with the item and its name. Tapping the
 * operate button calls the operate listener with the position and the item id. setData swaps the
 * whole list and updateData removes one entry; both redraw every row. The listeners must be set
 * before rows are bound, because the click handlers are attached during binding.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.MyData;

import java.util.List;
import java.util.Map;

public class SearchMyDataAdapter extends RecyclerView.Adapter<SearchMyDataAdapter.MyDataViewHolder> {
    private static final String TAG = "TopMenuAdapter";
    private Context mContext;
    private List<MyData> mDatas;
    private Map<String,List> maps;
    private String datasType = "1";
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private OnItemOperateClickListener OperListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, String dataid, MyData data, String TypeText, int position);
    }

    public SearchMyDataAdapter(Context mContext, List<MyData> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        String  deviceModel = "phone";
        if(deviceModel.equals("pad")) {
            itemView = inflater.inflate(R.layout.item_mydata_view, parent, false);
        }else{
            itemView = inflater.inflate(R.layout.item_mydata_view, parent, false);
        }

        MyDataViewHolder holder = new MyDataViewHolder(itemView);

        return holder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(final MyDataViewHolder holder, final int position) {
        Integer imgIndex = position;
        // getItemCount returns 0 for a null list, so in practice this branch always runs whenever
        // binding happens.
        if(mDatas != null){

            holder.tvMydataTitle.setText(mDatas.get(position).getDtname());
            holder.date.setText(mDatas.get(position).getUpdatetime());
            holder.file_icon.setImageResource(R.mipmap.file_icon);
            holder.path.setVisibility(View.GONE);

            String dtId = mDatas.get(position).getID();
            String dtName = mDatas.get(position).getDtname();
            final MyData data = mDatas.get(position);
        }

        // Rows bound before setOnItemClickListener is called get no row click until they are bound
        // again.
        if(listener != null){
            holder.btn_mydata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dataid argument is always null here; callers get the id through the
                    // MyData object instead.
                    listener.onItemClick(v,null,mDatas.get(position),mDatas.get(position).getDtname(),position);
                }
            });
        }

        // This handler is attached on every bind and calls OperListener without a check, so that
        // listener must be set before any tap.
        holder.operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dataId = mDatas.get(position).getID();
                // The position passed out is the one captured at bind time; it stays correct
                // because every list change here redraws all rows.
                OperListener.OnItemOperateClick(position,dataId,null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Yields 0 when no list has been set.
        Integer count = 0;
        if (mDatas != null) {
            count = count + mDatas.size();
        }
        return count;
    }

    /**
     * Removing by index shifts the later items down. The full refresh rebinds them so their click
     * handlers capture the new positions.
     */
    public void updateData(int position){
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemOperateClickListener{
        public void OnItemOperateClick(int position,String dataid,MyData data);
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener listener){
        this.OperListener = listener;
    }

    /**
     * Takes a raw List that is stored as List<MyData>, so its elements must really be MyData or
     * binding throws a ClassCastException.
     */
    public void setData(List data){
        this.datasType = "1";
        this.mDatas = data;
        notifyDataSetChanged();
    }

    class MyDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mydata_title)
        TextView tvMydataTitle;
        @BindView(R.id.operate)
        ImageButton operate;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.file_icon)
        ImageView file_icon;
        @BindView(R.id.path)
        TextView path;
        @BindView(R.id.btn_mydata)
        LinearLayout btn_mydata;

        public MyDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
