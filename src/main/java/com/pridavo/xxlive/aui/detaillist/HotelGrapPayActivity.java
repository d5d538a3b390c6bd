/*
 * Payment screen for one order: it loads the order's details from the server, lets the user pick
 * Alipay, WeChat or UnionPay, and starts the chosen payment. initData reads the order number, user
 * and type from the intent extras, then requests the order detail. onHttpHandle routes each server
 * reply by its action string to a handler that parses it with Gson. Alipay goes through a server
 * request whose reply feeds the Alipay SDK, while the WeChat and UnionPay buttons go through
 * BCPay; both report back through mHandler. A local broadcast with action_payCallBack can also
 * report a result, and a success opens MyPayDialog.
 */
package com.pridavo.xxlive.aui.detaillist;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.addresschoose.AddressChooseActivity;
import com.pridavo.xxlive.aui.checklog.CheckLogActivity;
import com.pridavo.xxlive.aui.pay.alipay.AliPayUtils;
import com.pridavo.xxlive.aui.pay.alipay.AlipayData;
import com.pridavo.xxlive.aui.pay.alipay.PayResult;
import com.pridavo.xxlive.aui.pay.wxpay.WXPayUtil;
import com.pridavo.xxlive.aui.pay.wxpay.WeixinData;
import com.pridavo.xxlive.base.AppManager;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.OrderDetail;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.FormatUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.CustomToast;
import com.pridavo.xxlive.view.RippleView;

import java.math.BigDecimal;

public class HotelGrapPayActivity extends BaseActivity implements
		RippleView.OnRippleCompleteListener {
	/**
	 * Message code posted by the BCPay callback; mHandler reads code 1 as an Alipay result, so
	 * this value must stay different from 1.
	 */
	public static final int BEECLOUD_PAY_RESULT = 2;

	private Context mContext;

	String className = getClass().getName();
	/**
	 * Action strings are the class name joined with an API suffix, so onHttpHandle and the
	 * receivers set up in assignViews match only replies requested with this className.
	 */
	String action_setWeiXinPaly = className + API.setWeiXinPaly;
	String action_setAliPaly = className + API.setAliPaly;
	String action_getOrderDetail = className + API.getOrderDetail;

	private TextView mTvPayTitle, mTvPayData, mTvPayCount, mTvPayChenckData,
			mTvPayRoomCount, mTvPayPrice, mTvPayPhone, mTvPayName;
	private RippleView mRvPayZhifubao, mRvPayWeixin, mRvPayUN, mRvPayOk;

	private ImageView mIvZhifubao, mIvWeixin, mIvUN;
	private ImageView mIvPayIszhifubao, mIvPayIsweixin, mIvPayIsUN;
	private RelativeLayout ll_second;

	/**
	 * True selects Alipay; when false, bcChannelTypes chooses between WeChat and UnionPay. The
	 * default matches the check mark that assignViews sets on the Alipay row.
	 */
	private boolean isSelectAlipay = true;
	private String orderNo;
	private String userId;
	/**
	 * Read from the intent: 1 labels the order as a trip with a date and a quantity, 2 as a hotel
	 * stay with check-in and check-out dates and a room count.
	 */
	private int type;
	private String phone;
	private String name;
	private OrderDetail orderDetail;
	/**
	 * Local broadcast action whose boolean extra "data" carries a payment result to
	 * ActionReceiver.
	 */
	public static String action_payCallBack = "action_payType";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grap_pay);
		mContext = this;
		assignViews();
		initData();
	}

	private void assignViews() {
		initTitle("支付");
		initReceiver(new String[] { action_setAliPaly, action_setWeiXinPaly,
				action_getOrderDetail });
		mTvPayTitle = (TextView) findViewById(R.id.tv_pay_title);
		mTvPayData = (TextView) findViewById(R.id.tv_pay_date);
		mTvPayCount = (TextView) findViewById(R.id.tv_pay_count);
		mTvPayChenckData = (TextView) findViewById(R.id.tv_pay_chenck_data);
		mTvPayRoomCount = (TextView) findViewById(R.id.tv_pay_room_count);
		mTvPayPrice = (TextView) findViewById(R.id.tv_pay_price);
		mTvPayPhone = (TextView) findViewById(R.id.tv_pay_phone);
		mTvPayName = (TextView) findViewById(R.id.tv_pay_name);
		mTvPayPrice = (TextView) findViewById(R.id.tv_pay_price);
		mRvPayZhifubao = (RippleView) findViewById(R.id.rv_pay_zhifubao);
		mIvZhifubao = (ImageView) findViewById(R.id.iv_zhifubao);
		mIvPayIszhifubao = (ImageView) findViewById(R.id.iv_pay_iszhifubao);
		mRvPayWeixin = (RippleView) findViewById(R.id.rv_pay_weixin);
		mIvWeixin = (ImageView) findViewById(R.id.iv_weixin);
		mIvPayIsweixin = (ImageView) findViewById(R.id.iv_pay_isweixin);
		mRvPayUN = (RippleView) findViewById(R.id.rv_pay_un);
		mIvUN = (ImageView) findViewById(R.id.iv_un);
		mIvPayIsUN = (ImageView) findViewById(R.id.iv_pay_isun);
		mRvPayOk = (RippleView) findViewById(R.id.rv_pay_ok);

		mRvPayZhifubao.setOnRippleCompleteListener(this);
		mRvPayWeixin.setOnRippleCompleteListener(this);
		mRvPayUN.setOnRippleCompleteListener(this);
		mRvPayOk.setOnRippleCompleteListener(this);
		mIvPayIszhifubao.setImageResource(R.mipmap.i_advance_check);
		ll_second = (RelativeLayout) findViewById(R.id.ll_second);
		findViewById(R.id.right_img).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ll_second.setVisibility(View.GONE);
					}
				});
		// type is still 0 on the call from onCreate, so these labels are set by the second call
		// from initData, after the extras have been read.
		if (type == 1) {
			mTvPayCount.setText("数  量  ");
			mTvPayData.setText("出游日期");
		} else if (type == 2) {
			mTvPayData.setText("入住/离宿日期");
			mTvPayCount.setText("房  间  数  ");
		}
	}

	protected void initData() {
		BCPay.initWechatPay(this, "YOUR_WECHAT_APP_ID"); // 微信支付初始化
		initTitle("支付");
		// Requires an extras bundle; a launch without extras throws when the order number is read.
		Bundle bundle = getIntent().getExtras();
		orderNo = bundle.getString("order");
		userId = bundle.getString("user_id");
		type = bundle.getInt("type");
		phone = bundle.getString("user_phone");
		name = bundle.getString("user_name");
		mTvPayPhone.setText(phone);
		mTvPayName.setText(name);
		assignViews();

		IntentFilter filter = new IntentFilter();
		filter.addAction(action_payCallBack);
		// Registered on the application context's LocalBroadcastManager and removed again in
		// onDestroy.
		LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(
				actionReceiver, filter);

		// The progress dialog shown by this request is dismissed when the order-detail reply
		// reaches onHttpHandle.
		getOrderDetail(orderNo, userId, type);
	}

	@Override
	public void onHttpHandle(String action, String json) {
		// An empty reply counts as a network failure for every action, and the progress dialog is
		// hidden before returning.
		if (TextUtils.isEmpty(json)) {
			ToastUtil.showNetWorkFailure(mContext);
			dismissDialogProgress();
			return;
		}
		if (action.equals(action_getOrderDetail)) {
			LogUtil.log("======订单详情:" + json);
			dismissDialogProgress();
			// Status 1 means success; any other status shows the server message and closes the
			// screen, since no payment can start without the order detail.
			if (JsonUtil.getStatus(json) == 1) {
				handlerOrderDetail(json);
			} else {
				ToastUtil.show(mContext, JsonUtil.getMsg(json));
				finish();
			}
		}
		if (action.equals(action_setAliPaly)) { //阿里支付
			LogUtil.log("======支付宝:" + json);
			dismissDialogProgress();
			if (JsonUtil.getStatus(json) == 1) {
				handlerAliPay(json);
			} else {
				ToastUtil.show(mContext, JsonUtil.getMsg(json));
			}
		}
		if (action.equals(action_setWeiXinPaly)) {
			LogUtil.log("======微信支付:" + json);
			dismissDialogProgress();
			if (JsonUtil.getStatus(json) == 1) {
				handlerWeiXinPaly(json);
			} else {
				ToastUtil.show(mContext, JsonUtil.getMsg(json));
			}
		}
	}

	private void handlerWeiXinPaly(String json) {
		// Parses the reply into WeixinData and hands its data part to WXPayUtil, which launches
		// the WeChat payment.
		WeixinData weixinData = new Gson().fromJson(json, WeixinData.class);
		LogUtil.log("=======微信支付解析数据:" + weixinData.toString());
		new WXPayUtil().pay(HotelGrapPayActivity.this, weixinData.data);
	}

	/**
	 * 支付结果回调处理
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// The handler belongs to the thread that created the activity, so payment callbacks
			// that arrive on other threads reach the views through messages here.
			switch (msg.what) {
			case 1: {
				// This handler is passed to runAliPay, and case 1 reads its payload as an Alipay
				// result string parsed by PayResult.
				String resultInfo = (String) msg.obj;
				String resultStatus = "";
				PayResult payResult = new PayResult(resultInfo);
				resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”即代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					new MyPayDialog(HotelGrapPayActivity.this).show(true);
				} else {
					// Any status other than success, including a failure, is shown as a cancel
					// message.
					CustomToast.showToast(HotelGrapPayActivity.this, "支付取消");
				}
				break;
			}
			case BEECLOUD_PAY_RESULT: {
				BCPayResult bcPayResult = null;
				// The BCResult posted by handleBCPay is cast to BCPayResult so its result code and
				// error details can be read.
				bcPayResult = (BCPayResult) msg.obj;
			
				dismissDialogProgress();
				final String result = bcPayResult.getResult();
				switch (result) {
					case "SUCCESS":
						new MyPayDialog(HotelGrapPayActivity.this).show(true);
						break;
					case "FAIL":
						// A failed payment is only logged with its error code, message and detail;
						// nothing is shown to the user.
						Log.e(className, "支付失败, 原因: "+bcPayResult.getErrCode()+
								" # "+bcPayResult.getErrMsg()+
								" # "+bcPayResult.getDetailInfo());
						break;
					case "CANCEL":
						CustomToast.showToast(HotelGrapPayActivity.this, "支付取消");
						break;
				}
				break;
			}
			}
			return true;
		}

	});

	/**
	 * 处理支付宝支付回调
	 * 
	 * @param json
	 */
	private void handlerAliPay(String json) {
		// Parses the server reply and starts the Alipay SDK with its data, passing mHandler so
		// that the result comes back as message 1.
		AlipayData data = new Gson().fromJson(json, AlipayData.class);
		LogUtil.log("=======支付宝解析数据:" + data.toString());
		new AliPayUtils().runAliPay(HotelGrapPayActivity.this, mHandler,
				data.data);
	}

	/**
	 * Channel used by BCPay; it starts as UnionPay, is switched by the WeChat and UnionPay
	 * buttons, and stays unchanged when Alipay is picked.
	 */
	private BCReqParams.BCChannelTypes bcChannelTypes = BCReqParams.BCChannelTypes.UN_APP;
	
	private void handleBCPay() {
		// WeChat payment needs the WeChat app installed and supporting payment; otherwise the user
		// is told, and the progress dialog shown by onComplete is hidden.
		if(bcChannelTypes == BCReqParams.BCChannelTypes.WX_APP &&
				!(BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported())) {
			Toast.makeText(getApplicationContext(), "您尚未安装微信或者安装的微信版本不支持",
					Toast.LENGTH_LONG).show();
			dismissDialogProgress();
			return;
		}
		// The request is sent only after the order detail has loaded; the bill number is the order
		// number taken from the intent.
		if (orderDetail != null && orderDetail.data != null) {
			BCPay.PayParams payParams = new BCPay.PayParams();
			payParams.channelType = bcChannelTypes;
			payParams.billTitle = orderDetail.data.chn_name;
			// total_price is in yuan and the fee in fen, so "128" gives 12800 and "128.5" 12850.
			payParams.billTotalFee = new BigDecimal(orderDetail.data.total_price).movePointRight(2).intValue();
			payParams.billNum = orderNo;
			BCPay.getInstance(HotelGrapPayActivity.this).reqPaymentAsync(payParams,
					new BCCallback() {
						@Override
						public void done(BCResult bcResult) {
							// done may run off the UI thread, so the result is posted to mHandler
							// instead of touching views here.
							Message msg = Message.obtain();
							msg.what = BEECLOUD_PAY_RESULT;
							msg.obj = bcResult;
							mHandler.sendMessage(msg);
						}
					}
			);
		}
	}
	private void handlerOrderDetail(String json) {
		// Keeps the parsed detail in orderDetail, which onComplete checks before any payment can
		// start.
		orderDetail = new Gson().fromJson(json, OrderDetail.class);
		mTvPayTitle.setText(orderDetail.data.chn_name);
		if (type == 1) {
			mTvPayRoomCount.setText(orderDetail.data.room_num + "天");
			mTvPayChenckData.setText(orderDetail.data.checkin_time);
		} else if (type == 2) {
			mTvPayRoomCount.setText(orderDetail.data.room_num + "间");
			// For hotel stays both dates are reformatted from a year-month-day form to a
			// month-and-day form and joined with a dash.
			mTvPayChenckData.setText(FormatUtil.formatTime(
					orderDetail.data.checkin_time, "yyyy-MM-dd", "MM月dd日")
					+ " - "
					+ FormatUtil.formatTime(orderDetail.data.checkout_time,
							"yyyy-MM-dd", "MM月dd日"));
		}
		mTvPayPrice.setText("¥" + orderDetail.data.total_price);
	}

	@Override
	public void onComplete(RippleView v) {
		// The payment-method buttons only change the selection; the OK button starts the selected
		// payment, and it does nothing until orderDetail has loaded.
		if (mRvPayZhifubao.getId() == v.getId()) {
			isSelectAlipay = true;
		} else if (v.getId() == mRvPayWeixin.getId()) {
			isSelectAlipay = false;
			bcChannelTypes = BCReqParams.BCChannelTypes.WX_APP;
		} else if (v.getId() == mRvPayUN.getId()) {
			isSelectAlipay = false;
			bcChannelTypes = BCReqParams.BCChannelTypes.UN_APP;
		} else if (mRvPayOk.getId() == v.getId()) {
			if (orderDetail != null) {
				if (isSelectAlipay) {
					LogUtil.log("======使用阿里支付");
					showDialogProgress("正在加载...");
					// The Alipay request receives total_price as it is, in yuan.
					HttpGetController.getInstance().setAliPaly(orderNo,
							orderDetail.data.total_price,
							className);
				} else {
					LogUtil.log("======使用BeeCloud 支付");
					if(bcChannelTypes != null) {
						LogUtil.log("======使用BeeCloud 支付,"
								+ "支付方式："
								+ (bcChannelTypes == BCReqParams.BCChannelTypes.WX_APP ? "微信" :
								"银联"));
						showDialogProgress("正在加载...");
						handleBCPay();
					}
					
				}
			}
		}
		// Runs after every ripple, including OK, so the check marks always follow the current
		// selection.
		if (isSelectAlipay) {
			mIvPayIszhifubao.setImageResource(R.mipmap.i_advance_check);
			mIvPayIsweixin.setImageResource(R.mipmap.i_andvance_uncheck);
			mIvPayIsUN.setImageResource(R.mipmap.i_andvance_uncheck);
		} else if (bcChannelTypes!=null) {
			if(bcChannelTypes == BCReqParams.BCChannelTypes.WX_APP) {
				mIvPayIszhifubao.setImageResource(R.mipmap.i_andvance_uncheck);
				mIvPayIsweixin.setImageResource(R.mipmap.i_advance_check);
				mIvPayIsUN.setImageResource(R.mipmap.i_andvance_uncheck);
			} else if(bcChannelTypes == BCReqParams.BCChannelTypes.UN_APP){
				mIvPayIszhifubao.setImageResource(R.mipmap.i_andvance_uncheck);
				mIvPayIsweixin.setImageResource(R.mipmap.i_andvance_uncheck);
				mIvPayIsUN.setImageResource(R.mipmap.i_advance_check);
			}
		}
	}

	public void getOrderDetail(String orderNo, String userId, int type) {
		showDialogProgress("加载订单...");
		HttpGetController.getInstance().getOrderDetail(orderNo, userId, type,
				this.className);
	}

	/**
	 * 支付结果界面显示
	 * 
	 */
	class MyPayDialog extends Dialog implements View.OnClickListener {
		private ImageView mIvPayIcon;
		private TextView mTvPayData;
		private TextView mTvBackHome;
		private TextView mTvCheckLog;
		private boolean isPayOk = true;

		/**
		 * Uses the defaultDialog style, builds its views at once and does not close on taps
		 * outside the dialog.
		 */
		public MyPayDialog(Context context) {
			super(context, R.style.defaultDialog);
			init();
			this.setCanceledOnTouchOutside(false);
		}

		private void assignViews() {
			mIvPayIcon = (ImageView) findViewById(R.id.iv_pay_icon);
			mTvPayData = (TextView) findViewById(R.id.tv_pay_data);
			mTvBackHome = (TextView) findViewById(R.id.tv_back_home);
			mTvCheckLog = (TextView) findViewById(R.id.tv_check_log);
			mTvBackHome.setText("返回首页");
			mTvBackHome.setOnClickListener(this);
			mTvCheckLog.setOnClickListener(this);
		}

		private void init() {
			setContentView(R.layout.view_pay_ok);
			assignViews();
		}

		/**
		 * Sets the icon, the text and the second button's label from isPayOk before showing; the
		 * flag is kept so onClick knows whether that button opens the orders or retries.
		 */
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
				dismiss();
				// Going back home closes the address-choice and hotel-detail screens through
				// AppManager, as well as this screen.
				AppManager.getAppManager().finishActivity(
						AddressChooseActivity.class);
				AppManager.getAppManager().finishActivity(
						HotelDetailActivity.class);
				HotelGrapPayActivity.this.finish();
			} else if (v.getId() == mTvCheckLog.getId()) {
				if (isPayOk) {
					Intent intent = new Intent(HotelGrapPayActivity.this.mContext, CheckLogActivity.class);
					HotelGrapPayActivity.this.startActivity(intent);
					dismiss();
					HotelGrapPayActivity.this.finish();
				} else {
					dismiss();
				}
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver that initData added.
		if (actionReceiver != null)
			LocalBroadcastManager.getInstance(BaseApp.mContext)
					.unregisterReceiver(actionReceiver);
	}

	@Override
	public void initFragment() {

	}

	/**
	 * 广播接收者实现界面刷新
	 */
	HotelGrapPayActivity.ActionReceiver actionReceiver = new HotelGrapPayActivity.ActionReceiver();

	class ActionReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The "data" extra defaults to false, so a broadcast without it is treated as a
			// cancel.
			boolean payed = intent.getBooleanExtra("data", false);
			LogUtil.log("======payed:" + payed);
			if (payed) {
				new MyPayDialog(HotelGrapPayActivity.this).show(payed);
			} else {
				CustomToast.showToast(context, "支付取消");
			}
		}

	}
}
