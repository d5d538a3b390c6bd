/*
 * Response envelope with status, code and message, plus a nested object carrying an order number
 * and user account strings.
 */
package com.pridavo.xxlive.bean;

/**
 * des    : 支付返回的房间订单信息
 */

public class OrderInfo {

    public int status;
    public String code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public String order_no;
        public String username;
        public String password;
        public String user_id;
    }
}
