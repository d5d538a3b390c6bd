/*
 * Drives the app from outside. A push click that carries a hotelId is sent through the app's
 * registered click handler; the test then follows home, its location permission, and the hotel
 * detail that home opens. A WeChat auth answer is sent through the SDK's channel to
 * WXEntryActivity, and the test checks that the auth code reaches login as one local broadcast.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.login.WxLoginFragment;
import com.pridavo.xxlive.aui.welcome.WelcomeActivity;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.PrefUtils;
import com.pridavo.xxlive.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A push click with a hotel id goes through home to that hotel; WeChat's auth answer reaches login. */
public class OutsideEntriesTest extends AppTest {

    @Test
    public void pushClickOpensHotelThroughHome() {
        Application app = RuntimeEnvironment.getApplication();
        PrefUtils.setBoolean(app, "isFirstHint", false); // the app was used before
        UMessage msg = new UMessage();
        msg.extra.put("hotelId", "2");
        // the handler the app registered at its start
        PushAgent.getInstance(app).getNotificationClickHandler().launchApp(app, msg);

        // the launcher first, then home with the hotel id
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        HomeActivity home = start(toHome);

        // home asks for the location; the user allows it
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The permissions are granted exactly as home requested them, then the result is delivered
        // with the app's own request code.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        home.onRequestPermissionsResult(AskPermissionUtils.REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        // Peeking does not take the intent off the queue, so the wait can repeat until home starts
        // the detail.
        waitFor("hotel detail started", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(home).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        HotelDetailActivity detail = start(toDetail);
        TextView name = detail.findViewById(R.id.hotel_name_txt);
        // Hotel id "2" must resolve to this name in the seeded data.
        waitFor("hotel shown", () -> "洪崖洞精品酒店".equals(name.getText().toString()));
    }

    @Test
    public void wechatAuthAnswerReachesLogin() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> codes = new ArrayList<>();
        // The receiver collects the "data" extra of each broadcast on login's success action.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(intent.getStringExtra("data"));
            }
        }, new IntentFilter(WxLoginFragment.action_req_wx_succeed));

        // WeChat answers an auth request through the SDK's channel, to <package>.wxapi.WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's channel reads this key from the bundle; the value is passed as it is.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);

        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = start(answer);
        // Exactly one code is expected, so a missing broadcast or a repeated one both fail.
        assertEquals(Collections.singletonList("wx-auth-code"), codes);
        assertTrue(entry.isFinishing());
    }
}
