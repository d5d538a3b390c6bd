/*
 * Response holder for ticket data: status, code and message wrap a record with a list of show
 * screenings, one ticket info record and an untyped user info list. Ticket info fields are
 * strings, except vivi_price as an int and coupon_rate as a float, so flags such as is_screening
 * and the sale limits need parsing before use.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

/**
 * Description ：门票信息类
 */
public class DoorTicket {

    public String code;
    public String msg;
    public int status;

    public DoorTicket.DataEntity data;

    public static class DataEntity {

        public List<ScreeningListEntity> screeningList;
        public DoorTicket.DataEntity.TicketInfoEntity ticketInfo;
        /**
         * Wildcard element type, so entries can only be read as Object, with no typed fields.
         */
        public List<?> userInfo;

        public static class ScreeningListEntity {
            /**
             * These keys start with capitals, unlike the snake_case ticket fields, so a name-based
             * JSON mapping must match them exactly.
             */
            public String ShowId;
            public String ShowName;
            public String ShowBeginTime;
            public String ShowEndTime;
            public String LeftAmount;
        }

        public static class TicketInfoEntity {
            public String supplier_id;
            public String scenery_id;
            public String scenery_name;
            public String ticket_id;
            public String name;
            public String amount;
            public String amount_advice;
            public String amount_advice_cn;
            public String ticket_type;
            public String ticket_type_name;
            public String consumers;
            public String consumers_name;
            public String travel_date;
            public String contained_items;
            public String ticket_tips;
            public String get_ticket_mode;
            public String is_screening;
            public String is_need_id_card;
            public String is_passport;
            public String is_need_mail;
            public String is_real_name;
            public String min_sale_qty;
            public String max_sale_qty;
            public String reservecheck_way;
            public String reserve_before_time;
            public String reserve_before_days;
            public String reserve_days_limit;
            public String reserve_total_tickets;
            public int vivi_price;
            public float coupon_rate;
        }
    }
}
