/*
 * Response envelope whose data holds a brand list; each brand has an id, a name and a mutable
 * isSelect flag that starts false.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

/**
 * des    : 可用酒店品牌
 */

public class SearchHouseData {

    public int status;
    public int code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        public List<BrandEntity> brand;

        public static class BrandEntity {

            public String id;
            public String name;
            public boolean isSelect;
        }
    }
}
