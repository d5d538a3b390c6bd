/*
 * A JazzyViewPager that adds nothing; it declares only the two-argument constructor, so it can be
 * built from layout XML.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pridavo.xxlive.view.jazzypagerview.JazzyViewPager;

/**
 * The picture viewers' pager.
 */
public class MyJazzyViewPager extends JazzyViewPager {
    public MyJazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
