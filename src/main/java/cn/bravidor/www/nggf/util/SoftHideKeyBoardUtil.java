/*
 * Resizes an activity's content view around the soft keyboard. assistActivity attaches a global
 * layout listener to the first child of the content frame. On each layout pass, resize measures
 * the visible window area, and when that area has changed it sets the child's height to it while
 * the keyboard covers more than a quarter of the screen, or back to match parent otherwise.
 */
package cn.bravidor.www.nggf.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen activity's content above the soft keyboard: whenever the visible area
 * changes, the content view is resized to it.
 */
public class SoftHideKeyBoardUtil {
    private final View content;
    private final FrameLayout.LayoutParams params;
    /**
     * This starts at 0, so the first layout pass always resizes.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The object stays alive through the listener it registers, so no reference is kept.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout frame = (FrameLayout) activity.findViewById(android.R.id.content);
        // The content frame must have a child with FrameLayout params, or the cast fails.
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        // Repeated passes are skipped, and this check also stops requestLayout below from resizing
        // again and again.
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            int keyboard = fullHeight - usableHeight;
            // Example: with a full height of 1920 and a visible 1000, the keyboard is 920, which
            // is more than 480, so the height becomes 1000. With a visible 1800 the gap is 120, so
            // the height goes back to match parent.
            params.height = keyboard > fullHeight / 4 ? fullHeight - keyboard : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
