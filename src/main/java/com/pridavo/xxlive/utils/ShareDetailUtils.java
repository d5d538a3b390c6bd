/*
 * Shares a fixed promotional text and the app icon to the chosen platform through Umeng's
 * ShareAction; the outcome goes to MyUMShareListener, which is given the caller's handler.
 */
package com.pridavo.xxlive.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.home.MyUMShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 酒店详情页的分享，结果由 MyUMShareListener 发给 handler
 */
public class ShareDetailUtils {

    public static void openShare(Activity activity, SHARE_MEDIA shareMedia, Handler handler) {
        // The icon is decoded from resources again on every call.
        new ShareAction(activity).setPlatform(shareMedia).withText("使用我行我宿预订酒店，100%保证有房入住")
                .withMedia(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon)))
                .setCallback(new MyUMShareListener(handler))
                .share();
    }
}
