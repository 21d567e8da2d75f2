/*
 * The library's colour picker with an app-level OnColorChangedListener. setOnColorChangedListener
 * wraps the app listener in the library's listener type and forwards each new colour unchanged.
 */
package cn.bravidor.www.nggf.manager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The colour picker of the series colour dialog: the picker of com.jaredrummler:colorpicker with
 * the app's listener type.
 */
public class ColorPickerView extends com.jaredrummler.android.colorpicker.ColorPickerView {

    public interface OnColorChangedListener {
        void onColorChanged(int newColor);
    }

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The app listener is captured in an anonymous library listener. The colour int passes through
     * as the packed ARGB value the library reports.
     */
    public void setOnColorChangedListener(final OnColorChangedListener listener) {
        super.setOnColorChangedListener(new com.jaredrummler.android.colorpicker.ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int newColor) {
                listener.onColorChanged(newColor);
            }
        });
    }
}
