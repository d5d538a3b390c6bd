/*
 * Read-only user profile: every field has a getter and none has a setter, so values are filled by
 * means other than this class's methods. The boxed id and gender may be null, and the coordinates
 * and session value are kept as plain strings.
 */
package com.pridavo.xxlive.bean.newUser;

/**
 * 用户信息
 */
public class NewUser {
    private Integer id;
    private String userName;
    private String mobile;
    private String face;
    private Integer gender;  // 1 男，2 女
    private String birth;
    private String occupation;
    private String mail;
    private String zfbAccount;
    private String province;
    /**
     * Longitude and latitude are text, not numbers, so any arithmetic on them needs parsing and
     * handling of null or malformed values first.
     */
    private String longitude;
    private String latitude;
    private String sessionkey;  // 登录应答带回的会话

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFace() {
        return face;
    }

    public Integer getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getMail() {
        return mail;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public String getProvince() {
        return province;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getSessionkey() {
        return sessionkey;
    }
}
