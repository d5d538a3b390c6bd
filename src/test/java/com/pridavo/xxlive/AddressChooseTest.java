package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.pridavo.xxlive.aui.addresschoose.AddressChooseActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;

import org.junit.Test;

/** Home's address row searches hotels and places; the chosen place's name and coordinates go to home. */
public class AddressChooseTest extends AppTest {

    @Test
    public void partOfAHotelNameFindsItAndChoosingItGivesHomeItsNameAndCoordinates() {
        HomeActivity home = locatedHome();
        TextView city = home.findViewById(R.id.tv_home_map_title_city);
        assertEquals("重庆", city.getText().toString());

        AddressChooseActivity address = clickAndFollow(home, home.findViewById(R.id.ll_home_search_location_choose));
        ListView list = address.findViewById(R.id.lv_address);
        // the hotel tab: the backend's hotels named by the text; an empty text empties the list
        EditText hotelText = address.findViewById(R.id.et_search_address);
        hotelText.setText("解放碑");
        waitFor("the hotels", () -> list.getAdapter().getCount() == 1);
        assertEquals("解放碑大酒店", name(list, 0));
        hotelText.setText("");
        assertEquals(0, list.getAdapter().getCount());
        hotelText.setText("解放碑");
        waitFor("the hotels again", () -> list.getAdapter().getCount() == 1);

        // the place tab takes the text over and lists the places it names
        address.findViewById(R.id.rb_addr_point).performClick();
        assertEquals("解放碑", ((EditText) address.findViewById(R.id.et_search_zb)).getText().toString());
        waitFor("the places", () -> list.getAdapter().getCount() == 1);
        assertEquals("解放碑大酒店", name(list, 0));
        list.performItemClick(null, 0, 0);

        // home's form takes the name as the choice arrives
        TextView form = home.findViewById(R.id.tv_home_search_text);
        for (int i = 0; i < 50 && !"解放碑大酒店".equals(form.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("解放碑大酒店", form.getText().toString());
        assertEquals("解放碑大酒店", ((TextView) home.findViewById(R.id.baidu_qdan)).getText().toString());

        // then the map centres on the hotel, and the geocoder's address of its nearest known place replaces the name
        shadowOf(Looper.getMainLooper()).idle();
        LatLng centre = ((MapView) home.findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        assertEquals(29.5585, centre.latitude, 1e-6);
        assertEquals(106.5775, centre.longitude, 1e-6);
        assertEquals("渝中区民族路", form.getText().toString());

        // the form's coordinates are the hotel's: the address row hands them on
        home.findViewById(R.id.ll_home_search_location_choose).performClick();
        SearchData data = (SearchData) shadowOf(home).getNextStartedActivity().getSerializableExtra("SEARTCHDATA");
        assertEquals(29.5585, Double.parseDouble(data.latitude), 1e-4);
        assertEquals(106.5775, Double.parseDouble(data.longitude), 1e-4);
    }

    private static String name(ListView list, int position) {
        return ((Hotel) list.getAdapter().getItem(position)).getChnName();
    }
}
