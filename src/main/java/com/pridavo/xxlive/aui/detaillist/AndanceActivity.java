/*
 * Hosts the order-filling flow as a stack of fragments. initFragment copies the search conditions,
 * hotel, room type, supplier id and product id from the launching intent into AndanceFragment's
 * arguments and shows that fragment first. The open methods push the contacts, invoice, set-meal
 * and pay screens with showAndPop. Activity results are forwarded to the form fragment, and an
 * RxBus subscription finishes the activity with RESULT_OK once a pay event reports ok. A static
 * field exposes the live instance until it is destroyed.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.AdvanceData;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/****
 * 填写订单页面
 */
public class AndanceActivity extends BaseActivity {
    public SearchData searchData;//搜索条件
    private Subscription rxSbscription;// RxBus 消息
    public AndanceFragment mAndanceFragment;//填写页面
    public BillFragment billFragment;// 发票fragment
    public DetailListFragment detailListFragment;
    public AndanceContactsFragment andanceContactsFragment;//常旅客
    private Hotel mHotel;
    private Roomtype roomDetail;
    public  boolean isHavaBill  =false;   // 判断是否有发票
    private PayFragment payFragment;
    private SetmealDetailFragment setmealDetailFragment;
    /**
     * Set in onCreate and cleared in onDestroy, letting other classes reach the running instance.
     */
    public static  AndanceActivity mAndanceActivity;
    private AndanceMenpaioFragment andanceMenpaioFragment;//填写门牌号



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAndanceActivity=this;
        setContentView(R.layout.avtivity_detail_list);
        initFragment();
        // rxbus注册
        rxbus();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 表单从本页面打开发票和联系人, 结果交给表单
        mAndanceFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer instance that has already set itself is
        // not wiped when an older one is destroyed.
        if (mAndanceActivity == this) {
            mAndanceActivity = null;
        }
        // Ends the subscription so that pay events no longer reach this finished activity.
        if (!rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
    }

    // 监听支付结果，支付成功后关闭页面
    private void rxbus() {
        rxSbscription = RxBus.getInstance().toObserverable(StudentEvent.class).subscribe(new Action1<StudentEvent>() {
            @Override
            public void call(StudentEvent studentEvent) {
                // Events with a null id are skipped. Only id pay with name ok closes the page, and
                // the constant-first comparison means a null name just fails the check.
                if (studentEvent.getId() != null) {
                    if (studentEvent.getId().equals("pay")) {
                        if ("ok".equals(studentEvent.getName())) {
                           AndanceActivity.this.setResult(Activity.RESULT_OK);
                           AndanceActivity.this.finish();
                        }
                    }
                }
            }
        });
    }

    /*****
     * 打开支付页面
     */
    public void openPayFragment(String data, String addressName, int addressPrice, String check_in, String check_out){
        // The keys do not follow the parameter names: addressName goes under user_id, addressPrice
        // under type, check_in under user_phone and check_out under user_name.
        payFragment =new PayFragment();
        Bundle bundle=new Bundle();
        bundle.putString("order",data);
        bundle.putString("user_id",addressName);
        bundle.putInt("type",addressPrice);
        bundle.putString("user_phone",check_in);
        bundle.putString("user_name",check_out);
        payFragment.setArguments(bundle);
        showAndPop(payFragment);
    }


    @Override
    public void initFragment() {
        // searchData's fields are read below, so the launching intent must carry SEARTCHDATA. It
        // is passed on to the fragment under the key SEATCHDATA.
        searchData = (SearchData) getIntent().getSerializableExtra("SEARTCHDATA");
        roomDetail = (Roomtype) getIntent().getSerializableExtra("ROOMTYPE");// 房型信息
        mHotel = (Hotel) getIntent().getSerializableExtra("HOTEL");// 酒店
        String roomId = getIntent().getStringExtra("roomId");
        String star_level = getIntent().getStringExtra("star_level");
        // -1 when the caller supplied no id; the same applies to product_id.
        int supplier_id =  getIntent().getIntExtra("supplier_id", -1);
        int product_id = getIntent().getIntExtra("product_id", -1);
        mAndanceFragment = new AndanceFragment();// 当前页面  传过去搜索条件
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId); // 房间号 1
        bundle.putString("star_level", star_level); // 星级 2
        bundle.putString("city", searchData.city); // 3
        bundle.putString("latitude", searchData.latitude); // 4
        bundle.putString("longitude", searchData.longitude);// 5
        // distance and checkDay are turned into strings by concatenation, while price is kept as
        // an int.
        bundle.putString("distance", "" + searchData.distance); // 6
        bundle.putString("checkIn", searchData.checkin_date); // 7
        bundle.putString("checkday", "" + searchData.checkDay); // 8
        bundle.putString("checkOut", searchData.checkout_date); // 9
        bundle.putInt("userprice", searchData.price); // 10
        bundle.putInt("supplier_id",supplier_id); // 11
        bundle.putInt("product_id", product_id); // 12
        bundle.putSerializable("SEATCHDATA",searchData);
        bundle.putSerializable("HOTEL",mHotel);
        bundle.putSerializable("ROOMTYPE",roomDetail);  // 酒店详情 房间信息
        mAndanceFragment.setArguments(bundle);
        // The form is the root screen; every other screen here is pushed on top of it with
        // showAndPop.
        showFirst(mAndanceFragment); // 展示当前页面


    }

    //  选择常旅客
    public void openAndanceContactFragment(String member_id) {
        // The member id reaches the contacts screen under the key user_id.
        andanceContactsFragment = new AndanceContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", member_id);
        andanceContactsFragment.setArguments(bundle);
        showAndPop(andanceContactsFragment);
    }

    // 发票
    public void openBillFragment() {
        billFragment = new BillFragment();
        showAndPop(billFragment);

    }

    // 套餐详情
    public void openSetmealFragment(List<AdvanceData.DataEntity.ComboEntity> c, int multiInt) {
        setmealDetailFragment = new SetmealDetailFragment();
        // The combo list goes through a static field rather than arguments, so it is shared by
        // every SetmealDetailFragment. The selected index is set on the instance.
        SetmealDetailFragment.listSetmeal = c;
        setmealDetailFragment.position = multiInt;
        showAndPop(setmealDetailFragment);
    }


    @Override
    public void onHttpHandle(String action, String result) {

    }


}
