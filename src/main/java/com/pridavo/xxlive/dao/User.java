/*
 * Gson model of a user response: a status, code and message, plus a nested data object with the
 * user's id, name, mobile and face. With no field annotations, Gson maps JSON keys to these field
 * names exactly as written, e.g. user_id.
 */
package com.pridavo.xxlive.dao;

import java.io.Serializable;

public class User implements Serializable {

    public int status;
    public String code;
    public String msg;
    public DataEntity data;

    @Override
    public String toString() {
        return "User{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataEntity {

        public int user_id;
        public String username;
        public String mobile;
        //头像
        public String face;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "user_id=" + user_id +
                    ", username='" + username + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", face='" + face + '\'' +
                    '}';
        }
    }
}
