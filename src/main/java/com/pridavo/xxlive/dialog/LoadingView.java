/*
 * Wraps a cancellable Dialog that shows one message, and tells a listener whenever that dialog is
 * dismissed. A static flag shared by every instance can stop all showing and hiding at once.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public class LoadingView {
    private Dialog dialog;
    private View dialogview;

    private TextView text;


    /**
     * Static, so setShow(false) affects every LoadingView; one already on screen can then no
     * longer be hidden through missDalog.
     */
    private static boolean show = true;

    private OnCancelListener listener;

    public LoadingView(Context context, String msg, final OnCancelListener listener) {
        this.dialogview = View.inflate(context, R.layout.dialog_loading, null);
        this.text = (TextView) this.dialogview.findViewById(R.id.text);
        this.text.setText(msg);
        this.dialog = new Dialog(context, R.style.mydialog);
        this.dialog.setCancelable(true);
        this.dialog.setContentView(this.dialogview);
        // The anonymous listener captures the constructor argument, not the field. setListener
        // later changes only what getListener returns, not who is called on dismiss. It fires on
        // any dismissal, including missDalog.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        this.listener = listener;
    }

    public OnCancelListener getListener() {
        return listener;
    }

    public void setListener(OnCancelListener listener) {
        this.listener = listener;
    }

    public void showDalog() {
        if (show)
            this.dialog.show();
    }

    public void missDalog() {
        if (this.dialog != null) {
            if (show)
                this.dialog.dismiss();
        }
    }

    public void setMsg(String msg) {
        this.text.setText(msg);
    }

    public interface OnCancelListener {
        public void onCancel();
    }

    public static void setShow(boolean show) {
        LoadingView.show = show;
    }
}
