/*
 * Recursively empties the internal cache directory and, when external storage is mounted, the
 * external cache directory too.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存清理
 */
public class DataCleanManager {

    /**
     * 清空内部缓存目录，外部存储可用时也清空外部缓存目录
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; the null check in deleteDir covers that case.
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursing first empties a subdirectory, because File.delete removes only empty
                // directories; failed deletions are ignored.
                deleteDir(child);
            }
            child.delete();
        }
    }
}
