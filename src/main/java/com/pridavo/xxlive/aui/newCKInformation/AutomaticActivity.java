/*
 * Runs an automatic order grab: after a countdown of about three seconds it sends a grab request
 * for the order passed in the intent, and it lets the user cancel the grab, open the order details
 * or go on to pick a hotel. A background thread posts a tick to handlerMis each second while mybl
 * is true, and the handler counts mis down and fires RunManualGrapOrder("1") once. Requests go
 * through C9HttpApi and come back in callback, which resets CANRUN so that another request may be
 * sent. getData must run before intview, because intview sets listeners on the views that getData
 * looks up.
 */
package com.pridavo.xxlive.aui.newCKInformation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.newOrder.OrderDetailActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;

public class AutomaticActivity extends BaseActivity implements HttpCalllBackListener, View.OnClickListener {
    private Order orderDetail;
    private TextView time_txt,//倒计时
            cancel_qd,//取消抢单
            submit,//提交
            qd_state,
            orderdata;//订单详情
    private static int AUTO = 1021;//订单详情
    private static int HOTELLIST = 1022;//选择酒店
    private ImageView qd_img;
    /**
     * True while no grab or cancel request is waiting for an answer; it blocks a second request
     * until callback arrives.
     */
    private Boolean CANRUN = true;
    /**
     * Keeps the countdown thread looping and the handler updating; set false once the grab fires,
     * when the user picks a hotel, or on destroy.
     */
    private Boolean mybl = true;
    private LinearLayout state_ly;
    /**
     * Each tick decrements it before checking, so 4 shows "3秒" and then "2秒", and the grab fires
     * on the third tick, when it reaches 1.
     */
    private int mis = 4;// 抢单倒计时

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String json) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antomatic);
        getData();
        intview();


    }


    private void getData() {
        // Both extras are read as Serializable and passed on unchanged to the hotel list and order
        // detail screens.
        orderDetail = (Order) getIntent().getSerializableExtra("orderDetail");
        orderBean = (CreateOrderGrap) getIntent().getSerializableExtra("orderBean");
        qd_state = findViewById(R.id.qd_state);

        submit = findViewById(R.id.submit);
        orderdata = findViewById(R.id.orderdata);
        qd_img = findViewById(R.id.qd_img);
        time_txt = findViewById(R.id.time_txt);
        cancel_qd = findViewById(R.id.cancel_qd);

        state_ly = findViewById(R.id.state_ly);

    }

    /**
     * 初始化
     */
    private void intview() {

        initTitle("抢单");

        submit.setOnClickListener(this);
        orderdata.setOnClickListener(this);

        cancel_qd.setOnClickListener(this);

        showView();

    }


    /**
     * 开始倒计时
     */
    private void showView() {

        new Thread(new MyThreadAnimS()).start();

    }


    /**
     * 执行抢单
     * flag = 1 开始抢单
     * flag = 2 取消抢单
     */
    private void RunManualGrapOrder(String flag) {
        // For a grab ("1") the cancel button appears and submit is disabled before the request
        // goes out; a cancel ("2") leaves the buttons as they are.
        if ("1".equals(flag)) {
            cancel_qd.setVisibility(View.VISIBLE);
            submit.setEnabled(false);
            submit.setBackgroundColor(getResources().getColor(R.color.color_qdan_btn));
        }
        // Without an order id nothing is sent and only a toast is shown.
        if (orderDetail != null && orderDetail.getId() != null) {
            // Skips the call while an earlier request is still pending, so repeated taps send
            // nothing extra.
            if (CANRUN) {
                CANRUN = false;
                C9HttpApi.runHttpApi(this, this, null, true, flag, C9HttpCode.MANUALGRAPORDER, orderDetail.getId() + "", flag);
            }
        }


        else
            ToolUtil.showToast(this, "订单信息出错啦!", false);

    }

    /**
     * Runs on the thread whose Looper it was created on, so the view updates inside it are not
     * made from the ticking thread.
     */
    private Handler handlerMis = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                mis--;
                // The grab fires only while mybl is still true, and clearing mybl here ends the
                // thread's loop after its current sleep; the reset of mis is not read again after
                // this.
                if (mis == 1 && mybl) {
                    mybl = false;
                    mis = 4;
                    time_txt.setText("抢单中");
                    time_txt.setVisibility(View.VISIBLE);
                    RunManualGrapOrder("1");
                } else {
                    if (mybl) {
                        time_txt.setText(mis + "秒");


                    }


                }

            }
        }
    };

    private class MyThreadAnimS implements Runnable {

        @Override
        public void run() {
            // Reads mybl on each pass, so setting it false stops the thread at most one sleep
            // later.
            while (mybl) {
                try {
                    Thread.sleep(1000);

                    Message msg = new Message();
                    msg.what = 1;
                    handlerMis.sendMessage(msg);


                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    private CreateOrderGrap orderBean;//新订单的data

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit://选择酒店
                // Picking a hotel stops the countdown before the grab has fired.
                mybl = false;
                time_txt.setText("3秒");
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("orderBean", orderBean);
                bundle1.putSerializable("orderDetail", orderDetail);
                nextActivityForResult(NewCkHotelListActivity.class, HOTELLIST, bundle1);

                break;

            case R.id.orderdata://订单详情
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderBean", orderBean);
                bundle.putString("orderOn", orderDetail.getId() + "");
                nextActivityForResult(OrderDetailActivity.class, AUTO, bundle);
                break;


            case R.id.cancel_qd://取消抢单
                RunManualGrapOrder("2");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Ends the ticking thread's loop, and removing the pending messages keeps queued ticks
        // from touching views after destroy.
        mybl = false;
        handlerMis.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {

        switch (code) {
            case MANUALGRAPORDER://抢单
                // Cleared for either outcome, so a failed request can still be retried.
                CANRUN = true;
                if ("00".equals(jsonBean.getErrorcode())) {

                    // "1" means a grab answer, which keeps submit disabled; any other value is
                    // handled as a successful cancel, which re-enables submit and closes the
                    // screen.
                    if ("1".equals(extra)) {
                        ToolUtil.showToast(this, jsonBean.getMsg(), false);
                        submit.setEnabled(false);
                        submit.setBackgroundColor(getResources().getColor(R.color.color_qdan_btn));
                    } else {
                        submit.setEnabled(true);
                        submit.setBackgroundColor(getResources().getColor(R.color.color_gl));
                        ToolUtil.showToast(this, "取消成功", false);
                        finish();

                    }

                } else
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);

                break;
            // Only a toast with the server message is shown, whether or not the error code is
            // "00".
            case READDINVOICE:
                if ("00".equals(jsonBean.getErrorcode())) {


                    ToolUtil.showToast(this, jsonBean.getMsg(), false);


                } else
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);


                break;


        }
    }

}
