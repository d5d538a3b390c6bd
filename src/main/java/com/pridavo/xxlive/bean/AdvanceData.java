/*
 * Response holder for a booking preview: status, code and message wrap one record with check-in
 * and check-out dates, room, bed and hotel names, prices, discounts, night and breakfast counts,
 * tips, and lists of combos and coupons. Each combo carries a title, an int price, an id, content
 * and a selection flag.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class AdvanceData {

    public DataEntity data;
    public String code;
    public String msg;
    public int status;

    public static class DataEntity {

        public String checkin_date;
        public String checkout_date;
        public String room_title;
        public String hotel_name;
        public int total_price;
        public float discount;
        public int night_amount;
        public int breakfast_amount;
        public String bed_title;
        public String act_coupon_code;
        public String hotel_id;
        public float act_discount_price;
        public String sale_price_id;
        public String live_tips;
        public String original_total_price;

        public List<ComboEntity> combo;
        public List coupon;

        public static class ComboEntity {
            public String combo_title;
            public int combo_price;
            public String combo_id;
            public String combo_content;
            public boolean isSelect;
        }

    }
}
