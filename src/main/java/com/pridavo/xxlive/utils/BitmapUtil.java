/*
 * Converts bitmaps and image files to and from base64 text. Bitmaps are compressed to JPEG at
 * quality 70 and encoded with MyBase64, and image files are read as raw bytes and encoded the same
 * way. Decoding uses Android's Base64 and then BitmapFactory.
 */
package com.pridavo.xxlive.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * bitmap工具类
 */
public class BitmapUtil {
    /**
     * bitmap转为base64
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips everything and returns null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray and the second
                // flush and close in finally still work.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                LogUtil.log("BitmapUtil=图片的大小："+bitmapBytes.length);
                result = MyBase64.encode(bitmapBytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        // Returns null when the bytes are not a decodable image; Base64.decode throws
        // IllegalArgumentException on malformed input.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }


    /**
     * 图片转为base64（用于用户上传头像，本地图片转码）
     *
     * @param imgFile
     * @return
     */
    public static String GetImageStr(String imgFile) {
        // 待处理的图片
        InputStream in = null;
        byte[] data = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgFile);
            // available() on a FileInputStream gives the remaining file length, which sizes the
            // buffer for a single read. If opening the file throws, data stays null and is still
            // passed to MyBase64.encode.
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 对字节数组Base64编码
        // 返回Base64编码过的字节数组字符串
        return MyBase64.encode(data);
    }


}
