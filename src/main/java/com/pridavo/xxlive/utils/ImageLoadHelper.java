/*
 * Wraps the universal-image-loader singleton, which is initialized on first use with a default
 * configuration, and displays or loads images with shared memory-and-disk caching options;
 * playImage and photo simply forward to displayImage.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.pridavo.xxlive.base.BaseApp;

/**
 * 图片加载（universal-image-loader），第一次用到时初始化
 */
public class ImageLoadHelper {

    /**
     * Built once and shared by every call in this class, so all images go through both the memory
     * and disk caches.
     */
    private static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .build();

    private static ImageLoader getImageLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        // The isInited check keeps init to a single call, and the application context is used so
        // the loader does not keep an activity.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    public static ImageLoader getImageLoader() {
        return getImageLoader(BaseApp.mContext);
    }

    public static void displayImage(String url, ImageView imageView) {
        getImageLoader(imageView.getContext()).displayImage(url, imageView, options);
    }

    /**
     * 按 imageSize 加载，结果交给 listener
     */
    public static void displayImage(String url, ImageSize imageSize, ImageLoadingListener listener) {
        // Uses BaseApp.mContext for the first init; the result arrives asynchronously through
        // listener instead of being returned.
        getImageLoader().loadImage(url, imageSize, options, listener);
    }

    public static void playImage(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    /**
     * 本地照片等
     */
    public static void photo(String url, ImageView imageView) {
        displayImage(url, imageView);
    }
}
