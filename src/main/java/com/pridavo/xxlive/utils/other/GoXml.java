/*
 * Building the object at once opens the system app-details screen for this package; NEW_TASK lets
 * any Context start it, not only an Activity.
 */
package com.pridavo.xxlive.utils.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（开启被禁用的权限）
 */
public class GoXml {

    public GoXml(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
