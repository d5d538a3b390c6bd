/*
 * Holds the request URLs as static constants, each built when the class is initialized by
 * appending a fixed path to HOST. The system property is read only at that moment, so setting it
 * later leaves these values unchanged.
 */
package com.pridavo.xxlive.comon;

/**
 * HttpGetController 的接口地址。服务器地址取系统属性 xxlive.api.base，默认与 ServiceApi.urlhostip 同一主机。
 * 各地址也用作广播 action 的后缀，所以互不相同。
 */
public class API {
    /**
     * HOST must end with "/", because every path is appended without a leading slash. It has to
     * stay declared above the other constants: they refer to it by simple name in their
     * initializers, and a forward reference there does not compile.
     */
    public static final String HOST = System.getProperty("xxlive.api.base", "https://api.example/");

    // 用户
    public static final String getRegister = HOST + "user/register";
    /**
     * These values are passed to HttpGetBase as the uri, and the resulting broadcast action is the
     * caller's ACTION followed by the full URL, so a receiver has to register that exact
     * concatenation.
     */
    public static final String getSmsCode = HOST + "user/sendSms";
    public static final String setLogin = HOST + "user/login";
    public static final String boundMobile = HOST + "user/boundMobile";
    public static final String wxLogin = HOST + "user/wxLogin";
    public static final String getPassword = HOST + "user/findPassword";
    public static final String getName = HOST + "user/setName";
    public static final String getFace = HOST + "user/uploadFace";
    public static final String setFeedback = HOST + "user/feedback";
    public static final String getContactList = HOST + "user/contactList";

    // 酒店
    public static final String getSearchData = HOST + "hotel/search";
    public static final String getSearchDialog = HOST + "hotel/searchDialog";
    public static final String getStoreListData = HOST + "hotel/storeList";
    public static final String getRoomDetail = HOST + "hotel/roomDetail";
    public static final String getProductDetail = HOST + "hotel/productDetail";
    public static final String getStarPrice = HOST + "hotel/starPrice";
    public static final String getHotelImgsById = HOST + "hotel/images";
    public static final String getHotelNames = HOST + "hotel/names";
    public static final String getHotelDetail = HOST + "hotel/detail";
    public static final String getNearbyHotel = HOST + "hotel/nearby";
    public static final String getHotelComment = HOST + "hotel/comments";
    public static final String getSetcomment = HOST + "hotel/comment";
    public static final String getCityData = HOST + "city/list";
    public static final String getHotCity = HOST + "city/hot";

    // 门票
    public static final String getProductDoorTicketDetail = HOST + "ticket/detail";
    public static final String getDoorFileds = HOST + "ticket/fields";
    public static final String getDoorTicketOrder = HOST + "ticket/order";

    // 订单与支付
    public static final String setOrder = HOST + "order/create";
    public static final String getCheckLog = HOST + "order/checkLog";
    public static final String getOrderDetail = HOST + "order/detail";
    public static final String getOrderOrderDetail = HOST + "order/orderDetail";
    public static final String setCancelPay = HOST + "order/cancel";
    public static final String commitRefund = HOST + "order/refund";
    public static final String getRefund = HOST + "order/refundInfo";
    public static final String addInvoice = HOST + "order/addInvoice";
    public static final String setAliPaly = HOST + "pay/alipay";
    /**
     * The payment constants keep the spellings setAliPaly and setWeiXinPaly, and callers must use
     * them exactly as written.
     */
    public static final String setWeiXinPaly = HOST + "pay/wxpay";

    // 优惠券
    public static final String validateACode = HOST + "coupon/validateCode";
    public static final String setMyFavour = HOST + "coupon/addFavour";
    public static final String getMyFavourList = HOST + "coupon/favourList";
    public static final String getFavourData = HOST + "coupon/list";

    // 版本
    public static final String getUpdeteVersion = HOST + "app/version";
}
