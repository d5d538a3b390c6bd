/*
 * Runs home as a guest would and checks what it does. The first test clears the first-visit hints,
 * answers the location dialog and the permission request, and waits for the located city and
 * street. It then drives the grab button through its price checks and reads the SearchData handed
 * to LoadingActivity. The second test edits the seeded version object in place to bring up the
 * optional and then the forced update dialog, and it restores that object in a finally block.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.loadpager.LoadingActivity;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home locates the guest, checks the price and fills the star grab. */
public class HomeTest extends AppTest {

    @Test
    public void homeLocatesTheGuestAndFillsTheStarGrab() {
        HomeActivity home = home();
        TextView city = home.findViewById(R.id.tv_home_map_title_city);
        // the first visit's hints, then the app asks for the location
        home.findViewById(R.id.home_hotel_text).performClick();
        home.findViewById(R.id.home_order_text).performClick();
        // The latest dialog is the location request; it is cast to the support AlertDialog because
        // only that type exposes getButton.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work posted by the click happen before the test reads
        // the started activities.
        shadowOf(Looper.getMainLooper()).idle();
        // the system asks, and the guest allows it
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
        assertEquals(permission, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The grant goes into the application first so that permission checks made while the
        // result is handled already see it; the result itself is delivered by hand with the
        // recorded request code.
        shadowOf(home.getApplication()).grantPermissions(permission);
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor("the located city", () -> "重庆".equals(city.getText().toString()));
        assertEquals("渝中区民族路", ((TextView) home.findViewById(R.id.tv_home_search_text)).getText().toString());

        // no price, or a zero price: the grab stops with the code's toasts
        home.findViewById(R.id.click_rob).performClick();
        assertEquals("请输入有效的价格", ShadowToast.getTextOfLatestToast());
        EditText price = home.findViewById(R.id.et_home_map_price);
        price.setText("0");
        home.findViewById(R.id.click_rob).performClick();
        assertEquals("价格格式错误！", ShadowToast.getTextOfLatestToast());
        // A zero price is rejected by format and also clears the field.
        assertEquals("", price.getText().toString());

        // four stars (the second step of the bar) and a price
        View bar = home.findViewById(R.id.gbslidebar);
        // The touch lands at 1.5 of 5 equal parts, which is 30% of the width: for a 500 px bar, x
        // = 150.
        touch(bar, bar.getWidth() * 1.5f / 5);
        price.setText("300");
        home.findViewById(R.id.click_rob).performClick();
        Intent grab = shadowOf(home).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), grab.getComponent().getClassName());
        SearchData sent = (SearchData) grab.getSerializableExtra("SEARTCHDATA");
        assertEquals(4, sent.star_level);
        assertEquals(300, sent.price);
        assertEquals("重庆", sent.city);
        // Only the prefixes are compared, so small differences in the reported fix past these
        // digits still pass.
        assertTrue(sent.latitude.startsWith("29.56") && sent.longitude.startsWith("106.57"));
        // No dates were picked, so this is the default stay that home sends.
        assertEquals(1, sent.checkDay);
    }

    @Test
    public void aNewerVersionOnTheServerAsksForTheUpdate() {
        // The first-hint flag is cleared so home starts straight into its normal flow.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstHint", false);
        // The seed object is changed in place, so the server answers with whatever values it holds
        // when home asks.
        JsonObject version = SERVER.state().seed.getAsJsonObject("version");
        try {
            // a newer version that may wait: 以后再说 only closes the dialog
            version.addProperty("versionNo", "2");
            version.addProperty("versionType", 0);
            HomeActivity home = home();
            waitFor("home's update dialog", () -> updateDialog() != null);
            Dialog update = updateDialog();
            assertEquals("发现新版本", ((TextView) update.findViewById(R.id.upVerTitle)).getText().toString());
            update.findViewById(R.id.dialog_n).performClick();
            // The optional dialog only closes; home stays open.
            assertFalse(update.isShowing());
            assertFalse(home.isFinishing());
            // settings' check-update row opens the same dialog
            Activity settings = clickAndFollow(home, home.findViewById(R.id.ll_setting));
            View row = settings.findViewById(R.id.rl_setting_check_update);
            // The click sits inside the condition, so each retry taps the row again until a dialog
            // shows; performClick returns false when the row has no listener yet, and the &&
            // short-circuits.
            waitFor("settings' update dialog", () -> row.performClick() && updateDialog() != null);
            updateDialog().findViewById(R.id.dialog_n).performClick();

            // a forced update: 以后再说 closes home
            version.addProperty("versionType", 1);
            // A fresh home reads the version again, now with versionType 1.
            HomeActivity again = home();
            waitFor("the forced update dialog", () -> updateDialog() != null);
            update = updateDialog();
            assertEquals("发现新版本，需更新后才能继续使用", ((TextView) update.findViewById(R.id.upVerTitle)).getText().toString());
            update.findViewById(R.id.dialog_n).performClick();
            assertTrue(again.isFinishing());
        } finally {
            // These values are written back so that later tests see versionNo "1" and versionType
            // 1 whatever this test did.
            version.addProperty("versionNo", "1");
            version.addProperty("versionType", 1);
        }
    }

    /** The update dialog on screen, if any. */
    static Dialog updateDialog() {
        // It returns the first dialog that is still showing and holds an upVerTitle view;
        // dismissed dialogs stay in the shown list, which is why isShowing is checked. It returns
        // null when no such dialog exists.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.upVerTitle) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Sends one tap at x, halfway down the view: a down and an up that share the down time t, with
     * the up 50 ms later.
     */
    private static void touch(View view, float x) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
