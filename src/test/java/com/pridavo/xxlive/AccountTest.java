package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.aui.settings.ModifyPersonalActivity;
import com.pridavo.xxlive.base.BaseApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J8: register, log out, log in from the drawer; the backend's messages; a lost session. */
public class AccountTest extends AppTest {

    @Test
    public void registerLogOutAndLogInFromTheDrawer() {
        String mobile = "13700000801";
        HomeActivity home = home();
        Activity register = clickAndFollow(home, home.findViewById(R.id.btn_menu_register));
        type(register, R.id.et_register_name, "王五");
        type(register, R.id.et_register_phone, mobile);
        type(register, R.id.et_register_password, "abc123");
        click(register, R.id.btn_register_send_message);
        waitFor("the SMS code", () -> SERVER.lastCode(mobile) != null);
        type(register, R.id.et_register_message, SERVER.lastCode(mobile));
        click(register, R.id.btn_register);
        agreePrivacy(register);
        waitFor("registered and logged in", register::isFinishing);
        assertEquals(mobile, BaseApp.getNewUser().getMobile());
        assertNotNull(SERVER.state().user(mobile));

        // 设置里退出登录
        back(home);
        Activity setting = clickAndFollow(home, home.findViewById(R.id.ll_setting));
        click(setting, R.id.btn_setting_exit_login);
        assertNull(BaseApp.getNewUser());
        back(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_menu_btn).getVisibility());

        Activity login = clickAndFollow(home, home.findViewById(R.id.btn_menu_login));
        type(login, R.id.et_login_phone_normal, mobile);
        type(login, R.id.et_login_password_normal, "abc999");
        click(login, R.id.btn_login_normal);
        agreePrivacy(login);
        waitFor("the wrong password answer", () -> "密码错误".equals(toastText()));
        assertNull(BaseApp.getNewUser());

        type(login, R.id.et_login_password_normal, "abc123");
        click(login, R.id.btn_login_normal);
        waitFor("logged in", login::isFinishing);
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
        type(login, R.id.et_login_phone_no_password, "1380000");
        click(login, R.id.btn_login_send_message);
        waitFor("the malformed mobile answer", () -> "请输入正确的手机号".equals(toastText()));

        type(login, R.id.et_login_phone_no_password, "13800000002");
        click(login, R.id.btn_login_send_message);
        waitFor("the SMS code", () -> "验证码已发送".equals(toastText()));
        type(login, R.id.et_login_message_no_password, "000000".equals(SERVER.lastCode("13800000002")) ? "111111" : "000000");
        click(login, R.id.btn_login_no_password);
        if (login.getSupportFragmentManager().findFragmentByTag("ServicesAndPrivacyTipsDialog") != null)
            agreePrivacy(login);
        waitFor("the wrong code answer", () -> "验证码错误".equals(toastText()));
        assertNull(BaseApp.getNewUser());

        // 没有微信的设备: SDK 的未安装分支
        click(login, R.id.btn_wxLogin);
        assertEquals("您还没有安装微信", toastText());
    }

    @Test
    public void aLostSessionSendsTheUserBackToLogin() {
        loginAs("13800000002");
        HomeActivity home = home();
        SERVER.state().logout(BaseApp.getNewUser().getId());
        Activity personal = clickAndFollow(home, home.findViewById(R.id.ll_menu_info));
        assertTrue(personal instanceof ModifyPersonalActivity);
        waitFor("the user is sent to login", () -> {
            Intent next = shadowOf(personal).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertNull(BaseApp.getNewUser());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The privacy tips the app shows before the first register or login of a mobile: tick and agree. */
    private static void agreePrivacy(Activity activity) {
        DialogFragment tips = (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("ServicesAndPrivacyTipsDialog");
        ((CheckBox) tips.getView().findViewById(R.id.checkty)).setChecked(true);
        assertTrue(tips.getView().findViewById(R.id.tvAgree).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home comes to the front again, as when the screen above it closes. */
    private static void back(Activity home) {
        Instrumentation in = new Instrumentation();
        in.callActivityOnPause(home);
        in.callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, also for the app's toasts with their own view (dialog_toast). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null && toast.getView().findViewById(R.id.txt_toast) != null)
            return ((TextView) toast.getView().findViewById(R.id.txt_toast)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }
}
