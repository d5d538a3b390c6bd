/*
 * Opens the hotel list straight from a SearchData of the kind home builds, then opens one hotel by
 * its name. The test checks the rooms, the walking route drawn on both the detail's map and the
 * full map, the comments and the picture pages. The static helpers hotelList, openHotel and texts
 * are also used by OrdersTest to find a commented hotel. Rows are always rebuilt through the
 * adapter, so the checks do not depend on which rows are on screen.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.detaillist.HotelCommentActivity;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.detaillist.MorePictureActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.bean.SearchData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A hotel from the hotel list opens its detail, its walking route, comments and pictures. */
public class HotelDetailTest extends AppTest {

    /** The hotel list as the matching page opens it, with the search home makes for a 5-star stay. */
    static DetailListActivity hotelList(int nights) {
        // Both dates come from today: checkin is today, and checkout is today plus nights through
        // Calendar.add, which rolls over month ends (for example, Jan 31 plus 1 gives Feb 1).
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        SearchData data = new SearchData();
        data.city = "重庆";
        data.latitude = "29.563";
        data.longitude = "106.577";
        data.price = 800;
        data.star_level = 5;
        data.checkin_date = day.format(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, nights);
        data.checkout_date = day.format(cal.getTime());
        data.checkDay = nights;
        data.page = 1;
        data.pagesize = 10;
        data.type = 2;
        // The intent carries the data under the same "SEARTCHDATA" key that home uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailListActivity.class);
        intent.putExtra("SEARTCHDATA", data);
        return start(intent);
    }

    /** Opens a hotel of the list by its name, as a tap on its row does. */
    static HotelDetailActivity openHotel(DetailListActivity list, String name) {
        // The row is looked up again after the wait, because the condition's lookup is not kept.
        waitFor("the hotel list", () -> row(list.getWindow().getDecorView(), name) != null);
        View row = row(list.getWindow().getDecorView(), name);
        // The click goes to the row's ll_detaillist_listdata view, the one that carries the row's
        // tap.
        HotelDetailActivity detail = clickAndFollow(list, row.findViewById(R.id.ll_detaillist_listdata));
        // The detail counts as open only once its room list has rows.
        waitFor("the rooms", () -> ((AdapterView<?>) detail.findViewById(R.id.room_type_list_view)).getCount() > 0);
        return detail;
    }

    /**
     * Finds the row that holds a hotel name. findViewsWithText matches text that contains the
     * name, ignoring case, so hits are kept only if they are the name view. From there it climbs
     * parents until an ancestor contains ll_detaillist_listdata. If no ancestor does, the climb
     * stops at the top view and returns that. It returns null when no name view matches.
     */
    static View row(View root, String name) {
        ArrayList<View> rows = new ArrayList<>();
        root.findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
        for (View v : rows) {
            if (v.getId() == R.id.tv_detaillist_name) {
                View p = v;
                while (p.getParent() instanceof View && p.findViewById(R.id.ll_detaillist_listdata) == null) {
                    p = (View) p.getParent();
                }
                return p;
            }
        }
        return null;
    }

    static List<String> texts(AdapterView<?> list, int id) {
        List<String> out = new ArrayList<>();
        ListAdapter a = (ListAdapter) list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Each row is built fresh with a null convertView, so rows that are not on screen are
            // read too. Every row must hold a TextView with this id.
            View v = a.getView(i, null, (ViewGroup) list);
            out.add(((TextView) v.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Waits for the walking route from the located user (the location stand-in's default fix) to the hotel,
     * then checks what the map holds: the hotel's label, the line, a marker at each end, the zoom set.
     */
    static void assertRouteDrawn(MapView map, String hotel, float zoom) throws Exception {
        // The map's overlay list is read through its private overlays field. The list is live, so
        // the wait below sees overlays added later.
        Field field = BaiduMap.class.getDeclaredField("overlays");
        field.setAccessible(true);
        List<?> overlays = (List<?>) field.get(map.getMap());
        waitFor("the walking route", () -> overlays.stream().anyMatch(o -> o instanceof Polyline));
        List<String> markers = new ArrayList<>();
        for (Object o : overlays) {
            if (o instanceof Marker) {
                // Positions are printed to 4 decimals, so 29.563 becomes 29.5630. The expected
                // order is the user's point first, then the hotel's.
                markers.add(String.format("%.4f,%.4f", ((Marker) o).getPosition().latitude, ((Marker) o).getPosition().longitude));
            }
        }
        assertEquals("[29.5630,106.5770, 29.5585,106.5775]", markers.toString());
        assertEquals(hotel, ((TextView) map.findViewById(R.id.tv_look_map_text)).getText().toString());
        // A delta of 0 means the zoom must match exactly.
        assertEquals(zoom, map.getMap().getMapStatus().zoom, 0f);
        assertFalse(ShadowToast.showedToast("未搜索到结果"));
    }

    @Test
    public void hotelDetailShowsRoomsCommentsAndPictures() throws Exception {
        DetailListActivity list = hotelList(1);
        waitFor("the hotel list", () -> row(list.getWindow().getDecorView(), "解放碑大酒店") != null);
        View row = row(list.getWindow().getDecorView(), "解放碑大酒店");
        assertEquals("酒店星级/五星", ((TextView) row.findViewById(R.id.tv_detaillist_hava_start)).getText().toString());

        HotelDetailActivity detail = openHotel(list, "解放碑大酒店");
        assertEquals("解放碑大酒店", ((TextView) detail.findViewById(R.id.hotel_name_txt)).getText().toString());
        AdapterView<?> rooms = detail.findViewById(R.id.room_type_list_view);
        // Rooms with the same name stay as separate rows, in the order the adapter gives them.
        assertEquals("[豪华大床房, 豪华大床房, 行政双床房]", texts(rooms, R.id.tv_detaillist_room_title).toString());
        assertEquals("[￥688/晚, ￥618/晚, ￥788/晚]", texts(rooms, R.id.tv_detaillist_room_price).toString());
        // about 500 m from the user: the detail's map zooms to 14, the map screen's to 16
        assertRouteDrawn(detail.findViewById(R.id.bmapView), "解放碑大酒店", 14);
        // Tapping the small map opens the full map screen, which draws the same route at its own
        // zoom.
        LookMapActivity map = clickAndFollow(detail, detail.findViewById(R.id.bmapView));
        assertRouteDrawn(map.findViewById(R.id.mv_look_map), "解放碑大酒店", 16);

        HotelCommentActivity comments = clickAndFollow(detail, detail.findViewById(R.id.left_layout_id));
        // The pull-to-refresh view wraps the real list; the count and rows come from the inner
        // list.
        AdapterView<?> commentList = ((PullToRefreshListView) comments.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // Comments are checked with at-least and containsAll, so comments added by other tests do
        // not break this one.
        waitFor("the comments", () -> commentList.getCount() >= 2);
        assertTrue(texts(commentList, R.id.content_txt).containsAll(List.of("位置好，早餐丰富", "房间干净，停车方便")));

        // The tap goes to the photo view inside the pager's first page.
        View photo = ((ViewGroup) detail.findViewById(R.id.vp_look_content)).getChildAt(0).findViewById(R.id.lpiv_lookphoto_detail);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is launched by hand to get the pictures screen.
        Activity pictures = start(shadowOf(detail).getNextStartedActivity());
        assertTrue(pictures instanceof MorePictureActivity);
        AdapterView<?> titles = pictures.findViewById(R.id.title_gv);
        waitFor("the picture titles", () -> titles.getAdapter() != null && titles.getCount() > 0);
        assertEquals("[外观, 大堂, 客房]", texts(titles, R.id.name).toString());
        AdapterView<?> grid = pictures.findViewById(R.id.more_picture_id);
        waitFor("the pictures", () -> grid.getCount() == 1);
    }
}
