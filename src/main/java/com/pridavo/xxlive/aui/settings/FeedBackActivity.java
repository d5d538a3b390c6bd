/*
 * Collects feedback text and posts it to the server. The button trims the input, shows a toast and
 * stops when nothing is left, and otherwise starts a SETFEEDBACK request with this activity as
 * listener. callback then shows the server message. It closes the screen only when errorcode is
 * "00", so after a failure the typed text stays for another try.
 */
package com.pridavo.xxlive.aui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;

/**
 * 意见反馈: sends the text through SETFEEDBACK and closes on success.
 */
public class FeedBackActivity extends BaseActivity implements HttpCalllBackListener {

    private EditText mEtFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitle("意见反馈");
        mEtFeedback = (EditText) findViewById(R.id.et_feedback);
        findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces or line breaks counts as empty
                // and is never sent.
                String content = mEtFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToolUtil.showToast(FeedBackActivity.this, "请输入反馈内容", false);
                    return;
                }
                // The activity is passed twice, once as the context and once as the
                // HttpCalllBackListener whose callback receives the result.
                C9HttpApi.runHttpApi(FeedBackActivity.this, FeedBackActivity.this, null, true, null,
                        C9HttpCode.SETFEEDBACK, content);
            }
        });
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // callback receives every request this listener starts, so it acts only on SETFEEDBACK and
        // ignores other codes.
        if (code == C9HttpCode.SETFEEDBACK) {
            // The message is shown on success and on failure alike.
            ToolUtil.showToast(this, jsonBean.getMsg(), false);
            if ("00".equals(jsonBean.getErrorcode()))
                finish();
        }
    }

    /**
     * Left empty because this screen hosts no fragments and never calls initReceiver.
     */
    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
