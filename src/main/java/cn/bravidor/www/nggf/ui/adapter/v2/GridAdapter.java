/*
 * Feeds a grid of single-TextView cells from a list of variety beans, area beans or other objects,
 * showing each item's name or string form. Items whose text appears in chooseKeys are drawn in the
 * accent colour and tagged as checked under R.id.tag_check. All others are drawn in the main font
 * colour and tagged as unchecked.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.AreaResults;
import cn.bravidor.www.nggf.model.bean.VarietyResults;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView 适配器
 */
public class GridAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private List data;
    private Context context;
    /**
     * Text labels to highlight. This is never null, because both constructors replace a missing
     * list with an empty one.
     */
    private List<String> chooseKeys;

    private List<TextView> chooseItem;
    private List<String> values;

    public GridAdapter(Context context) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        chooseKeys = new ArrayList<>();
    }

    public GridAdapter(Context context, List<String> chooseKeys) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.chooseKeys = chooseKeys == null ? new ArrayList<String>() : chooseKeys;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Does not notify, so the grid picks up the list on its next layout or after
     * notifyDataSetChanged.
     */
    public void setData(List data) {
        this.data = data;
    }

    public void setData(List data, List<TextView> chooseItem) {
        this.data = data;
        this.chooseItem = chooseItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused cell already carries its holder as a tag, so inflation and lookup happen only
        // for new cells. The layout root is itself the TextView.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_textview_layout, null);
            holder.textView = (TextView) convertView;

            convertView.setTag(holder);

        } else {
            holder = (GridAdapter.ViewHolder) convertView.getTag();
        }
        List<TextView> chooseItem = this.chooseItem;

        String content;

        // Beans show their getName value. Any other item goes through string concatenation, so a
        // null item shows as "null".
        if (data.get(position) instanceof VarietyResults.PinZhongsBean) {
            content = ((VarietyResults.PinZhongsBean) data.get(position)).getName();

        } else if (data.get(position) instanceof AreaResults.AreaInfosBean) {
            content = ((AreaResults.AreaInfosBean) data.get(position)).getName();

        } else {
            content = "" + data.get(position);
        }

        // Matching is on the displayed text, so two items with the same name are highlighted
        // together.
        if (chooseKeys.contains(content)) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
            // The boolean tag lets code holding the cell read its checked state without consulting
            // chooseKeys.
            holder.textView.setTag(R.id.tag_check, true);

        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorMainFont));
            holder.textView.setTag(R.id.tag_check, false);
        }

        holder.textView.setText(content);
        return convertView;
    }



    static class ViewHolder {
        TextView textView;
    }
}
