/*
 * Serializable response holder for one hotel: names, scores, coordinates, contact details, texts,
 * comment and date counts, distance, an array of image urls, a facility record and a list of room
 * types.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;
import java.util.List;

public class HotelDetailMsg implements Serializable {

    public HoteDetailEntity data;
    public String code;
    public String msg;
    public int status;

    /**
     * Non-static inner class, so each instance holds a hidden reference to its HotelDetailMsg, and
     * serializing it also serializes that outer object.
     */
    public class HoteDetailEntity implements Serializable {

        public String id;
        public String chn_name;
        public String star_level;
        public String total_score;
        public String appearance;
        public supportingEntity supporting;
        public String latitude;
        public String longitude;
        public String telephone;
        public String address;
        public String remark;
        public String hotel_intro;
        public String base_info;
        public String live_tips;
        public int commentNum;
        public int countDate;
        public String distance;
        public String[] imgs;
        public List<RoomTypeEntity> roomType;
    }

    public class supportingEntity  implements Serializable {

        public int has_wifi;
        public int has_air;
        public int has_breakfast;
        public int has_toilet;
        public int has_balcony;
        public int has_window;
        public int has_bath;
        public int has_icebox;
        public int has_net;
    }

    /**
     * Room prices, dates, surplus count and status all arrive as strings, while product_id and
     * supplier_id are ints.
     */
    public class RoomTypeEntity implements Serializable{

        public String roomtype_api_id;
        public int product_id;
        public int supplier_id;
        public String room_title;
        public String has_park;
        public String has_balcony;
        public String market_price;
        public String supper_price;
        public String end_time;
        public String start_time;
        public String today_normal_price;
        public String normal_price;
        public String room_surplus_num;
        public String hotel_id;
        public String status;
        public String roomtype_id;
        public String img;
    }
}
