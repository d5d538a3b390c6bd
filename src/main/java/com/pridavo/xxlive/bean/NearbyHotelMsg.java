/*
 * Serializable response holder with a list of nearby hotels. Each gives names, star level, score,
 * coordinates, phone, address, today's and normal prices, availability, hotel id, type, distance,
 * sale date count, image count, brand id and supper price.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;
import java.util.List;

public class NearbyHotelMsg implements Serializable {

    public List<NearByHoteDetailEntity> data;
    public String code;
    public String msg;
    public int status;

    public class NearByHoteDetailEntity implements Serializable {

        public String chn_name;
        public String star_level;
        public String total_score;
        public String appearance;
        public String latitude;
        public String longitude;
        public String telephone;
        public String address;
        public String today_normal_price;
        public String normal_price;
        public int room_available;
        public String hotel_id;
        public String type;
        public String distance;
        public String sale_date_count;
        public int img_count;
        public String brand_id;
        public String supper_price;
    }
}
