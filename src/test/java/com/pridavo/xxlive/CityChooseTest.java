/*
 * Opens the city list from home's located city title, waits until the backend's cities and hot
 * cities fill it, jumps by a side-bar letter with a made-up touch, and searches by pinyin. Picking
 * a result finishes the list; home then shows the city and the geocoder's address line for it.
 * touch sends a down and an up at one point of a view and runs the looper so the list has moved
 * before it is read.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavo.xxlive.aui.citychoose.CityChooseActivityNew;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.bean.newCity.CityCn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home's city opens the city list; the side bar jumps, a pinyin search picks the city home shows. */
public class CityChooseTest extends AppTest {

    @Test
    public void letterJumpsAndPinyinSearchGivesHomeTheCity() {
        HomeActivity home = locatedHome();
        TextView title = home.findViewById(R.id.tv_home_map_title_city);
        assertEquals("重庆", title.getText().toString());

        CityChooseActivityNew cities = clickAndFollow(home, title);
        ListView list = cities.findViewById(R.id.lv_city_list);
        GridView hot = cities.findViewById(R.id.mgv_city_choose_hotCity_list);
        // the header (located, history and the backend's 3 hot cities) and the backend's 11 cities
        waitFor("the city list", () -> list.getAdapter().getCount() == 12 && hot.getCount() == 3);
        // The header's located city is shown with its full name, while home's title shows the
        // short one.
        assertEquals("重庆市", ((TextView) cities.findViewById(R.id.tv_location)).getText().toString());

        // touch N on the side bar: the list starts at 南京, under its letter
        View bar = cities.findViewById(R.id.sb_city_choose_sidebar);
        // The bar is taken as 27 equal slots and the middle of slot 13, counted from 0, is
        // touched: on a 270-pixel bar that is y = 13.5 × 270 / 27 = 135.
        touch(bar, (13 + 0.5f) * bar.getHeight() / 27);
        assertEquals("N", ((TextView) cities.findViewById(R.id.tv_city_choose_dialog)).getText().toString());
        // After the jump the list's first child is the first city under that letter, and its
        // catalog header shows the letter.
        View top = list.getChildAt(0);
        assertEquals("南京市", ((TextView) top.findViewById(R.id.title)).getText().toString());
        assertEquals("N", ((TextView) top.findViewById(R.id.catalog)).getText().toString());

        // search: nothing matches, then a pinyin prefix
        EditText search = cities.findViewById(R.id.cet_city_choose_edit);
        ListView results = cities.findViewById(R.id.lv_city_choose_result);
        search.setText("xyz");
        // Any typed text shows the result list, even when nothing matches.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(0, results.getAdapter().getCount());
        // A pinyin prefix can match more than one city; two match here.
        search.setText("sh");
        assertEquals(2, results.getAdapter().getCount());
        search.setText("guang");
        assertEquals("广州市", ((CityCn) results.getAdapter().getItem(0)).getCityName());
        results.performItemClick(null, 0, 0);
        // Picking a result finishes the list screen; home gets the city afterwards, so the next
        // checks wait.
        assertTrue(cities.isFinishing());

        // home moves to the city, and the geocoder gives its address line
        waitFor("home shows the chosen city", () -> "广州".equals(title.getText().toString()));
        TextView address = home.findViewById(R.id.tv_home_search_text);
        waitFor("the city's address line", () -> "越秀区府前路".equals(address.getText().toString()));
        // The geocoding must have gone through without the app's network-failure toast.
        assertFalse(ShadowToast.showedToast("网络不给力！"));
    }

    private static void touch(View view, float y) {
        // Down and up share one point and start time, 50 ms apart, so the bar sees a tap rather
        // than a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0));
        // Runs the work the touch posted, so the letter dialog and the list jump are done when the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
