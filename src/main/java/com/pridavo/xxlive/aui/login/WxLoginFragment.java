/*
 * Runs a WeChat login from a button. A click sends a SendAuth request through the WeChat SDK,
 * disables the button and starts a one-second tick thread. When the authorization code comes back
 * as an action_req_wx_succeed action, onHttpHandle passes it to request, which exchanges it for
 * openid and access_token with OkHttp. headimgurl then fetches the avatar and nickname, and
 * WXLogin posts the openid and JPush registration id to the app server, whose reply arrives in
 * callback. Openid, access_token, face and nickname are written on OkHttp threads and later read
 * by callback, so that call depends on headimgurl having finished first.
 */
package com.pridavo.xxlive.aui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WxLoginFragment extends BaseFragment implements HttpCalllBackListener {
    private Button mBtnLoginWx;


    String className = getClass().getName();
    /**
     * Receiver action for the app-server login reply; it is prefixed with the class name.
     */
    String action_wxLogin = className + API.wxLogin;
    public static final String action_req_wx_succeed = "com.pridavo.xxlive.aui.login.REQ_WX_SUCCEED";

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_wx, null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mybl = false;
    }

    private void assignViews() {
        this.mBtnLoginWx = ((Button) findViewById(R.id.btn_wxLogin));
    }

    @Override
    protected void initData() {
        // Registers both actions that onHttpHandle distinguishes. assignViews must run before
        // initListener, because the listener is attached to mBtnLoginWx.
        initReceiver(new String[]{action_wxLogin, action_req_wx_succeed});
        assignViews();
        initListener();

    }


    /**
     * Loop flag for MyThreadAnimS. It is set true on each click, and set false by the countdown
     * reaching zero or by onDestroy, either of which ends the tick thread.
     */
    private Boolean mybl = true;
    /**
     * Seconds left before the login button is re-enabled.
     */
    private int mis = 20;
    // 1: countdown tick, 2: post login "ok", 3: post login "cancel"
    private Handler handlerMis = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mis -= 1;
                    // After 20 ticks, or about 20 seconds, the thread is stopped and the button
                    // restored, and mis is reset so the next click counts from 20 again.
                    if (mis == 0) {
                        mybl = false;
                        mis = 20;
                        mBtnLoginWx.setEnabled(true);
                        mBtnLoginWx.setAlpha(1);
                    }
                    break;
                case 2:
                    RxBusOK();
                    break;

                case 3:
                    RxBusCancel();
                    break;
            }
        }
    };

    private void initListener() {
        this.mBtnLoginWx.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Context mContext = WxLoginFragment.this.getContext();
                String APP_ID = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                api.registerApp(APP_ID);

                // A result of 0 is treated as WeChat not being available, and the else branch only
                // shows a toast.
                if (api.getWXAppSupportAPI() != 0) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                    ToastUtil.show(mContext, "正在打开微信,授权中...");
                    // Posts the "login ok" RxBus event through handlerMis as soon as the request
                    // is sent.
                    Message msgH = new Message();
                    msgH.what = 2;
                    handlerMis.sendMessage(msgH);
                    mBtnLoginWx.setEnabled(false);
                    mBtnLoginWx.setAlpha(0.6f);
                    // Re-arms the loop flag before starting a fresh tick thread, because a
                    // previous countdown sets it false.
                    mybl = true;
                    thread = new Thread(new MyThreadAnimS());
                    thread.start();
                } else {
                    ToastUtil.show(mContext, "您还没有安装微信");
                }
            }
        });
    }

    private void RxBusOK() {
        RxBus.getInstance().post(new StudentEvent("login", "ok"));

    }

    private void RxBusCancel() {
        RxBus.getInstance().post(new StudentEvent("login", "cancel"));


    }

    public static String WXLOGINURL = System.getProperty("xxlive.wxapi.base", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=";
    public static String TYPE = "&grant_type=authorization_code";
    private String access_token;
    private String Openid;
    private String face;
    public static String FACEURL = System.getProperty("xxlive.wxapi.base", "https://api.weixin.qq.com/") + "sns/userinfo?access_token=";
    public static String OPENID = "&openid=";
    private String nickname;


    @Override
    public void onHttpHandle(String action, String data) {
        // Every reply, whatever its action, first posts the "login cancel" event.
        Message msgH = new Message();
        msgH.what = 3;
        handlerMis.sendMessage(msgH);
        // The code broadcast starts the token exchange. Any action other than this one or
        // action_wxLogin shows the authorization-error toast.
        if (action_req_wx_succeed.equals(action)) {
            if (!TextUtils.isEmpty(data))
                request(data);
        } else if (!action_wxLogin.equals(action)) {
            ToastUtil.show(getActivity(), "授权信息出错了");
        }
        // Empty data ends handling with a network-failure toast, including for the code broadcast
        // when no code was delivered.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
            return;
        }
        // Only the app-server reply is parsed here, and status 1 counts as success.
        if (action.equals(action_wxLogin)) {

            dismissDialogProgress();

            int status = JsonUtil.getStatus(data);
            if (status == 1)
                handLoginData(data);
            else {
                String msg = JsonUtil.getMsg(data);
                ToastUtil.CenterShow(getActivity(), msg);
            }
        }

    }

    private void WXLogin(String openID) {
        // Posts the "login ok" event again before the app-server call, whose result is delivered
        // to callback with code WXLOGIN.
        Message msgH = new Message();
        msgH.what = 2;
        handlerMis.sendMessage(msgH);

        String id = JPushInterface.getRegistrationID(BaseApp.mContext);
        if (id.isEmpty()) {
            id = "";
        }
        C9HttpApi.runHttpApi(getActivity(), this, null, false, null, C9HttpCode.WXLOGIN, openID, id);
    }


    //显示结果
    private void handLoginData(String data) {
        ToastUtil.CenterShow(getActivity(), JsonUtil.getMsg(data));

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject mData = jsonObject.optJSONObject("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData().getString("value");
        }
    };


    //   用code换取access_token
    private void request(final String code) {


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();

        final Request request = new Request.Builder().get().url(WXLOGINURL + code + TYPE).build();
        final Call call = client.newCall(request);

        // Callbacks run on an OkHttp worker thread, so error toasts go through showWxError, which
        // posts them to the handler's looper.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call arg0, IOException arg1) {
                showWxError(true);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = null;

                try {

                    // A cancelled call is dropped without a toast, and the finally block still
                    // closes the body.
                    if (call.isCanceled()) {
                        return;
                    }

                    body = response.body();
                    String result = body.string();
                    // An empty body does nothing, so no error is shown and the flow simply stops.
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject mResult = new JSONObject(result);

                            // JSONObject.get throws if a key is missing. That is caught below and
                            // shown as an authorization error rather than a network error.
                            Object openid = mResult.get("openid");
                            Openid = openid.toString();

                            Object object = mResult.get("access_token");
                            access_token = object.toString();

                            // Chains into the user-info request only after both fields are stored,
                            // because WXLogin later reads Openid.
                            headimgurl(Openid, access_token);

                        } catch (Exception e) {
                            e.printStackTrace();
                            showWxError(false);
                        }
                    }

                } catch (Exception e) {
                    showWxError(true);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }


            }
        });
    }

    private void headimgurl(String Openid, String access_token) {

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        // Produces …sns/userinfo?access_token=T&openid=O from the token and openid obtained in
        // request.
        final Request request = new Request.Builder().get().url(FACEURL + access_token + OPENID + Openid).build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call arg0, IOException arg1) {
                showWxError(true);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = null;
                try {
                    if (call.isCanceled()) {
                        return;
                    }

                    body = response.body();
                    String result = body.string();
                    // Logs the full user-info response body at error level.
                    Log.e("activity", result);
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject mResult = new JSONObject(result);
                            Object face = mResult.get("headimgurl");
                            WxLoginFragment.this.face = face.toString();
                            Object nickname = mResult.get("nickname");
                            WxLoginFragment.this.nickname = nickname.toString();
                            // Starts the app-server login only when headimgurl and nickname both
                            // parsed. A parse failure just prints the stack trace, so the user
                            // sees no toast.
                            WxLoginFragment.this.WXLogin(WxLoginFragment.this.Openid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    showWxError(true);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });

    }

    private void showWxError(final boolean netFailure) {
        // handlerMis was created with the no-argument Handler constructor, which binds it to the
        // Looper of the thread that built the fragment. Posting here therefore moves the toast off
        // the OkHttp thread.
        handlerMis.post(new Runnable() {
            @Override
            public void run() {
                if (netFailure) {
                    ToastUtil.showNetWorkFailure(mContext);
                } else {
                    ToastUtil.show(mContext, "授权信息出错了");
                }
            }
        });
    }

    private Thread thread;


    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case WXLOGIN:
                Message msgH = new Message();
                msgH.what = 3;
                // Posts the "login cancel" event before acting on the server's error code.
                handlerMis.sendMessage(msgH);
                FragmentActivity activity = getActivity();
                // Error code "00" means success. The user is stored, a location broadcast is sent
                // if the province is null or empty, and the host activity finishes with result 1.
                if (null != jsonBean && "00".equals(jsonBean.getErrorcode())) {

                    NewUser newUser = (NewUser) responseBean;
                    BaseApp.setNewUser(getActivity(), newUser, 1);

                    if (newUser.getProvince() == null || (newUser.getProvince() != null && newUser.getProvince().equals(""))) {
                        Intent intent = new Intent("com.pridavo.xxlive.location");//定位
                        intent.putExtra("flag", 0);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                    getActivity().setResult(1);
                    getActivity().finish();
                } else if (null != jsonBean && "1000".equals(jsonBean.getErrorcode())) {

                    if (getActivity() instanceof LoginActivity) {
                        ((LoginActivity) activity).toBoundMobilePage(Openid, face, nickname);
                    }


                } else if (null != jsonBean && null != jsonBean.getMsg()) {

                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                } else {
                    ToolUtil.showToast(getActivity(), "请求超时!", false);
                }
                break;
        }
    }


    /**
     * Ticks once a second while mybl holds. Because the flag is checked only after each sleep, one
     * more tick can arrive after it is cleared.
     */
    private class MyThreadAnimS implements Runnable {
        @Override
        public void run() {
            while (mybl) {
                try {
                    if (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        Message msgH = new Message();
                        msgH.what = 1;
                        handlerMis.sendMessage(msgH);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
