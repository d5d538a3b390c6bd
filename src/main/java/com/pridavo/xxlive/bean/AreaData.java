/*
 * Response holder with a status, a message and a list of places. The fields match AddressResult
 * with an extra hotel_id, but the nested classes here are non-static, so each needs an enclosing
 * instance to be created.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class AreaData {

    public String message;

    public int status;
    public List<ResultEntity> result;

    public class ResultEntity {
        public String name;
        public LocationEntity location;
        public String uid;
        public String city;
        public String cityid;
        public String business;
        public String district;
        public String hotel_id;

        public class LocationEntity {
            public double lat;
            public double lng;
        }
    }
}
