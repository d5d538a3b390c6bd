/*
 * Binds a list of room types into RecyclerView rows, each showing a sale price, a struck-through
 * market price, optional badges and a per-unit suffix. The rows come from listItem.roomtype_list,
 * which must be supplied through the two-argument constructor or setDetailList before any row can
 * appear. getItemCount caps the list at two rows unless listItem.isShowItem is set. Click handling
 * depends on the room type's type field. Type 2 rows open DetaileDialog and the host activity's
 * openAndanceFragment. Type 1 rows open the entry-notice tip dialog and
 * DetailListActivity.openTicketAdvance. The badges open short tips through showTipDialog, which
 * reuses one lazily created dialog builder.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.ActionHotelListActivity;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.dialog.DetaileDialog;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.List;

public class DetailitemListAdapter extends RecyclerView.Adapter<DetailitemListAdapter.Holder> {
	public Context mContext;

	public DetailList.DataEntity.DataListEntity listItem;

	public List<DetailList.DataEntity.DataListEntity.RoomtypeListEntity> roomtypeList;

	/**
	 * Created on first use and kept for the adapter's lifetime, so every tip dialog is built from
	 * the same builder.
	 */
	private AlertDialog.Builder builderDialog;
	
	public DetailitemListAdapter(Context context, DetailList.DataEntity.DataListEntity listItem) {
		super();
		this.mContext = context;
		this.listItem = listItem;
		// roomtypeList is the list object held by listItem, not a copy, and getItemCount reads its
		// size whenever listItem is non-null, so roomtype_list must not be null.
		this.roomtypeList = listItem.roomtype_list;
	}

	/**
	 * With this constructor getItemCount returns 0 until setDetailList supplies an item.
	 */
	public DetailitemListAdapter(Context context) {
		super();
		this.mContext = context;
	}

	/**
	 * Only replaces the data references and does not notify the adapter itself.
	 */
	public void setDetailList(DetailList.DataEntity.DataListEntity listItem) {
		this.listItem = listItem;
		this.roomtypeList = listItem.roomtype_list;
	}

	@Override
	public int getItemCount() {
		// Example: with 5 room types, isShowItem false gives 2 rows and true gives 5; with 1 room
		// type both give 1.
		int size = 0;
		if (listItem == null) {
			return size;
		}

		if (listItem.isShowItem) {
			size = roomtypeList.size();
		} else {
			if (roomtypeList.size() > 2) {
				size = 2;
			} else {
				size = roomtypeList.size();
			}
		}

		return size;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated without a parent, so it gets no layout params from the RecyclerView;
		// instanceView sets the root's params on every bind.
		return new Holder(View.inflate(mContext, R.layout.item_house_list, null));
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
        // All per-row work happens in Holder.instanceView, which reads roomtypeList at this
        // position.
        holder.instanceView(position);
	}

	/***
	 * 显示套狼房夜宵 type 1代表该房型可升级为套餐房 2代表该房型价格为夜宵特惠价 3代表入园须知
	 */
	private void showTipDialog(int type, String tip, String title) {
		// 提示框
		if (builderDialog == null) {
			builderDialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
		}
		View inflate = View.inflate(mContext, R.layout.view_tip_dialog, null);
		// A fresh layout is inflated and set on each call before create, so a new dialog never
		// shares views with an earlier one.
		builderDialog.setView(inflate, 0, 0, 0, 0);
		// 显示dialog
		AlertDialog finalDialog = builderDialog.create();
		TextView mTvDialogTip = (TextView) inflate.findViewById(R.id.tv_dialog_tip);
		TextView mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);
		ScrollView mSvContent = (ScrollView) inflate.findViewById(R.id.sv_content);

		LinearLayout.LayoutParams params = null;
		// This adapter's listeners pass only types 1, 2 and 3; each branch sets the ScrollView
		// params applied below.
		if (type == 1) {
			mTvDialogTip.setText("“套”是指该房型可升级为套餐房");
			mTvTitle.setVisibility(View.GONE);
			params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		} else if (type == 2) {
			mTvDialogTip.setText("“夜”是指该房型价格为夜宵特惠价");
			mTvTitle.setVisibility(View.GONE);
			params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		} else if (type == 3) {
			// A null tip becomes an empty string, so the dialog then shows only the heading line.
			Spanned spanned = Html.fromHtml(tip == null ? "" : tip);
			mTvDialogTip.setText(TextUtils.concat("入园须知\n", spanned));
			mTvTitle.setVisibility(View.VISIBLE);
			mTvTitle.setText(title);
			int height = ScreenUtil.dip2px(mContext, 300f);
			// Example: a 30-character notice lets the ScrollView wrap its content, while a
			// 120-character notice fixes the ScrollView at 300dp so the text scrolls inside it.
			if (spanned.length() < 50) {
				params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			} else {
				params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
			}
			// The title's width is the screen width minus 60dp.
			mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.ScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 60f), LayoutParams.WRAP_CONTENT));
		}
		mSvContent.setLayoutParams(params);
		finalDialog.show();

	}

	/**
	 * Handles the book button on type 1 rows. It casts mContext to DetailListActivity without
	 * checking and parses roomtype_id with Integer.parseInt, so the host must be that activity and
	 * the id must be numeric.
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
		 * Tip type handed to showTipDialog, one of 1, 2 or 3.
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
			// Only these two host activities are handled, with identical arguments; for any other
			// context the click does nothing.
			if (mContext instanceof DetailListActivity) {
				((DetailListActivity) mContext).openAndanceFragment(roomtypeList.get(position).roomtype_id, listItem.star_level, roomtypeList.get(position).supplier_id, roomtypeList.get(position).product_id);
			} else if (mContext instanceof ActionHotelListActivity) {
				((ActionHotelListActivity) mContext).openAndanceFragment(roomtypeList.get(position).roomtype_id, listItem.star_level, roomtypeList.get(position).supplier_id, roomtypeList.get(position).product_id);
			}
		}
	}

	/**
	 * 房型列表实例弹出框
	 */
	class ShowDetailDialog implements View.OnClickListener {
		int position;

		public ShowDetailDialog(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Builds a new DetaileDialog on each click and passes the whole listItem along with
			// the row's position, prices and ids.
			new DetaileDialog(mContext).show(roomtypeList.get(position).roomtype_id, roomtypeList.get(position).supper_price, listItem, position, roomtypeList.get(position).market_price, roomtypeList.get(position).supplier_id, roomtypeList.get(position).product_id);
		}
	}

	/**
	 * View references are looked up in assignViews and refreshed for a position in instanceView.
	 */
	class Holder extends BaseHolder {
		private LinearLayout mFlDetaillistRoot;

		private LinearLayout mLlDetaillistContent;

		private View mVDetaillistDecorate;

		private TextView mTvDetaillistRoomType;

		private ImageView mIvDetaillistRoomTaocan;

		private ImageView mIvDetaillistRoomYexiao;

		private TextView mTvDetaillistRoomPrice;

		private TextView mTvDetaillistOrePrice;

		private ImageView mTvHavaRoom;

		private TextView mTvDetaillistDayType;

		private RelativeLayout mRvDetaillistAdvance;

		public Holder(View itemView) {
			super(itemView);
		}

		@Override
		public void assignViews() {
			mFlDetaillistRoot = (LinearLayout) findViewById(R.id.fl_detaillist_root);
			mLlDetaillistContent = (LinearLayout) findViewById(R.id.ll_detaillist_content);

			mVDetaillistDecorate = findViewById(R.id.v_detaillist_decorate);
			mTvDetaillistRoomType = (TextView) findViewById(R.id.tv_detaillist_room_type);
			mIvDetaillistRoomTaocan = (ImageView) findViewById(R.id.iv_detaillist_room_taocan);
			mIvDetaillistRoomYexiao = (ImageView) findViewById(R.id.iv_detaillist_room_yexiao);
			mTvDetaillistRoomPrice = (TextView) findViewById(R.id.tv_detaillist_room_price);
			mTvDetaillistOrePrice = (TextView) findViewById(R.id.tv_detaillist_ore_price);
			mTvHavaRoom = (ImageView) findViewById(R.id.tv_hava_room);
			mTvDetaillistDayType = (TextView) findViewById(R.id.tv_detaillist_day_type);
			mRvDetaillistAdvance = (RelativeLayout) findViewById(R.id.rv_detaillist_advance);
		}

		@Override
		public void instanceView(int position) {
			DetailList.DataEntity.DataListEntity.RoomtypeListEntity roomTypes = roomtypeList.get(position);

			mTvDetaillistRoomPrice.setText("￥" + roomTypes.supper_price);
			mTvDetaillistOrePrice.setText(" ¥ " + roomTypes.market_price + " ");
			// Strike-through is added to the market price's existing paint flags.
			mTvDetaillistOrePrice.getPaint().setFlags(mTvDetaillistOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			// INVISIBLE rather than GONE keeps the decoration's space on every row, so row
			// contents stay aligned with the first row.
			if (position == 0) {
				mVDetaillistDecorate.setVisibility(View.VISIBLE);
			} else {
				mVDetaillistDecorate.setVisibility(View.INVISIBLE);
			}

			// 显示 套狼房和夜宵
			mIvDetaillistRoomTaocan.setOnClickListener(new OnShowDialogTip(1, null, null));
			if (roomTypes.is_combo == 1) {
				mIvDetaillistRoomTaocan.setVisibility(View.VISIBLE);
			} else {
				mIvDetaillistRoomTaocan.setVisibility(View.GONE);
			}
			mIvDetaillistRoomYexiao.setOnClickListener(new OnShowDialogTip(2, null, null));
			if (roomTypes.sign == 1) {
				mIvDetaillistRoomYexiao.setVisibility(View.VISIBLE);
			} else {
				mIvDetaillistRoomYexiao.setVisibility(View.GONE);
			}

			// Every row gets the same availability image, whatever the room type's data.
			mTvHavaRoom.setImageResource(R.mipmap.i_yuding_unhava);

			// The title loses one em for each badge shown. Example: sign 1 and is_combo 0 gives 8
			// ems, both set gives 7, neither gives 9.
			if (roomTypes.sign == 1 && roomTypes.is_combo == 1) {
				mTvDetaillistRoomType.setMaxEms(7);
			} else if (roomTypes.sign == 0 && roomTypes.is_combo == 0) {
				mTvDetaillistRoomType.setMaxEms(9);
			} else {
				mTvDetaillistRoomType.setMaxEms(8);
			}
			mTvDetaillistRoomType.setText(roomTypes.room_title);
			// A type other than 1 or 2 leaves the suffix and click listeners that this recycled
			// view held from its previous row.
			if (roomTypes.type == 2) {
				mTvDetaillistDayType.setText("/晚");
				mLlDetaillistContent.setOnClickListener(new ShowDetailDialog(position));
				mRvDetaillistAdvance.setOnClickListener(new ToAdvancePage(position));
			} else if (roomTypes.type == 1) {
				mTvDetaillistDayType.setText("/天");
				mLlDetaillistContent.setOnClickListener(new OnShowDialogTip(3, roomTypes.ticket_tips, roomTypes.room_title));
				mRvDetaillistAdvance.setOnClickListener(new ToAdvanceMenPiaoPage(position));
			}

			// Fixes the row root height at 47dp (94/2), replacing whatever params the inflated
			// layout had.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 94 / 2f));
			mFlDetaillistRoot.setLayoutParams(params);
		}

	}
}
