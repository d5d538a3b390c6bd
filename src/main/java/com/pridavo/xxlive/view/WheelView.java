/*
 * Draws a vertical list of strings with the selected one centred between two divider lines, and
 * lets the user drag it. mSelected is the settled item and mOffset is the finger's distance from
 * its down point. onDraw places every item from these two values, and nearest() turns them into
 * the item now in the middle. While dragging, selecting fires each time that item changes. On
 * lift, the wheel adopts it, zeroes the offset and calls endSelect.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 滚轮选择：the items are drawn as a column with the selected one in the middle between two
 * lines. Dragging scrolls them; lifting the finger settles on the item nearest the middle.
 */
public class WheelView extends View {

    public interface OnSelectListener {
        /** The wheel settled on this item. */
        void endSelect(int id, String text);

        /** The item in the middle changed while dragging. */
        void selecting(int id, String text);
    }

    /**
     * Together with the 40dp item height, this sets the default height in onMeasure: 5 × 40dp =
     * 200dp.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayList<String> mData = new ArrayList<>();
    private OnSelectListener mListener;
    private int mSelected;
    /**
     * Pixels the finger has moved since ACTION_DOWN, positive downwards. It is zero whenever the
     * wheel is at rest.
     */
    private float mOffset;
    private float mDownY;
    /**
     * The last item reported through selecting in the current drag, so each change is reported
     * only once.
     */
    private int mDragSelected;
    private final float mItemHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = 40 * getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> data) {
        mData = data;
        // Keeps the old selection if it is still in range and clamps it otherwise. An empty list
        // gives 0.
        mSelected = Math.max(0, Math.min(mSelected, data.size() - 1));
        invalidate();
    }

    /** Shows the item as selected, without telling the listener. */
    public void setDefault(int index) {
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            mOffset = 0;
            invalidate();
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float centerY = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        mPaint.setStrokeWidth(density);
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mPaint);
        for (int i = 0; i < mData.size(); i++) {
            // For example, with centre 100px, item height 40px, mSelected 3 and offset 0, item 4
            // sits at 140 and item 2 at 60. A drag of +50 shifts all of them down by 50.
            float y = centerY + (i - mSelected) * mItemHeight + mOffset;
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            // An item is highlighted while its centre is within half an item of the middle.
            boolean middle = Math.abs(y - centerY) < mItemHeight / 2;
            mPaint.setColor(middle ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mPaint.setTextSize((middle ? 17 : 14) * density);
            canvas.drawText(mData.get(i), getWidth() / 2f, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            // With no items, nearest() would return 0 and mData.get(0) would throw, so the gesture
            // is refused.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragSelected = mSelected;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                int now = nearest();
                if (now != mDragSelected) {
                    mDragSelected = now;
                    if (mListener != null) {
                        mListener.selecting(now, mData.get(now));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = event.getY() - mDownY;
                mSelected = nearest();
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    // This fires on every lift, including a tap that leaves the item unchanged.
                    mListener.endSelect(mSelected, mData.get(mSelected));
                }
                break;
        }
        return true;
    }

    /** The item that the current drag brings to the middle. */
    private int nearest() {
        // Dragging down brings earlier items to the middle, hence the minus. An offset of +50 with
        // 40px items rounds 1.25 to 1, so item 3 becomes item 2. The result is clamped to the
        // list.
        int index = mSelected - Math.round(mOffset / mItemHeight);
        return Math.max(0, Math.min(mData.size() - 1, index));
    }
}
