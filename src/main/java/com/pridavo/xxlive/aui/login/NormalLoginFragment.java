/*
 * Handles phone-and-password login. initData registers the login receiver action, binds the views,
 * sets up input handling and installs the click listeners. The login button validates both fields,
 * asks for privacy consent once per phone number, and then sends a LOGIN request that carries an
 * MD5 hash of the password. callback handles the LOGIN result: success saves the user, closes the
 * host activity and, if the province is blank, broadcasts a location request; failure toasts the
 * server message. An eye icon toggles the password field between hidden and visible text.
 */
package com.pridavo.xxlive.aui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cqjoin.jqapi.comm.Md5Encrypt;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.welcome.ServicesAndPrivacyTipsDialog;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NormalLoginFragment extends BaseFragment implements HttpCalllBackListener {

    /**
     * Class name used as the prefix of the login receiver action registered in initData.
     */
    String className = getClass().getName();
    String action_setLogin = className + API.setLogin;  //执行登录的地址标识

    private LinearLayout mLlLoginNormalRoot;
    private EditText mEtLoginPhoneNormal;
    private EditText mEtLoginPasswordNormal;
    private ImageView mIvLoginShowPassword;
    private TextView mTvLoginForgetPassword;
    private Button mBtnLoginNormal;

    /**
     * Starts false, so the password is hidden at first; each eye tap flips it before showPassword
     * reads it, so the first tap reveals the text.
     */
    private boolean isShowPassword = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_normal, null);
        return view;
    }

    private void assignViews() {
        mLlLoginNormalRoot = (LinearLayout) findViewById(R.id.ll_login_normal_root);
        mEtLoginPhoneNormal = (EditText) findViewById(R.id.et_login_phone_normal);
        mEtLoginPasswordNormal = (EditText) findViewById(R.id.et_login_password_normal);
        mIvLoginShowPassword = (ImageView) findViewById(R.id.iv_login_show_password);
        mTvLoginForgetPassword = (TextView) findViewById(R.id.tv_login_forget_password);
        mBtnLoginNormal = (Button) findViewById(R.id.btn_login_normal);
    }

    @Override
    protected void initData() {
        initReceiver(new String[]{action_setLogin});
        // assignViews must come before initInputMethod and initListener, because both use the view
        // fields it assigns.
        assignViews();
        initInputMethod(mLlLoginNormalRoot);
        initListener();
    }


    private void initListener() {
        mIvLoginShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPassword = !isShowPassword;
                showPassword();
            }
        });
        mTvLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
            }
        });
        mBtnLoginNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked after trim, but the password only for zero length.
                if (mEtLoginPhoneNormal.getText().toString().trim().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "手机号不能为空");
                } else if (mEtLoginPasswordNormal.getText().toString().isEmpty()) {
                    ToastUtil.CenterShow(getActivity(), "密码不能为空");
                } else {
                    // The key carries an extra "_1" suffix compared with NoPassWordLoginFragment,
                    // so consent given for a number in one login mode does not count for the
                    // other. The key is built from the untrimmed phone text.
                    if (!SharePreHelper.getInstance().getBoolean("is_agree_privacy_login_1" + mEtLoginPhoneNormal.getText().toString(), false)) {
                        ServicesAndPrivacyTipsDialog.show((AppCompatActivity) getActivity(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                SharePreHelper.getInstance().put("is_agree_privacy_login_1" + mEtLoginPhoneNormal.getText().toString(), true);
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

    private void showPassword() {
        // After each input-type change the selection is moved to the end of the text, so the
        // cursor stays after the last character. The icon shows eye_normal while the password is
        // visible and eye_press while it is hidden.
        if (isShowPassword) {//显示密码
            mIvLoginShowPassword.setBackgroundResource(R.mipmap.i_login_eye_normal);
            mEtLoginPasswordNormal.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEtLoginPasswordNormal.setSelection(mEtLoginPasswordNormal.getText().length());
        } else {
            mIvLoginShowPassword.setBackgroundResource(R.mipmap.i_login_eye_press);
            mEtLoginPasswordNormal.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtLoginPasswordNormal.setSelection(mEtLoginPasswordNormal.getText().length());
        }
    }


    /**
     * 忘记密码
     */
    private void forgetPassword() {
        Intent intent = new Intent(getActivity(), FindPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * 校验登录，判斷登录的手机号是否正确
     */
    private void login() {
        String phone = mEtLoginPhoneNormal.getText().toString().trim();// 电话号码
        String pwd = mEtLoginPasswordNormal.getText().toString().trim();
        // The trimmed password is hashed with Md5Encrypt.md5 and lowercased, and the plain
        // password is not passed. The code slot is empty, and "1" sits in the fourth slot where
        // the code login passes "2".
        C9HttpApi.runHttpApi(getActivity(), this, null, true, null, C9HttpCode.LOGIN, phone, "", Md5Encrypt.md5(pwd).toLowerCase(), "1", "");
    }


    @Override
    public void onHttpHandle(String action, String result) {
        // Only a null or empty result is handled here: a network-failure toast is shown and the
        // progress dialog is dismissed. Non-empty results go to callback.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
        }
    }


    private void initInputMethod(LinearLayout llLoginNormalRoot) {
        InputMethodUtil util = new InputMethodUtil(getActivity());
        util.setupUI(llLoginNormalRoot, mEtLoginPhoneNormal, mEtLoginPasswordNormal);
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

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // Only LOGIN is handled; any other code leaves the switch with no effect.
        switch (code) {
            case LOGIN://登录
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        NewUser newUser = (NewUser) responseBean;
                        handLoginData(newUser);

                        // A missing or empty province triggers a local broadcast on the location
                        // action with flag 0, after finish has already been called by
                        // handLoginData.
                        if (newUser.getProvince() == null || (newUser.getProvince() != null && newUser.getProvince().equals(""))) {
                            Intent intent = new Intent("com.pridavo.xxlive.location");
                            intent.putExtra("flag", 0);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
        }
    }

    public void setLogin(int loginType, String text, String pwd, String yzm) {
    }


}
