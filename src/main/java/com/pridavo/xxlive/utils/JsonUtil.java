package com.pridavo.xxlive.utils;

import org.json.JSONObject;

/**
 * 读取接口返回的 {"status":1,"code":0,"msg":"...","data":...}
 */
public class JsonUtil {

    /**
     * 解析不了时为 null
     */
    public static JSONObject getJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * status 字段，1 为成功；解析不了时为 -1
     */
    public static int getStatus(String json) {
        JSONObject object = getJsonObject(json);
        return object == null ? -1 : object.optInt("status", -1);
    }

    /**
     * code 字段；解析不了时为 -1
     */
    public static int getCode(String json) {
        JSONObject object = getJsonObject(json);
        return object == null ? -1 : object.optInt("code", -1);
    }

    /**
     * msg 字段；解析不了时为空串
     */
    public static String getMsg(String json) {
        JSONObject object = getJsonObject(json);
        return object == null ? "" : object.optString("msg");
    }
}
