/*
 * Hosts the coupon screen: onCreate sets the activity_favour layout and then calls initFragment,
 * which creates a FavourFragment and shows it through showFirst; responses are left to that
 * fragment, so onHttpHandle here does nothing.
 */
package com.pridavo.xxlive.aui.myfavour;

import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;

public class FavourActivity extends BaseActivity {

    //承载的Fragment
    private FavourFragment favourFragment;

    @Override
    public void initFragment() {
        this.favourFragment = new FavourFragment();
        showFirst(this.favourFragment);
    }

    @Override
    public void onHttpHandle(String action, String response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favour);
        initFragment();
    }
}
