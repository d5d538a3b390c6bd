/*
 * Hosts the login screens: a two-page ViewPager for password and SMS login, with tab texts and an
 * indicator that follow the page, and a ViewSwitcher whose child 0 holds WxLoginFragment and child
 * 1 the binding page. The switcher's two containers are built in code, so their generated ids are
 * saved and restored to let the fragment manager reattach the WeChat fragment after recreation.
 * WxLoginFragment calls toBoundMobilePage to hide the login tabs and flip the switcher to the
 * binding page.
 */
package com.pridavo.xxlive.aui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;

/**
 * 登录. Two tabs page between password login and SMS login; the WeChat login page sits in the
 * switcher below and is swapped for the mobile-binding page when a WeChat account has no mobile
 * yet. A fragment that logs in sets result 1 and finishes this screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private TextView mTvTabNormal, mTvTabNoPassword;
    private View mVIndicator;
    private ViewPager mVpLogin;
    private ViewSwitcher mVsSwitcher;
    private FrameLayout mFlWx, mFlBound;

    private NormalLoginFragment normalLoginFragment;
    private NoPassWordLoginFragment noPassWordLoginFragment;
    private WxLoginFragment wxLoginFragment;
    private int mWxContainerId, mBoundContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids must be read before initFragment builds the containers, so they get the same ids
        // as before recreation.
        if (savedInstanceState != null) {
            mWxContainerId = savedInstanceState.getInt("wx_container_id");
            mBoundContainerId = savedInstanceState.getInt("bound_container_id");
        }
        setContentView(R.layout.activity_login);
        mTvTabNormal = (TextView) findViewById(R.id.tv_login_tab_text_normal);
        mTvTabNoPassword = (TextView) findViewById(R.id.tv_login_tab_text_no_password);
        mVIndicator = findViewById(R.id.v_indicator);
        mVpLogin = (ViewPager) findViewById(R.id.vp_login);
        mVsSwitcher = (ViewSwitcher) findViewById(R.id.vs_switcher);
        mTvTabNormal.setOnClickListener(this);
        mTvTabNoPassword.setOnClickListener(this);
        findViewById(R.id.btn_wxLogin).setOnClickListener(this);
        initFragment();
    }

    @Override
    public void initFragment() {
        normalLoginFragment = new NormalLoginFragment();
        noPassWordLoginFragment = new NoPassWordLoginFragment();
        mVpLogin.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the two fragments created just above; the pager has a fixed count of two
                // pages.
                return position == 0 ? normalLoginFragment : noPassWordLoginFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        mVpLogin.addOnPageChangeListener(this);
        // This runs before the first layout, when getLeft is still 0, so the indicator starts at
        // the left of its parent.
        selectTab(0);

        // 切换器: 0 微信登录, 1 绑定手机号
        mFlWx = new FrameLayout(this);
        // An id of 0 means there was no saved state, so a fresh id is generated.
        mFlWx.setId(mWxContainerId != 0 ? mWxContainerId : View.generateViewId());
        mFlBound = new FrameLayout(this);
        mFlBound.setId(mBoundContainerId != 0 ? mBoundContainerId : View.generateViewId());
        mVsSwitcher.addView(mFlWx);
        mVsSwitcher.addView(mFlBound);
        // After recreation the fragment manager has already restored the WeChat fragment into the
        // container with the saved id; reusing it avoids adding a second WxLoginFragment on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(mFlWx.getId());
        if (restored instanceof WxLoginFragment) {
            wxLoginFragment = (WxLoginFragment) restored;
        } else {
            wxLoginFragment = new WxLoginFragment();
            getSupportFragmentManager().beginTransaction().add(mFlWx.getId(), wxLoginFragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can give the rebuilt containers the same ids.
        outState.putInt("wx_container_id", mFlWx.getId());
        outState.putInt("bound_container_id", mFlBound.getId());
    }

    /**
     * Called by WxLoginFragment when the WeChat account is not bound yet: shows the binding page
     * with the WeChat user's openid, face and nickname.
     */
    public void toBoundMobilePage(String openid, String face, String nickname) {
        BoundMobileFragment boundMobileFragment = new BoundMobileFragment();
        boundMobileFragment.setOpenid(openid);
        boundMobileFragment.setFace(face);
        boundMobileFragment.setUserName(nickname);
        getSupportFragmentManager().beginTransaction()
                .replace(mFlBound.getId(), boundMobileFragment).commitAllowingStateLoss();
        mVpLogin.setVisibility(View.GONE);
        // 绑定页: 两个登录标签换成绑定页的标题
        findViewById(R.id.ll_login_tabs).setVisibility(View.GONE);
        findViewById(R.id.tv_login_bound_title).setVisibility(View.VISIBLE);
        // Child 1 is mFlBound, the second view added to the switcher.
        mVsSwitcher.setDisplayedChild(1);
    }

    private void selectTab(int position) {
        mTvTabNormal.setSelected(position == 0);
        mTvTabNoPassword.setSelected(position == 1);
        TextView tab = position == 0 ? mTvTabNormal : mTvTabNoPassword;
        // getLeft is measured in the coordinates of the tab's parent; the indicator is moved to
        // that offset.
        mVIndicator.setTranslationX(tab.getLeft());
    }

    /**
     * Tab taps only move the pager, and selectTab then runs from onPageSelected. The WeChat button
     * forwards a click to the fragment's own button, and only once that fragment has a view.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login_tab_text_normal) {
            mVpLogin.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_login_tab_text_no_password) {
            mVpLogin.setCurrentItem(1);
        } else if (v.getId() == R.id.btn_wxLogin && wxLoginFragment.getView() != null) {
            // 交给微信登录页的按钮
            wxLoginFragment.getView().findViewById(R.id.btn_wxLogin).performClick();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
