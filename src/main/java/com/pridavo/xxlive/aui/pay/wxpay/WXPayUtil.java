/*
 * Builds a WeChat PayReq from the server's prepay data and sends it through the WeChat SDK,
 * stopping with a toast when the data is null or WeChat is not installed.
 */
package com.pridavo.xxlive.aui.pay.wxpay;

import android.content.Context;

import com.pridavo.xxlive.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a prepay order to WeChat; the answer comes back to the app's WeChat pay callback.
 */
public class WXPayUtil {

    public void pay(Context context, WeixinData.DataEntity data) {
        if (data == null) {
            ToastUtil.show(context, "支付信息出错了");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, data.appid);
        // The app id is registered before any request goes through this api.
        api.registerApp(data.appid);
        // A supported API level of 0 is read as WeChat being absent, and no request is sent.
        if (api.getWXAppSupportAPI() == 0) {
            ToastUtil.show(context, "您还没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = data.appid;
        request.partnerId = data.partnerid;
        request.prepayId = data.prepayid;
        request.nonceStr = data.noncestr;
        request.timeStamp = data.timestamp;
        request.packageValue = data.wxPackage;
        request.sign = data.sign;
        api.sendReq(request);
    }
}
