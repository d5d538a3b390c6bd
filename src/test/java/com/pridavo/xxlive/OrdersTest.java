/*
 * Seeds users and orders in the server's state, logs in and opens the drawer's order log. The
 * first test cancels a pay-at-hotel order from its row and asks a refund from a paid order's
 * detail, checking the backend's state through StubState.stateOf and the same JsonObject the test
 * holds. The second test posts a five-star comment with a picture the album returns, then finds it
 * in the hotel's comments and fetches its image bytes back. The row and text helpers rebuild log
 * rows from the adapter by order id.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.detaillist.HotelCommentActivity;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.newOrder.OrderDetailActivity;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.stubserver.StubState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The drawer's order log, cancelling an order there and asking a refund from its detail; commenting on a stay. */
public class OrdersTest extends AppTest {

    @Test
    public void logListsCancelsAndRefunds() {
        String mobile = "13900001101";
        SERVER.state().addUser(mobile, "123456", "王五");
        // addOrder returns the order's live JsonObject; the backend's later changes show up on it,
        // and the test reads it again below.
        JsonObject atHotel = SERVER.state().addOrder(mobile, 111, "2030-06-01", "2030-06-03", StubState.UNPAID);
        atHotel.addProperty("payType", 21);
        JsonObject paid = SERVER.state().addOrder(mobile, 211, "2030-07-01", "2030-07-02", StubState.PAID);
        loginAs(mobile);

        HomeActivity home = home();
        CheckLogActivity log = clickAndFollow(home, home.findViewById(R.id.ll_check_log));
        ListView list = ((PullToRefreshListView) log.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // Both orders must be loaded before any row lookup, because row throws when an id is
        // missing.
        waitFor("both orders in the log", () -> list.getAdapter().getCount() == 2);
        assertEquals(atHotel.get("chnName").getAsString(), text(row(list, atHotel), R.id.tv_check_log_title));
        assertEquals(paid.get("chnName").getAsString(), text(row(list, paid), R.id.tv_check_log_title));

        // 待确认 (pay at the hotel): 取消订单, then confirm
        View cancel = row(list, atHotel).findViewById(R.id.tv_check_pay);
        assertEquals("取消订单", ((TextView) cancel).getText().toString());
        cancel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_y).performClick();
        waitFor("cancelled in the backend", () -> "cancelled".equals(StubState.stateOf(atHotel)));
        // The row is rebuilt from the adapter on each check, so its status follows the refreshed
        // list data.
        waitFor("cancelled on screen", () -> "订单取消".equals(text(row(list, atHotel), R.id.tv_check_log_status)));

        // the paid order's detail: 申请退款 with a reason
        row(list, paid).findViewById(R.id.ll_check_log_item).performClick();
        // The tap only records a start, so the detail is launched by hand from the log's next
        // started intent.
        OrderDetailActivity detail = start(shadowOf(log).getNextStartedActivity());
        TextView refund = detail.findViewById(R.id.btn_refund);
        // the layout already reads 申请退款; the detail's answer gives the button its listener
        waitFor("refund button", () -> refund.hasOnClickListeners() && "申请退款".equals(refund.getText().toString()));
        refund.performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reason)).setText("行程有变");
        reason.findViewById(R.id.btn_commit_reason).performClick();
        waitFor("refund kept by the backend", () -> "refunded".equals(StubState.stateOf(paid)));
        // The reason typed in the dialog is stored on the order object itself.
        assertEquals("行程有变", paid.get("refundMsg").getAsString());
    }

    @Test
    public void aStaysCommentWithAPictureListsIt() throws Exception {
        String mobile = "13900001102";
        SERVER.state().addUser(mobile, "123456", "孙七");
        JsonObject done = SERVER.state().addOrder(mobile, 111, "2025-06-01", "2025-06-02", 12); // 已完成
        loginAs(mobile);
        HomeActivity home = home();
        CheckLogActivity log = clickAndFollow(home, home.findViewById(R.id.ll_check_log));
        ListView list = ((PullToRefreshListView) log.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        waitFor("the stay in the log", () -> list.getAdapter().getCount() == 1);
        // The same tv_check_pay view that offers 取消订单 for the pending order reads 评价 for this one.
        View comment = row(list, done).findViewById(R.id.tv_check_pay);
        assertEquals("评价", ((TextView) comment).getText().toString());
        Activity edit = clickAndFollow(log, comment);

        // five stars, a text, and a picture the album hands back
        View stars = edit.findViewById(R.id.score_ratingbar);
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        ((EditText) edit.findViewById(R.id.comment_edit)).setText("江景很美");
        // The PNG bytes are kept in memory to compare byte for byte with what the server returns
        // later.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File picture = new File(edit.getCacheDir(), "view.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(png.toByteArray());
        }
        // Storage permissions are granted before the picture button is tapped, so its permission
        // check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.photoPath).performClick();
        // The picker's start is answered at once with RESULT_OK and a "paths" list that holds the
        // one file.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(picture.getPath()))));
        edit.findViewById(R.id.iv_title_more_text).performClick();
        waitFor("the comment is sent", edit::isFinishing);

        // the hotel's comments list it with its picture
        HotelDetailActivity detail = HotelDetailTest.openHotel(HotelDetailTest.hotelList(1), done.get("chnName").getAsString());
        HotelCommentActivity comments = clickAndFollow(detail, detail.findViewById(R.id.left_layout_id));
        ListView commentList = ((PullToRefreshListView) comments.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        waitFor("the comment", () -> HotelDetailTest.texts(commentList, R.id.content_txt).contains("江景很美"));
        // The index in texts matches the adapter position, so getView(at) rebuilds that comment's
        // row.
        int at = HotelDetailTest.texts(commentList, R.id.content_txt).indexOf("江景很美");
        GridView pictures = commentList.getAdapter().getView(at, null, commentList).findViewById(R.id.img_count);
        assertEquals(1, pictures.getCount());
        // The grid item is the picture's URL; equal bytes show that the upload was stored
        // unchanged.
        try (InputStream in = new URL((String) pictures.getItemAtPosition(0)).openStream()) {
            assertArrayEquals(png.toByteArray(), in.readAllBytes());
        }
    }

    /** The row the log's adapter draws for an order. */
    private static View row(ListView list, JsonObject order) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Order && ((Order) item).getId() == order.get("id").getAsInt()) {
                return adapter.getView(i, null, list);
            }
        }
        throw new AssertionError("no row for order " + order.get("id"));
    }

    /**
     * Reads the text of one TextView in a row; a missing view or another type fails with an
     * exception.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
