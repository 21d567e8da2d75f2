/*
 * Feeds a two-way scrolling table: row 0 shows the titles list, and each later row r shows
 * datas.get(r - 1). The column count comes from the titles size alone. A cell's view type picks
 * its layout: header or data, gray or plain for alternating data rows, and a "desc" variant for
 * two columns near the right edge. Tapping a data cell reports the first value of its row to the
 * listener. setTitles and setDatas only store the lists; nothing here asks the panel to redraw.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.srcollablePanel.PanelAdapter;

import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {

    /**
     * These six constants are distinct keys that onCreateViewHolder maps to layouts.
     */
    private static final int DATATYPE_TITLE = 0x00010000;
    private static final int DATATYPE_DATA = 0x00010002;
    private static final int DATATYPE_DATA_DESC = 0x00010003;
    private static final int DATATYPE_DATA_GRAY = 0x00010004;
    private static final int DATATYPE_DATA_GRAY_DESC = 0x00010005;

    private static final int DATATYPE_TITLE_DESC = 0x00100001;

    private List<List<String>> datas;
    private List<String> titles;
    private List<String> data;
    private OnClickSymbolListenser listenser;

    public interface OnClickSymbolListenser {
        void onClickSymbol(String Symbol);
    }

    public ScrollablePanelAdapter(OnClickSymbolListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getRowCount() {
        // With both lists set, the header adds one row: 10 data rows give 11. Titles alone give
        // just the header, and datas alone give datas.size() rows.
        if (titles == null && datas == null) {
            return 0;
        } else if (titles != null && datas != null) {
            return datas.size() + 1;
        } else if (titles == null && datas != null) {
            return datas.size();
        } else if (titles != null && datas == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getColumnCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public int getItemViewType(int row, int column) {
        int totalColumnCount = getColumnCount();
        if (row == 0) {
            // Matches only columns n-6 and n-5. With 10 columns, that is columns 4 and 5.
            if (column > (totalColumnCount - 7) && column < (totalColumnCount - 4)) {
                return DATATYPE_TITLE_DESC;
            }

            return DATATYPE_TITLE;
        }

        // data rows alternate between gray and plain backgrounds
        if ((row - 1) % 2 == 0) {
            if (column > (totalColumnCount - 7) && column < (totalColumnCount - 4)) {
                return DATATYPE_DATA_GRAY_DESC;
            }
            return DATATYPE_DATA_GRAY;
        } else {
            if (column > (totalColumnCount - 7) && column < (totalColumnCount - 4)) {
                return DATATYPE_DATA_DESC;
            }
            return DATATYPE_DATA;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the six keys handled below, so a layout is always inflated.
        View view = null;
        switch (viewType) {
            case DATATYPE_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_ps_real_time_data, parent, false);
                break;
            case DATATYPE_DATA_GRAY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ps_real_time_data_gray, parent, false);
                break;
            case DATATYPE_TITLE_DESC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_ps_real_time_data_desc, parent, false);
                break;
            case DATATYPE_DATA_DESC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ps_real_time_data_desc, parent, false);
                break;
            case DATATYPE_DATA:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ps_real_time_data, parent, false);
                break;
            case DATATYPE_DATA_GRAY_DESC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ps_real_time_data_gray_desc, parent, false);
                break;

        }
        // Every layout shares this holder, so each must contain a TextView with id title.
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int row, int column) {
        // This cast holds because onCreateViewHolder creates only TitleViewHolder.
        final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        if (row == 0) {
            // data is scratch state, overwritten on every bind to point at the current row's list.
            data = titles;
        } else {
            data = datas.get(row - 1);

            titleViewHolder.titleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks datas up again at click time and reports column 0 of the tapped row.
                    listenser.onClickSymbol(datas.get(row - 1).get(0));
                }
            });
        }
        // Each data row must hold at least getColumnCount() values, or this lookup throws.
        final String content = data.get(column);
        titleViewHolder.titleTextView.setText(content);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setDatas(List<List<String>> datas) {
        this.datas = datas;
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.title);
        }

    }

}
