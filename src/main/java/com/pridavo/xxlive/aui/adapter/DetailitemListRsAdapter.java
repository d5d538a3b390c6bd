/*
 * Fills ListView rows with a list of room types, using the same row layout, prices, badges and
 * click routing as the RecyclerView version. getView keeps the looked-up views in a Holder stored
 * as the row's tag, so recycled rows skip inflation and lookup. getCount caps the list at two rows
 * unless listItem.isShowItem is set, and it returns 0 until a list item is supplied. After a tip
 * dialog is shown, and after the booking fragment is opened, the adapter calls
 * notifyDataSetChanged, so every row is rebound. ToAdvancePage always casts the context to
 * DetailListActivity.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.dialog.DetaileDialog;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.List;

public class DetailitemListRsAdapter extends BaseAdapter {
	public Context mContext;

	public DetailList.DataEntity.DataListEntity listItem;

	public List<DetailList.DataEntity.DataListEntity.RoomtypeListEntity> roomtypeList;

	/**
	 * One builder, created on first use, serves every tip dialog this adapter shows.
	 */
	private AlertDialog.Builder builderDialog;

	public DetailitemListRsAdapter(Context context,DetailList.DataEntity.DataListEntity listItem) {
		super();
		this.mContext = context;
		this.listItem = listItem;
		// roomtypeList refers to the item's own list, so roomtype_list must be non-null for
		// getCount and getView.
		this.roomtypeList = listItem.roomtype_list;
	}

	/**
	 * Until setDetailList is called, getCount returns 0 and no rows are drawn.
	 */
	public DetailitemListRsAdapter(Context context) {
		super();
		this.mContext = context;
	}

	/**
	 * Only swaps the data references; redrawing the list is left to the caller.
	 */
	public void setDetailList(DetailList.DataEntity.DataListEntity listItem) {
		this.listItem = listItem;
		this.roomtypeList = listItem.roomtype_list;
	}

	@Override
	public int getCount() {
		// Example: 4 room types with isShowItem false give 2 rows; after isShowItem becomes true,
		// 4 rows.
		int size = 0;
		if(listItem == null){
			return size;
		}
		if(listItem.isShowItem){
			size = roomtypeList.size();
		}else{
			if (roomtypeList.size() > 2) {
				size = 2;
			}else{
				size = roomtypeList.size();
			}
		}
		
		return size;
	}

	@Override
	public Object getItem(int position) {

		// Reads roomtypeList directly, without the two-row cap applied in getCount.
		return roomtypeList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The id is just the position, so an id follows the slot rather than a particular room
		// type when the data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new row is inflated and its views looked up only when no recycled view is offered; the
		// Holder travels with the view as its tag.
		if (convertView == null) {
			holder = new Holder();
			convertView = View.inflate(mContext, R.layout.item_house_list, null);

			holder.mFlDetaillistRoot = (LinearLayout) convertView.findViewById(R.id.fl_detaillist_root);
			holder.mLlDetaillistContent = (LinearLayout) convertView.findViewById(R.id.ll_detaillist_content);

			holder.mVDetaillistDecorate = convertView.findViewById(R.id.v_detaillist_decorate);
			holder.mTvDetaillistRoomType = (TextView) convertView.findViewById(R.id.tv_detaillist_room_type);
			holder.mIvDetaillistRoomTaocan = (ImageView) convertView.findViewById(R.id.iv_detaillist_room_taocan);
			holder.mIvDetaillistRoomYexiao = (ImageView) convertView.findViewById(R.id.iv_detaillist_room_yexiao);
			holder.mTvDetaillistRoomPrice = (TextView) convertView.findViewById(R.id.tv_detaillist_room_price);
			holder.mTvDetaillistOrePrice = (TextView) convertView.findViewById(R.id.tv_detaillist_ore_price);
			holder.mTvHavaRoom = (ImageView) convertView.findViewById(R.id.tv_hava_room);
			holder.mTvDetaillistDayType = (TextView) convertView.findViewById(R.id.tv_detaillist_day_type);
			holder.mRvDetaillistAdvance = (RelativeLayout) convertView.findViewById(R.id.rv_detaillist_advance);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// Everything below runs on every call, so a recycled row is fully rebound for this
		// position.
		DetailList.DataEntity.DataListEntity.RoomtypeListEntity roomTypes = roomtypeList.get(position);

		holder.mTvDetaillistRoomPrice.setText("￥" + roomTypes.supper_price);
		holder.mTvDetaillistOrePrice.setText(" ¥ " + roomTypes.market_price + " ");
		// Strike-through is added to the existing paint flags.
		holder.mTvDetaillistOrePrice.getPaint().setFlags(holder.mTvDetaillistOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// INVISIBLE keeps the decoration's space on later rows, so their contents line up with the
		// first row.
		if(position == 0){
			holder.mVDetaillistDecorate.setVisibility(View.VISIBLE);
		}else{
			holder.mVDetaillistDecorate.setVisibility(View.INVISIBLE);
		}

		// 显示 套狼房和夜宵
		holder.mIvDetaillistRoomTaocan.setOnClickListener(new OnShowDialogTip(1, null, null));
		// The listener is set before the visibility check, so a hidden badge still has one.
		if (roomTypes.is_combo == 1) {
			holder.mIvDetaillistRoomTaocan.setVisibility(View.VISIBLE);
		} else {
			holder.mIvDetaillistRoomTaocan.setVisibility(View.GONE);
		}
		holder.mIvDetaillistRoomYexiao.setOnClickListener(new OnShowDialogTip(2, null, null));
		if (roomTypes.sign == 1) {
			holder.mIvDetaillistRoomYexiao.setVisibility(View.VISIBLE);
		} else {
			holder.mIvDetaillistRoomYexiao.setVisibility(View.GONE);
		}

		// Every row gets the same availability image.
		holder.mTvHavaRoom.setImageResource(R.mipmap.i_yuding_unhava);

		// Each visible badge takes one em from the title. Example: sign 0 and is_combo 1 gives 8,
		// both set gives 7, neither gives 9.
		if (roomTypes.sign == 1 && roomTypes.is_combo == 1) {
			holder.mTvDetaillistRoomType.setMaxEms(7);
		}else if(roomTypes.sign == 0 && roomTypes.is_combo == 0){
			holder.mTvDetaillistRoomType.setMaxEms(9);
		}else{
			holder.mTvDetaillistRoomType.setMaxEms(8);
		}

		holder.mTvDetaillistRoomType.setText(roomTypes.room_title);
		// With any type other than 1 or 2, a recycled row keeps the suffix and listeners from the
		// row it showed before.
		if (roomTypes.type == 2) {
			holder.mTvDetaillistDayType.setText("/晚");
			holder.mLlDetaillistContent.setOnClickListener(new ShowDetailDialog(position));
			holder.mRvDetaillistAdvance.setOnClickListener(new ToAdvancePage(position));
		} else if (roomTypes.type == 1) {
			holder.mTvDetaillistDayType.setText("/天");
			holder.mLlDetaillistContent.setOnClickListener(new OnShowDialogTip(3, roomTypes.ticket_tips, roomTypes.room_title));
			holder.mRvDetaillistAdvance.setOnClickListener(new ToAdvanceMenPiaoPage(position));
		}

		
		// Every bind sets the row root height to 47dp (94/2).
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 94 / 2f));
		holder.mFlDetaillistRoot.setLayoutParams(params);
		
		// The returned view is the recycled view when one was offered, so its tag always holds the
		// matching Holder.
		return convertView;
	}

	/***
	 * 显示套狼房夜宵
	 * type 1代表该房型可升级为套餐房  2代表该房型价格为夜宵特惠价  3代表入园须知
	 */
	private void showTipDialog(int type, String tip, String title) {
		//提示框
		if (builderDialog == null) {
			builderDialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
		}
		View inflate = View.inflate(mContext, R.layout.view_tip_dialog, null);
		// The view set here replaces the previous call's view before create, so each dialog shows
		// freshly inflated content.
		builderDialog.setView(inflate, 0, 0, 0, 0);
		// 显示dialog
		AlertDialog finalDialog = builderDialog.create();
		TextView mTvDialogTip = (TextView) inflate.findViewById(R.id.tv_dialog_tip);
		TextView mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);
		ScrollView mSvContent = (ScrollView) inflate.findViewById(R.id.sv_content);

		LinearLayout.LayoutParams params = null;
		if(type == 1){
			mTvDialogTip.setText("“套”是指该房型可升级为套餐房");
			mTvTitle.setVisibility(View.GONE);
			params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}else if(type == 2){
			mTvDialogTip.setText("“夜”是指该房型价格为夜宵特惠价");
			mTvTitle.setVisibility(View.GONE);
			params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}else if(type == 3){
			// A null tip turns into an empty notice, leaving just the heading.
			Spanned spanned = Html.fromHtml(tip == null ? "" : tip);
			mTvDialogTip.setText(TextUtils.concat("入园须知\n", spanned));
			mTvTitle.setVisibility(View.VISIBLE);
			mTvTitle.setText(title);
			int height = ScreenUtil.dip2px(mContext,300f);
			// Example: a notice of 40 characters lets the ScrollView wrap; one of 200 characters
			// fixes it at 300dp, and the text scrolls.
			if(spanned.length() <50){
				params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}else{
				params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
			}
			// The title's width is the screen width less 60dp.
			mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.ScreenWidth(mContext) - ScreenUtil.dip2px(mContext,60f), LayoutParams.WRAP_CONTENT));
		}
		mSvContent.setLayoutParams(params);
		finalDialog.show();

		// Redraws all rows after the dialog opens, so each row is rebound with new listener
		// objects.
		notifyDataSetChanged();

	}

	/**
	 * Book handler for type 1 rows. It needs mContext to be a DetailListActivity and roomtype_id
	 * to parse as an int, because both the cast and the parse are unchecked.
	 */
	private class ToAdvanceMenPiaoPage implements View.OnClickListener {
		private int position;

		public ToAdvanceMenPiaoPage(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			((DetailListActivity) mContext).openTicketAdvance(Integer.parseInt(roomtypeList.get(position).roomtype_id), roomtypeList.get(position).supplier_id, roomtypeList.get(position).ticket_tips);
		}
	}

	/***
	 * 房型提示Dialog
	 */
	private class OnShowDialogTip implements View.OnClickListener {
		
		/**
		 * Tip type forwarded to showTipDialog: 1, 2 or 3.
		 */
		private int isTip;
		
		private String tip;

		private String title;

		public OnShowDialogTip(int isTip, String tip, String title) {
			this.isTip = isTip;
			this.tip = tip;
			this.title = title;
		}

		@Override
		public void onClick(View v) {
			showTipDialog(isTip, tip, title);
		}
	}

	/**
	 * 立即预约按钮点击事件
	 */
	class ToAdvancePage implements View.OnClickListener {
		int position;

		public ToAdvancePage(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			((DetailListActivity) mContext).openAndanceFragment(roomtypeList.get(position).roomtype_id, 
					listItem.star_level, roomtypeList.get(position).supplier_id, roomtypeList.get(position).product_id);
			// The list is rebound right after the booking fragment is requested.
			notifyDataSetChanged();
		}
	}

	/**
	 * 房型列表实例弹出框
	 *
	 */
	class ShowDetailDialog implements View.OnClickListener {
		int position;

		public ShowDetailDialog(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// A new DetaileDialog per click receives the row's id, prices, position and the whole
			// listItem.
			new DetaileDialog(mContext).show(roomtypeList.get(position).roomtype_id, roomtypeList.get(position).supper_price, 
					listItem, position, roomtypeList.get(position).market_price, roomtypeList.get(position).supplier_id,
					roomtypeList.get(position).product_id);
		}
	}

	/**
	 * Plain view cache filled once per inflated row in getView and reused through the view's tag.
	 */
	class Holder {
		public LinearLayout mFlDetaillistRoot;

		public LinearLayout mLlDetaillistContent;//房型内容

		public View mVDetaillistDecorate;

		public TextView mTvDetaillistRoomType;// 房型

		public ImageView mIvDetaillistRoomTaocan;// 套狼

		public ImageView mIvDetaillistRoomYexiao;// 夜宵

		public TextView mTvDetaillistRoomPrice;// 售价

		public TextView mTvDetaillistOrePrice;// 市场价

		public ImageView mTvHavaRoom;

		public TextView mTvDetaillistDayType;// 时间类型

		public RelativeLayout mRvDetaillistAdvance;// 预约按钮
	}
}
