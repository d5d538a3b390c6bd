package com.pridavo.xxlive.aui.pay.wxpay;

/**
 * The server's answer to a WeChat order: status 1 means data holds the prepay order to hand to
 * WeChat.
 */
public class WeixinData {
    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String wxPackage;
        public String sign;

        @Override
        public String toString() {
            return "{appid='" + appid + "', partnerid='" + partnerid + "', prepayid='" + prepayid
                    + "', noncestr='" + noncestr + "', timestamp='" + timestamp + "', wxPackage='"
                    + wxPackage + "', sign='" + sign + "'}";
        }
    }

    @Override
    public String toString() {
        return "WeixinData{status=" + status + ", msg='" + msg + "', data=" + data + "}";
    }
}
