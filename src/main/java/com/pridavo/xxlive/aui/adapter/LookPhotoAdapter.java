/*
 * Pages through a supplied list of fragments in a ViewPager and gives each page a title from a
 * fixed table that repeats. Pages fade as they move away from the centre. The constructor installs
 * the fade transformer on the pager it is given.
 */
package com.pridavo.xxlive.aui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pridavo.xxlive.utils.LogUtil;

import java.util.ArrayList;

public class LookPhotoAdapter extends FragmentPagerAdapter {
    ViewPager mViewPager;
    private static final String[] CONTENT = new String[]{"头条", "娱乐", "体育", "财经", "科技", "汽车", "NBA", "娱乐", "体育", "财经", "科技", "汽车", "NBA", "娱乐", "体育", "财经", "科技", "汽车", "NBA",};
    ArrayList<Fragment> fragments;

    public LookPhotoAdapter(ViewPager mViewPager, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.mViewPager = mViewPager;
        this.fragments = fragments;
        mViewPager.setPageTransformer(false, new PageMainTransform());
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles repeat through the 19-entry table, so position 20 gets index 1.
        return CONTENT[position % CONTENT.length].toUpperCase();
    }

    public class PageMainTransform implements ViewPager.PageTransformer {



        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            LogUtil.log("--------position:"+position);
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            // Alpha goes from 1 at the centre down to 0.5. At position 0.1 the factor is 0.9 and
            // alpha is about 0.67; from 0.15 away onward it stays at 0.5.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            // A position of exactly -2 is drawn fully opaque.
            if (position == -2) {
                page.setAlpha(1f);
            }else {
                page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /(1-  MIN_SCALE) * (1 - MIN_ALPHA));
            }


        }
    }


}
