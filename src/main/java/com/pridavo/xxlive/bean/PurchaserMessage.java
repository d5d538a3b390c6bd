package com.pridavo.xxlive.bean;

/**
 * des    :购买人信息
 */

public class PurchaserMessage {
    //证件号
    public  String idCode;
    //手机号
    public  String peopelPhone;
    //手机号以及区号
    public  String peopelPhoneCode;
    //联系人姓名
    public  String peopelName;

    //是否勾选登录人作为入住人
    public boolean isLogin;

    /**
     * No constructor, so strings start null, isLogin false and peopelType 0.
     */
    public int peopelType;
}
