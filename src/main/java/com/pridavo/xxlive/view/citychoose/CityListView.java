package com.pridavo.xxlive.view.citychoose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of all cities, sorted by pinyin.
 */
public class CityListView extends ListView {
    public CityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
