package com.pridavo.xxlive.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.pridavo.xxlive.utils.taolor.HackyViewPager;

/**
 * The big-picture pager: the same pager as the album's.
 */
public class PhotoViewPager extends HackyViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
