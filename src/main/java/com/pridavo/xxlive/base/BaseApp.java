package com.pridavo.xxlive.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.umeng.CustomNotificationHandler;
import com.pridavo.xxlive.utils.Constants;
import com.pridavo.xxlive.utils.other.Dao;
import com.umeng.message.PushAgent;

import java.io.File;

/**
 * The application: keeps the application context, a main-thread handler and the logged-in user,
 * which is stored as JSON so that it survives a restart.
 */
public class BaseApp extends Application {

    public static Context mContext;
    public static Handler mHandler;
    private static BaseApp instance;
    private static NewUser newUser;

    private static final String USER_PREFS = "newUser";
    private static final String USER_KEY = "user";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());
        String json = userPrefs(this).getString(USER_KEY, "");
        if (!TextUtils.isEmpty(json))
            newUser = new Gson().fromJson(json, NewUser.class);
        SDKInitializer.initialize(this);
        // 推送点击处理
        PushAgent.getInstance(this).setNotificationClickHandler(new CustomNotificationHandler());
    }

    public static BaseApp getApplication() {
        return instance;
    }

    public static NewUser getNewUser() {
        return newUser;
    }

    /**
     * Replaces the current user; with save == 1 it is also written to the preferences.
     */
    public static void setNewUser(Context context, NewUser user, int save) {
        newUser = user;
        // 登录应答带回会话; ServiceApi 按用户 id 从 Dao "sessionkey" 读取
        if (user != null && user.getId() != null && !TextUtils.isEmpty(user.getSessionkey()))
            Dao.getInstance("sessionkey").save(context, user.getId() + "", user.getSessionkey());
        if (save == 1)
            userPrefs(context).edit().putString(USER_KEY, user == null ? "" : new Gson().toJson(user)).commit();
    }

    /**
     * Logs out: forgets the user in memory and in the preferences.
     */
    public static void delEbUser(Context context) {
        if (newUser != null)
            Dao.getInstance("sessionkey").del(context, newUser.getId() + "");
        newUser = null;
        userPrefs(context).edit().remove(USER_KEY).commit();
    }

    /**
     * Makes the picture directory the camera writes into.
     */
    public static void checkDir() {
        File dir = new File(Constants.BASE_PATH);
        if (!dir.exists())
            dir.mkdirs();
    }

    private static SharedPreferences userPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
    }
}
