/*
 * Looks up the system WifiManager once, through the application context, and keeps it in
 * mWifiManager.
 */
package com.pridavo.xxlive.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * WIFI 网络管理
 */
public class WifiAdmin {
    private WifiManager mWifiManager;

    public WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
