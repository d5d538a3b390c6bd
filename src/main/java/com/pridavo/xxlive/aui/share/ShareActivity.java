/*
 * Sets the activity_share layout and calls an initFragment that does nothing; the screen issues no
 * network request, so onHttpHandle is empty.
 */
package com.pridavo.xxlive.aui.share;

import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;

public class ShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        initFragment();
    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }
}
