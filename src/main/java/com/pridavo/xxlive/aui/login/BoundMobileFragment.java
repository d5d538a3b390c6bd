/*
 * A fragment for binding a phone number to an account. It reuses the no-password login layout,
 * hides the forget-password link and relabels the main button. The send button checks the phone
 * field and requests an SMS code. A successful reply starts a 60-second countdown on that button.
 * The bind button checks both fields, and RunBd then sends one of two parameter sets, chosen by
 * whether authCode is set. Replies arrive in callback, which on success stores the returned
 * NewUser, may broadcast a location request, sets result 1 and finishes the hosting activity. The
 * setters must be called before the bind button is pressed, because RunBd reads those fields at
 * click time.
 */
package com.pridavo.xxlive.aui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.ToastUtil;

public class BoundMobileFragment extends BaseFragment implements HttpCalllBackListener{
    private LinearLayout mLlLoginNoPasswordRoot;
    private EditText mEtLoginPhoneNoPassword;
    private EditText mEtLoginMessageNoPassword;
    private Button mBtnLoginSendMessage;
    private TextView mTvLoginForgetPassword;
    private Button mBtnLoginNoPassword;
    /**
     * Each action string is the class name joined to an API constant. initData registers both
     * through initReceiver, and onHttpHandle compares the incoming action against them.
     */
    String className=getClass().getName();
    String action_boundMobile=className+API.boundMobile;
    String action_getSmsCode=className+API.getSmsCode;
    private SmsObserver mObserver;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 55 are handled, and their obj is cast to String and
            // written into the code field.
            if (msg.what == 55) {
                //自动填充的验证码
                String autoCode = (String) msg.obj;
                mEtLoginMessageNoPassword.setText(autoCode);
            }
        }
    };

    /**
     * When non-empty, RunBd sends authCode with zfbUserId and "1" in place of openid, face and
     * userName.
     */
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getZfbUserId() {
        return zfbUserId;
    }

    public void setZfbUserId(String zfbUserId) {
        this.zfbUserId = zfbUserId;
    }

    private String zfbUserId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String openid;
    private String face;
    private String userName;
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void forgetPassword() {
        startActivity(new Intent(getActivity(), FindPasswordActivity.class));
    }

    private void sendMessage() {
        // Passing this as the listener routes the reply to callback with code SENDSMS. The phone
        // is trimmed, matching the check in the click handler.
        C9HttpApi.runHttpApi(getActivity(),this,null,true,null, C9HttpCode.SENDSMS,"1",mEtLoginPhoneNoPassword.getText().toString().trim());
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_no_password, null);
    }
    private void initInputMethod(LinearLayout linearLayout) {
        InputMethodUtil inputMethodUtil = new InputMethodUtil(getActivity());
        inputMethodUtil.setupUI(linearLayout, mEtLoginPhoneNoPassword, mEtLoginMessageNoPassword);
    }
    private void assignViews() {
        mLlLoginNoPasswordRoot = (LinearLayout) findViewById(R.id.ll_login_no_password_root);
        mEtLoginPhoneNoPassword = (EditText) findViewById(R.id.et_login_phone_no_password);
        mEtLoginMessageNoPassword = (EditText) findViewById(R.id.et_login_message_no_password);
        mBtnLoginSendMessage = (Button) findViewById(R.id.btn_login_send_message);
        mTvLoginForgetPassword = (TextView) findViewById(R.id.tv_login_forget_password);
        // The layout is shared with the no-password login screen, so its forget-password link is
        // hidden and the main button is relabelled for binding.
        mTvLoginForgetPassword.setVisibility(View.GONE);
        mBtnLoginNoPassword = (Button) findViewById(R.id.btn_login_no_password);
        mBtnLoginNoPassword.setText("绑定");
    }
    @Override
    protected void initData() {
        String[] action = new String[]{action_boundMobile,action_getSmsCode};
        initReceiver(action);
        // assignViews must run before initInputMethod and initListener, because both read the view
        // fields it sets and would get null otherwise.
        assignViews();
        initInputMethod(mLlLoginNoPasswordRoot);
        initListener();
    }
    private void initListener() {
        // 发送短信验证码
        mBtnLoginSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check uses trimmed text, so input of only spaces counts as empty, matching
                // what would be sent.
                if (mEtLoginPhoneNoPassword.getText().toString().trim().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "手机号码不能为空");
                } else {
                    sendMessage();
                }
            }
        });


        //忘记密码
        mTvLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
            }
        });

        //绑定手机号
        mBtnLoginNoPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEtLoginPhoneNoPassword.getText().toString().trim().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "手机号码不能为空");
                } else if (mEtLoginMessageNoPassword.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "验证码不能为空");
                } else {
                        RunBd();
                }
            }
        });
    }

    private void RunBd(){
        // A null or empty authCode selects the first list: phone, "", code, openid, face, userName
        // and three empty strings. Any other value sends phone, "", code, three empty strings,
        // then authCode, zfbUserId and "1".
        if(authCode==null||"".equals(authCode)){
            C9HttpApi.runHttpApi(getActivity(), BoundMobileFragment.this, null,
                    true, null, C9HttpCode.BINDMOBILE,mEtLoginPhoneNoPassword.getText().toString().trim(),"", mEtLoginMessageNoPassword.getText().toString().trim(),openid,face,userName,"","","");
        }else {
            C9HttpApi.runHttpApi(getActivity(), BoundMobileFragment.this, null,
                    true, null, C9HttpCode.BINDMOBILE,mEtLoginPhoneNoPassword.getText().toString().trim(),"", mEtLoginMessageNoPassword.getText().toString().trim(),"","","", authCode,zfbUserId,"1");
        }
    }

    @Override
    public void onHttpHandle(String action, String result) {
        // An empty result counts as a network failure: it shows a toast, closes the progress
        // dialog and stops before any action matching.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
            return;
        }
        if(action.equals(action_getSmsCode)){
        }
        if(action.equals(action_boundMobile)){
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case SENDSMS:
                // "00" is the only success code here. Both branches show the server message, and
                // only success starts the countdown, which runs for 60000 ms with a tick every
                // 1000 ms.
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                    timeCount = new BoundMobileFragment.TimeCount(60000, 1000);
                    timeCount.start();
                }else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
            case BINDMOBILE:

                if ("00".equals(jsonBean.getErrorcode())) {
                    // For a successful BINDMOBILE reply, responseBean is cast directly to NewUser.
                    NewUser newUser= (NewUser) responseBean;
                    BaseApp.setNewUser(getActivity(), newUser, 1);
                    // A null or empty province sends a local broadcast with flag 0, so only
                    // receivers in this app process get it.
                    if (newUser.getProvince() == null || (newUser.getProvince() != null && newUser.getProvince().equals(""))) {
                        Intent intent = new Intent("com.pridavo.xxlive.location");
                        intent.putExtra("flag", 0);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                    // Result code 1 is set before finish so the launching activity receives it.
                    getActivity().setResult(1);
                    getActivity().finish();
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
        }
    }
    private TimeCount timeCount;

    /**
     * Counts down on the send button. Each tick disables it and shows whole seconds left; for
     * example 59000 ms gives 59000 / 1000 = "59秒". onFinish restores the label and makes it
     * clickable again. The null checks cover a timer that fires while the view fields are unset.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            if (mBtnLoginSendMessage != null) {
                mBtnLoginSendMessage.setText(R.string.login_send_message);
                mBtnLoginSendMessage.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (mBtnLoginSendMessage != null) {
                mBtnLoginSendMessage.setClickable(false);
                mBtnLoginSendMessage.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the button after the fragment is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (mObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(mObserver);
        }
    }

    private void RunCode() {
    }

}
