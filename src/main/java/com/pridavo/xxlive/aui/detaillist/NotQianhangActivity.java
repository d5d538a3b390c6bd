/*
 * Shows a screen titled "钱行" whose only wired action, a tap on tv_opening, opens
 * OpenQianhangActivity; it sends no requests, so initFragment and onHttpHandle do nothing.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;

public class NotQianhangActivity extends BaseActivity {

    private TextView tv_opening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notqianghang);
        initView();
    }

    private void initView() {
        // The title must be set after setContentView, because initTitle works on views of the
        // inflated layout.
        initTitle("钱行");
        tv_opening = findViewById(R.id.tv_opening);
        tv_opening.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //点击开通
                openActivity(OpenQianhangActivity.class,0);
            }
        });

    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }
}
