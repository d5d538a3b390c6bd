/*
 * Shows a dialog that displays a given refund reason, with one close button wired to the caller's
 * listener. The Builder collects the reason and the listener, and create() inflates the layout,
 * fills the reason view and returns the themed dialog. The dialog can't be cancelled with back or
 * by touching outside it.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public class RefundTipsDialog extends Dialog {

    private RefundTipsDialog(Context context) {
        super(context);
    }

    private RefundTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private String reason;
        private DialogInterface.OnClickListener closeClickListener;
        /**
         * Assigned in create(); the close handler reads it at click time and passes it to the
         * listener.
         */
        private RefundTipsDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setCloseClickListener(DialogInterface.OnClickListener listener) {
            this.closeClickListener = listener;
            return this;
        }


        public RefundTipsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new RefundTipsDialog(context, R.style.refundDialog);
            View layout = inflater.inflate(R.layout.dialog_refund_tips, null);

            // A null reason leaves the layout's own text in place, while an empty string clears
            // it.
            if (reason != null) {
                ((TextView) layout.findViewById(R.id.tv_reason)).setText(reason);
            }

            // Without a close listener the button does nothing, and since setCancelable(false)
            // follows, the dialog stays open until other code dismisses it.
            if (closeClickListener != null) {
                layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the dialog and BUTTON_NEGATIVE and is responsible for
                        // dismissing it.
                        closeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });

            }


            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
