/*
 * Serializable response holder for a page of hotel comments: a count, a page number, the total
 * page count and a list of entries kept as raw Gson JsonObject values. HotelCommentDetail gives
 * typed fields for one comment, but no field in this file refers to it.
 */
package com.pridavo.xxlive.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class HotelCommentMsg implements Serializable {

    public HotelCommentBody data;
    public String code;
    public String msg;
    public int status;

    public class HotelCommentBody implements Serializable {

        public int count;
        public int page;
        public int totalPage;
        public List<JsonObject> list;
    }

    public class HotelCommentDetail implements Serializable {

        public String content;
        public String username;
        public String hotel_id;
        public String mod_time;
        public String com_img;
        public String id;
        public String total_score;
        public String time;

    }
}
