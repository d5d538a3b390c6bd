/*
 * Lets the user pick a hotel to bind to a grab order. On start it reads the order summary and
 * detail from the intent, requests hotels for the order's grab id, and shows them in a
 * pull-to-refresh list. initView copies dates, price, nights, star level and coordinates from the
 * summary into a SearchData, which is handed to the adapter together with the results. The adapter
 * reports a choice through the three-argument dialog callback. A confirmed choice of the matching
 * type posts the hotel and grab id, and a success reply closes the screen.
 */
package com.pridavo.xxlive.aui.newCKInformation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.NewCK.NewCKHotellistAdapter;
import com.pridavo.xxlive.aui.image.ImagerBaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewCkHotelListActivity extends ImagerBaseActivity implements HttpCalllBackListener, DialogThreeCalllBackListener {
    private PullToRefreshListView newck_listview;
    private NewCKHotellistAdapter CKAdapter;
    private SearchData searchData = new SearchData();
    /**
     * Shared with the adapter at construction, so rows added here become visible once the adapter
     * is notified.
     */
    private List<Hotel> HotelList = new ArrayList();
    private CreateOrderGrap orderBean;
    private Order orderDetail;
    private ImageView imgV_title_back;
    private TextView tv_title;
    /**
     * Type code a dialog confirmation must carry to start binding; confirmations with any other
     * type are ignored.
     */
    private int vvtype=192;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ckhotel_list);
        findViewById();
        initView();
    }

    @Override
    protected void findViewById() {
        orderBean = (CreateOrderGrap) getIntent().getSerializableExtra("orderBean");
        orderDetail = (Order) getIntent().getSerializableExtra("orderDetail");
        newck_listview = (PullToRefreshListView) findViewById(R.id.newck_listview);
        imgV_title_back = (ImageView) findViewById(R.id.imgV_title_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        CKAdapter = new NewCKHotellistAdapter(this, HotelList, this);
        newck_listview.setAdapter(CKAdapter);
        // Requests the hotels before initView has filled searchData; the search data reaches the
        // adapter only in the response callback.
        getHotelList();
    }

    //搜索抢订单酒店数据
    private void getHotelList(){
        // Each level is checked on its own; if the detail, its grab order or the grab id is
        // missing, no request is sent and the list stays empty.
        if (orderDetail != null){
            if (orderDetail.getOrderGrap() != null){
                if (orderDetail.getOrderGrap().getOrderGrapId() != null){
                    // The grab id is turned into a string by concatenation; the reply arrives in
                    // the C9HttpCode callback under SEARCHGRAPORDER.
                    C9HttpApi.runHttpApi(this,this,null,true,null, C9HttpCode.SEARCHGRAPORDER,
                            ""+orderDetail.getOrderGrap().getOrderGrapId());
                }
            }
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("绑定酒店");
        imgV_title_back.setOnClickListener(this);
        if (orderBean != null) {
            if (orderBean.getCheckinTime()!=null){
                searchData.checkin_date = orderBean.getCheckinTime();
            }
            if (orderBean.getCheckoutTime()!=null) {
                searchData.checkout_date = orderBean.getCheckoutTime();
            }
            if (orderBean.getGrabPrice() != null){
                // The price text is parsed as a decimal and truncated toward zero, e.g. "199.9"
                // becomes 199; text that is not a number throws NumberFormatException.
                Double temp = Double.parseDouble(orderBean.getGrabPrice());
                int price = new Double(temp).intValue();
                searchData.price = price;
            }
            if (orderBean.getNightAmount()!=null) {
                // Needs a plain integer string: "2" gives 2, while "2.0" throws
                // NumberFormatException, as does the star level below.
                searchData.checkDay = Integer.parseInt(orderBean.getNightAmount());
            }
            if (orderBean.getStarLevel()!=null) {
                searchData.star_level = Integer.parseInt(orderBean.getStarLevel());
            }
            if (orderBean.getLongitude()!=null){
                searchData.longitude=orderBean.getLongitude();
            }
            if (orderBean.getLatitude()!=null) {
                searchData.latitude = orderBean.getLatitude();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.imgV_title_back:
                finish();
                break;
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case SEARCHGRAPORDER:
                // Error code "00" counts as success; any other code shows the server message
                // instead.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        ArrayList<Hotel> list = (ArrayList<Hotel>) responseBean;
                        // Results are appended to the existing rows, not swapped in, before the
                        // search data, list and order detail are given to the adapter and it
                        // redraws.
                        HotelList.addAll(list);
                        CKAdapter.setSearchData(searchData);
                        CKAdapter.setdatalist(HotelList);
                        CKAdapter.setOrderData(orderDetail);
                        CKAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(this,jsonBean.getMsg());
                }
                break;
            case OPTIONHTELGRAPORDER:
                if ("00".equals(jsonBean.getErrorcode())) {
                    finish();
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
        }
    }

    @Override
    public void callback(int decision, int type, String hotel_id, Object object) {
        // Only a decision of 1 with the expected type triggers binding; the extra object is cast
        // to String and used as the grab order id.
        if (decision == 1){
            if (type == vvtype){
                OptionHotelGrapOrder(hotel_id,(String)object);
            }

        }
    }

    private void OptionHotelGrapOrder(String hotel_id,String orderGrapId){
        // The grab order id goes first and the hotel id second, followed by eight empty strings
        // for the remaining request fields.
        C9HttpApi.runHttpApi(this,this,null,true,null,C9HttpCode.OPTIONHTELGRAPORDER,
                orderGrapId,hotel_id,"","","","","","","","");
    }


    /**
     * Left empty; the responses this screen handles arrive through the C9HttpCode overload above.
     */
    @Override
    public void callback(JsonBean jsonBean, Object object, String msg, Object flag) {

    }
}
