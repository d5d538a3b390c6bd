// Stand-in for the jqapi library's CommonUtil (not served).
package com.cqjoin.jqapi.comm;

import android.os.Environment;

public class CommonUtil {

    /** Whether external storage is mounted and writable. */
    public static boolean getSDState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
