/*
 * Shows one order fetched from the server and offers the actions its state allows. onCreate binds
 * the views and reads the "orderBean" and "orderOn" extras, then getData sends an ORDERDETAIL
 * request for that order. callback stores the reply in mOrder, and handlerOrderDetail fills the
 * hotel, room, price, guest and invoice sections before handlerButton picks the text, state and
 * listener of the pay and refund buttons from payStatus. The button listeners start payment,
 * cancellation, a refund request, hotel binding or invoice re-application, and server replies to
 * these come back through callback to re-render or close the screen. mOrder, payStatus, type, id
 * and orderOn are written during rendering and read later by listeners, so they only hold order
 * data after the first successful reply.
 */
package com.pridavo.xxlive.aui.newOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.newCKInformation.AutomaticActivity;
import com.pridavo.xxlive.aui.newCKInformation.InvoiceActivity;
import com.pridavo.xxlive.aui.newCKInformation.NewCkHotelListActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newOrder.OrderGrap;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dialog.RefundReasonDialog;
import com.pridavo.xxlive.dialog.RefundTipsDialog;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.DataTime;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.TimeUtil;
import com.pridavo.xxlive.utils.ToastUtil;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, HttpCalllBackListener{

    private ScrollView scrollView;
    /**
     * Request code for the hotel-list and automatic screens started by HOTE and AUTOOrder;
     * onActivityResult does not react to it.
     */
    private static int AUTO = 1021;
    private static int HOTE = 1022;
    private TextView hotelName,fs_state,people_ly,kj_state,fp_type;
    private LinearLayout next_ly,no_ym_ly,invoice_yxdz_ly,fp_ly;
    private TextView fp_tt,fp_sbm,fp_xm,fp_dh,fp_yzbm,fp_dz,fp_rl,invoice_yxdz;
    private TextView hotelAddress , hotelPhone;
    private TextView orderID , orderTime ;
    private TextView roomNameText , roomName , roomNum ;
    private TextView checkInTimeText , checkInTime ;
    private TextView favor , totalPrice ;
    private TextView userNameText , userName , userPhone ;
    private TextView buyKnow ;
    private ImageView buyKnowArrows;
    /**
     * Tracks which arrow icon the purchase-notes row shows; the click handler flips it on each
     * tap.
     */
    private boolean isShow = false;

    private ImageView back;
    private LinearLayout llBuyKnow;
    private LinearLayout llBuyKnowID;
    private LinearLayout llHotelAddress;
    private LinearLayout llHotelPhone;
    private LinearLayout hotel_ly,dbf_ly;
    private Button btnRefund ,btnPay,btnReAddInvoice;
    private TextView dbf_state;
    private ImageView cancel_img;
    private RelativeLayout ll_second;
    private LinearLayout ll_first;
    private CreateOrderGrap orderBean;
    private Order mOrder;
    private String payStatus;
    /**
     * Stays empty unless SettingDao reports a logged-in user when getData runs; Pay captures
     * whatever value it holds when handlerButton builds the listener.
     */
    private String userID = "";
    private String status;
    private String id;
    private String hotelID;
    private String source;
    /**
     * Payment type passed to the pay screen as an int; source2type sets "2" for sources "1" and
     * "3" and "1" for source "2", and any other source leaves "0" or the previous value.
     */
    private String type="0";
    /**
     * Starts as the "orderOn" extra and is replaced by the order id once handlerOrderDetail runs,
     * so later reloads and refund requests send the id.
     */
    private String orderOn ;
    private boolean isOrderInFifteenDays;//是否是15天以内的订单
    private String className = getClass().getName();
    /**
     * Request code for InvoiceActivity; a RESULT_OK reply with this code makes onActivityResult
     * refetch the order.
     */
    private final int ORDERTYPEDATA = 10102;
    /**
     * Built once and reused; showCancelPay inflates a new content view into it on every call.
     */
    private AlertDialog.Builder dialog;

    /**
     * Both dialog builders are created lazily on first use and then kept for the life of the
     * activity.
     */
    private RefundReasonDialog.Builder refundBuilder;
    private RefundTipsDialog.Builder tipsBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_detail);
        initData();
    }

    @Override
    public void initFragment() {

    }

    /**
     * Views and intent extras must be bound before the request goes out, because the reply is
     * rendered straight into these views.
     */
    private void initData() {
        assignViews();
        getData();
    }

    private void assignViews() {
        // May be null; HOTE then creates a fresh CreateOrderGrap before filling it from the order.
        orderBean = (CreateOrderGrap) getIntent().getSerializableExtra("orderBean");
        orderOn = getIntent().getStringExtra("orderOn");
        next_ly = (LinearLayout) findViewById(R.id.next_ly);
        fp_ly = (LinearLayout) findViewById(R.id.fp_ly);
        no_ym_ly = (LinearLayout) findViewById(R.id.no_ym_ly);
        invoice_yxdz_ly = (LinearLayout) findViewById(R.id.invoice_yxdz_ly);
        scrollView = (ScrollView)findViewById(R.id.sv_order);

        hotelName = (TextView)findViewById(R.id.tv_order_hotel_name);
        people_ly = (TextView)findViewById(R.id.people_ly);
        fs_state = (TextView)findViewById(R.id.fs_state);
        fp_tt = (TextView)findViewById(R.id.fp_tt);
        fp_sbm = (TextView)findViewById(R.id.fp_sbm);
        fp_xm = (TextView)findViewById(R.id.fp_xm);
        fp_dh = (TextView)findViewById(R.id.fp_dh);
        fp_yzbm = (TextView)findViewById(R.id.fp_yzbm);
        fp_dz = (TextView)findViewById(R.id.fp_dz);
        fp_rl = (TextView)findViewById(R.id.fp_rl);
        kj_state = (TextView)findViewById(R.id.kj_state);
        fp_type = (TextView)findViewById(R.id.fp_type);
        invoice_yxdz = (TextView)findViewById(R.id.invoice_yxdz);

        hotelAddress = (TextView)findViewById(R.id.tv_order_hotel_address);
        hotelPhone = (TextView)findViewById(R.id.tv_order_hotel_phone);

        orderID = (TextView)findViewById(R.id.tv_order_id);

        orderTime = (TextView)findViewById(R.id.tv_order_order_time);

        roomNameText = (TextView)findViewById(R.id.tv_order_room_name_text);
        roomName = (TextView)findViewById(R.id.tv_order_room_name);
        roomNum = (TextView)findViewById(R.id.tv_order_room_number);

        checkInTimeText = (TextView)findViewById(R.id.tv_order_check_in_time_text);
        checkInTime = (TextView)findViewById(R.id.tv_order_check_in_time);

        favor = (TextView)findViewById(R.id.tv_order_favor);
        dbf_state = (TextView)findViewById(R.id.dbf_state);
        totalPrice = (TextView)findViewById(R.id.tv_order_total_price);

        userNameText = (TextView)findViewById(R.id.tv_order_user_name_text);
        userName = (TextView)findViewById(R.id.tv_order_user_name);
        userPhone = (TextView)findViewById(R.id.tv_order_user_phone);

        buyKnow = (TextView)findViewById(R.id.tv_order_buy_know);
        buyKnowArrows = (ImageView)findViewById(R.id.iv_order_arrows);

        back = (ImageView)findViewById(R.id.iv_order_title_back);
        llBuyKnow = (LinearLayout)findViewById(R.id.ll_order_buy_know);
        llBuyKnowID = (LinearLayout)findViewById(R.id.ll_order_buy_know_id);
        llHotelAddress = (LinearLayout)findViewById(R.id.ll_order_hotel_address);
        llHotelPhone = (LinearLayout)findViewById(R.id.ll_order_hotel_phone);

        hotel_ly = (LinearLayout)findViewById(R.id.hotel_ly);
        btnRefund = (Button)findViewById(R.id.btn_refund);
        btnPay = (Button)findViewById(R.id.btn_order_pay);
        btnReAddInvoice = (Button) findViewById(R.id.btn_reAddInvoice);
        cancel_img = (ImageView) findViewById(R.id.right_img);
        ll_second = (RelativeLayout) findViewById(R.id.ll_second);
        ll_first = (LinearLayout) findViewById(R.id.ll_first);
        dbf_ly = (LinearLayout) findViewById(R.id.dbf_ly);
        // Only the rows with fixed behaviour get listeners here; btnPay, btnRefund and
        // btnReAddInvoice get theirs from handlerButton once the order is known.
        back.setOnClickListener(this);
        llBuyKnow.setOnClickListener(this);
        llHotelAddress.setOnClickListener(this);
        llHotelPhone.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
        people_ly.setOnClickListener(this);
    }

    /**
     * With no "orderOn" extra no request is sent, so the layout keeps its defaults and no action
     * button gets a listener.
     */
    private void getData(){
        if(SettingDao.getInstance().isLogin()){
            userID = "" + BaseApp.getNewUser().getId();
        }
        if(orderOn != null){
            C9HttpApi.runHttpApi(this,this,null,true,null, C9HttpCode.ORDERDETAIL,orderOn);
        }
    }

    /**
     * 展示订单数据
     * @param bean
     */
    private void handlerOrderDetail(Order bean){
        // Every caller assigns mOrder first and passes it, so bean and mOrder are the same object
        // and the invoice part can read either.
        if( bean != null ){
            if (bean.getHotel() == null) {
                fp_ly.setVisibility(View.GONE);
            } else {
                fp_ly.setVisibility(View.VISIBLE);
            }

            // A null courier name becomes "", so a sent invoice reads as sent with empty
            // parentheses rather than showing "null".
            String invoiceCourier = mOrder.getInvoiceCourier() != null ? mOrder.getInvoiceCourier() : "";
            if (mOrder.getInvoiceStatus() != null && mOrder.getInvoiceStatus()) {
                fs_state.setText("已发送 (" + invoiceCourier + ")");
            } else {
                fs_state.setText("未发送");
            }
            if (mOrder.getHotel() != null) {
                // Hotel invoice mode "1" means the front desk issues the invoice; any other value,
                // including null, shows platform issuing.
                if (mOrder.getHotel().getInvoice() != null && "1".equals(mOrder.getHotel().getInvoice())) {
                    kj_state.setText("酒店前台开具");
                } else {
                    kj_state.setText("平台开具");
                }
            }
            // Types 2 and 3 are paper and show the postal block, type 1 is electronic and shows
            // the email row, and any other value hides the whole invoice detail block.
            if (mOrder.getInvoiceType() != null && mOrder.getInvoiceType() == 2) {
                fp_type.setText("增值税普通发票(纸质)");
                next_ly.setVisibility(View.VISIBLE);
                no_ym_ly.setVisibility(View.VISIBLE);
                invoice_yxdz_ly.setVisibility(View.GONE);
            } else if (mOrder.getInvoiceType() != null && mOrder.getInvoiceType() == 1) {
                fp_type.setText("增值税普通发票(电子)");
                next_ly.setVisibility(View.VISIBLE);
                no_ym_ly.setVisibility(View.GONE);
                invoice_yxdz_ly.setVisibility(View.VISIBLE);
            } else if (mOrder.getInvoiceType() != null && mOrder.getInvoiceType() == 3) {
                fp_type.setText("增值税专用发票(纸质)");
                next_ly.setVisibility(View.VISIBLE);
                no_ym_ly.setVisibility(View.VISIBLE);
                invoice_yxdz_ly.setVisibility(View.GONE);
            } else {
                fp_type.setText("不需要发票");
                next_ly.setVisibility(View.GONE);
            }
            if (mOrder.getInvoiceEmail() != null) {
                invoice_yxdz.setText(mOrder.getInvoiceEmail());
            } else {
                invoice_yxdz.setText("");
            }

            if (mOrder.getInvoiceHeader() != null) {
                fp_tt.setText(mOrder.getInvoiceHeader());
            } else {
                fp_tt.setText("");
            }
            if (mOrder.getInvoiceCode() != null) {
                fp_sbm.setText(mOrder.getInvoiceCode());
            } else {
                fp_sbm.setText("");
            }
            if (mOrder.getInvoiceOwner() != null) {
                fp_xm.setText(mOrder.getInvoiceOwner());
            } else {
                fp_xm.setText("");
            }
            if (mOrder.getInvoiceMobile() != null) {
                fp_dh.setText(mOrder.getInvoiceMobile());
            } else {
                fp_dh.setText("");
            }
            if (mOrder.getPostcode() != null) {
                fp_yzbm.setText(mOrder.getPostcode());
            } else {
                fp_yzbm.setText("");
            }
            if (mOrder.getAddress() != null) {
                fp_dz.setText(mOrder.getAddress());
            } else {
                fp_dz.setText("");
            }
            // Only the value 1 shows yes; null or any other number shows no.
            if(mOrder.getInvoiceHotelNameInOutTime() != null && mOrder.getInvoiceHotelNameInOutTime() == 1){
                fp_rl.setText("是");
            }else{
                fp_rl.setText("否");
            }
            // String concatenation turns a null status into the text "null", which matches none of
            // the payStatus branches in handlerButton, so no button gets reconfigured.
            status = ""+bean.getStatus();
            payStatus = ""+bean.getPayStatus();
            orderOn = ""+bean.getId();
            id = ""+bean.getId();
            if(bean.getHotel()!=null && bean.getHotel().getId()!=null){
                hotelID = ""+bean.getHotel().getId();
            }
            String dbf = "";
            // An order guaranteed to pay gets the guarantee row and a suffix on its order number,
            // e.g. order number A1 becomes A1(担保付).
            if(bean.getIsGuaranteeToPay() != null && bean.getIsGuaranteeToPay() == 1){
                dbf_ly.setVisibility(View.VISIBLE);
                dbf = "(担保付)";
            }else{
                dbf_ly.setVisibility(View.GONE);
            }
            // The guarantee row set visible above is hidden again when its refund status is
            // neither 1 nor 2.
            if(bean.getGuaranteeToPayStatus() != null && bean.getGuaranteeToPayStatus() == 2){//已退款
                dbf_state.setText("已退款");
            }else if(bean.getGuaranteeToPayStatus() != null && bean.getGuaranteeToPayStatus() == 1){
                dbf_state.setText("未退款");
            }else{
                dbf_ly.setVisibility(View.GONE);
            }


            // A grab order that has not yet become a bound order (isGrabOrder null or not 1) has
            // no hotel yet, so the hotel block is hidden; handlerButton offers binding for the
            // paid case.
            if (bean.getIsGrab() != null && bean.getIsGrab() == 1) {
                if (bean.getIsGrabOrder() == null || (bean.getIsGrabOrder() != null && bean.getIsGrabOrder() != 1)) {
                    hotel_ly.setVisibility(View.GONE);
                }
            }

            if(bean.getChnName()!=null){
                hotelName.setText(bean.getChnName());
            }

            if(bean.getHotel()!=null && bean.getHotel().getAddress() != null){
                hotelAddress.setText(bean.getHotel().getAddress());
            }
            if(bean.getOrderNo()!=null){
                orderID.setText(bean.getOrderNo() + dbf);
            }
            if(bean.getAddTime()!=null){
                // addTime is treated as seconds and scaled to milliseconds; the L suffix keeps the
                // product in long arithmetic so large second counts do not overflow an int.
                Long createTime=bean.getAddTime()*1000L;
                orderTime.setText(DataTime.getStringDate(createTime));
            }
            if(bean.getAddTime()!=null){
                //判断当前时间和订单时间差是否在15天内
                isOrderInFifteenDays = TimeUtil.isInFifteenDays(DataTime.getDate(bean.getAddTime()*1000L));
            }
            // Sources "1" and "3" render as a room stay with a check-in to check-out range, e.g.
            // two dates joined by "~"; source "2" renders as a ticket with one travel date and a
            // traveller label; other sources keep the layout labels.
            if(bean.getSource()!=null){
                source = ""+bean.getSource();
                source2type(source);
                if(source.equals("1") || source.equals("3")){
                    roomNameText.setText("房        型");
                    checkInTimeText.setText("入住时间");
                    Long time = bean.getCheckinTime()*1000L;
                    Long time2 = bean.getCheckoutTime()*1000L;
                    String str = DataTime.getStringDate(time)+"~"+DataTime.getStringDate(time2);
                    checkInTime.setText(str);
                }else if(source.equals("2")){
                    roomNameText.setText("票        型");
                    checkInTimeText.setText("出游时间");
                    String str = DataTime.getStringDate(bean.getCheckinTime()*1000L);
                    checkInTime.setText(str);
                    userNameText.setText("出游人姓名");
                }
            }
            // The phone row is driven by the check-in person's phone, and the dial action later
            // reads this same text back from hotelPhone.
            if (bean.getCheckinPersonPhone() != null && !bean.getCheckinPersonPhone().isEmpty()) {
                llHotelPhone.setVisibility(View.VISIBLE);
                hotelPhone.setText(bean.getCheckinPersonPhone());
            } else {
                llHotelPhone.setVisibility(View.GONE);
            }

            if(bean.getRoomTitle()!=null){
                roomName.setText(bean.getRoomTitle());
            }else{
                roomName.setText("未知房型");
            }
            // One room hides the count; three rooms show "x3". A null count leaves the view as it
            // was.
            if(bean.getRoomNum() != null){
                if(bean.getRoomNum() == 1){
                    roomNum.setVisibility(View.GONE);
                }else{
                    String numFar = "";
                    roomNum.setVisibility(View.VISIBLE);
                    numFar = "x"+bean.getRoomNum();
                    roomNum.setText(numFar);
                }
            }
            // The coupon is shown as a deduction, e.g. a coupon price of 15 reads "-￥15".
            if(bean.getCouponPrice()!=null){
                String far = "-￥" + bean.getCouponPrice();
                favor.setText(far);
            }
            if(bean.getTotalPrice()!=null){
                String far = "￥" + bean.getTotalPrice();
                // A positive knock-off amount is appended after the total, e.g. total 300 with
                // knockMoney 20 shows the formatted "￥300" followed by "  (立减" + formatted "20" +
                // "元)"; zero or null shows the total alone.
                if (bean.getKnockMoney() != null && bean.getKnockMoney() > 0) {
                    totalPrice.setText(StringUtil.StringRedAll(far) + "  (立减" + StringUtil.StringRedAll(bean.getKnockMoney() + "") +
                            "元" + ")");
                } else {
                    totalPrice.setText(StringUtil.StringRedAll(far));
                }
            }
            // A multi-person name list takes priority over the single check-in person; with both
            // null the name view keeps its previous text.
            if (bean.getManyPeopleName() != null) {
                userName.setText(bean.getManyPeopleName());
            } else if (bean.getCheckinPerson() != null) {
                userName.setText(bean.getCheckinPerson());
            }
            if(bean.getCheckinPersonPhone()!=null){
                userPhone.setText(bean.getCheckinPersonPhone());
            }
            // The notes section is hidden when there is no hotel or its live tips are empty, and
            // filled only when both exist.
            if (bean.getHotel() != null && TextUtils.isEmpty(bean.getHotel().getLiveTips())) {
                llBuyKnowID.setVisibility(View.GONE);
            } else if (bean.getHotel() == null) {
                llBuyKnowID.setVisibility(View.GONE);
            } else {
                if (bean.getHotel() != null) {
                    buyKnow.setText(bean.getHotel().getLiveTips());
                }
            }
            // Buttons depend on payStatus and type set above, so they must be configured after the
            // fields are filled.
            handlerButton();
        }
    }

    /**
     * 根据订单来源，转换支付类型
     * @param source
     */
    private void source2type(String source) {
        // Called with the same source string handlerOrderDetail uses for labels, so the payment
        // type and the screen layout always come from one value.
        if (source.equals("1") || source.equals("3")) {
            type = "2";
        } else if (source.equals("2")) {
            type = "1";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the invoice screen triggers a reload; other request codes,
        // such as 10021 from the traveller screen, come back here and change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == ORDERTYPEDATA) {
                getData();
            }
        }
    }

    /**
     * 订单数据和此处处理,按钮
     */
    private void handlerButton(){
        // Status "0" is unpaid: pay type 21 orders get a cancel button that calls CANELTOSHOPPAY,
        // every other pay type gets a pay button for DetailListActivity.
        if(payStatus.equals("0")){//待支付
            if(mOrder != null && mOrder.getPayType() != null && mOrder.getPayType() == 21){
                handButton("取消订单",true,new DelectPay(mOrder.getId()+""));
            }else{
                handButton("去支付",true,new Pay(userID,mOrder.getId()+"",type));
            }
        }else if(payStatus.equals("1")){//已支付
            // Paid orders hide the pay button unless they are unbound grab orders, which reuse it
            // as a bind-hotel button.
            btnPay.setVisibility(View.GONE);
            if (mOrder.getIsGrab() != null && mOrder.getIsGrab() == 1) {
                if (mOrder.getIsGrabOrder() == null || (mOrder.getIsGrabOrder() != null && mOrder.getIsGrabOrder() != 1)) {
                    handButton("绑定酒店",true,new HOTE());
                    btnPay.setVisibility(View.VISIBLE);
                }
            }
            // A refund button is offered for any paid order whose pay type is not 21, including a
            // null order or pay type.
            if (mOrder == null || mOrder.getPayType() == null || mOrder.getPayType() != 21) {
                refundButton("申请退款",true,new ApplyRefund());
            }
        }else if(payStatus.equals("2")){
            handButton("重新支付",true,new Pay(userID,mOrder.getId()+"",type));
        }else if(payStatus.equals("3")){//已取消
            handButton("已取消",false,null);
        }else if(payStatus.equals("4")){//已过期
            handButton("已过期",false,null);
        }else if(payStatus.equals("5")){//退款确认中
            handButton("退款确认中",false,null);
            // Statuses 5, 6 and 8 are all shown as refund under review; together with 7 they also
            // pop the refund-message dialog through showRefund.
            showRefund();
            refundButton("退款审核中",false,new TipsRefund());
        }else if(payStatus.equals("6")){//退款确认中
            handButton("退款确认中",false,null);
            showRefund();
            refundButton("退款审核中",false,new TipsRefund());
        }else if(payStatus.equals("7")){//退款失败
            handButton("退款失败",false,null);
            showRefund();
            refundButton("退款不通过",false,new TipsRefund());
        }else if(payStatus.equals("8")){//退款确认中
            handButton("退款确认中",false,null);
            showRefund();
            refundButton("退款审核中",false,new TipsRefund());
        }else if(payStatus.equals("9")){//退款成功
            handButton("退款成功",false,null);
            refundButton("已退款",false,null);
        }else if(payStatus.equals("12")){//已完成
            handButton("已完成",false,null);
        }
        // 平台开票的已支付订单，尚未开票时可重新申请发票
        if (mOrder.getHotel() != null && mOrder.getHotel().getInvoice() != null
                && "2".equals(mOrder.getHotel().getInvoice()) && (((
                        ((mOrder.getIsGrab() == null || mOrder.getIsGrab() == 0) && (
                                mOrder.getPayStatus() == 1 || mOrder.getPayStatus() == 5 || mOrder.getPayStatus() == 6
                                        || mOrder.getPayStatus() == 7 || mOrder.getPayStatus() == 8
                                        || mOrder.getPayStatus() == 10 || mOrder.getPayStatus() == 12))
                                && (mOrder.getInvoiceStatus() == null || !mOrder.getInvoiceStatus()))
                            || (mOrder.getIsGrab() != null && mOrder.getIsGrab() == 1)
                                    && (mOrder.getIsGrabOrder() != null && mOrder.getIsGrabOrder() == 1)
                                    && (mOrder.getPayStatus() == 1 || mOrder.getPayStatus() == 5
                                    || mOrder.getPayStatus() == 6
                                    || mOrder.getPayStatus() == 7 || mOrder.getPayStatus() == 8
                                    || mOrder.getPayStatus() == 10 || mOrder.getPayStatus() == 12))
                                    && (mOrder.getInvoiceStatus() == null || !mOrder.getInvoiceStatus()))) {
                // Shown only when the hotel's invoice mode is "2", no invoice has been sent yet,
                // the pay status is one of 1, 5, 6, 7, 8, 10 or 12, and the order is either not a
                // grab order or a grab order already bound; status 10 has no branch in the chain
                // above but still qualifies here.
                btnReAddInvoice.setVisibility(View.VISIBLE);
                btnReAddInvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putSerializable("ORDERDATA", mOrder);
                        b.putString("WHERE", "ORDER");
                        // The invoice screen gets the whole order and "ORDER" as origin, and its
                        // RESULT_OK reply under ORDERTYPEDATA reloads this order.
                        nextActivityForResult(InvoiceActivity.class, ORDERTYPEDATA, b);
            }
        });
    }
}

    @Override
    public void onHttpHandle(String tag, String json) {
        // Only an empty reply is handled here, by closing the progress dialog and showing a
        // network failure; parsed replies arrive through callback.
        if (TextUtils.isEmpty(json)) {
            dismissDialogProgress();
            ToastUtil.showNetWorkFailure(OrderDetailActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_order_title_back:
                finish();
                break;
            case R.id.ll_order_buy_know:// 购买须知
                // Both branches post the same message, so each tap swaps the arrow icon and
                // scrolls the page to its bottom.
                if(isShow){
                    buyKnowArrows.setImageResource(R.mipmap.i_andvance_index);
                    handler.sendEmptyMessage(1);
                    isShow = false;
                }else{
                    buyKnowArrows.setImageResource(R.mipmap.i_andvance_pull);
                    handler.sendEmptyMessage(1);
                    isShow = true;
                }
                break;
            case R.id.ll_order_hotel_address://酒店地址
                // 定位
                if (mOrder == null || mOrder.getHotel() == null) break;
                Intent intent = new Intent(this,LookMapActivity.class);
                // No order detail yet, an order with no hotel, or a null or non-numeric coordinate,
                // makes the click do nothing.
                intent.putExtra("HOTELNAME",mOrder.getChnName());
                intent.putExtra("ADDRESS",mOrder.getHotel().getAddress());
                try {
                    intent.putExtra("LATITUDE",Double.parseDouble(mOrder.getHotel().getLatitude()));
                    intent.putExtra("LONGITUDE",Double.parseDouble(mOrder.getHotel().getLongitude()));
                } catch (NumberFormatException | NullPointerException e) {
                    break;
                }
                startActivity(intent);
                break;
            case R.id.ll_order_hotel_phone: //酒店电话
                // ACTION_DIAL only opens the dialer with the number filled in; the number is the
                // phone text handlerOrderDetail set on hotelPhone.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotelPhone.getText())));
                break;
            case R.id.people_ly://查看出行人
                Bundle b = new Bundle();
                b.putSerializable("ORDER", mOrder);
                // The whole order is passed to the traveller screen; its result under request code
                // 10021 is ignored by onActivityResult.
                nextActivityForResult(OrderPeopleActivity.class, 10021, b);
                break;
            case R.id.right_img:
                // Closes the banner; nothing in this class shows it again.
                ll_second.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * scroll runs on the UI thread after the current click finishes.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    };

    private void showRefund(){
        if (mOrder != null && mOrder.getRefundMsg() != null) {
            // The tips dialog is created and shown only while tipsBuilder is still null, so it
            // appears at most once per activity instance even when the order is re-rendered.
            if (tipsBuilder == null) {
                if (tipsBuilder == null) {
                    tipsBuilder = new RefundTipsDialog.Builder(OrderDetailActivity.this);
                }
                tipsBuilder.setReason(mOrder.getRefundMsg());
                tipsBuilder.setCloseClickListener((dialog, which) -> {
                    dialog.dismiss();
                });
                tipsBuilder.create().show();
            }
        }
    }
    private class TipsRefund implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    private class ApplyRefund implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The builder is kept between taps, and each tap re-registers both listeners before
            // showing a new dialog.
            if (refundBuilder == null) {
                refundBuilder = new RefundReasonDialog.Builder(OrderDetailActivity.this);
            }
            refundBuilder.setClickListener((dialog, which) -> {
                String reason = refundBuilder.getReason();
                // An empty reason leaves the dialog open with a toast; a non-empty one goes to
                // OrderRefund, and the dialog is dismissed only when the ORDERREFUND reply
                // arrives.
                if ("".equals(reason)) {
                    toast("申请理由不可为空哦~");
                    return;
                }
                OrderRefund(reason);
            });
            refundBuilder.setCloseClickListener((dialog, which) -> {
                dialog.dismiss();
            });
            refundBuilder.create().show();
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch(code){
            case CANELTOSHOPPAY:
                // Errorcode "00" is the success case; a successful cancel-to-shop-pay reply
                // carries the updated order, which replaces mOrder and is rendered again.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        mOrder = (Order) responseBean;
                        handlerOrderDetail(mOrder);
                    }
                }else{
                    ToolUtil.showToast(OrderDetailActivity.this,jsonBean.getMsg(),false);
                }
                break;
            case ORDERDETAIL:
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        mOrder = (Order) responseBean;
                        handlerOrderDetail(mOrder);
                    }
                }else{
                    ToolUtil.showToast(OrderDetailActivity.this,jsonBean.getMsg(),false);
                }
                break;
            case CANCELORDER:
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(OrderDetailActivity.this,jsonBean.getMsg(),false);
                    // A successful cancellation returns result code 1000 to the calling screen and
                    // closes this one.
                    setResult(1000);
                    finish();
                }else{
                    ToolUtil.showToast(OrderDetailActivity.this,jsonBean.getMsg(),false);
                }
                break;
            case ORDERREFUND:
                // The refund dialog is dismissed on every reply, success or not, before the
                // outcome is shown.
                refundBuilder.dismiss();
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        mOrder = (Order) responseBean;
                        handlerOrderDetail(mOrder);
                    }
                    ToastUtil.show(this, "申请成功!");
                }else{
                    ToolUtil.showToast(OrderDetailActivity.this,jsonBean.getMsg(),false);
                }
                break;
            default:
                break;
        }
    }

    //调用接口
    private void RunDelectPay(String orderId){
        // The same request is reached from DelectPay; its reply is handled under CANELTOSHOPPAY in
        // callback.
        C9HttpApi.runHttpApi(this,this,null,true,null, C9HttpCode.CANELTOSHOPPAY,orderId);
    }

    //调用接口
    private void CancelOrder(String orderId){
        C9HttpApi.runHttpApi(this,this,null,true,null, C9HttpCode.CANCELORDER,orderId);
    }

    /**
     * 取消订单的确认框
     *
     * @param msg 提示内容
     */
    public void showCancelPay(final String msg) {
        // The builder is reused, but a fresh content view is inflated for each call, so click
        // listeners never pile up on one view.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this, R.style.MyChekcLogDialog);
        }
        final AlertDialog builder;
        View dialogView = View.inflate(this, R.layout.view_check_dialog, null);
        dialog.setView(dialogView, 0, 0, 0, 0);

        builder = dialog.create();
        TextView contentTxtv = (TextView) dialogView.findViewById(R.id.tv_check_dialog);
        contentTxtv.setText(msg);
        builder.show();
        dialogView.findViewById(R.id.btn_check_dialog_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Uses the order id stored by handlerOrderDetail; the dialog stays open, and a
                // successful CANCELORDER reply closes the whole activity.
                CancelOrder(id);

            }
        });
        dialogView.findViewById(R.id.btn_check_dialog_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    private void OrderRefund(String reason) {
        // Sends orderOn, which after the first render holds the order id, together with the typed
        // reason.
        C9HttpApi.runHttpApi(this, this,
                null, true, null, C9HttpCode.ORDERREFUND, orderOn, reason);

    }

    private class DelectPay implements View.OnClickListener{
        private String orderid;
        /**
         * The order id is fixed when handlerButton builds the listener, so a later re-render
         * installs a new listener rather than changing this one.
         */
        public DelectPay(String id){
            orderid = id;
        }
        @Override
        public void onClick(View v) {
            RunDelectPay(orderid);
        }

    }

    private class CancelPay implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            CancelOrder(id);
        }

    }


    private class Pay implements View.OnClickListener{
        /**
         * These fields shadow the activity's userID, orderOn and type, freezing the values current
         * when handlerButton created the listener.
         */
        private String orderOn,userID,type;
        public Pay(String userId,String orderId,String t){
            userID = userId;
            orderOn = orderId;
            type = t;
        }
        @Override
        public void onClick(View v) {
            Bundle b = new Bundle();
            b.putString("order", orderOn);
            b.putString("user_id",""+userID);
            // type is parsed here, so source "2" sends 1, sources "1" and "3" send 2, and an unset
            // type sends 0.
            b.putInt("type",Integer.parseInt(type));
            if(mOrder.getCheckinPersonPhone() != null){
                b.putString("user_phone",mOrder.getCheckinPersonPhone());
            }
            if (mOrder.getCheckinPerson() != null) {
                b.putString("user_name", mOrder.getCheckinPerson());
            }
            b.putString("where", "newcheckin");
            Intent intent = new Intent(OrderDetailActivity.this, DetailListActivity.class);
            intent.putExtras(b);
            startActivity(intent);

        }

    }

    private class HOTE implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Without grab details the hotel list is still opened, just with the intent-supplied
            // orderBean, which may be null.
            if (mOrder != null && mOrder.getOrderGrap() != null) {
                OrderGrap orderGrap = mOrder.getOrderGrap();
                // A bean passed in through the intent is reused, so fields set there and not
                // overwritten below are kept.
                if (orderBean == null) {
                    orderBean = new CreateOrderGrap();
                }
                if (mOrder.getCheckinTime() != null) {
                    Long startTime = mOrder.getCheckinTime() * 1000L;
                    DataTime.getStringDate(startTime);
                    orderBean.setCheckinTime(DataTime.getStringDate(startTime));
                }
                if (mOrder.getCheckoutTime() != null) {
                    Long endTime = mOrder.getCheckoutTime() * 1000L;
                    DataTime.getStringDate(endTime);
                    orderBean.setCheckoutTime(DataTime.getStringDate(endTime));
                }
                if (mOrder.getTotalPrice() != null) {
                    orderBean.setGrabPrice(mOrder.getTotalPrice());
                }
                if (mOrder.getCheckinTime() != null && mOrder.getCheckoutTime() != null) {
                    // Check-in and check-out seconds are scaled to milliseconds and
                    // DataTime.getDatePoor computes the night count from the later time and the
                    // earlier one, in that order.
                    String nightAmount = DataTime.getDatePoor(mOrder.getCheckoutTime().longValue() * 1000, mOrder.getCheckinTime().longValue() * 1000);
                    orderBean.setNightAmount(nightAmount);
                }
                if (orderGrap.getStarLevel() != null) {
                    orderBean.setStarLevel(orderGrap.getStarLevel() + "");
                }
                if (orderGrap.getGrapLongitude() != null) {
                    orderBean.setLongitude(orderGrap.getGrapLongitude());
                }
                if (orderGrap.getGrapLatitude() != null) {
                    orderBean.setLatitude(orderGrap.getGrapLatitude());
                }
            }

            Bundle b = new Bundle();
            b.putSerializable("orderBean", orderBean);
            b.putSerializable("orderDetail", mOrder);
            // Grab orders pick a hotel from this list; the request code AUTO is not handled in
            // onActivityResult, so the order is not refetched on return.
            nextActivityForResult(NewCkHotelListActivity.class, AUTO, b);// 抢单绑定酒店列表

        }
    }

    private class AUTOOrder implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Bundle b = new Bundle();
            // Same bundle keys as HOTE, so both target screens receive the draft bean and the full
            // order under identical names.
            b.putSerializable("orderBean", orderBean);
            b.putSerializable("orderDetail", mOrder);
            nextActivityForResult(AutomaticActivity.class, AUTO, b);

    }

    }

    public void handButton(final String txt, final boolean model, View.OnClickListener onClickListener){
        // Text, enabled state and listener are all replaced on each call, and passing null with
        // false leaves a disabled label for terminal states; visibility is left to the caller.
        btnPay.setText(txt);
        btnPay.setEnabled(model);
        btnPay.setOnClickListener(onClickListener);
    }
    public void refundButton(final String txt, final boolean model, View.OnClickListener onClickListener){
        // Every call makes the refund button visible, and paid, refunding and refunded states all
        // use it; a null listener leaves it inert.
        btnRefund.setVisibility(View.VISIBLE);
        btnRefund.setText(txt);
        btnRefund.setEnabled(model);
        btnRefund.setOnClickListener(onClickListener);
    }

    public void onActivityCreated(Bundle savedInstanceState) {

    }


}
