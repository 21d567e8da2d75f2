package cn.bravidor.www.nggf.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen, or where the caller puts them.
 */
public class ToastUtil {

    public static void showMsg_By_String(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    public static void showMsg_By_ID(Context context, int resId, int duration, int gravity) {
        Toast toast = Toast.makeText(context, resId, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
