package com.pridavo.xxlive.base;

/**
 * 微信订单
 */
public class WxOrder {

    public String appid = "";   //应用Id
    public String prepayid = "";  //预支付Id
    public String noncestr = "";  //随机串
    public String timestamp = ""; //时间戳
    public String partnerid = ""; //商户号
    public String sign = "";        //签名
    /**
     * The name avoids package, which is a reserved word in Java.
     */
    public String package_value="";

}
