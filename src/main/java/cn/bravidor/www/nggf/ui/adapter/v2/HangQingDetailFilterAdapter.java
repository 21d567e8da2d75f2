/*
 * Lays out filter categories as alternating RecyclerView rows: each even position shows a category
 * title, and the next odd position shows a grid of that category's options. Tapping an option
 * toggles a selected flag kept in the view's tag and its background color. It also adds or removes
 * the option text under its category in keyWords, which callers read through getKeyWords.
 * resetCondition clears keyWords and repaints the selected views. titles is only built in
 * setDatas, but with the initial empty map the count is 0, so no row is bound before then.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.MyGridView;
import cn.bravidor.www.nggf.view.MyRecycleView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HangQingDetailFilterAdapter extends RecyclerView.Adapter<HangQingDetailFilterAdapter.HangQingViewHolder> {
    private Context context;
    /**
     * getItemViewType returns one of these by position parity, and both onCreateViewHolder and
     * onBindViewHolder compare against them to choose a title or a grid.
     */
    public static final int TYPE_TITLE = 65584;
    public static final int TYPE_DATA = 65585;

    /**
     * Keys are category titles, and values are the selected option texts in the order they were
     * tapped.
     */
    private Map<String, List<String>> keyWords;// 记录已选的筛选条件

    private List<TextView> chooseItem;// 保存选择的项目，用于重置

    /**
     * titles follows this map's iteration order, so title i and grid i both belong to the entry at
     * index i.
     */
    private Map<String, List<String>> datas = new LinkedHashMap<>();
    private List<String> titles;
    private MyRecycleView.OnItemClickListenser listenser;

    public HangQingDetailFilterAdapter(Context context) {
        this.context = context;
        this.keyWords = new LinkedHashMap<>();
        chooseItem = new ArrayList<>();
    }

    @Override
    public HangQingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if (viewType == TYPE_TITLE) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_hangqing_title_layout, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_gridview_layout, parent, false);
        }
        return new HangQingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HangQingViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_TITLE) {
            // A title at even p uses index p/2, and a grid at odd p uses (p-1)/2; e.g. positions 4
            // and 5 both map to title 2 and its options.
            holder.textView.setText(titles.get(position / 2));
        } else {
            // The literal test is false, so every grid gets 4 columns.
            if ("phone".equals("pad"))  {
                holder.gridView.setNumColumns(6);
            } else {
                holder.gridView.setNumColumns(4);
            }
            // Each bind builds a new GridAdapter for the category's options and a listener that
            // captures the category title as type.
            _initGridAdapter(holder.gridView, datas.get(titles.get((position - 1) / 2)), titles.get((position - 1) / 2));
        }
    }

    private void _initGridAdapter(MyGridView gridView, List list, final String type) {
        GridAdapter gridAdapter = new GridAdapter(context);
        gridAdapter.setData(list);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 判断用户选择的item的背景颜色
                boolean check = view.getTag(R.id.tag_check) == null ? false : (Boolean) view.getTag(R.id.tag_check);
                // A view that was never tapped has no tag and counts as unselected.
                // setItemBackGroud must run first because setChooseItem casts the tag it writes.
                setItemBackGroud(view, !check);
                setChooseItem((TextView) view, type);
            }
        });
    }

    /**
     * 保存选择的项目，用于重置
     */
    private void setChooseItem(TextView tv, String type) {
        // The tag now holds the toggled state: false drops the view and its text, and true adds
        // them, creating the category's list on its first selection.
        boolean isSelect = (boolean) tv.getTag(R.id.tag_check);// tag默认为false 也就是没选择
        String item = tv.getText().toString();
        if (!isSelect) {
            chooseItem.remove(tv);
            keyWords.get(type).remove(item);
        } else {
            chooseItem.add(tv);
            if (keyWords.containsKey(type)) {
                keyWords.get(type).add(item);
            } else {
                List<String> strings = new ArrayList<>();
                strings.add(item);
                keyWords.put(type, strings);
            }
        }
    }

    public Map<String, List<String>> getKeyWords() {
        return keyWords;
    }

    /**
     * 重置选择的搜索条件
     */
    public void resetCondition() {
        // Every category is dropped, and each recorded view gets its tag set to false and a white
        // background, so a later tap selects it again.
        keyWords.clear();
        for (TextView tv : chooseItem) {
            setItemBackGroud(tv, false);
        }
        chooseItem.clear();
    }

    /**
     * A null view is ignored. Otherwise the flag is written to tag_check and the background
     * becomes colorAccent when selected or colorWhite when not.
     */
    private void setItemBackGroud(View view, boolean check) {
        if (view != null) {
            view.setTag(R.id.tag_check, check);
            if (check) {
                view.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }


    @Override
    public int getItemCount() {
        // Two rows per category, e.g. 3 categories give 6 positions, with titles at 0, 2 and 4 and
        // grids at 1, 3 and 5.
        return datas.size() * 2;
    }

    /**
     * 以2为余数，判断view的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Even positions are titles and odd positions are grids, matching the index math in
        // onBindViewHolder.
        return position % 2 == 0 ? TYPE_TITLE : TYPE_DATA;
    }

    class HangQingViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        MyGridView gridView;

        public HangQingViewHolder(View itemView) {
            super(itemView);
            // The inflated root decides which field is set, so the title layout's root must be a
            // TextView and the grid layout's root a MyGridView, or the bind step finds a null
            // field.
            if (itemView instanceof TextView) {
                textView = (TextView) itemView;
            } else if (itemView instanceof MyGridView) {
                gridView = (MyGridView) itemView;
            }
        }
    }

    public void setDatas(Map<String, List<String>> datas) {
        this.datas = datas;
        // titles is rebuilt from the new map's keys in iteration order; the map is kept as given,
        // and keyWords and chooseItem are left as they were.
        titles = new ArrayList<>();
        Set<Map.Entry<String, List<String>>> entries = datas.entrySet();
        for (Map.Entry<String, List<String>> entry : entries) {
            titles.add(entry.getKey());
        }
        this.notifyDataSetChanged();
    }

}
