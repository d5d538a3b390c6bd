/*
 * Lists the room types of one hotel entry, one row per item of its roomtype_list. Each row shows
 * the name, the sale price, the crossed-out market price and optional package and night-sale
 * badges. Tapping a row's content opens a DetaileDialog with that room type's ids and prices.
 * Tapping its booking area asks DetailListActivity to open the booking fragment, and tapping
 * either badge shows a tip dialog through showTipDialog.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.bean.DetailList.DataEntity.DataListEntity;
import com.pridavo.xxlive.bean.DetailList.DataEntity.DataListEntity.RoomtypeListEntity;
import com.pridavo.xxlive.dialog.DetaileDialog;
import com.pridavo.xxlive.view.RippleView;

import java.util.List;

public class MyDetailListAdapter extends BaseAdapter {
	public Context mContext;
	/**
	 * The hotel entry whose room types are listed; the entry itself goes to the detail dialog and
	 * its star level to booking.
	 */
	public DataListEntity listItem;
	public List<RoomtypeListEntity> roomtypeList;
	private AlertDialog.Builder builderDialog;

	public MyDetailListAdapter(Context context, DataListEntity data) {
		this.mContext = context;
		this.listItem = data;
		// The room list reference is read once here, so assigning a new list to data.roomtype_list
		// later is not seen by the adapter.
		this.roomtypeList = data.roomtype_list;
	}

	@Override
	public int getCount() {
		return roomtypeList.size();
	}

	@Override
	public Object getItem(int position) {
		return roomtypeList.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		RoomtypeListEntity item = roomtypeList.get(position);
		ViewHolder holder;

		if (view == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_house_list, null);
			holder.mVDetaillistDecorate = view.findViewById(R.id.v_detaillist_decorate);
			holder.mTvDetaillistRoomType = (TextView) view.findViewById(R.id.tv_detaillist_room_type);//房型
			holder.mTvDetaillistRoomPrice = (TextView) view.findViewById(R.id.tv_detaillist_room_price);//终端售价
			holder.mTvdetaillistRoomType = (ImageView) view.findViewById(R.id.iv_detaillist_room_taocan);//套餐
			holder.mIvDetaillistRoomYexiao = (ImageView) view.findViewById(R.id.iv_detaillist_room_yexiao);//夜销
			holder.mOrPrice = (TextView) view.findViewById(R.id.tv_detaillist_ore_price);//原价线
			holder.mRvDetaillistAdvance = (RelativeLayout) view.findViewById(R.id.rv_detaillist_advance);//预订
			holder.mLlDetaillistContent = (LinearLayout) view.findViewById(R.id.ll_detaillist_content);//内部房型内容显示
			holder.mLlDetaillistRoot = (LinearLayout) view.findViewById(R.id.fl_detaillist_root);//整个房型的线性布局的内容
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Both prices are rewritten on every bind because row views are reused.
		holder.mTvDetaillistRoomPrice.setText("￥"+item.supper_price);
		holder.mOrPrice.setText(" ¥ "+item.market_price+" ");
		// ORing in the strike-through flag marks the market price as the original price; repeating
		// it on a reused row changes nothing.
		holder.mOrPrice.getPaint().setFlags(holder.mOrPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加个遮盖 ，做原价使用。
		// Only the first row shows the decoration; INVISIBLE keeps its space on the other rows.
		if (position == 0) {
			holder.mVDetaillistDecorate.setVisibility(View.VISIBLE);
		}else{
			holder.mVDetaillistDecorate.setVisibility(View.INVISIBLE);
		}
		holder.mTvdetaillistRoomType.setOnClickListener(new OnShowDialogTip(true));
		// The package badge shows only when is_combo is 1 and the night-sale badge only when sign
		// is 1; GONE removes their space otherwise.
		if (item.is_combo==1) {
			holder.mTvdetaillistRoomType.setVisibility(View.VISIBLE);
		}else{
			holder.mTvdetaillistRoomType.setVisibility(View.GONE);
		}
		holder.mIvDetaillistRoomYexiao.setOnClickListener(new OnShowDialogTip(false));
		if (item.sign == 1) {
			holder.mIvDetaillistRoomYexiao.setVisibility(View.VISIBLE);
		}else{
			holder.mIvDetaillistRoomYexiao.setVisibility(View.GONE);
		}
		holder.mTvDetaillistRoomType.setText(item.room_title);
		// New listeners capture the current position, so a reused row never acts on the entry it
		// showed before.
		holder.mLlDetaillistContent.setOnClickListener(new ShowDetailDialog(position));
		holder.mRvDetaillistAdvance.setOnClickListener(new ToAdvancePage(position));
		return view;
	}

	class ShowDetailDialog implements View.OnClickListener{
		int position;

		public ShowDetailDialog(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			DetaileDialog detaileDialog = new DetaileDialog(mContext);
			// Passes room type id, sale price, hotel entry, row position, market price, supplier
			// id and product id, in that order.
			detaileDialog.show(roomtypeList.get(position).roomtype_id,roomtypeList.get(position).supper_price,listItem
					,position,roomtypeList.get(position).market_price,roomtypeList.get(position).supplier_id,roomtypeList.get(position).product_id);
		}
	}

	/*
	* 跳入预定页面
	* */
	class ToAdvancePage implements View.OnClickListener{

		int position;

		public ToAdvancePage(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			// The cast requires the adapter to have been built with a DetailListActivity as its
			// context; any other context throws ClassCastException here.
			DetailListActivity currentActivity = (DetailListActivity) mContext;
			currentActivity.openAndanceFragment(roomtypeList.get(position).roomtype_id,listItem.star_level,roomtypeList.get(position).supplier_id,
					roomtypeList.get(position).product_id);
		}
	}

	/**
	 * The builder is created once and reused, but each call inflates a new content view, sets it
	 * with zero padding and creates a new dialog. true shows the package explanation, false the
	 * night-sale one.
	 */
	private void showTipDialog(boolean isShowTao) {
		if(builderDialog==null){
			builderDialog = new AlertDialog.Builder(mContext,R.style.MyChekcLogDialog);
		}
		View contentView = View.inflate(mContext,R.layout.view_tip_dialog,null);
		builderDialog.setView(contentView, 0, 0, 0, 0);
		final AlertDialog mCustomDialog = builderDialog
				.create();
		TextView tv_dialog_tip = (TextView) contentView.findViewById(R.id.tv_dialog_tip);
		if(isShowTao){
			tv_dialog_tip.setText("“套”是指该房型可升级为套餐房");
		}else{
			tv_dialog_tip.setText("“夜”是指该房型价格为夜宵特惠价");
		}
		mCustomDialog.show();
	}

	class ViewHolder {
		public TextView mTvDetaillistRoomType;//2. 房型的名称
		public TextView mTvDetaillistRoomPrice;//3. 房型的价格
		public ImageView mTvdetaillistRoomType;//4. 房型的套餐类型
		public ImageView mIvDetaillistRoomYexiao;//5. 房型的夜宵类型
		private TextView mOrPrice;//6. 房型的原价
		public RippleView mRvDetaillistPulldown;//7.房型的下拉箭头
		public RelativeLayout mRvDetaillistAdvance;//7.房型的预定按钮
		public LinearLayout mLlDetaillistContent;//8.房型的显示内容的信息
		public LinearLayout mLlDetaillistRoot;//9.房型的根布局
		public View mVDetaillistDecorate;
	}

	private class OnShowDialogTip implements View.OnClickListener {

		/**
		 * True for the package badge and false for the night-sale badge; selects the tip text.
		 */
		private boolean isTip;

		public OnShowDialogTip(boolean isTip) {
			this.isTip = isTip;
		}

		@Override
		public void onClick(View view) {
			showTipDialog(isTip);
		}
	}
}
