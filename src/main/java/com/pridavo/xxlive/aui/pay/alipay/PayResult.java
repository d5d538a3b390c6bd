/*
 * Holds Alipay's resultStatus, result and memo, read either from the SDK's map or from the text
 * that toText builds, so a result can travel as a single String in a Message. A null map or an
 * empty text leaves all three fields null.
 */
package com.pridavo.xxlive.aui.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay's answer, either as a map or as the text form resultStatus={..};memo={..};result={..}.
 * resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null)
            return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult))
            return;
        for (String part : rawResult.split(";")) {
            // "resultStatus" must be tested before "result", because a "resultStatus={..}" part
            // also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    /**
     * For key={value} gives value.
     */
    private String value(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix) || !part.endsWith("}"))
            return "";
        // For "memo={done}" the prefix "memo={" is 6 chars long, so substring(6, length - 1) gives
        // "done"; a part missing its braces gives "".
        return part.substring(prefix.length(), part.length() - 1);
    }

    /**
     * The text form that PayResult(String) reads.
     */
    public static String toText(Map<String, String> rawResult) {
        PayResult payResult = new PayResult(rawResult);
        // Null fields are written as empty braces, so reading the text back yields "" rather than
        // null; a 9000 result gives "resultStatus={9000};memo={};result={...}".
        return "resultStatus={" + nonNull(payResult.resultStatus) + "};memo={" + nonNull(payResult.memo)
                + "};result={" + nonNull(payResult.result) + "}";
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
