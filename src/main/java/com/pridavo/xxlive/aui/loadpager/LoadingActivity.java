package com.pridavo.xxlive.aui.loadpager;

import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.SearchData;

/**
 * 匹配页. With the search conditions ("SEARTCHDATA") it shows DetailLoadingFragment, which counts
 * the matching hotels and opens the list; without them the plain LoadingFragment.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_pager);
        initFragment();
    }

    @Override
    public void initFragment() {
        SearchData searchData = (SearchData) getIntent().getSerializableExtra("SEARTCHDATA");
        if (searchData != null) {
            DetailLoadingFragment detailLoadingFragment = new DetailLoadingFragment();
            detailLoadingFragment.searchData = searchData;
            showFirst(detailLoadingFragment);
        } else {
            showFirst(new LoadingFragment());
        }
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
