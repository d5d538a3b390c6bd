/*
 * Response holder for a page of hotels: status, code and message wrap a record with a count string
 * and a hotel list. Each hotel has ids, coordinates, distance, prices, star level, score,
 * availability, an image group and a list of room types, each with its own prices, ticket and
 * product ids and availability. Coordinates, distances and prices are strings.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable while DataEntity is, so only the data record can be passed
 * in an Intent or Bundle as Serializable.
 */
public class DetailList {
    public String code;
    public DataEntity data;
    public String msg;
    public int status;

    public static class DataEntity implements Serializable {
        public String count;
        public List<DataListEntity> data;

        /**
         * Getter and setter for the same public data list, with no copying.
         */
        public List<DataListEntity> getData() {
            return data;
        }

        public void setData(List<DataListEntity> data) {
            this.data = data;
        }

        public static class DataListEntity implements Serializable {

            public String brand_id;
            public String latitude;
            public String chn_name;
            public String distance;
            public String longitude;
            public String min_today;
            public String hotel_id;
            public String recommend;
            public int img_count;
            public String address;
            public String star_level;
            public String appearance;
            public int room_available;
            public String telephone;
            public String supper_price;
            public String normal_price;
            public String order_distance;
            public String supplier_id;
            public int type;
            public String total_score;
            /**
             * isShowItem starts false on each new instance.
             */
            public boolean isShowItem;

            public ImgUrlListEntity img_url_list;
            public List<RoomtypeListEntity> roomtype_list;

            public static class ImgUrlListEntity implements Serializable {
                public List<String> img_type_list;
                public List<List<String>> all_img_type;

            }

            public static class RoomtypeListEntity implements Serializable {
                public String room_title;
                public String supper_price;
                public int is_combo;
                public int ticket_id;
                public int product_id;
                public String ticket_tips;
                public int room_available;
                public int type;
                public String market_price;
                public String roomtype_id;
                public int sign;
                public int supplier_id;
            }
        }
    }
}
