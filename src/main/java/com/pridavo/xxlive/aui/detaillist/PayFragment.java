/*
 * Runs the payment step for one order. On start it reads the order number, user id and kind (1 or
 * 2) from the fragment arguments, then asks the server for the enabled pay channels and for the
 * order detail; both replies arrive in callback and fill the summary views. Tapping a channel row
 * sets payType and swaps the check icons, and the confirm row dispatches on payType, mostly
 * through GoPay, whose SERVICEPAY reply becomes an Alipay task, a WeChat PayReq or a pay-at-store
 * confirmation. Results come back through mHandler or through a local broadcast caught by
 * ActionReceiver, and a success shows MyPayDialog or opens the new check-in hotel list.
 * orderDetail is the shared state that gates every payment request: until the ORDERDETAIL reply
 * sets it, GoPay and handleBCPay send nothing.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.newCKInformation.AutomaticActivity;
import com.pridavo.xxlive.aui.newCKInformation.NewCkHotelListActivity;
import com.pridavo.xxlive.aui.pay.alipay.AliPayUtils;
import com.pridavo.xxlive.aui.pay.alipay.AlipayData;
import com.pridavo.xxlive.aui.pay.alipay.PayResult;
import com.pridavo.xxlive.aui.pay.wxpay.WXPayUtil;
import com.pridavo.xxlive.aui.pay.wxpay.WeixinData;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newOrder.PmOpenPayWay;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.DialogVvView;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;
import com.pridavo.xxlive.utils.Constants;
import com.pridavo.xxlive.utils.DataTime;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.NetUtil;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.utils.callback.ViewCalllBackListener;
import com.pridavo.xxlive.view.CustomToast;
import com.pridavo.xxlive.view.RippleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单支付
 */

public class PayFragment extends BaseFragment implements RippleView.OnRippleCompleteListener, HttpCalllBackListener, ViewCalllBackListener {
    private View hotel_ly_bg;

    String className = getClass().getName();
    /**
     * Each action string is the class name followed by an API constant, so these three are unique
     * to this screen; assignViews hands them to initReceiver.
     */
    String action_setWeiXinPaly = className + API.setWeiXinPaly;
    String action_setAliPaly = className + API.setAliPaly;
    String action_getOrderDetail = className + API.getOrderDetail;
    private RippleView mRvPayOk, rv_pay_dd;//完成
    private RippleView mRvPayWeixin;//微信
    private RippleView mRvPayZhifubao;//支付宝
    private RippleView mRvPayUN;
    private RippleView mRvPayqianghang;
    private ImageView mIvUN;//银联
    private ImageView mIvWeixin;//微信
    private ImageView mIvZhifubao;//支付宝
    private ImageView mIvPayIsUN;//当前银联是否被选中
    private ImageView mIvPayIsweixin;//当前微信是否被选中
    private ImageView mIvPayIszhifubao;//当前支付宝是否被选中
    private ImageView mIvPayIsqianhang;//当前千航是否被选中
    private TextView full;
    private TextView room_type;
    private LinearLayout fx_ly;
    private LinearLayout wx_ly;
    private LinearLayout zfb_ly;
    private LinearLayout dd_ly;
    private TextView mTvPayCount;
    private TextView mTvPayData;
    private TextView mTvPayTitle;
    /**
     * Replaced as a whole by the PAYTYPE reply; the reply's entries are only read to show or hide
     * channel rows.
     */
    private List<PmOpenPayWay> payList = new ArrayList<PmOpenPayWay>();

    private boolean isSelectAlipay = true;
    /**
     * handleBCPay runs its WeChat install check only when this equals WX_APP; it starts as UN_APP.
     */
    private BCReqParams.BCChannelTypes bcChannelTypes = BCReqParams.BCChannelTypes.UN_APP;//银联

    /**
     * Message.what for Alipay results; it must differ from BEECLOUD_PAY_RESULT (2) because
     * mHandler switches on this value.
     */
    public static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;//微信支付
    private TextView mTvPayChenckData;
    private TextView mTvPayRoomCount;
    private TextView mTvPayPrice;
    private TextView mTvPayPhone;
    private TextView mTvPayName;
    /**
     * 1 or 2, read from the arguments; it picks the labels in assignViews and the count unit and
     * date format in handlerOrderDetail, and any other value leaves both untouched.
     */
    private int type;
    private String orderNo;
    private String userId;
    private String phone, name, where;
    private ImageView imgV_title_back;
    private LinearLayout hotel_ly;
    private RelativeLayout ll_second;
    /**
     * Request code passed with the AutomaticActivity launch; onActivityResult here only calls
     * super.
     */
    private static int AUTO = 1021;
    private CreateOrderGrap orderBean;
    private Order orderDetail;
    public Roomtype roomDetail;//房型
    /**
     * Registered in initData and unregistered in onDestroyView, both through the
     * LocalBroadcastManager of BaseApp.mContext.
     */
    PayFragment.ActionReceiver actionReceiver = new ActionReceiver();
    /**
     * Action the payment-result broadcast must carry; its sender puts the outcome in the boolean
     * extra "data".
     */
    public static String action_payCallBack = "action_payType";
    /**
     * Way code of the selected channel: 2, 5, 6 or 21. It stays 0 until a row is tapped or the
     * PAYTYPE reply enables channel 2, and 0 makes confirm ask for a choice.
     */
    private int payType;
    private ImageView iv_pay_dd;
    /**
     * 0xc0 is 192, the itemId that callback(int, int) matches to run pay-at-store, so this value
     * and that case must stay equal.
     */
    private int vtype = 0xc0;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied
        // here.
        return inflater.inflate(R.layout.fragment_pay, null);
    }

    @Override
    protected void initData() {
        BCPay.initWechatPay(getActivity(), "YOUR_WECHAT_APP_ID");
        initTitle("支付");
        // getArguments() must not be null; getInt returns 0 when "type" is absent, which selects
        // neither label set.
        Bundle bundle = getArguments();
        orderNo = bundle.getString("order");
        userId = bundle.getString("user_id");
        type = bundle.getInt("type");//1.自由行  2.客栈
        phone = bundle.getString("user_phone");
        where = bundle.getString("where");
        name = bundle.getString("user_name");
        orderBean = (CreateOrderGrap) bundle.getSerializable("orderBean");
        roomDetail = (Roomtype) bundle.getSerializable("roomDetail");
        // Runs after type is read, because assignViews picks the labels from it.
        assignViews();
        // A missing phone or name is shown as empty text.
        mTvPayPhone.setText(phone == null ? "" : phone);
        mTvPayName.setText(name == null ? "" : name);
        //支付结果广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action_payCallBack);
        // The receiver is registered before any request goes out, so a result broadcast sent later
        // in the flow reaches this screen.
        LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(actionReceiver, intentFilter);
        // Starts both the pay-channel and the order-detail requests; their replies are handled in
        // callback.
        getOrderDetail(orderNo, userId, type);
        if (where != null && !"".equals(where)) {
            // Coming from "newcheckin" hides the hotel block and its background; any other or
            // empty value keeps them.
            if ("newcheckin".equals(where)) {
                hotel_ly.setVisibility(View.GONE);
                hotel_ly_bg.setVisibility(View.GONE);
            }
        }
    }

    private void assignViews() {
        initTitle("支付");
        // The handle WXPay sends its PayReq through; it is created here, before any SERVICEPAY
        // reply can arrive.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        initReceiver(new String[]{action_setAliPaly, action_setWeiXinPaly, action_getOrderDetail});
        mTvPayTitle = (TextView) findViewById(R.id.tv_pay_title);
        hotel_ly = (LinearLayout) findViewById(R.id.hotel_ly);
        zfb_ly = (LinearLayout) findViewById(R.id.zfb_ly);
        dd_ly = (LinearLayout) findViewById(R.id.dd_ly);
        wx_ly = (LinearLayout) findViewById(R.id.wx_ly);
        fx_ly = (LinearLayout) findViewById(R.id.fx_ly);
        imgV_title_back = (ImageView) findViewById(R.id.imgV_title_back);
        hotel_ly_bg = findViewById(R.id.hotel_ly_bg);
        full = (TextView) findViewById(R.id.full);
        mTvPayData = (TextView) findViewById(R.id.tv_pay_date);
        mTvPayCount = (TextView) findViewById(R.id.tv_pay_count);
        room_type = (TextView) findViewById(R.id.room_type);
        mTvPayChenckData = (TextView) findViewById(R.id.tv_pay_chenck_data);
        mTvPayRoomCount = (TextView) findViewById(R.id.tv_pay_room_count);
        mTvPayPrice = (TextView) findViewById(R.id.tv_pay_price);
        mTvPayPhone = (TextView) findViewById(R.id.tv_pay_phone);
        mTvPayName = (TextView) findViewById(R.id.tv_pay_name);

        mRvPayZhifubao = (RippleView) findViewById(R.id.rv_pay_zhifubao);//支付宝
        mRvPayqianghang = (RippleView) findViewById(R.id.rv_pay_qianhang);//千航
        mIvZhifubao = (ImageView) findViewById(R.id.iv_zhifubao);//支付宝
        mIvPayIszhifubao = (ImageView) findViewById(R.id.iv_pay_iszhifubao);//当前支付宝是否被选中
        mIvPayIsqianhang = (ImageView) findViewById(R.id.iv_pay_isqianhang);//千航

        mRvPayWeixin = (RippleView) findViewById(R.id.rv_pay_weixin);//微信
        rv_pay_dd = (RippleView) findViewById(R.id.rv_pay_dd);//到店支付
        mIvWeixin = (ImageView) findViewById(R.id.iv_weixin);//微信
        iv_pay_dd = (ImageView) findViewById(R.id.iv_pay_dd);//到店支付
        mIvPayIsweixin = (ImageView) findViewById(R.id.iv_pay_isweixin);//当前微信是否被选中

        mRvPayUN = (RippleView) findViewById(R.id.rv_pay_un);//银联
        mIvUN = (ImageView) findViewById(R.id.iv_un);//银联
        mIvPayIsUN = (ImageView) findViewById(R.id.iv_pay_isun);//当前银联是否被选中

        mRvPayOk = (RippleView) findViewById(R.id.rv_pay_ok);//完成

        mRvPayZhifubao.setOnRippleCompleteListener(this);//支付宝
        mRvPayqianghang.setOnRippleCompleteListener(this);//千航
        mRvPayWeixin.setOnRippleCompleteListener(this);//微信
        rv_pay_dd.setOnRippleCompleteListener(this);//到店支付
        mRvPayUN.setOnRippleCompleteListener(this);//银联
        mRvPayOk.setOnRippleCompleteListener(this);//完成
        imgV_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Only the icon changes here; payType keeps its value, so confirm still asks for a choice
        // unless a row was tapped or the PAYTYPE reply selected Alipay.
        mIvPayIsweixin.setImageResource(R.mipmap.i_advance_check);
        ll_second = (RelativeLayout) findViewById(R.id.ll_second);
        // The close image only hides the ll_second block.
        findViewById(R.id.right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_second.setVisibility(View.GONE);
            }
        });
        // Kind 1 gets quantity and travel-date labels, kind 2 gets room-count and
        // check-in/check-out labels.
        if (type == 1) {
            mTvPayCount.setText("数  量  ");
            mTvPayData.setText("出游日期");
        } else if (type == 2) {
            mTvPayData.setText("入住/离宿日期");
            mTvPayCount.setText("房  间  数  ");
        }
    }

    private void OpenAuto() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        bundle.putSerializable("orderDetail", orderDetail);//订单
        Intent intent = new Intent(getActivity(), AutomaticActivity.class);
        intent.putExtras(bundle);
        // Started through the host activity, so the result with code AUTO goes to the activity's
        // onActivityResult.
        getActivity().startActivityForResult(intent, AUTO);
    }

    private void OpenNewCK() {
        // The ("pay", "ok") event is posted before the hotel list opens; MyPayDialog's back button
        // posts the same event.
        RxBus.getInstance().post(new StudentEvent("pay", "ok"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        bundle.putSerializable("orderDetail", orderDetail);//订单
        Intent intent = new Intent(getActivity(), NewCkHotelListActivity.class);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void handleQianghangPay() {
    }

    private void toQianghangPay() {
    }

    @Override
    public void onHttpHandle(String action, String result) {
        // An empty or null result shows the network-failure toast and closes the progress dialog;
        // a non-empty result is ignored here and parsed replies arrive in callback instead.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
        }
    }

    /**
     * 解析微信后台返回数据
     *
     * @param json 微信gson数据
     */
    private void handlerWeiXinPaly(String json) {
        Gson gson = new Gson();
        // Gson maps the body onto WeixinData; only its data field is passed on to WXPayUtil.
        WeixinData weixinData = gson.fromJson(json, WeixinData.class);
        LogUtil.log("=======微信支付解析数据:" + weixinData.toString());
        WXPayUtil weixinPay = new WXPayUtil();
        weixinPay.pay(getActivity(), weixinData.data);
    }

    /***
     * 解析支付宝支付后台数据
     *
     * @param json 支付宝gson数据
     */
    private void handlerAliPay(String json) {
        Gson gson = new Gson();
        AlipayData alipayData = gson.fromJson(json, AlipayData.class);
        LogUtil.log("=======支付宝解析数据:" + alipayData.toString());
        AliPayUtils aliPayUtils = new AliPayUtils();
        // mHandler is passed along, so the outcome comes back as a message handled by the switch
        // below.
        aliPayUtils.runAliPay(getActivity(), mHandler, alipayData.data);
    }

    // 处理支付宝和BeeCloud的支付结果
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the Map that payV2 returned in ALipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String memo = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The NEWCHECK flag is cleared before the hotel list opens, so it
                        // redirects only one payment; later successes show MyPayDialog.
                        if ("newcheckin".equals(Constants.NEWCHECK)) {
                            Constants.NEWCHECK = "";
                            OpenNewCK();
                        } else {
                            new MyPayDialog(getActivity()).show(true);
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (getActivity() != null) {
                            // Alipay's memo text is shown when non-empty; otherwise a generic
                            // "cancelled" message is shown.
                            if (memo != null && !"".equals(memo)) {
                                CustomToast.showToast(getActivity(), memo);
                            } else {
                                CustomToast.showToast(getActivity(), "支付取消");
                            }
                        }
                    }
                    break;
                case BEECLOUD_PAY_RESULT:
                    BCPayResult bcPayResult = (BCPayResult) msg.obj;

                    // The progress dialog is closed before the result string is checked, so it
                    // closes on every outcome.
                    dismissDialogProgress();

                    final String result = bcPayResult.getResult();

                    // Switching on a String throws a NullPointerException if getResult() returns
                    // null; values other than the three cases are ignored.
                    switch (result) {
                        case "SUCCESS":
                            new MyPayDialog(getActivity()).show(true);
                            break;
                        case "FAIL":
                            // A failure is only logged with its error code, message and detail; no
                            // message is shown.
                            Log.e(className, "支付失败, 原因: " + bcPayResult.getErrCode() +
                                    " # " + bcPayResult.getErrMsg() +
                                    " # " + bcPayResult.getDetailInfo());
                            break;
                        case "CANCEL":
                            CustomToast.showToast(getActivity(), "支付取消");
                            break;
                        default:
                            break;
                    }
                    break;
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });

    /**
     * 处理银联快捷支付
     */
    private void handleBCPay() {
        //针对微信支付对手机上是否安装微信及版本进行检查
        if (bcChannelTypes == BCReqParams.BCChannelTypes.WX_APP) {
            // Both the install check and the pay-support check must pass; otherwise a toast is
            // shown, the progress dialog closes and no request is sent.
            if (!BCPay.isWXAppInstalledAndSupported() ||
                    !BCPay.isWXPaySupported()) {
                Toast.makeText(getActivity().getApplicationContext(), "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
                dismissDialogProgress();  //首先dimiss progressdialog
                return;
            }
        }
        // Sends way code 5, the WeChat code, and only once the order detail has loaded.
        if (orderDetail != null) {
            GoPay("5");
        }
    }

    /**
     * 订单详情
     */
    private void handlerOrderDetail(Order orderDetail) {
        // Each field is checked on its own, so a missing value leaves that view's previous text in
        // place.
        if (orderDetail.getChnName() != null) {
            mTvPayTitle.setText(orderDetail.getChnName());//客栈名称
        }
        if (type == 1) {
            if (orderDetail.getRoomNum() != null) {
                mTvPayRoomCount.setText(orderDetail.getRoomNum() + "天");
            }
            if (orderDetail.getCheckinTime() != null) {
                // The server time is in seconds and DataTime expects milliseconds; for example,
                // 86400 becomes 86400000.
                Long time = orderDetail.getCheckinTime().longValue() * 1000L;// 出游时间
                mTvPayChenckData.setText(DataTime.getStringDate(time));
            }
        } else if (type == 2) {
            if (orderDetail.getRoomNum() != null) {
                mTvPayRoomCount.setText(orderDetail.getRoomNum() + "间");
            }
            if (orderDetail.getCheckinTime() != null) {
                Long time = orderDetail.getCheckinTime().longValue() * 1000L;// 入住时间
                Long time2 = orderDetail.getCheckoutTime().longValue() * 1000L;// 离宿时间
                // For a stay, check-in and check-out dates are joined as "start-end".
                mTvPayChenckData.setText(DataTime.getStringDate(time) + "-" + DataTime.getStringDate(time2));
            }
        }
        if (orderDetail.getTotalPrice() != null) {
            // The total is turned into a string, formatted by StringUtil and prefixed with the
            // yuan sign.
            mTvPayPrice.setText("¥" + StringUtil.StringRedAll(orderDetail.getTotalPrice() + ""));
        }

        // The room-type row is visible only when the order has a room title.
        if (orderDetail.getRoomTitle() != null) {
            fx_ly.setVisibility(View.VISIBLE);
            room_type.setText(orderDetail.getRoomTitle());
        } else {
            fx_ly.setVisibility(View.GONE);
        }
        // The discount row reads "已减 X 元"; when there is no discount it is hidden and its text
        // cleared.
        if (orderDetail.getKnockMoney() != null) {
            full.setVisibility(View.VISIBLE);
            full.setText("已减" + StringUtil.StringRedAll(orderDetail.getKnockMoney() + "") + "元");
        } else {
            full.setVisibility(View.GONE);
            full.setText("");
        }
    }

    /**
     * 去支付
     *
     * @param way 支付方式：2支付宝，5微信，21到店
     */
    private void GoPay(String way) {
        // Only WeChat (way "5") sends the local IP address; "2" and "21" send an empty string.
        String ip = "";
        if ("5".equals(way)) {
            ip = NetUtil.getLocalIpAddress(getActivity());
        }
        // Without a loaded order detail there is no order number, so the call returns silently.
        if (orderDetail == null) {
            return;
        }
        // way is passed twice: once as the extra, which callback's SERVICEPAY branch uses to pick
        // the channel, and once as a request parameter next to the order number and IP.
        C9HttpApi.runHttpApi(getActivity(), this, null, true, way, C9HttpCode.SERVICEPAY, orderDetail.getOrderNo(), way, ip);
    }

    /**
     * Message.what for BeeCloud results; it must differ from SDK_PAY_FLAG (1).
     */
    public static final int BEECLOUD_PAY_RESULT = 2;

    @Override
    public void onComplete(RippleView v) {
        // The four selection rows each set payType and check only their own icon. rv_pay_un has a
        // listener but no case here, so tapping it changes nothing.
        switch (v.getId()) {
            case R.id.rv_pay_zhifubao://支付宝
                payType = 2;
                mIvPayIszhifubao.setImageResource(R.mipmap.i_advance_check);
                mIvPayIsweixin.setImageResource(R.mipmap.i_andvance_uncheck);
                iv_pay_dd.setImageResource(R.mipmap.i_andvance_uncheck);
                mIvPayIsqianhang.setImageResource(R.mipmap.i_andvance_uncheck);
                break;
            case R.id.rv_pay_qianhang://千航
                payType = 6;
                mIvPayIszhifubao.setImageResource(R.mipmap.i_andvance_uncheck);
                mIvPayIsweixin.setImageResource(R.mipmap.i_andvance_uncheck);
                iv_pay_dd.setImageResource(R.mipmap.i_andvance_uncheck);
                mIvPayIsqianhang.setImageResource(R.mipmap.i_advance_check);
                break;
            case R.id.rv_pay_weixin://微信
                payType = 5;
                mIvPayIszhifubao.setImageResource(R.mipmap.i_andvance_uncheck);
                mIvPayIsweixin.setImageResource(R.mipmap.i_advance_check);
                iv_pay_dd.setImageResource(R.mipmap.i_andvance_uncheck);
                mIvPayIsqianhang.setImageResource(R.mipmap.i_andvance_uncheck);
                break;
            case R.id.rv_pay_dd://到店
                payType = 21;
                mIvPayIszhifubao.setImageResource(R.mipmap.i_andvance_uncheck);
                mIvPayIsweixin.setImageResource(R.mipmap.i_andvance_uncheck);
                iv_pay_dd.setImageResource(R.mipmap.i_advance_check);
                mIvPayIsqianhang.setImageResource(R.mipmap.i_andvance_uncheck);
                break;
            case R.id.rv_pay_ok://确认支付
                // Confirm runs on the stored payType: 5 goes through the WeChat checks in
                // handleBCPay, 2 requests Alipay directly, 21 asks first, and 0 shows a toast.
                switch (payType) {
                    case 5:
                        handleBCPay();
                        break;
                    case 6:
                        toQianghangPay();
                        break;
                    case 2:
                        // 支付宝支付
                        GoPay("2");
                        break;
                    case 21: {
                        // The answer to this dialog arrives in callback(int, int) with itemId
                        // vtype (192).
                        new DialogVvView(getActivity(), "确定到店支付？", this, vtype).showDalog();
                        break;
                    }
                    default:
                        ToolUtil.showToast(getActivity(), "请选择支付方式", false);
                        break;
                }
                break;
        }
    }

    //获取数据
    public void getOrderDetail(String orderNo, String user_id, int type) {
        // The pay-channel and order-detail requests go out back to back; each reply has its own
        // case in callback and changes different state.
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.PAYTYPE, orderNo);
        getData(orderNo);
    }

    private void getData(String orderNo) {
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.ORDERDETAIL, orderNo);
    }

    /**
     * 调用支付宝
     */
    public void ALipay(final String orderInfo, final Context context) {
        // payV2 blocks until the payment UI finishes, so it runs on a new thread and sends its
        // result map to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // context must be an Activity, or this cast throws on the worker thread.
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case PAYTYPE://支付渠道
                // Only errorcode "00" counts as success; any other code shows the server's
                // message.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        payList = (List<PmOpenPayWay>) responseBean;
                        if (payList.size() > 0) {
                            for (int i = 0; i < payList.size(); i++) {
                                if (payList.get(i).getPayWayCode() != null) {
                                    // Entries with a null code are skipped; codes other than 2, 5
                                    // and 21 leave the rows untouched. For example, [{2, status
                                    // 1}, {5, status 0}] shows the Alipay row, selects it with
                                    // payType 2 and hides the WeChat row.
                                    int way = payList.get(i).getPayWayCode();
                                    switch (way) {
                                        case 2: //支付宝
                                            if (payList.get(i).getStatus() != null && payList.get(i).getStatus() == 1) {
                                                zfb_ly.setVisibility(View.VISIBLE);
                                                // An enabled Alipay channel is also preselected, so
                                                // confirm works without a tap.
                                                payType = 2;
                                                mIvPayIszhifubao.setImageResource(R.mipmap.i_advance_check);
                                                mIvPayIsweixin.setImageResource(R.mipmap.i_andvance_uncheck);
                                            } else {
                                                zfb_ly.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 5: //微信
                                            if (payList.get(i).getStatus() != null && payList.get(i).getStatus() == 1) {
                                                wx_ly.setVisibility(View.VISIBLE);
                                            } else {
                                                wx_ly.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 21://到店
                                            if (payList.get(i).getStatus() != null && payList.get(i).getStatus() == 1) {
                                                dd_ly.setVisibility(View.VISIBLE);
                                            } else {
                                                dd_ly.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case ORDERDETAIL:
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        // Storing this unlocks GoPay and handleBCPay.
                        orderDetail = (Order) responseBean;
                        handlerOrderDetail(orderDetail);
                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case SERVICEPAY: // 支付
                if ("00".equals(jsonBean.getErrorcode())) {
                    // extra is compared with the same way codes GoPay sends: "2" goes to Alipay,
                    // "21" to pay-at-store, and anything else, including "5", is parsed as a
                    // WeChat prepay response.
                    if ("2".equals(extra)) {
                        try {
                            // The response JSON's "result" string is the order string handed to
                            // the Alipay SDK.
                            JSONObject jsonObject = new JSONObject(jsonBean.getResponse());
                            ALipay(jsonObject.getString("result"), getActivity());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToolUtil.showToast(getActivity(), "json解析错误 ：" + jsonBean.getMsg(), false);
                        }
                    } else if ("21".equals(extra)) {
                        ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                        // A successful pay-at-store request shows the server message and then the
                        // success dialog.
                        new MyPayDialog(getActivity()).show(true);
                    } else {
                        WXPay(jsonBean.getResponse());
                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
        }
    }

    /**
     * 微信支付
     */
    public void WXPay(String stringBean) {
        // Any exception, including a missing key, ends in one toast showing the exception's
        // message; no PayReq is sent in that case.
        try {
            JSONObject json = new JSONObject(stringBean);
            // A body without "result" shows "retmsg"; if that key is missing too, getString throws
            // and the catch below handles it.
            if (json.has("result")) {
                JSONObject json1 = json.getJSONObject("result");
                PayReq request = new PayReq();
                // Each PayReq field comes from the key of the same meaning in "result"; the
                // package value is read from "wxPackage".
                request.appId = json1.getString("appid");
                request.partnerId = json1.getString("partnerid");
                request.prepayId = json1.getString("prepayid");
                request.nonceStr = json1.getString("noncestr");
                request.timeStamp = json1.getString("timestamp");
                request.packageValue = json1.getString("wxPackage");
                request.sign = json1.getString("sign");
                request.extData = "app data"; // optional

                // sendReq only hands the request to the WeChat app; the payment outcome is not
                // returned here.
                api.sendReq(request);
            } else {
                Toast.makeText(getActivity(), "返回错误" + json.getString("retmsg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void callback(int position, int itemId) {
        switch (itemId) {
            // Only button position 1 of the pay-at-store dialog sends way "21"; any other position
            // does nothing.
            case 192://到店支付
                if (position == 1) {
                    GoPay("21");
                }
                break;
        }
    }

    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "data" extra reads as false, so it is treated as a cancel.
            boolean isPayOk = intent.getBooleanExtra("data", false);
            if (isPayOk) {
                // Same success path as an Alipay 9000 result: a one-time redirect to the hotel
                // list when NEWCHECK is set, otherwise the dialog.
                if ("newcheckin".equals(Constants.NEWCHECK)) {
                    Constants.NEWCHECK = "";
                    OpenNewCK();
                } else {
                    new MyPayDialog(getActivity()).show(isPayOk);
                }
            } else {
                CustomToast.showToast(context, "支付取消");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (actionReceiver != null) {
            // Unregisters through the same manager instance the receiver was registered with in
            // initData.
            LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(actionReceiver);
        }
    }

    /**
     * 支付是否成功的Dialog
     */
    class MyPayDialog extends Dialog implements View.OnClickListener {
        private ImageView mIvPayIcon;
        private TextView mTvPayData;
        private TextView mTvBackHome;
        private TextView mTvCheckLog;
        /**
         * Remembered by show so onClick can tell "view order" from "pay again".
         */
        private boolean isPayOk = true;

        public MyPayDialog(Context context) {
            super(context, R.style.defaultDialog);
            init();
            this.setCanceledOnTouchOutside(false);
        }

        private void init() {
            this.setContentView(R.layout.view_pay_ok);
            assignViews();
        }

        private void assignViews() {
            mIvPayIcon = (ImageView) this.findViewById(R.id.iv_pay_icon);
            mTvPayData = (TextView) this.findViewById(R.id.tv_pay_data);
            mTvBackHome = (TextView) this.findViewById(R.id.tv_back_home);
            mTvCheckLog = (TextView) this.findViewById(R.id.tv_check_log);
            mTvBackHome.setText("返回");
            mTvBackHome.setOnClickListener(this);
            mTvCheckLog.setOnClickListener(this);
        }

        public void show(boolean isPayOk) {
            this.isPayOk = isPayOk;
            if (isPayOk) {
                mIvPayIcon.setImageResource(R.mipmap.pay_ok);
                mTvPayData.setText("你已经支付成功,祝您消费愉快!");
                mTvCheckLog.setText("查看订单");
            } else {
                mIvPayIcon.setImageResource(R.mipmap.pay_cancle);
                mTvPayData.setText("很遗憾,您的这次支付失败!");
                mTvCheckLog.setText("重新支付");
            }
            super.show();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == mTvBackHome.getId()) {
                // "Back" closes the dialog, posts the same ("pay", "ok") event as OpenNewCK and
                // finishes the host activity.
                this.dismiss();
                RxBus.getInstance().post(new StudentEvent("pay", "ok"));
                getActivity().finish();
            } else if (v.getId() == mTvCheckLog.getId()) {
                // After a success the second button opens the order list and closes this screen;
                // after a failure it reads "pay again" and only dismisses, so the user can pick a
                // channel again.
                if (isPayOk) {
                    Intent intent = new Intent(PayFragment.this.mContext, CheckLogActivity.class);
                    startActivity(intent);
                    this.dismiss();
                    getActivity().finish();
                } else {
                    this.dismiss();
                }
            }
        }
    }
}
