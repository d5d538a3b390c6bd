/*
 * Recovers or changes a password: the user enters a phone number, requests an SMS code, types a
 * new password and the code, then submits. Click listeners validate the fields and call getSmsCode
 * or getPassword, which pass requests to C9HttpApi with this activity as the listener. Results
 * come back in callback, switched on the C9HttpCode. A successful code request starts a 60-second
 * TimeCount that locks the send button. A successful recovery closes the screen. The password
 * visibility flag is static, so every instance shares it and it outlives the activity.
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

import com.cqjoin.jqapi.comm.Md5Encrypt;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.RegularUtil;
import com.pridavo.xxlive.utils.ToastUtil;

/**
 * 找回密码
 */
public class FindPasswordActivity extends BaseActivity implements HttpCalllBackListener {
    String className = this.getClass().getName();
    /**
     * Both action names are the class name with an API constant appended, and onCreate passes them
     * to initReceiver.
     */
    String action_getPassword = className+ API.getPassword;

    String action_getSmsCode = className+API.getSmsCode;

    //根布局
    private LinearLayout root;
    //手机号码输入框
    private EditText etPhone;
    //密码输入框
    private EditText etPassword;
    //密码可见开关
    private ImageView ivShowPassword;
    //验证码输入框
    private EditText etMessage;
    //发送验证码
    private Button btnSendMessage;
    //确认
    private Button btnConfirm;

    //当前页面的上下文
    private Context context;

    // 是否可见密码
    private static boolean isShowPassword = false;
    //短信验证码的监听类
    private SmsObserver mObserver;
    /**
     * Stays null until a SENDSMS reply succeeds, which is why onDestroy checks it before
     * cancelling.
     */
    private TimeCount timeCount;
    private ImageView back;
    /**
     * The intent extra that replaces this default may be null; assignViews handles that case.
     */
    private String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        initReceiver(new String[]{action_getPassword,action_getSmsCode});
        // Must be read before assignViews, because assignViews picks the title text from it.
        type = getIntent().getStringExtra("type");
        assignViews();
        initInputMethod();
        initListener();
        // Applies the current static flag at startup, so a visibility chosen on an earlier
        // instance carries over.
        showPassword();
    }

    // 初始化软键盘监听
    private void initInputMethod(){
        InputMethodUtil inputMethodUtil = new InputMethodUtil(this);
        inputMethodUtil.setupUI(root,etPhone,etPassword,etMessage);
    }
    // 初始化监听事件
    private void initListener(){
        // 显示或隐藏密码
        ivShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the shared flag, and showPassword then redraws the icon and input type
                // from it.
                isShowPassword = !isShowPassword;
                showPassword();
            }
        });

        // 验证码
        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; any further checking of the number is left to
                // the server reply.
                if(etPhone.getText().toString().isEmpty()){
                    ToastUtil.CenterShow(context,"手机号码不能为空");
                    return;
                } else{
                    sendMessage();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure with a single toast. For
                // example, a filled phone, a password rejected by RegularUtil.isPassword and an
                // empty code report only the format error.
                if(etPhone.getText().toString().isEmpty()){
                    ToastUtil.CenterShow(context,"手机号码不能为空");
                    return;
                }else if(etPassword.getText().toString().isEmpty()){
                    ToastUtil.CenterShow(context,"密码不能为空");
                    return;
                }else if(!RegularUtil.isPassword(etPassword.getText().toString())){
                    ToastUtil.CenterShow(context,"密码格式不正确");
                    return;
                }else if(etMessage.getText().toString().isEmpty()){
                    ToastUtil.CenterShow(context,"验证码不能为空");
                    return;
                }else{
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
    // 显示或隐藏密码
    private void showPassword(){
        // Both branches move the cursor to the end, because replacing the input type can leave the
        // cursor elsewhere in the text.
        if(isShowPassword){
            // 设置明文显示
            ivShowPassword.setBackgroundResource(R.mipmap.i_login_eye_normal);
            // 设置显示方式
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // 设置光标位置
            etPassword.setSelection(etPassword.getText().length());
        }else{
            // 设置暗文显示
            ivShowPassword.setBackgroundResource(R.mipmap.i_login_eye_press);
            // 设置显示方式
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
            // 设置光标位置
            etPassword.setSelection(etPassword.getText().length());
        }
    }
    // 发送验证码
    private void sendMessage(){
        getSmsCode(etPhone.getText().toString(),2);
    }
    // 找回密码
    private void findPassword(){
        getPassword(etPhone.getText().toString(),etPassword.getText().toString(),etMessage.getText().toString());
    }
    // 初始化控件
    private void assignViews(){
        root = (LinearLayout)findViewById(R.id.ll_find_password_root);
        etPhone = (EditText)findViewById(R.id.et_phone_find_password);
        etPassword = (EditText)findViewById(R.id.et_find_password_password);
        ivShowPassword = (ImageView)findViewById(R.id.iv_find_password_show_password);
        etMessage = (EditText)findViewById(R.id.et_message_find_password);
        btnSendMessage = (Button)findViewById(R.id.btn_find_password_send_message);
        btnConfirm = (Button)findViewById(R.id.btn_find_password_confirm);
        // Toasts in the listeners use this field, so assignViews must run before any click is
        // handled.
        context = this;

        TextView tvTitle = (TextView)findViewById(R.id.tv_title);


        // Type "1" shows the change-password title. Any other value, including null, shows the
        // find-password title.
        if (type != null){
            if ("1".equals(type)){
                tvTitle.setText(getResources().getString(R.string.change_password_title));
            }else {
                tvTitle.setText(getResources().getString(R.string.find_password_title));
            }
        }else {
            tvTitle.setText(getResources().getString(R.string.find_password_title));
        }


        back = (ImageView) findViewById(R.id.imgV_title_back);

    }


    @Override
    public void onHttpHandle(String actionName, String content) {
        // Acts only on an empty response, showing a network failure and closing the progress
        // dialog; non-empty content is not handled here.
        if(TextUtils.isEmpty(content)){
            ToastUtil.showNetWorkFailure(context);
            dismissDialogProgress();
        }
    }

    /**
     * Logs the raw response, shows the msg field that JsonUtil extracts, and closes the screen
     * whatever the message says.
     */
    private void handPasswordData(String content){
        LogUtil.log("====="+"修改密码信息"+content);
        ToastUtil.CenterShow(context, JsonUtil.getMsg(content));
        FindPasswordActivity.this.finish();
    }
    @Override
    public void initFragment() {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (timeCount != null){
            timeCount.cancel();
        }
        if(mObserver != null){
            getContentResolver().unregisterContentObserver(mObserver);
        }
    }


    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case SENDSMS:
                // Errorcode "00" counts as success. The server message is shown either way, but
                // only success starts the countdown.
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                    // 60000 ms with a 1000 ms interval gives about sixty ticks. The button is not
                    // clickable until onFinish, so a second timer cannot be started during the
                    // countdown.
                    timeCount = new TimeCount(60000, 1000);
                    timeCount.start();
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }

                break;

            case FINDPWD:
                // On "00" the message is toasted and the activity finishes; on any other code the
                // user stays to retry.
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);

                    finish();
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }

                break;
        }

    }



    /**
     * 发送短信验证码
     */

    public void getSmsCode(String tel, int type) {
        // Passes this activity as both the context and the listener for the SENDSMS result; the
        // fixed "2" is sent ahead of the phone number.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.SENDSMS, "2", tel);
    }

    /**
     * 找回密码
     */
    public void getPassword(String phone, String pass, String smsCode) {
        // The password is MD5-hashed and lowercased before this call, so the raw text is not among
        // the request arguments.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.FINDPWD, phone, Md5Encrypt.md5(pass).toLowerCase(), smsCode);
    }



    /**
     * Runs the resend cooldown on the send button. It is created in callback after a successful
     * code request and cancelled in onDestroy.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (btnSendMessage != null) {
                btnSendMessage.setClickable(false);
                // Integer division truncates. For example, 59500 ms remaining shows "59秒", and
                // clickability is cleared again on every tick.
                btnSendMessage.setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            if (btnSendMessage != null) {
                // Restores the original label and lets the user request another code.
                btnSendMessage.setText(R.string.login_send_message);
                btnSendMessage.setClickable(true);
            }
        }
    }


    // 监听短信
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A message with what 0x37 carries the code string in obj, which is copied into
                // the code field.
                case 0x37:
                    String smsCode = (String) msg.obj;
                    //将获取到的短信验证码值设置到EditText中
                    etMessage.setText(smsCode);
                    break;
            }
        }
    };


}
