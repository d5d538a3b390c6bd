/*
 * Drives a hotel booking form. initData wires the views, reads the room, hotel, dates and prices
 * from the fragment arguments, fills the room summary and computes the total through countPrice.
 * Room-count buttons, coupon choice and set-meal changes all lead back into countPrice, which
 * rewrites the shared AllTotalPrice and activityTypeUserId fields. Submitting calls orderDataPay
 * directly for a logged-in user; otherwise it first logs in with an SMS code, and the LOGIN
 * callback then calls orderDataPay. The ORDERINDEX callback passes the new order to a payment
 * screen. Contact picking, an RxBus subscription, an invoice screen and a phone-number popup feed
 * names and phones into the form, and a background thread paired with a Handler runs the SMS
 * resend countdown.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.ActionHotelListActivity;
import com.pridavo.xxlive.aui.adapter.mailMyspinnerAdapter;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.aui.newCKInformation.CheckInPeopleActivity;
import com.pridavo.xxlive.aui.newCKInformation.InvoiceActivity;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.ActUserList;
import com.pridavo.xxlive.bean.AdvanceData;
import com.pridavo.xxlive.bean.Contacts;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.OrderData;
import com.pridavo.xxlive.bean.OrderInfo;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newOrder.HistoryCheckin;
import com.pridavo.xxlive.bean.newOrder.InvoiceBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dao.User;
import com.pridavo.xxlive.dialog.SelectCouponDialog;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.Constants;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.RippleView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 预定
 *
 */

public class AndanceFragment extends BaseFragment implements View.OnClickListener,
        RippleView.OnRippleCompleteListener, HttpCalllBackListener {

    /**
     * Label for the chosen coupon. It is cleared when the user picks the "no coupon" entry and
     * whenever forPositionModifyPrice recomputes the price, because both paths drop the coupon.
     */
    private TextView tv_msg_txt_coupon;

    private String allPriceToService;
    private TextView btnValidete;
    private String checkInString;
    private String checkOutString;
    private TextView check_inpeople;
    private int favourPrice;
    private LinearLayout frameLayout;
    private ImageView mIvIndex;
    private LinearLayout mLlAndvanceCutprice;
    private LinearLayout mLlAndvanceDetailLivein;
    private SmsObserver mObserver;
    private RelativeLayout mRlAndvanceBill;
    private TextView mTvAdvanceFavour;
    private TextView mTvAndanceRenmin;
    private TextView mTvTaocan;
    private TextView mTvUnselectSetmeal;
    private String name;
    private OrderData orderData;
    private String origin;
    private String originalTotalPrice;
    /**
     * Per-night unit price, copied from the room's sale price in handlerProductDetail. countPrice
     * multiplies it by rooms and nights, and orderDataPay sends this unit value as the price
     * string, not the computed total.
     */
    private double price;
    /**
     * The single RxBus subscription. rxbus creates it only while this is null, so the repeated
     * rxbus call in onResume does not stack subscribers. onDestroy unsubscribes it.
     */
    private Subscription rxSbscription;
    /**
     * Set-meal list handed to the host activity's openSetmealFragment together with
     * setmealPosition, so the set-meal screen can show the current selection.
     */
    private List<AdvanceData.DataEntity.ComboEntity> listSetmeal = new ArrayList<>();
    /**
     * Multiplier used only by MyTipDialog when it builds the changed-price message; for example
     * 300 × 0.96 × 2 rooms = 576.
     */
    private float favour = 0.96F;
    private int checkInDay = 0;
    /**
     * Cached layout, so initView inflates fragment_andvance once and returns the same view tree on
     * later calls instead of building a new one.
     */
    private View rootView = null;

    /**
     * Looks up every view this fragment uses and registers listeners. It must run before any other
     * method reads a view field, which is why initData calls it right after the title is set.
     * Ripple buttons report through onComplete; the other clickable views report through onClick.
     * It ends by starting the RxBus subscription.
     */
    private void assignViews() {
        now_paybtn = (TextView) findViewById(R.id.now_paybtn);
        mTvHouseName = (TextView) findViewById(R.id.tv_house_name);
        img_jt = (ImageView) findViewById(R.id.img_jt);
        msg_txt = (TextView) findViewById(R.id.msg_txt);
        mTvCheckInTime = (TextView) findViewById(R.id.tv_check_in_time);
        mTvCheckOutTime = (TextView) findViewById(R.id.tv_check_out_time);
        mTvCheckDay = (TextView) findViewById(R.id.tv_check_day);
        mTvRoomStyle = (TextView) findViewById(R.id.tv_room_style);
        mTvAndvanceBedStyle = (TextView) findViewById(R.id.tv_andvance_bed_style);
        mTvAndvanceBreakfast = (TextView) findViewById(R.id.tv_andvance_breakfast);

        mRvAndvanceCut = (RippleView) findViewById(R.id.rv_andvance_cut);
        mTvAndvanceRoomCount = (TextView) findViewById(R.id.tv_andvance_room_count);
        mRvAndvanceAdd = (RippleView) findViewById(R.id.rv_andvance_add);
        mTvName = (TextView) findViewById(R.id.tv_name);
        edtUsername1 = (EditText) findViewById(R.id.ed_advance_username);
        mEdAdvanceIphone = (EditText) findViewById(R.id.ed_advance_iphone);
        edCouponCode = (EditText) findViewById(R.id.ed_coupon_code);
        // The coupon hint is set in code, so it replaces whatever hint the layout defines.
        edCouponCode.setHint("请输入优惠码（立省15元");
        mViewAdvanceLine = findViewById(R.id.view_advance_line);

        // Rows for guests 2 to 10. showUser toggles their visibility to match the room count, and
        // OrderIndexUser reads the matching edit texts.
        username_ly2 = (LinearLayout) findViewById(R.id.username_ly2);
        username_ly3 = (LinearLayout) findViewById(R.id.username_ly3);
        username_ly4 = (LinearLayout) findViewById(R.id.username_ly4);
        username_ly5 = (LinearLayout) findViewById(R.id.username_ly5);
        username_ly6 = (LinearLayout) findViewById(R.id.username_ly6);
        username_ly7 = (LinearLayout) findViewById(R.id.username_ly7);
        username_ly8 = (LinearLayout) findViewById(R.id.username_ly8);
        username_ly9 = (LinearLayout) findViewById(R.id.username_ly9);
        username_ly10 = (LinearLayout) findViewById(R.id.username_ly10);
        edtUsername2 = (EditText) findViewById(R.id.edtUsername2);
        edtUsername3 = (EditText) findViewById(R.id.edtUsername3);
        edtUsername4 = (EditText) findViewById(R.id.edtUsername4);
        edtUsername5 = (EditText) findViewById(R.id.edtUsername5);
        edtUsername6 = (EditText) findViewById(R.id.edtUsername6);
        edtUsername7 = (EditText) findViewById(R.id.edtUsername7);
        edtUsername8 = (EditText) findViewById(R.id.edtUsername8);
        edtUsername9 = (EditText) findViewById(R.id.edtUsername9);
        edtUsername10 = (EditText) findViewById(R.id.edtUsername10);

        mLlAndvanceNologin = (LinearLayout) findViewById(R.id.ll_andvance_nologin);
        mEdAndvanceInputCode = (EditText) findViewById(R.id.ed_andvance_input_code);
        mTvAdvanceCheckCode = (TextView) findViewById(R.id.tv_advance_check_code);
        check_inpeople = (TextView) findViewById(R.id.check_inpeople);
        mLlAdvanceTongxunlu = (LinearLayout) findViewById(R.id.ll_advance_tongxunlu);

        // The minus and plus ripple views adjust the room count in onComplete once their ripple
        // finishes, not in onClick.
        mRvAndvanceCut.setOnRippleCompleteListener(this);
        mRvAndvanceAdd.setOnRippleCompleteListener(this);
        mTvAdvanceCheckCode.setOnClickListener(this);
        mLlAdvanceTongxunlu.setOnClickListener(this);
        check_inpeople.setOnClickListener(this);
        mRlAndvanceKnow = (LinearLayout) findViewById(R.id.rl_andvance_know);
        mIvAdvancePull = (ImageView) findViewById(R.id.iv_advance_pull);
        mTvAndvanceCheckinKnow = (TextView) findViewById(R.id.tv_andvance_checkin_know);
        mRlAndvanceKnow.setOnClickListener(this);
        mLlAdvanceRoot = (LinearLayout) findViewById(R.id.ll_advance_root);

        mLlAdvanceSetmeal = (RelativeLayout) findViewById(R.id.ll_advance_setmeal);
        mTvUnselectSetmeal = (TextView) findViewById(R.id.tv_unselect_setmeal);
        mTvAndancePriance = (TextView) findViewById(R.id.tv_andance_priance);
        full = (TextView) findViewById(R.id.full);

        mTvAndvanceUnprice = (TextView) findViewById(R.id.tv_andvance_unprice);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        mTvSetmealName = (TextView) findViewById(R.id.tv_setmeal_name);
        mRvAndvanceOrder = (RippleView) findViewById(R.id.rv_andvance_order);
        mSvAdvanceMain = (ScrollView) findViewById(R.id.sv_advance_main);

        // Same view as mLlAdvanceRoot. showWindow uses it as the anchor for the contact popup.
        frameLayout = (LinearLayout) findViewById(R.id.ll_advance_root);
        rlAndvanceBill = (RelativeLayout) findViewById(R.id.rl_andvance_bill);
        rl_andvance_coupon = (RelativeLayout) findViewById(R.id.rl_andvance_coupon);
        tv_msg_txt_coupon = (TextView) findViewById(R.id.tv_msg_txt_coupon);

        tvContactList = (TextView) findViewById(R.id.tv_contact_list);
        btnValidete = (TextView) findViewById(R.id.btn_validete);

        // The submit ripple is also handled in onComplete, where the logged-in state decides
        // between placing the order and logging in first.
        mRvAndvanceOrder.setOnRippleCompleteListener(this);
        mLlAdvanceSetmeal.setOnClickListener(this);
        tvContactList.setOnClickListener(this);
        rlAndvanceBill.setOnClickListener(this);
        rl_andvance_coupon.setOnClickListener(this);
        // Subscribing here means contact events sent while the form is open are captured even
        // before onResume runs.
        rxbus();
    }

    /**
     * Copies a past check-in record into the booker name and phone fields, overwriting anything
     * the user typed.
     */
    public void changeContact(HistoryCheckin checkInfo) {
        String name = checkInfo.getCheckinPerson();
        String phone = checkInfo.getCheckinMobile();
        edtUsername1.setText(name);
        mEdAdvanceIphone.setText(phone);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * rxBus 接收所选联系人
     * 001 为多个入住人姓名
     * 003 为姓名
     * 004 为电话
     */
    private void rxbus() {
        // The null guard keeps one subscriber for the fragment's lifetime even though both
        // assignViews and onResume call this method.
        if (rxSbscription == null) {
            rxSbscription = RxBus.getInstance().toObserverable(StudentEvent.class).subscribe(new Action1<StudentEvent>() {
                @Override
                public void call(StudentEvent studentEvent) {
                    // Event id "001" carries a comma list of guest names for manyPeople, "003" a
                    // name and "004" a phone. The name and phone are only stored here; onResume
                    // copies them into the fields and then clears them.
                    if (studentEvent.getId() != null && studentEvent.getId().equals("001")) {
                        manyPeople = studentEvent.getName();
                    } else if (studentEvent.getId() != null && studentEvent.getId().equals("003")) {
                        PeopleName = studentEvent.getName();
                    } else if (studentEvent.getId() != null && studentEvent.getId().equals("004")) {
                        PeoplePhone = studentEvent.getName();
                    }
                }
            });
        }
    }

    /**
     * Header row of the check-in notes. Tapping it toggles mTvAndvanceCheckinKnow and flips the
     * arrow icon mIvAdvancePull.
     */
    private LinearLayout mRlAndvanceKnow;//房客入住须知
    private LinearLayout mLlAdvanceRoot;

    private RelativeLayout mLlAdvanceSetmeal;//套餐
    private TextView full;

    private EditText mEdAdvanceIphone;//手机号码
    private RippleView mRvAndvanceOrder;//提交订单
    private RippleView mRvAndvanceCut, mRvAndvanceAdd;//减号、加号
    /**
     * The total is written by countPrice from AllTotalPrice.
     */
    private TextView mTvAndancePriance, mTvAndvanceUnprice;//总价, 市场价
    private ScrollView mSvAdvanceMain;
    private ImageView mIvAdvancePull;//拉、推

    private TextView mTvHouseName;//酒店名字
    private ImageView img_jt;
    private TextView msg_txt;
    private TextView mTvCheckInTime;//入住时间
    private TextView mTvCheckOutTime;//离店时间
    private TextView mTvCheckDay;//住几晚
    private TextView mTvRoomStyle;//房型类型
    private TextView mTvAndvanceBedStyle;//床的类型
    private TextView tv_discount;//折扣
    private TextView mTvAndvanceBreakfast;//早餐
    private TextView mTvAndvanceRoomCount;//房间数量
    private TextView mTvName;//预定人名字
    private TextView mTvSetmealName;//套餐名字
    /**
     * edtUsername1 holds both the booker name and the first guest name. OrderIndexUser validates
     * it as guest 1, and orderDataPay sends it as the booker name.
     */
    private EditText edtUsername1, edCouponCode;//预定人名字 优惠码

    private EditText edtUsername2, edtUsername3, edtUsername4, edtUsername5, edtUsername6, edtUsername7;//入住人员姓名

    private EditText edtUsername8, edtUsername9, edtUsername10;//入住人员姓名

    private LinearLayout username_ly2, username_ly3, username_ly4, username_ly5, username_ly6, username_ly7;//入住人员姓名

    private LinearLayout username_ly8, username_ly9, username_ly10;//入住人员姓名

    private TextView mTvAndvanceCheckinKnow;//入住 须知

    /**
     * The SMS code field. GoLogin sends it with the LOGIN request, and orderDataPay also sends it
     * as ValidateCode.
     */
    private EditText mEdAndvanceInputCode;//短信验证码
    private TextView mTvAdvanceCheckCode;//发送
    /**
     * Block holding the SMS code input. It is shown only when no user is logged in.
     */
    private LinearLayout mLlAndvanceNologin;

    private LinearLayout mLlAdvanceTongxunlu;//通讯录

    /**
     * Action strings are prefixed with this class's name, so each fragment class registers its own
     * distinct actions with initReceiver.
     */
    String className = this.getClass().getName();
    String action_getProductDetail = className + API.getProductDetail;//酒店价格
    String action_setOrder = className + API.setOrder;//设置订单
    String action_getSmsCode = className + API.getSmsCode;//短信验证码
    String action_validateActivityCode = className + API.validateACode;//检查活动code是否存在

    /**
     * The order of steps matters. assignViews must run first because later steps write to views.
     * getBundleData must run before handlerProductDetail, which reads mHotel, roomDetail, the
     * dates and checkday. handlerProductDetail ends in countPrice, which needs price, roomCount
     * and checkday.
     */
    @Override
    protected void initData() {
        mContext = getActivity();
        initTitle("提交订单");
        assignViews();
        mIsreadAdapter = new mailMyspinnerAdapter(getActivity());
        // A logged-in user needs no SMS code, so the code block and its divider are hidden and the
        // fields are pre-filled from the stored account.
        if (SettingDao.getInstance().isLogin()) {
            mLlAndvanceNologin.setVisibility(View.GONE);
            mViewAdvanceLine.setVisibility(View.GONE);
            NewUser user = BaseApp.getNewUser();
            edtUsername1.setText(user.getUserName());
            mEdAdvanceIphone.setText(user.getMobile());
        } else {
            mLlAndvanceNologin.setVisibility(View.VISIBLE);
        }
        getBundleData(getArguments());
        handlerProductDetail();
        getProductDetail();
    }



    private View mViewAdvanceLine;

    private String roomId;     //房间id
    private String checkIn;    //入住日期
    private String checkOut;   //退房日期
    private String city;       //城市
    private String distance;   //距离
    private String starLevel;  //星级

    private String latitude;
    private String longitude;
    private int userPrice; //总价
    private int supplierId; //供应商id
    private int product_id;
    private int setmealPrice;
    private double AllTotalPrice;

    /**
     * -1 means no set meal is chosen. forPositionModifyPrice stores the position picked on the
     * set-meal screen.
     */
    private int setmealPosition = -1; //默认没有选择套餐 -1

    private Roomtype roomDetail;
    private Hotel mHotel;
    private String phoneNumber;
    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;
    private Context mContext;


    private mailMyspinnerAdapter mIsreadAdapter;

    private TextView tvContactList;//联系人
    int movePrcie;
    private String checkday;

    /**
     * Unpacks the arguments from the calling screen. Missing string keys give null, and missing
     * int keys give 0, so supplierId, product_id and userPrice read as 0 when absent. ROOMTYPE and
     * HOTEL must be present, because handlerProductDetail dereferences both right away.
     */
    public void getBundleData(Bundle bundle) {
        roomDetail = (Roomtype) bundle.getSerializable("ROOMTYPE");
        mHotel = (Hotel) bundle.getSerializable("HOTEL");
        roomId = bundle.getString("roomId");         //房间id
        checkIn = bundle.getString("checkIn");       //入住日期
        checkOut = bundle.getString("checkOut");     //退房日期
        checkday = bundle.getString("checkday");     //入住天数
        city = bundle.getString("city");             //城市
        distance = bundle.getString("distance");     //距离
        starLevel = bundle.getString("star_level");  //星级
        latitude = bundle.getString("latitude");     //纬度
        longitude = bundle.getString("longitude");   //经度
        userPrice = bundle.getInt("userprice");    //用户总价
        supplierId = bundle.getInt("supplier_id");   //供应商id
        product_id = bundle.getInt("product_id");
        // When no night count was passed or it is "0", both dates are formatted from the current
        // time. The whole-day difference between them sets checkday: a difference of 0 gives "1".
        if(checkday==null || "0".equals(checkday)){
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            Date start = new Date();
            Date end = new Date();
            checkInString = sdf.format(start);
            checkOutString = sdf.format(end);
            // Integer division by the number of milliseconds in a day truncates; for example, a
            // 36-hour gap gives 1.
            int days = (int) ((end.getTime() - start.getTime()) / (1000*3600*24));
            if(days==0){
                checkday = "1";
            }else {
                checkday = days + " ";
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registers the four class-prefixed actions before the base class finishes its own setup,
        // so responses tagged with these actions reach onHttpHandle.
        initReceiver(new String[]{action_getProductDetail, action_setOrder, action_getSmsCode, action_validateActivityCode});
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only handles an empty response: it closes the progress dialog and shows the network failure
     * toast. Non-empty results do nothing here; the C9HttpApi requests report through callback
     * instead.
     */
    @Override
    public void onHttpHandle(String action, final String result) {
        if (TextUtils.isEmpty(result)) {
            dismissDialogProgress();
            ToastUtil.showNetWorkFailure(mContext);
        }
    }

    /**
     * Parses an order response. For a guest who is not logged in, it stores a local User built
     * from phoneNumber, name and the returned user id, so later screens see that user. It then
     * asks the host activity to open payment with type 2.
     */
    private void handlerOrderInfo(String result) {
        OrderInfo orderInfo = new Gson().fromJson(result, OrderInfo.class);
        if (!SettingDao.getInstance().isLogin()) {
            User user = new User();
            User.DataEntity data = new User.DataEntity();
            data.mobile = phoneNumber;
            LogUtil.log("phoneNumber===" + phoneNumber);
            // Integer.parseInt throws NumberFormatException if the returned user_id is not a plain
            // integer string, and the user is then not saved.
            data.user_id = Integer.parseInt(orderInfo.data.user_id);
            data.username = name;
            user.data = data;
            SettingDao.getInstance().setUser(user);
        }
        // Dispatches on the concrete host activity. For any host other than these three, no
        // payment screen opens.
        if (mContext instanceof DetailListActivity) {
            ((DetailListActivity) mContext).openPayFragment(orderInfo.data.order_no, orderInfo.data.user_id, 2,phoneNumber,name );
        } else if (mContext instanceof AndanceActivity) {
            ((AndanceActivity) mContext).openPayFragment(orderInfo.data.order_no, orderInfo.data.user_id, 2,phoneNumber,name);
        } else if (mContext instanceof ActionHotelListActivity) {
            ((ActionHotelListActivity) mContext).openPayFragment(orderInfo.data.order_no, orderInfo.data.user_id, 2,phoneNumber,name);
        }
    }

    /**
     * Fills the read-only summary (hotel, dates, nights, room title, bed type, discount,
     * breakfast, notes) from mHotel and roomDetail. It then seeds price and roomCount and draws
     * the first total with no coupon.
     */
    private void handlerProductDetail() {
        // An invoice value of "2" means the platform can issue an invoice: the arrow becomes
        // visible and the label starts as "no invoice". Any other value hides the arrow and tells
        // the user to ask the hotel, which matches the rlAndvanceBill branch of onClick.
        if (mHotel.getInvoice() != null && "2".equals(mHotel.getInvoice())) {
            img_jt.setVisibility(View.VISIBLE);
            msg_txt.setText("开具发票    不需要发票");
        } else {
            img_jt.setVisibility(View.GONE);
            msg_txt.setText("开具发票        如需发票,可向酒店索取");
        }
        // A guarantee flag of 1 relabels the pay button as a guarantee payment. Otherwise the
        // layout's own text stays.
        if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getIsGuaranteeToPay() != null) {
            if (roomDetail.getSalePrice().getIsGuaranteeToPay() == 1) {
                now_paybtn.setText("支付(担保付)");
            }
        }
        mTvHouseName.setText(mHotel.getChnName());
        mTvCheckInTime.setText(checkIn);
        mTvCheckOutTime.setText(checkOut);
        mTvCheckDay.setText(checkday + "晚");
        mTvRoomStyle.setText(roomDetail.getRoomTitle());
        // Default shown when the room type is null or a code outside the switch. Codes 3 and 4
        // both map to a single bed.
        String roomTypes = "未知床型";

        if (roomDetail.getRoomType() != null) {
            switch (roomDetail.getRoomType()) {
                case 0:
                    roomTypes = "全部";
                    break;
                case 1:
                    roomTypes = "大床";
                    break;
                case 2:
                    roomTypes = "双床";
                    break;
                case 5:
                    roomTypes = "大/双床";
                    break;
                case 6:
                    roomTypes = "上下铺";
                    break;
                case 7:
                    roomTypes = "一双一单";
                    break;
                case 8:
                    roomTypes = "圆床";
                    break;
                case 9:
                    roomTypes = "水床";
                    break;
                case 3:
                case 4:
                    roomTypes = "单床";
                    break;
                case 10:
                    roomTypes = "榻榻床";
                    break;
                case 11:
                    roomTypes = "其他";
                    break;
            }

            // Discount label: the sale price divided by a reference price, times 10, to one
            // decimal. The reference is the market price, or the sale price plus 300 when the
            // market price is 0 or absent.
            Double tipPrice = 0d;
            Double tipPrices;
            if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getNormalPrice() != null) {
                tipPrice =  roomDetail.getSalePrice().getNormalPrice();
            }
            if (roomDetail.getSalePrice() != null && roomDetail.getSalePrice().getMarketPrice() != null) {
                // A market price of 0 counts as unknown. For example, a normal price of 200 gives
                // a reference of 500, so 200/500×10 shows "4.0折".
                if(roomDetail.getSalePrice().getMarketPrice()==0){
                    tipPrices = roomDetail.getSalePrice().getNormalPrice() + 300;
                }else {
                    tipPrices = roomDetail.getSalePrice().getMarketPrice();
                }
            } else {
                tipPrices = roomDetail.getSalePrice().getNormalPrice() + 300;
            }
            // The positive-reference check keeps the division from producing infinity or NaN. For
            // example, 170/240×10 = 7.083…, which rounds half up to "7.1折".
            if (tipPrices > 0) {
                BigDecimal b = BigDecimal.valueOf(tipPrice / tipPrices * 10);
                double dis = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                String disStr = dis + "折";
                tv_discount.setText(disStr);
            }
        }

        mTvAndvanceBedStyle.setText(roomTypes);
        // Only a breakfast flag of 1 changes the text. Other values leave the layout default.
        if(roomDetail.getHasBreakfast()!=null) {
            if (roomDetail.getHasBreakfast() == 1) {
                mTvAndvanceBreakfast.setText("有早");
            }
        }
        if(mHotel.getLiveTips()!=null){
            mTvAndvanceCheckinKnow.setText(mHotel.getLiveTips());
        }
        // roomCount starts from the count text in the layout, so the first total uses whatever
        // initial number the layout shows. That text must be an integer, or parseInt throws.
        price = roomDetail.getSalePrice().getNormalPrice();
        roomCount = Integer.parseInt(mTvAndvanceRoomCount.getText().toString().trim());
        countPrice(null);
    }

    /**
     * Handles responses from the C9HttpApi requests, switching on the request code. Error code
     * "00" means success; any other code shows the server message as a toast.
     */
    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case LOGIN:
                // After a successful login, the new user is stored and the order is placed at
                // once. The submit tap that triggered GoLogin therefore completes without a second
                // tap.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if(responseBean!=null) {
                        NewUser newUser = (NewUser) responseBean;
                        BaseApp.setNewUser(getActivity(), newUser, 1);
                        orderDataPay();
                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case SENDSMS:
                if ("00".equals(jsonBean.getErrorcode())) {
                    // Rebuilds the phone from the field for the toast. For a logged-in user, the
                    // request itself was sent with the account mobile instead.
                    String phone = mEdAdvanceIphone.getText().toString().trim().replaceAll(" ", "");
                    ToolUtil.showToast(getActivity(), "已发送至" + phone, false);
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case ORDERINDEX:
                if ("00".equals(jsonBean.getErrorcode())) {
                    Order order = (Order) responseBean;
                    // An AndanceActivity host opens payment in place. Any other host gets a fresh
                    // DetailListActivity with the order data in a bundle and "where" set to
                    // "newcheckin".
                    if (mContext instanceof AndanceActivity) {
                        ((AndanceActivity) mContext).openPayFragment("" + order.getId(), ""+order.getUserId(), 2,order.getCheckinPersonPhone(),order.getCheckinPerson());
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("order", "" + order.getId());
                        bundle.putString("user_id", ""+order.getUserId());
                        bundle.putInt("type", 2);
                        bundle.putString("user_phone", order.getCheckinPersonPhone());
                        bundle.putString("user_name", order.getCheckinPerson());
                        bundle.putString("where", "newcheckin");
                        bundle.putSerializable("roomDetail",roomDetail);
                        // A DetailListActivity host also gets the room on its own field, in
                        // addition to the bundle copy.
                        if(mContext instanceof DetailListActivity){
                            ((DetailListActivity) mContext).roomDetail = roomDetail;
                        }
                        Intent mIntent = new Intent(getActivity(), DetailListActivity.class);
                        mIntent.putExtras(bundle);
                        mContext.startActivity(mIntent);
                    }

                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case ACTUSERLIST:
                // The coupon dialog opens only when the server returns at least one coupon. An
                // empty list leaves the screen unchanged without a message.
                if ("00".equals(jsonBean.getErrorcode())) {
                    List<ActUserList> obj = (List<ActUserList>) responseBean;
                    if(obj.size()>0){
                        mActUserListList.clear();
                        // Placeholder at index 0 so the dialog offers "don't use a coupon".
                        // showSelectCouponDialog treats position 0 as removing the coupon. Its
                        // isCanUse of 0 is never checked because position 0 is handled first.
                        ActUserList user = new ActUserList();
                        user.setIsCanUse(0);
                        user.setContent("暂不使用优惠券");
                        mActUserListList.add(user);
                        mActUserListList.addAll(obj);
                        showSelectCouponDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only once keeps the views that assignViews found valid if the base class asks
        // for the view again.
        if (rootView == null) {
            //  加载fragment的布局
            rootView = inflater.inflate(R.layout.fragment_andvance, container, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the name and phone received over RxBus while the fragment was away, then blanks
        // them so a later resume does not overwrite new typing.
        if(!TextUtils.isEmpty(PeopleName)){
            edtUsername1.setText(PeopleName);
            PeopleName = "";
        }

        if(!TextUtils.isEmpty(PeoplePhone)){
            mEdAdvanceIphone.setText(PeoplePhone);
            PeoplePhone = "";
        }
        // Calls rxbus again; when a subscription already exists, this does nothing because of the
        // null guard.
        rxbus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * force true skips the stored preference. Otherwise the flow runs only while that
     * preference is set, and it defaults to true.
     */
    public void iniper(boolean force) {
        // Runs the contact-permission flow when force is true or when the stored flag (default
        // true) is set. Without the permission, a rationale dialog appears first and only its
        // positive button continues. With the permission already granted, it goes straight to the
        // picker.
        if (force
                || SharePreHelper.getInstance().getBoolean(
                        "JJQXandroid.permission.READ_CONTACTS",
                        true)) {
            if (!AskPermissionUtils.hasPermissions(
                    getContext(), "android.permission.READ_CONTACTS")) {
                new AlertDialog.Builder(getContext())
                        .setTitle("权限申请")
                        .setMessage("为了您能便捷地使用悠游住，需要您同意悠游住获取您的通信录权限,用于快速输入联系信息。")
                        .setPositiveButton("授权",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        handlePermission();
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                    }
                                }).create()
                        .show();
            } else {
                handlePermission();
            }
        }

    }

    /**
     * Asks for READ_CONTACTS through AskPermissionUtils. Once it is granted, it opens the system
     * contact picker with request code 99, which onActivityResult reads through getPhoneContacts.
     */
    public void handlePermission() {

        AskPermissionUtils.askPermission(getActivity(), new AskPermissionUtils.PermissionAskCallback() {
            @Override
            public void afterGettingPermission() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setData(Uri.parse("content://com.android.contacts/contacts"));
                startActivityForResult(intent, 99);
            }
        }, android.Manifest.permission.READ_CONTACTS);

    }

    /**
     * Tracks whether the check-in notes are expanded. It starts true, so the first tap collapses
     * them.
     */
    private boolean isOpenCheckInKnow = true;
    private RelativeLayout rlAndvanceBill;//发票
    /**
     * "1" means no invoice and "2" means invoice. It switches to "2" as soon as the invoice screen
     * is opened and is sent with the order.
     */
    private String invoice = "1";//是否开发票 1:不开 2:开
    private InvoiceBean invoicebean;

    /**
     * Name and phone waiting to be applied in onResume. They are public and written by the RxBus
     * subscriber.
     */
    public String PeopleName="";
    public String PeoplePhone="";

    @Override
    public void onClick(View v) {
        // After toggling the notes, message 2 goes to mHandler, which scrolls the page to the
        // bottom so the expanded text is in view.
        if (v.getId() == mRlAndvanceKnow.getId()) {
            if (isOpenCheckInKnow) {
                isOpenCheckInKnow = false;
                mIvAdvancePull.setImageResource(R.mipmap.i_andvance_pull);
                mTvAndvanceCheckinKnow.setVisibility(View.GONE);
            } else {
                isOpenCheckInKnow = true;
                mIvAdvancePull.setImageResource(R.mipmap.i_andvance_index);
                mTvAndvanceCheckinKnow.setVisibility(View.VISIBLE);
            }
            mHandler.sendEmptyMessage(2);
        } else if (mTvAdvanceCheckCode.getId() == v.getId()) {
            // The typed phone must be exactly 11 characters once spaces are removed, even for a
            // logged-in user. For a logged-in user, the number actually sent is then the account
            // mobile.
            String phone = mEdAdvanceIphone.getText().toString().trim().replaceAll(" ", "");

            if (phone.length() != 11) {
                ToolUtil.showToast(getActivity(), "请输入正确手机号码", false);
                return;
            }
            if(SettingDao.getInstance().isLogin()){
                phone = BaseApp.getNewUser().getMobile();
            }
            // Disables and dims the send button and starts the one-second tick thread. handlerMis
            // re-enables the button when the countdown ends.
            mybl = true;
            mTvAdvanceCheckCode.setEnabled(false);
            mTvAdvanceCheckCode.setAlpha(0.5f);
            new Thread(new MyThreadAnimS()).start();
            // Sends SENDSMS with "4" and the phone. The result arrives in the SENDSMS case of
            // callback.
            C9HttpApi.runHttpApi(getActivity(),this, null, true,null,
                    C9HttpCode.SENDSMS,
                    "4", phone);
        } else if (check_inpeople.getId() == v.getId()) {
            // Opens the check-in people screen with request code 101.
            Intent CheckInPeopleActivityintent = new Intent(getActivity(), CheckInPeopleActivity.class);
            startActivityForResult(CheckInPeopleActivityintent, 101);
        } else if (mLlAdvanceSetmeal.getId() == v.getId()) {
            // The set-meal screen is opened through the host activity, which receives the list and
            // the current selection.
            if (mContext instanceof DetailListActivity) {
                ((DetailListActivity) mContext).openSetmealFragment(listSetmeal, setmealPosition);
            } else if (mContext instanceof AndanceActivity) {
                ((AndanceActivity) mContext).openSetmealFragment(listSetmeal, setmealPosition);
            } else if (mContext instanceof ActionHotelListActivity) {
                ((ActionHotelListActivity) mContext).openSetmealFragment(listSetmeal, setmealPosition);
            }
        } else if (mLlAdvanceTongxunlu.getId() == v.getId()) {
            // Passes false, so the stored preference decides whether the contact flow runs.
            iniper(false);
        } else if (tvContactList.getId() == v.getId()) {
            // The saved contacts list needs a logged-in user with a non-null, non-zero id. Each
            // other case opens the login screen with a "please log in" toast.
            NewUser user = BaseApp.getNewUser();
            if(user!=null){
                if(user.getId()!=null){
                    if(user.getId()!=0){
                        if (mContext instanceof DetailListActivity) {
                            ((DetailListActivity) mContext).openAndanceContactFragment(Integer.toString(user.getId()));
                        } else if (mContext instanceof AndanceActivity) {
                            ((AndanceActivity) mContext).openAndanceContactFragment(Integer.toString(user.getId()));
                        } else if (mContext instanceof ActionHotelListActivity) {
                            ((ActionHotelListActivity) mContext).openAndanceContactFragment(Integer.toString(user.getId()));
                        }
                    }else {
                        openActivity(LoginActivity.class);
                        ToastUtil.show(mContext,"请先登录");
                    }
                }else {
                    openActivity(LoginActivity.class);
                    ToastUtil.show(mContext,"请先登录");
                }
            }else {
                openActivity(LoginActivity.class);
                ToastUtil.show(mContext,"请先登录");
            }

        } else if (rlAndvanceBill.getId() == v.getId()) {
            // Only hotels with invoice "2" open InvoiceActivity, with request code 10001. Any
            // earlier InvoiceBean is passed along so the form opens pre-filled.
            if (mHotel.getInvoice() != null && "2".equals(mHotel.getInvoice())) {
                invoice = "2";
                Bundle bundle = new Bundle();
                if (invoicebean != null) {
                    bundle.putSerializable("invoicebean", invoicebean);
                }
                startActivityForResult(InvoiceActivity.class, 10001, bundle);
            } else {
                ToolUtil.showToast(getActivity(), "该酒店不支持平台开具发票,如需发票 可向酒店索取", false);
            }
        }else if (rl_andvance_coupon.getId() == v.getId()) {
            // Fetches the coupon list; the dialog opens from the ACTUSERLIST callback.
            getActUserList();
        }
    }

    private RelativeLayout rl_andvance_coupon;
    /**
     * 间数 决定用户信息 展示
     * @param i
     */
    private void showUser(int i) {
        // Hides guest rows 2 to 10, then shows rows 2 through i. For example, i = 4 shows rows 2,
        // 3 and 4. With i = 1 every extra row stays hidden.
        username_ly2.setVisibility(View.GONE);
        username_ly3.setVisibility(View.GONE);
        username_ly4.setVisibility(View.GONE);
        username_ly5.setVisibility(View.GONE);
        username_ly6.setVisibility(View.GONE);
        username_ly7.setVisibility(View.GONE);
        username_ly8.setVisibility(View.GONE);
        username_ly9.setVisibility(View.GONE);
        username_ly10.setVisibility(View.GONE);

        if(i>1) {
            switch (i) {
                case 2:
                    // Only the two-room case relabels the first field as "room 1"; other counts
                    // keep the current hint.
                    edtUsername1.setHint("房间1，入住人姓名");
                    username_ly2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    username_ly5.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    username_ly5.setVisibility(View.VISIBLE);
                    username_ly6.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    username_ly5.setVisibility(View.VISIBLE);
                    username_ly6.setVisibility(View.VISIBLE);
                    username_ly7.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    username_ly5.setVisibility(View.VISIBLE);
                    username_ly6.setVisibility(View.VISIBLE);
                    username_ly7.setVisibility(View.VISIBLE);
                    username_ly8.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    username_ly5.setVisibility(View.VISIBLE);
                    username_ly6.setVisibility(View.VISIBLE);
                    username_ly7.setVisibility(View.VISIBLE);
                    username_ly8.setVisibility(View.VISIBLE);
                    username_ly9.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    username_ly2.setVisibility(View.VISIBLE);
                    username_ly3.setVisibility(View.VISIBLE);
                    username_ly4.setVisibility(View.VISIBLE);
                    username_ly5.setVisibility(View.VISIBLE);
                    username_ly6.setVisibility(View.VISIBLE);
                    username_ly7.setVisibility(View.VISIBLE);
                    username_ly8.setVisibility(View.VISIBLE);
                    username_ly9.setVisibility(View.VISIBLE);
                    username_ly10.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Held as a double because the count text is parsed with Double.parseDouble. It is cast to int
     * for showUser, the count label and OrderIndexUser.
     */
    private double roomCount;// 总共房间的数量

    @Override
    public void onComplete(RippleView rippleView) {
        // Reads the count from the label, not from the field, so the label is the source of truth.
        // At 1 the minus button only re-applies the rows; above 1 it lowers the count and
        // reprices.
        if (rippleView.getId() == mRvAndvanceCut.getId()) {
            roomCount = Double.parseDouble(mTvAndvanceRoomCount.getText().toString().trim());
            if (roomCount != 1.0) {
                roomCount = roomCount - 1.0;
                showUser((int) roomCount);
                mTvAndvanceRoomCount.setText("" + (int) roomCount);
                forPositionModifyPrice(setmealPosition);
            } else if (roomCount == 1.0) {
                showUser((int) roomCount);
            }
        } else if (rippleView.getId() == mRvAndvanceAdd.getId()) {
            // The plus button stops at 10, matching the ten guest rows. For example, 9 becomes 10,
            // and 10 stays 10.
            roomCount = Double.parseDouble(mTvAndvanceRoomCount.getText().toString().trim());
            if (roomCount < 10) {
                roomCount = roomCount + 1.0;
                showUser((int) roomCount);
                mTvAndvanceRoomCount.setText("" + (int) roomCount);
                // forPositionModifyPrice re-runs with the current set meal, which also clears any
                // chosen coupon.
                forPositionModifyPrice(setmealPosition);
            }
        } else if (rippleView.getId() == mRvAndvanceOrder.getId()) {
            // Logged-in users place the order at once. Others go through GoLogin, whose LOGIN
            // success then calls orderDataPay.
            if (SettingDao.getInstance().isLogin()) {
                orderDataPay();
            } else {
                GoLogin();
            }

        }
    }
    /**
     * Coupon list shown in the dialog: index 0 is the "no coupon" placeholder, followed by the
     * server's entries.
     */
    private List<ActUserList> mActUserListList = new ArrayList<>();

    /**
     * Shows the coupon dialog over mActUserListList and applies the chosen entry through
     * countPrice.
     */
    private void showSelectCouponDialog() {
        new SelectCouponDialog(mContext,mActUserListList, new SelectCouponDialog.ViewCalllBackListener() {
            @Override
            public void onCallBack(int position) {
                // Position 0 is the placeholder, so the label is blanked and the price is
                // recomputed without a coupon, which also clears activityTypeUserId.
                if(position==0){
                    tv_msg_txt_coupon.setText("");
                    countPrice(null);
                }else {
                    // An entry with isCanUse 0 is refused with a toast, and the current price
                    // stays.
                    if(mActUserListList.get(position).getIsCanUse()==0){
                        toast("当前条件不符合");
                    }else {
                        // Coupons apply only to one room for one night. For example, checkday "2"
                        // or roomCount 2 is refused with a toast.
                        if((!StringUtil.isEmpty(checkday) && Integer.valueOf(checkday)>1) || roomCount>1){
                            toast("折扣券和免费入住只能一房一晚的情况下使用");
                        }else {
                            tv_msg_txt_coupon.setText(mActUserListList.get(position).getContent());
                            countPrice(mActUserListList.get(position));
                        }
                    }

                }

            }
        }).showDalog();
    }

    /**
     * Logs in with the typed phone, the push registration id, "" and "3", and the SMS code. The
     * LOGIN callback then stores the user and calls orderDataPay.
     */
    private void GoLogin() {
        String registrationID = JPushInterface.getRegistrationID(BaseApp.mContext);
        // Keeps the registration id as a plain string before it is passed to the request.
        if (registrationID.isEmpty()) {
            registrationID = "";
        }

        String mobile = mEdAdvanceIphone.getText().toString().trim().replaceAll(" ", "");

        String code = mEdAndvanceInputCode.getText().toString().trim();

        C9HttpApi.runHttpApi(getActivity(), this, null, true,null,C9HttpCode.LOGIN,mobile,registrationID,"","3",code);
    }

    /**
     * Recomputes AllTotalPrice as price × rooms × nights and applies the chosen coupon. It also
     * sets activityTypeUserId, which orderDataPay sends: an empty id means no coupon. checkday
     * must be an integer string, or parseInt throws.
     */
    public void countPrice(ActUserList data) {
        // For example, 200 per night × 2 rooms × 3 nights = 1200.0.
        AllTotalPrice = price * roomCount * Integer.parseInt(checkday);
        if(data!=null){
            if(data.getIsCanUse()==1){
                // Type 1 keeps the full price and sends no coupon id.
                if (data.getActivityType().getType() == 1) {
                    activityTypeUserId = "";
                } else if (data.getActivityType().getType() == 2) {//免费入住
                    AllTotalPrice = 0;
                    activityTypeUserId = ""+data.getId();
                } else if (data.getActivityType().getType() == 3) {//折扣券
                    AllTotalPrice = AllTotalPrice * data.getActivityType().getDiscount()/10;
                    activityTypeUserId = ""+data.getId();
                } else if (data.getActivityType().getType() == 4) {//优惠券
                    // Type 4 (money off) subtracts the discount but not below zero. For example,
                    // 1200 − 50 = 1150, while a 200 total with 300 off becomes 0. The coupon id is
                    // sent even when discountMoney is null.
                    if(data.getActivityType().getDiscountMoney()!=null){
                        if(AllTotalPrice<data.getActivityType().getDiscountMoney()){
                            AllTotalPrice = 0;
                        }else {
                            AllTotalPrice = AllTotalPrice - data.getActivityType().getDiscountMoney();
                        }
                    }
                    activityTypeUserId = ""+data.getId();
                }else if(data.getActivityType().getType()==4){
                    activityTypeUserId = ""+data.getId();
                }else {
                    activityTypeUserId = "";
                }
            }else {
                activityTypeUserId = "";
            }
        }else {
            activityTypeUserId = "";
        }

        // Shows the total through StringUtil.StringRedAll. The double prints with a decimal, for
        // example "1200.0".
        mTvAndancePriance.setText("" + StringUtil.StringRedAll("" + AllTotalPrice));
        // The "立减" (instant reduction) badge shows only when the total reaches knockFull and
        // knockMoney is positive. Every other path hides it and clears its text.
        if(roomDetail.getSalePrice()!=null){
            if(roomDetail.getSalePrice().getKnockFull()!=null){
                if(AllTotalPrice>=roomDetail.getSalePrice().getKnockFull()){
                    if(roomDetail.getSalePrice().getKnockMoney()!=null){
                        if(roomDetail.getSalePrice().getKnockMoney()>0){
                            full.setVisibility(View.VISIBLE);
                            // The reduction scales with rooms and nights. For example, knockMoney
                            // 20 × 2 rooms × 3 nights shows 120.0.
                            full.setText("立减"+ StringUtil.StringRedAll("" + roomDetail.getSalePrice().getKnockMoney()* roomCount*Integer.parseInt(checkday))+"元");
                        }else {
                            full.setVisibility(View.GONE);
                            full.setText("");
                        }
                    }else {
                        full.setVisibility(View.GONE);
                        full.setText("");
                    }

                }else {
                    full.setVisibility(View.GONE);
                    full.setText("");
                }
            }else {
                full.setVisibility(View.GONE);
                full.setText("");
            }
        }else {
            full.setVisibility(View.GONE);
            full.setText("");
        }
    }

    /**
     * 获取指定时间的日期字符串
     *
     * @param d 时间
     * @return yyyy-MM-dd 格式的日期
     */
    public String getDateYear(Date d) {
        // Formats with a four-digit year, two-digit month and two-digit day in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(d);
        return dateStr;
    }

    /**
     * Delegates to HttpGetController with this class's name as the second argument.
     */
    public void getRoomDetail(int roomId) {
        HttpGetController.getInstance().getRoomDetail(roomId, className);
    }

    /**
     * Id of the applied coupon, or empty for none. countPrice sets it, and orderDataPay reads it
     * to choose between the two request forms.
     */
    private String activityTypeUserId = "";//所选优惠券id

    /**
     * Builds and sends the ORDERINDEX request from the form, the arguments and the location
     * constants. OrderIndexUser must pass first; it also rebuilds manyPeople, which is sent as the
     * guest list.
     */
    public void orderDataPay() {
        String DayOfMonth = checkday;
        String CityName  = Constants.CITY;
        String ProvinceName  = Constants.PROVINCE;
        String DistrictName  = Constants.DISTRICT;
        String Longitude  = longitude;
        String Latitude  = latitude;
        // Distance defaults to "1" unless orderData carries one.
        String Distance = "1";

        if (this.orderData != null && this.orderData.distance != null) {
            Distance = this.orderData.distance;
        }
        String room_count = mTvAndvanceRoomCount.getText().toString().trim();
        String Name = edtUsername1.getText().toString().trim();
        String Phone = mEdAdvanceIphone.getText().toString().trim();
        String CheckinPersonPhone;
        String CheckinPerson;
        String islogin;
        // For a logged-in user, the account name and mobile become the check-in person and phone,
        // and islogin is "1". A guest uses the typed name and phone, with islogin empty.
        if(SettingDao.getInstance().isLogin()){

            NewUser user = BaseApp.getNewUser();

            CheckinPerson = user.getUserName();
            CheckinPersonPhone = user.getMobile();
            islogin = "1";
        } else {
            CheckinPerson = Name;
            CheckinPersonPhone = Phone;
            islogin = "";
        }
        String ValidateCode = mEdAndvanceInputCode.getText().toString().trim();
        // Stays empty when the room, its sale price or the price id is missing.
        String roomPriceId = "";
        if (roomDetail != null) {
            if (roomDetail.getSalePrice() != null) {
                if (roomDetail.getSalePrice().getId() != null) {
                    roomPriceId = ""+roomDetail.getSalePrice().getId();
                }
            }
        }
        // Re-reads the count from the label so validation matches what the user sees.
        roomCount = Double.parseDouble(mTvAndvanceRoomCount.getText().toString().trim());
        if (OrderIndexUser((int) roomCount)){

            String title = "";
            String invoiceCode = "";
            String code = "";
            String mobile = "";
            String address = "";
            String postcode = "";
            String time = "";
            // Without an InvoiceBean, all invoice fields are sent empty and the invoice type is
            // "0".
            String invoiceTypeString = "0";
            String invoEmail = "";
            if (invoicebean != null) {
                title = invoicebean.getInvoiceHeader();//抬头
                invoiceCode = invoicebean.getInvoiceCode();
                code = invoicebean.getInvoiceOwner();
                mobile  = invoicebean.getInvoiceMobile();
                address = invoicebean.getAddress();
                postcode = invoicebean.getPostcode();
                time = invoicebean.getInvoiceHotelNameInOutTime();
                invoiceTypeString = invoicebean.getInvoiceType();
                invoEmail = invoicebean.getInvoicEmail();//邮箱
            }

            // The two calls are identical except that the second appends activityTypeUserId as a
            // last argument when a coupon is applied.
            if(StringUtil.isEmpty(activityTypeUserId)){
                C9HttpApi.runHttpApi(getActivity(),this, null, true,null,C9HttpCode.ORDERINDEX,
                        checkIn,checkOut,DayOfMonth,CityName,ProvinceName,DistrictName,Longitude,Latitude,Distance,""+price, room_count, Name, Phone, CheckinPerson,
                        ValidateCode,islogin,CheckinPersonPhone,"1",roomPriceId,invoice,invoiceTypeString,title,invoiceCode,code,mobile,address,postcode,time,"",manyPeople,invoEmail);
            }else {
                C9HttpApi.runHttpApi(getActivity(), this, null, true,null,C9HttpCode.ORDERINDEX,
                        checkIn,checkOut,DayOfMonth,CityName,ProvinceName,DistrictName,Longitude,Latitude,Distance,""+price, room_count, Name, Phone, CheckinPerson,
                        ValidateCode,islogin,CheckinPersonPhone,"1",roomPriceId,invoice,invoiceTypeString,title,invoiceCode,code,mobile,address,postcode,time,"",manyPeople,invoEmail,activityTypeUserId);
            }
        }else {
            // Shown for any failed validation. OrderIndexUser has already shown the specific toast
            // first.
            ToolUtil.showToast(getActivity(), "入住人信息不完整", false);
        }

    }
    private TextView now_paybtn;

    /**
     * Validates the guest names for i rooms and, on success, stores them joined with commas in
     * manyPeople. Each name needs 2 to 20 characters after trimming and removing spaces. The first
     * failing check shows a toast and returns false. Room counts outside 1 to 10 return false.
     */
    private boolean OrderIndexUser(int i) {
        // Spaces are removed before measuring, so "A B" counts as 2 characters and passes the
        // minimum.
        String Name = edtUsername1.getText().toString().trim().replaceAll(" ", "");
        String Name2 = edtUsername2.getText().toString().trim().replaceAll(" ", "");
        String Name3 = edtUsername3.getText().toString().trim().replaceAll(" ", "");
        String Name4 = edtUsername4.getText().toString().trim().replaceAll(" ", "");
        String Name5 = edtUsername5.getText().toString().trim().replaceAll(" ", "");
        String Name6 = edtUsername6.getText().toString().trim().replaceAll(" ", "");
        String Name7 = edtUsername7.getText().toString().trim().replaceAll(" ", "");
        String Name8 = edtUsername8.getText().toString().trim().replaceAll(" ", "");
        String Name9 = edtUsername9.getText().toString().trim().replaceAll(" ", "");
        String Name10 = edtUsername10.getText().toString().trim().replaceAll(" ", "");

        switch (i) {
            case 1:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名", false);
                    return false;
                } else {
                    if (Name.length() < 2) {
                        ToolUtil.showToast(getActivity(), "超少需要输入2个字哦~", false);
                        return false;
                    } else {
                        if (Name.length() > 20) {
                            ToolUtil.showToast(getActivity(), "超多只能输入20个字哦~", false);
                            return false;
                        }
                    }
                }
                // With one room, only the first name is checked and sent.
                manyPeople = Name;
                break;
            case 2:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                } else {
                    if (Name.length() < 2) {
                        ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                        return false;
                    } else {
                        if (Name.length() > 20) {
                            ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                            return false;
                        }
                    }
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                } else {
                    if (Name2.length() < 2) {
                        ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                        return false;
                    } else {
                        if (Name2.length() > 20) {
                            ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                            return false;
                        }
                    }
                }
                // For example, names "AB" and "CD" are sent as "AB,CD".
                manyPeople = Name + "," + Name2;
                break;
            case 3:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }

                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                manyPeople = Name + "," + Name2 + "," + Name3;
                break;
            case 4:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }

                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4;
                break;
            case 5:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }
                if (Name5.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名5", false);
                    return false;
                }


                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name5.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名5超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name5.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名5超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4 + "," + Name5;
                break;
            case 6:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }
                if (Name5.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名5", false);
                    return false;
                }
                if (Name6.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名6", false);
                    return false;
                }
                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name5.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名5超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name5.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名5超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name6.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名6超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name6.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名6超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4 + "," + Name5 + "," + Name6;
                break;
            case 7:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }
                if (Name5.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名5", false);
                    return false;
                }
                if (Name6.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名6", false);
                    return false;
                }
                if (Name7.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名7", false);
                    return false;
                }

                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name5.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名5超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name5.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名5超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name6.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名6超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name6.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名6超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name7.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名7超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name7.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名7超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4 + "," + Name5 + "," + Name6 + "," + Name7;
                break;

            case 8:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }
                if (Name5.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名5", false);
                    return false;
                }
                if (Name6.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名6", false);
                    return false;
                }
                if (Name7.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名7", false);
                    return false;
                }
                if (Name8.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名8", false);
                    return false;
                }

                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name5.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名5超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name5.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名5超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name6.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名6超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name6.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名6超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name7.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名7超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name7.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名7超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name8.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名8超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name8.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名8超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4 + "," + Name5 + "," + Name6 + "," + Name7 + "," + Name8;
                break;
            case 9:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }
                if (Name5.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名5", false);
                    return false;
                }
                if (Name6.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名6", false);
                    return false;
                }
                if (Name7.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名7", false);
                    return false;
                }
                if (Name8.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名8", false);
                    return false;
                }
                if (Name9.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名9", false);
                    return false;
                }
                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name5.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名5超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name5.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名5超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name6.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名6超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name6.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名6超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name7.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名7超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name7.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名7超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name8.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名8超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name8.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名8超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name9.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名9超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name9.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名9超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4 + "," + Name5 + "," + Name6 + "," + Name7 + "," + Name8 + "," + Name9;
                break;

            case 10:
                if (Name.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名1", false);
                    return false;
                }
                if (Name2.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名2", false);
                    return false;
                }
                if (Name3.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名3", false);
                    return false;
                }
                if (Name4.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名4", false);
                    return false;
                }
                if (Name5.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名5", false);
                    return false;
                }
                if (Name6.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名6", false);
                    return false;
                }
                if (Name7.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名7", false);
                    return false;
                }
                if (Name8.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名8", false);
                    return false;
                }
                if (Name9.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名9", false);
                    return false;
                }
                if (Name10.length() < 1) {
                    ToolUtil.showToast(getActivity(), "请输入入住人姓名10", false);
                    return false;
                }

                if (Name.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名1超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名1超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name2.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名2超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name2.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名2超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name3.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名3超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name3.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名3超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name4.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名4超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name4.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名4超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name5.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名5超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name5.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名5超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name6.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名6超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name6.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名6超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name7.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名7超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name7.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名7超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name8.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名8超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name8.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名8超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                if (Name9.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名9超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name9.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名9超多只能输入20个字哦~", false);
                        return false;
                    }
                }

                if (Name10.length() < 2) {
                    ToolUtil.showToast(getActivity(), "姓名10超少需要输入2个字哦~", false);
                    return false;
                } else {
                    if (Name10.length() > 20) {
                        ToolUtil.showToast(getActivity(), "姓名10超多只能输入20个字哦~", false);
                        return false;
                    }
                }
                manyPeople = Name + "," + Name2 + "," + Name3 + "," + Name4 + "," + Name5 + "," + Name6 + "," + Name7 + "," + Name8
                        + "," + Name9 + "," + Name10;
                break;
            // Counts of 0 or above 10 fail with no toast, and the caller then shows "incomplete
            // guest info".
            default:
                return false;
        }
        return true;
    }

    /**
     * Records the chosen set meal, drops any coupon label and recomputes without a coupon.
     * Changing the room count or the set meal therefore always means re-picking a coupon.
     */
    public void forPositionModifyPrice(int setmealPosition) {
        this.setmealPosition = setmealPosition;
        tv_msg_txt_coupon.setText("");
        countPrice(null);
    }

    /**
     * Results with request code 0 or no intent are dropped here, including the call to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 0 && intent != null) {
            // Request 99 returns from the contact picker. A single number fills the name and phone
            // directly. Several numbers open the popup so the user can pick one. An empty list
            // changes nothing.
            if (requestCode == 99) {
                List<Contacts> listContacts = getPhoneContacts(intent.getData());
                if (listContacts != null) {
                    if (listContacts.size() == 1) {
                        edtUsername1.setText(listContacts.get(0).Name);
                        mEdAdvanceIphone.setText(listContacts.get(0).PhomeNember);
                    } else if (listContacts.size() > 1) {
                        mIsreadAdapter.refresh(listContacts);
                        showWindow();
                    }

                }
            } else if (requestCode == 10001) {
                // Request 10001 returns from InvoiceActivity. The bean is kept for the order and
                // for re-opening the form. Types "1" to "3" map to string resources; any other
                // type leaves the label suffix empty.
                invoicebean = (InvoiceBean) intent.getSerializableExtra("invoicebean");
                if (invoicebean != null) {
                    String type ="";
                    if (invoicebean.getInvoiceType() != null) {
                        switch (invoicebean.getInvoiceType()) {
                            case "1":
                                type = getString(R.string.home_14);
                                break;
                            case "2":
                                type = getString(R.string.home_11);
                                break;
                            case "3":
                                type = getString(R.string.home_12);
                                break;
                            default:
                                break;
                        }
                    }
                    msg_txt.setText("开具发票   "+type);
                } else {
                    // A null bean, meaning the invoice screen returned nothing, resets the label
                    // to "no invoice".
                    msg_txt.setText("开具发票    不需要发票");
                }
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void getProductDetail() {
    }

    /**
     * Builds a bottom popup listing the picked contact's numbers from mIsreadAdapter. Choosing one
     * fills the name and phone. Tapping cancel, touching outside, or touching above the list
     * closes it.
     */
    public void showWindow() {
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.wxws_popupwindow_layout, null);

        TextView btn_cancel = (TextView) mRelativeLayout.findViewById(R.id.cancel_txt_btn);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        ListView list_view = (ListView) mRelativeLayout.findViewById(R.id.popup_list);
        list_view.setAdapter(mIsreadAdapter);
        mPopupWindow = new PopupWindow(mRelativeLayout);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable lets outside touches close a focusable PopupWindow.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setContentView(mRelativeLayout);
        mPopupWindow.showAtLocation(frameLayout, Gravity.BOTTOM, 0, 0);
        // Any touch on the popup's root is consumed. A touch released above the list's top edge
        // dismisses the popup.
        mRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                int top = mRelativeLayout.findViewById(R.id.popup_list).getTop();
                int y = (int) arg1.getY();
                if (arg1.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        mPopupWindow.dismiss();

                    }
                }
                return true;
            }

        });

        // The popup is nulled after use, so each showWindow call builds a fresh one.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edtUsername1.setText(mIsreadAdapter.getItem(position).Name);
                mEdAdvanceIphone.setText(mIsreadAdapter.getItem(position).PhomeNember);
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });

    }
    /**
     * Reads the picked contact's name and id from the picker URI, then queries its phone rows by
     * contact id. Returns null when the first query yields no cursor, and otherwise a list that
     * can be empty.
     */
    private List<Contacts> getPhoneContacts(Uri uri) {
        List<Contacts> listSmsInfo = null;
        ContentResolver resolver = mContext.getContentResolver();
        Cursor phoneCursor = resolver.query(uri, null, null, null, null);
        Cursor phone = null;
        try {
            if (phoneCursor != null) {
                listSmsInfo = new ArrayList<Contacts>();
                // Only the first row is read; the picker URI points at one contact.
                phoneCursor.moveToFirst();

                int nameIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String names = phoneCursor.getString(nameIndex);

                //获取联系人ID
                String contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts._ID));

                //根据联系人ID查询对应的电话
                phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                //遍历手机号码
                if (phone != null) {
                    if (phone.moveToFirst()) {
                        do {
                            String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            int phone_type = phone.getInt(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                            // Phone types 1, 2, 3 and 17 are ContactsContract's home, mobile, work
                            // and work-mobile types, labelled home, mobile, work and mobile. Rows
                            // of any other type are skipped.
                            Contacts sms;

                            //按号码类型区分手机、住宅、单位
                            if (phone_type == 2) {
                                sms = new Contacts();
                                sms.Name = names;
                                sms.TypeName = "手机";
                                sms.PhomeNember = phoneNumber;
                            } else {
                                sms = null;
                            }
                            if (phone_type == 1) {
                                sms = new Contacts();
                                sms.Name = names;
                                sms.TypeName = "住宅";
                                sms.PhomeNember = phoneNumber;
                            }

                            if (phone_type == 3) {
                                sms = new Contacts();
                                sms.Name = names;
                                sms.TypeName = "单位";
                                sms.PhomeNember = phoneNumber;
                            }
                            if (phone_type == 17) {
                                sms = new Contacts();
                                sms.Name = names;
                                sms.TypeName = "手机";
                                sms.PhomeNember = phoneNumber;
                            }
                            if (sms != null) {
                                listSmsInfo.add(sms);
                            }
                        } while (phone.moveToNext());
                    }
                    // Closes the phone cursor inside the try; the finally block closes both
                    // cursors again on every path, including exceptions.
                    phone.moveToFirst();
                    phone.close();
                } else {
                    // When the phone query gives no cursor, a name-only entry is added if the
                    // contact has a name.
                    if (!TextUtils.isEmpty(phoneCursor.getString(nameIndex))) {
                        Contacts smsInfo = new Contacts();
                        smsInfo.Name = names;
                        listSmsInfo.add(smsInfo);
                    }
                }
                phoneCursor.close();
            }
        } catch (Exception exp) {
            Log.v("", "");
        } finally {
            if (phone != null) {
                phone.close();
            }
            if (phoneCursor != null) {
                phoneCursor.close();
            }
        }
        // The list holds only entries added before any exception, because the catch does nothing
        // but log.
        return listSmsInfo;
    }

    /**
     * 获取优惠券列表
     */
    private void getActUserList(){
        // Sends the user id and room id to ACTUSERLIST. BaseApp.getNewUser() must return a user
        // here, because getId is called on it directly.
        NewUser user = BaseApp.getNewUser();
        C9HttpApi.runHttpApi(getActivity(), this, null, true,null,C9HttpCode.ACTUSERLIST,
                ""+user.getId(),""+roomDetail.getId());
    }

    /**
     * Releases the SMS content observer, if one was set, and the RxBus subscription, so events
     * stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
        if (!rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
    }

    /**
     * A CountDownTimer variant of the resend countdown: each tick shows the remaining whole
     * seconds and blocks clicks, and finishing restores the send label and clickability.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (mTvAdvanceCheckCode != null) {
                mTvAdvanceCheckCode.setText("发送验证码");
                mTvAdvanceCheckCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division floors the seconds; for example, 4500 ms left shows "4秒" (4
            // seconds).
            if (mTvAdvanceCheckCode != null) {
                mTvAdvanceCheckCode.setClickable(false);
                mTvAdvanceCheckCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * UI-thread handler. Message 55 puts msg.obj's text into the SMS code field, and message 2
     * scrolls the page to the bottom after the notes toggle.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 55) {
                mEdAndvanceInputCode.setText("" + msg.obj.toString());
            } else if (msg.what == 2) {
                mSvAdvanceMain.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    };
    /**
     * Keeps the tick thread running. onClick sets it true, and handlerMis sets it false when the
     * countdown ends, which lets the thread's loop exit.
     */
    private Boolean mybl = true;
    /**
     * Seconds shown in the resend countdown. It is reset to 59 when the countdown ends, ready for
     * the next send.
     */
    private int secondsLeft = 59;//记录秒数的变量
    /**
     * 验证码倒计时线程
     */
    private class MyThreadAnimS implements Runnable{
        /**
         * Posts message 1 to handlerMis about once a second until mybl turns false. The loop
         * checks the flag only between sleeps, so one more tick can arrive after the stop.
         */
        @Override
        public void run() {
            while(mybl) {
                try {
                    Thread.sleep(1000);   //每秒发一次消息
                    Message msg = new Message();
                    msg.what = 1;
                    handlerMis.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Runs each countdown tick on the UI thread: it decrements secondsLeft and shows it after the
     * send label. When it reaches 1, it stops the thread, re-enables the button and resets to 59.
     */
    private Handler handlerMis = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                secondsLeft--;
                // Starting from 59, the 58th tick reaches 1 and ends the countdown, so the button
                // stays disabled for about 58 seconds.
                if (secondsLeft == 1) {
                    mybl = false;
                    mTvAdvanceCheckCode.setEnabled(true);
                    mTvAdvanceCheckCode.setAlpha(1.0f);
                    secondsLeft = 59;
                    mTvAdvanceCheckCode.setText("发送验证码");

                } else {
                    if (mybl) {
                        mTvAdvanceCheckCode.setText("发送验证码" + secondsLeft);
                    } else {
                        mTvAdvanceCheckCode.setText("发送验证码");
                    }
                }

            }
        }
    };

    /**
     * Confirmation dialog that cannot be dismissed by an outside touch. Its OK button closes it,
     * pops the host's back stack and, for a DetailListActivity host, refreshes the detail list.
     */
    class MySelaOkDialog extends Dialog implements View.OnClickListener {
        private TextView mTvSelaOk;

        private void assignViews() {
            mTvSelaOk = (TextView) findViewById(R.id.tv_sela_ok);
            mTvSelaOk.setOnClickListener(this);
        }

        public MySelaOkDialog(Context context) {
            super(context, R.style.defaultDialog);
            init();
            setCanceledOnTouchOutside(false);
        }

        private void init() {
            setContentView(R.layout.view_sela_ok);
            assignViews();
        }

        @Override
        public void show() {
            super.show();
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == mTvSelaOk.getId()) {
                dismiss();
                ((BaseActivity) getActivity()).popBack();
                if (getActivity() instanceof DetailListActivity) {
                    ((DetailListActivity) getActivity()).detailListFragment.setRefreshing();
                }
            }
        }
    }

    /**
     * Dialog announcing a changed price, which cannot be dismissed by an outside touch. "Back"
     * leaves the screen and refreshes the detail list for a DetailListActivity host; "OK" places
     * the order again through orderDataPay.
     */
    class MyTipDialog extends Dialog implements View.OnClickListener {
        private TextView mTvMoveData, mTvBackDetail, mTvOk;
        /**
         * Stores the value passed to show; the message text itself is built from movePrcie, favour
         * and roomCount.
         */
        private int data;

        private void assignViews() {
            mTvMoveData = (TextView) findViewById(R.id.tv_move_data);
            mTvBackDetail = (TextView) findViewById(R.id.tv_back_detail);
            mTvOk = (TextView) findViewById(R.id.tv_ok);
            mTvBackDetail.setOnClickListener(this);
            mTvOk.setOnClickListener(this);
        }

        public MyTipDialog(Context context) {
            super(context, R.style.defaultDialog);
            init();
            setCanceledOnTouchOutside(false);
        }

        private void init() {
            setContentView(R.layout.view_price_move);
            assignViews();
        }

        /**
         * The new price is rounded up to a whole yuan. For example, 199 × 0.96 × 1 room = 191.04,
         * shown as 192.
         */
        public void show(int data) {
            this.data = data;
            mTvMoveData.setText("抱歉，下单期间房间的价格已经变动，价格变为"
                    + (int) Math.ceil(movePrcie * favour * roomCount) + "元，是否还继续购买？");
            super.show();
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == mTvBackDetail.getId()) {
                dismiss();
                ((BaseActivity) getActivity()).popBack();
                if (getActivity() instanceof DetailListActivity) {
                    ((DetailListActivity) getActivity()).detailListFragment.setRefreshing();
                }
            } else if (view.getId() == mTvOk.getId()) {
                dismiss();
                orderDataPay();
            }
        }
    }



    /**
     * Comma-joined guest names sent with the order. RxBus event "001" can set it, but
     * OrderIndexUser overwrites it on every successful validation before orderDataPay sends it.
     */
    private String manyPeople = "";

    /**
     * Uses find, so it returns true when any part of origin matches. For example, "[0-9]+" against
     * "a1" is true, while a whole-string check would be false.
     */
    public boolean regex(String regex, String origin) {
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(origin).find();
    }
}
