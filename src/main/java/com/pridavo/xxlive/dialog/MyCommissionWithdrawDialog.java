/*
 * Withdrawal form in a dialog that is 80% of the screen width, asking for an amount and an
 * account. Confirm requires both fields non-empty after trimming, then closes the dialog and
 * passes the text to the listener; cancel closes it and notifies the listener. A static flag
 * shared by all instances gates showing and hiding.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.DisplayUtil;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.ToastUtil;

public class MyCommissionWithdrawDialog implements View.OnClickListener {
    private Dialog dialog;
    private View dialogview;

    private EditText et_money;
    private EditText et_account;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private Context mContext;

    /**
     * Static, so setShow(false) stops every instance from showing or dismissing, though button
     * callbacks still reach the listener.
     */
    private static boolean show = true;

    private ViewCalllBackListener listener;

    public MyCommissionWithdrawDialog(final Context context, ViewCalllBackListener listener) {
        this.listener = listener;
        mContext = context;
        this.dialogview = View.inflate(context,
                R.layout.dialog_my_commission_withdraw, null);
        this.et_money = (EditText) this.dialogview
                .findViewById(R.id.et_money);
        this.et_account = (EditText) this.dialogview
                .findViewById(R.id.et_account);
        this.tv_cancel = (TextView) this.dialogview
                .findViewById(R.id.tv_cancel);
        this.tv_confirm = (TextView) this.dialogview
                .findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        this.dialog = new Dialog(context, R.style.mydialog); // 初始化一个自定义的Dialog
        this.dialog.setCancelable(true);
        this.dialog.setContentView(this.dialogview);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Width is 80% of the window width, truncated, e.g. 1080 px gives 864 px; the height keeps
        // its current value.
        p.width = (int) (DisplayUtil.getWindowWidth(context) * 0.8);
        dialog.getWindow().setAttributes(p); // 设置生效

    }

    public ViewCalllBackListener getListener() {
        return listener;
    }

    public void setListener(ViewCalllBackListener listener) {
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

    public static void setShow(boolean show) {
        MyCommissionWithdrawDialog.show = show;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                missDalog();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                String money = et_money.getText().toString().trim();
                String account = et_account.getText().toString().trim();
                // Both values were trimmed, so whitespace-only input counts as empty; the dialog
                // stays open with a toast until both are filled.
                if (StringUtil.isEmpty(money) || StringUtil.isEmpty(account)) {
                    ToastUtil.show(mContext,"请输入完整信息");
                    return;
                }
                // The dialog is dismissed before the callback, so the listener runs with the form
                // already closed, and receives the amount as raw text.
                missDalog();
                if (listener != null) {
                    listener.onConfirm(money, account);
                }
                break;
        }
    }

    public interface ViewCalllBackListener {
        void onCancel();

        void onConfirm(String money, String account);
    }

    public interface OnCancelListener {
        public void onCancel();
    }
}
