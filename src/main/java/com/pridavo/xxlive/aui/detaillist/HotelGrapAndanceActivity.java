/*
 * Collects and submits the order for a hotel room. It loads product detail from the server and
 * prices the rooms. It gathers the guest's name and phone, which can be typed, picked from the
 * device contacts, or chosen from a saved contact list. Requests go out through HttpGetController
 * tagged with className, and onHttpHandle matches each reply against the four action strings
 * registered in onCreate. handlerProductDetail must run before pricing or ordering, because it
 * fills advanceData, roomCount and allPriceToService, which onComplete, countPrice and
 * orderDataPay read. A successful order opens HotelGrapPayActivity, while server codes 10037 and
 * 10035 open MyTipDialog or MySelaOkDialog instead.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.ActionHotelListActivity;
import com.pridavo.xxlive.aui.adapter.mailMyspinnerAdapter;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.AdvanceData;
import com.pridavo.xxlive.bean.AndvanceContact;
import com.pridavo.xxlive.bean.Bill;
import com.pridavo.xxlive.bean.Contacts;
import com.pridavo.xxlive.bean.OrderData;
import com.pridavo.xxlive.bean.OrderInfo;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dao.User;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.PatternUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.RippleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for plain views and as the ripple-complete listener for the
 * room-count and order buttons, so onClick and onComplete both dispatch by comparing view ids.
 */
public class HotelGrapAndanceActivity extends BaseActivity implements View.OnClickListener, RippleView.OnRippleCompleteListener {

    /**
     * Request code for the invoice screen opened from rlAndvanceBill; onActivityResult reads the
     * returned Bill when this code comes back.
     */
    private static final int REQUEFILLCODE = 4097;
    private mailMyspinnerAdapter mIsreadAdapter;
    /**
     * Full class name; it prefixes every action string below and is passed as the tag on each
     * request, which is how replies are told apart in onHttpHandle.
     */
    String className = this.getClass().getName();
    private RelativeLayout mRelativeLayout;

    private LinearLayout frameLayout;
    private View mViewAdvanceLine;
    private ImageView mIvIndex;
    private RippleView mRvAndvanceAdd;
    private TextView mTvAndvanceRoomCount;
    private RippleView mRvAndvanceCut;
    private EditText mEdAndvanceInputCode;
    /**
     * Whether the check-in notes are expanded; it starts true and flips on each tap of
     * mRlAndvanceKnow.
     */
    private boolean isOpenCheckInKnow = true;
    private RippleView mRvAndvanceOrder;
    private SmsObserver mObserver;
    private LinearLayout mLlAndvanceCutprice;
    private LinearLayout mLlAndvanceDetailLivein;
    private TextView mTvHouseName;
    private TextView mTvCheckInTime;
    private TextView mTvCheckOutTime;
    private TextView mTvCheckDay;
    private TextView mTvRoomStyle;
    private TextView mTvAndvanceBedStyle;
    private TextView mTvAndvanceBreakfast;
    private LinearLayout mLlAndvanceNologin;
    private TextView tvContactList;
    private EditText mEdAdvanceUsername;
    private EditText mEdAdvanceIphone,edCouponCode;
    private LinearLayout mLlAdvanceTongxunlu;
    private RelativeLayout mLlAdvanceSetmeal;
    private TextView mTvUnselectSetmeal;
    private TextView btnValidete;
    private TextView mTvAndancePriance;
    private TextView mTvAndvanceUnprice;
    private TextView mTvTaocan;
    private TextView mTvSetmealName;
    private RelativeLayout rlAndvanceBill;
    private LinearLayout mRlAndvanceKnow;
    private ImageView mIvAdvancePull;
    private TextView mTvAndvanceCheckinKnow;
    /**
     * Message code that makes mHandler scroll the page to the bottom.
     */
    private static final int MSG_SCROLL_END = 2;
    private LinearLayout mLlAdvanceRoot;
    private ScrollView mSvAdvanceMain;
    private TextView mTvName;
    private TextView mTvAdvanceCheckCode;
    /**
     * Message code that makes mHandler write msg.obj into the verification-code field.
     */
    private static final int MSG_FLASH_INPUT = 55;
    /**
     * Unit price read from a code 10037 order reply; it stays 0 until such a reply arrives.
     */
    int movePrcie;
    private PopupWindow mPopupWindow;
    /**
     * Countdown for the send-code button, kept in a field so onDestroy can cancel it.
     */
    private TimeCount timeCount;

    private void assignViews() {
        mTvHouseName = (TextView) findViewById(R.id.tv_house_name);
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
        mEdAdvanceUsername = (EditText) findViewById(R.id.ed_advance_username);
        mEdAdvanceIphone = (EditText) findViewById(R.id.ed_advance_iphone);
        edCouponCode = (EditText) findViewById(R.id.ed_coupon_code);
        edCouponCode.setHint("请输入优惠码（立省15元");
        mViewAdvanceLine = findViewById(R.id.view_advance_line);
        mLlAndvanceNologin = (LinearLayout) findViewById(R.id.ll_andvance_nologin);
        mEdAndvanceInputCode = (EditText) findViewById(R.id.ed_andvance_input_code);
        mTvAdvanceCheckCode = (TextView) findViewById(R.id.tv_advance_check_code);
        mLlAdvanceTongxunlu = (LinearLayout) findViewById(R.id.ll_advance_tongxunlu);
        mRvAndvanceCut.setOnRippleCompleteListener(this);
        mRvAndvanceAdd.setOnRippleCompleteListener(this);
        mTvAdvanceCheckCode.setOnClickListener(this);
        mLlAdvanceTongxunlu.setOnClickListener(this);
        mRlAndvanceKnow = (LinearLayout) findViewById(R.id.rl_andvance_know);
        mIvAdvancePull = (ImageView) findViewById(R.id.iv_advance_pull);
        mTvAndvanceCheckinKnow = (TextView) findViewById(R.id.tv_andvance_checkin_know);
        mRlAndvanceKnow.setOnClickListener(this);
        mLlAdvanceRoot = (LinearLayout) findViewById(R.id.ll_advance_root);
        mLlAdvanceSetmeal = (RelativeLayout) findViewById(R.id.ll_advance_setmeal);
        mTvUnselectSetmeal = (TextView) findViewById(R.id.tv_unselect_setmeal);
        mTvAndancePriance = (TextView) findViewById(R.id.tv_andance_priance);
        mTvAndvanceUnprice = (TextView) findViewById(R.id.tv_andvance_unprice);
        mTvSetmealName = (TextView) findViewById(R.id.tv_setmeal_name);
        mRvAndvanceOrder = (RippleView) findViewById(R.id.rv_andvance_order);
        mSvAdvanceMain = (ScrollView) findViewById(R.id.sv_advance_main);
        frameLayout = (LinearLayout) findViewById(R.id.ll_advance_root);
        rlAndvanceBill = (RelativeLayout) findViewById(R.id.rl_andvance_bill);
        tvContactList = (TextView) findViewById(R.id.tv_contact_list);
        btnValidete = (TextView) findViewById(R.id.btn_validete);
        mRvAndvanceOrder.setOnRippleCompleteListener(this);
        mLlAdvanceSetmeal.setOnClickListener(this);
        tvContactList.setOnClickListener(this);
        rlAndvanceBill.setOnClickListener(this);
        // Coupon check needs both a code and a phone number. The code is stored on advanceData
        // before the server answers, so a later order request carries it even if validation has
        // not come back yet.
        btnValidete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // advanceData is null until product detail loads, so the button does nothing
                // before then.
                if (advanceData == null) return;
                String code = edCouponCode.getText().toString();
                phoneNumber = mEdAdvanceIphone.getText().toString().trim();
                name = mEdAdvanceUsername.getText().toString().trim();

                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phoneNumber)) {
                    advanceData.data.act_coupon_code = code;
                    HttpGetController.getInstance().validateACode(code, phoneNumber, advanceData.data.hotel_id, className);
                } else {
                    ToastUtil.show(HotelGrapAndanceActivity.this, "请输入手机号和优惠码");
                }
            }
        });
    }

    /**
     * Each action string is className plus an API constant; onCreate registers all four and
     * onHttpHandle compares replies against them.
     */
    String action_getProductDetail = className + API.getProductDetail;
    String action_setOrder = className + API.setOrder;
    String action_getSmsCode = className + API.getSmsCode;
    String action_validateActivityCode = className + API.validateACode;
    /**
     * Parsed product-detail reply; it is null until handlerProductDetail runs, and pricing and
     * ordering either return early or depend on it being set.
     */
    private AdvanceData advanceData;
    private String roomId;
    private String checkIn;
    private String checkOut;
    private String starLevel;
    private String city;
    private String longitude;
    private String latitude;
    private String distance;
    /**
     * Total sent as total_price when ordering; it is set from the product detail and replaced with
     * the new unit price after a 10037 reply.
     */
    private String allPriceToService;
    private Context mContext;
    private int userPrice, supplierId;
    private Hotel hotelItem;
    private int setmealPrice;
    private String originalTotalPrice;
    private List<AdvanceData.DataEntity.ComboEntity> listSetmeal = new ArrayList<>();
    /**
     * Index into listSetmeal of the chosen package, or -1 for none; forPositionModifyPrice and
     * orderDataPay both read it.
     */
    private int setmealPosition = -1;
    private int roomCount;
    /**
     * Multiplier used in the price-change figures; it is replaced with 1 minus the server discount
     * when detail loads, e.g. a discount of 0.25 gives 0.75.
     */
    private float favour = 0.96f;
    private int AllTotalPrice;
    private int price;
    private int favourPrice;
    private int product_id;
    private int checkInDay = 0;
    private OrderData orderData;
    private String name,origin;
    private String phoneNumber;
    private Bill bill;


    /**
     * The layout is set before initData because initData looks up views; the four actions are
     * registered after initData has already issued the product-detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_grap_andvance);
        mContext = this;
        initData();
        initReceiver(new String[]{action_getProductDetail, action_setOrder, action_getSmsCode, action_validateActivityCode});
    }

    /**
     * Binds views and fills the guest fields for a logged-in user, hiding the SMS-code block. It
     * then reads the intent extras and requests product detail. getBundleData must come first
     * because getProductDetail uses roomId, checkIn and checkOut.
     */
    protected void initData() {
        initTitle("提交订单");
        assignViews();
        mIsreadAdapter = new mailMyspinnerAdapter(this);
        if (SettingDao.getInstance().isLogin()) {
            mLlAndvanceNologin.setVisibility(View.GONE);
            mViewAdvanceLine.setVisibility(View.GONE);
            NewUser userInfo = BaseApp.getNewUser();
            mEdAdvanceUsername.setText(userInfo.getUserName());
            mEdAdvanceIphone.setText(userInfo.getMobile());
        } else {
            mLlAndvanceNologin.setVisibility(View.VISIBLE);

        }
        // getExtras() is used directly, so the launching screen must pass a bundle.
        getBundleData(getIntent().getExtras());
        getProductDetail();
    }

    /**
     * Copies the launch extras into fields; a missing string key leaves its field null and a
     * missing int key leaves it 0. roomId and starLevel are later parsed as integers and distance
     * is compared with "0", so an order needs all three present.
     */
    public void getBundleData(Bundle bundle) {
        roomId = bundle.getString("roomId");
        checkIn = bundle.getString("checkIn");
        checkOut = bundle.getString("checkOut");
        city = bundle.getString("city");
        distance = bundle.getString("distance");
        starLevel = bundle.getString("star_level");
        latitude = bundle.getString("latitude");
        longitude = bundle.getString("longitude");
        userPrice = bundle.getInt("userprice");
        supplierId = bundle.getInt("supplier_id");
        product_id = bundle.getInt("product_id");
        hotelItem = (Hotel) bundle.getSerializable("hotelItem");
        LogUtil.log("======传递过来的参数roomId:" + roomId + "======checkIn:" + checkIn + "=====checkOut:" + checkOut + "====star_level:" + starLevel + "======city:=======supplierId" + supplierId + city + "=====distance:" + distance + "product_id========" + product_id);
    }

    /**
     * Handles every server reply. An empty result counts as a failed request, so the spinner is
     * closed and a network toast shown before any action is checked.
     */
    @Override
    public void onHttpHandle(String action, String result) {

        if (TextUtils.isEmpty(result)) {
            dismissDialogProgress();
            ToastUtil.showNetWorkFailure(mContext);
            return;
        }

        // Product detail: status 1 fills the screen, otherwise the server message is shown.
        if (action.equals(action_getProductDetail)) {
            LogUtil.log("======产品详情:" + result);
            dismissDialogProgress();

            if (JsonUtil.getStatus(result) == 1) {
                handlerProductDetail(result);
            } else {
                ToastUtil.CenterShow(mContext, JsonUtil.getMsg(result));
            }
        }

        // Order reply: status 1 goes on to payment, while codes 10037 and 10035 are handled
        // separately below; anything else shows the server message.
        if (action.equals(action_setOrder)) {
            LogUtil.log("======订单信息:" + result);
            dismissDialogProgress();

            if (JsonUtil.getStatus(result) == 1) {
                handlerOrderInfo(result);
            } else if (JsonUtil.getCode(result) == 10037) {
                JSONObject jo2= JsonUtil.getJsonObject(result).optJSONObject("data");
                try {
                     movePrcie = jo2.getInt("data");
                     origin = jo2.getString("origin");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (movePrcie == Integer.parseInt(allPriceToService)){
                    orderDataPay(movePrcie+"",origin);
                }else{
                    // Rounds up to whole units, e.g. price 300, favour 0.75 and 2 rooms give 450,
                    // while price 199, favour 0.75 and 1 room give 149.25, which rounds up to 150.
                    mTvAndancePriance.setText("" + (int) Math.ceil(movePrcie * favour * roomCount));
                    allPriceToService = movePrcie+"";
                    MyTipDialog tipDailog = new MyTipDialog(mContext);
                    tipDailog.show(movePrcie);
                }

            } else if (JsonUtil.getCode(result) == 10035) {
                MySelaOkDialog tipDailog = new MySelaOkDialog(HotelGrapAndanceActivity.this);
                tipDailog.show();
            } else {
                ToastUtil.CenterShow(mContext, JsonUtil.getMsg(result));
            }

        }


        // When the SMS code is sent, a 60 s countdown with 1 s ticks blocks the send button; each
        // success creates a new TimeCount.
        if (action.equals(action_getSmsCode)) {
            LogUtil.log("======验证码信息:" + result);
            dismissDialogProgress();

            if (JsonUtil.getStatus(result) == 1) {
                ToastUtil.CenterShow(mContext, "验证码发送成功!");
                timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
                timeCount.start();//开始计时

            } else {
                ToastUtil.CenterShow(mContext, JsonUtil.getMsg(result));
            }

        }

        // Coupon reply with data.is_valid equal to 1 stores act_discount_price and reprices
        // through countPrice. Any other value clears the stored code and the coupon field. A
        // JSONException leaves both untouched.
        if (action.equals(action_validateActivityCode)) {
            LogUtil.log("======验证优惠码信息:" + result);
            dismissDialogProgress();

            JSONObject jo = JsonUtil.getJsonObject(result).optJSONObject("data");

            try {
                boolean is_valid = jo.getInt("is_valid") == 1;
                if (!is_valid) {
                    ToastUtil.CenterShow(mContext, "优惠码已使用或失效");
                    LogUtil.log(" 优惠码已使用或失效：");
                    advanceData.data.act_coupon_code = "";
                    edCouponCode.setText("");
                } else {
                    int act_discount_price = jo.getInt("act_discount_price");
                    LogUtil.log(" 活动优惠：" + act_discount_price);
                    advanceData.data.act_discount_price = act_discount_price;
                    countPrice();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the successful order reply. For a guest who is not logged in, it first saves a User
     * built from the typed phone and the returned user id and name. It then opens
     * HotelGrapPayActivity with the order number, contact details and type 2. user_id must be
     * numeric for the parse.
     */
    private void handlerOrderInfo(String result) {
        Gson gson = new Gson();
        OrderInfo userInfo = gson.fromJson(result, OrderInfo.class);

        //保存用户信息
        if (!SettingDao.getInstance().isLogin()) {
            User user = new User();
            User.DataEntity dataEntity = new User.DataEntity();
            dataEntity.mobile = phoneNumber;
            LogUtil.log("phoneNumber===" + phoneNumber);
            dataEntity.user_id = Integer.parseInt(userInfo.data.user_id);
            dataEntity.username = userInfo.data.username;
            user.data = dataEntity;
            SettingDao.getInstance().setUser(user);
        }

        Intent intent = new Intent(HotelGrapAndanceActivity.this, HotelGrapPayActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("order", userInfo.data.order_no);

        bundle.putString("user_id", userInfo.data.user_id);
        bundle.putString("user_name", name);
        bundle.putString("user_phone", phoneNumber);
        bundle.putInt("type", 2);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Fills the header, prices and package list from the detail reply. setmealPosition is -1 on
     * first load, so the repricing call below does not index listSetmeal, which is only replaced
     * afterwards.
     */
    private void handlerProductDetail(String result) {
        Gson gson = new Gson();
        advanceData = gson.fromJson(result, AdvanceData.class);
        //初始化详情数据
        mTvHouseName.setText(advanceData.data.hotel_name);
        mTvCheckInTime.setText(advanceData.data.checkin_date);
        mTvCheckOutTime.setText(advanceData.data.checkout_date);
        mTvCheckDay.setText(advanceData.data.night_amount + "晚");
        mTvRoomStyle.setText(advanceData.data.room_title);
        mTvAndvanceBedStyle.setText(advanceData.data.bed_title);
        edCouponCode.setText(advanceData.data.act_coupon_code);


        // A breakfast count of 0 or less leaves the layout's own text in place.
        if(advanceData.data.breakfast_amount>0){
            mTvAndvanceBreakfast.setText(advanceData.data.breakfast_amount + "份");
        }

        mTvAndvanceCheckinKnow.setText(advanceData.data.live_tips);

        // The unit price comes from the Hotel passed in the intent, not from the detail reply, so
        // hotelItem must be non-null; roomCount is read back from the count label.
        price = hotelItem.getuGrabPrice();
        roomCount = Integer.parseInt(mTvAndvanceRoomCount.getText().toString().trim());
        checkInDay = advanceData.data.night_amount;
        favour = 1 - advanceData.data.discount;
        LogUtil.log("========优惠了：" + favour);
        forPositionModifyPrice(setmealPosition);
        LogUtil.log("========优惠价格:" + favour + "======总价:" + AllTotalPrice);

        if (advanceData.data.combo.size() > 0) {
            listSetmeal = advanceData.data.combo;
            mLlAdvanceSetmeal.setVisibility(View.VISIBLE);
        } else {
            mLlAdvanceSetmeal.setVisibility(View.GONE);
        }
        // Kept as strings because orderDataPay forwards them unchanged to the order request.
        allPriceToService = advanceData.data.total_price+"";
        originalTotalPrice = advanceData.data.original_total_price;
    }

    /**
     * 权限校验
     */
    public void iniper(boolean force) {
        // Unless forced, this runs only while the stored flag for this permission is true, which
        // is the default. Without the permission, a dialog first explains the need and its confirm
        // button starts the request; with it, the contact picker opens directly.
        if (force || SharePreHelper.getInstance().getBoolean("JJQX" + Manifest.permission.READ_CONTACTS, true)) {
            if (!AskPermissionUtils.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
                new AlertDialog.Builder(this)
                        .setTitle("权限申请")//提示框标题
                        .setMessage("为了您能便捷地使用云栖旅居，需要您同意云栖旅居获取您的通信录权限,用于快速输入联系信息。")//提示内容
                        .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handlePermission();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//设置取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //关闭提示框
                        dialog.dismiss();
                    }
                })
                        .create()//创建提示框
                        .show();//显示提示框
            } else {
                handlePermission();
            }
        }

    }

    /**
     * Asks for READ_CONTACTS through AskPermissionUtils and, in the callback, opens the system
     * contact picker with request code 99, which onActivityResult handles.
     */
    public void handlePermission() {
        AskPermissionUtils.askPermission(this, () -> {

            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(Uri.parse("content://com.android.contacts/contacts"));
            startActivityForResult(intent, 99);
        }, Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void onClick(View v) {
        // Toggles the check-in notes and swaps the arrow icon, then posts a scroll to the bottom;
        // because the scroll is posted, it runs after this click handler returns.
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
            mHandler.sendEmptyMessage(MSG_SCROLL_END);
        } else if (mTvAdvanceCheckCode.getId() == v.getId()) {
            String username = mEdAdvanceIphone.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                ToastUtil.CenterShow(mContext, "请输入手机号码!");
                return;
            }

            if (PatternUtil.isPhone(username)) {
                showDialogProgress("正在生成验证码...");
                HttpGetController.getInstance().getSmsCode("" + username, 5,className);

                int currentapiVersion = Build.VERSION.SDK_INT;

            } else {
                ToastUtil.CenterShow(mContext, "手机号码格式不对!");
            }


        } else if (mLlAdvanceSetmeal.getId() == v.getId()) {
            // Opens the package chooser on whichever of the three host activity types mContext is,
            // passing the list and the current selection.
            if(mContext instanceof DetailListActivity){
                ((DetailListActivity)mContext).openSetmealFragment(listSetmeal, setmealPosition);
            }
            else if(mContext instanceof AndanceActivity){
                ((AndanceActivity)mContext).openSetmealFragment(listSetmeal, setmealPosition);

            }else if(mContext instanceof ActionHotelListActivity){
                ((ActionHotelListActivity)mContext).openSetmealFragment(listSetmeal, setmealPosition);
            }

        } else if (mLlAdvanceTongxunlu.getId() == v.getId()) {
            // Contact-book row; passing false lets the stored flag decide whether anything
            // happens.
            iniper(false);

        } else if (tvContactList.getId() == v.getId()) {
            // The saved-contact list needs a user object, whose id is passed to the fragment;
            // without one a login toast is shown.
            NewUser newUser = BaseApp.getNewUser();
            if (newUser!=null){
                if(mContext instanceof DetailListActivity){
                    ((DetailListActivity)mContext).openAndanceContactFragment(Integer.toString(newUser.getId()));
                }
                else if(mContext instanceof AndanceActivity){
                    ((AndanceActivity)mContext).openAndanceContactFragment(Integer.toString(newUser.getId()));
                }else if(mContext instanceof ActionHotelListActivity){
                    ((ActionHotelListActivity)mContext).openAndanceContactFragment(Integer.toString(newUser.getId()));
                }
            }else{
                ToastUtil.show(mContext, "请先登录");
            }
        } else if(rlAndvanceBill.getId() == v.getId()){
            // The first tap sends a new Bill filled with the typed phone and name, with isBill
            // false. Later taps send the Bill returned by the invoice screen, with isBill true.
            // The result comes back under REQUEFILLCODE.
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, BillGrapActivity.class);
            if(bill == null){
                bill = new Bill();
                phoneNumber = mEdAdvanceIphone.getText().toString().trim();
                name = mEdAdvanceUsername.getText().toString().trim();
                bill.setInvoice_mobile(phoneNumber );
                bill.setInvoice_owner(name);
                bundle.putSerializable("bill",bill);
                bundle.putSerializable("isBill", false);
            }else{
                bundle.putSerializable("bill",bill);
                bundle.putSerializable("isBill", true);
            }
            intent.putExtras(bundle);

            startActivityForResult(intent,REQUEFILLCODE);
        }

    }


    @Override
    public void onComplete(RippleView rippleView) {
        // Minus reads the current count from the label. It does nothing at 1 or before detail
        // loads; otherwise it decrements, writes the label back and reprices.
        if (rippleView.getId() == mRvAndvanceCut.getId()) {
            roomCount = Integer.parseInt(mTvAndvanceRoomCount.getText().toString().trim());
            if (roomCount == 1 || advanceData == null) return;
            roomCount = roomCount - 1;
            mTvAndvanceRoomCount.setText(roomCount + "");
            forPositionModifyPrice(setmealPosition);
        } else if (rippleView.getId() == mRvAndvanceAdd.getId()) {
            // Plus has no upper bound here; it only needs detail loaded.
            roomCount = Integer.parseInt(mTvAndvanceRoomCount.getText().toString().trim());
            if (advanceData == null) return;
            roomCount = roomCount + 1;
            mTvAndvanceRoomCount.setText(roomCount + "");
            forPositionModifyPrice(setmealPosition);
        } else if (rippleView.getId() == mRvAndvanceOrder.getId()){
            // Submits with the server total and original total from the detail reply, or with the
            // price updated by a 10037 reply.
            if(advanceData!=null){
                orderDataPay(allPriceToService,originalTotalPrice);
            }

        }
    }

    /**
     * The shown total is unit price times rooms minus the coupon discount, cast to int, e.g. 200 ×
     * 2 − 15 = 385; only these three values enter the sum. advanceData must be loaded. The savings
     * label shows favourPrice.
     */
    public void countPrice() {
        AllTotalPrice = (int) (price * roomCount-advanceData.data.act_discount_price);
        mTvAndancePriance.setText(AllTotalPrice + "");
        mTvAndvanceUnprice.setText("(已为您节省了¥" + favourPrice + ")");

    }

    /**
     * 用户登陆后的下单
     *
     * @param orderData1
     * @param b
     */
    private void serOrderLogin(OrderData orderData1, boolean b) {
        // Logged-in order; flag b and the stored coupon code are passed to the request, and the
        // reply arrives under action_setOrder.
        showDialogProgress("正在生成订单...");
        HttpGetController.getInstance().serOrderLogin(orderData1, b,advanceData.data.act_coupon_code, className);

    }

    /**
     * 用户未登陆后的下单
     *
     * @param orderData1
     */
    private void setOrderNoLogin(OrderData orderData1) {
        // Guest order carrying the captcha that orderDataPay set; the reply also arrives under
        // action_setOrder.
        showDialogProgress("正在生成订单...");
        HttpGetController.getInstance().serOrderNoLogin(orderData1, advanceData.data.act_coupon_code, className);
    }



    /**
     * Created on the thread that builds the activity, so both message cases update views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // MSG_FLASH_INPUT needs a non-null msg.obj holding the code text.
            if (msg.what == MSG_FLASH_INPUT) {
                mEdAndvanceInputCode.setText("" + msg.obj.toString());
            } else if (msg.what == MSG_SCROLL_END) {
                mSvAdvanceMain.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    };

    /**
     * 获得订单首页数据
     */
    public void getProductDetail() {
        // Guests send user id 0 and an empty phone. Missing check-in or check-out extras fall back
        // to today and tomorrow, formatted by getDateYear.
        showDialogProgress("获取订单...");
        int user_id = 0;
        if (SettingDao.getInstance().isLogin()) {
            user_id = BaseApp.getNewUser().getId();
        }

        String checkInDate = TextUtils.isEmpty(checkIn) ? getDateYear(new Date()) : checkIn;

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        String checkOutDate = TextUtils.isEmpty(checkOut) ? getDateYear(calendar.getTime()) : checkOut;
        String userPhone = "";
        // If reading the user's mobile throws, the catch keeps userPhone empty.
        try {
            userPhone = BaseApp.getNewUser().getMobile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpGetController.getInstance().getProductDetail
                (roomId, user_id, userPhone, checkInDate, checkOutDate, supplierId, product_id, className);
        // roomId must be a numeric string here; the room-detail request is sent right after the
        // product-detail one.
        getRoomDetail(Integer.parseInt(roomId));
    }

    /**
     * Formats a date as yyyy-MM-dd in the default time zone; a new formatter is made on each call.
     */
    public String getDateYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取房型介绍
     *
     * @param roomId
     */
    public void getRoomDetail(int roomId) {
        HttpGetController.getInstance().getRoomDetail(roomId, className);
    }

    /**
     * Confirmation for a code 10037 reply. The back button closes it and leaves the screen; OK
     * resubmits at the new unit price with the origin value from the same reply.
     */
    class MyTipDialog extends Dialog implements View.OnClickListener {
        private TextView mTvMoveData;
        private TextView mTvBackDetail;
        private TextView mTvOk;
        private int data;

        /**
         * The layout is set in the constructor so show(int) can fill the text view; tapping
         * outside does not close the dialog.
         */
        public MyTipDialog(Context context) {
            super(context, R.style.defaultDialog);
            init();
            setCanceledOnTouchOutside(false);
        }

        private void assignViews() {
            mTvMoveData = (TextView) findViewById(R.id.tv_move_data);
            mTvBackDetail = (TextView) findViewById(R.id.tv_back_detail);
            mTvOk = (TextView) findViewById(R.id.tv_ok);

            mTvBackDetail.setOnClickListener(this);
            mTvOk.setOnClickListener(this);
        }

        private void init() {
            setContentView(R.layout.view_price_move);
            assignViews();
        }

        /**
         * Stores the new unit price for resubmission. The text uses the activity's movePrcie,
         * which holds the same value when onHttpHandle calls this.
         */
        public void show(int data) {
            this.data = data;
            LogUtil.log("=====movePrcie:"+movePrcie+"=====favour:"+favour+"=====roomCount:"+roomCount);
            mTvMoveData.setText("抱歉，下单期间房间的价格已经变动，价格变为"+(int)Math.ceil(movePrcie*favour*roomCount) + "元，是否还继续购买？");
            super.show();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == mTvBackDetail.getId()) {
                dismiss();
                popBack();
            } else if (v.getId() == mTvOk.getId()) {
                dismiss();
                orderDataPay(data+"",origin);
            }
        }
    }

    /**
     * Notice for server code 10035; its single button closes the dialog and leaves the screen.
     */
    class MySelaOkDialog extends Dialog implements View.OnClickListener {
        private TextView mTvSelaOk;

        public MySelaOkDialog(Context context) {
            super(context, R.style.defaultDialog);
            init();
            setCanceledOnTouchOutside(false);
        }

        private void assignViews() {
            mTvSelaOk = (TextView) findViewById(R.id.tv_sela_ok);
            mTvSelaOk.setOnClickListener(this);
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
        public void onClick(View v) {

            // Only the one button is wired, so any other click does nothing.
            if (v.getId() == mTvSelaOk.getId()) {
                dismiss();
                popBack();
            }
        }
    }

    /**
     * Countdown for the SMS button. Each tick disables the button and shows the whole seconds
     * left, e.g. 59400 ms shows 59 through integer division; finishing re-enables the button and
     * restores its label.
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
            if (mTvAdvanceCheckCode != null) {
                mTvAdvanceCheckCode.setClickable(false);
                mTvAdvanceCheckCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * Unregisters the SMS observer if one was set and cancels the countdown, so no further ticks
     * change the button after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * 根据位置，修改价格
     *
     * @param position
     */
    public void forPositionModifyPrice(int position) {
        // Takes -1 for no package or an index into listSetmeal, which must be in range. It stores
        // the choice, switches between the placeholder and the package title, then reprices.
        setmealPosition = position;
        if (setmealPosition == -1) {
            setmealPrice = 0;
            mTvUnselectSetmeal.setVisibility(View.VISIBLE);
            mTvSetmealName.setVisibility(View.GONE);
        } else {
            setmealPrice = listSetmeal.get(setmealPosition).combo_price;
            mTvUnselectSetmeal.setVisibility(View.GONE);
            mTvSetmealName.setVisibility(View.VISIBLE);
            mTvSetmealName.setText(listSetmeal.get(setmealPosition).combo_title);
        }
        countPrice();
    }

    /**
     * Fills the name and phone fields from a saved contact chosen in the contact fragment.
     */
    public void changeContact(AndvanceContact.DataEntity bean) {
        mEdAdvanceUsername.setText(bean.checkin_person);
        mEdAdvanceIphone.setText(bean.checkin_mobile);
    }

    /**
     * Reads the picked contact's name and id from the first row of the picker result, then queries
     * that contact's phone numbers. Mobile, home, work and work-mobile numbers each become one
     * entry, so a contact with several such numbers yields several entries. The method returns
     * null when the picker query gives no cursor; a caught exception returns whatever was
     * collected so far.
     */
    private List<Contacts> getPhoneContacts(Uri uri) {
        ContentResolver resolver = mContext.getContentResolver();
        List<Contacts> contacts = null;
        // 获得联系人游标
        Cursor phoneCursor = resolver.query(uri, null, null, null, null);
        // 判断游标是否为空
        if (phoneCursor != null) {
            try {
                contacts = new ArrayList<>();
                // 移动到第一条记录
                phoneCursor.moveToFirst(); {
                    // 获取联系人姓名
                    int nameFieldColumnIndex = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    String name = phoneCursor.getString(nameFieldColumnIndex);

                    // 取得联系人ID
                    String contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts._ID));
                    // Filters the phone table by this contact's id, one row per stored number.
                    Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                            null, null);
                    if (phone != null) {
                        try {
                        // 遍历该联系人的电话
                        if (phone.moveToFirst()) {
                            do {
                                // 获得联系人的电话号码
                                String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                int phoneType = phone.getInt(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                                Contacts contact = null;
                                // Number types other than these four produce no entry.
                                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                                    contact = new Contacts();
                                    contact.Name = name;
                                    contact.TypeName = "手机";
                                    contact.PhomeNember = phoneNumber;
                                }
                                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_HOME) {
                                    contact = new Contacts();
                                    contact.Name = name;
                                    contact.TypeName = "住宅";
                                    contact.PhomeNember = phoneNumber;
                                }
                                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_WORK) {
                                    contact = new Contacts();
                                    contact.Name = name;
                                    contact.TypeName = "单位";
                                    contact.PhomeNember = phoneNumber;
                                }
                                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE) {
                                    contact = new Contacts();
                                    contact.Name = name;
                                    contact.TypeName = "手机";
                                    contact.PhomeNember = phoneNumber;
                                }
                                if (contact != null) contacts.add(contact);
                            } while (phone.moveToNext());
                        }
                        //把游标移动到第一个位置
                        phone.moveToFirst();
                        } finally {
                        //关闭游标
                        phone.close();
                        }
                    } else {
                        // When the phone query gives no cursor, an entry with only the name is
                        // added if the value at the name column is non-empty.
                        String phoneNumber = phoneCursor.getString(nameFieldColumnIndex);
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            Contacts contact = new Contacts();
                            contact.Name = name;
                            contacts.add(contact);

                        }
                    }
                }
            } catch (Exception e) {

            } finally {
                //关闭联系人指针
                phoneCursor.close();
            }

        }
        return contacts;
    }

    /**
     * 预约待支付
     */
    public void orderDataPay(String allPrice,String origin_total_price) {
        // Builds or reuses one OrderData and submits it, with allPrice as total_price and
        // origin_total_price as the original total. It needs advanceData loaded, a numeric roomId
        // and starLevel, and non-null distance and hotelItem. A failed check shows a toast and
        // returns before any request is sent.
        if(orderData == null){
            orderData = new OrderData();
        }

        orderData.hotel_id = advanceData.data.hotel_id;
        orderData.room_id = Integer.parseInt(roomId);
        orderData.star_level = Integer.parseInt(starLevel);
        orderData.checkin_date = advanceData.data.checkin_date;
        orderData.checkout_date = advanceData.data.checkout_date;
        orderData.night_amount = advanceData.data.night_amount;
        orderData.city = city;
        orderData.latitude = latitude;
        orderData.longitude = longitude;
        orderData.supplier_id = supplierId;
        orderData.original_total_price = origin_total_price;
        if (setmealPosition == -1) {//未选择套餐
            orderData.combo_id = "0";
        } else {
            orderData.combo_id = listSetmeal.get(setmealPosition).combo_id;
        }

        // Invoice fields are copied only once bill is set, which happens when the invoice row is
        // first tapped; an empty invoice_code leaves any earlier value on the reused OrderData.
        if(bill!=null){
            orderData.invoice_header = bill.invoice_header;
            if(bill.invoice_code!=null&&!"".equals(bill.invoice_code)){
                orderData.invoice_code = bill.invoice_code;
            }
            orderData.invoice_mobile = bill.invoice_mobile;
            orderData.invoice_owner = bill.invoice_owner;
            orderData.address = bill.address;
            orderData.postcode = bill.postCode;
        }



        // A distance of "0" is sent as "1"; any other value is sent unchanged.
        if (distance.equals("0")) {
            orderData.distance = "1";
        } else
            orderData.distance = distance;


        // user_price comes from the intent's Hotel, like price in handlerProductDetail.
        orderData.user_price = hotelItem.getuGrabPrice();
        orderData.room_num = roomCount;
        orderData.total_price =  allPrice;
        name = mEdAdvanceUsername.getText().toString().trim();
        phoneNumber = mEdAdvanceIphone.getText().toString().trim();
        // Name checks run in order: not empty, then the pattern, then the blocked words, then
        // length; each failure shows its own toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.CenterShow(mContext, "请输入姓名!");
            return;

        }else {
            if (!"".equals(name)){

                // Allows 2 to 20 characters from A–Z, a–z or U+4E00–U+9FA5, e.g. "Li" passes while
                // "L" and "Li3" fail.
                if (regex("^[a-zA-Z\\u4e00-\\u9fa5]{2,20}$",name)){
                    // Names containing either listed word are rejected.
                    if (!name.contains("测试") && !name.contains("test")){
                        LogUtil.log("======name.length():"+name.length());
                        if(name.length()>1){

                        }else{

                            ToastUtil.CenterShow(mContext, "姓名必须是两个字以上!");
                            return;
                        }

                    }else{
                        ToastUtil.CenterShow(mContext, "请输入您的名字");
                        return;
                    }
                }else {
                    ToastUtil.CenterShow(mContext, "请输入2-20位的中文或英文");
                    return;
                }

            }
        }

        // The phone is only checked for emptiness here, not for format.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.CenterShow(mContext, "请输入手机号码!");
            return;
        }

        orderData.user_name = name;
        orderData.mobile = phoneNumber;
        orderData.checkin_person = name;
        orderData.checkin_person_phone = phoneNumber;
        orderData.product_id = product_id;

        // Logged-in users are sent with their id. Guests are sent with id 0 and must also have
        // typed the SMS code, which goes out as captcha.
        if (SettingDao.getInstance().isLogin()) {//登陆了
            orderData.user_id = BaseApp.getNewUser().getId();
            orderData.is_login = 1;
            orderData.isGrab = "1";
            serOrderLogin(orderData, false);
        } else {
            orderData.user_id = 0;
            orderData.is_login = 0;
            String veritifyCode = mEdAndvanceInputCode.getText().toString().trim();
            if (TextUtils.isEmpty(veritifyCode)) {
                ToastUtil.CenterShow(mContext, "请输入您的验证码!");
                return;
            }

            orderData.captcha = veritifyCode;
            orderData.isGrab = "1";
            setOrderNoLogin(orderData);
        }



    }
    /**
     * Uses find, so a pattern without anchors would match substrings; the name pattern's ^ and $
     * make it a whole-string match.
     */
    public boolean regex(String regex, String username) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(username);
        return m.find();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.log("=======requestCode:"+requestCode+"====resultCode:"+resultCode+"====data:"+data);
        // Request code 0 or a null intent returns early and skips super.onActivityResult.
        if (requestCode == 0 || data==null)
            return;
        // Code 99 is the contact picker started by handlePermission.
        if (requestCode == 99) {
            List<Contacts> contacts = getPhoneContacts(data.getData());
            // A single entry fills the fields directly, several open the bottom list, and null or
            // empty leaves the fields unchanged.
            if (contacts != null && contacts.size() == 1) {
                LogUtil.log("contacts.size()==="+contacts.size());
                mEdAdvanceUsername.setText(contacts.get(0).Name);
                mEdAdvanceIphone.setText(contacts.get(0).PhomeNember);
            }else if (contacts!=null && contacts.size()>1){
                mIsreadAdapter.refresh(contacts);
                showWindow();
            }
        }else if (requestCode == REQUEFILLCODE){
            // Keeps the invoice screen's Bill so the next invoice tap sends it with isBill true
            // and orderDataPay copies its fields.
            bill = (Bill)data.getSerializableExtra("bill");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a bottom popup over mIsreadAdapter's contacts. Cancel or an item tap dismisses it and
     * clears mPopupWindow, and a release above the list's top edge also dismisses it.
     */
    public  void  showWindow(){

        // A new layout is inflated on each call, so every popup starts fresh.
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.wxws_popupwindow_layout, null);
        TextView txt1btn = (TextView) mRelativeLayout.findViewById(R.id.cancel_txt_btn);
        txt1btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        ListView listView =(ListView)mRelativeLayout.findViewById(R.id.popup_list);
        listView.setAdapter(mIsreadAdapter);

        mPopupWindow = new PopupWindow(mRelativeLayout);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Background of color 0, which is fully transparent.
        ColorDrawable dw = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(dw);
        //设置PopupWindow弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        //设置点击外面消失

        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the popup takes key and touch focus while shown.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setContentView(mRelativeLayout);
        // Anchored at the bottom of the root layout; frameLayout and mLlAdvanceRoot are the same
        // view.
        mPopupWindow.showAtLocation(frameLayout, Gravity.BOTTOM, 0, 0);

        mRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Compares the touch y, in the popup layout's coordinates, with the list's top
                // edge, so only the area above the list counts as outside.
                int height = mRelativeLayout.findViewById(R.id.popup_list).getTop();

                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (y < height) {

                        mPopupWindow.dismiss();

                    }

                }

                // Returning true consumes every touch on the popup's layout.
                return true;
            }
        });
        // Fills name and phone from the chosen entry, then dismisses and clears the popup.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mEdAdvanceUsername.setText(mIsreadAdapter.getItem(position).Name);
                mEdAdvanceIphone.setText(mIsreadAdapter.getItem(position).PhomeNember);
                mPopupWindow.dismiss();
                mPopupWindow =null;

            }
        });

    }

    /**
     * Left empty: this screen adds no fragments of its own.
     */
    @Override
    public void initFragment() {

    }
}
