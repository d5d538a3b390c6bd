/*
 * Commission summary: three totals kept as strings, plus a list of orders, each with a check-in
 * time and a total price.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

/**
 * 佣金：合计与订单列表
 */
public class CommissionOrder {
    private String totalSum;  // 可提现佣金
    private String applySum;  // 累计佣金
    private String totalUser;  // 我的客户数
    private List<ListBean> list;

    public String getTotalSum() {
        return totalSum;
    }

    public String getApplySum() {
        return applySum;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A static nested class, so a ListBean can be created without an outer CommissionOrder
     * instance.
     */
    public static class ListBean {
        private Long checkinTime;  // 毫秒
        private Double totalPrice;

        public Long getCheckinTime() {
            return checkinTime;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }
    }
}
