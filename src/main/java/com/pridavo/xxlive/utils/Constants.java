/*
 * Holds shared constants and static mutable settings: HTTP timing and paging values, task result
 * codes, storage paths under the external storage root, and strings for the app name, debug flag
 * and the selected province, district and city.
 */
package com.pridavo.xxlive.utils;

import android.app.Application;
import android.os.Environment;

/**
 * 类描述：常量
 */
public class Constants extends Application {
    // ------- http -------- //

    /**
     * http 超时
     */
    public static final int HTTP_TIMEOUT = 30 * 1000;

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 缓存时间
     */
    public static final int CACHE_TIME = 60 * 60 * 1000;

    // ------- http -------- //

    /**
     * 图片加载
     */
    public static final int VISIBLE_THRESHOLD = 3;

    /**
     * 任务执行结果 SUCCESS
     */
    public static final int SUCCESS = 0x0000;

    /**
     * 任务执行结果 EXIST
     */
    public static final int EXIST = 0x0001;

    /**
     * 任务执行结果 FAIL
     */
    public static final int FAIL = -0x00001;

    /**
     * 任务执行结果 NOT_FOUND
     */
    public static final int NOT_FOUND = -0x0002;
    /**
     * Resolved once when the class loads. BASE_PATH becomes root/images/ and BASE_IMAGE_CACHE
     * becomes root/images/cache/images/.
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String BASE_PATH = Constants.SD_PATH + "/images/";
    /**
     * 图片的缓存目录
     */
    public static final String BASE_IMAGE_CACHE = BASE_PATH + "cache" + "/" + "images" + "/";
    
    /*****************是否是调试状态********************/
    public static boolean ISDEBUG = true;
    /**
     * These static fields are not final, so any code in the process can overwrite them, and
     * readers see whatever value was last set.
     */
    public static String APP_NAME = "";
    /*****************城市选择********************/

    public static String PROVINCE = "";//省
    public static String DISTRICT = "";//地区
    public static String CITY = "";//城市

    public static  String NEWCHECK="";


}
