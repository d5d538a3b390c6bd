/*
 * Covers a hotel grab started from home. stayForm sends home's grab form at four stars and a price
 * and opens the stay screen its answer starts, keeping home in a static field so later steps can
 * open the check log from it. The first test adds guests, sends the stay with an SMS code, marks
 * the stored order paid in the backend state, then lists the answering hotels from the check log,
 * takes a room in one and adds an invoice from the order's detail. The second test checks that a
 * missing phone or guest name is refused with a message and adds no order.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.newCKInformation.CheckInInformationActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.aui.newCKInformation.CheckInPeopleActivity;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.stubserver.StubState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hotel grab form on home, the guest's stay, the hotels that answer and the one taken. */
public class CheckInInformationTest extends AppTest {

    /**
     * Set by stayForm and read later in the test; each call to stayForm replaces it with a freshly
     * located home.
     */
    private static HomeActivity home;

    /** Home's hotel grab form at four stars and a price, sent; the stay form that GRAPORDER's answer opens. */
    private static CheckInInformationActivity stayForm(String price) {
        home = locatedHome();
        home.findViewById(R.id.star_4_ly).performClick();
        ((EditText) home.findViewById(R.id.qdan_edt)).setText(price);
        home.findViewById(R.id.qdan_submit).performClick();
        // The grab answer needs a backend round trip, so the wait peeks at the started intent
        // without taking it.
        waitFor("the hotels that take the price", () -> shadowOf(home).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that the wait only peeked at.
        return start(shadowOf(home).getNextStartedActivity());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aGuestSendsTheStayWithTwoPeopleAndTakesOneOfTheHotelsThatAnswer() {
        CheckInInformationActivity form = stayForm("300");

        // The guests screen numbers its rows 1, 2, 3; each added row brings its own name and id
        // fields.
        CheckInPeopleActivity people = clickAndFollow(form, form.findViewById(R.id.manypeople));
        type(people, R.id.name_1, "钱七");
        type(people, R.id.ic_1, "500101199001010011");
        people.findViewById(R.id.add_img).performClick();
        type(people, R.id.name_2, "孙八");
        type(people, R.id.ic_2, "500101199202020022");
        // a third guest added and deleted again is not sent
        people.findViewById(R.id.add_img).performClick();
        type(people, R.id.name_3, "周九");
        type(people, R.id.ic_3, "500101199303030033");
        // Deleting row 3 before submitting must leave two guests, checked in the order's
        // manyPeople value.
        people.findViewById(R.id.delect_3).performClick();
        people.findViewById(R.id.submit).performClick();
        assertTrue(people.isFinishing());

        String mobile = "13900000401";
        type(form, R.id.ed_username, "钱七");
        type(form, R.id.ed_iphone, mobile);
        form.findViewById(R.id.check_code).performClick();
        waitFor("the SMS code", () -> SERVER.lastCode(mobile) != null);
        type(form, R.id.ed_code, SERVER.lastCode(mobile));
        form.findViewById(R.id.submit).performClick();
        waitFor("the grab order", () -> SERVER.state().ordersOf(mobile).size() == 1);
        JsonObject order = SERVER.state().ordersOf(mobile).get(0);
        // Guests are sent as name,id pairs joined by a vertical bar, in row order.
        assertEquals("钱七,500101199001010011|孙八,500101199202020022", order.get("manyPeople").getAsString());
        assertEquals(1, order.get("isGrab").getAsInt());
        waitFor("the pay screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        Activity pay = start(shadowOf(form).getNextStartedActivity());
        // The pay screen's price view fills in only once the order has loaded.
        waitFor("the order on the pay screen", () -> ((TextView) pay.findViewById(R.id.tv_pay_price)).getText().length() > 0);

        // The payment stand-ins never pay; the grab is paid in the backend, as the pay channel's notice would do.
        order.addProperty("payStatus", StubState.PAID);

        // the check log, from home's menu, offers the paid grab its hotels
        Activity log = clickAndFollow(home, home.findViewById(R.id.ll_check_log));
        // The check log's list sits inside a pull-to-refresh wrapper; the adapter belongs to the
        // inner ListView.
        ListView orders = ((PullToRefreshListView) log.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        waitFor("the guest's orders", () -> orders.getAdapter() != null && orders.getAdapter().getCount() > 0);
        // The first row is built straight from the adapter, so its button can be clicked without
        // waiting for the list to lay out.
        View row = orders.getAdapter().getView(0, null, orders);
        Activity hotelList = clickAndFollow(log, row.findViewById(R.id.bd_txt));
        ListView hotels = ((PullToRefreshListView) hotelList.findViewById(R.id.newck_listview)).getRefreshableView();
        waitFor("the hotels that answer", () -> hotels.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < hotels.getAdapter().getCount(); i++) {
            names.add(((Hotel) hotels.getAdapter().getItem(i)).getChnName());
        }
        // The hotels that answer, and their order, come from the stub backend's state for this
        // grab.
        assertEquals(Arrays.asList("洪崖洞精品酒店", "南滨路江景酒店"), names);

        // taking 南滨路江景酒店's room binds it to the order
        hotels.setSelection(1);
        // Selecting the second hotel and letting 100 ms pass lays its row out before its child
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A ListView only keeps on-screen rows as children, so the child index is the position
        // minus the first visible position.
        RecyclerView rooms = hotels.getChildAt(1 - hotels.getFirstVisiblePosition()).findViewById(R.id.lv_detail_list);
        rooms.getChildAt(0).findViewById(R.id.rv_detaillist_advance).performClick();
        // Taking a room asks for confirmation in a dialog; its yes button sends the binding.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_y).performClick();
        waitFor("the hotel taken", () -> order.has("hotelId"));
        // The taken hotel's id in the stub backend and the grab flag are written onto the same
        // order object the test holds.
        assertEquals(7, order.get("hotelId").getAsInt());
        assertEquals(1, order.get("isGrabOrder").getAsInt());

        // the bound order takes an invoice (READDINVOICE) from its detail screen
        Activity detail = clickAndFollow(log, orders.getAdapter().getView(0, null, orders).findViewById(R.id.ll_check_log_item));
        View addInvoice = detail.findViewById(R.id.btn_reAddInvoice);
        // The invoice button gets its listener only once the detail has loaded, so the test waits
        // for that rather than clicking early.
        waitFor("the order detail", () -> addInvoice.hasOnClickListeners());
        Activity invoice = clickAndFollow(detail, addInvoice);
        invoice.findViewById(R.id.invoice_dzfp).performClick();
        type(invoice, R.id.invoice_tt, "重庆某某科技有限公司");
        type(invoice, R.id.invoice_sbm, "91500000MA5U000000");
        type(invoice, R.id.invoice_name, "钱七");
        type(invoice, R.id.invoice_phone, mobile);
        type(invoice, R.id.invoice_yxdz, "qianqi@example.com");
        invoice.findViewById(R.id.submit).performClick();
        // The invoice fields land on the order object the test holds, so the wait is on one of
        // them appearing.
        waitFor("the invoice", () -> order.has("invoiceEmail"));
        assertEquals("重庆某某科技有限公司", order.get("invoiceHeader").getAsString());
        assertEquals("qianqi@example.com", order.get("invoiceEmail").getAsString());
    }

    /** The text of the app's own toast (a view with txt_toast). */
    private static String toast() {
        // Reads only the app's own toast: a toast with no view, or without this text view, would
        // throw here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast)).getText().toString();
    }

    @Test
    public void aMissingPhoneOrGuestNameShowsTheFormsMessage() {
        CheckInInformationActivity form = stayForm("300");
        form.findViewById(R.id.check_code).performClick();
        // With no phone typed, asking for the code is refused at once with a toast.
        assertEquals("请输入正确手机号码", toast());

        // logged in, the guest's name is still asked for
        String mobile = "13800000002";
        loginAs(mobile);
        // The count before sending, so the check below shows the refused send added no order.
        int orders = SERVER.state().ordersOf(mobile).size();
        // A new grab from home after login opens a new stay form for this user.
        form = stayForm("300");
        type(form, R.id.ed_username, "");
        type(form, R.id.ed_iphone, mobile);
        form.findViewById(R.id.submit).performClick();
        // The guest name is checked before any request is sent.
        assertEquals("请输入入住人姓名", toast());
        assertEquals(orders, SERVER.state().ordersOf(mobile).size());
    }
}
