/*
 * Shows the message dialog layout as a confirm and cancel prompt with an optional title, and
 * reports the choice through ViewCalllBackListener when the dialog closes. Pressing confirm sets
 * fal and dismisses, so the dismiss listener sends 1 with the stored type. Cancel, the back key or
 * any other dismissal sends 0. The static show flag is shared by all instances and gates both
 * showing and dismissing, so while it is false neither button closes the dialog.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.callback.ViewCalllBackListener;

public class DialogVvView implements View.OnClickListener {

    //按钮接口
    public interface OnCancelListener {
        public abstract void onCancel();
    }

    //Dialog
    private Dialog dialog;
    //内容View
    private View dialogview;
    //文字提示
    private TextView text_sub;

    private TextView upVerTitle;
    //确定，取消
    private Button dialog_y, dialog_n;
    //回调的监听
    private ViewCalllBackListener listener;
    // 静态全局统控
    private static boolean show = true;
    /**
     * Set by the confirm button and cleared after each dismissal is reported.
     */
    private boolean fal = false;
    /**
     * Returned unchanged with each result so one listener can tell which prompt answered.
     */
    private int type;


    // 实例化对象
    public DialogVvView(Context context, String msg, final ViewCalllBackListener listener, int type) {

        this.type = type;
        this.listener = listener;
        // 实例化布局转换器
        dialogview = View.inflate(context, R.layout.dialog_dialogue,
                null);
        // 初始化控件
        text_sub = (TextView) dialogview.findViewById(R.id.text_sub);
        // findViewById gives null when the layout has no such id, which is why setTitle checks for
        // null before writing.
        upVerTitle = (TextView) dialogview.findViewById(R.id.upVerTitle);
        dialog_y = (Button) dialogview.findViewById(R.id.dialog_y);
        dialog_n = (Button) dialogview.findViewById(R.id.dialog_n);

        dialog_y.setOnClickListener(this);
        dialog_n.setOnClickListener(this);
        // 文字提示语句
        text_sub.setText(msg);
        // 控件实例化，传递R里面年的style文件
        dialog = new Dialog(context, R.style.mydialog);
        // 返回键是否可以被监听，true可以被监听，false不能被监听，默认为true
        dialog.setCancelable(true);
        // 设置View ——————————————这部分不写的话，直接显示的就是style里面的那个背景样式的
        dialog.setContentView(dialogview);
        //消失的监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Calls the constructor's listener parameter rather than the field, so a later
            // setListener does not redirect this result.
            @Override
            public void onDismiss(DialogInterface dialog) {
                //  当fal是true时，说明点击的是确定按钮
                if (fal)
                    listener.callback(1, DialogVvView.this.type);
                else
                    listener.callback(0, DialogVvView.this.type);
                fal = false;
            }
        });
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (null != upVerTitle) {
            upVerTitle.setText(title);
        }
    }

    public ViewCalllBackListener getListener() {
        return listener;
    }

    public void setListener(ViewCalllBackListener listener) {
        this.listener = listener;
    }

    public void showDalog() {
        if (show)
            dialog.show();
    }

    public void missDalog() {
        if (dialog != null && show)
            dialog.dismiss();
    }

    public void setMsg(String msg) {
        text_sub.setText(msg);
    }

    /**
     * Applies to every DialogVvView. While it is false, a confirm click sets fal without
     * dismissing, so a later dismissal reports 1.
     */
    public static void setShow(boolean show) {
        DialogVvView.show = show;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_y:
                fal = true;
                missDalog();
                break;

            case R.id.dialog_n:
                missDalog();
                break;
        }
    }
}
