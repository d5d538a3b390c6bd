/*
 * Drives a sign-up screen that collects a name, phone, password and SMS code, checks the name
 * locally, and sends requests through C9HttpApi. Each reply comes back to callback, which branches
 * on its C9HttpCode. A successful SMS reply starts a 60-second countdown that locks the send
 * button. Register first validates the name and, once per phone number, asks for privacy
 * agreement. A successful registration then logs in automatically with the same phone and
 * password, and a successful login stores the user, sets result 1 and closes the screen.
 */
package com.pridavo.xxlive.aui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cqjoin.jqapi.comm.Md5Encrypt;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.welcome.ServicesAndPrivacyTipsDialog;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.broadcast.SmsObserver;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.InputMethodUtil;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RegisterActivity extends BaseActivity
		implements HttpCalllBackListener
{

	/**
	 * Unregistered from the content resolver in onDestroy only when it is non-null.
	 */
	private SmsObserver mObserver;
	private Context context;
    private LinearLayout mLlRegisterRoot;
    private EditText mEtRegisterName;
    private EditText mEtRegisterPhone;
    private EditText mEtRegisterPassword;
    private ImageView mIvRegisterShowPassword;
    private EditText mEtRegisterMessage;
    private Button mBtnRegisterSendMessage;
    private Button mBtnRegister;
    /**
     * Static, so every instance of this screen shares it; onCreate resets it to false so each new
     * screen starts with the password hidden.
     */
    private static boolean isShowPassword = false;
	private ImageView back;
	String className = getClass().getName();
	/**
	 * Prefixing each API path with this class's name gives action strings specific to this screen;
	 * onCreate registers all three through initReceiver.
	 */
	String action_getRegister = className + API.getRegister;
	String action_getSmsCode = className + API.getSmsCode;
	String action_setLogin = className + API.setLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        isShowPassword = false;
        initReceiver(new String[]{action_getRegister, action_getSmsCode, action_setLogin});
        setContentView(R.layout.activity_register);
        // Must follow setContentView, since findViewById needs the inflated layout, and precede
        // initInputMethod and initListener, which use the view fields.
        assignViews();
        initInputMethod();
		initListener();
    }


	@Override
	public void initFragment() {

	}

	private void initListener() {
		//获取验证码
		mBtnRegisterSendMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only emptiness is checked before the code request is sent.
				if (mEtRegisterPhone.getText().toString().isEmpty()) {
					ToastUtil.CenterShow(context, "手机号码不能为空");
				} else {
					sendMessage();
				}
			}
		});

		//是否展示密码
		mIvRegisterShowPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the shared flag first so showPassword applies the new state.
				isShowPassword = !isShowPassword;
				showPassword();
			}
		});

		//注册
		mBtnRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order and stop at the first failure: empty name, empty phone, then
				// the name pattern and the banned words; the password and code fields are not
				// checked here.
				if ( mEtRegisterName.getText().toString().isEmpty()){
					ToastUtil.CenterShow(context, "请输入您的名字");
					return;
				}else if (mEtRegisterPhone.getText().toString().isEmpty()){

					ToastUtil.CenterShow(context, "手机号不能为空");
					return;
				}else {

					String name = mEtRegisterName.getText().toString();
					if ("".equals(name) || name == null) {
						ToastUtil.CenterShow(context, "请输入您的名字");
						return;
					}
					// Allows only 2 to 20 ASCII letters or CJK ideographs from U+4E00 to U+9FA5.
					// For example "Li" passes, "L" fails on length and "Li3" fails on the digit.
					// Because it is anchored at both ends, find() in regex acts as a whole-string
					// match.
					String ChineseReg = "^[a-zA-Z\\u4e00-\\u9fa5]{2,20}$";
					if (!regex(ChineseReg, name)) {
						ToastUtil.CenterShow(context, "请输入2-20位的中文或英文");
						return;
					}
					// String.contains is case-sensitive, so "test" anywhere is rejected but "Test"
					// passes.
					if(name.contains("测试")||name.contains("test")){
						ToastUtil.CenterShow(context, "不能输入测试或者test姓名");
						return;
					}
				}
				// The agreement flag is keyed by the phone text, so entering a different number
				// shows the dialog again.
				if (!SharePreHelper.getInstance().getBoolean("is_agree_privacy_register" + mEtRegisterPhone.getText().toString(), false)) {
					ServicesAndPrivacyTipsDialog.show(RegisterActivity.this, new Function0<Unit>() {
						@Override
						public Unit invoke() {
							// Stores agreement before registering, so the next tap for this number
							// skips the dialog.
							SharePreHelper.getInstance().put("is_agree_privacy_register" + mEtRegisterPhone.getText().toString(), true);
							register();
							return null;
						}
					});
				} else {
					register();
				}
			}
		});

		//返回
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		//注册中的姓名输入框
		mEtRegisterName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//获取文本框中的内容判断是否包含空格
				if (s.toString().contains(" ")) {
					// Removes every space by splitting on it and joining the pieces, so "a b c"
					// becomes "abc".
					String[] str = s.toString().split(" ");
					String str1 = "";
					for (int i1 = 0; i1 < str.length; i1++) {
						str1 += str[i1];
					}
					// setText re-enters this watcher, but the new text has no spaces, so the
					// second pass does nothing and the recursion stops. The cursor then goes back
					// to start, where the edit began.
					mEtRegisterName.setText(str1);
					//设置新的光标所在位置
					mEtRegisterName.setSelection(start);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * 正则匹配
	 *
	 * @param regex 正则
	 * @param input 要匹配的内容
	 * @return 是否匹配
	 */
	public boolean regex(String regex, String input) {
		// 拿到Pattern
		Pattern pattern = Pattern.compile(regex);
		// 通过拿到的pattern来拿到matcher
		// 参数input 为传入的 需要匹配的內容。
		Matcher matcher = pattern.matcher(input);
		// 对内容进行匹配
		return matcher.find();
	}

	/**
	 * Created anew on each successful SMS reply; onDestroy cancels the latest one so ticks stop
	 * touching the button once the screen is gone.
	 */
	private TimeCount timeCount;

	/**
	 * 展示密码
	 */
    private void showPassword() {
        // The eye icon uses the normal image while the password is visible and the pressed image
        // while it is hidden. Both branches put the cursor back at the end of the text after the
        // input type changes.
        if (isShowPassword) {//展示密码
            mIvRegisterShowPassword.setBackgroundResource(R.mipmap.i_login_eye_normal);
            mEtRegisterPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEtRegisterPassword.setSelection(mEtRegisterPassword.getText().length());
        } else {
            mIvRegisterShowPassword.setBackgroundResource(R.mipmap.i_login_eye_press);
            mEtRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtRegisterPassword.setSelection(mEtRegisterPassword.getText().length());
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Only the password is trimmed; the code field is passed as getRegister's invite argument.
        getRegister(mEtRegisterName.getText().toString(), mEtRegisterPhone.getText().toString(), mEtRegisterPassword.getText().toString().trim(), mEtRegisterMessage.getText().toString());
    }

    /**
     * 发送验证码
     */
    private void sendMessage() {
		// The reply is handled in the SENDSMS case of callback.
		getSmsCode(mEtRegisterPhone.getText().toString(), 0);
    }

    /**
     * 输入法处理类
     */
    private void initInputMethod() {
        InputMethodUtil util = new InputMethodUtil(this);
        // Hands the root layout and the four input fields to InputMethodUtil.
        util.setupUI(mLlRegisterRoot, mEtRegisterName, mEtRegisterPhone, mEtRegisterPassword, mEtRegisterMessage);
    }

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A message with what 55 must carry the code as a String in obj, which fills the code
			// field; other messages are ignored.
			if(msg.what == 55){
				String code = (String) msg.obj;

				mEtRegisterMessage.setText(code);
			}
		}
	};

	private void assignViews() {
        mLlRegisterRoot = (LinearLayout) findViewById(R.id.ll_register_root);
        mEtRegisterName = (EditText) findViewById(R.id.et_register_name);
        mEtRegisterPhone = (EditText) findViewById(R.id.et_register_phone);
        mEtRegisterPassword = (EditText) findViewById(R.id.et_register_password);
        mIvRegisterShowPassword = (ImageView) findViewById(R.id.iv_register_show_password);
        mEtRegisterMessage = (EditText) findViewById(R.id.et_register_message);
        mBtnRegisterSendMessage = (Button) findViewById(R.id.btn_register_send_message);
        mBtnRegister = (Button) findViewById(R.id.btn_register);
		((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.login_register));
		back = findViewById(R.id.imgV_title_back);
    }

    /**
     * 网络请求结果处理,返回为空时提示网络失败
     *
     * @param action
     * @param json
     */
	@Override
	public void onHttpHandle(String action, String json) {
		// Only an empty body is handled: it shows a network-failure toast and closes the progress
		// dialog. A non-empty body returns without action here.
		if (TextUtils.isEmpty(json)) {
			ToastUtil.showNetWorkFailure(context);
			dismissDialogProgress();
			return;
		}
	}

    /**
     * 计时器
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            // Both values are in milliseconds; the SENDSMS case passes 60000 and 1000.
            super(millisInFuture, countDownInterval);//参数依次为总时长,以及计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (mBtnRegisterSendMessage != null) {
                mBtnRegisterSendMessage.setClickable(false);
                // Integer division shows whole seconds, truncated; for example 59400 ms reads
                // "59秒".
                mBtnRegisterSendMessage.setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the send label and makes the button clickable again.
            if (mBtnRegisterSendMessage != null) {
                mBtnRegisterSendMessage.setText(R.string.login_send_message);
                mBtnRegisterSendMessage.setClickable(true);
            }
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops pending ticks from updating the button after destruction.
		if (timeCount != null) {
			timeCount.cancel();
		}
		if (mObserver != null) {
			getContentResolver().unregisterContentObserver(mObserver);
		}
	}

	private void handLoginData(String json) {
		// Toasts the server message, then saves the raw JSON through SettingDao before returning
		// result 1 and closing.
		ToastUtil.CenterShow(context, JsonUtil.getMsg(json));

		LogUtil.log("=====登录信息" + json);
		SettingDao.getInstance().setUserJson(json);
		setResult(1);
		finish();//关闭当前页面
	}

	//注册
	public void getRegister(String nickname, String telnumber, String password, String invite) {
		String regId = JPushInterface.getRegistrationID(BaseApp.getApplication());
		String jpushId = regId.isEmpty()?"":regId;
		// Sends phone, push registration ID, lower-case MD5 hex of the password, nickname and the
		// code field, in that order, under REGISTER.
		C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.REGISTER, telnumber, jpushId, Md5Encrypt.md5(password).toLowerCase(),nickname,invite);
	}

	//获取验证码
	public void getSmsCode(String telnumber, int session) {
		// The fixed "1" is the first SENDSMS argument, followed by the phone number.
		C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.SENDSMS,"1",telnumber);
	}

	//登陆
	public void setLogin(String logintype, String telnumber, String password, String yzm, String yqm) {
		String regId = JPushInterface.getRegistrationID(BaseApp.getApplication());
		String jpushId = regId.isEmpty()?"":regId;
		// Sends phone, push registration ID and lower-case MD5 password, followed by the fixed
		// values "1" and an empty string.
		C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.LOGIN, telnumber, jpushId, Md5Encrypt.md5(password).toLowerCase(),"1","");
	}

	@Override
	public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
		// Error code "00" marks success for all three requests; both branches toast the server
		// message.
		switch (code) {
			case REGISTER:
				if ("00".equals(jsonBean.getErrorcode())) {
					String trim = mEtRegisterName.getText().toString().trim();
					// After a successful registration, login starts at once with the trimmed phone
					// and password; its reply arrives in the LOGIN case.
					setLogin("1",mEtRegisterPhone.getText().toString().trim(), mEtRegisterPassword.getText().toString().trim(), mEtRegisterMessage.getText().toString().trim(),trim);
					ToolUtil.showToast(this, jsonBean.getMsg(), false);
				} else {
					ToolUtil.showToast(this, jsonBean.getMsg(), false);
				}
				break;
			case SENDSMS:
				if ("00".equals(jsonBean.getErrorcode())) {
					// Each successful send starts a fresh countdown of 60 one-second ticks,
					// locking the button until onFinish.
					timeCount = new TimeCount(60000, 1000);
					timeCount.start();
					ToolUtil.showToast(this, jsonBean.getMsg(), false);
				} else {
					ToolUtil.showToast(this, jsonBean.getMsg(), false);
				}
				break;
			case LOGIN:
				if ("00".equals(jsonBean.getErrorcode())) {
					// The response object is cast to NewUser, so the LOGIN request must yield that
					// type; it is stored through BaseApp before result 1 is set and the screen
					// finishes.
					NewUser mNewUser = (NewUser) responseBean;
					BaseApp.setNewUser(this, mNewUser, 1);
					setResult(1);
					finish();
					ToolUtil.showToast(this, jsonBean.getMsg(), false);
				} else {
					ToolUtil.showToast(this, jsonBean.getMsg(), false);
				}
				break;
		}
	}

}
