/*
 * Pages through a fixed list of ready-made views in a ViewPager. instantiateItem adds the view at
 * the given position to the container and returns that view as the page key. isViewFromObject
 * matches the key by identity, and destroyItem removes the same view again.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pridavo.xxlive.utils.LogUtil;

import java.util.ArrayList;

public class GuideAdapter extends PagerAdapter {
    private ArrayList<View> images;
    private Context mContext;

    public GuideAdapter(Context context, ArrayList<View> images) {
        this.images=images;
        this.mContext=context;
    }

    @Override
    public int getCount() {
        return images.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view =  images.get(position);
        LogUtil.log("======position："+position);
        // A view can have only one parent, so destroyItem must remove it before the pager asks for
        // that page again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView( images.get(position));
    }

}
