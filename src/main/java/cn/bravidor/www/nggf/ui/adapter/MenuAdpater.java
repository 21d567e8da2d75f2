/*
 * Adapter that reports zero items and returns no holders, so a RecyclerView using it shows
 * nothing. Its holder declares a container, an icon and a name view, which its constructor never
 * assigns.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuAdpater extends RecyclerView.Adapter<MenuAdpater.MenViewHolder> {
    @Override
    public MenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MenViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class MenViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_parent;
        ImageView iv_pic;
        TextView tv_name;
        public MenViewHolder(View view) {
            super(view);
        }
    }
}
