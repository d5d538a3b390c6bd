/*
 * Adjusts touch dispatch so the parent keeps from intercepting a gesture that starts here, while
 * move events are not passed down into the list.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pridavo.xxlive.view.superrecyclerview.SuperRecyclerView;

public class DetailSuperRecyclerView extends SuperRecyclerView {
    public DetailSuperRecyclerView(Context context) {
        super(context);
    }

    public DetailSuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailSuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // On ACTION_DOWN the parent is asked not to intercept the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning false skips super for moves, so they never reach this view or its
                // children and the list does not scroll from them.
                return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
