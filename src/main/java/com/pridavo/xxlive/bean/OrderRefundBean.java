package com.pridavo.xxlive.bean;

/**
 * des    :  酒店 旅游 退款规则和申请状态
 */

public class OrderRefundBean {

    public int status;
    public int code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        /**
         * refund_mg : 退款规则
         * pay_status : 0 未审核，审核中  1 退款成功  2 拒绝退款
         */

        public String refund_mg;
        /**
         * pay_status is a String, so compare it with "0", "1" or "2", not with ints.
         */
        public String pay_status;
    }
}
