/*
 * Response holder for an order list: status, code and message wrap a record whose order list
 * gives, for each order, its type, hotel and room ids, address, name, status, prices, times,
 * coordinates, image url, payment status, phone, order number, room count and source. Every order
 * field is a String, including prices and coordinates, so callers have to parse numbers
 * themselves.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class CheckLogData {

    public DataEntity data;
    public String code;
    public String msg;
    public int status;

    public static class DataEntity {

        public List<OrderEntity> order;

        public static class OrderEntity {
            public String type;
            public String hotel_id;
            public String id;
            public String address;
            public String chn_name;
            public String status;
            public String total_price;
            public String checkin_time;
            public String checkout_time;
            public String coupon_price;
            public String latitude;
            public String longitude;
            public String room_title;
            public String roomtype_id;
            public String img_url;
            public String pay_status;
            public String telephone;
            public String order_no;
            public String room_num;
            public String source;

        }
    }
}
