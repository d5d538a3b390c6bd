/*
 * Holds a shared list of selected images and a shared int, and loads a downsampled bitmap from a
 * file path.
 */
package com.pridavo.xxlive.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Bimp {
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<>();//选择的图片的临时列表
    public static int max = 0;
    public static Bitmap revitionImageSize(String path) throws IOException {
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the stream
        // is closed and reopened for the real decode. For a non-image file both sizes are -1, the
        // loop stops at i=0 and the decode returns null.
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        // Finds the smallest power-of-two shrink that brings both sides to 1000 px or less. For
        // example, 3000x2000 needs i=2 (750x500), which gives inSampleSize 4.
        int i = 0;
        Bitmap bitmap = null;
        while (true) {
            if ((options.outWidth >> i <= 1000) && (options.outHeight >> i <= 1000)) {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                break;
            }
            i += 1;
        }
        return bitmap;
    }
}
