/*
 * A ViewFlipper that, given a list of strings, replaces its children with single-line text views
 * ellipsized at the end. It flips between them every 3000 ms, and it flips only when there are two
 * or more lines.
 */
package cn.bravidor.www.nggf.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its lines one after the other, each for a few seconds.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<String> lines) {
        // Stopping and clearing first lets the same view be restarted with a new list.
        stopFlipping();
        removeAllViews();
        for (String line : lines) {
            TextView text = new TextView(getContext());
            text.setText(line);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
        // A single line or an empty list is shown without flipping.
        if (lines.size() > 1) {
            startFlipping();
        }
    }
}
