/*
 * An activity for changing a password: the user enters a phone number, a new password and an SMS
 * code. It reuses the find-password layout and sets its title to the change-password string.
 * Requests go through the HttpGetController singleton with className as an argument. Replies
 * arrive in onHttpHandle and are matched against the two action strings registered in onCreate. A
 * successful code request starts a 60-second countdown on the send button, and a successful
 * password change shows the server message and closes the activity.
 */
package com.pridavo.xxlive.aui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.RegularUtil;
import com.pridavo.xxlive.utils.ToastUtil;

public class ChangePasswordActivity extends BaseActivity {
    private EditText etPhone;
    private Context context;
    private EditText etPassword;
    private EditText etMessage;
    private Button btnSendMessage;
    private Button btnConfirm;
    private ImageView back;
    /**
     * Being static, this flag is shared by all instances and persists while the process lives.
     * onCreate applies it through showPassword, so a reopened screen keeps the last choice.
     */
    private static boolean isShowPassword = false;
    private ImageView ivShowPassword;
    private LinearLayout root;
    String className=getClass().getName();
    /**
     * Built from the class name plus API constants, these are registered by initReceiver and
     * compared against the action passed to onHttpHandle.
     */
    String action_getPassword=className+API.getPassword;
    String action_getSmsCode=className+API.getSmsCode;
    private SmsObserver mObserver;

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {
        // An empty result is treated as a network failure; the progress dialog shown by getSmsCode
        // or getPassword is dismissed before returning.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(context);
            dismissDialogProgress();
            return;
        }
        if(action.equals(action_getSmsCode)){
            dismissDialogProgress();
            // A status of 1 means success: the code is reported as sent and a 60000 ms countdown
            // with 1000 ms ticks starts. Any other status shows the server's message.
            if (JsonUtil.getStatus(result) == 1) {
                LogUtil.log("-------action_getSmsCode" + result);
                ToastUtil.CenterShow(context, "已发送验证码！");
                timeCount = new TimeCount(60000, 1000);
                timeCount.start();
            } else {
                String msg = JsonUtil.getMsg(result);
                ToastUtil.CenterShow(context, msg);
            }
        }
        if(action.equals(action_getPassword)){
            dismissDialogProgress();
            if (JsonUtil.getStatus(result) == 1) {
                handPasswordData(result);
            } else {
                String msg = JsonUtil.getMsg(result);
                ToastUtil.CenterShow(context, msg);
            }
        }
    }

    /**
     * Shows the server message from the successful reply and then closes the activity.
     */
    private void handPasswordData(String result) {
        LogUtil.log("=====修改密码信息"+result);
        String msg = JsonUtil.getMsg(result);
        ToastUtil.CenterShow(context, msg);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        String[] action = new String[]{action_getPassword, action_getSmsCode};
        // Registration happens before any request can be sent, so no reply is missed.
        initReceiver(action);

        // assignViews must run first: it sets every view field and also context, which the toasts
        // use.
        assignViews();
        initInputMethod();
        initListener();
        showPassword();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message with what 55 carries a String in obj, which is written into the code
            // field.
            switch (msg.what) {
                case 55:
                    //自动填充的验证码
                    String autoCode = (String) msg.obj;
                    etMessage.setText(autoCode);
                    break;
            }
        }
    };


    private void initInputMethod() {
        InputMethodUtil inputMethodUtil = new InputMethodUtil(this);
        inputMethodUtil.setupUI(root, etPhone, etPassword, etMessage);
    }

    private void initListener() {
        //显示或隐藏密码
        ivShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared flag and reapplies it at once, so the icon and input type stay
                // in step.
                isShowPassword = !isShowPassword;
                showPassword();
            }
        });

        //发送验证码
        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etPhone.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(context, "手机号码不能为空");
                } else {
                    sendMessage();
                }
            }
        });

        //确认
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etPhone.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(context, "手机号码不能为空");
                } else if (etPassword.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(context, "密码不能为空");
                } else if (!RegularUtil.isPassword(etPassword.getText().toString())) {
                    ToastUtil.CenterShow(context, "密码格式不正确");
                } else if (etMessage.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(context, "验证码不能为空");
                } else {
                    findPassword();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //显示隐藏密码
    private void showPassword() {
        if (isShowPassword) {
            ivShowPassword.setBackgroundResource(R.mipmap.i_login_eye_normal);
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Changing the input type can move the cursor, so it is placed back at the end of the
            // text in both branches.
            etPassword.setSelection(etPassword.getText().length());
        } else {
            ivShowPassword.setBackgroundResource(R.mipmap.i_login_eye_press);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setSelection(etPassword.getText().length());
        }
    }

    /**
     * 发送验证码
     */
    private void sendMessage() {
        getSmsCode(etPhone.getText().toString(), 2);
    }

    /**
     * 找回密码
     */
    private void findPassword() {
        getPassword(etPhone.getText().toString(), etPassword.getText().toString(), etMessage.getText().toString());
    }

    private void assignViews() {
        root = (LinearLayout) findViewById(R.id.ll_find_password_root);
        etPhone = (EditText) findViewById(R.id.et_phone_find_password);
        etPassword = (EditText) findViewById(R.id.et_find_password_password);
        ivShowPassword = (ImageView) findViewById(R.id.iv_find_password_show_password);
        etMessage = (EditText) findViewById(R.id.et_message_find_password);
        btnSendMessage = (Button) findViewById(R.id.btn_find_password_send_message);
        btnConfirm = (Button) findViewById(R.id.btn_find_password_confirm);
        // context is only set here, so it stays null until assignViews has run.
        context = ChangePasswordActivity.this;
        TextView title = (TextView) findViewById(R.id.tv_title);
        String titleText = getResources().getString(R.string.change_password_title);
        title.setText(titleText);
        back = (ImageView) findViewById(R.id.imgV_title_back);
    }

    /**
     * Each tick disables the send button and shows whole seconds left, for example 30000 ms gives
     * "30秒". onFinish restores the label and clickability.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            if (btnSendMessage != null) {
                btnSendMessage.setText(R.string.login_send_message);
                btnSendMessage.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (btnSendMessage != null) {
                btnSendMessage.setClickable(false);
                btnSendMessage.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    private TimeCount timeCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from updating the button after the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (mObserver != null) {
            getContentResolver().unregisterContentObserver(mObserver);
        }
    }

    public void getSmsCode(String userName, int type) {
        // The progress dialog opened here is closed in onHttpHandle, for either matching action or
        // an empty result.
        showDialogProgress("正在获取验证码...");
        HttpGetController.getInstance().getSmsCode(userName, type,className);
    }

    public void getPassword(String userName, String password, String code) {
        // Sends the raw, untrimmed phone, password and code, with className as the final argument.
        showDialogProgress("正在加载...");
        HttpGetController.getInstance().getPassword(userName, password, code,className);
    }
}
