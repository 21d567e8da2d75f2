/*
 * Subclass of the colorpicker library's ColorPanelView that adds nothing beyond its two
 * constructors, giving layouts a view class in the app's own package.
 */
package cn.bravidor.www.nggf.manager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A colour swatch: the panel of com.jaredrummler:colorpicker.
 */
public class ColorPanelView extends com.jaredrummler.android.colorpicker.ColorPanelView {

    public ColorPanelView(Context context) {
        super(context);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
