/*
 * Wraps a styled Dialog that holds a message and confirm and cancel buttons, and reports the
 * outcome through DialogThreeCalllBackListener when the dialog closes. The confirm button sets fal
 * before dismissing, and the dismiss listener turns that into result 1. The cancel button, the
 * back key or any other dismissal gives 0. Each callback also passes back the type, orderno and
 * obj given at construction. The static show flag is shared by every instance and gates both
 * showing and dismissing.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;

public class DialogView implements View.OnClickListener {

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
    //确定，取消
    private Button dialog_y, dialog_n;
    //回调的监听
    private DialogThreeCalllBackListener listener;
    // 静态全局统控
    private static boolean show = true;
    /**
     * Reset after each dismissal, so it only reflects a confirm made while the dialog was showing.
     */
    private boolean fal = false;
    private int type;
    private Object obj;
    private String orderno;


    // 实例化对象
    public DialogView(Context context, String msg, final DialogThreeCalllBackListener listener, int type, String orderno, Object obj) {
        this.type = type;
        this.orderno = orderno;
        this.obj = obj;
        this.listener = listener;
        // 实例化布局转换器
        dialogview = View.inflate(context, R.layout.dialog_dialogue,
                null);
        // 初始化控件
        text_sub = (TextView) dialogview.findViewById(R.id.text_sub);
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
            // Calls the constructor's listener parameter, not the field, so this callback always
            // goes to the listener given at construction.
            @Override
            public void onDismiss(DialogInterface dialog) {
                //  当fal是true时，说明点击的是确定按钮
                if (fal)
                    listener.callback(1, DialogView.this.type, DialogView.this.orderno, obj);
                else
                    listener.callback(0, DialogView.this.type, DialogView.this.orderno, obj);
                fal = false;
            }
        });
        this.listener = listener;
    }


    public DialogThreeCalllBackListener getListener() {
        return listener;
    }

    /**
     * Only replaces the value that getListener returns; the dismiss callback keeps using the
     * constructor's listener.
     */
    public void setListener(DialogThreeCalllBackListener listener) {
        this.listener = listener;
    }

    public void showDalog() {
        if (show)
            dialog.show();
    }

    public void missDalog() {
        // While show is false nothing is dismissed, so a confirm click leaves fal set and the next
        // dismissal reports 1.
        if (dialog != null && show)
            dialog.dismiss();
    }

    public void setMsg(String msg) {
        text_sub.setText(msg);
    }

    /**
     * Affects every DialogView at once, including one already showing, because both showDalog and
     * missDalog check it.
     */
    public static void setShow(boolean show) {
        DialogView.show = show;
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
