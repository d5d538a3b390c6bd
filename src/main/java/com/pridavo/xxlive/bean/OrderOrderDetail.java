/*
 * Response envelope whose nested data holds one order's detail as public strings: contact and
 * address fields, coordinates, order number, prices, times, room and guest fields.
 */
package com.pridavo.xxlive.bean;

/**
 * des    :旅行计划订单详情
 */

public class OrderOrderDetail {

    public int status;
    public int code;
    public String msg;
    public DataEntity data;

    /**
     * Every field, including prices, coordinates and times, is a String, so callers must parse
     * them before any arithmetic or comparison.
     */
    public static class DataEntity {

        public String user_name;
        public String chn_name;
        public String telephone;
        public String address;
        public String longitude;
        public String latitude;
        public String order_no;
        public String total_price;
        public String add_time;
        public String checkin_time;
        public String checkout_time;
        public String coupon_price;
        public String room_title;
        public String mobile;
        public String room_num;
        public String live_tips;
        public String checkin_person;
        public String checkin_person_phone;
    }
}
