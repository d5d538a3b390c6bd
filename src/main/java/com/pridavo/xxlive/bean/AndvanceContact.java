/*
 * Response holder whose data list gives, for each entry, a user id, a check-in person, a history
 * record id and a check-in mobile.
 */
package com.pridavo.xxlive.bean;

import java.util.List;

public class AndvanceContact {
    public int code;
    public List<DataEntity> data;
    public String msg;
    public int status;

    public static class DataEntity {
        public String user_id;
        public String checkin_person;
        public String history_checkin_id;
        public String checkin_mobile;
    }
}
