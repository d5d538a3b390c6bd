/*
 * Saves a downsized copy of an image file as PNG, creating the destination's parent folders first.
 */
package com.pridavo.xxlive.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件处理
 */
public class ImageUtils {

    /**
     * 把 srcPath 的图片缩小（Bimp.revitionImageSize）后存为 PNG 文件 destPath
     */
    public static void pathToBit(String srcPath, String destPath) throws IOException {
        Bitmap bitmap = Bimp.revitionImageSize(srcPath);
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(dest);
        try {
            // PNG is lossless, so the quality value 100 has no effect; the stream is closed in
            // finally even if writing throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
