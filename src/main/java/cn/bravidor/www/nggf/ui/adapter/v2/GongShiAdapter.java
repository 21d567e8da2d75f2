/*
 * Binds a GongShiBean's results list to rows that show three decoded text fields, a checkbox, a
 * delete button and a save button, and passes row, delete and save taps to listeners the caller
 * sets. Checked rows are tracked twice. map holds adapter positions and drives the checkbox state
 * on every bind. checkData holds the beans themselves, and callers read it through getCheckData.
 * setDatas must be called before the RecyclerView asks for a count, and removeData keeps both
 * selection stores in step as the results list shrinks.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.GongShiBean;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import com.jakewharton.rxbinding.view.RxView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class GongShiAdapter extends RecyclerView.Adapter<GongShiAdapter.GongShiHolder> {

    private LayoutInflater inflater;
    private List datas;
    private OnItemClickListener listener;
    private OnDeleteClickListener deleteListener;
    private OnSaveClickListener saveListener;
    private GongShiBean gongShiBean;
    /**
     * Adapter positions whose checkbox is checked. Only the keys matter, since every value stored
     * is true, and removeData shifts the keys down.
     */
    private Map<Integer,Boolean> map = new HashMap<>();
    private Context context;

    /**
     * Checked result beans in the order they were checked. Removal goes by equals, so this list
     * must hold the same beans as the results list.
     */
    private List<GongShiBean.ResultsBean> checkData = new LinkedList<>();

    public GongShiAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public GongShiHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        if ("phone".equals("pad")) {
            view = inflater.inflate(R.layout.item_gongshi_pad, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_gongshi_phone, parent, false);
        }
        return new GongShiHolder(view);
    }

    @Override
    public void onBindViewHolder(GongShiHolder holder, int position) {
        // A decoding exception is only printed, so the row keeps whatever was bound before the
        // failing line, including listeners left from the holder's previous row.
        try {
            onGongShiBindViewHolder(holder, position);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call reattaches all listeners with this position captured, so a reused holder never
     * acts on the row it showed before.
     */
    private void onGongShiBindViewHolder(final GongShiHolder holder, final int position) throws UnsupportedEncodingException {
        holder.tvGongShi.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getShowGS()));
        holder.tvGongShiName.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getName()));
        holder.tvUnit.setText(SystemUtil.decode2String(gongShiBean.getResults().get(position).getUnit()));
        holder.ll_gongshi_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGongShiItemClick(position, gongShiBean.getResults().get(position));
            }
        });

        // This listener is set before setChecked below, so restoring the state fires this row's
        // listener, not one left from the holder's previous row. Because map and checkData agree,
        // that restore callback changes nothing.
        holder.cb_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position,true);
                    // rebinding a recycled view re-checks it; avoid adding the same item twice
                    if (!checkData.contains(gongShiBean.getResults().get(position))) {
                        checkData.add(gongShiBean.getResults().get(position));
                    }
                } else {
                    checkData.remove(gongShiBean.getResults().get(position));
                    map.remove(position);
                }
            }
        });

        // Restores the checked state from map. For example, row 5 scrolled out and back stays
        // checked because key 5 is still present.
        if (map != null && map.containsKey(position)){
            holder.cb_choose.setChecked(true);
        }else {
            holder.cb_choose.setChecked(false);
        }

        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // sends one delete callback.
        RxView.clicks(holder.btn_del)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null == deleteListener) {
                    ToastUtil.showMsg_By_String(context, "listener为空", Toast.LENGTH_SHORT);
                } else {
                    // Only the result's ID and position are passed on. Nothing is removed from the
                    // adapter here; removeData does that.
                    deleteListener.onDeleteClick(gongShiBean.getResults().get(position).getID(), position);
                }
            }
        });

        if ("phone".equals("phone")) {
            RxView.clicks(holder.btn_save)
                    .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Name and unit are taken from the displayed text, which is decoded and
                    // trimmed. The content is the bean's raw getGongshi value with no decoding.
                    saveListener.onSaveClick(
                            gongShiBean.getResults().get(position).getID(),
                            position,
                            holder.tvGongShiName.getText().toString().trim(),
                            holder.tvUnit.getText().toString().trim(),
                            gongShiBean.getResults().get(position).getGongshi()
                    );
                }
            });
        }
    }


    /**
     * Stores the bean without notifying the RecyclerView, so the caller must call a notify method
     * if the list is already showing.
     */
    public void setDatas(GongShiBean gongShiBean) {
        this.gongShiBean = gongShiBean;
    }

    public List<GongShiBean.ResultsBean> getCheckData() {
        return checkData;
    }

    /**
     * List.remove(int) returns the removed bean, which is then dropped from checkData too. Map
     * keys above the removed position move down by one and the removed key is dropped. For
     * example, checked {1, 3, 5} with position 3 removed becomes {1, 4}.
     */
    public void removeData(int position) {
        checkData.remove(gongShiBean.getResults().remove(position));
        Map<Integer,Boolean> shifted = new HashMap<>();
        for (Map.Entry<Integer,Boolean> e : map.entrySet()) {
            if (e.getKey() < position) {
                shifted.put(e.getKey(), e.getValue());
            } else if (e.getKey() > position) {
                shifted.put(e.getKey() - 1, e.getValue());
            }
        }
        map = shifted;
        // Both notifications are sent: the removal for the animation, then a full change so every
        // visible row rebinds and its listeners capture the new positions.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero when the results list is null, but gongShiBean itself must already be set.
        return gongShiBean.getResults() == null ? 0 : gongShiBean.getResults().size();
    }

    /**
     * Holds the row views, looked up once per inflated layout. btn_save is looked up only inside
     * the phone branch, which is the branch that always runs here.
     */
    class GongShiHolder extends RecyclerView.ViewHolder {

        private Button btn_del;
        private CheckBox cb_choose;
        private TextView tvGongShiName;
        private TextView tvUnit;
        private TextView tvGongShi;
        private Button btn_save;
        private LinearLayout ll_gongshi_item;

        public GongShiHolder(View itemView) {
            super(itemView);
            btn_del = (Button) itemView.findViewById(R.id.btn_del);
            cb_choose = (CheckBox) itemView.findViewById(R.id.cb_choose);
            tvGongShiName = (TextView) itemView.findViewById(R.id.tv_gongshiname);
            tvGongShi = (TextView) itemView.findViewById(R.id.tv_gongshi);
            tvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
            if ("phone".equals("phone")) {
                btn_save = (Button) itemView.findViewById(R.id.btn_save);
            }
            ll_gongshi_item = (LinearLayout) itemView.findViewById(R.id.ll_gongshi_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onGongShiItemClick(int position, Object data);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(String cfgId, int position);
    }

    public void setSaveClickListener(OnSaveClickListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface OnSaveClickListener {
        void onSaveClick(String cfgid, int position, String name, String unit, String content);
    }
}
