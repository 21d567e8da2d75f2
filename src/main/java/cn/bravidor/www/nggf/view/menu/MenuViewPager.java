/*
 * A ViewPager whose height follows the current page's measured height. Pages are registered by
 * position with setObjectForPosition. onMeasure measures the page at current with no height limit
 * and forces that height plus vertical padding. resetHeight switches current and reapplies layout
 * params, which triggers a new measure.
 */
package cn.bravidor.www.nggf.view.menu;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class MenuViewPager extends ViewPager {

    /**
     * The size check against current assumes the keys run 0 to size-1 without gaps.
     */
    private Map<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();

    /**
     * Last measured height, reused as-is when no page is registered at current.
     */
    private int height = 0;

    private int current;

    public MenuViewPager(Context context) {
        super(context);
    }

    public MenuViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以当前页的高度作为ViewPager的高度
        if (mChildrenViews.size() > current) {
            View child = mChildrenViews.get(current);
            // UNSPECIFIED lets the page report its full natural height, whatever the pager's own
            // constraint.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight()+getPaddingBottom()+getPaddingTop();
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 重新设置高度
     *
     * @param position
     */
    public void resetHeight(int position) {
        current = position;
        if (mChildrenViews.size() > current) {
            // The parent must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                // height still holds the previous page's value; setLayoutParams requests a layout,
                // and onMeasure then computes the height of the new current page.
                layoutParams.height = height;
            }
            setLayoutParams(layoutParams);
        }
    }

    /**
     * 保存position与对于的View
     */
    public void setObjectForPosition(View child, int position) {
        mChildrenViews.put(position, child);
    }

}
