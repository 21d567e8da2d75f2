/*
 * Reserves a SIZE-pixel gap beside every item in getItemOffsets and paints that gap in the
 * colorLine colour in onDraw, choosing the bottom or right edge by the orientation given at
 * construction.
 */
package cn.bravidor.www.nggf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bravidor.www.nggf.R;

/**
 * One-pixel lines between the items of a list: with HORIZONTAL (0) a line under each item, with
 * VERTICAL a line right of each item.
 */
public class RecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One value sets both the reserved gap and the painted rectangle, so the line exactly fills
     * the space; changing it changes both.
     */
    private static final int SIZE = 1;
    private final Paint paint = new Paint();
    private final int orientation;

    public RecyclerViewDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than LinearLayoutManager.HORIZONTAL takes the else branch, so VERTICAL
        // and unknown values both reserve the gap on the right.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, SIZE);
        } else {
            outRect.set(0, 0, SIZE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines follow the items on screen; with HORIZONTAL
        // a child whose bottom is 120 gets a rectangle from y 120 to 121, the gap its offset
        // reserved, and the last item gets one too.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + SIZE, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + SIZE, child.getBottom(), paint);
            }
        }
    }
}
