/*
 * Lazily created singleton that reads and writes boolean flags in the private "share_pre"
 * preferences of BaseApp.mContext. That context is set in BaseApp.onCreate, so it must have run
 * first.
 */
package com.pridavo.xxlive.aui.welcome;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridavo.xxlive.base.BaseApp;

/**
 * 保存简单标记（隐私同意、被拒绝的权限）的 SharedPreferences 工具
 */
public class SharePreHelper {
    private static final String NAME = "share_pre";
    private static SharePreHelper instance;

    private SharePreHelper() {
    }

    public static synchronized SharePreHelper getInstance() {
        if (instance == null) {
            instance = new SharePreHelper();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return BaseApp.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
