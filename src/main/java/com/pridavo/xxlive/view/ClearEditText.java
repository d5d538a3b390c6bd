/*
 * Extends EditText with a clear icon on the right that appears only while the field is focused,
 * non-empty and the icon is enabled. Tapping the icon empties the text. init registers the view as
 * its own focus listener and text watcher, so focus changes run through onFocusChange and edits
 * through onTextChanged and afterTextChanged. Those paths, plus every ACTION_UP, report the
 * current text to an optional OnTextChangeListener. A reusable horizontal shake animation can also
 * be played.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.pridavo.xxlive.R;

/**
 * 带删除按钮的输入框
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener,TextWatcher {
	private Drawable mClearDrawable;
	/**
	 * When false, the clear icon stays hidden whatever the focus or text.
	 */
	private boolean isVisibility = true;
	public boolean hasFoucs;
	private OnTextChangeListener onTextChangeListener;
	
	public OnTextChangeListener getOnTextChangeListener() {
		return onTextChangeListener;
	}
	public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
		this.onTextChangeListener = onTextChangeListener;
	}
	public ClearEditText(Context context) {
		this(context, null);
	}
	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}
	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	private void init() {
		// Compound drawables come in left, top, right, bottom order, so index 2 is a right
		// drawable set in XML. When it is null, the default resource is used.
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(R.drawable.sel_edt_del);
		}
		// setCompoundDrawables uses the drawable's existing bounds, so these bounds give the icon
		// its size.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),mClearDrawable.getIntrinsicHeight());
		// The icon starts hidden, which leaves the right drawable slot null until focus and text
		// bring it back.
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}
	
	TranslateAnimation translateAnimation;
	public void setShakeAnimation(){
		this.startAnimation(shakeAnimation(5));
	}
	
	/**
	 * One animation instance is reused. Each call replaces its interpolator, so CycleTimes
	 * oscillations of a 10 px shift run over 1000 ms. setShakeAnimation uses 5.
	 */
	public Animation shakeAnimation(int CycleTimes){
		if(translateAnimation == null){
			translateAnimation = new TranslateAnimation(0,10,0,0);
		}
		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int eventType = event.getAction();
		if(eventType == MotionEvent.ACTION_UP){
			// 点击右侧删除图标时清空内容
			if (getCompoundDrawables()[2] != null) {
				boolean touchable = false;
				// The hit zone lies between the start of the total right padding (the icon plus
				// its padding) and the plain right padding edge.
				touchable = event.getX() > (getWidth() - getTotalPaddingRight())&&event.getX() < (getWidth() - getPaddingRight());
				if (touchable) {
					this.setText("");
				}
			}
			// The listener fires on every ACTION_UP, whether or not anything was cleared.
			if(onTextChangeListener != null){
				onTextChangeListener.onTextChange(this.getText().toString());
			}
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFoucs = hasFocus;
		if(isVisibility){
			if (hasFocus) {
				setClearIconVisible(getText().length() > 0);
			} else {
				setClearIconVisible(false);
			}
		}else{
			setClearIconVisible(false);
		}
		if(onTextChangeListener != null){
			onTextChangeListener.onTextChange(this.getText().toString());
		}
	}
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? mClearDrawable : null;
		// Only the right drawable is swapped; the left, top and bottom drawables are passed back
		// unchanged.
		setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int count,int after) {
		if(isVisibility){
			// hasFoucs comes from onFocusChange, so typing updates the icon only while the field
			// is focused.
			if (hasFoucs) {
				setClearIconVisible(s.length() > 0);
			}
		}else{
			if(hasFoucs){
				setClearIconVisible(false);
			}
		}
		
	}
	
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) {
	}
	@Override
	public void afterTextChanged(Editable s) {
		if(onTextChangeListener != null){
			onTextChangeListener.onTextChange(this.getText().toString());
		}
	}
	
	public interface OnTextChangeListener{
		void onTextChange(String str);
		void onTextDown(String str);
	}
	
	public void setClearIconVisibility(boolean bool){
		this.isVisibility = bool;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The animation is cancelled and released on detach; shakeAnimation creates a new one when
		// it is next called.
		if(translateAnimation != null){
			translateAnimation.cancel();
			translateAnimation = null;
		}
	}
	
	
}
