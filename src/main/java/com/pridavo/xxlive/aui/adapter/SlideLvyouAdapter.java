package com.pridavo.xxlive.aui.adapter;

import android.content.res.Resources;

/**
 * Steps of the home travel slide bar: domestic, abroad and nearby trips.
 */
public class SlideLvyouAdapter extends SlideAdapter {

    public SlideLvyouAdapter(Resources resources, int[] items) {
        super(resources, items);
        content = new String[]{"国内游", "国外游", "周边游"};
    }
}
