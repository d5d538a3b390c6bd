/*
 * Shows a long toast with a custom inflated layout carrying the given text, offset downward from
 * the top of the screen by a third of the display height. Each call inflates a new view, and the
 * static fields keep references to the children of the latest one.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pridavo.xxlive.R;

public class CustomToast {
	private static TextView mTextView;
	private static ImageView mImageView;
	public static void showToast(Context context, String str){
		View mView = LayoutInflater.from(context).inflate(R.layout.view_pay_state,
				null);
		mTextView = (TextView) mView.findViewById(R.id.tv_pay_data);
		mImageView = (ImageView)mView.findViewById(R.id.iv_pay_icon);
		mTextView.setText(str);
		// 让自定义吐司显示在屏幕顶部往下三分之一处
		Toast mToast = new Toast(context);
		WindowManager manager = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE);
		// Example: a display 1920 px high gives a top offset of 640 px.
		mToast.setGravity(Gravity.TOP, 0, manager.getDefaultDisplay().getHeight()/3);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(mView);
		mToast.show();
	}
}
