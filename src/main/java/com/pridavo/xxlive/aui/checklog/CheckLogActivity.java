/*
 * Hosts a CheckLogFragment as its first screen and reloads that fragment's log when a launched
 * screen reports back with request code 1000 and result code 1. It makes no HTTP calls of its own,
 * so onHttpHandle is empty.
 */
package com.pridavo.xxlive.aui.checklog;

import android.content.Intent;
import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.LogUtil;

public class CheckLogActivity extends BaseActivity {

    /**
     * Kept so that onActivityResult can reach the fragment created in initFragment.
     */
    private CheckLogFragment checkLogFragment;

    @Override
    public void initFragment() {
        checkLogFragment = new CheckLogFragment();
        showFirst(checkLogFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_log);
        // This runs after setContentView, so the layout is in place before showFirst adds the
        // fragment.
        initFragment();
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("=====activityrequestCode:" + requestCode + "=======resultCode" + resultCode + "=====data" + data);
        // Any other pair of codes is only logged and causes no reload.
        if (resultCode == 1 && requestCode == 1000) {
            checkLogFragment.getCheckLog(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
