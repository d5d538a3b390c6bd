package com.pridavo.xxlive.aui.welcome;

import android.os.Bundle;
import android.view.View;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.guide.GuideActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.PrefUtils;

/**
 * 启动页. The come button opens the guide while "ISFIRSTIN3" is still true (GuideActivity stores
 * false when it is left), and the home screen after that.
 */
public class WelcomeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_come).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PrefUtils.getBoolean(mContext, "ISFIRSTIN3", true)) {
            jump(GuideActivity.class);
        } else {
            jump(HomeActivity.class);
        }
        finish();
    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
