/*
 * Full-screen pager over a list of image urls from the intent, always opening on the first image.
 * Each page is an ImageView filled by ImageLoadHelper when the pager creates it, and a counter
 * above it shows "n/total". The close image finishes the activity.
 */
package com.pridavo.xxlive.aui.lookphoto;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.ImageLoadHelper;

import java.util.ArrayList;

/**
 * 查看大图: pages through the image urls passed under EXTAR_IMAGEORGIN_PATH.
 */
public class SeeBigImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Callers put the url list under this key, and onCreate reads it back with the same key.
     */
    public static final String EXTAR_IMAGEORGIN_PATH = "extra_imageorgin_path";

    private ArrayList<String> imageUrls;
    private TextView mTvCurrentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_big_image);
        imageUrls = getIntent().getStringArrayListExtra(EXTAR_IMAGEORGIN_PATH);
        // A missing list becomes empty, so the adapter and the counter never read null.
        if (imageUrls == null)
            imageUrls = new ArrayList<>();
        mTvCurrentCount = (TextView) findViewById(R.id.tv_currentCount);
        ViewPager viewPhoto = (ViewPager) findViewById(R.id.view_photo);
        findViewById(R.id.imgV_feitu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPhoto.setAdapter(new ImagePagerAdapter());
        viewPhoto.addOnPageChangeListener(this);
        // The pager opens on page 0 without a callback, so the counter is set directly; three urls
        // show "1/3".
        onPageSelected(0);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its own ImageView, and destroyItem removes that same view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The url is handed over as received, and loading is left to ImageLoadHelper.
            ImageLoadHelper.displayImage(imageUrls.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The counter is one-based: position 0 of 3 shows "1/3".
        mTvCurrentCount.setText((position + 1) + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
