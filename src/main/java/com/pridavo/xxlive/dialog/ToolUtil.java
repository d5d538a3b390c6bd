/*
 * Shows a short toast whose text comes from the given message, using the dialog_toast layout and
 * placed at the screen center. Both values of isBottom inflate the same layout and apply the same
 * centered gravity.
 */
package com.pridavo.xxlive.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pridavo.xxlive.R;

public class ToolUtil {
    public static void showToast(Context context, String msg, boolean isBottom) {

        Toast toast = new Toast(context);

        LayoutInflater mLayoutInflater = null;
        View view = null;
        if (isBottom) {
            // The cast means context must be an Activity; any other Context type throws
            // ClassCastException.
            mLayoutInflater = ((Activity) context).getLayoutInflater();
            view = mLayoutInflater.inflate(R.layout.dialog_toast, null);
        } else {

            mLayoutInflater = ((Activity) context).getLayoutInflater();
            view = mLayoutInflater.inflate(R.layout.dialog_toast, null);

        }


        ((TextView) view.findViewById(R.id.txt_toast)).setText(msg);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);

        if (isBottom)
            toast.setGravity(Gravity.CENTER, 0, 0);

        else
            toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }
}
