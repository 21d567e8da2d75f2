/*
 * RecyclerView adapter that shows each TreeCommonDataBean as one TextView with its short name and
 * reports taps to an optional listener, giving the row position and the item's ID. The list is
 * kept by reference, so callers that change it must notify the adapter themselves.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;

import java.util.List;

public class CommonDataMenuAdapter extends RecyclerView.Adapter<CommonDataMenuAdapter.MenuViewHolder> {

    private Context mContext;
    private List<TreeCommonDataBean> mDatas;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private static final String TAG = "TopMenuAdapter";


    public CommonDataMenuAdapter(Context context, List<TreeCommonDataBean> menus) {
        this.mContext = context;
        this.mDatas = menus;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // The literals never match, so the phone layout is always the one inflated.
        if("phone".equals("pad")){
            itemView = inflater.inflate(R.layout.item_common_data_menu, parent, false);
        }else{
            itemView = inflater.inflate(R.layout.item_common_data_menu_phone, parent, false);
        }

        return new MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, final int position) {
        // The inflated layout's root must be a TextView, or this cast throws.
        TextView tv = (TextView) holder.itemView;
        tv.setText(mDatas.get(position).getDtnameshort());

        // Click handlers are attached only while rows are bound. Rows bound before a listener is
        // set stay unclickable until they are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The position is the one captured when the row was bound, and the ID is
                        // read from the list at that position when the tap happens.
                        listener.onItemClick(holder.itemView, position, mDatas.get(position).getID());
                }
            });
        }
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        public MenuViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return mDatas.size();
    }

    public void setOnItemClickListener(CommonDataMenuAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int parentPosition, String id);
    }

}
