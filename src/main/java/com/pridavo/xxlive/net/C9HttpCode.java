/*
 * Catalogue of the server interfaces. Each constant holds three things: the method code sent in
 * the request head, the Gson type used to parse the response, and the ordered parameter names.
 * C9HttpUtil.hrun pairs the caller's string values with these names by position to build the
 * request map. ServiceApi sends the code as head "code". C9HttpUtil.jsonToBean parses the response
 * with the stored type. A constant with no names sends an empty content object. A list type makes
 * jsonToBean read the response's "item" field first.
 */
package com.pridavo.xxlive.net;

import com.google.gson.reflect.TypeToken;
import com.pridavo.xxlive.bean.ActUserList;
import com.pridavo.xxlive.bean.Alitoken;
import com.pridavo.xxlive.bean.Banner;
import com.pridavo.xxlive.bean.Clinetversion;
import com.pridavo.xxlive.bean.CommissionOrder;
import com.pridavo.xxlive.bean.IsShow;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.LuckDraw;
import com.pridavo.xxlive.bean.NewHotel.HotelComments;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.hotel.HotelImg;
import com.pridavo.xxlive.bean.hotel.PicTitle;
import com.pridavo.xxlive.bean.housing.EbChannel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.newCKInformation.ArticleInfo;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newCity.CityCn;
import com.pridavo.xxlive.bean.newOrder.HistoryCheckin;
import com.pridavo.xxlive.bean.newOrder.PmOpenPayWay;
import com.pridavo.xxlive.bean.newUser.NewUser;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 接口定义：接口编码、返回数据类型、参数名
 */

public enum C9HttpCode {

    /**
     * No parameter names, so any values passed to hrun are dropped and the content object is
     * empty. The reply is parsed as a single Clinetversion object.
     */
    VERSION("Version", new TypeToken<Clinetversion>() {
    }.getType()),//版本号

    /**
     * A null type makes jsonToBean skip Gson and return the raw response string to the listener.
     */
    DELUSER("DelUser", null),//删除用户信息

    /**
     * Eight names, so the caller's values must follow exactly this order. Because the type is an
     * ArrayList, the response's "item" field is unwrapped before parsing into a list of Hotel.
     */
    GRAPORDER("GrapOrder",
            new TypeToken<ArrayList<Hotel>>() {
            }.getType(),
            "starLevel", "longitude", "latitude", "grabPrice", "startDate", "endDate", "bedType", "newPort"),//抢单

    /**
     * A single name, so the first value passed is sent as "mobile" and any further values are
     * ignored.
     */
    SENDORDERCODE("SendOrderCode",
            new TypeToken<JsonBean>() {
            }.getType(),
            "mobile"),//发送订单验证码


    /**
     * Holds 26 names, and pairing is by position. To send "mobile", which is 24th, a caller must
     * pass 23 values before it; empty strings still fill a slot. If the caller passes fewer
     * values, the trailing names are left out of the request rather than sent empty.
     */
    CREATEORDERGRAP("CreateOrderGrap",
            new TypeToken<Order>() {}.getType(),
            "starLevel", "longitude", "latitude", "grabPrice", "startDate", "endDate", "bedType", "checkinTime", "checkoutTime", "nightAmount", "userCity", "userProvince", "userDistrict", "userLongitude", "userLatitude", "distance", "price", "roomNum", "checkinPerson", "checkinPersonPhone", "userName", "captcha", "isLogin", "mobile", "source", "manyPeople"),


    //执行酒店抢单
    OPTIONHOTELGRAPORDER("OptionHotelGrapOrder",
            new TypeToken<Order>() {
            }.getType(),
            "roomId", "orderNo", "invoice", "invoiceType", "invoiceHeader", "invoiceCode", "invoiceOwner", "invoiceMobile", "address", "invoiceHotelNameInOutTime", "postcode"),



    //  订单详情
    ORDERDETAIL("orderDetail",
            new TypeToken<Order>() {
            }.getType(),
            "orderId"),

    //  登录
    LOGIN("Login",
            new TypeToken<NewUser>() {
            }.getType(),
            "mobile", "channelId", "password", "type", "smscode"),

    //  发送短信验证码
    SENDSMS("SendSMS",
            new TypeToken<JsonBean>() {
            }.getType(),
            "type", "mobile"),

    //  修改头像
    MODIFYFACE("ModifyFace",
            new TypeToken<NewUser>() {
            }.getType()),

    // 更新用户信息
    MODIFYNAME("ModifyName",
            new TypeToken<NewUser>() {
            }.getType(),
            "userName", "gender", "birth", "occupation", "mail", "zfbAccount"),

    //  分页查询用户订单列表
    GETORDERLIST("GetOrderList",
            new TypeToken<ArrayList<Order>>() {
            }.getType(),
            "stateRow", "endRow", "payStatus"),

    //  删除订单
    DELORDER("DelOrder",
            new TypeToken<JsonBean>() {
            }.getType(),
            "orderId"),

    // 玩法介绍
    GETPLAYINFO("GetPlayInfo",
            new TypeToken<JsonBean>() {
            }.getType()),


    // 支付宝授权登录
    ZFBLOGIN("ZfbLogin",
            new TypeToken<NewUser>() {
            }.getType(),
            "authCode", "zfbUserId", "channelId"),

    // 取消订单
    CANCELORDER("CancelOrder",
            new TypeToken<JsonBean>() {}.getType(),
            "orderId"),


    // 订单退款申请
    ORDERREFUND("OrderRefund",
            new TypeToken<Order>() {}.getType(),
            "orderId", "refundMsg"),


    // 注册
    REGISTER("Register",
            new TypeToken<NewUser>() {}.getType(),
            "mobile", "channelId", "password", "userName", "smscode"),

    // 找回密码
    FINDPWD("Findpwd",
            new TypeToken<NewUser>() {}.getType(),
            "mobile", "password", "smscode"),

    // 城市列表
    CITYLIST("CityList",
            new TypeToken<ArrayList<CityCn>>() {}.getType()),

    // 热门城市
    HOTCOTY("HotCity",
            new TypeToken<ArrayList<CityCn>>() {}.getType()),

    // 关键字搜索(热门区域，商圈)
    SEARCHKEYHOTEL("SearchKeyHotel",
            new TypeToken<ArrayList<Hotel>>() {
            }.getType(),
            "longitude", "latitude", "key", "cityName"),

    /**
     * Thirteen names, including the paging pair "stateRow"/"endRow". SEARCHHOTELCOUNT uses the
     * same names without that pair, so values shared between the two calls sit at different
     * positions.
     */
    SEARCH("Search",
            new TypeToken<ArrayList<Hotel>>() {
            }.getType(),
            "longitude", "latitude", "starLevel", "price", "startDate", "endDate", "stateRow", "endRow", "distanceTop", "orderType", "priceLowest", "cityName", "key"),

    //  酒店详情
    GETHOTELDETAIL("GetHotelDetail",
            new TypeToken<Hotel>() {
            }.getType(),
            "id"),

    //   酒店图片各类型合计
    GETHOTELALLIMGTITLE("GetHotelAllImgTitle",
            new TypeToken<PicTitle>() {
            }.getType(),
            "hotelId"),

    //   酒店图片列表(通过类型获取)
    GETHOTELALLIMG("GetHotelAllImg",
            new TypeToken<ArrayList<HotelImg>>() {
            }.getType(),
            "hotelId", "type"),


    //  酒店房源列表
    GETHOTELROOMLIST("GetHotelRoomList",
            new TypeToken<ArrayList<Roomtype>>() {
            }.getType(),
            "hotelId", "price", "startDate", "endDate"),


    // 酒店评论列表(可按评论关键字检索)
    GETHOTELCOMMENT("GetHotelComment",
            new TypeToken<ArrayList<HotelComments>>() {}.getType(),
            "stateRow", "endRow", "keyword", "hotelId"),


    // 酒店评分
    GSETHOTELCOMMENT("SetComment",
            new TypeToken<HotelComments>() {}.getType(),
            "hotelId", "score"),


    //  房型详情
    ROOMDETAIL("RoomDetail",
            new TypeToken<Roomtype>() {
            }.getType(),
            "id", "salePriceId"),


    //  历史入住人记录
    GETHISTORYCHECKIN("GetHistoryCheckin",
            new TypeToken<ArrayList<HistoryCheckin>>() {}.getType()),

    // 提交订单
    ORDERINDEX("OrderIndex",
            new TypeToken<Order>() {
            }.getType(),
            "checkinTime", "checkoutTime", "nightAmount", "userCity", "userProvince", "userDistrict", "userLongitude", "userLatitude", "distance", "price", "roomNum", "checkinPerson", "checkinPersonPhone", "userName", "captcha", "isLogin", "mobile", "source", "salePriceId", "invoice", "invoiceType", "invoiceHeader", "invoiceCode", "invoiceOwner", "invoiceMobile", "address", "postcode", "invoiceHotelNameInOutTime"
                    , "manyPeople", "manyPeopleName",
                    "invoiceEmail", "activityTypeUserId"),

    // 查询订单可用支付类型
    PAYTYPE("PayType",
            new TypeToken<ArrayList<PmOpenPayWay>>() {
            }.getType(),
            "orderId"),

    //   房源图片列表
    GETROOMIMG("GetRoomImg",
            new TypeToken<ArrayList<HotelImg>>() {
            }.getType(),
            "id"),

    // 商务支付(下单)
    SERVICEPAY("ServicePay",
            new TypeToken<JsonBean>() {}.getType(),
            "pono", "popaytype", "ip"),

    // 查询抢单酒店
    SEARCHGRAPORDER("SearchGrapOrder",
            new TypeToken<ArrayList<Hotel>>() {}.getType(),
            "orderGrapId"),

    // 执行-酒店支付 或 线上支付
    OPTIONHTELGRAPORDER("OptionHotelGrapOrder",
            new TypeToken<Order>() {
            }.getType(),
            "salePriceId", "orderNo", "invoice", "invoiceType", "invoiceHeader", "invoiceCode", "invoiceOwner", "invoiceMobile", "address", "postcode"),

    // 修改（补充）发票信息
    READDINVOICE("ReAddInvoice",
            new TypeToken<Order>() {}.getType(),
            "orderId", "invoice", "invoiceType", "invoiceHeader", "invoiceCode", "invoiceOwner", "invoiceMobile", "address", "postcode", "invoiceHotelNameInOutTime", "invoiceEmail"),

    // 添加评论
    SETCOMMENT("SetComment",
            new TypeToken<HotelComments>() {
            }.getType(),
            "hotelId", "score", "content"),

    // 创建反馈
    SETFEEDBACK("SetFeedback",
            new TypeToken<JsonBean>() {
            }.getType(),
            "content"),

    // 手动抢单
    MANUALGRAPORDER("ManualGrapOrder",
            new TypeToken<Order>() {}.getType(),
            "orderId", "grabType"),

    // 获取文章信息
    GETARTICINFO("GetArticInfo",
            new TypeToken<ArrayList<ArticleInfo>>() {}.getType(),
            "type"),

    /**
     * Two names in order "openid", "channelId". The reply is parsed into a NewUser like the other
     * login constants.
     */
    WXLOGIN("WxLogin",
            new TypeToken<NewUser>() {}.getType(),
            "openid", "channelId"),

    //  设置用户经纬度
    SETUSERLOCATION("SetUserLocation",
            new TypeToken<NewUser>() {}.getType(),
            "latitude", "longitude", "province", "city", "district", "channelId"),

    //  设置渠道是否为酒店
    SETCHANNELISHOTEL("SetChannelIsHotel",
            new TypeToken<EbChannel>() {}.getType(),
            "latitude", "longitude", "province", "city", "district", "channelId", "isHotel"),


    // 设置用户是否为酒店
    SETUSERISHOTLE("SetUserIsHotel",
            new TypeToken<NewUser>() {}.getType(),
            "isHotel"),



    // 绑定手机号
    BINDMOBILE("BindMobile",
            new TypeToken<NewUser>() {
            }.getType(),
            "mobile", "channelId", "smscode", "openid", "face", "userName", "authCode", "zfbUserId", "type"),

    // 取消到店支付
    CANELTOSHOPPAY("CanelToShopPay",
            new TypeToken<Order>() {}.getType(),
            "orderId"),

    //   酒店数量搜索
    SEARCHHOTELCOUNT("SearchHotelCount",
            new TypeToken<ArrayList<Hotel>>() {}.getType(),
            "longitude", "latitude", "starLevel", "price", "startDate", "endDate", "distanceTop", "orderType", "priceLowest", "cityName", "key"),


    // 分页查询用户佣金订单列表
    COMMISSIONORDERLIST("CommissionOrderList",
            new TypeToken<CommissionOrder>() {}.getType()),

    // 申请提现
    APPWITHDRAW("APPWithDraw",
            new TypeToken<Object>() {}.getType(),
            "applyMoney", "zfbAccount", "way"),

    /**
     * Paged list call with four ordered names. The result is a list of Hotel, read from the
     * response's "item" field.
     */
    GETZT("GetZT",
            new TypeToken<ArrayList<Hotel>>() {}.getType(),
            "longitude", "latitude", "stateRow", "endRow"),

    // 是否开启抽奖
    ISOPENLUCKDRAW("IsOpenLuckDraw",
            new TypeToken<Object>() {}.getType()),

    // 抽奖
    LUCKDRAW("LuckDraw",
            new TypeToken<LuckDraw>() {}.getType(),
            "userId"),

    //  获取广告图
    BANNER("Banner",
            new TypeToken<Banner>() {}.getType()),

    //  根据房型获取预约、预约房的用户
    ACTUSERLIST("ActUserList",
            new TypeToken<ArrayList<ActUserList>>() {}.getType(),
            "userId", "roomTypeId"),

    //  获取认证 token
    DESCRIBEVERIFYTOKEN("describeVerifyToken",
            new TypeToken<Alitoken>() {}.getType(),
            "bizId"),

    //  是否展示
    ISSHOW("isShow",
            new TypeToken<IsShow>() {}.getType(),
            "content"),


    /**
     * Terminates the constant list; the fields and constructor below are shared by every constant.
     */
    ;

    // 成员变量
    private String code;
    /**
     * Built from an anonymous TypeToken subclass, so generic arguments such as ArrayList<Hotel>
     * are kept. jsonToBean relies on this: it checks this value's string form for
     * "java.util.ArrayList". A null here means the response is left as a raw string.
     */
    private Type type;
    /**
     * Order defines the positional mapping in C9HttpUtil.hrun. A constant declared without names
     * gets an empty array from the varargs, not null, so the loop there runs zero times.
     */
    private String[] sparams;

    // 构造方法
    private C9HttpCode(String code, Type type, String... sparams) {
        // Code strings need not be unique. OPTIONHOTELGRAPORDER and OPTIONHTELGRAPORDER both carry
        // "OptionHotelGrapOrder", and GSETHOTELCOMMENT and SETCOMMENT both carry "SetComment". In
        // each pair the constants differ only in their parameter names.
        this.code = code;
        // Stored as given; null is allowed and is handled by jsonToBean.
        this.type = type;
        // Kept by reference; the array is not copied.
        this.sparams = sparams;
    }

    /**
     * Sent unchanged as the "code" entry of the request head by ServiceApi.runapi.
     */
    public String getCode() {
        return code;
    }

    /**
     * Each constant is a single shared instance, so a change here affects every later request that
     * uses this constant, across the whole process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Read in onPostExecute to choose how the response string is converted.
     */
    public Type getType() {
        return type;
    }

    /**
     * Changing this changes parsing for every later caller of the constant, because the constant
     * is shared.
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Returns the internal array itself; writes to its elements change the name mapping for all
     * callers.
     */
    public String[] getSparams() {
        return sparams;
    }

    /**
     * Replaces the name order used by hrun for every later request with this constant.
     */
    public void setSparams(String[] sparams) {
        this.sparams = sparams;
    }

}
