/*
 * Fixed-message progress dialog; outside touches don't dismiss it, but the back key still cancels
 * it by default.
 */
package com.pridavo.xxlive.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage("加载中..");
        setCanceledOnTouchOutside(false);
    }
}
