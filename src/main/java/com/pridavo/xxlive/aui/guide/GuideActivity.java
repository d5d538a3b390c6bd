/*
 * Shows a three-page swipeable intro screen with a row of dots and a separate indicator image that
 * slides along them as the pages scroll. onCreate first measures the dot bitmaps in assignViews,
 * and then initPageData uses those widths to build the pages and dots and to place the indicator
 * over the first dot. While the user swipes, onPageScrolled moves the indicator by translation
 * only, so its layout margin stays fixed. The button on the last page opens HomeActivity, writes
 * false to the ISFIRSTIN3 preference and closes this screen.
 */
package com.pridavo.xxlive.aui.guide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.GuideAdapter;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.PrefUtils;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager mVpGuide;
    private LinearLayout mLlDots;
    private ImageView mIvIndexView;
    private ArrayList<View> mPageViews = new ArrayList<>();

    /**
     * Each entry yields one page and one indicator dot, so the length of this array sets both
     * counts.
     */
    private int[] images = {R.mipmap.bg_start_01, R.mipmap.bg_start_02, R.mipmap.bg_start_03};
    private GuideAdapter guideAdapter;
    private int bitmapWidth;
    /**
     * Measured in pixels from the decoded bitmaps in assignViews. onCreate calls assignViews
     * before initPageData because the margins below are computed from these widths.
     */
    private int dotWidth;
    private int dotMargin;
    private int fristDotMargin;
    private Context mContext;



    private void assignViews() {
        mVpGuide = (ViewPager) findViewById(R.id.vp_guide);
        mLlDots = (LinearLayout) findViewById(R.id.ll_dots);
        mIvIndexView = (ImageView) findViewById(R.id.iv_index_view);

        // Half of the pressed-dot image width. The centring depends on this halving.
        bitmapWidth = BitmapFactory.decodeResource(getResources(),
                R.mipmap.dot_press).getWidth() / 2;
        dotWidth = BitmapFactory.decodeResource(getResources(),
                R.mipmap.i_start_dot).getWidth();
        LogUtil.log("====bitmapWidth:" + bitmapWidth);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_guide);
        assignViews();
        initPageData();
    }

    /**
     * 初始化页面数据
     */
    private void initPageData() {
        // For example, if dip2px returns 42 and dotWidth is 10, dotMargin is 52. With a screen
        // width of 1080, fristDotMargin is 540 - 52 - 5 - 10 = 473, where dotWidth / 2 uses
        // integer division.
        dotMargin = ScreenUtil.dip2px(mContext, 14) + dotWidth;
        fristDotMargin = ScreenUtil.ScreenWidth(mContext) / 2 - dotMargin - dotWidth / 2 -dotWidth;
        LogUtil.log("===dotMargin:" + dotMargin + "====fristDotMargin:" + fristDotMargin);
        for (int index = 0; index < images.length; index++) {
            View mPageView = View.inflate(mContext, R.layout.item_guide, null);
            ImageView image_bg = (ImageView) mPageView.findViewById(R.id.image_bg);
            image_bg.setImageResource(images[index]);
            // Index 2 is the last of the three images, so only that page shows the button that
            // leaves the guide.
            if (index == 2) {
                Button btn_guide = (Button) mPageView.findViewById(R.id.btn_guide);
                btn_guide.setVisibility(View.VISIBLE);
                btn_guide.setOnClickListener(this);
            }
            mPageViews.add(mPageView);
            //初始化指示器
            ImageView imageDot = new ImageView(mContext);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first dot takes the centring offset. Each later dot is spaced by dotMargin
            // from the end of the dot before it.
            if (index == 0) {
                mLayoutParams.leftMargin = fristDotMargin;
            } else {
                mLayoutParams.leftMargin = dotMargin;
            }
            imageDot.setLayoutParams(mLayoutParams);
            imageDot.setBackgroundResource(R.mipmap.i_start_dot);
            mLlDots.addView(imageDot);
        }
        LinearLayout.LayoutParams mLayoutParams1 = (LinearLayout.LayoutParams) mIvIndexView.getLayoutParams();
        // Shifting by half the plain dot width and back by half the pressed image width lines up
        // the centres of the indicator and the first dot.
        mLayoutParams1.leftMargin = fristDotMargin - bitmapWidth + dotWidth / 2;
        mIvIndexView.setLayoutParams(mLayoutParams1);
        guideAdapter = new GuideAdapter(mContext, mPageViews);
        mVpGuide.setAdapter(guideAdapter);
        // The page scroll callbacks drive indicateScroll, which slides the indicator from this
        // starting margin.
        mVpGuide.setOnPageChangeListener(this);
    }


    @Override
    public void initFragment() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position plus positionOffset gives a fractional page index, so the indicator follows the
        // finger continuously instead of jumping.
        indicateScroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onHttpHandle(String action, String result) {  }

    @Override
    public void onClick(View v) {
        // Only btn_guide registers this activity as its click listener, so any click here means
        // leaving the guide. The preference is written before finish closes the screen.
        jump(HomeActivity.class);
        PrefUtils.setBoolean(mContext, "ISFIRSTIN3", false);
        finish();
    }

    /**
     * Each page step moves the indicator by dotMargin plus dotWidth, the distance between dot
     * centres. For example, with dotMargin 40 and dotWidth 10 the step is 50, so position 1 at
     * offset 0.5 gives 75 px.
     */
    private void indicateScroll(int position, float positionOffset) {
        float transaX = (position + positionOffset) * (dotMargin + dotWidth);
        mIvIndexView.setTranslationX(transaX);
    }
}
