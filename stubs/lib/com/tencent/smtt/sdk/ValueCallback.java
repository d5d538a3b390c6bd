// Stand-in for Tencent X5's ValueCallback (not served): the platform's ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
