/*
 * Response holder with status fields and a list of cities, each given as a code and a name.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class CityList {

    public int code;
    public String msg;
    public int status;

    public List<DataEntity> data;

    public static class DataEntity {
        public String city_code;
        public String city_name;
    }
}
