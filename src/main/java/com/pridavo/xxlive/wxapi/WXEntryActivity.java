/*
 * Receives WeChat SDK callbacks through the Umeng social callback activity. A mini program launch
 * response is read here and goes no further. Other responses depend on the static TYPE. At 0 they
 * are treated as login results: the auth code is sent by local broadcast, or an error is toasted,
 * and then the activity closes. Any other TYPE hands the response to the Umeng default. TYPE is
 * static, so a value set for one request stays in effect for later callbacks until it is changed.
 */
package com.pridavo.xxlive.wxapi;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.pridavo.xxlive.R;

public class WXEntryActivity extends WXCallbackActivity {

    /**
     * 0 selects the login path in onResp; any other value selects the default handling.
     */
    public static int TYPE = 0;

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("WXEntryActivity.onReq", baseReq.toString());
        super.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("WXEntryActivity.onResp", resp.toString());

        // Stays 0 only on success, so no toast is shown; every error branch assigns a nonzero
        // string resource id.
        int result = 0;

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extraData = ((WXLaunchMiniProgram.Resp) resp).extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性

        } else {
            if (TYPE == 0) {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // This cast assumes that every response on the login path is a SendAuth
                        // response.
                        String code = ((SendAuth.Resp) resp).code;//即为所需的code
                        Log.i("WXEntryActivity.onResp", "wx login-->code received");
                        // The code travels in the "data" extra of a local broadcast, so only
                        // receivers inside this app that are registered for that action get it.
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.pridavo.xxlive.aui.login.REQ_WX_SUCCEED").putExtra("data", code));
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result = R.string.errcode_deny;
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result = R.string.errcode_cancel;
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        result = R.string.errcode_unsupported;
                        break;
                    default:
                        result = R.string.errcode_unknown;
                        break;
                }

                if (result != 0) {
                    Log.i("WXEntryActivity.onResp", getResources().getString(result));
                    Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                }

                // Closes the activity on every outcome of the login path, success or failure.
                finish();//注意，登录用这个，其它用的时候，不要finish
            } else {
                Log.i("WXEntryActivity.onResp", "wx others-->type:" + TYPE);
                super.onResp(resp);//注意，其它分享什么的用这个
            }

        }
    }
}
