/*
 * Moves the attached child view up or down by the vertical scroll distance that a nested scrolling
 * view consumes. The child's offset stays between its full height above its start and its start.
 * onNestedScroll keeps the running offset in offsetTotal and shifts the child only by each change,
 * setting scrolling to match.
 */
package cn.bravidor.www.nggf.ui.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import cn.bravidor.www.nggf.util.LogUtil;

public class TestBehavior extends CoordinatorLayout.Behavior{
    private static final String TAG = "TestBehavior";

    public TestBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        LogUtil.e(TAG,"onStartNestedScroll");
        // Returning true for every axis means this behavior receives every nested scroll,
        // horizontal ones included.
        return true;//确定是否监听滚动。
    }

    /**
     * Running offset of the child from its start position; it starts at 0 and is kept in the range
     * -child.getHeight() to 0.
     */
    int offsetTotal = 0;
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        int oldOffsetTotal = offsetTotal;
        //设置滚动的范围。这里通过offsetTotal限制offset的范围，不要设置过大.
        offsetTotal = Math.min(Math.max(offsetTotal - dyConsumed, -child.getHeight()), 0);
        //限制滚动
        if (oldOffsetTotal == offsetTotal){
            scrolling = false;
        }else {
            //移动子view/head
            final int dy = offsetTotal - oldOffsetTotal;
            // Example with a 100px-high child: offsetTotal 0 and dyConsumed 30 give -30, so the
            // child moves up 30. A further dyConsumed 90 clamps to -100, a move of -70.
            child.offsetTopAndBottom(dy);
            scrolling = true;
        }
    }

    boolean scrolling = false;
}
