package com.tencent.android.tpush;

import java.io.Serializable;

/**
 * Stand-in for the XG push click result (Tencent XG push SDK, not served by any registry): the
 * message of a notification the user tapped. A notification's intent carries it under
 * {@link #EXTRA}.
 */
public class XGPushClickedResult implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String EXTRA = "com.tencent.android.tpush.XGPushClickedResult";

    private final String customContent;

    public XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    /** The message's own JSON payload. */
    public String getCustomContent() {
        return customContent;
    }
}
