/*
 * Response holder with a status code, a message and a list of places. Each place has name, city,
 * district, business area and ids, plus a latitude and longitude stored as doubles.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class AddressResult {
    public String message;
    public List<ResultEntity> result;
    public int status;

    public static class ResultEntity {
        public String business;
        public String city;
        public String cityid;
        public String district;
        public LocationEntity location;
        public String name;
        public String uid;

        public static class LocationEntity {
          public   double lat;
           public   double lng;
        }
    }
}
