package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Stand-in for the X5 WebChromeClient (Tencent TBS SDK, not served by any registry); the stand-in
 * WebView calls it from the system WebView's chrome client.
 */
public class WebChromeClient {

    /** What a page's file input asks for. */
    public abstract static class FileChooserParams {
    }

    /** A file input on systems before Android 5. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }
}
