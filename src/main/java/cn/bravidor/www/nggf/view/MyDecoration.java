package cn.bravidor.www.nggf.view;

import android.content.Context;

/**
 * The list lines of the news and market lists; drawn as RecyclerViewDividerItemDecoration draws
 * them.
 */
public class MyDecoration extends RecyclerViewDividerItemDecoration {

    public MyDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
