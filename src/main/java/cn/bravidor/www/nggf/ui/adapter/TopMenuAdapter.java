/*
 * Shows a list of TreeFirstBean entries as a RecyclerView menu of icon-and-label rows and reports
 * taps to one registered listener. onCreateViewHolder picks the row layout, and onBindViewHolder
 * fills it through _initPhoneData or _initPadData. Both helpers look up the icon resource id in
 * Constants.mappics by the bean's scode and fall back to the "default" key. The constructor keeps
 * the list it is given and reads it by position on every bind and click, so getItemCount follows
 * the list's current size.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.MenuViewHolder> {
    private static final String TAG = "TopMenuAdapter";
    private Context mContext;
    private List<TreeFirstBean> mDatas;
    private LayoutInflater inflater;
    private TopMenuAdapter.OnItemClickListener listener;


    public TopMenuAdapter(Context context, List<TreeFirstBean> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TopMenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据平台显示相应界面
        View rootView;
        // The condition compares two different string literals, so it is false and every row
        // inflates sg_item_top_menu_phone.
        if ("pad".equals("phone")) {
            rootView = inflater.inflate(R.layout.item_top_menu, parent, false);
        } else {
            rootView = inflater.inflate(R.layout.sg_item_top_menu_phone, parent, false);
        }
        TopMenuAdapter.MenuViewHolder viewHolder = new TopMenuAdapter.MenuViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, final int position) {
        // This comparison is false for the same reason, so every bind goes through _initPhoneData
        // and _initPadData is never reached from here.
        if ("phone".equals("pad")) {
            _initPadData(holder, position);
        } else {
            _initPhoneData(holder, position);
        }
    }

    private void _initPhoneData(final MenuViewHolder holder, final int position){
        holder.name.setText(mDatas.get(position).getSname());
        // Starts with the bean's scode as the icon key; if mappics has no entry for it, the key
        // becomes "default", which must therefore be in mappics, or unboxing its null value fails.
        String key =  mDatas.get(position).getScode();
        if (Constants.mappics.get(mDatas.get(position).getScode()) == null) { //如果没找到对应的icon的id 就设置一个默认的
            key = "default";
        }
        holder.pic.setImageDrawable(mContext.getResources().getDrawable(Constants.mappics.get(key)));
        // The click handler is attached only if a listener is already set when the row binds, so
        // setOnItemClickListener has to come before binding. The handler keeps the bind-time
        // position and the row's root view.
        if (listener != null) {
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView,mDatas.get(position), position);
                }
            });
        }
    }


    /**
     * Pad variant: the icon goes above the label as a compound drawable of the name TextView
     * rather than into the ImageView, and the label itself takes the click.
     */
    private void _initPadData(final MenuViewHolder holder, final int position){
        holder.name.setText(mDatas.get(position).getSname());
        if (Constants.mappics.get(mDatas.get(position).getScode()) == null) { //如果没找到对应的icon的id 就设置一个默认的
            setDrawable(holder.name, Constants.mappics.get("default"));
        } else {
            setDrawable(holder.name, Constants.mappics.get(mDatas.get(position).getScode()));
        }
        if (listener != null) {
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.name,mDatas.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * These fields are filled when ButterKnife.bind runs in the constructor, through the matching
     * ViewBinding class.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, TreeFirstBean bean, int position);
    }

    public void setOnItemClickListener(TopMenuAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /***
     *此方法主要是给Pad端Textview设置图片
     */
    private void setDrawable(TextView view, int resId) {
        // setCompoundDrawables draws with the drawable's current bounds, so they are set here to
        // its minimum size. The drawable is then placed in the top slot, above the text.
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        view.setCompoundDrawables(null, drawable, null, null);
    }

}
