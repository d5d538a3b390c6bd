/*
 * Eager singleton that turns each HTTP result into a local broadcast whose action is the result's
 * tag, so only receivers in this process registered for that exact action get it.
 */
package com.pridavo.xxlive.httpGet;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.pridavo.xxlive.base.BaseApp;

/**
 * 把请求结果以本地广播发出：action 为请求的 ACTION，返回的 JSON 放在 "data" 里（失败时为空串），
 * 由 BaseActivity/BaseFragment 的接收者交给 onHttpHandle
 */
public class HttpResponController implements IHttpResponListener {
    private static HttpResponController controller = new HttpResponController();

    private HttpResponController() {
    }

    public static HttpResponController getInstance() {
        return controller;
    }

    @Override
    public void onHttpRespon(String action, String data) {
        Intent intent = new Intent(action);
        intent.putExtra("data", data);
        // Requires BaseApp.mContext to be set by the time the first response arrives.
        LocalBroadcastManager.getInstance(BaseApp.mContext).sendBroadcast(intent);
    }
}
