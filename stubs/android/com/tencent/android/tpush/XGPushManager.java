package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for XGPushManager (Tencent XG push SDK, not served by any registry). Registration
 * answers as a push service that cannot be reached would; a tapped notification's message is read
 * from the intent that started the activity.
 */
public class XGPushManager {
    /** The error code of a registration whose service did not answer. */
    public static final int ERROR_SERVICE_UNREACHABLE = 10004;

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, ERROR_SERVICE_UNREACHABLE, "push service unreachable");
            }
        });
    }

    /** The message of the notification that started this activity, or null. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        if (activity.getIntent() == null) {
            return null;
        }
        return (XGPushClickedResult) activity.getIntent().getSerializableExtra(XGPushClickedResult.EXTRA);
    }

    public static void onActivityStoped(Activity activity) {
    }
}
