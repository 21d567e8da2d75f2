/*
 * Lays out a fixed four-row picker, taken from datas by index: a title, a grid of varieties, a
 * second title, and a grid of areas. Each grid gets its own GridAdapter and click listener. Both
 * listeners write the current variety, area and flags into fields shared on this adapter, so a tap
 * in either grid reports the latest pick from both grids to the VarietyAndAreaCallBack. setDatas
 * clears those picks before refreshing, and the callback must be set before any grid cell is
 * tapped.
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
import cn.bravidor.www.nggf.model.bean.AreaResults;
import cn.bravidor.www.nggf.model.bean.VarietyResults;
import cn.bravidor.www.nggf.view.MyGridView;
import cn.bravidor.www.nggf.view.MyRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情选择
 */
public class HangQingChooseAdapter extends RecyclerView.Adapter<HangQingChooseAdapter.HangQingViewHolder> {

    public static final int TYPE_TITLE = 65569;
    public static final int TYPE_VARIETY = TYPE_TITLE + 1;
    public static final int TYPE_AREA = TYPE_TITLE + 2;

    private Context context;

    /**
     * Expected order: indexes 0 and 2 hold titles, index 1 holds a list of PinZhongsBean, and
     * index 3 holds a list of AreaInfosBean.
     */
    private List datas = new ArrayList();
    private List<AreaResults.AreaInfosBean> areas;
    private List<VarietyResults.PinZhongsBean> varities;

    private MyRecycleView.OnItemClickListenser listenser;

    private GridAdapter gridAdapter;

    private VarietyAndAreaCallBack callBack;

    /**
     * Latest picks, shared by both grids' click listeners. clearData resets them when new data
     * arrives.
     */
    VarietyResults.PinZhongsBean variety;
    AreaResults.AreaInfosBean area;
    /**
     * Starts as "" but becomes null after clearData, so the callback can receive either value
     * before an area is tapped.
     */
    String isimport = "";

    public HangQingChooseAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public HangQingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // TYPE_VARIETY and TYPE_AREA both fall to the default case, so the two grid rows share one
        // layout and differ only in data and column count.
        switch (viewType){
            case TYPE_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_hangqing_title_layout, parent,false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_gridview_layout,parent,false);
                break;
        }
        return new HangQingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HangQingViewHolder holder, int position) {
        // Titles are shown through string concatenation of whatever object sits at that index.
        if (position == 0 | position == 2){
            holder.textView.setText(datas.get(position) + "");

        }else if (position == 1){
            varities = (List<VarietyResults.PinZhongsBean>) datas.get(position);

            if ("phone".equals("pad")) {
                holder.gridView.setNumColumns(6);
            }else {
                // The pad comparison of two different literals is false, so varieties get 4
                // columns here and areas get 5 below.
                holder.gridView.setNumColumns(4);
            }

            _initGridAdapter(holder.gridView, varities);

        }else {
            // Index 3, and any later index, is treated as the area list.
            areas = (List<AreaResults.AreaInfosBean>) datas.get(position);

            if ("phone".equals("pad")) {
                holder.gridView.setNumColumns(8);
            }else {
                holder.gridView.setNumColumns(5);
            }

            _initGridAdapter(holder.gridView, areas);

        }
    }

    /**
     * Builds a fresh GridAdapter on every bind and replaces the gridAdapter field, so the field
     * refers to whichever grid was bound last.
     */
    private void _initGridAdapter(MyGridView myGridView, final List datas) {
        gridAdapter = new GridAdapter(context);
        gridAdapter.setData(datas);
        myGridView.setAdapter(gridAdapter);

        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Per-grid state: the last highlighted cell, in either a variety grid or an area grid,
            // and the last spread flag sent. Each grid's listener instance keeps its own copies.
            View pzTmpView = null;
            View pzCityView;
            String needSpread ;

            @Override
            public void onItemClick(AdapterView<?> gd, final View v, int position, long id) {
                Object mDate = datas.get(position);
                // The tapped cell is highlighted first, then the previous cell of the same grid is
                // turned white if it differs. Re-tapping the same cell therefore keeps it
                // highlighted.
                setItemBackGroud(v, true);

                if (mDate instanceof VarietyResults.PinZhongsBean) {
                    if (pzTmpView != v) {
                        setItemBackGroud(pzTmpView, false);
                    }
                    pzTmpView = v;
                    variety = (VarietyResults.PinZhongsBean) mDate;

                    // With no area picked, needSpread keeps its last value in this listener. That
                    // value stays null until an area has been picked at the time of a variety tap.
                    if (area != null) {
                        String str = area.getNeedSpread();
                        needSpread = str;
                    }
                    // area may still be null here, and variety may be null in the area branch
                    // below, so the callback must handle both.
                    callBack.callBack(variety, area, isimport, needSpread);

                } else if (mDate instanceof AreaResults.AreaInfosBean) {

                    if (pzCityView != v) {
                        setItemBackGroud(pzCityView, false);
                    }
                    pzCityView = v;
                    area = (AreaResults.AreaInfosBean) mDate;
                    // Both flags come from the tapped area, so they stay in step with the area
                    // passed to the callback.
                    isimport = area.getIsimport();
                    String str = area.getNeedSpread();

                    needSpread = str;

                    callBack.callBack(variety, area, isimport, needSpread);
                }
            }

        });
    }

    private void setItemBackGroud(View view,boolean flag) {
        // The view is null on the first tap in a grid, when no cell was highlighted before.
        if (view != null) {
            if (flag) {
                view.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }else {
                view.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    class HangQingViewHolder extends RecyclerView.ViewHolder {
        MyGridView gridView;
        TextView textView;

        public HangQingViewHolder(View itemView) {
            super(itemView);

            // The root view's type decides which field is filled. The other field stays null, so
            // binding must match the view type.
            if (itemView instanceof TextView) {
                textView = (TextView) itemView;
            }else if (itemView instanceof MyGridView) {
                gridView = (MyGridView) itemView;
            }
        }
    }

    private void clearData() {
        variety = null;
        area = null;
        isimport = null;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public void setDatas(List datas) {
        this.datas = datas;
        clearData();
        notifyDataSetChanged();
    }

    public void setVarietyAndAreaCallBack(VarietyAndAreaCallBack callBack) {
        this.callBack = callBack;
    }

    public interface VarietyAndAreaCallBack{
        void callBack(VarietyResults.PinZhongsBean variety, AreaResults.AreaInfosBean area, String isimport, String isSpread);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 2 are titles and positions 1 and 3 are grids. Any other position also
        // gets the title type.
        switch (position){
            case 0: case 2:
                return TYPE_TITLE;
            case 1:
                return TYPE_VARIETY;
            case 3:
                return TYPE_AREA;
        }
        return TYPE_TITLE;
    }
}
