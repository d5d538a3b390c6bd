/*
 * Response holder for a user's coupons: a count string and a list of entries, each with a name,
 * coupon id, status, use and get ways, expiry time and price, all as strings.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class MyFavourData {

    public DataEntity data;
    public int code;
    public String msg;
    public int status;

    public static class DataEntity {

        public List<FavourDataEntity> data;
       public String count;

        public static class FavourDataEntity {
           public String name;
           public String coupon_id;
            public String status;
            public String use_way;
            public String get_way;
            public String expire_time;
            public String coupon_price;

        }
    }
}
