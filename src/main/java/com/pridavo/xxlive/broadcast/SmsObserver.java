/*
 * On each content change, reads only the newest inbox row's body and posts its first standalone
 * 4–6 digit run to the handler given at construction, which also receives the change callbacks.
 */
package com.pridavo.xxlive.broadcast;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听收件箱，读出最新短信中的验证码，以 what == 55、obj = 验证码 交给 Handler
 */
public class SmsObserver extends ContentObserver {
    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    /**
     * The lookarounds require non-digits on both sides of the run: "code 48213, valid 5 min"
     * yields "48213", but "12345678" yields nothing.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private Context mContext;
    private Handler mHandler;

    public SmsObserver(Context context, Handler handler) {
        super(handler);
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        try {
            // Sorting by date descending and reading only the first row picks the latest message;
            // all other rows are ignored.
            cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(0);
                // A null body is matched as the empty string, which cannot match, so no message is
                // posted.
                Matcher matcher = CODE.matcher(body == null ? "" : body);
                if (matcher.find()) {
                    mHandler.obtainMessage(55, matcher.group()).sendToTarget();
                }
            }
        } catch (SecurityException e) {
            // 没有读短信权限
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
