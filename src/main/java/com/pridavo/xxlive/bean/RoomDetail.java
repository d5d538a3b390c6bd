/*
 * Response envelope whose data describes one room, including its feature flags, combo fields and a
 * list of facilities.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

/**
 * des    :房间详情
 */

public class RoomDetail {

    public int status;
    public int code;
    public String msg;
    public DataEntity data;

    /**
     * The has_ fields and quantity are strings, so callers compare or parse their text; is_combo
     * is the only int among these values.
     */
    public static class DataEntity {

        public String room_title;
        public String img_url;
        public String live_tips;
        public String quantity;
        public String room_remark;
        public String has_window;
        public String has_net;
        public String has_air;
        public String has_balcony;
        public String has_toilet;
        public String has_icebox;
        public String has_breakfast;
        public String telephone;
        public String room_combo_id;
        public int is_combo;
        public String combo_content;
        public String roomtype_id;
        public List<RoomFacilitiesEntity> room_facilities;

        public static class RoomFacilitiesEntity {

            public String img;
            public String name;

            /**
             * Takes name first, the reverse of the field declaration order, so a call with two
             * strings swapped still compiles.
             */
            public RoomFacilitiesEntity(String name, String img) {
                this.name = name;
                this.img = img;
            }
        }
    }
}
