/*
 * Content observer that keeps a context, the handler its change callbacks are posted to, and a
 * keyword to match against message content. It takes no action when a change is reported.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public class SMSContentObserver extends ContentObserver {
    private boolean isGoing = false;
    /**
     * Handler
     */
    private Handler mHandler;
    /**
     * 上下文
     */
    private Context mContext;
    private String targetAddress = null;
    /**
     * 匹配短信的关键内容
     */
    private String observerContent = null;
    private int type = -1;

    /**
     * SMSContentObserver
     *
     * @param mContext
     * @param handler
     * @param targetAddress    感兴趣的发件人手机号
     * @param observerContent  想要匹配的关键内容
     */
    public SMSContentObserver(Context mContext, Handler handler, String targetAddress, String observerContent) {
        // With a non-null handler, ContentObserver delivers onChange on that handler's thread.
        super(handler);
        this.mContext = mContext;
        this.mHandler = handler;
        this.observerContent = observerContent;
    }

    Object obj = new Object();

    @Override
    public void onChange(boolean selfChange) {
    }

}
