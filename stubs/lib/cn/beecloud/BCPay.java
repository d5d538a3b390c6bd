// Stand-in for BeeCloud's BCPay (billing, not served): no payment is ever made, so every request
// answers FAIL (unpaid).
package cn.beecloud;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

public class BCPay {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static Context appContext;

    private BCPay() {
    }

    public static BCPay getInstance(Context context) {
        appContext = context.getApplicationContext();
        return new BCPay();
    }

    public static void initWechatPay(Context context, String wechatAppId) {
        appContext = context.getApplicationContext();
    }

    public static boolean isWXAppInstalledAndSupported() {
        if (appContext == null) {
            return false;
        }
        try {
            appContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWXPaySupported() {
        return isWXAppInstalledAndSupported();
    }

    /**
     * Answers FAIL at once, on the caller's thread, without reaching any payment channel, unlike
     * BeeCloud, which runs the payment and answers later.
     */
    public void reqPaymentAsync(PayParams params, BCCallback callback) {
        callback.done(new BCPayResult(BCPayResult.RESULT_FAIL, -1, "no payment made",
                "bill " + params.billNum + " (" + params.billTotalFee + ") left unpaid"));
    }

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
    }
}
