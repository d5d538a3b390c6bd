/*
 * Draws evenly spaced steps from a SlideAdapter and lets a finger pick one. stepX is the one place
 * that turns a step index into an x position: onDraw places icons and labels with it, onTouchEvent
 * inverts it to find the touched step, and getDistance reports it. The chosen index is kept in
 * mPosition. Every change redraws, and only lifting the finger calls the listener.
 */
package com.pridavo.xxlive.view.uberbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pridavo.xxlive.aui.adapter.SlideAdapter;

/**
 * 星级滑动条：the adapter's steps spread evenly over a line, each an icon (drawn in its selected
 * state for the chosen step) with its label below. A touch moves the choice to the nearest step;
 * lifting the finger reports it.
 */
public class GBSlideBar extends View {

    /**
     * State sets for StateListDrawable: the selected set picks the icon's selected item, and the
     * empty set picks its default item.
     */
    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = {};

    private SlideAdapter mAdapter;
    private GBSlideBarListener mListener;
    private int mPosition;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public GBSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(SlideAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        mPosition = position;
        invalidate();
    }

    public int getPosition() {
        return mPosition;
    }

    /** The x of the chosen step's centre. */
    public int getDistance() {
        return stepX(mPosition);
    }

    public void setOnGbSlideBarListener(GBSlideBarListener listener) {
        mListener = listener;
    }

    /**
     * An unset adapter counts as no steps, so drawing and touch both stop early.
     */
    private int count() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private int stepX(int position) {
        int count = Math.max(count(), 1);
        float each = (float) getWidth() / count;
        // Each step owns an equal slice of the width and sits in its middle: width 300 with 3
        // steps gives slices of 100 and centres at 50, 150 and 250; the count is clamped to 1 so
        // an empty bar never divides by 0.
        return (int) (each * position + each / 2);
    }

    private int iconSize() {
        return (int) (36 * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One icon, one line of label text and 12dp of padding: the 4dp above the icon, the 4dp
        // gap under it and the rest below the label.
        int height = (int) (iconSize() + mPaint.getFontSpacing() + 12 * mDensity);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        int icon = iconSize();
        int top = (int) (4 * mDensity);
        float lineY = top + icon / 2f;
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        mPaint.setStrokeWidth(2 * mDensity);
        // The grey line joins the first and last step centres at the icons' mid-height; icons
        // drawn afterwards cover it.
        canvas.drawLine(stepX(0), lineY, stepX(count - 1), lineY, mPaint);
        for (int i = 0; i < count; i++) {
            int x = stepX(i);
            StateListDrawable drawable = mAdapter.getItem(i);
            drawable.setState(i == mPosition ? STATE_SELECTED : STATE_NORMAL);
            drawable.setBounds(x - icon / 2, top, x + icon / 2, top + icon);
            drawable.draw(canvas);
            mPaint.setColor(mAdapter.getTextColor(i));
            // Subtracting the negative ascent places the baseline so the text's top sits 4dp under
            // the icon.
            canvas.drawText(mAdapter.getText(i), x, top + icon + 4 * mDensity - mPaint.ascent(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0 || !isEnabled()) {
            return false;
        }
        // Inverts stepX by slice: x 170 on a 300-wide bar with 3 steps gives 1.7, truncated to
        // step 1; a drag past either edge is clamped to the first or last step.
        int position = Math.max(0, Math.min(count - 1, (int) (event.getX() / getWidth() * count)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setPosition(position);
                // Keeps a scrolling parent from taking over the drag while the finger moves along
                // the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                setPosition(position);
                if (mListener != null) {
                    mListener.onPositionSelected(position, getDistance());
                }
                break;
        }
        // Consuming the down event is what brings the move and up events here.
        return true;
    }
}
