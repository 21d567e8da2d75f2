package com.tencent.smtt.sdk;

/** Stand-in for the X5 ValueCallback (Tencent TBS SDK, not served by any registry). */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
