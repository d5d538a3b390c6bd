package com.pridavo.xxlive.aui.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Runs an Alipay payment off the main thread and posts the answer to the caller's handler as
 * message SDK_PAY_FLAG whose obj is the result text (see PayResult).
 */
public class AliPayUtils {

    public static final int SDK_PAY_FLAG = 1;

    public void runAliPay(final Activity activity, final Handler handler, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                String result = PayResult.toText(payTask.payV2(orderInfo, true));
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
