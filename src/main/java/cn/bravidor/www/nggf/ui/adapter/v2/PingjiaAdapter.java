/*
 * Shows a list of ratings in a RecyclerView, one row per bean with user name, date, star score and
 * remark. setDatas only stores the list reference, so the caller must notify the adapter
 * afterwards; until a list is set the count is zero.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.PingJiaResults;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.apache.commons.lang3.StringEscapeUtils;

public class PingjiaAdapter extends RecyclerView.Adapter<PingjiaAdapter.PingjiaHolder> {

    /**
     * Held by reference and read on every bind; it may be null until setDatas.
     */
    private List<PingJiaResults.PingJiaBean> pingJiaBeanList;
    private LayoutInflater inflater;
    private Context context;

    public PingjiaAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PingjiaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        if("phone".equals("pad")){
            inflate = inflater.inflate(R.layout.item_pingjia_pad,parent, false);
        }else {
            // Uses the phone row layout; passing false leaves attaching to the RecyclerView.
            inflate = inflater.inflate(R.layout.item_pingjia_phone,parent, false);
        }

        return new PingjiaHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PingjiaHolder holder, int position) {
        if(holder instanceof PingjiaHolder){
            PingJiaResults.PingJiaBean pingJiaBean = pingJiaBeanList.get(position);
            holder.pingjia_date.setText(pingJiaBean.getPingJiaDate());
            // The score goes straight to the rating bar, with no scaling.
            holder.pingjia_ratingbar.setRating(pingJiaBean.getScore());
            // HTML entities in the remark are shown as plain characters, e.g. "&amp;" becomes "&".
            holder.pingjia_info.setText(StringEscapeUtils.unescapeHtml4(pingJiaBean.getRemark()));
            holder.pingjia_username.setText(pingJiaBean.getUserName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads a missing list.
        return pingJiaBeanList == null?0:pingJiaBeanList.size();
    }

    class PingjiaHolder extends RecyclerView.ViewHolder{
        TextView pingjia_username,pingjia_info,pingjia_date;
        MaterialRatingBar pingjia_ratingbar;
        /**
         * Looks up the four views once per inflated row, so binding avoids repeated findViewById
         * calls.
         */
        public PingjiaHolder(View itemView) {
            super(itemView);
            pingjia_username = (TextView) itemView.findViewById(R.id.pingjia_username);
            pingjia_ratingbar = (MaterialRatingBar) itemView.findViewById(R.id.pingjia_ratingbar);
            pingjia_info = (TextView) itemView.findViewById(R.id.pingjia_info);
            pingjia_date = (TextView) itemView.findViewById(R.id.pingjia_date);
        }
    }

    /**
     * Does not call notifyDataSetChanged; rows refresh only when the caller notifies.
     */
    public void setDatas(List<PingJiaResults.PingJiaBean> pingJiaBeanList) {
        this.pingJiaBeanList = pingJiaBeanList;

    }
}
