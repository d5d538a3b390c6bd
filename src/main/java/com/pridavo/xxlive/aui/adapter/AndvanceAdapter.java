/*
 * Adapts a list of AdvanceListData items to ListView rows, reusing each inflated row through a
 * HolderView kept in the view tag. getView sets the check icon from isSelect, then fills the row
 * one of two ways. Package items (isTaocan) show their title and a price. Other items show their
 * name, and show the item layout only when isCanUseHongbao is set. The divider under the last row
 * is always hidden.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.AdvanceListData;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.List;

public class AndvanceAdapter extends BaseAdapter {
	private Context mContext;
	private List<AdvanceListData> items;
	public AndvanceAdapter(Context mContext, List<AdvanceListData> items) {
		this.mContext = mContext;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		LogUtil.log("===========position:" + position);
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holderView = null;
		
		// items is the caller's list, used as given, and position indexes it directly.
		final AdvanceListData item = items.get(position);
		
		// A new row is inflated with no parent and its views are cached in the tag; a recycled row
		// reuses that holder.
		if(convertView == null) {
			holderView = new HolderView();
			View view = View.inflate(mContext, R.layout.itme_andvance_list,
					null);
			
			holderView.mIvAndvanceSelect = (ImageView) view
					.findViewById(R.id.iv_andvance_select);
			holderView.mTvAndvanceItemDetail = (TextView) view
					.findViewById(R.id.tv_andvance_item_detail);
			holderView.mTvPrivace = (TextView) view.findViewById(R.id.tv_privace);
			
			holderView.mViewDiv = view.findViewById(R.id.view_div);
			
			holderView.mViewDivll =  view.findViewById(R.id.view_dive);
			
			holderView.mLlAdvanceItem = (LinearLayout) view.findViewById(R.id.ll_advance_item);
			view.setTag(holderView);
			convertView = view;
		}else{
			holderView = (HolderView) convertView.getTag();
		}
		
		if(item.isSelect) {
			holderView.mIvAndvanceSelect.setImageResource(R.mipmap.i_advance_check);
		}else{
			LogUtil.log("============holderView.mIvAndvanceSelect:"+ holderView.mIvAndvanceSelect);
			holderView.mIvAndvanceSelect.setImageResource(R.mipmap.i_andvance_uncheck);
		}
		
		if(item.isTaocan) {
			holderView.mTvPrivace.setVisibility(View.VISIBLE);
			holderView.mLlAdvanceItem.setVisibility(View.VISIBLE);
			holderView.mTvAndvanceItemDetail.setText(item.combo_title);
			// The price gets the yuan sign in front, so a combo_price of 128 shows as "¥128".
			holderView.mTvPrivace.setText("¥" + item.combo_price);
			holderView.mViewDiv.setVisibility(View.GONE);
			holderView.mViewDivll.setVisibility(View.GONE);
		}else{
			// Both branches hide mViewDivll; only the log message differs.
			if(item.isCanUseHongbao) {
				LogUtil.log("========可以使用红包");
				holderView.mViewDivll.setVisibility(View.GONE);
			}else{
				LogUtil.log("========不可以使用红包");
				holderView.mViewDivll.setVisibility(View.GONE);
			}
			holderView.mTvPrivace.setVisibility(View.GONE);
			holderView.mViewDiv.setVisibility(View.VISIBLE);
			holderView.mTvAndvanceItemDetail.setText(item.name);
			if(item.isCanUseHongbao){
				holderView.mLlAdvanceItem.setVisibility(View.VISIBLE);
				// #aaffffff is white at alpha 0xaa, about two thirds opaque.
				holderView.mTvAndvanceItemDetail.setTextColor(Color.parseColor("#aaffffff"));
			}else{
				holderView.mLlAdvanceItem.setVisibility(View.GONE);
			}

		}
		
		// Runs after both branches, so the last row never shows mViewDiv; every bind sets mViewDiv
		// again, so a recycled row gets the divider back when used at another position.
		if(position == items.size() -1){
			holderView.mViewDiv.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	class HolderView {
		public TextView mTvPrivace;
		public View mViewDiv;
		public ImageView mIvAndvanceSelect;
		public TextView mTvAndvanceItemDetail;
		public View mViewDivll;
		public LinearLayout mLlAdvanceItem;
	}
}
