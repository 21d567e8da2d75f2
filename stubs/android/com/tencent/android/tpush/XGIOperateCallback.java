package com.tencent.android.tpush;

/** Stand-in for the XG push callback (Tencent XG push SDK, not served by any registry). */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
