/*
 * A Runnable whose only work is to send empty message code 6 to the Handler it was given.
 */
package com.pridavo.xxlive.aui.home;

import android.os.Handler;

/**
 * 通知Handler请求低价商品信息
 */
public class RequestLowPriceThread implements Runnable{
    private Handler mHandler;

    public RequestLowPriceThread(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void run() {
        mHandler.sendEmptyMessage(6);
    }
}
