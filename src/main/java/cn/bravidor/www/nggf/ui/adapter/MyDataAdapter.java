/*
 * Feeds a RecyclerView of file and folder rows in one of two modes: mode "1" shows a flat list of
 * MyData items, and mode "2" shows directory entries first and then MyData items. The constructors
 * and setData/setDatas pick the mode and the lists, getItemCount sums both lists, and
 * onBindViewHolder maps each adapter position back to one list and fills the row. Row clicks and
 * operate-button clicks go to the two listener interfaces with the item's id, its list index and a
 * type of "1" for a directory or "2" for a data item.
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
import cn.bravidor.www.nggf.model.bean.MyDataDirectoryBean;
import cn.bravidor.www.nggf.util.SystemUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public class MyDataAdapter extends RecyclerView.Adapter<MyDataAdapter.MyDataViewHolder> {

    private Context mContext;
    private static final String TAG = "TopMenuAdapter";
    private OnItemClickListener listener;
    private OnItemOperateClickListener OperListener;
    private List<MyData> mDatas;
    private Map<String,List> maps;
    private List<MyDataDirectoryBean> mDirectorys;
    private LayoutInflater inflater;
    /**
     * Selects how positions are mapped: "1" for a flat data list, "2" for directories followed by
     * data items.
     */
    private String datasType = "1";

    public MyDataAdapter(Context context, List<MyData> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Reads the directories from the "Directory" key and the items from the "data" key; either may
     * be absent, and getItemCount and onBindViewHolder treat an absent list as empty.
     */
    public MyDataAdapter(Context context, Map<String,List> maps) {
        mContext = context;
        mDirectorys=maps.get("Directory");
        this.mDatas=maps.get("data");
        datasType = "2";
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_mydata_view, parent, false);
        MyDataViewHolder RecylerViewHolder = new MyDataViewHolder(itemView);
        return RecylerViewHolder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(MyDataViewHolder holder, int position) {

        String id = "";
        String dtname = "";
        // index within the list the item came from (data items follow the directories)
        int index = position;

        // myData stays null for directory rows, so the item-click listener receives null for them.
        MyData myData = null;
        String type ="";

        // Both sides are the same literal, so the date view is hidden on every bind even though
        // its text is still set below.
        if("phone".equals("phone")) {
            holder.date.setVisibility(View.GONE);
        }

        if (datasType.equals("1")&&mDatas!=null) {
            holder.tvMydataTitle.setText(mDatas.get(position).getDtname());
            holder.date.setText(mDatas.get(position).getUpdatetime());
            holder.file_icon.setImageResource(R.mipmap.file_icon);
            holder.path.setVisibility(View.GONE);
            id = mDatas.get(position).getID();
            dtname = mDatas.get(position).getDtname();

            myData=mDatas.get(position);
            type = "2";
        } else {
            // Positions below the directory count are directory rows; later positions index into
            // mDatas after that count is subtracted.
            if (datasType.equals("2") ) {
                holder.path.setVisibility(View.VISIBLE);
                if(mDirectorys!=null&&position<mDirectorys.size()) {
                    holder.tvMydataTitle.setText(mDirectorys.get(position).getCataloguename());
                    holder.file_icon.setImageResource(R.mipmap.closefloder);
                    holder.date.setText(mDirectorys.get(position).getUpdatetime());
                    try {
                        holder.path.setText(SystemUtil.decode2String(mDirectorys.get(position).getPath()));
                    }catch (UnsupportedEncodingException e){
                        e.printStackTrace();
                    }
                    id = mDirectorys.get(position).getID();
                    dtname = "";

                    type = "1";
                }else if(mDatas!=null){
                    // For example, with 3 directories position 5 maps to mDatas index 2, and that
                    // index is what the listeners receive.
                    index=position-(mDirectorys!=null?mDirectorys.size():0);
                    holder.tvMydataTitle.setText(mDatas.get(index).getDtname());
                    holder.date.setText(mDatas.get(index).getUpdatetime());
                    holder.file_icon.setImageResource(R.mipmap.file_icon);
                    try {
                        holder.path.setText(SystemUtil.decode2String(mDatas.get(index).getPath()));
                    }catch (UnsupportedEncodingException e){
                        e.printStackTrace();
                    }
                    id = mDatas.get(index).getID();
                    dtname = mDatas.get(index).getDtname();
                    type = "2";
                    myData=mDatas.get(index);
                    }
            }
        }
        // These are captured as finals for the click closures; every data change calls
        // notifyDataSetChanged, so rows are rebound and these values are refreshed.
        final String finalId = id;
        final int finalIndex = index;
        final String finalType = type;
        // The row click is attached only when a listener is already set at bind time, so set it
        // before the list is shown.
        if (listener != null) {
            final MyData finalMyData = myData;
            final String finalDtname = dtname;
            holder.btn_mydata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view,finalId,finalMyData,finalDtname,finalIndex,finalType);
                }
            });
        }
        // Attached on every bind and passes a null MyData; setOnItemOperateClickListener must be
        // called before an operate button can be clicked.
        holder.operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OperListener.OnItemOperateClick(finalIndex,finalId, null,finalType);
            }
        });

    }

    @Override
    public int getItemCount() {
        // In mode "1" mDirectorys is null after setData or the list constructor, so only data
        // items count.
        Integer n = 0;
        if (mDatas != null) {
            n += mDatas.size();
        }
        if (mDirectorys != null) {
            n += mDirectorys.size();
        }
        return n;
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

    /**
     * Removes from mDatas by its own index, which matches the index listeners receive for data
     * items, then redraws the whole list.
     */
    public void updateData(int postion) {
        this.mDatas.remove(postion);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener listener) {
        this.OperListener = listener;
    }

    /**
     * item点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String ID, MyData myData,String dtname, int postion,String type);
    }

    /**
     * Receives the same index, id and type as the item click; this adapter passes null for the
     * MyData argument.
     */
    public interface OnItemOperateClickListener {
        void OnItemOperateClick(int postion, String ID, MyData myData,String type);
    }

    /**
     * Switches to mode "1" and drops any directories so getItemCount no longer counts them.
     */
    public void setData(List datas) {
        this.datasType = "1";
        this.mDatas = datas;
        this.mDirectorys=null;
        notifyDataSetChanged();
    }
    public void setDatas(Map<String,List> maps) {
        mDirectorys=maps.get("Directory");
        this.mDatas=maps.get("data");
        this.datasType = "2";
        notifyDataSetChanged();
    }
}
