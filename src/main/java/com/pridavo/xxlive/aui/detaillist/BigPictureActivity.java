/*
 * Pages through full-size images whose URLs come from the launching intent, with a counter showing
 * the title followed by current page over total. onCreate wires up the pager and the counter.
 * onResume reads the title, the URL list and the start page, builds a new adapter and restores the
 * page. onPageSelected records the page and refreshes the counter.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.LookPhotoDetailAdapter;
import com.pridavo.xxlive.aui.lookphoto.SeeBigImageActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.view.MyJazzyViewPager;
import com.pridavo.xxlive.view.jazzypagerview.JazzyViewPager;

import java.util.List;

/****
 * 大图看图界面
 */
public class BigPictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private List<String> listUrls;
    private LookPhotoDetailAdapter adapter;
    private TextView mTvLookContent;
    private MyJazzyViewPager mVpLookContent;
    private int currentItem=-1;//当前页
    private String titleString="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture_layout);
        initTitle("查看大图");
        mVpLookContent = (MyJazzyViewPager) findViewById(R.id.vp_look_content);
        mTvLookContent = (TextView) findViewById(R.id.tv_look_count);
        mVpLookContent.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
        // Keeps one page on each side of the visible one alive.
        mVpLookContent.setOffscreenPageLimit(1);
        mVpLookContent.setOnPageChangeListener(this);


    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        currentItem=i;
        // With title 客房, index 2 and five URLs, the counter reads 客房  3/5.
        mTvLookContent.setText(titleString+"  "+(i+1)+"/"+listUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
    @Override
    public void onResume() {
       super.onResume();
        // 显示点击的图片
        titleString = getIntent().getStringExtra("titleString");
        listUrls = getIntent().getStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH);
        // currentItem is -1 only before the first resume, so the intent's start page is used then.
        // Later, a resume keeps the page being viewed.
        if (currentItem==-1){
            currentItem = getIntent().getIntExtra("currentItem", 0);
        }

        // Without a URL list, no adapter is set and the counter is not updated.
        if (listUrls!=null) {
            mTvLookContent.setText(titleString+"  "+(currentItem+1)+"/"+listUrls.size());
            // A fresh adapter is built on every resume, then setCurrentItem shows the remembered
            // page again.
            adapter=new LookPhotoDetailAdapter(mVpLookContent, this,listUrls);
            mVpLookContent.setAdapter(adapter);
            mVpLookContent.setCurrentItem(currentItem);
        }
    }

}
