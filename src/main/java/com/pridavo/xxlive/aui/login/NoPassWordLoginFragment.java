/*
 * Drives a phone-number login that uses an SMS verification code instead of a password. The click
 * listeners wired in initData check the input and ask for privacy consent once per phone number.
 * They then send SENDSMS or LOGIN requests through C9HttpApi, passing this fragment as the
 * HttpCalllBackListener. callback switches on the request code: a successful SMS send starts a
 * 60-second TimeCount that locks the send button, and a successful login stores the user and
 * closes the host activity. onDestroy cancels the countdown so it stops relabelling the button
 * once the fragment is gone.
 */
package com.pridavo.xxlive.aui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.welcome.ServicesAndPrivacyTipsDialog;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoPassWordLoginFragment extends BaseFragment implements HttpCalllBackListener {

    /**
     * Class name used as the prefix of the receiver actions below and as the tag handed to
     * HttpGetController in getSmsCode and setLogin.
     */
    String className = getClass().getName();
    String action_setLogin = className + API.setLogin;  //执行登录的地址标识
    String action_getSmsCode = className + API.getSmsCode;

    private Button mBtnLoginSendMessage;
    private LinearLayout mLlLoginNoPasswordRoot;
    private EditText mEtLoginPhoneNoPassword;
    private EditText mEtLoginMessageNoPassword;
    private TextView mTvLoginForgetPassword;
    private Button mBtnLoginNoPassword;
    private TimeCount timeCount;

    /**
     * 监控短信内容
     */
    private SmsObserver mObserver;


    /**
     * Only messages whose what is 55 are acted on; obj is cast to String and written into the
     * verification code field, so a sender must put the code string in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 55) {
                String extractedCode = (String) msg.obj;
                mEtLoginMessageNoPassword.setText(extractedCode);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 忘记密码
     */
    private void forgetPassword() {
        Intent intent = new Intent(getActivity(), FindPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * 发送短信
     */
    private void sendMessage() {
        // The trimmed phone number is the last argument; the outcome is handled in the SENDSMS
        // branch of callback.
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.SENDSMS, "5", mEtLoginPhoneNoPassword.getText().toString().trim());
    }

    /**
     * 校验登录，判斷登录的手机号是否正确
     */
    private void login() {
        String phone = mEtLoginPhoneNoPassword.getText().toString().trim();// 电话号码
        String smsCode = mEtLoginMessageNoPassword.getText().toString().trim();// 验证码
        // Code login leaves the second and third slots empty and puts the code last, whereas
        // NormalLoginFragment fills the third slot with the password hash and leaves the last one
        // empty.
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.LOGIN, phone, "", "", "2", smsCode);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_no_password, null);
        return view;
    }

    private void initInputMethod(LinearLayout llLoginNormalRoot) {
        InputMethodUtil util = new InputMethodUtil(getActivity());
        util.setupUI(llLoginNormalRoot, mEtLoginPhoneNoPassword, mEtLoginMessageNoPassword);
    }

    private void assignViews() {
        mLlLoginNoPasswordRoot = (LinearLayout) findViewById(R.id.ll_login_no_password_root);
        mEtLoginPhoneNoPassword = (EditText) findViewById(R.id.et_login_phone_no_password);
        mEtLoginMessageNoPassword = (EditText) findViewById(R.id.et_login_message_no_password);
        mBtnLoginSendMessage = (Button) findViewById(R.id.btn_login_send_message);
        mTvLoginForgetPassword = (TextView) findViewById(R.id.tv_login_forget_password);
        mBtnLoginNoPassword = (Button) findViewById(R.id.btn_login_no_password);
    }

    @Override
    protected void initData() {
        // assignViews must run before initInputMethod and initListener, because both dereference
        // the view fields it fills.
        initReceiver(new String[]{action_setLogin, action_getSmsCode});
        assignViews();
        initInputMethod(mLlLoginNoPasswordRoot);
        initListener();
    }

    private void initListener() {
        mBtnLoginSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is required for sending; because of trim, input made only of
                // spaces counts as empty.
                if (mEtLoginPhoneNoPassword.getText().toString().trim().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "手机号码不能为空");
                } else {
                    sendMessage();
                }
            }
        });
        mTvLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
            }
        });
        mBtnLoginNoPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEtLoginPhoneNoPassword.getText().toString().trim().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "手机号码不能为空");
                } else if (mEtLoginMessageNoPassword.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "验证码不能为空");
                } else {
                    // Consent is stored per phone number under the prefix plus the untrimmed field
                    // text, e.g. "is_agree_privacy_login13800000000". Until that flag is true the
                    // dialog is shown, and login runs only from its callback after the flag has
                    // been saved.
                    if (!SharePreHelper.getInstance().getBoolean("is_agree_privacy_login" + mEtLoginPhoneNoPassword.getText().toString(), false)) {
                        ServicesAndPrivacyTipsDialog.show((AppCompatActivity) getActivity(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                SharePreHelper.getInstance().put("is_agree_privacy_login" + mEtLoginPhoneNoPassword.getText().toString(), true);
                                login();
                                return null;
                            }
                        });
                    } else {
                        login();
                    }
                }
            }
        });
    }

    @Override
    public void onHttpHandle(String action, String result) {
        // Only a null or empty result is handled here: a network-failure toast is shown and the
        // progress dialog is dismissed. Non-empty results are left to callback.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case SENDSMS:// 发送短信
                // The server message is toasted on success and on failure alike; only success
                // starts the countdown.
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);

                    // A new 60-second timer with 1-second ticks replaces the field. onTick
                    // relabels the button, so 59999 ms left shows "59秒".
                    timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
                    timeCount.start();
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case LOGIN://登录
                if ("00".equals(jsonBean.getErrorcode())) {
                    // A success reply without a response bean does nothing further.
                    if (responseBean != null) {
                        NewUser newUser = (NewUser) responseBean;
                        handLoginData(newUser);

                        // A missing or empty province triggers a local broadcast on the location
                        // action with flag 0. It is sent after handLoginData has already called
                        // finish on the host activity.
                        if (newUser.getProvince() == null || (newUser.getProvince() != null && newUser.getProvince().equals(""))) {
                            Intent intent = new Intent("com.pridavo.xxlive.location");
                            intent.putExtra("flag", 0);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                    }
                } else {
                    if (jsonBean.getMsg() != null) {
                        ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching the button after
        // destruction.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (mObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(mObserver);
        }

    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {    //计时过程显示
            // The button is made unclickable on every tick and made clickable again only in
            // onFinish. The null check covers ticks arriving before assignViews has set the field.
            if (mBtnLoginSendMessage != null) {
                mBtnLoginSendMessage.setClickable(false);
                mBtnLoginSendMessage.setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (mBtnLoginSendMessage != null) {
                mBtnLoginSendMessage.setText(R.string.login_send_message);
                mBtnLoginSendMessage.setClickable(true);
            }
        }
    }


    /**
     * 获得短信
     */
    public void getSmsCode(String phone, int isNumber) {
        // The progress dialog shown here is dismissed by onHttpHandle only when the result is
        // empty. The request is tagged with className, the same prefix used in the registered
        // receiver actions.
        showDialogProgress("正在加载...");
        HttpGetController.getInstance().getSmsCode(phone, isNumber, className);
    }

    /**
     * 执行登录
     */
    public void setLogin(int loginType, String text, String pwd, String yzm) {
        showDialogProgress("正在加载...");
        HttpGetController.getInstance().setLogin(loginType, text, pwd, yzm, className);
    }


    /**
     * 处理登录返回的数据
     */
    private void handLoginData(NewUser newUser) {
        //把用户登录的信息保存到本地
        BaseApp.setNewUser(getActivity(), newUser, 1);
        // Result code 1 goes back to whatever started the host activity, and then the activity
        // closes.
        getActivity().setResult(1);
        getActivity().finish();

    }

}
