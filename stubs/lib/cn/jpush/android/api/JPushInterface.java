// Stand-in for JPush's JPushInterface (not served): the device never registers, so its id is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
