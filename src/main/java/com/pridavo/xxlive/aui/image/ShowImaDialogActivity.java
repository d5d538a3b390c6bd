/*
 * Shows a swipeable full-screen preview of the PhotoBean files received in the intent, with an
 * "n/total" counter that the page listener keeps in step. onCreate reads the list, the start page
 * and the menu flag, then wires the adapter, which decodes each page's file through Bimp only when
 * the pager asks for that page. The done button in the bottom bar only sets RESULT_OK; the list
 * itself is not sent back.
 */
package com.pridavo.xxlive.aui.image;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.photo.PhotoBean;
import com.pridavo.xxlive.utils.Bimp;

import java.util.ArrayList;

/**
 * 预览: pages through the chosen photos ("pba") from "position". With "menu" the bottom bar shows,
 * and its done button returns RESULT_OK.
 */
public class ShowImaDialogActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ArrayList<PhotoBean> pba;
    private TextView mTvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageshow);
        // A missing extra becomes an empty list, so neither getCount nor the counter reads a null
        // list.
        pba = (ArrayList<PhotoBean>) getIntent().getSerializableExtra("pba");
        if (pba == null)
            pba = new ArrayList<>();
        int position = getIntent().getIntExtra("position", 0);
        boolean showMenu = getIntent().getBooleanExtra("menu", false);
        mTvNum = (TextView) findViewById(R.id.num);
        findViewById(R.id.menu).setVisibility(showMenu ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
        // The listener is not told about a page that is already current, as page 0 is at the
        // start, so the counter is filled in directly; position 2 of a five-photo list shows
        // "3/5".
        onPageSelected(position);
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pba.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its own ImageView, which is what instantiateItem returns and what
            // destroyItem removes again.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            try {
                // Decoding runs each time a page is created; if it throws, the trace is printed
                // and the page stays an empty ImageView instead of breaking the pager.
                imageView.setImageBitmap(Bimp.revitionImageSize(pba.get(position).getPhotoPath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPageSelected(int position) {
        mTvNum.setText((position + 1) + "/" + pba.size());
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
