/*
 * Builds a table from a PanelAdapter inside a horizontal scroll view. A plain LinearLayout holds
 * adapter row 0 as the fixed title row, and an XRecyclerView below it lists rows 1 onward through
 * the inner RowAdapter. Every cell comes from the PanelAdapter's own create and bind calls, one
 * per column. After data changes, notifyDataSetChanged must be called to rebuild the title row and
 * refresh the list, and setPanelAdapter calls it once.
 */
package cn.bravidor.www.nggf.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.bravidor.www.nggf.view.srcollablePanel.PanelAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * A table that scrolls both ways: the title row (row 0 of the adapter) stays on top, the other
 * rows scroll vertically in an XRecyclerView, and the whole table scrolls sideways.
 */
public class MyScrollablePanel extends FrameLayout {
    private final LinearLayout titleRow;
    private final XRecyclerView verticalRv;
    /**
     * This stays null until setPanelAdapter is called, and while it is null the table shows no
     * rows.
     */
    private PanelAdapter panelAdapter;
    private final RowAdapter rowAdapter = new RowAdapter();

    public MyScrollablePanel(Context context) {
        this(context, null);
    }

    public MyScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        titleRow = new LinearLayout(context);
        verticalRv = new XRecyclerView(context);
        verticalRv.setLayoutManager(new LinearLayoutManager(context));
        verticalRv.setPullRefreshEnabled(true);
        table.addView(titleRow);
        // The wrap-content width lets the rows be as wide as their cells, so the outer scroll view
        // can move them sideways together with the title row.
        table.addView(verticalRv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scroll.addView(table, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPanelAdapter(PanelAdapter adapter) {
        panelAdapter = adapter;
        // The list gets the row adapter only once a panel adapter is set.
        verticalRv.setAdapter(rowAdapter);
        notifyDataSetChanged();
    }

    /** Draws the table again from the adapter. */
    public void notifyDataSetChanged() {
        titleRow.removeAllViews();
        // With no rows, the title row stays empty.
        if (panelAdapter != null && panelAdapter.getRowCount() > 0) {
            fillRow(titleRow, 0);
        }
        rowAdapter.notifyDataSetChanged();
    }

    /** The list of the data rows, whose refresh and load-more the caller handles. */
    public XRecyclerView getVerticalRv() {
        return verticalRv;
    }

    private void fillRow(LinearLayout row, int index) {
        for (int column = 0; column < panelAdapter.getColumnCount(); column++) {
            // Cells are not recycled, and a new holder is created for every cell on every fill.
            RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(row, panelAdapter.getItemViewType(index, column));
            panelAdapter.onBindViewHolder(holder, index, column);
            row.addView(holder.itemView);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Row 0 is the title, so the list shows one row fewer: 5 rows give 4 list items, and 0
            // rows give 0 rather than -1.
            return panelAdapter == null ? 0 : Math.max(0, panelAdapter.getRowCount() - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            // A recycled row still holds the cells of the row it showed before, so those are
            // removed first.
            row.removeAllViews();
            // List position 0 is adapter row 1, because row 0 is the title.
            fillRow(row, position + 1);
        }
    }
}
