package com.pridavo.xxlive.view.citychoose;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The city page's grids (history, hot cities): the app's full-height grid.
 */
public class MyGridView extends com.pridavo.xxlive.view.MyGridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
