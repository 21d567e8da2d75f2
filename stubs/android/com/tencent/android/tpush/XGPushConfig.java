package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for XGPushConfig (Tencent XG push SDK, not served by any registry). The push service
 * cannot be reached here, so no device token is ever assigned.
 */
public class XGPushConfig {
    public static void enableDebug(Context context, boolean debug) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    /** The device token the service assigned: none, as the service was never reached. */
    public static String getToken(Context context) {
        return null;
    }
}
