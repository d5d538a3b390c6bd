/*
 * Persists app settings in the private SharedPreferences file named by settingName, through one
 * lazily created instance. String and boolean values are written synchronously with commit. User
 * objects round-trip as Gson JSON under the userJson key, and the share code has its own key.
 * Missing keys read back as an empty string.
 */
package com.pridavo.xxlive.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pridavo.xxlive.base.BaseApp;

public class SettingDao {

    private User user;

    private String settingName = "xlive";
    private String userJson = "userJson";
    private String shareCode = "shareCode";

    private static SettingDao dao;

    private SettingDao(){}

    public static SettingDao getInstance(){
        if (dao == null) {
            dao = new SettingDao();
        }
        return dao;
    }

    private SharedPreferences getPreferences(){
        return BaseApp.mContext.getSharedPreferences(settingName, Context.MODE_PRIVATE);
    }

    public void set(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void set(String key, boolean value){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String get(String key) {
        return getPreferences().getString(key, "");
    }

    public void setUserJson(String json) {
        set(userJson, json);
    }

    public String getUserJson() {
        return get(userJson);
    }

    /**
     * An empty or missing entry gives Gson empty input, which yields null rather than a User.
     */
    public User getUser() {
        String json = getUserJson();
        return new Gson().fromJson(json, User.class);
    }

    public void setUser(User user) {
        if (user != null) {
            setUserJson(new Gson().toJson(user));
        } else {
            setUserJson("");
        }
    }

    public void setShareCode(String code) {
        set(shareCode, code);
    }

    public String getShareCode() {
        return get(shareCode);
    }

    /**
     * Clears the whole preferences file, so the share code and every other key go too, and applies
     * asynchronously, unlike set.
     */
    public void clearUser() {
        getPreferences().edit().clear().apply();
    }

    public boolean isLogin(){
        return BaseApp.getNewUser() != null && (BaseApp.getNewUser().getId() != null && BaseApp.getNewUser().getId() != 0);
    }
}
