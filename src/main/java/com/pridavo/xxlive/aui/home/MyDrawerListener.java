/*
 * Animates a drawer and the main content together while the drawer slides. The content is the
 * DrawerLayout's first child: it shrinks toward 80 percent and moves aside by the drawer width
 * times the slide fraction. A drawer tagged "LEFT" also grows and fades in. The opened, closed and
 * state callbacks do nothing.
 */
package com.pridavo.xxlive.aui.home;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.pridavo.xxlive.utils.LogUtil;

/**
 * 侧滑菜单实现监听
 */
public class MyDrawerListener implements DrawerLayout.DrawerListener {

    private DrawerLayout mDrawerLayout;

    public MyDrawerListener(DrawerLayout mDrawerLayout) {
        this.mDrawerLayout = mDrawerLayout;
    }

    /**
     * 抽屉动画
     *
     * @param drawerView
     * @param slideOffset 0-1
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        //内容布局
        View content = mDrawerLayout.getChildAt(0);
        // Content scale: a slideOffset of 0 gives 1.0, 0.5 gives 0.9 and 1 gives 0.8.
        float offset = 0.8f + 0.2f * (1 - slideOffset);
        LogUtil.log("rightScale===" + offset);
        // The drawer view must carry a non-null tag; any tag other than "LEFT" is treated as the
        // right drawer.
        if (drawerView.getTag().equals("LEFT")) {
            // The left drawer's scale runs from 0.7 when closed to 1.0 when open, and its alpha
            // runs from 0.6 to 1.0.
            float leftScale = 1 - 0.3f * (1 - slideOffset);
            ViewCompat.setScaleX(drawerView, leftScale);
            ViewCompat.setScaleY(drawerView, leftScale);
            ViewCompat.setAlpha(drawerView, 0.6f + 0.4f * slideOffset);
            ViewCompat.setTranslationX(content, drawerView.getMeasuredWidth() * slideOffset);
            // Pivoting on the left edge at mid-height makes the content shrink toward the side
            // next to the drawer.
            ViewCompat.setPivotX(content, 0);
            ViewCompat.setPivotY(content, content.getMeasuredHeight() / 2);
            content.invalidate();
            ViewCompat.setScaleX(content, offset);
            ViewCompat.setScaleY(content, offset);
        } else {
            // Mirror case: the content moves left and shrinks toward its right edge.
            ViewCompat.setTranslationX(content, -drawerView.getMeasuredWidth() * slideOffset);
            ViewCompat.setPivotX(content, content.getMeasuredWidth());
            ViewCompat.setPivotY(content, content.getMeasuredHeight() / 2);
            content.invalidate();
            ViewCompat.setScaleX(content, offset);
            ViewCompat.setScaleY(content, offset);
        }
    }

    /**
     * 当一个抽屉完全打开时调用此例程
     *
     * @param drawerView
     */
    @Override
    public void onDrawerOpened(View drawerView) {

    }

    /**
     * 当一个抽屉完全关闭时，调用此例程
     *
     * @param drawerView
     */
    @Override
    public void onDrawerClosed(View drawerView) {

    }

    /**
     * 当一个抽屉状态改变的时候调用此方法。
     *
     * @param newState
     */
    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
