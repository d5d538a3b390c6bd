/*
 * Builds form parameters for the app's server calls and hands them to HttpGetBase with an address
 * taken from API. Callers use the one eagerly created instance from getInstance. Each public
 * method fills a fresh RequestParams from its arguments. It then passes the params, the address
 * and the caller's ACTION string to the private get or post helper. Both helpers give HttpGetBase
 * the same HttpResponController, fetched once in the constructor, so all these calls share one
 * response handler. Post requests start 500 ms after the call, while get requests start at once.
 */
package com.pridavo.xxlive.httpGet;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.OrderData;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.MD5Utils;

public class HttpGetController {

	/**
	 * Response handler shared by every request this class sends; it is set once in the constructor
	 * and never reassigned.
	 */
	private HttpResponController responController;
	/**
	 * Created during class initialisation, so getInstance never returns null and the single
	 * instance needs no lazy creation or locking.
	 */
	private static HttpGetController controller = new HttpGetController();

	/**
	 * Private so that the instance in controller is the only one; it captures
	 * HttpResponController's instance for all later requests.
	 */
	private HttpGetController() {
		responController = HttpResponController.getInstance();
	}

	public static HttpGetController getInstance() {
		return controller;
	}

	/**
	 * 发送get请求
	 */
	private void get(final String uri, final RequestParams params,
			final String ACTION) {
		// Starts the request within this call, without the 500 ms delay that post adds; it first
		// logs the address, params, ACTION and handler.
		LogUtil.log("get------" + uri + "---" + params + ACTION
				+ responController);
		HttpGetBase.newInstance().get(uri, params, ACTION, responController);
	}

	/**
	 * 发送post请求
	 */
	private void post(final String uri, final RequestParams params,
			final String ACTION) {
		// Defers the send by 500 ms through BaseApp.mHandler, so the public method returns before
		// the request starts. The Runnable reads the same params object when it runs, so any
		// change to that object within those 500 ms is what gets sent.
		BaseApp.mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				LogUtil.log("post------" + uri + "---" + params + ACTION
						+ responController);

				HttpGetBase.newInstance().post(uri, params, ACTION,
						responController);
			}
		}, 500);

	}
   /**
    * 注册
    * @param realname
    * @param mobile
    * @param password
    * @param smscode
    * @param ACTION
    */
	public void getRegister(String realname, String mobile, String password,
			String smscode, String ACTION) {
		// The password goes out as MD5Utils.encode(password), not as typed; setLogin and
		// getPassword encode it the same way, so all three send it in one form.
		RequestParams params = new RequestParams();
		params.put("realname", realname);
		params.put("mobile", mobile);
		params.put("password", MD5Utils.encode(password));
		params.put("smscode", smscode);
		post(API.getRegister, params, ACTION);
	}

	/**
	 * 获取验证码接口
	 * 
	 * @param mobile
	 * @param type
	 * @param ACTION
	 */
	public void getSmsCode(String mobile, int type, String ACTION) {
		// type goes out as the int passed in; nothing here limits its range.
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("type", type);
		post(API.getSmsCode, params, ACTION);
	}

	/**
	 * 登陆综合接口
	 * 
	 * @param type
	 *            登陆方式
	 */
	public void setLogin(int type, String mobile, String password,
			String smscode, String ACTION) {
		// All four fields are sent for every login type, since nothing here drops the password or
		// the SMS code by type. The password is encoded with MD5Utils.encode as in getRegister.
		RequestParams params = new RequestParams();
		params.put("type", type);
		params.put("mobile", mobile);
		params.put("password", MD5Utils.encode(password));
		params.put("smscode", smscode);
		post(API.setLogin, params, ACTION);
	}

	/**
	 * 注册成功之後绑定手机号
	 * 
	 * @param user_id
	 * @param mobile
	 * @param smscode
	 * @param acTION
	 */
	public void boundMobile(String user_id, String mobile, String smscode,
			String acTION) {
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("user_id", user_id);
		params.put("smscode", smscode);
		post(API.boundMobile, params, acTION);

	}

	/**
	 * 验证youhuiquan
	 * 
	 * @param code
	 * @param mobile
	 * @param hotel_id
	 * @param ACTION
	 */
	public void validateACode(String code, String mobile, String hotel_id,
			String ACTION) {
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("code", code);
		params.put("hotel_id", hotel_id);
		post(API.validateACode, params, ACTION);
	}

	/**
	 * Copies the search fields from searchData into the form; searchData must not be null, since
	 * each field read would throw NullPointerException.
	 */
	public void getSearchData(SearchData searchData, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("price", searchData.price);
		params.put("star_level", searchData.star_level);
		params.put("longitude", searchData.longitude);
		params.put("star_level_arr", searchData.star_level_arr);
		params.put("brand_id", searchData.brand_id);
		params.put("distance_top", searchData.distance_top);
		params.put("latitude", searchData.latitude);
		params.put("hotel_id", searchData.hotel_id);
		// A distance of 0 is sent as 1, so the server never receives 0: distance 0 gives
		// distance=1, while distance 5 gives distance=5.
		if (searchData.distance == 0) {
			params.put("distance", 1);
		} else {
			params.put("distance", searchData.distance);
		}
		params.put("city", searchData.city);
		params.put("order_type", searchData.order_type);
		params.put("sort_type", searchData.sort_type);
		params.put("page", searchData.page);
		params.put("pagesize", searchData.pagesize);
		params.put("keyword", searchData.keyword);
		params.put("type", searchData.type);
		// Which dates are sent depends on type: type 1 adds only travel_date, type 2 adds
		// checkin_date and checkout_date, and any other type sends no date. For example, type 2
		// sends both stay dates and leaves travel_date out.
		if (searchData.type == 1) {
			params.put("travel_date", searchData.travel_date);
		} else if (searchData.type == 2) {
			params.put("checkin_date", searchData.checkin_date);
			params.put("checkout_date", searchData.checkout_date);
		}

		post(API.getSearchData, params, ACTION);
	}

	/**
	 * 随机立减列表
	 * 
	 * @param user_id
	 * @param page
	 * @param pagesize
	 * @param type
	 * @param ACTION
	 */
	public void getCheckLog(int user_id, int page, int pagesize, int type,
			String ACTION) {
		// page, pagesize and type go out exactly as passed; no default is applied, unlike the
		// distance fallback in getSearchData.
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("type", type);
		params.put("page", page);
		params.put("pagesize", pagesize);
		post(API.getCheckLog, params, ACTION);
	}

	public void setMyFavour(int user_id, String coupon_code, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("coupon_code", coupon_code);
		post(API.setMyFavour, params, ACTION);
	}

	public void getMyFavourList(int user_id, int page, int pagesize,
			String ACTION) {
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("page", page);
		params.put("pagesize", pagesize);
		post(API.getMyFavourList, params, ACTION);
	}

	public void getRoomDetail(int room_id, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("room_id", room_id);

		post(API.getRoomDetail, params, ACTION);
	}

	public void getSearchDialogData(String ACTION) {
		// Sends an empty RequestParams through get, so the request carries no parameters and skips
		// the 500 ms delay.
		RequestParams params = new RequestParams();
		get(API.getSearchDialog, params, ACTION);

	}

	public void getStoreListData(String ACTION) {
		// Works like getSearchDialogData: no parameters and an immediate get.
		RequestParams params = new RequestParams();
		get(API.getStoreListData, params, ACTION);

	}

	/**
	 * room_id arrives as a String, while user_id, supplier_id and product_id are ints; all seven
	 * values go into the form as given.
	 */
	public void getProductDetail(String room_id, int user_id, String mobile,
			String checkin_date, String checkout_date, int supplier_id,
			int product_id, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("room_id", room_id);
		params.put("user_id", user_id);
		params.put("mobile", mobile);
		params.put("checkin_date", checkin_date);
		params.put("checkout_date", checkout_date);
		params.put("supplier_id", supplier_id);
		params.put("product_id", product_id);
		post(API.getProductDetail, params, ACTION);
	}

	/**
	 * 联系人
	 * 
	 * @param uid
	 * @param ACTION
	 */
	public void getContactsList(String uid, String ACTION) {
		// The key here is userid with no underscore, unlike the user_id key most other calls use.
		RequestParams params = new RequestParams();
		params.put("userid", uid);
		post(API.getContactList, params, ACTION);
	}

	/**
	 * 创建订单
	 * 
	 * @param params
	 * @param ACTION
	 */
	public void serOrderLogin(OrderData params, boolean bool,
			String act_coupon_code, String ACTION) {
		// Here params is the OrderData and param is the RequestParams being filled; every field of
		// params is read, so params must not be null.
		RequestParams param = new RequestParams();
		param.put("hotel_id", params.hotel_id);
		param.put("user_id", params.user_id);
		param.put("room_id", params.room_id);
		param.put("star_level", params.star_level);
		param.put("checkin_date", params.checkin_date);
		param.put("checkout_date", params.checkout_date);
		param.put("night_amount", params.night_amount);
		param.put("city", params.city);
		param.put("longitude", params.longitude);
		param.put("latitude", params.latitude);
		param.put("combo_id", params.combo_id);
		param.put("distance", params.distance);
		param.put("user_price", params.user_price);
		param.put("room_num", params.room_num);
		param.put("total_price", params.total_price);
		param.put("is_login", params.is_login);
		param.put("supplier_id", params.supplier_id);
		param.put("product_id", params.product_id);
		param.put("checkin_person", params.checkin_person);
		param.put("original_total_price", params.original_total_price);
		param.put("checkin_person_phone", params.checkin_person_phone);
		// courecord_id is sent only when bool is true; when bool is false the key is left out
		// entirely rather than sent empty.
		if (bool) {
			param.put("courecord_id", params.courecord_id);
		}
		param.put("invoice_header", params.invoice_header);
		// act_coupon_code comes from the separate argument, not from the OrderData.
		param.put("act_coupon_code", act_coupon_code);
		param.put("invoice_owner", params.invoice_owner);
		param.put("invoice_mobile", params.invoice_mobile);
		param.put("invoice_code", params.invoice_code);
		param.put("address", params.address);
		param.put("postcode", params.postcode);
		param.put("isGrab", params.isGrab);
		// Shares API.setOrder with serOrderNoLogin; the two differ only in which keys they send.
		post(API.setOrder, param, ACTION);
	}

	/**
	 * 未登陆创建订单
	 * 
	 * @param params
	 * @param ACTION
	 */
	public void serOrderNoLogin(OrderData params,String act_coupon_code, String ACTION) {
		// Unlike serOrderLogin, this never sends courecord_id and adds user_name, mobile and
		// captcha from the OrderData; the other order keys match.
		RequestParams param = new RequestParams();
		param.put("hotel_id", params.hotel_id);
		param.put("user_id", params.user_id);
		param.put("room_id", params.room_id);
		param.put("act_coupon_code", act_coupon_code);
		param.put("star_level", params.star_level);
		param.put("checkin_date", params.checkin_date);
		param.put("checkout_date", params.checkout_date);
		param.put("night_amount", params.night_amount);
		param.put("city", params.city);
		param.put("longitude", params.longitude);
		param.put("latitude", params.latitude);
		param.put("combo_id", params.combo_id);
		param.put("distance", params.distance);
		param.put("user_price", params.user_price);
		param.put("room_num", params.room_num);
		param.put("total_price", params.total_price);
		param.put("is_login", params.is_login);
		param.put("supplier_id", params.supplier_id);
		param.put("product_id", params.product_id);
		param.put("original_total_price", params.original_total_price);
		LogUtil.log("checkin_person===" + params.checkin_person);
		LogUtil.log("checkin_person_phone===" + params.checkin_person_phone);
		param.put("checkin_person", params.checkin_person);
		param.put("checkin_person_phone", params.checkin_person_phone);
		param.put("user_name", params.user_name);
		param.put("mobile", params.mobile);
		// captcha is read from the OrderData, so the caller must set it there before calling.
		param.put("captcha", params.captcha);
		param.put("invoice_header", params.invoice_header);
		param.put("invoice_owner", params.invoice_owner);
		param.put("invoice_mobile", params.invoice_mobile);
		param.put("invoice_code", params.invoice_code);
		param.put("address", params.address);
		param.put("postcode", params.postcode);
		param.put("isGrab", params.isGrab);
		post(API.setOrder, param, ACTION);
	}

	/**
	 * 忘记密码
	 * 
	 * @param mobile
	 * @param password
	 * @param smsCode
	 * @param ACTION
	 */
	public void getPassword(String mobile, String password, String smsCode,
			String ACTION) {
		// The new password is encoded with MD5Utils.encode, matching the form used by getRegister
		// and setLogin.
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("password", MD5Utils.encode(password));
		params.put("smscode", smsCode);
		post(API.getPassword, params, ACTION);

	}

	/**
	 * 設置用戶名
	 * 
	 * @param uid
	 * @param username
	 * @param ACTION
	 */
	public void getName(int uid, String username, String ACTION) {
		RequestParams params = new RequestParams();
		// Uses the camel-case keys userId and userName, unlike the snake-case user_id used by most
		// other calls.
		params.put("userId", uid);
		params.put("userName", username);
		post(API.getName, params, ACTION);
	}

	/**
	 * 上传头像
	 * 
	 * @param uid
	 * @param face
	 * @param ACTION
	 */
	public void uploadFace(int uid, String face, String ACTION) {
		// The image is sent as the String face under the key img, as an ordinary form field, not
		// as a file part.
		RequestParams params = new RequestParams();
		params.put("userId", uid);
		params.put("img", face);
		post(API.getFace, params, ACTION);
	}

	/**
	 * 优惠券列表
	 * 
	 * @param uid
	 * @param ACTION
	 */
	public void getFavour(int uid, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("user_id", uid);
		post(API.getFavourData, params, ACTION);
	}

	/**
	 * 用戶反馈
	 * 
	 * @param useid
	 * @param content
	 * @param ACTION
	 */
	public void setFeedback(int useid, String content, String ACTION) {
		RequestParams param = new RequestParams();
		param.put("user_id", useid);
		param.put("content", content);
		post(API.setFeedback, param, ACTION);
	}

	/**
	 * 支付宝支付
	 * 
	 * @param order_no
	 * @param amount
	 * @param ACTION
	 */
	public void setAliPaly(String order_no, String amount, String ACTION) {
		// amount is a String here, while setWeixinPlay takes an int amount; each goes into the
		// form as given.
		RequestParams params = new RequestParams();
		params.put("order_no", order_no);
		params.put("amount", amount);
		post(API.setAliPaly, params, ACTION);
	}

	/**
	 * 微信支付
	 * 
	 * @param order_no
	 * @param amount
	 * @param ACTION
	 */
	public void setWeixinPlay(String order_no, int amount, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("order_no", order_no);
		params.put("amount", amount);
		post(API.setWeiXinPaly, params, ACTION);
	}

	/**
	 * 微信登陆接口
	 * 
	 * @param code
	 * @param ACTION
	 */
	public void wxLogin(String code, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("code", code);
		post(API.wxLogin, params, ACTION);

	}

	/**
	 * 訂單詳情
	 * 
	 * @param order_no
	 * @param user_id
	 * @param type
	 * @param ACTION
	 */
	public void getOrderDetail(String order_no, String user_id, int type,
			String ACTION) {
		RequestParams params = new RequestParams();
		params.put("order_no", order_no);
		params.put("user_id", user_id);
		params.put("type", type);
		post(API.getOrderDetail, params, ACTION);
	}

	/**
	 * 移除訂單
	 * 
	 * @param hotelid
	 * @param order_id
	 * @param uid
	 * @param sure_type
	 * @param ACTION
	 */
	public void setCancelPay(String hotelid, int order_id, int uid,
			int sure_type, String ACTION) {
		// Sends isDel 0 together with is_sure. setDeleteOrder posts to the same API.setCancelPay
		// with isDel 1 and no is_sure, so isDel and the presence of is_sure are what tell the two
		// requests apart.
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotelid);
		params.put("order_id", order_id);
		params.put("user_id", uid);
		params.put("is_sure", sure_type);
		params.put("isDel", 0);
		post(API.setCancelPay, params, ACTION);
	}

	/**
	 * 刪除訂單
	 * 
	 * @param hotelid
	 * @param order_id
	 * @param uid
	 * @param ACTION
	 */
	public void setDeleteOrder(String hotelid, int order_id, int uid,
			String ACTION) {
		// Uses the same address as setCancelPay; isDel is fixed at 1 and is_sure is never sent.
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotelid);
		params.put("order_id", order_id);
		params.put("user_id", uid);
		params.put("isDel", 1);
		post(API.setCancelPay, params, ACTION);
	}

	/**
	 * 獲取星級錢
	 * 
	 * @param city
	 * @param latitude
	 * @param longitude
	 * @param date
	 * @param ACTION
	 */
	public void getStarPrice(String city, String latitude, String longitude,
			String date, String ACTION) {
		// latitude and longitude are Strings, sent as passed with no parsing.
		RequestParams params = new RequestParams();
		params.put("city", city);
		params.put("latitude", latitude);
		params.put("longitude", longitude);
		params.put("date", date);
		post(API.getStarPrice, params, ACTION);
	}

	/**
	 * 获取订单详情
	 * 
	 * @param user_id
	 * @param order_no
	 * @param ACTION
	 */
	public void getOrderOrderDetail(String user_id, String order_no,
			String ACTION) {
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("order_no", order_no);
		post(API.getOrderOrderDetail, params, ACTION);
	}

	/**
	 * 
	 * @param user_id
	 * @param order_no
	 * @param refund_msg
	 * @param ACTION
	 */
	public void commitRefund(String user_id, String order_no,
			String refund_msg, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("order_no", order_no);
		params.put("refund_msg", refund_msg);
		post(API.commitRefund, params, ACTION);
	}

	public void getRefund(String user_id, String order_no, String ACTION) {
		// Goes through get, so unlike commitRefund this request is not delayed by 500 ms.
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("order_no", order_no);
		get(API.getRefund, params, ACTION);

	}

	public void getCityData(String ACTION) {
		// Posts with no parameters, still after the 500 ms delay.
		RequestParams params = new RequestParams();
		post(API.getCityData, params, ACTION);
	}

	/**
	 * 门票详情
	 * 
	 * @param ticket_id
	 * @param travel_date
	 * @param supplier_id
	 * @param use_id
	 * @param ACTION
	 */
	public void getProductDoorTicketDetail(int ticket_id, String travel_date,
			int supplier_id, int use_id, String ACTION) {
		// Sent with get, so it starts without the 500 ms delay; getDoorFiledsDetail posts the same
		// first three keys instead.
		RequestParams params = new RequestParams();
		params.put("ticket_id", ticket_id);
		params.put("travel_date", travel_date);
		params.put("supplier_id", supplier_id);
		params.put("use_id", use_id);
		get(API.getProductDoorTicketDetail, params, ACTION);

	}

	public void getDoorFiledsDetail(int ticket_id, String travel_date,
			int supplier_id, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("ticket_id", ticket_id);
		params.put("travel_date", travel_date);
		params.put("supplier_id", supplier_id);
		post(API.getDoorFileds, params, ACTION);
	}

	/**
	 * 门票下单接口
	 * 
	 * @param ticket_order
	 * @param ACTION
	 */
	public void getDoorTicketOrder(String ticket_order, String ACTION) {
		// The whole ticket order is one String under ticket_order; the caller builds it, and
		// nothing here checks its format.
		RequestParams params = new RequestParams();
		params.put("ticket_order", ticket_order);
		post(API.getDoorTicketOrder, params, ACTION);
	}

	/**
	 * 根據酒店ID獲取酒店图片
	 * 
	 * @param hotelId
	 * @param ACTION
	 */
	public void getHotelImgsById(String hotelId, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotelId);
		post(API.getHotelImgsById, params, ACTION);
	}

	public void getHotelName(String city, String hotelName, String ACTION) {
		RequestParams params = new RequestParams();
		params.put("city", city);
		params.put("hotelName", hotelName);
		post(API.getHotelNames, params, ACTION);
	}

	public void getHotelDetail(String hotelId, String checkin_date,
			String checkout_date, int price, String longitude,
			String latitude, String ACTION, int isGrab) {
		// isGrab is the last parameter, after ACTION, while every other call here takes ACTION
		// last.
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotelId);
		params.put("checkin_date", checkin_date);
		params.put("checkout_date", checkout_date);
		params.put("price", price);
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		params.put("isGrab", isGrab);
		post(API.getHotelDetail, params, ACTION);
	}

	public void getNearbyHotel(String hotelId, String checkin_date,
			String checkout_date, int price, String longitude,
			String latitude, String ACTION) {
		// Sends the same keys as getHotelDetail except isGrab, to API.getNearbyHotel.
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotelId);
		params.put("checkin_date", checkin_date);
		params.put("checkout_date", checkout_date);
		params.put("price", price);
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		post(API.getNearbyHotel, params, ACTION);
	}

	public void getHotelComment(String hotelId, String keyword, int page,
			String ACTION) {
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotelId);
		// keyword is added only when TextUtils.isEmpty is false, so a null or "" keyword leaves
		// the key out, while "spa" would be sent.
		if (!TextUtils.isEmpty(keyword))
			params.put("keyword", keyword);
		params.put("page", page);
		post(API.getHotelComment, params, ACTION);
	}

	// 获取最新版本
	public void GetUpateVerison(String ACTION) {
		// Sends empty params through get, so the version check starts at once.
		RequestParams param = new RequestParams();
		get(API.getUpdeteVersion, param, ACTION);
	}

	// 酒店点评
	public void getSetComment(String hotel_id, String score, String uid,
			String content, String imgs, String time, String ACTION) {
		// score, uid and time are Strings passed straight through, and imgs is a single String
		// value.
		RequestParams params = new RequestParams();
		params.put("hotel_id", hotel_id);
		params.put("uid", uid);
		params.put("content", content);
		params.put("imgs", imgs);
		params.put("time", time);
		params.put("score", score);

		post(API.getSetcomment, params, ACTION);
	}

	public void getHotCity(String ACTION) {
		// Sends no parameters; the request is posted after the 500 ms delay.
		RequestParams param = new RequestParams();
		post(API.getHotCity, param, ACTION);
	}

	/**
	 * 补录发票信息从接口
	 */
	public void reAddInvoice(String order_no, String invoice_header,
			String invoice_code, String invoice_owner, String invoice_mobile,
			String address, String postcode, String ACTION) {
		// Sends only the order number and the invoice fields; no user id key is included.
		RequestParams param = new RequestParams();
		param.put("order_no", order_no);
		param.put("invoice_header", invoice_header);
		param.put("invoice_code", invoice_code);
		param.put("invoice_owner", invoice_owner);
		param.put("invoice_mobile", invoice_mobile);
		param.put("address", address);
		param.put("postcode", postcode);
		post(API.addInvoice, param, ACTION);
	}
}
