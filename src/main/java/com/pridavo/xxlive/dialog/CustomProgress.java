/*
 * A themed loading dialog showing an animated spinner and an optional message. Callers open it
 * through showProgressDialog, which sets the message, centres and dims the window, then shows it.
 * dismisProgressDialog closes it only while it is showing, so calling it twice does nothing extra.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public class CustomProgress extends Dialog {

	private ImageView mSpinnerImageView;
	private TextView mMessage;

	/**
	 * Every constructor inflates view_load and assigns the views; showProgressDialog and the
	 * focus callback depend on them.
	 */
	public CustomProgress(Context context) {
		super(context, R.style.Custom_Progress);
		init();
	}

	protected CustomProgress(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	public CustomProgress(Context context, int theme) {
		super(context, theme);
		init();
	}

	private void assignViews(){
		mSpinnerImageView = (ImageView) findViewById(R.id.spinnerImageView);
		mMessage = (TextView) findViewById(R.id.message);
	}

	public void init() {
		setContentView(R.layout.view_load);
		assignViews();
	}

	public void showProgressDialog(CharSequence message) {
		setTitle("");
		// A null or empty message hides the text view, leaving only the spinner.
		if (message == null || message.length() == 0) {
			mMessage.setVisibility(View.GONE);
		} else {
			mMessage.setText(message);
			mMessage.setVisibility(View.VISIBLE);
		}
		setCanceledOnTouchOutside(false);

		// Gravity and dim are both written into the window attributes, and setAttributes applies
		// them together before show.
		getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams lp = getWindow().getAttributes();

		// The alpha value of BackGround
		lp.dimAmount = 0.2f;

		getWindow().setAttributes(lp);
		show();
	}

	public void dismisProgressDialog() {
		if (isShowing()) {
			dismiss();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on every focus change and casts the spinner's background, so the layout must give
		// that image an AnimationDrawable background or this cast fails.
		AnimationDrawable spinner = (AnimationDrawable) mSpinnerImageView
				.getBackground();
		spinner.start();
	}
}
