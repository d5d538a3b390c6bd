/*
 * Turns the share SDK's outcome callbacks into Handler messages. Success, error and cancel each
 * send a message with what = 5 and a text in obj. Success sends one text, while error and cancel
 * send the same other text, so those two look alike to the receiver. The start callback only logs.
 */
package com.pridavo.xxlive.aui.home;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟分享
 */
public class MyUMShareListener implements UMShareListener {
    private static final String TAG = "MyUMShareListener";

    private Handler mHandler;

    public MyUMShareListener(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.i(TAG, "onStart: ");
    }

    /**
     * 分享成功
     *
     * @param share_media 平台名词
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Message.obtain takes a message from the pool; the Handler given to the constructor must
        // be non-null.
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = "分享成功";
        mHandler.sendMessage(msg);
    }

    /**
     * 分享失败
     *
     * @param share_media 平台名词
     * @param throwable   错误原因
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = "分享未成功";
        mHandler.sendMessage(msg);
    }

    /**
     * 用户取消分享
     *
     * @param share_media 平台名词
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = "分享未成功";
        mHandler.sendMessage(msg);
    }
}
