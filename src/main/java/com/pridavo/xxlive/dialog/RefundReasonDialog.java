/*
 * Shows a refund-reason dialog with a text field that the user types into, built through the
 * nested Builder. The caller first sets the commit and close listeners, then calls create().
 * create() inflates the layout, wires each button to its listener and stores both the dialog and
 * the text field in the builder. getReason() and dismiss() read those stored fields, so they only
 * work after create() has run on that same builder.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.pridavo.xxlive.R;

public class RefundReasonDialog extends Dialog {

    /**
     * Both constructors are private, so instances come only from Builder.create(), which uses the
     * themed one.
     */
    private RefundReasonDialog(Context context) {
        super(context);
    }

    private RefundReasonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener clickListener;
        private DialogInterface.OnClickListener closeClickListener;
        /**
         * dialog and etReason stay null until create() runs, so calling getReason() or dismiss()
         * earlier throws NullPointerException.
         */
        private RefundReasonDialog dialog;

        private EditText etReason;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClickListener(DialogInterface.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder setCloseClickListener(DialogInterface.OnClickListener listener) {
            this.closeClickListener = listener;
            return this;
        }

        /**
         * Returns the field's current text, which is an empty string if nothing was typed, so a
         * commit listener can call it on the builder when the button is tapped.
         */
        public String getReason() {
            return etReason.getText().toString();
        }


        public RefundReasonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new RefundReasonDialog(context, R.style.refundDialog);
            View layout = inflater.inflate(R.layout.dialog_refund_reason, null);


            etReason = layout.findViewById(R.id.et_reason);


            // Without a listener the button gets no click handler and tapping it does nothing.
            if (clickListener != null) {
                layout.findViewById(R.id.btn_commit_reason).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener receives the dialog and BUTTON_POSITIVE; nothing here
                        // dismisses the dialog, so the listener must close it, for example through
                        // Builder.dismiss().
                        clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });

            }


            if (closeClickListener != null) {
                layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });

            }


            // Back presses and outside touches don't close it, so the close button's listener or a
            // dismiss() call is the way out.
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Dismisses the dialog from the latest create() call, because each create() replaces the
         * stored reference.
         */
        public void dismiss() {
            dialog.dismiss();
        }
    }
}
