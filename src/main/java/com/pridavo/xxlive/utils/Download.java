/*
 * Downloads the file at a fixed URL over HttpURLConnection into a folder under external storage,
 * reporting each chunk's byte count to a callback. A separate call reads the advertised length,
 * which a caller can use as the progress total.
 */
package com.pridavo.xxlive.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件到外部存储
 */
public class Download {
    private String url;

    public Download(String url) {
        this.url = url;
    }

    /**
     * 每读到一段数据回调一次本段的字节数
     */
    public abstract class downhandler {
        /**
         * An inner, non-static class, so instances are created through a Download object; setSize
         * receives the size of one chunk, not a running total.
         */
        public abstract void setSize(int size);
    }

    /**
     * 文件长度（字节）；取不到时为 0
     */
    public int getLength() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(Constants.HTTP_TIMEOUT);
            // getContentLength connects and yields -1 when the length is unknown; Math.max maps
            // that to 0.
            return Math.max(conn.getContentLength(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 下载到 外部存储/dir/fileName；成功返回 1，失败或 cancel 为 true 时返回 0
     */
    public int down2sd(String dir, String fileName, downhandler handler, boolean cancel) {
        HttpURLConnection conn = null;
        try {
            File folder = new File(Environment.getExternalStorageDirectory(), dir);
            // The result of mkdirs is ignored; if the folder is still missing, opening the output
            // stream throws and 0 is returned.
            folder.mkdirs();
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(Constants.HTTP_TIMEOUT);
            conn.setReadTimeout(Constants.HTTP_TIMEOUT);
            // Any status other than 200 returns 0 before any file is opened.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return 0;
            }
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(new File(folder, fileName));
            try {
                byte[] buffer = new byte[4096];
                int len;
                // When cancel is true, no bytes are read and the method returns 0.
                while (!cancel && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    handler.setSize(len);
                }
            } finally {
                out.close();
                in.close();
            }
            return cancel ? 0 : 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
