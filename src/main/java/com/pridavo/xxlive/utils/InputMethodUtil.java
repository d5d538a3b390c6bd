/*
 * Walks a view tree and attaches touch listeners that hide the activity's soft keyboard, leaving
 * the listed input views without such a listener.
 */
package com.pridavo.xxlive.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;
import java.util.List;

/**
 * 点击输入框以外的任意地方时隐藏软键盘
 */
public class InputMethodUtil {
    private Activity activity;

    public InputMethodUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 给 view 及其所有子 view（输入框 editViews 除外）加上触摸即隐藏键盘
     */
    public void setupUI(View view, View... editViews) {
        List<View> edits = Arrays.asList(editViews);
        // Only the listed views themselves are skipped; children of a skipped ViewGroup are still
        // visited. Any touch listener already set on a visited view is replaced.
        if (!edits.contains(view)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    // Returning false leaves the touch unconsumed, so the view still handles it
                    // normally.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), editViews);
            }
        }
    }

    private void hideSoftKeyboard() {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left as it is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
