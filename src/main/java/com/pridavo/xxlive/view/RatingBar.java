/*
 * A five-star rating view drawn in code. It measures to five 32dp stars in a row and draws each
 * one as a ten-point path, gold up to the rating and grey after. A touch sets the rating from the
 * star under the finger, and the listener hears only actual changes.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分条：five stars; touching the n-th star gives n points and tells the listener.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STARS = 5;

    private OnRatingChangeListener mListener;
    private float mRating;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = 32 * getResources().getDisplayMetrics().density;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mStarSize * STARS), widthMeasureSpec),
                resolveSize((int) mStarSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Star slot: 32dp, shrunk to fit the height or a fifth of the width; with 96px stars,
        // width 600 and height 100 give 96.
        float size = Math.min(mStarSize, Math.min(getHeight(), (float) getWidth() / STARS));
        for (int i = 0; i < STARS; i++) {
            // With rating 3, stars 0 to 2 are gold.
            mPaint.setColor(i < mRating ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            // A radius of 0.45 of the slot leaves a small gap between stars.
            star(size * i + size / 2, getHeight() / 2f, size * 0.45f);
            canvas.drawPath(mStar, mPaint);
        }
    }

    /** A five-pointed star around (cx, cy). */
    private void star(float cx, float cy, float r) {
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36° apart, starting straight up and alternating between radius r and
            // 0.4r, make the five tips.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (len * Math.cos(angle));
            float y = cy + (float) (len * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = Math.min(mStarSize, Math.min(getHeight(), (float) getWidth() / STARS));
        int action = event.getAction();
        // Down, move and up all set the rating, so dragging sweeps it along.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Maps x to a 1-based star and clamps it to 1..5, so touches left of the first star
            // give 1 and touches past the last give 5; x = 250 with 96px slots gives 3.
            float rating = Math.max(1, Math.min(STARS, (int) (event.getX() / size) + 1));
            if (rating != mRating) {
                mRating = rating;
                invalidate();
                if (mListener != null) {
                    mListener.onRatingChange(rating);
                }
            }
        }
        return true;
    }
}
