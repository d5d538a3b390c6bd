/*
 * Shows one order's details and the actions open to it. initData reads the order keys from the
 * host activity's Intent, requests the order detail, and then binds the views. Each request
 * carries className, and its reply reaches onHttpHandle under an action string built from
 * className plus an API constant. Those action strings are registered in onActivityCreated.
 * handlerButton sets the pay and refund buttons from status and payStatus twice: once while
 * binding views, before any detail exists, and again after the detail arrives. Pay, cancel, refund
 * and refund-tips clicks either open OrderActivity fragments or start further requests whose
 * replies return through the same onHttpHandle.
 */
package com.pridavo.xxlive.aui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.OrderOrderDetail;
import com.pridavo.xxlive.bean.OrderRefundBean;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.RefundReasonDialog;
import com.pridavo.xxlive.dialog.RefundTipsDialog;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.TimeUtil;
import com.pridavo.xxlive.utils.ToastUtil;

public class OrderDetailFragment extends BaseFragment implements View.OnClickListener ,HttpCalllBackListener{

    private ScrollView scrollView;
    private LinearLayout ll_first;
    private RelativeLayout ll_second;
    /**
     * Created on the first cancel-confirmation and reused; showCancelPay gives it a freshly
     * inflated view on each call.
     */
    private AlertDialog.Builder dialog;

    private LinearLayout llBuyKnow, llBuyKnowID, llHotelAddress, llHotelPhone;
    private TextView  orderID, orderTime,
            checkInTime, checkInTimeText, roomNameText, roomName, roomNum, favor, totalPrice,
            userNameText, userName, userPhone, buyKnow;
    private Button btnRefund, btnPay, btnReAddInvoice;
    private TextView hotelName,hotelAddress,hotelPhone;
    private ImageView back, buyKnowArrows;
    private ImageView cancel_img;
    /**
     * True while the purchase-notes row is in its expanded arrow state; onClick flips it and swaps
     * the arrow icon.
     */
    private boolean isShow = false;

    /**
     * All come from Intent extras in getData. source2type and handlerButton call equals on source,
     * status and payStatus, so those three extras must be present. showCancelPay and CancelPay
     * parse id as an int, so id must be numeric.
     */
    private String userID, orderOn, hotelID, id, status, payStatus, source;
    private OrderOrderDetail orderOrderDetail;
    /**
     * getClass().getName() gives the concrete class's full name, so each action string below is
     * unique to this fragment class and its API endpoint.
     */
    private String className = getClass().getName();
    /**
     * onHttpHandle compares the incoming action against these four strings to decide which reply
     * it is handling.
     */
    private String action_getOrderDetail = className +  API.getOrderOrderDetail;
    private String action_setCancelPay = className + API.setCancelPay;
    private String action_commitRefund = className + API.commitRefund;
    private String action_getRefund = className + API.getRefund;
    private RefundReasonDialog.Builder refundBuilder;
    private RefundTipsDialog.Builder tipsBuilder;
    /**
     * Stays "0" when source is anything other than "1", "2" or "3"; Pay hands it on to
     * openPayFragment.
     */
    private String type = "0";
    /**
     * Stays false until handlerOrderDetail reads add_time, so the invoice button can only appear
     * on the second handlerButton call.
     */
    private boolean isOrderInFifteenDays;

    /**
     * On what == 1 it scrolls the page to the bottom. Sending a message queues the scroll, so it
     * runs after the current click handler has returned.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's root layout parameters are not applied against a parent
        // here.
        return inflater.inflate(R.layout.fragment_order_detail, null);
    }

    @Override
    protected void initData() {
        // getData must run first, because assignViews ends with handlerButton, which reads the
        // status and payStatus that getData fills in.
        getData();
        assignViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registers all four action strings before the base class's onActivityCreated runs.
        initReceiver(new String[]{action_getOrderDetail, action_setCancelPay, action_commitRefund, action_getRefund});
        super.onActivityCreated(savedInstanceState);
    }

    private void assignViews() {
        scrollView = (ScrollView) findViewById(R.id.sv_order);
        hotelName = (TextView) findViewById(R.id.tv_order_hotel_name);
        hotelAddress = (TextView) findViewById(R.id.tv_order_hotel_address);
        hotelPhone = (TextView) findViewById(R.id.tv_order_hotel_phone);
        orderID = (TextView) findViewById(R.id.tv_order_id);
        orderTime = (TextView) findViewById(R.id.tv_order_order_time);
        roomNameText = (TextView) findViewById(R.id.tv_order_room_name_text);
        roomName = (TextView) findViewById(R.id.tv_order_room_name);
        roomNum = (TextView) findViewById(R.id.tv_order_room_number);
        checkInTimeText = (TextView) findViewById(R.id.tv_order_check_in_time_text);
        checkInTime = (TextView) findViewById(R.id.tv_order_check_in_time);
        favor = (TextView) findViewById(R.id.tv_order_favor);
        totalPrice = (TextView) findViewById(R.id.tv_order_total_price);
        userNameText = (TextView) findViewById(R.id.tv_order_user_name_text);
        userName = (TextView) findViewById(R.id.tv_order_user_name);
        userPhone = (TextView) findViewById(R.id.tv_order_user_phone);
        buyKnow = (TextView) findViewById(R.id.tv_order_buy_know);
        buyKnowArrows = (ImageView) findViewById(R.id.iv_order_arrows);
        back = (ImageView) findViewById(R.id.iv_order_title_back);
        llBuyKnow = (LinearLayout) findViewById(R.id.ll_order_buy_know);
        llBuyKnowID = (LinearLayout) findViewById(R.id.ll_order_buy_know_id);
        llHotelAddress = (LinearLayout) findViewById(R.id.ll_order_hotel_address);
        llHotelPhone = (LinearLayout) findViewById(R.id.ll_order_hotel_phone);
        btnRefund = (Button) findViewById(R.id.btn_refund);
        btnPay = (Button) findViewById(R.id.btn_order_pay);
        btnReAddInvoice = (Button) findViewById(R.id.btn_reAddInvoice);
        cancel_img = (ImageView) findViewById(R.id.right_img);
        ll_second = (RelativeLayout) findViewById(R.id.ll_second);
        ll_first = (LinearLayout) findViewById(R.id.ll_first);

        back.setOnClickListener(this);
        llBuyKnow.setOnClickListener(this);
        llHotelAddress.setOnClickListener(this);
        llHotelPhone.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
        handlerButton();
    }

    private void getData(){
        // The progress dialog is dismissed in onHttpHandle, both on an empty reply and on the
        // detail reply.
        showDialogProgress("正在加载...");
        Intent it = getActivity().getIntent();
        userID = it.getStringExtra("USEID");
        orderOn = it.getStringExtra("ORDERID");
        hotelID = it.getStringExtra("HOTELID");
        id = it.getStringExtra("ID");
        status = it.getStringExtra("STATUS");
        payStatus = it.getStringExtra("PAYSTATUS");
        source = it.getStringExtra("SOURCE");
        source2type(source);
        HttpGetController.getInstance().getOrderOrderDetail(userID, orderOn, className);
    }

    /**
     * Maps the order source to the pay type: "1" or "3" gives "2", "2" gives "1". For example,
     * source "3" leads to Pay being built with type "2".
     */
    private void source2type(String source){
        if (source.equals("1") || source.equals("3")){
            type = "2";
        }else if (source.equals("2")){
            type = "1";
        }
    }

    /**
     * status picks the branch first, then payStatus picks the labels. Unlisted payStatus values
     * such as "10" or "11", and any status other than "0" or "1", leave both buttons as they were.
     * Payment states use only btnPay; refund states also show btnRefund.
     */
    private void handlerButton(){
        if (status.equals("0")){
            if (payStatus.equals("0")){
                // Unpaid order: btnPay opens the pay fragment.
                handButton("去支付", true, new Pay(userID, orderOn, type));
            }else if (payStatus.equals("1")){
                // Paid order: the cancel label is set on btnPay, but btnPay is then hidden, so
                // only the refund button and possibly the invoice button show.
                handButton("取消订单", true, new CancelPay());
                refundButton("申请退款", true, new ApplyRefund());
                btnPay.setVisibility(View.GONE);
                // False on the first call from assignViews; only the call made after the detail
                // loads can reveal the invoice button.
                if (isOrderInFifteenDays){
                    btnReAddInvoice.setVisibility(View.VISIBLE);
                    btnReAddInvoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((OrderActivity) getActivity()).openBillFragment(orderOn);
                        }
                    });
                }
            }else if (payStatus.equals("2")){
                handButton("重新支付", true, new Pay(userID, orderOn, type));
            }else if (payStatus.equals("3")){
                handButton("已取消", false, null);
            }else if (payStatus.equals("4")){
                handButton("已过期", false, null);
            }else if (payStatus.equals("5")){
                handButton("退款确认中", false, null);
                // States "5", "6" and "8" behave the same: btnPay is disabled, and the refund
                // button fetches the refund message through TipsRefund.
                refundButton("退款审核中", true, new TipsRefund());
            }else if (payStatus.equals("6")){
                handButton("退款确认中", false, null);
                refundButton("退款审核中", true, new TipsRefund());
            }else if (payStatus.equals("7")){
                handButton("退款失败", false, null);
                refundButton("退款不通过", true, new TipsRefund());
            }else if (payStatus.equals("8")){
                handButton("退款确认中", false, null);
                refundButton("退款审核中", true, new TipsRefund());
            }else if (payStatus.equals("9")){
                handButton("退款成功", false, null);
                // Refund done: both buttons are disabled, and neither gets a click listener.
                refundButton("已退款", false, null);
            }else if (payStatus.equals("12")){
                handButton("已完成", false, null);
            }
        }else if (status.equals("1")){
            handButton("已完成", false, null);
        }
    }

    @Override
    public void onHttpHandle(String action, String result) {
        if (TextUtils.isEmpty(result)){
            dismissDialogProgress();
            ToastUtil.showNetWorkFailure(mContext);
            return;
        }
        if (action.equals(action_getOrderDetail)){
            LogUtil.log("======订单详情信息:" + result);
            dismissDialogProgress();
            if (JsonUtil.getStatus(result) == 1){
                handlerOrderDetail(result);
            }else {
                ToastUtil.show(mContext, JsonUtil.getMsg(result));
                getActivity().finish();
            }
        }
        if (action.equals(action_setCancelPay)){
            dismissDialogProgress();
            LogUtil.log(result);
            if (JsonUtil.getStatus(result) == 1){
                // Code 0 means the cancel went through, so the screen closes. Code 302 asks the
                // user to confirm, and the confirmation resends the cancel with flag 1. Any other
                // code only dismisses the progress dialog.
                int code = JsonUtil.getCode(result);
                if (code == 0){
                    ToastUtil.show(mContext, JsonUtil.getMsg(result));
                    getActivity().finish();
                }else if (code == 302){
                    showCancelPay(JsonUtil.getMsg(result));
                }
            }else {
                ToastUtil.show(mContext, JsonUtil.getMsg(result));
                LogUtil.log(result);
            }
        }
        if (action.equals(action_commitRefund)){
            dismissDialogProgress();
            if (JsonUtil.getStatus(result) == 1){
                // commitRefund is sent only from ApplyRefund's confirm listener, which runs after
                // refundBuilder is created, so refundBuilder exists here. A success closes the
                // reason dialog, which stays open after submitting.
                refundBuilder.dismiss();
                ToastUtil.show(mContext, "申请成功!");
            }else {
                ToastUtil.show(mContext, JsonUtil.getMsg(result));
                LogUtil.log(result);
            }
        }
        if (action.equals(action_getRefund)){
            dismissDialogProgress();
            if (JsonUtil.getStatus(result) == 1){
                OrderRefundBean orderRefundBean = new Gson().fromJson(result, OrderRefundBean.class);
                // The tips builder is created once and reused; it gets a new reason and close
                // listener on every reply.
                if (tipsBuilder == null){
                    tipsBuilder = new RefundTipsDialog.Builder(mContext);
                }
                tipsBuilder.setReason(orderRefundBean.data.refund_mg);
                tipsBuilder.setCloseClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                tipsBuilder.create().show();
            }else {
                ToastUtil.show(mContext, JsonUtil.getMsg(result));
                LogUtil.log(result);
            }
        }
    }

    /**
     * Parses the full reply into OrderOrderDetail and fills the views. It then calls handlerButton
     * again, now with isOrderInFifteenDays known.
     */
    private void handlerOrderDetail(String response){
        orderOrderDetail = new Gson().fromJson(response, OrderOrderDetail.class);
        hotelName.setText(orderOrderDetail.data.chn_name);
        hotelAddress.setText(orderOrderDetail.data.address);
        orderID.setText(orderOrderDetail.data.order_no);
        orderTime.setText(orderOrderDetail.data.add_time);
        isOrderInFifteenDays = TimeUtil.isInFifteenDays(orderOrderDetail.data.add_time);

        // Sources "1" and "3" are shown as a room stay with a check-in to check-out range. Source
        // "2" is shown as a ticket with a single travel date and a different label for the
        // person's name.
        if (source.equals("1") || source.equals("3")) {
            roomNameText.setText("房        型");
            checkInTimeText.setText("入住时间");
            String str = orderOrderDetail.data.checkin_time + "~" + orderOrderDetail.data.checkout_time;
            checkInTime.setText(str);
        }else if (source.equals("2")){
            roomNameText.setText("票        型");
            checkInTimeText.setText("出游时间");
            String str = orderOrderDetail.data.checkin_time;
            checkInTime.setText(str);
            userNameText.setText("出游人姓名");
        }
        if (orderOrderDetail.data.telephone.isEmpty()){
            llHotelPhone.setVisibility(View.GONE);
        }else {
            llHotelPhone.setVisibility(View.VISIBLE);
            hotelPhone.setText(orderOrderDetail.data.telephone);
        }

        roomName.setText(orderOrderDetail.data.room_title);
        // A quantity of "1" hides the multiplier; a quantity of "3" shows "x3".
        if (orderOrderDetail.data.room_num.equals("1")){
            roomNum.setVisibility(View.GONE);
        }else {
            roomNum.setVisibility(View.VISIBLE);
            roomNum.setText("x" + orderOrderDetail.data.room_num);
        }
        favor.setText("-￥" + orderOrderDetail.data.coupon_price);
        // StringUtil.StringRedAll styles the whole total, with its currency prefix, before it is
        // set.
        totalPrice.setText(StringUtil.StringRedAll("￥" + orderOrderDetail.data.total_price));
        userName.setText(orderOrderDetail.data.checkin_person);
        userPhone.setText(orderOrderDetail.data.checkin_person_phone);
        // The notes section is hidden only when live_tips is null or empty. The text is set either
        // way.
        if (TextUtils.isEmpty(orderOrderDetail.data.live_tips)){
            llBuyKnowID.setVisibility(View.GONE);
        }
        buyKnow.setText(orderOrderDetail.data.live_tips);

        handlerButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_order_title_back:

                getActivity().finish();
                break;
            case R.id.ll_order_buy_know:
                // Only the arrow icon and the flag change here. Both paths queue the same scroll
                // to the bottom.
                if (isShow){
                    buyKnowArrows.setImageResource(R.mipmap.i_andvance_index);
                    handler.sendEmptyMessage(1);
                    isShow = false;
                }else{
                    buyKnowArrows.setImageResource(R.mipmap.i_andvance_pull);
                    handler.sendEmptyMessage(1);
                    isShow = true;

                }
                break;
            case R.id.ll_order_hotel_address: // 查看位置
                // Needs the detail to have loaded. An empty, non-numeric or null coordinate makes
                // the click do nothing.
                Intent it = new Intent(getActivity(), LookMapActivity.class);
                it.putExtra("HOTELNAME", orderOrderDetail.data.chn_name);
                it.putExtra("ADDRESS", orderOrderDetail.data.address);
                try {
                    it.putExtra("LATITUDE", Double.parseDouble(orderOrderDetail.data.latitude));
                    it.putExtra("LONGITUDE", Double.parseDouble(orderOrderDetail.data.longitude));
                } catch (NumberFormatException | NullPointerException e) {
                    break;
                }
                startActivity(it);
                break;
            case R.id.ll_order_hotel_phone:
                // Builds the number from the text currently shown in hotelPhone. The DIAL action
                // opens the dialer with that number filled in and does not place the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + hotelPhone.getText()));
                startActivity(phoneIntent);
                break;
            case R.id.right_img:
                // Hides the ll_second panel. Nothing in this class shows it again.
                ll_second.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks the user to confirm a cancel after the server replied with code 302. Confirming resends
     * setCancelPay with flag 1 and the Intent's userID parsed as an int, so userID must be numeric
     * here. The reply comes back through onHttpHandle's cancel branch.
     */
    public void showCancelPay(String message){
        if(dialog==null){
            dialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
        }
        View view = View.inflate(mContext, R.layout.view_check_dialog, null);
        // The zero arguments set zero spacing around the custom view inside the dialog.
        dialog.setView(view, 0, 0, 0, 0);
        final AlertDialog alertDialog = dialog.create();
        TextView tv = (TextView) view.findViewById(R.id.tv_check_dialog);
        tv.setText(message);
        alertDialog.show();
        view.findViewById(R.id.btn_check_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpGetController.getInstance().setCancelPay(hotelID, Integer.parseInt(id), Integer.parseInt(userID), 1, className);
                alertDialog.dismiss();
                showDialogProgress("正在加载...");
            }
        });
        view.findViewById(R.id.btn_check_dialog_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Relabels, enables or disables, and rewires btnPay. Passing null removes its previous click
     * listener.
     */
    public void handButton(String text, boolean btnEnable, View.OnClickListener onClickListener){
        btnPay.setText(text);
        btnPay.setEnabled(btnEnable);
        btnPay.setOnClickListener(onClickListener);
    }

    /**
     * Same as handButton for btnRefund, which also becomes visible, since some states never show
     * it.
     */
    public void refundButton(String text, boolean btnEnable, View.OnClickListener onClickListener){
        btnRefund.setVisibility(View.VISIBLE);
        btnRefund.setText(text);
        btnRefund.setEnabled(btnEnable);
        btnRefund.setOnClickListener(onClickListener);
    }

    /**
     * Keeps the user ID, order number and type given at construction, and opens OrderActivity's
     * pay fragment with them.
     */
    private class Pay implements View.OnClickListener{

        private String userID, orderOn, type;

        public Pay(String userID, String orderOn, String type){
            this.userID = userID;
            this.orderOn = orderOn;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            ((OrderActivity) (getActivity())).openPayFragment(orderOn, userID, type);
        }
    }

    /**
     * First cancel attempt: flag 0, with the user ID taken from BaseApp rather than from the
     * Intent. A code-302 reply leads to showCancelPay.
     */
    private class CancelPay implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            showDialogProgress("正在加载...");
            HttpGetController.getInstance().setCancelPay(hotelID, Integer.parseInt(id), BaseApp.getNewUser().getId(), 0, className);
        }
    }

    /**
     * Shows the refund-reason dialog, reusing one builder and re-setting both listeners on each
     * click.
     */
    private class ApplyRefund implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if (refundBuilder == null){
                refundBuilder = new RefundReasonDialog.Builder(mContext);
            }
            refundBuilder.setClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String reason = refundBuilder.getReason();
                    // An empty reason only shows a toast and sends nothing. A valid reason sends
                    // commitRefund but leaves the dialog open until onHttpHandle sees success.
                    if ("".equals(reason)){
                        toast("申请理由不可为空哦~");
                    }else {
                        HttpGetController.getInstance().commitRefund(userID, orderOn, reason, className);
                    }
                }
            });
            refundBuilder.setCloseClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            refundBuilder.create().show();

        }
    }

    /**
     * Requests the refund details; onHttpHandle then shows refund_mg in the tips dialog.
     */
    private class TipsRefund implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            HttpGetController.getInstance().getRefund(userID, orderOn, className);
        }
    }

    /**
     * Has an empty body; this fragment handles its replies in onHttpHandle.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {

    }
}
