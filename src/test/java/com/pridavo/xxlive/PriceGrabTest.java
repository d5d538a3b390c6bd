/*
 * Drives the price grab from start to finish against the stub server. The grab helper sets the
 * home screen's star slider and price field and presses the grab button, and each test starts from
 * the activity that press opens. The first test waits out the loading count and reads the hotel
 * list. It then adds an account, logs in, books a room, picks Alipay, and checks both the payment
 * toast and the order's state on the server. The second test checks that a price no hotel takes
 * closes the loading screen with a toast.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.loadpager.LoadingActivity;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.stubserver.StubState;
import com.pridavo.xxlive.view.uberbar.GBSlideBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The star grab on home, the matching page, the hotels that take the price, booking and paying. */
public class PriceGrabTest extends AppTest {

    /** Home with a star level (slide bar position; 1 is four stars) and a price, after the grab button. */
    private static Activity grab(int position, String price) {
        HomeActivity home = locatedHome();
        ((GBSlideBar) home.findViewById(R.id.gbslidebar)).setPosition(position);
        ((EditText) home.findViewById(R.id.et_home_map_price)).setText(price);
        return clickAndFollow(home, home.findViewById(R.id.click_rob));
    }

    @Test
    public void fourStarGrabListsTheHotelsThatTakeThePriceAndPayingLeavesTheOrderUnpaid() {
        Activity loading = grab(1, "420");
        assertTrue(loading instanceof LoadingActivity);
        // the count runs for three seconds, then the list opens
        waitFor("the hotel count", () -> {
            // Each check moves the main looper's clock on by 500 ms, so the three-second count
            // ends after about six checks (6 × 500 = 3000 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(loading).peekNextStartedActivity() != null;
        });
        // The intent peeked at above is taken here, so it is not seen again by a later peek.
        DetailListActivity list = start(shadowOf(loading).getNextStartedActivity());
        ListView hotels = ((PullToRefreshListView) list.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The rows come from an answer of the stub server, so the adapter can still be empty when
        // the activity starts.
        waitFor("the hotels", () -> hotels.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < hotels.getAdapter().getCount(); i++) {
            names.add(((Hotel) hotels.getAdapter().getItem(i)).getChnName());
        }
        // Exactly two hotels take 420 at four stars, and they must be these two.
        assertEquals(2, names.size());
        assertTrue(names.toString(), names.contains("洪崖洞精品酒店") && names.contains("南滨路江景酒店"));

        // a guest with an account books the first room of the first hotel
        String mobile = "13900000301";
        // The account must exist on the server before loginAs, so that the booking below is stored
        // under this mobile.
        SERVER.state().addUser(mobile, null, "赵六");
        loginAs(mobile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Rows are the laid-out children, and the list is not scrolled, so index 0 is the top
        // hotel.
        View row = hotels.getChildAt(0);
        RecyclerView rooms = row.findViewById(R.id.lv_detail_list);
        Activity form = clickAndFollow(list, rooms.getChildAt(0).findViewById(R.id.rv_detaillist_advance));
        ((EditText) form.findViewById(R.id.ed_advance_username)).setText("赵六");
        ((EditText) form.findViewById(R.id.ed_advance_iphone)).setText(mobile);
        // The submit view is a RippleView, which acts only after its ripple has run, so a plain
        // performClick is not enough.
        ripple(form.findViewById(R.id.rv_andvance_order));
        waitFor("the order", () -> SERVER.state().ordersOf(mobile).size() == 1);
        // The pay views are looked up on the form activity itself, so they appear in its window
        // and not in a newly started activity.
        waitFor("the pay screen with its order", () -> form.findViewById(R.id.tv_pay_title) != null
                && ((TextView) form.findViewById(R.id.tv_pay_title)).getText().length() > 0);

        // Alipay answers unpaid
        ripple(form.findViewById(R.id.rv_pay_zhifubao));
        ripple(form.findViewById(R.id.rv_pay_ok));
        waitFor("the payment's answer", () -> ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null
                && "支付未完成".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_pay_data)).getText().toString()));
        // A payment that does not complete leaves the order in the created state.
        assertEquals("created", StubState.stateOf(SERVER.state().ordersOf(mobile).get(0)));
    }

    /** A RippleView tells its listener when the ripple has run. */
    private static void ripple(View v) {
        v.performClick();
        // One second covers the ripple, so the listener has run before ripple returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aPriceNoHotelTakesEndsTheMatchingWithTheCodesMessage() {
        Activity loading = grab(1, "50");
        // No list is opened for this price; the loading activity finishes itself instead.
        waitFor("the answer", () -> loading.isFinishing());
        assertEquals("没有酒店匹配,请重新输入价格", ShadowToast.getTextOfLatestToast());
    }
}
