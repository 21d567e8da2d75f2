/*
 * Shows a list of tree Node objects as plain text rows and reports taps to one listener. Binding
 * casts each row's root view to TextView and each element to PinMingNode, then shows its name, so
 * every element must be a PinMingNode. The constructor keeps the given list and reads it by
 * position on every bind and click. The listener receives the position, the node and the constant
 * 1.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.treeview.Node;
import cn.bravidor.www.nggf.view.treeview.PinMingNode;

import java.util.List;

public class CommonDataMenuAdapter extends RecyclerView.Adapter<CommonDataMenuAdapter.MenuViewHolder> {
    private static final String TAG = "TopMenuAdapter";
    private Context mContext;
    private List<Node> mDatas;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public CommonDataMenuAdapter(Context context, List<Node> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public CommonDataMenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据平台显示相应界面
        View rootView;
        // The literals differ, so the comparison is false and every row inflates
        // item_common_data_menu_phone, whose root must be a TextView.
        if ("pad".equals("phone")) {
            rootView = inflater.inflate(R.layout.item_common_data_menu, parent, false);
        } else {
            rootView = inflater.inflate(R.layout.item_common_data_menu_phone, parent, false);
        }
        CommonDataMenuAdapter.MenuViewHolder viewHolder = new CommonDataMenuAdapter.MenuViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, final int position) {
        ((TextView)holder.itemView).setText(((PinMingNode)mDatas.get(position)).getName());
        // The click handler is attached only if a listener is set before the row binds. It keeps
        // the bind-time position.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Node node = mDatas.get(position);
                    listener.onItemClick(position,mDatas.get(position), 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Holds only the root view, which onBindViewHolder uses directly as the TextView.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        public MenuViewHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, Node bean, int position1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
