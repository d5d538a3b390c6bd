/*
 * Plays a loading GIF and counts from 1 to 1000 over three seconds in a text view, then runs the
 * loading_root animation on the root layout and moves to the hotel list. The count is fixed rather
 * than coming from a request.
 */
package com.pridavo.xxlive.aui.loadpager;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.utils.LogUtil;

/**
 * 加载界面
 *
 */
public class LoadingFragment extends BaseFragment {
	private LinearLayout mLlLoadingRoot;
	private TextView mTvLoadingHouseCount;
	private GifView mGfLoadingPhoto;

	private void assignViews() {
		mGfLoadingPhoto = (GifView) findViewById(R.id.gf_loading_photo);
		mTvLoadingHouseCount = (TextView) findViewById(R.id.tv_loading_house_count);
		mLlLoadingRoot = (LinearLayout) findViewById(R.id.ll_loading_root);
	}

	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_loading, null);
		return view;
	}

	@Override
	protected void initData() {

		assignViews();

		mGfLoadingPhoto.setGifImage(R.drawable.gif_loading);
		mGfLoadingPhoto.setGifImageType(GifView.GifImageType.COVER);

		// Held only in this local variable, so no other method here can cancel it; it always runs
		// 1 to 1000 over 3000 ms.
		final ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 1000);
		valueAnimator.setDuration(3000);
		valueAnimator.start();
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Integer animatedValue = (Integer) animation.getAnimatedValue();
				LogUtil.log("--------" + animatedValue);
				mTvLoadingHouseCount.setText("目前前已经有" + animatedValue + "家酒店匹配你的价格");

				//计数结束后播放动画并跳转至酒店列表页面
				if (animatedValue == 1000) {
					// Reached once, when the counter reports its end value of 1000; navigation
					// waits for the root animation to end rather than happening at once.
					Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.loading_root);
					anim.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Assumes the host activity is LoadingActivity; jump opens
							// DetailListActivity and finish then closes the loading screen.
							LoadingActivity activity = (LoadingActivity) getActivity();
							activity.jump(DetailListActivity.class);
							activity.finish();
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}
					});
					mLlLoadingRoot.startAnimation(anim);
				}
			}
		});
	}

	/**
	 * Empty because this fragment sends no requests of its own, so there is no result to handle.
	 */
	@Override
	public void onHttpHandle(String action, String result) {

	}
}
