/*
 * Drives a room booking end to end against the stub backend. bookFirstRoom reaches the booking
 * form through HotelDetailTest's list and detail screens; the test then fills guest, phone and SMS
 * code, and returns an invoice choice from a screen it starts and feeds back by hand. It checks
 * the order the backend stored, then pays. Pay taps go through ripple, which clicks and then moves
 * the looper clock on. toast reads a plain toast or the app's own toast views. The second test
 * checks that bad input is answered by a message and sends no order.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pridavo.xxlive.aui.detaillist.AndanceActivity;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.stubserver.StubState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A room of a hotel from the list is booked with an invoice, paid by Alipay (unpaid) and then at the hotel. */
public class BookingTest extends AppTest {

    /** The booking form of the hotel's first room, for a stay of the given nights. */
    static AndanceActivity bookFirstRoom(int nights) {
        // The nights go to the hotel list, so the stay length on the form comes from that screen;
        // the hotel is then picked by its name.
        HotelDetailActivity detail = HotelDetailTest.openHotel(HotelDetailTest.hotelList(nights), "解放碑大酒店");
        ListView rooms = detail.findViewById(R.id.room_type_list_view);
        // Only the first room row's book button is used, so the room booked is whichever the
        // detail list shows first.
        return clickAndFollow(detail, rooms.getChildAt(0).findViewById(R.id.rv_detaillist_advance));
    }

    /** A RippleView acts once its ripple has spread. */
    static void ripple(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // 400 ms of looper time lets the ripple's delayed click action run; a plain idle would not
        // move the clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, plain or drawn in the app's own toast view. */
    static String toast() {
        // Returns null when no toast has been shown yet, so a waitFor on toast() keeps polling
        // instead of failing.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast without its own view is a plain text toast, read through the shadow.
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        // The app's toasts hold their text in one of two views; the first id found wins, and null
        // comes back when neither is there.
        for (int id : new int[]{R.id.txt_toast, R.id.tv_pay_data}) {
            View v = t.getView().findViewById(id);
            if (v != null) return ((TextView) v).getText().toString();
        }
        return null;
    }

    @Test
    public void bookTwoNightsPayByAlipayThenAtTheHotel() {
        String mobile = "13900001010";
        // A two-night stay, so the form shows the length as nights and the total for both nights.
        AndanceActivity form = bookFirstRoom(2);
        assertEquals("解放碑大酒店", text(form, R.id.tv_house_name));
        assertEquals("2晚", text(form, R.id.tv_check_day));
        assertEquals("大床", text(form, R.id.tv_andvance_bed_style));
        String shownPrice = text(form, R.id.tv_andance_priance);
        assertEquals("1376", shownPrice);

        ((EditText) form.findViewById(R.id.ed_advance_username)).setText("王小明");
        ((EditText) form.findViewById(R.id.ed_advance_iphone)).setText(mobile);
        form.findViewById(R.id.tv_advance_check_code).performClick();
        // The code request goes to the stub backend off the main thread, so the test polls until
        // the server has recorded a code for this phone.
        waitFor("the SMS code", () -> SERVER.lastCode(mobile) != null);
        ((EditText) form.findViewById(R.id.ed_andvance_input_code)).setText(SERVER.lastCode(mobile));
        // an electronic invoice, chosen on the invoice screen, comes back to the form
        form.findViewById(R.id.rl_andvance_bill).performClick();
        // The bill row starts the invoice screen for a result; the test starts it itself and later
        // delivers its result, as the system would.
        Intent opened = shadowOf(form).getNextStartedActivity();
        Activity invoice = start(opened);
        invoice.findViewById(R.id.invoice_dzfp).performClick();
        ((EditText) invoice.findViewById(R.id.invoice_tt)).setText("重庆某某科技有限公司");
        ((EditText) invoice.findViewById(R.id.invoice_sbm)).setText("91500000MA5U000000");
        ((EditText) invoice.findViewById(R.id.invoice_name)).setText("王小明");
        ((EditText) invoice.findViewById(R.id.invoice_phone)).setText(mobile);
        ((EditText) invoice.findViewById(R.id.invoice_yxdz)).setText("wang@example.com");
        invoice.findViewById(R.id.submit).performClick();
        assertTrue(invoice.isFinishing());
        // The finished invoice screen's result code and intent are handed to the form, whose
        // invoice row then shows the choice.
        shadowOf(form).receiveResult(opened, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertEquals("开具发票   增值税普通发票(电子)", text(form, R.id.msg_txt));
        ripple(form, R.id.rv_andvance_order);

        // The stored order is read from the backend state; its invoice fields carry what was typed
        // on the invoice screen.
        waitFor("the order", () -> SERVER.state().ordersOf(mobile).size() == 1);
        JsonObject order = SERVER.state().ordersOf(mobile).get(0);
        assertEquals("豪华大床房", order.get("roomTitle").getAsString());
        assertEquals(2, order.get("nightAmount").getAsInt());
        assertEquals(1376.0, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals("王小明", order.get("checkinPerson").getAsString());
        assertEquals(2, order.get("invoice").getAsInt());
        assertEquals(1, order.get("invoiceType").getAsInt());
        assertEquals("重庆某某科技有限公司", order.get("invoiceHeader").getAsString());
        assertEquals("91500000MA5U000000", order.get("invoiceCode").getAsString());

        // After ordering, the form's own views turn into the pay screen, so the wait is on the
        // price view appearing in the same activity and showing the total.
        waitFor("the pay screen", () -> form.findViewById(R.id.tv_pay_price) != null && text(form, R.id.tv_pay_price).contains("1376"));
        assertEquals("豪华大床房", text(form, R.id.room_type));

        // the channel list enables Alipay, so it is chosen before any row is tapped
        ripple(form, R.id.rv_pay_ok);
        // Alipay does not complete here, so the app reports an unfinished payment and the backend
        // order stays created.
        waitFor("the Alipay result", () -> "支付未完成".equals(toast()));
        assertEquals("created", StubState.stateOf(order));

        // Choosing pay at the hotel and confirming opens a dialog whose question is checked before
        // its yes button is pressed.
        ripple(form, R.id.rv_pay_dd);
        ripple(form, R.id.rv_pay_ok);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定到店支付？", ((TextView) confirm.findViewById(R.id.text_sub)).getText().toString());
        confirm.findViewById(R.id.dialog_y).performClick();
        // The result is a new dialog, so the wait needs the latest dialog to differ from the
        // confirm dialog and to hold the result text view.
        waitFor("the pay result", () -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_data) != null);
        assertEquals("你已经支付成功,祝您消费愉快!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_data)).getText().toString());
        // The pay type is written onto the order by the pay-at-hotel request, while its state
        // stays created.
        assertEquals(21, order.get("payType").getAsInt());
        assertEquals("created", StubState.stateOf(order));
    }

    @Test
    public void missingGuestOrPhoneShowsTheFormsMessage() {
        // Logged out, a phone number that is too short is refused on the form when the code is
        // asked for.
        AndanceActivity form = bookFirstRoom(1);
        ((EditText) form.findViewById(R.id.ed_advance_iphone)).setText("1390000");
        form.findViewById(R.id.tv_advance_check_code).performClick();
        // Runs the click's posted work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确手机号码", toast());

        // Logged in, a new form is opened; clearing its guest name must block the order.
        loginAs("13800000002");
        AndanceActivity loggedIn = bookFirstRoom(1);
        ((EditText) loggedIn.findViewById(R.id.ed_advance_username)).setText("");
        ripple(loggedIn, R.id.rv_andvance_order);
        assertEquals("入住人信息不完整", toast());
        // The refused order sent nothing, so the backend has no order for this user.
        assertTrue(SERVER.state().ordersOf("13800000002").isEmpty());
    }
}
