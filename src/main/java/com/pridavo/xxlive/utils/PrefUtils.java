/*
 * Stores flags and two app objects in the private "config" preferences file. Booleans are stored
 * as plain values. Bill and CityHistory objects are turned into JSON with Gson, kept as strings
 * under their own keys and parsed back when read. Writes use apply, so the new value is in memory
 * at once and reaches disk in the background.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pridavo.xxlive.bean.Bill;
import com.pridavo.xxlive.bean.CityHistory;

/**
 * SharedPreferences 存取；对象以 JSON 保存
 */
public class PrefUtils {
    private static final String NAME = "config";
    private static final String KEY_BILL = "bill";
    private static final String KEY_CITY_HISTORY = "cityHistory";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时为 null
     */
    public static Bill getBill(Context context) {
        // With no stored string the default null is parsed, and Gson gives back null rather than
        // an empty Bill.
        return new Gson().fromJson(getSp(context).getString(KEY_BILL, null), Bill.class);
    }

    public static void setBill(Context context, Bill bill) {
        getSp(context).edit().putString(KEY_BILL, new Gson().toJson(bill)).apply();
    }

    /**
     * 没有保存过时为 null
     */
    public static CityHistory getCityHistory(Context context) {
        return new Gson().fromJson(getSp(context).getString(KEY_CITY_HISTORY, null), CityHistory.class);
    }

    public static void setCityHistory(Context context, CityHistory cityHistory) {
        getSp(context).edit().putString(KEY_CITY_HISTORY, new Gson().toJson(cityHistory)).apply();
    }
}
