/*
 * Abstract source for a grid of cells: it reports row and column counts, creates view holders by
 * view type, and binds each cell by its row and column.
 */
package cn.bravidor.www.nggf.view.srcollablePanel;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class PanelAdapter {
	public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
	/**
	 * Returns 0 for every cell unless a subclass overrides it, so by default one view type serves
	 * the whole grid.
	 */
	public int getItemViewType(int row, int column){
		return 0;
	}

	public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);

	public abstract int getRowCount();

	public abstract int getColumnCount();
}
