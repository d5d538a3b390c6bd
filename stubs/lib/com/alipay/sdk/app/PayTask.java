// Stand-in for Alipay's PayTask (billing, not served): no payment is ever made, so every order
// answers resultStatus 6001 (not paid) and never 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String NOT_PAID = "6001";
    private static final String MEMO = "支付未完成";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NOT_PAID);
        result.put("result", "");
        result.put("memo", MEMO);
        return result;
    }

    /** The same answer as one string: resultStatus={..};result={..};memo={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + NOT_PAID + "};result={};memo={" + MEMO + "}";
    }
}
