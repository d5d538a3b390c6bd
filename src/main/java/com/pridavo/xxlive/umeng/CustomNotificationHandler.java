/*
 * Customizes how the Umeng push SDK reacts to notification events. Dismissals are logged as an
 * analytics event. Launch and open-activity clicks are routed into HomeActivity with one key/value
 * pair taken from the message extras. URL, custom-action and auto-update events keep the SDK's
 * default handling, with a log line added.
 */
package com.pridavo.xxlive.umeng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.Map;

public class CustomNotificationHandler extends UmengNotificationClickHandler {
    @Override
    public void dismissNotification(Context context, UMessage msg) {
        super.dismissNotification(context, msg);
        // Records the dismissal under the analytics event id "dismiss_notification" after the
        // default handling has run.
        MobclickAgent.onEvent(context, "dismiss_notification");
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        // The default launch runs first, so when the extras hold a usable pair, HomeActivity is
        // started in addition to it, not instead of it.
        super.launchApp(context, msg);
        LogUtil.log("launchApp");


        String key = null, value = null;
        // Each pass overwrites key and value, so only the entry visited last reaches the intent;
        // with no extras, both stay null and the check below skips the launch.
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            LogUtil.log("key===" + key);
            LogUtil.log("value===" + entry.getValue());
        }

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            Intent intent = new Intent(context, HomeActivity.class);
            // NEW_TASK lets startActivity work when the given context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(key, value);
            context.startActivity(intent);
        }
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        LogUtil.log("openActivity");

        String key = null, value = null;
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            LogUtil.log("key===" + key);
            LogUtil.log("value===" + entry.getValue());
        }

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(key, value);
            context.startActivity(intent);
        } else {
            // The default open-activity handling runs only when no non-empty key and value were
            // found, for example with extras {} or {"page": ""}.
            super.openActivity(context, msg);
        }
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);
        LogUtil.log("openUrl");
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        LogUtil.log("dealWithCustomAction");
        super.dealWithCustomAction(context, msg);
    }

    @Override
    public void autoUpdate(Context context, UMessage msg) {
        super.autoUpdate(context, msg);
        LogUtil.log("autoUpdate");
    }

}
