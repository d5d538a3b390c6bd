/*
 * Hosts the booking screens for one detail flow and swaps fragments in as the user moves from the
 * list or booking form to contacts, bill, package details and payment. onCreate first calls
 * initFragment, which reads every intent extra. If the hotalGrapOrder flag is false, it shows
 * either the pay screen or the list; if it is true, onCreate then opens the hotel booking form. A
 * StudentEvent subscription closes the activity with RESULT_OK when payment succeeds, and a local
 * broadcast on action_exitDetail closes it without a result. The static detailListActivity field
 * points to the latest live instance.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.AdvanceData;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 详情页activity  ：搜索/列表/联系人/账单/支付
 */
public class DetailListActivity extends BaseActivity {

    public DetailListFragmentNew detailListFragment;
    public AndanceContactsFragment andanceContactsFragment;
    public AndanceFragment andanceFragment;
    private AndanceMenpaioFragment andanceMenpaioFragment;
    /**
     * Read from the intent and passed to the pay screen only when it is non-null.
     */
    public Roomtype roomDetail;
    public BillFragment billFragment;
    private PayFragment payFragment;
    private SetmealDetailFragment setmealDetailFragment;
    /**
     * May be null if the intent carries no SEARTCHDATA extra, but openAndanceFragment and
     * openTicketAdvance read its fields without a check.
     */
    public SearchData searchData;
    private String order;
    private String user_id;
    private int type;
    private String user_phone;
    private String user_name;
    private String where;
    public boolean isHavaBill = false;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives broadcasts while
     * the activity exists.
     */
    public ExitActivity exitActivity=new ExitActivity();
    private Subscription rxSbscription;
    private CreateOrderGrap orderBean;
    /**
     * Boxed Boolean, set from the intent in initFragment. When true, initFragment shows no
     * fragment and onCreate opens the booking form.
     */
    private Boolean hotalGrapOrder=false;
    /**
     * These four extras are used only on the hotalGrapOrder path; the defaults are null and 0 when
     * absent.
     */
    String roomId=null;
    String star_level=null;
    int supplier_id=0;
    int product_id=0;


    @Override
    public void onHttpHandle(String action, String json) {

    }
    @Override
    public void initFragment() {
        // Read first because the branch below depends on it.
        hotalGrapOrder=getIntent().getBooleanExtra("hotalGrapOrder",false);
        roomId=getIntent().getStringExtra("roomId");
        star_level=getIntent().getStringExtra("star_level");
        supplier_id=getIntent().getIntExtra("supplier_id",0);
        product_id=getIntent().getIntExtra("product_id",0);

        searchData = (SearchData) getIntent().getSerializableExtra("SEARTCHDATA");
        // orderBean and roomDetail must be read before openPayFragment runs a few lines later,
        // because it copies them into the pay screen's arguments.
        orderBean= (CreateOrderGrap) getIntent().getSerializableExtra("orderBean");
        roomDetail= (Roomtype) getIntent().getSerializableExtra("roomDetail");
        order = getIntent().getStringExtra("order");
        user_id = getIntent().getStringExtra("user_id");
        type = getIntent().getIntExtra("type", 0);
        user_phone = getIntent().getStringExtra("user_phone");
        user_name = getIntent().getStringExtra("user_name");
        where = getIntent().getStringExtra("where");

        if(!hotalGrapOrder){
            // Only the exact value "newcheckin" opens payment directly; null, empty or any other
            // value shows the list.
            if (where != null && !"".equals(where) && "newcheckin".equals(where)) {
                openPayFragment(order, user_id, type, user_phone, user_name);
            } else {
                detailListFragment = new DetailListFragmentNew();
                // The hotel data goes into a public field of the fragment rather than into its
                // arguments.
                detailListFragment.dataListItem= (Hotel) getIntent().getSerializableExtra("HOTELDATA");
                showFirst(detailListFragment);
            }
        }
        // Subscribes on every path, including hotalGrapOrder, so rxSbscription is set by the time
        // onDestroy unsubscribes.
        rxbus();
    }


    /*
    * rxbus
    * */
    private void rxbus() {
        rxSbscription = RxBus.getInstance()
                .toObserverable(StudentEvent.class)
                .subscribe(new Action1<StudentEvent>() {
                    @Override public void call(StudentEvent studentEvent) {
                        // Events whose id is not "pay", or whose name is not "ok", are ignored.
                        if (studentEvent.getId()!=null&&studentEvent.getId().equals("pay")){
                            String name=studentEvent.getName();
                            //支付成功要回fragmeng执行的代码
                            if("ok".equals(name)){
                                // The result is set before finish so the caller receives
                                // RESULT_OK.
                                DetailListActivity.this.setResult(RESULT_OK);
                                DetailListActivity.this.finish();
                            }
                        }
                    }

                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_detail_list);
        // Set before initFragment. Each new instance overwrites it, so it holds the latest
        // one created until that one is destroyed.
        detailListActivity=this;
        initFragment();
        // The receiver finishes this activity on any local broadcast with the action
        // "exit_detail".
        LocalBroadcastManager.getInstance(this).registerReceiver(exitActivity, new IntentFilter(action_exitDetail));
        // Runs after initFragment so that searchData, roomId and the ids are already loaded from
        // the intent.
        if(hotalGrapOrder){
            openAndanceFragment(roomId,star_level,supplier_id,product_id);
        }

    }


    /**
     * 打开支付界面
     * where用来判断是哪来的支付界面，然后处理返回时候的逻辑
     * 新生成订单进来支付界面，要判断当前activity是否要关闭
     */
    public void openPayFragment(String order, String userId, int type, String userPhone, String userName) {

        // Each call builds a new fragment and replaces the field's reference.
        payFragment = new PayFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("user_id", userId);
        args.putInt("type", type);
        args.putString("user_phone", userPhone);
        args.putString("user_name", userName);
        // orderBean is always added, null included; where and roomDetail are added only when
        // present.
        args.putSerializable("orderBean",orderBean);
        if (where != null) {
            args.putString("where", where);
        }
        if(roomDetail!=null){
            args.putSerializable("roomDetail",roomDetail);
        }
        payFragment.setArguments(args);
        showAndPop(payFragment);
    }

    /**
     * 打开酒店安得
     */
    public void openAndanceFragment(String roomId, String star_level,int supplier_id,int product_id) {
        andanceFragment = new AndanceFragment();

        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("star_level", star_level);
        args.putString("city", searchData.city);
        args.putString("latitude", searchData.latitude);
        args.putString("longitude", searchData.longitude);
        // distance is sent as a string, while price is sent as an int under the key "userprice".
        args.putString("distance", searchData.distance + "");
        args.putString("checkIn", searchData.checkin_date);
        args.putString("checkOut", searchData.checkout_date);
        args.putInt("userprice", searchData.price);
        args.putInt("supplier_id",supplier_id);
        args.putInt("product_id",product_id);

        LogUtil.log("============传递参数:"+args.toString());
        andanceFragment.setArguments(args);
        showAndPop(andanceFragment);
    }

    /**
     * 打开选择值机人
     */
    public void openAndanceContactFragment(String userId) {
        andanceContactsFragment = new AndanceContactsFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        andanceContactsFragment.setArguments(args);
        showAndPop(andanceContactsFragment);

    }


    /**
     * 打开账单
     */
    public void openBillFragment() {
        billFragment=new BillFragment();
        showAndPop(billFragment);
    }

    /**
     * 打开套餐详情
     */
    public void openSetmealFragment(List<AdvanceData.DataEntity.ComboEntity> listSetmeal,int position) {
        setmealDetailFragment = new SetmealDetailFragment();
        //传递参数
        SetmealDetailFragment.listSetmeal=listSetmeal;
        setmealDetailFragment.position=position;
        showAndPop(setmealDetailFragment);

    }

    /**
     * 打开门票预定界面advance
     */
    public void openTicketAdvance(int ticket_id,int supplier_id,String ticket_tips) {
        andanceMenpaioFragment= new AndanceMenpaioFragment();

        Bundle args=new Bundle();
        args.putInt("ticket_id",ticket_id);
        // Ticket booking sends a single travel_date instead of the hotel check-in and check-out
        // dates.
        args.putString("travel_date",searchData.travel_date);
        args.putInt("supplier_id",supplier_id);
        args.putString("city",searchData.city);
        args.putString("latitude",searchData.latitude);
        args.putString("longitude",searchData.longitude);
        args.putInt("userprice",searchData.price);
        args.putString("ticket_tips",ticket_tips);

        andanceMenpaioFragment.setArguments(args);
        showAndPop(andanceMenpaioFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 表单从本页面打开发票和联系人, 结果交给表单
        if (andanceFragment != null) {
            andanceFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (!rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitActivity);
        // Clears the static reference only if it still points to this instance, so destroying an
        // older instance does not clear a newer one.
        if (detailListActivity == this) {
            detailListActivity = null;
        }

        super.onDestroy();

    }


    /**
     * Local broadcast action that ExitActivity listens for.
     */
    public static String action_exitDetail="exit_detail";

    public static DetailListActivity detailListActivity;

    /**
     * An inner class, so finish() closes the enclosing activity.
     */
    class ExitActivity extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();

        }
    }


}
