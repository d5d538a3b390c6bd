/*
 * Stores and reads string values in one Android SharedPreferences file, named by the static
 * listKey. A map can be stored as its JSON text. getInstance hands out one shared Dao and replaces
 * it whenever a different key is asked for, so every method works on the file named by the most
 * recent getInstance call. Each write or delete opens an editor, commits, logs, and reports true
 * unless an exception is raised.
 */
package com.pridavo.xxlive.utils.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

/**
 * SharedPreferences保存数据辅助类
 *
 */
public class Dao {
    /**
     * Static and public, so every instance shares it and the constructor reassigns it; every read
     * and write looks it up at call time.
     */
    public static String listKey = "org.save";
    private static Dao dao;

    private Dao(String key) {
        listKey = key;
    }

    public static Dao getInstance(String key) {
        // A null key throws here. Asking for "a" and then "b" builds two instances one after the
        // other, while asking for "a" twice reuses the first.
        if (dao == null || !key.equals(listKey)) {
            dao = new Dao(key);
        }
        return dao;
    }


    public boolean save(Context context, String key, String value) {
        SharedPreferences.Editor editor = null;
        try {
            editor = context.getSharedPreferences(listKey,
                    Context.MODE_APPEND).edit();
            editor.putString(key, value);
            editor.commit();
            Log.d(Dao.class.getName(), "保存成功");
            return true;
        } catch (Exception e) {
            // 保存失败
            e.printStackTrace();
            Log.d(Dao.class.getName(), "保存失败");
            return false;
        }
    }

    public boolean save(Context context, String key, Map parentMap) {
        SharedPreferences.Editor editor = null;
        try {
            editor = context.getSharedPreferences(listKey,
                    Context.MODE_APPEND).edit();
            // The map goes in as a single string holding a JSON object, for example {"name":"Tom"}
            // for a map with name=Tom.
            String djson = switchsave(parentMap);
            editor.putString(key, djson);
            editor.commit();
            Log.d(Dao.class.getName(), "保存成功");
            return true;
        } catch (Exception e) {
            // 保存失败
            e.printStackTrace();
            Log.d(Dao.class.getName(), "保存失败");
            return false;
        }
    }

    public String switchsave(Map parentMap) {


        JSONObject json = new JSONObject(parentMap);
        return json.toString();
    }


    public String getData(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(listKey, Context.MODE_APPEND);
        // The literal "0000" marks a missing value, so an absent key and a key whose stored value
        // is "0000" both yield an empty string.
        String data = sharedPreferences.getString(key, "0000");
        if (!data.equals("0000")) {
            return data;
        } else {
            return "";
        }
    }

    public String getData(Context context, String key, String def) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(listKey, Context.MODE_APPEND);
        String data = sharedPreferences.getString(key, def);
        // The same rule applies with the caller's default: a stored value equal to def is also
        // reported as "", so def itself is never returned.
        if (!data.equals(def)) {
            return data;
        } else {
            return "";
        }
    }

    /**
     * 删除所有数据
     *
     * @param context 调用本方法的Activity
     */
    public boolean delAll(Context context) {
        SharedPreferences.Editor editor;
        try {
            editor = context.getSharedPreferences(listKey,
                    Context.MODE_APPEND).edit();
            editor.clear();
            editor.commit();

            Log.d(Dao.class.getName(), "删除成功");
            return true;
        } catch (Exception e) {
            // 删除失败
            e.printStackTrace();
            Log.d(Dao.class.getName(), "删除失败");
            return false;
        }
    }

    /**
     * 删除指定数据
     *
     * @param context 调用本方法的Activity
     */
    public boolean del(Context context, String key) {
        SharedPreferences.Editor editor;
        try {
            editor = context.getSharedPreferences(listKey,
                    Context.MODE_APPEND).edit();
            editor.remove(key);
            // commit writes to storage synchronously before returning.
            editor.commit();

            Log.d(Dao.class.getName(), "删除成功");
            return true;
        } catch (Exception e) {
            // 删除失败
            e.printStackTrace();
            Log.d(Dao.class.getName(), "删除失败");
            return false;
        }
    }
}
