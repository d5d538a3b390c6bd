/*
 * Response envelope whose data holds a list of image type names and, in all_img_type, a list of
 * string lists.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class Photo {

    public int status;
    public String code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        public List<String> img_type_list;
        public List<List<String>> all_img_type;
    }
}
