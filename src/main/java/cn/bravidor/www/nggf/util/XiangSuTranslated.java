package cn.bravidor.www.nggf.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of the device.
 */
public class XiangSuTranslated {

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
