/*
 * String codes "0" to "9" for payment and refund states. They are strings, so callers compare them
 * with equals.
 */
package com.pridavo.xxlive.aui.checklog;

public class PayStatues {
    public static final String NOT_PAY = "0";//未支付
    public static final String HAS_PAY = "1";//支付成功
    public static final String PAY_FIAL = "2";//支付失败
    public static final String PAY_CANCEL = "3";//取消支付
    public static final String PAY_OUT_TIME = "4";//支付超时
    public static final String PAY_REFUND_CONFIRM = "5";//确认退款
    public static final String PAY_NOT_REFUND = "6";//未退款
    public static final String BUSINESS_CONFIRM_REFUND = "7";//商家确认退款
    public static final String BUSINESS_CONFIRMING = "8";//商家确认订单
    public static final String BUSINESS_REFUND = "9";//商家退款

}
