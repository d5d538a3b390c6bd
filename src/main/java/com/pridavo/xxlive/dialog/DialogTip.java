/*
 * Shows a one-off alert with the given message and a single confirm button that only closes it;
 * the static builder is rebuilt on every call and cleared afterwards, so no state carries between
 * calls.
 */
package com.pridavo.xxlive.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class DialogTip {
    private static AlertDialog.Builder alertDialog;


    public static void showTipDialog(Context context, String msg) {
        if (alertDialog != null) {
            alertDialog = null;
        }
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context)
                    .setPositiveButton("确定", null).setMessage(msg);
        }
        AlertDialog alertdialog1 = alertDialog.create();
        alertdialog1.show();
        alertDialog = null;
    }
}
