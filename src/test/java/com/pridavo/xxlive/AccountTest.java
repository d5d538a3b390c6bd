/*
 * Drives the app's real account screens under Robolectric against the backend reached through
 * SERVER. It checks both the app's own user in BaseApp and what the backend stored. Each click
 * idles the main looper so posted work runs, and waitFor waits for the slower answers. The private
 * helpers act for the user and for WeChat: type and click operate views, agreePrivacy accepts the
 * privacy dialog, back resumes home, and signInWithWeChat replays a WeChat reply through the SDK's
 * own channel.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.login.BoundMobileFragment;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.aui.settings.ModifyPersonalActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Register, log out, log in from the drawer; the backend's messages; WeChat sign-in; a lost session. */
public class AccountTest extends AppTest {

    @Test
    public void registerLogOutAndLogInFromTheDrawer() {
        String mobile = "13700000801";
        HomeActivity home = home();
        // The drawer's register button leads to the register screen, which the rest of the flow
        // fills in.
        Activity register = clickAndFollow(home, home.findViewById(R.id.btn_menu_register));
        type(register, R.id.et_register_name, "王五");
        type(register, R.id.et_register_phone, mobile);
        // a trailing space, as every login trims it
        type(register, R.id.et_register_password, "abc123 ");
        click(register, R.id.btn_register_send_message);
        // The code is read from what the backend recorded for this mobile and typed back, as the
        // user would from the SMS.
        waitFor("the SMS code", () -> SERVER.lastCode(mobile) != null);
        type(register, R.id.et_register_message, SERVER.lastCode(mobile));
        click(register, R.id.btn_register);
        // The tips appear once the register button is pressed; agreeing them lets the registration
        // go through.
        agreePrivacy(register);
        waitFor("registered and logged in", register::isFinishing);
        assertEquals(mobile, BaseApp.getNewUser().getMobile());
        // Both sides are checked: the app's current user and the backend's record for the mobile.
        assertNotNull(SERVER.state().user(mobile));

        // 设置里退出登录
        back(home);
        Activity setting = clickAndFollow(home, home.findViewById(R.id.ll_setting));
        click(setting, R.id.btn_setting_exit_login);
        // No waitFor is needed, because logging out clears the app's user within the click's own
        // posted work.
        assertNull(BaseApp.getNewUser());
        back(home);
        // back lets home rerun onResume, after which the logged-out buttons show again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_menu_btn).getVisibility());

        Activity login = clickAndFollow(home, home.findViewById(R.id.btn_menu_login));
        type(login, R.id.et_login_phone_normal, mobile);
        type(login, R.id.et_login_password_normal, "abc999");
        click(login, R.id.btn_login_normal);
        agreePrivacy(login);
        // A wrong password gets the backend's error toast and leaves the app without a user.
        waitFor("the wrong password answer", () -> "密码错误".equals(toastText()));
        assertNull(BaseApp.getNewUser());

        // This time the password is correct, and the test expects the screen to finish without
        // agreeing the tips a second time.
        type(login, R.id.et_login_password_normal, "abc123");
        click(login, R.id.btn_login_normal);
        waitFor("logged in", login::isFinishing);
        destroy(login);
        // the login hands home the location to report; a system-wide broadcast opens nothing
        waitFor("the location reported", () -> SERVER.state().user(mobile).has("province"));
        home.sendBroadcast(new Intent("com.pridavo.xxlive.location").putExtra("flag", 1).putExtra("hotleid", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        back(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_menu_info).getVisibility());
        assertEquals("王五", ((TextView) home.findViewById(R.id.tv_menu_name)).getText().toString());
        assertEquals(mobile, ((TextView) home.findViewById(R.id.tv_menu_phone)).getText().toString());
    }

    @Test
    public void loginShowsTheCodesMessages() {
        HomeActivity home = home();
        LoginActivity login = clickAndFollow(home, home.findViewById(R.id.btn_menu_login));
        click(login, R.id.tv_login_tab_text_no_password);
        // Seven digits, rejected with the malformed mobile toast before any code is sent.
        type(login, R.id.et_login_phone_no_password, "1380000");
        click(login, R.id.btn_login_send_message);
        waitFor("the malformed mobile answer", () -> "请输入正确的手机号".equals(toastText()));

        type(login, R.id.et_login_phone_no_password, "13800000002");
        click(login, R.id.btn_login_send_message);
        waitFor("the SMS code", () -> "验证码已发送".equals(toastText()));
        // Picks a code sure to be wrong: if the backend sent 000000 the test types 111111,
        // otherwise 000000.
        type(login, R.id.et_login_message_no_password, "000000".equals(SERVER.lastCode("13800000002")) ? "111111" : "000000");
        click(login, R.id.btn_login_no_password);
        // The privacy tips may or may not show for this mobile, so they are agreed only when
        // found.
        if (login.getSupportFragmentManager().findFragmentByTag("ServicesAndPrivacyTipsDialog") != null)
            agreePrivacy(login);
        waitFor("the wrong code answer", () -> "验证码错误".equals(toastText()));
        assertNull(BaseApp.getNewUser());

        // 没有微信的设备: SDK 的未安装分支
        click(login, R.id.btn_wxLogin);
        // Checked at once, because the not-installed toast comes within the click's own work.
        assertEquals("您还没有安装微信", toastText());
    }

    @Test
    public void weChatSignInBindsAMobileOnceThenLogsStraightIn() throws Exception {
        // Must come before the WeChat button is pressed, so the SDK finds an installed WeChat with
        // the right signature.
        weChatInstalled();
        String mobile = "13700000802";
        HomeActivity home = home();
        LoginActivity login = clickAndFollow(home, home.findViewById(R.id.btn_menu_login));
        // The first sign-in of this WeChat user is expected to end on the mobile-binding fragment.
        signInWithWeChat(login, "wechatuser1-1", BaseResp.ErrCode.ERR_OK);
        waitFor("the mobile binding page", () -> boundMobile(login) != null);
        // Fields are looked up in the fragment's own view, since they share ids with the login
        // screen's SMS tab.
        View bound = boundMobile(login).getView();
        ((EditText) bound.findViewById(R.id.et_login_phone_no_password)).setText(mobile);
        assertTrue(bound.findViewById(R.id.btn_login_send_message).performClick());
        waitFor("the SMS code", () -> SERVER.lastCode(mobile) != null);
        ((EditText) bound.findViewById(R.id.et_login_message_no_password)).setText(SERVER.lastCode(mobile));
        assertTrue(bound.findViewById(R.id.btn_login_no_password).performClick());
        waitFor("bound and logged in", login::isFinishing);
        assertEquals(mobile, BaseApp.getNewUser().getMobile());
        // The WeChat identity is now stored on the mobile's backend record.
        assertTrue(SERVER.state().user(mobile).has("openid"));
        destroy(login);

        // 同一微信用户再次登录: 不再绑定
        BaseApp.delEbUser(home);
        back(home);
        LoginActivity again = clickAndFollow(home, home.findViewById(R.id.btn_menu_login));
        // A fresh authorization code; with the mobile already bound, the test expects a direct
        // login and no binding fragment.
        signInWithWeChat(again, "wechatuser1-2", BaseResp.ErrCode.ERR_OK);
        waitFor("logged straight in", again::isFinishing);
        assertNull(boundMobile(again));
        assertEquals(mobile, BaseApp.getNewUser().getMobile());
        destroy(again);

        // 在微信里取消授权
        BaseApp.delEbUser(home);
        back(home);
        LoginActivity cancelled = clickAndFollow(home, home.findViewById(R.id.btn_menu_login));
        // A cancel reply carries no code; the app shows a toast and stays on the login screen.
        signInWithWeChat(cancelled, null, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("已取消", toastText());
        assertFalse(cancelled.isFinishing());
        assertNull(BaseApp.getNewUser());
    }

    @Test
    public void aLostSessionSendsTheUserBackToLogin() {
        loginAs("13800000002");
        HomeActivity home = home();
        // The backend drops the session while the app still holds the user, so the app's next
        // request meets a lost session.
        SERVER.state().logout(BaseApp.getNewUser().getId());
        Activity personal = clickAndFollow(home, home.findViewById(R.id.ll_menu_info));
        assertTrue(personal instanceof ModifyPersonalActivity);
        // waitFor checks repeatedly until the personal page has started LoginActivity.
        waitFor("the user is sent to login", () -> {
            Intent next = shadowOf(personal).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertNull(BaseApp.getNewUser());
    }

    /** WeChat as the SDK finds it: the package com.tencent.mm, signed with WeChat's certificate (the SDK's copy). */
    private static void weChatInstalled() throws Exception {
        // The SDK keeps WeChat's certificate in a private field, read by reflection so the fake
        // package carries the signature the SDK checks.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        // Set to the SDK's own SDK_INT, so the installed WeChat reports support for this SDK
        // version.
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Plays WeChat: takes the app's SendAuth request and answers it through the SDK's channel to WXEntryActivity. */
    private static void signInWithWeChat(LoginActivity login, String code, int errCode) {
        click(login, R.id.btn_wxLogin);
        // The sign-in request leaves as an activity start aimed at WeChat's package; it is
        // captured here rather than run.
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The reply echoes the request's state, as a real WeChat reply does.
        resp.state = new SendAuth.Req(request.getExtras()).state;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = login.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // A context that reports WeChat's package name, so the SDK's send looks as if WeChat sent
        // it.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, answer));
        // send only queues an activity start on the application; starting it here runs the app's
        // entry activity with the reply.
        start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static BoundMobileFragment boundMobile(LoginActivity login) {
        for (Fragment f : login.getSupportFragmentManager().getFragments())
            if (f instanceof BoundMobileFragment) return (BoundMobileFragment) f;
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // performClick returns true only when a click listener is set, so a view without one fails
        // the test.
        assertTrue(activity.findViewById(id).performClick());
        // Runs the work the click posted to the main thread before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The privacy tips the app shows before the first register or login of a mobile: tick and agree. */
    private static void agreePrivacy(Activity activity) {
        // The dialog must be showing. If it is not, tips is null and this throws, which is why one
        // caller looks for the tag first.
        DialogFragment tips = (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("ServicesAndPrivacyTipsDialog");
        ((CheckBox) tips.getView().findViewById(R.id.checkty)).setChecked(true);
        assertTrue(tips.getView().findViewById(R.id.tvAgree).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home comes to the front again, as when the screen above it closes. */
    private static void back(Activity home) {
        // Pause, then resume, so home's onResume runs again and refreshes what the assertions
        // read.
        Instrumentation in = new Instrumentation();
        in.callActivityOnPause(home);
        in.callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, also for the app's toasts with their own view (dialog_toast). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Toasts with their own layout are read from their txt_toast label; others from the text
        // the shadow recorded.
        if (toast.getView() != null && toast.getView().findViewById(R.id.txt_toast) != null)
            return ((TextView) toast.getView().findViewById(R.id.txt_toast)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }
}
