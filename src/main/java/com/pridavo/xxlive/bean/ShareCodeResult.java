/*
 * Response envelope whose data carries a single invite_code string.
 */
package com.pridavo.xxlive.bean;

/**
 * des    : 用户的推荐码
 */

public class ShareCodeResult {

    public int status;
    public int code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public String invite_code;
    }
}
