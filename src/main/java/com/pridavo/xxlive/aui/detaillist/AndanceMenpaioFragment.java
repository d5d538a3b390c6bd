/*
 * Runs the ticket-booking form: it loads the ticket detail from the server, shows the price for
 * the chosen count, checks the traveller's name, phone and (when logged out) SMS code, and submits
 * the order. initData reads the arguments and starts the detail request. Replies come back through
 * onHttpHandle, matched by action name, and fill the shared doorTicket and price fields. The count
 * buttons and the submit ripple do nothing until doorTicket is set. A successful order reply may
 * store a new user and broadcast a login, then hands over to the hosting DetailListActivity's pay
 * screen.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.DoorTicket;
import com.pridavo.xxlive.bean.OrderInfo;
import com.pridavo.xxlive.bean.TicketOrder;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dao.User;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.PatternUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.RippleView;
import com.pridavo.xxlive.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约门票
 */
public class AndanceMenpaioFragment extends BaseFragment implements View.OnClickListener, RippleView.OnRippleCompleteListener {

    /**
     * Each action name joins this class name with an API constant; onActivityCreated registers all
     * three and onHttpHandle tells replies apart by comparing against them, so renaming one breaks
     * that match.
     */
    String className = getClass().getName();
    String action_getProductDoorTicketDetail = className + API.getProductDoorTicketDetail;
    String action_getSmsCode = className + API.getSmsCode;
    String action_getDoorTicketOrder = className + API.getDoorTicketOrder;
    private TextView mTvMenpaioName;
    private TextView mTvCheckInTime;
    private TextView mTvRoomStyle;
    private TextView mTvAndvanceBedStyle;
    private TextView mTvAndvanceBreakfast;
    private RippleView mRvAndvanceMenpaioCut;
    private TextView mTvAndvanceMenpaioCount;
    private RippleView mRvAndvanceMenpiaoAdd;
    private RelativeLayout mRlAdvanceTimeCount;
    private TextView mTvName;
    private EditText mEdAdvanceMenpiaoUsername;
    private EditText mEdAdvanceMenpiaoIphone;
    private View mViewAdvanceLine;
    private LinearLayout mLlAdvanceMenpiaoTongxunlu;
    private LinearLayout mLlAndvanceNologin;
    private EditText mEdAndvanceMenpiaoCode;
    private TextView mTvAdvanceMenpiaoCheckCode;
    private RelativeLayout mRlAndvanceBill;
    private LinearLayout mRlAndvanceKnow;
    private ImageView mIvAdvanceMenpiaoPull;
    private TextView mTvAndvanceMenpaioKnow;
    private LinearLayout mLlAdvanceMenpiaoRoot;
    private ScrollView mSvAdvanceMenpiaoMain;
    /**
     * priceMnepaio is the server's per-ticket price and countMnepaio the count mirrored from the
     * count text view; countPrice derives the totals from both.
     */
    private int priceMnepaio;
    private int countMnepaio;
    private TextView mTvAndanceMenpiaoPriance;
    private TextView mTvAndvanceMenpiaoUnprice;
    /**
     * favourPriceMnepaio holds the amount saved and AllTotalPriceMnepaio the rounded-up payable
     * total; the total is sent as ViviAmount on submit.
     */
    private int favourPriceMnepaio;
    private int AllTotalPriceMnepaio;
    private RippleView mRvAndvanceMenpiaoOrder;
    private int ticketId;
    private String travelDate;
    private int supplierId;
    /**
     * Price comes only from the "userprice" argument and is sent unchanged in the order; it takes
     * no part in the shown price.
     */
    private int Price;
    private DoorTicket doorTicket;
    private String userCity;
    private String userLatitude;
    private String userLongitude;

    /**
     * Tracks whether the entry-notice text is expanded; onClick flips it together with the arrow
     * icon and line limit.
     */
    private boolean isOpenCheckInKnow = false;
    /**
     * Discount factor applied to the price; this starting value is replaced by one minus the
     * server's coupon_rate once the detail arrives.
     */
    private float favourMnepaio = 0.96f;
    private String phoneNumber;
    private SmsObserver mObserver;
    private String name;
    private TextView mTvSelectFiled;
    private String ticketTips;
    /**
     * Index into screeningList of the chosen session; -1 means none chosen yet, and submit refuses
     * the order while it stays -1 and sessions exist.
     */
    private int filedsPosition = -1;

    /**
     * Must run before anything touches the view fields; initData calls it first, ahead of the
     * login check that fills the name and phone boxes.
     */
    private void assignViews() {
        mTvMenpaioName = (TextView) findViewById(R.id.tv_menpaio_name);
        mTvCheckInTime = (TextView) findViewById(R.id.tv_check_in_time);
        mTvRoomStyle = (TextView) findViewById(R.id.tv_room_style);
        mTvAndvanceBedStyle = (TextView) findViewById(R.id.tv_andvance_bed_style);
        mTvAndvanceBreakfast = (TextView) findViewById(R.id.tv_andvance_breakfast);
        mRvAndvanceMenpaioCut = (RippleView) findViewById(R.id.rv_andvance_menpaio_cut);
        mTvAndvanceMenpaioCount = (TextView) findViewById(R.id.tv_andvance_menpaio_count);
        mRvAndvanceMenpiaoAdd = (RippleView) findViewById(R.id.rv_andvance_menpiao_add);
        mRlAdvanceTimeCount = (RelativeLayout) findViewById(R.id.rl_advance_time_count);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mEdAdvanceMenpiaoUsername = (EditText) findViewById(R.id.ed_advance_menpiao_username);
        mEdAdvanceMenpiaoIphone = (EditText) findViewById(R.id.ed_advance_menpiao_iphone);
        mViewAdvanceLine = findViewById(R.id.view_advance_line);
        mLlAdvanceMenpiaoTongxunlu = (LinearLayout) findViewById(R.id.ll_advance_menpiao_tongxunlu);
        mLlAndvanceNologin = (LinearLayout) findViewById(R.id.ll_andvance_nologin);
        mEdAndvanceMenpiaoCode = (EditText) findViewById(R.id.ed_andvance_menpiao_code);
        mTvAdvanceMenpiaoCheckCode = (TextView) findViewById(R.id.tv_advance_menpiao_check_code);
        mTvSelectFiled = (TextView) findViewById(R.id.tv_select_filed);

        // The count and submit controls are ripples and report through onComplete; the other
        // controls use plain clicks and report through onClick.
        mRvAndvanceMenpaioCut.setOnRippleCompleteListener(this);
        mRvAndvanceMenpiaoAdd.setOnRippleCompleteListener(this);
        mRlAdvanceTimeCount.setOnClickListener(this);
        mTvAdvanceMenpiaoCheckCode.setOnClickListener(this);
        mLlAdvanceMenpiaoTongxunlu.setOnClickListener(this);

        // 退订政策
        mRlAndvanceBill = (RelativeLayout) findViewById(R.id.rl_andvance_bill);
        // 入园须知
        mRlAndvanceKnow = (LinearLayout) findViewById(R.id.rl_andvance_menpiao_know);
        mIvAdvanceMenpiaoPull = (ImageView) findViewById(R.id.iv_advance_menpiao_pull);
        mTvAndvanceMenpaioKnow = (TextView) findViewById(R.id.tv_andvance_menpaio_know);
        mRlAndvanceKnow.setOnClickListener(this);

        mLlAdvanceMenpiaoRoot = (LinearLayout) findViewById(R.id.ll_advance_menpiao_root);
        mSvAdvanceMenpiaoMain = (ScrollView) findViewById(R.id.sv_advance_menpiao_main);

        mTvAndanceMenpiaoPriance = (TextView) findViewById(R.id.tv_andance_menpiao_priance);
        mTvAndvanceMenpiaoUnprice = (TextView) findViewById(R.id.tv_andvance_menpiao_unprice);

        mRvAndvanceMenpiaoOrder = (RippleView) findViewById(R.id.rv_andvance_menpiao_order);
        mRvAndvanceMenpiaoOrder.setOnRippleCompleteListener(this);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied
        // against the container.
        return inflater.inflate(R.layout.fragment_andvance_menpiao, null);
    }

    /**
     * getBundleData must run before getProductDetail, which sends ticketId, travelDate and
     * supplierId read from the arguments. When logged in, the code row is hidden and name and
     * phone come from the stored user.
     */
    @Override
    protected void initData() {
        initTitle("提交订单");
        assignViews();
        if (SettingDao.getInstance().isLogin()) {
            mLlAndvanceNologin.setVisibility(View.GONE);
            mViewAdvanceLine.setVisibility(View.GONE);
            NewUser user = BaseApp.getNewUser();
            mEdAdvanceMenpiaoUsername.setText(user.getUserName());
            mEdAdvanceMenpiaoIphone.setText(user.getMobile());
        } else {
            mLlAndvanceNologin.setVisibility(View.VISIBLE);
        }
        getBundleData(getArguments());
        getProductDetail();
        initSmsData();
    }


    /**
     * Assumes the arguments bundle is non-null; missing int keys read as 0 and missing string keys
     * as null. ticket_tips is later passed to Html.fromHtml.
     */
    public void getBundleData(Bundle bundle) {
        ticketId = bundle.getInt("ticket_id");
        travelDate = bundle.getString("travel_date");
        supplierId = bundle.getInt("supplier_id");
        userCity = bundle.getString("city");
        userLatitude = bundle.getString("latitude");
        userLongitude = bundle.getString("longitude");
        Price = bundle.getInt("userprice");
        ticketTips = bundle.getString("ticket_tips");
        LogUtil.log("======传递过来的参数ticketId:" + ticketId + "======travelDate:" + travelDate + "=====checkOut:" + supplierId);
    }


    /**
     * Registers for the three action names before the parent's own setup runs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initInputMethod();
        initReceiver(new String[]{action_getDoorTicketOrder, action_getProductDoorTicketDetail, action_getSmsCode});
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Hands the root layout and the three input boxes to InputMethodUtil, which receives the host
     * as a BaseActivity, so the host must be one.
     */
    private void initInputMethod() {
        InputMethodUtil i = new InputMethodUtil((BaseActivity) mContext);
        i.setupUI(mLlAdvanceMenpiaoRoot, mEdAdvanceMenpiaoIphone, mEdAdvanceMenpiaoUsername, mEdAndvanceMenpiaoCode);
    }


    /**
     * An empty reply for any action closes the progress dialog and shows a network failure.
     * Otherwise a status of 1 means success; any other status shows the server's message.
     */
    @Override
    public void onHttpHandle(String action, String json) {
        if (TextUtils.isEmpty(json)) {
            dismissDialogProgress();
            ToastUtil.showNetWorkFailure(mContext);
            return;
        }
        if (action.equals(action_getProductDoorTicketDetail)) {
            LogUtil.log("======产品详情:" + json);
            dismissDialogProgress();
            if (JsonUtil.getStatus(json) == 1) {
                handlerProductDetail(json);
            } else {
                ToastUtil.show(mContext, JsonUtil.getMsg(json));
            }
        } else if (action.equals(action_getDoorTicketOrder)) {
            LogUtil.log("======订单信息:" + json);
            dismissDialogProgress();
            if (JsonUtil.getStatus(json) == 1) {
                handlerOrderInfo(json);
            } else {
                ToastUtil.show(mContext, JsonUtil.getMsg(json));
            }
        } else if (action.equals(action_getSmsCode)) {
            LogUtil.log("======验证码信息:" + json);
            dismissDialogProgress();
            if (JsonUtil.getStatus(json) == 1) {
                ToastUtil.show(mContext, "验证码发送成功!");
                // Starts a 60-second countdown ticking each second that keeps the send-code button
                // disabled until it finishes.
                new TimeCount(60000, 1000).start();
            } else {
                ToastUtil.show(mContext, JsonUtil.getMsg(json));
            }
        }
    }

    private void handlerOrderInfo(String json) {
        // When not logged in, the reply's user_id (a numeric string parsed to int) and username,
        // together with the phone captured at submit, become the stored user, and a local
        // broadcast of HomeActivity.action_Login announces it. The pay screen is then opened on
        // the host, which must be a DetailListActivity.
        OrderInfo order = new Gson().fromJson(json, OrderInfo.class);
        if (!SettingDao.getInstance().isLogin()) {
            User user = new User();
            User.DataEntity data = new User.DataEntity();
            data.mobile = phoneNumber;
            data.user_id = Integer.parseInt(order.data.user_id);
            data.username = order.data.username;
            user.data = data;
            LogUtil.log("======user:" + user.toString());
            SettingDao.getInstance().setUser(user);
            Intent intent = new Intent(HomeActivity.action_Login);
            intent.putExtra("data", HomeActivity.action_Login);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
        ((DetailListActivity) mContext).openPayFragment(order.data.order_no, order.data.user_id, 1, phoneNumber, name);
    }


    /**
     * Fills the name and travel date, shows the session row only when screeningList has entries,
     * and sets the discount. The count is read back from the count text view so the first total
     * matches whatever number it shows.
     */
    private void handlerProductDetail(String json) {
        doorTicket = new Gson().fromJson(json, DoorTicket.class);
        mTvMenpaioName.setText(doorTicket.data.ticketInfo.name);
        mTvCheckInTime.setText(doorTicket.data.ticketInfo.travel_date);
        if (doorTicket.data.screeningList.size() > 0) {
            mRlAdvanceTimeCount.setVisibility(View.VISIBLE);
        } else {
            mRlAdvanceTimeCount.setVisibility(View.GONE);
        }

        // The notice text comes from the arguments, not from the server reply.
        mTvAndvanceMenpaioKnow.setText(Html.fromHtml(ticketTips));

        priceMnepaio = doorTicket.data.ticketInfo.vivi_price;
        countMnepaio = Integer.parseInt(mTvAndvanceMenpaioCount.getText().toString().trim());
        // Example: a coupon_rate of 0.25 gives a factor of 0.75.
        favourMnepaio = 1 - (doorTicket.data.ticketInfo.coupon_rate);
        countPrice();
        LogUtil.log("========优惠价格:" + favourPriceMnepaio + "======总价:" + AllTotalPriceMnepaio);
    }

    /**
     * Handles four controls: toggling the notice, requesting an SMS code, picking a contact, and
     * choosing a session.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mRlAndvanceKnow.getId()) {
            if (isOpenCheckInKnow) {
                isOpenCheckInKnow = false;
                mIvAdvanceMenpiaoPull.setImageResource(R.mipmap.i_andvance_index);
                mTvAndvanceMenpaioKnow.setMaxLines(2);
            } else {
                isOpenCheckInKnow = true;
                mIvAdvanceMenpiaoPull.setImageResource(R.mipmap.i_andvance_pull);
                mTvAndvanceMenpaioKnow.setMaxLines(60);
            }

            // The scroll is queued on mHandler rather than done here, so it runs after this click
            // handler returns.
            mHandler.sendEmptyMessage(2);

        } else if (mTvAdvanceMenpiaoCheckCode.getId() == v.getId()) {
            //请求服务器发送验证码
            String phone = mEdAdvanceMenpiaoIphone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show(mContext, "请输入手机号码!");
                return;
            }

            // A phone number is sent for a code only if it is non-empty and PatternUtil accepts
            // it; the progress dialog is closed in onHttpHandle.
            if (PatternUtil.isPhone(phone)) {
                showDialogProgress("正在生成验证码...");
                HttpGetController.getInstance().getSmsCode(phone + "", 5, className);
            } else {
                ToastUtil.show(mContext, "手机号码格式不对!");
                return;
            }
        } else if (mLlAdvanceMenpiaoTongxunlu.getId() == v.getId()) {
            //读取通讯录
            iniper(false);

        } else if (mRlAdvanceTimeCount.getId() == v.getId()) {
            //选择场次
            if (doorTicket != null) {
                // A new dialog is built on each tap, so its row list starts empty every time.
                new MyDialogFiled(mContext).show(doorTicket.data.screeningList);
            }
        }
    }


    /**
     * Unless force is true, returns silently when the stored flag for this permission is false;
     * the flag defaults to true when never stored. Without the contacts permission a rationale
     * dialog is shown first, and only its positive button goes on to request it.
     */
    public void iniper(boolean force) {
        if ((!force) && !SharePreHelper.getInstance().getBoolean("JJQX" + android.Manifest.permission.READ_CONTACTS, true)) {
            return;
        }
        //判断是否已经打开通讯录权限
        if (!AskPermissionUtils.hasPermissions(getContext(), android.Manifest.permission.READ_CONTACTS)) {
            new AlertDialog.Builder(getContext())
                    .setTitle("权限申请")
                    .setMessage("为了您能便捷地使用悠游旅途，需要您同意悠游旅途获取您的通信录权限,用于快速输入联系信息。")
                    .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handlePermission();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {
            handlePermission();
        }
    }

    /**
     * Once the permission is granted, opens the system contact picker with request code 99, whose
     * result onActivityResult reads.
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
     * Count changes re-read the count from its text view, then write the new value back and
     * recompute the price.
     */
    @Override
    public void onComplete(RippleView rippleView) {
        if (rippleView.getId() == mRvAndvanceMenpaioCut.getId()) {
            countMnepaio = Integer.parseInt(mTvAndvanceMenpaioCount.getText().toString().trim());
            // The count never goes below 1, and neither button acts before the ticket detail has
            // loaded.
            if (countMnepaio != 1 && doorTicket != null) {
                countMnepaio = countMnepaio - 1;
                mTvAndvanceMenpaioCount.setText(countMnepaio + "");
                countPrice();
            }

        } else if (rippleView.getId() == mRvAndvanceMenpiaoAdd.getId()) {
            countMnepaio = Integer.parseInt(mTvAndvanceMenpaioCount.getText().toString().trim());
            if (doorTicket != null) {
                countMnepaio = countMnepaio + 1;
                mTvAndvanceMenpaioCount.setText(countMnepaio + "");
                countPrice();
            }
        } else if (rippleView.getId() == mRvAndvanceMenpiaoOrder.getId() && doorTicket != null) {
            //组装订单信息
            TicketOrder ticketOrder = new TicketOrder();
            ticketOrder.PriceId = ticketId;
            ticketOrder.TravelDate = travelDate;
            ticketOrder.Tickets = countMnepaio;
            ticketOrder.TCAmount = 0;
            ticketOrder.AgentAmount = 0;
            // Order fields come from the arguments, the chosen count and the computed total; the
            // two amounts and the ID card and email fields are sent as zero or empty.
            ticketOrder.Price = Price;
            ticketOrder.userCity = userCity;
            ticketOrder.userLatitude = userLatitude;
            ticketOrder.userLongitude = userLongitude;
            ticketOrder.supplierId = supplierId + "";
            ticketOrder.TravelerIdCardNo = "";
            ticketOrder.BookEmail = "";
            ticketOrder.ViviAmount = AllTotalPriceMnepaio;
            ticketOrder.sceneryId = doorTicket.data.ticketInfo.scenery_id;

            // name and phoneNumber are stored on the fragment before validation because
            // handlerOrderInfo reads them when the order reply arrives.
            String name = mEdAdvanceMenpiaoUsername.getText().toString().trim();
            this.name = name;
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(mContext, "用户名不能为空...");
                return;
            }
            ticketOrder.TravelerName = name;

            String phone = mEdAdvanceMenpiaoIphone.getText().toString().trim();
            phoneNumber = phone;
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show(mContext, "电话号码不能为空...");
                return;
            }

            if (PatternUtil.isPhone(phone)) {
                ticketOrder.TravelerMobile = phone;
            } else {
                ToastUtil.show(mContext, "电话号码不正确...");
                return;
            }

            // Logged-in users send their stored id; otherwise userId is 0 and the typed SMS code
            // goes with the order instead.
            if (SettingDao.getInstance().isLogin()) {
                ticketOrder.userId = BaseApp.getNewUser().getId();
            } else {
                String code = mEdAndvanceMenpiaoCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(mContext, "请输入验证码...");
                    return;
                }
                ticketOrder.userId = 0;
                ticketOrder.MobileIdentifier = code;
            }

            // ScreeningInfo is always attached; it stays empty when the ticket has no sessions.
            TicketOrder.ScreeningInfoEntity entity = new TicketOrder.ScreeningInfoEntity();
            ticketOrder.ScreeningInfo = entity;
            if (doorTicket.data.screeningList.size() > 0) {
                // Example: with three sessions and none picked, the order stops here; picking the
                // second sets position 1 and copies that session's id and times.
                if (filedsPosition == -1) {
                    ToastUtil.show(mContext, "请选择场次！");
                    return;
                }
                entity.ScreeningId = doorTicket.data.screeningList.get(filedsPosition).ShowId + "";
                entity.BeginTime = doorTicket.data.screeningList.get(filedsPosition).ShowBeginTime;
                entity.EndTime = doorTicket.data.screeningList.get(filedsPosition).ShowEndTime;
            }

            // 提交订单
            String orderStr = new Gson().toJson(ticketOrder);
            LogUtil.log("======orderStr:" + orderStr);
            showDialogProgress("正在生成订单...");
            // The request is tagged with this class name so the reply returns under
            // action_getDoorTicketOrder.
            HttpGetController.getInstance().getDoorTicketOrder(orderStr, className);


        }
    }

    /**
     * Total is the full price times the factor, rounded up; savings is the full price minus that
     * total. Example: price 99, count 2, factor 0.75 gives 198 × 0.75 = 148.5, so a total of 149
     * and savings of 49.
     */
    public void countPrice() {
        AllTotalPriceMnepaio = (int) Math.ceil(priceMnepaio * countMnepaio * favourMnepaio);
        favourPriceMnepaio = priceMnepaio * countMnepaio - AllTotalPriceMnepaio;
        mTvAndanceMenpiaoPriance.setText(AllTotalPriceMnepaio + "");
        mTvAndvanceMenpiaoUnprice.setText("(已为您节省了¥" + favourPriceMnepaio + ")");
    }

    public void getProductDetail() {
        showDialogProgress("获取订单...");
        int userId = 0;
        // The user id is sent only when a user exists with a non-null, non-zero id; otherwise 0 is
        // sent.
        if (BaseApp.getNewUser() != null && BaseApp.getNewUser().getId() != null && BaseApp.getNewUser().getId() != 0) {
            userId = BaseApp.getNewUser().getId();
        }
        HttpGetController.getInstance().getProductDoorTicketDetail(ticketId, travelDate, supplierId, userId, className);
    }

    private void initSmsData() {
    }

    /**
     * what 55 puts msg.obj's text into the code box; what 2 scrolls the form to its bottom and is
     * sent by onClick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 55) {
                mEdAndvanceMenpiaoCode.setText("" + msg.obj.toString());
            } else if (msg.what == 2) {
                mSvAdvanceMenpiaoMain.fullScroll(View.FOCUS_DOWN);
            }
        }
    };

    /**
     * Unregisters only when an observer has been set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.log("=======requestCode:" + requestCode + "====resultCode:" + resultCode + "====data:" + data);
        // Results with request code 0 or no data are ignored; code 99 is the contact pick started
        // by handlePermission.
        if (requestCode != 0 && data != null) {
            if (requestCode == 99) {
                // Either slot may be null if the lookup fails, leaving that box empty.
                String[] contacts = getPhoneContacts(data.getData());

                mEdAdvanceMenpiaoUsername.setText(contacts[0]);
                mEdAdvanceMenpiaoIphone.setText(contacts[1]);
                LogUtil.log("======contacts[0]" + contacts[0]);
                LogUtil.log("======contacts[1]" + contacts[1]);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns a two-slot array of display name then phone number. The first row of the picked
     * contact gives the name and id; a second query on the phone table filtered by that contact id
     * gives the first number. Any exception leaves the unfilled slots null, and both cursors are
     * closed in finally blocks.
     */
    private String[] getPhoneContacts(Uri uri) {

        String[] contact = new String[2];

        ContentResolver cr = mContext.getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                // 取得联系人姓名
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                contact[0] = cursor.getString(nameFieldColumnIndex);
                // 取得电话号码
                String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
                if (phone != null) {
                    try {
                        phone.moveToFirst();
                        contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    } finally {
                        phone.close();
                    }
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        }
        return contact;
    }


    /**
     * Takes the characters from index 11 up to the last colon. For a value shaped like "yyyy-MM-dd
     * HH:mm:ss" this yields "HH:mm"; a shorter string or one without a colon after index 11
     * throws.
     */
    public String getStrs(String str) {
        return str.substring(11, str.lastIndexOf(":"));
    }


    /**
     * Wheel dialog for choosing a session; both the wheel and its OK button write the fragment's
     * filedsPosition directly.
     */
    class MyDialogFiled extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

        private Context mContext;
        private TextView mTvFiledOk;
        private WheelView mWvSelectData;

        private ArrayList<String> sts = new ArrayList<>();
        private List<DoorTicket.DataEntity.ScreeningListEntity> fileds;

        /**
         * endSelect stores each settled wheel position, so a choice stands even when the dialog is
         * closed by tapping outside.
         */
        private WheelView.OnSelectListener mWheelListener = new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                Log.e("AAA", "======year:" + id + "=====text" + text);
                filedsPosition = id;
            }

            @Override
            public void selecting(int id, String text) {

            }
        };

        /**
         * Layout and views are set up here, so show must be called only after construction.
         */
        public MyDialogFiled(Context context) {
            super(context, R.style.defaultDialog);
            this.mContext = context;
            init();
            setOnDismissListener(this);
            setCanceledOnTouchOutside(true);
        }

        private void assignViews() {
            mWvSelectData = (WheelView) findViewById(R.id.wv_select);
            mTvFiledOk = (TextView) findViewById(R.id.tv_filed_ok);
            mTvFiledOk.setOnClickListener(this);
        }

        private void init() {
            setContentView(R.layout.view_fileds_show);
            assignViews();
        }

        /**
         * Builds one row per session: its number from 1, start and end times cut down by getStrs,
         * and the remaining ticket count, then shows the wheel on the first row.
         */
        public void show(List<DoorTicket.DataEntity.ScreeningListEntity> fileds) {

            this.fileds = fileds;
            mWvSelectData.setOnSelectListener(mWheelListener);
            mWvSelectData.setBackgroundColor(Color.parseColor("#fcfcfc"));
            for (int i = 0; i < fileds.size(); i++) {
                String st = "第" + (i + 1) + "场          " + getStrs(fileds.get(i).ShowBeginTime) + "-" + getStrs(fileds.get(i).ShowEndTime) + "          余票  " + fileds.get(i).LeftAmount;
                sts.add(st);
            }
            mWvSelectData.setData(sts);
            mWvSelectData.setDefault(0);
            super.show();
        }

        /**
         * The OK button takes the wheel's current selection as the session and closes the dialog.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == mTvFiledOk.getId()) {
                int selected = mWvSelectData.getSelected();
                filedsPosition = selected;
                dismiss();
            }
        }

        /**
         * Runs on every dismissal, including touches outside; the label changes only once a
         * session has been chosen, shown as position plus one.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (filedsPosition != -1) {
                mTvSelectFiled.setText("选择了第" + (filedsPosition + 1) + "场");
            }
        }
    }

    /**
     * Drives the send-code button: disabled and showing remaining seconds while counting, restored
     * when done.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mTvAdvanceMenpiaoCheckCode != null) {
                mTvAdvanceMenpiaoCheckCode.setText("发送验证码");
                mTvAdvanceMenpiaoCheckCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvAdvanceMenpiaoCheckCode != null) {
                mTvAdvanceMenpiaoCheckCode.setClickable(false);
                mTvAdvanceMenpiaoCheckCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

}
