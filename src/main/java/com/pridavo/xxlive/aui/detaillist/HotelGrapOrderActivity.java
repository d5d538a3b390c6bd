/*
 * Shows a list of hotels passed in by the launching intent, with a back button that closes the
 * screen. onCreate runs findId, which reads the search extras and wires the list adapter, and then
 * setView, which fills the hotel list and attaches the click listener. That order matters because
 * setView uses the back view that findId looks up.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.HotelGrapOrderAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店确认下单
 */
public class HotelGrapOrderActivity extends BaseActivity implements View.OnClickListener{

    private ImageView imgV_detail_title_back;

    private ListView listview;

    /**
     * Shared with the adapter by reference; setView adds the intent's hotels into this same list
     * after the adapter has been created.
     */
    private List<Hotel> hotels = new ArrayList<>();
    private HotelGrapOrderAdapter hotelGrapOrderAdapter;
    private SearchData searchData;

    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grap_order_hotel);
        findId();
        setView();
    }

    public void findId() {
        searchData = (SearchData)getIntent().getSerializableExtra("SEARTCHDATA");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // The start and end dates from the intent replace the dates carried in the search data
        // before it is given to the adapter; launching without the search extra makes this line
        // throw.
        searchData.checkin_date=startDate;
        searchData.checkout_date=endDate;
        imgV_detail_title_back = ((ImageView) findViewById(R.id.imgV_detail_title_back));
        listview = (ListView) findViewById(R.id.listview);

        hotelGrapOrderAdapter = new HotelGrapOrderAdapter(HotelGrapOrderActivity.this, hotels);
        hotelGrapOrderAdapter.setSearchData(searchData);
        listview.setAdapter(hotelGrapOrderAdapter);
    }

    public void setView() {
        hotels.addAll((List<Hotel>)getIntent().getSerializableExtra("hotels"));
        imgV_detail_title_back.setOnClickListener(this);
    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String json) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgV_detail_title_back:
                finish();

                break;
            default:
                break;
        }


    }
}
