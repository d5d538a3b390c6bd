/*
 * Read-only pair of boxed codes that stays null until filled, so status has to be null-checked
 * before it is unboxed.
 */
package com.pridavo.xxlive.bean.newOrder;

/**
 * 订单可用支付方式
 */
public class PmOpenPayWay {
    private Integer payWayCode;
    private Integer status;  // 1 开放

    public Integer getPayWayCode() {
        return payWayCode;
    }

    public Integer getStatus() {
        return status;
    }
}
