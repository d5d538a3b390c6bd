/*
 * Draws a translucent circle over the layout's children after a click. The circle grows in 200 ms
 * from the touch-down point, or from the centre, until it reaches the farthest corner.
 * onTouchEvent records the point, performClick starts the animator, each animator update sets the
 * radius and redraws, and dispatchDraw paints the circle after the children so it covers them.
 * Only a ripple that runs to its end calls onComplete, and a new click cancels the one still
 * running.
 */
package com.pridavo.xxlive.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 水波纹按钮：a click spreads a circle from the touch point over the view; when it has filled
 * the view, the listener's onComplete runs.
 */
public class RippleView extends RelativeLayout {

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }

    private static final int DURATION = 200;

    private OnRippleCompleteListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * -1 means no touch-down has been recorded since the last ripple ended, so performClick uses
     * the view's centre instead.
     */
    private float mX = -1, mY = -1;
    private float mCx, mCy;
    private float mRadius;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        // Translucent black: alpha 0x33 over a black base.
        mPaint.setColor(Color.parseColor("#33000000"));
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // These are read before the cancel below, because the old animator's end callback resets
        // mX and mY to -1.
        final float cx = mX < 0 ? getWidth() / 2f : mX;
        final float cy = mY < 0 ? getHeight() / 2f : mY;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The radius that reaches the farthest corner. For a 100×60 view touched at (20,10), this
        // is hypot(80, 50) ≈ 94.3.
        float max = (float) Math.hypot(Math.max(cx, getWidth() - cx), Math.max(cy, getHeight() - cy));
        mAnimator = ValueAnimator.ofFloat(0, max);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRadius = (Float) animation.getAnimatedValue();
                mCx = cx;
                mCy = cy;
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // A flag for each animator. cancel() also fires onAnimationEnd, and this flag stops a
            // cancelled ripple from calling onComplete.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRadius = 0;
                mX = mY = -1;
                invalidate();
                if (!cancelled && mListener != null) {
                    mListener.onComplete(RippleView.this);
                }
            }
        });
        mAnimator.start();
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRadius > 0) {
            canvas.drawCircle(mCx, mCy, mRadius, mPaint);
        }
    }
}
