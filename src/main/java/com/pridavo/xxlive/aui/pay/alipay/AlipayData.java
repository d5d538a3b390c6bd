package com.pridavo.xxlive.aui.pay.alipay;

/**
 * The server's answer to an Alipay order: status 1 means data holds the signed order info that
 * is handed to Alipay as it is.
 */
public class AlipayData {
    public int status;
    public String msg;
    public String data;

    @Override
    public String toString() {
        return "AlipayData{status=" + status + ", msg='" + msg + "', data='" + data + "'}";
    }
}
