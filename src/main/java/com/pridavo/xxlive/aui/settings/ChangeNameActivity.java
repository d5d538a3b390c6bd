/*
 * Edits one text field of the logged-in user and saves it with a MODIFYNAME request. The "type"
 * extra chooses the title, the prefilled value and the slot of the request parameters; any value
 * other than "1", "2" or "3" edits the nickname. On a success reply the new user is stored,
 * ChangeNameEvent is posted and the activity returns RESULT_OK.
 */
package com.pridavo.xxlive.aui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.event.ChangeNameEvent;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;

import de.greenrobot.event.EventBus;

/**
 * Edits one field of the user through MODIFYNAME. The "type" extra picks it: none for the name,
 * "1" occupation, "2" email, "3" Alipay account. Other fields are sent blank, which the server
 * leaves unchanged.
 */
public class ChangeNameActivity extends BaseActivity implements HttpCalllBackListener {

    private EditText mEtChangeName;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        type = getIntent().getStringExtra("type");
        mEtChangeName = (EditText) findViewById(R.id.et_change_name);
        TextView nameTxt = (TextView) findViewById(R.id.name_txt);
        NewUser user = BaseApp.getNewUser();
        String title, value = null;
        // The same type test appears again in save, and the two must match so the field that is
        // shown is the field that is sent.
        if ("1".equals(type)) {
            title = "职业";
            if (user != null) value = user.getOccupation();
        } else if ("2".equals(type)) {
            title = "邮箱";
            if (user != null) value = user.getMail();
        } else if ("3".equals(type)) {
            title = "支付宝账号";
            if (user != null) value = user.getZfbAccount();
        } else {
            title = "昵称";
            if (user != null) value = user.getUserName();
        }
        initTitle("修改" + title);
        nameTxt.setText(title);
        if (value != null) {
            mEtChangeName.setText(value);
            // The cursor is placed after the current text, ready for editing.
            mEtChangeName.setSelection(value.length());
        }
        findViewById(R.id.name_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtChangeName.setText("");
            }
        });
        findViewById(R.id.btn_change_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected before
        // any request.
        String value = mEtChangeName.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToolUtil.showToast(this, "内容不能为空", false);
            return;
        }
        // userName, gender, birth, occupation, mail, zfbAccount
        String[] params = {"", "", "", "", "", ""};
        if ("1".equals(type)) {
            params[3] = value;
        } else if ("2".equals(type)) {
            params[4] = value;
        } else if ("3".equals(type)) {
            params[5] = value;
        } else {
            params[0] = value;
        }
        // The reply comes back through callback below, since this activity is passed as the
        // listener.
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.MODIFYNAME, params);
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        if (code == C9HttpCode.MODIFYNAME) {
            // The server's message is shown whether the save worked or not.
            ToolUtil.showToast(this, jsonBean.getMsg(), false);
            // The stored user is replaced only on error code "00" with a parsed user; otherwise
            // the screen stays open for another try.
            if ("00".equals(jsonBean.getErrorcode()) && responseBean != null) {
                BaseApp.setNewUser(this, (NewUser) responseBean, 1);
                EventBus.getDefault().post(new ChangeNameEvent());
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
