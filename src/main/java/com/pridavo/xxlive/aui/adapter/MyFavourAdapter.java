/*
 * Shows the user's coupons in a RecyclerView, one card per entry of dataList. onCreateViewHolder
 * inflates a card, and onBindViewHolder hands the position to Holder.instanceView. That method
 * sizes and spaces the card and fills in its price, how it is obtained, where it applies and its
 * expiry text.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.MyFavourData;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.List;

public class MyFavourAdapter extends RecyclerView.Adapter<MyFavourAdapter.Holder> {

	private Context mContext;
	List<MyFavourData.DataEntity.FavourDataEntity> dataList;

	public MyFavourAdapter(Context mContext, List<MyFavourData.DataEntity.FavourDataEntity> dataList) {
		this.dataList = dataList;
		this.mContext = mContext;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = View.inflate(mContext, R.layout.item_favaour_list, null);
		Holder holder = new Holder(inflate);
		return holder;
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		// All binding work, layout params included, lives in the holder.
		holder.instanceView(position);


	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	class Holder extends BaseHolder {
		private TextView mTvFavourPrivce;//显示优惠券的多少钱
		private TextView mTvFavourFriend;//显示优惠券的好友优惠方式
		private TextView mTvFavourUseRange;//显示优惠券的使用范围
		private TextView mTvFavourUseDate;//显示优惠券的有效日期
		private TextView mTvRenminbi;//显示优惠券的钱的符号
		private RelativeLayout mLlFavourList;//显示优惠券的内容

		public Holder(View item) {
			super(item);
		}

		@Override
		public void assignViews() {
			mTvFavourPrivce = (TextView) findViewById(R.id.tv_favour_privce);
			mTvFavourFriend = (TextView) findViewById(R.id.tv_favour_friend);
			mTvFavourUseRange = (TextView) findViewById(R.id.tv_favour_use_range);
			mTvFavourUseDate = (TextView) findViewById(R.id.tv_favour_use_date);
			mLlFavourList = (RelativeLayout) findViewById(R.id.ll_favour_list);
		}

		@Override
		public void instanceView(int position) {
			// Every card is full width and 105dp tall; these params are RelativeLayout params, so
			// the card's parent must be a RelativeLayout.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout
					.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 105));
			// 最后一项额外加底部边距
			if (position != dataList.size() - 1) {
				// Cards get 20dp margins on the left, top and right, and only the last one also
				// gets 20dp at the bottom. Example: with 3 coupons, positions 0 and 1 take this
				// branch and position 2 takes the other.
				layoutParams.setMargins(ScreenUtil.dip2px(mContext, 20), ScreenUtil.dip2px(mContext, 20), ScreenUtil.dip2px(mContext, 20), 0);
				mLlFavourList.setLayoutParams(layoutParams);
			} else {
				layoutParams.setMargins(ScreenUtil.dip2px(mContext, 20), ScreenUtil.dip2px(mContext, 20),
						ScreenUtil.dip2px(mContext, 20), ScreenUtil.dip2px(mContext, 20));
				mLlFavourList.setLayoutParams(layoutParams);

			}
			MyFavourData.DataEntity.FavourDataEntity dataEntity = dataList.get(position);
			mTvFavourPrivce.setText(dataEntity.coupon_price);
			mTvFavourFriend.setText(dataEntity.get_way);
			mTvFavourUseRange.setText(dataEntity.use_way);
			// The expiry time is shown after a fixed valid-until label.
			mTvFavourUseDate.setText("有效日期至" + dataEntity.expire_time);
		}

	}
}
