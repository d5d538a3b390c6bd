/*
 * Binds a hotel's room types into RecyclerView rows that show the sale price, a struck-through
 * original price, a discount computed from the two, and an optional reduction label. The row count
 * and the click behaviour both come from the Hotel passed to the constructor: without it
 * getItemCount returns 0, and its type decides whether a row opens the detail dialog and the
 * booking screen (type 2) or the entry-notice tip dialog (type 1). The SearchData given through
 * setSearchData is read when a row is clicked and passed on to the booking screen and the detail
 * dialog.
 */
package com.pridavo.xxlive.aui.adapter.NewHotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.AndanceActivity;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.dialog.NewDialog.NewDetaileDialog;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewDetailitemListAdapter extends RecyclerView.Adapter<NewDetailitemListAdapter.Holder> {

    public Context mContext;
    /**
     * Rows index into this list by adapter position; it is replaced by setDetailList or taken from
     * the hotel in the first constructor.
     */
    public List<Roomtype> roomtypeList;
    public Hotel mHotel;
    /**
     * Read only inside click handlers, so a value set after binding is still the one forwarded on
     * click.
     */
    private SearchData searchData;

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }


    /**
     * Takes both the hotel and its room list, which is the only way shown here to set mHotel;
     * without it the adapter reports zero rows.
     */
    public NewDetailitemListAdapter(Context mContext, Hotel hotel) {
        this.mContext = mContext;
        this.mHotel = hotel;
        this.roomtypeList = hotel.getRoomTypes();
    }

    /**
     * Leaves mHotel and roomtypeList unset, so no rows appear until a hotel is present.
     */
    public NewDetailitemListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list view after swapping
     * the data.
     */
    public void setDetailList(ArrayList<Roomtype> detailList) {
        this.roomtypeList = detailList;
    }

    @Override
    public int getItemCount() {
        // Collapsed mode caps the list at two rows: with isShowItem false and five room types the
        // count is 2, and with one room type it is 1.
        if (mHotel == null) {
            return 0;
        } else if (mHotel.isShowItem()) {
            return roomtypeList.size();
        } else {
            if (roomtypeList.size() > 2) {
                return 2;
            } else {
                return roomtypeList.size();
            }
        }

    }

    @Override
    public NewDetailitemListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the root's layout params are not taken from the
        // RecyclerView; instanceView sets them explicitly at the end.
        View itemView = View.inflate(mContext, R.layout.item_house_list, null);
        return new Holder(itemView);

    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.instanceView(position);
    }

    /**
     * Holds one row's views; assignViews looks up the children of the item layout and instanceView
     * fills them for a given position.
     */
    class Holder extends BaseHolder {
        private LinearLayout mFlDetaillistRoot;
        private TextView full;
        private TextView mTvDetaillistRoomType;
        private ImageView mIvDetaillistRoomTaocan;
        private ImageView mIvDetaillistRoomYexiao;
        private TextView mTvDetaillistRoomPrice;
        private View mVDetaillistDecorate;
        private TextView mTvDetaillistOrePrice;
        private ImageView mTvHavaRoom;
        private TextView mTvDetaillistDayType;
        private RelativeLayout mRvDetaillistAdvance;
        private LinearLayout mLlDetaillistContent;
        private TextView tv_discount;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignViews() {
            mFlDetaillistRoot = (LinearLayout) findViewById(R.id.fl_detaillist_root);
            mLlDetaillistContent = (LinearLayout) findViewById(R.id.ll_detaillist_content);
            mVDetaillistDecorate = findViewById(R.id.v_detaillist_decorate);
            mTvDetaillistRoomType = (TextView) findViewById(R.id.tv_detaillist_room_type);
            full = (TextView) findViewById(R.id.full);
            mIvDetaillistRoomTaocan = (ImageView) findViewById(R.id.iv_detaillist_room_taocan);
            mIvDetaillistRoomYexiao = (ImageView) findViewById(R.id.iv_detaillist_room_yexiao);
            mTvDetaillistRoomPrice = (TextView) findViewById(R.id.tv_detaillist_room_price);
            tv_discount = (TextView) findViewById(R.id.tv_discount);
            mTvDetaillistOrePrice = (TextView) findViewById(R.id.tv_detaillist_ore_price);
            mTvHavaRoom = (ImageView) findViewById(R.id.tv_hava_room);
            mTvDetaillistDayType = (TextView) findViewById(R.id.tv_detaillist_day_type);
            mRvDetaillistAdvance = (RelativeLayout) findViewById(R.id.rv_detaillist_advance);
        }

        @Override
        public void instanceView(int position) {
            // A missing sale price or normal price is shown as 0.0 rather than left blank.
            Roomtype roomtype = roomtypeList.get(position);
            Double salePrice = 0.0;

            if (roomtype.getSalePrice()!=null&&roomtype.getSalePrice().getNormalPrice() != null) {
                salePrice = roomtype.getSalePrice().getNormalPrice();
            }
            mTvDetaillistRoomPrice.setText("￥" + StringUtil.StringRedAll(salePrice + ""));


            // The original price falls back to the sale price plus 300 when the market price is
            // missing or 0, e.g. sale 200 gives an original of 500.
            Double ore_room_price = 0.0;
            if (roomtype.getSalePrice()!=null&&roomtype.getSalePrice().getMarketPrice() != null) {
                if (roomtype.getSalePrice().getMarketPrice() == 0) {
                    ore_room_price = salePrice + 300;
                } else {
                    ore_room_price = roomtype.getSalePrice().getMarketPrice();
                }
            } else {
                ore_room_price = salePrice + 300;
            }
            mTvDetaillistOrePrice.setText(" ¥ " + StringUtil.StringRedAll(ore_room_price + ""));

            // Discount is sale over original times ten, rounded half-up to one decimal, e.g. 180 /
            // 300 gives 0.6, then 6.0; the positive check keeps the division away from zero or
            // negative originals.
            if (ore_room_price > 0) {
                BigDecimal bigDecimal1;
                double v2 = salePrice / ore_room_price;
                double v = v2 * 10;
                bigDecimal1 = BigDecimal.valueOf(v);
                double setScale = bigDecimal1.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                tv_discount.setText(setScale + "折");
            }
            //给原先价格加个删除线
            mTvDetaillistOrePrice.getPaint().setFlags(mTvDetaillistOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //标签布局
            if (position == 0) {
                // Only the first row shows the decorative marker; other rows use INVISIBLE so they
                // keep the same spacing.
                mVDetaillistDecorate.setVisibility(View.VISIBLE);
            } else {
                mVDetaillistDecorate.setVisibility(View.INVISIBLE);
            }
            //是否有房
            mTvHavaRoom.setImageResource(R.mipmap.i_yuding_unhava);

            // A null title leaves the previous text, which on a recycled holder belongs to another
            // room.
            if (roomtype.getRoomTitle() != null) {
                mTvDetaillistRoomType.setText(roomtype.getRoomTitle());
            }

            //设置减免
            if (roomtype.getSalePrice() != null
                    && roomtype.getSalePrice().getKnockFull() != null
                    && roomtype.getSalePrice().getNormalPrice() != null
                    && roomtype.getSalePrice().getNormalPrice() >= roomtype.getSalePrice().getKnockFull()
                    && roomtype.getSalePrice().getKnockMoney() != null
                    && roomtype.getSalePrice().getKnockMoney() > 0) {
                full.setVisibility(View.VISIBLE);
                full.setText("立减" + StringUtil.StringRedAll(roomtype.getSalePrice().getKnockMoney() + ""));
            } else {
                full.setVisibility(View.GONE);
                full.setText("");
            }

            // Hotel type chooses the unit label and both click listeners; for any other type this
            // block sets nothing, so a recycled holder keeps what it had before.
            if (mHotel.getType() != null && mHotel.getType() == 2) {
                mTvDetaillistDayType.setText("/晚");
                //点击查看详情
                mLlDetaillistContent.setOnClickListener(new ShowDetailDialog(position));
                //点击预定
                mRvDetaillistAdvance.setOnClickListener(new ToAdvancePage(position));
            } else if (mHotel.getType() != null && mHotel.getType() == 1) {
                mTvDetaillistDayType.setText("/天");
                //点击看入园须知
                mLlDetaillistContent.setOnClickListener(new OnShowDialogTip(3, mHotel.getLiveTips(), roomtype.getRoomTitle()));
                //点击预定
                mRvDetaillistAdvance.setOnClickListener(new ToAdvanceMenPiaoPage(position));
            }

            // Forces each row to 47dp high and full width, replacing whatever the inflated root
            // had.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 47));
            mFlDetaillistRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * 点击预定事件
     */
    class ToAdvancePage implements View.OnClickListener {

        /**
         * The position is fixed when the row is bound and used later to read the room from
         * roomtypeList on click.
         */
        int position;

        public ToAdvancePage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Roomtype roomtype = roomtypeList.get(position);

            // Sends the room and hotel as serializable extras in a bundle, plus room id, star
            // level, supplier id and the search data as separate extras; searchData may be null if
            // it was never set.
            Intent intent = new Intent(mContext, AndanceActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("ROOMTYPE", roomtype);
            bundle.putSerializable("HOTEL", mHotel);

            intent.putExtra("roomId", roomtype.getId() + "");
            intent.putExtra("star_level", mHotel.getSrstar_level() + "");
            intent.putExtra("supplier_id", roomtype.getSupplierId());
            intent.putExtra("SEARTCHDATA", NewDetailitemListAdapter.this.searchData);
            intent.putExtras(bundle);

            mContext.startActivity(intent);
        }
    }

    /**
     * 弹出查看详细Dialog
     */
    class ShowDetailDialog implements View.OnClickListener {

        int position;

        public ShowDetailDialog(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Hands the dialog the whole room list and the clicked position, sets the search data,
            // then shows it.
            NewDetaileDialog detaileDialog = new NewDetaileDialog(mContext);
            detaileDialog.show(roomtypeList, mHotel, position);
            detaileDialog.setmSearchData(searchData);
            detaileDialog.show();
        }
    }

    private class ToAdvanceMenPiaoPage implements View.OnClickListener {
        private int position;

        public ToAdvanceMenPiaoPage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * Created once on the first tip and reused, so every later dialog shares its style.
     */
    private AlertDialog.Builder builderDialog;

    private class OnShowDialogTip implements View.OnClickListener {
        private int isTip;
        private String title;
        private String tipHtml;

        public OnShowDialogTip(int isTip, String tipHtml, String title) {
            this.isTip = isTip;
            this.tipHtml = tipHtml;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            showTipDialog(isTip, tipHtml, title);
        }
    }


    /**
     * 弹出Tip
     */
    private void showTipDialog(int isTip, String tipHtml, String title) {
        // Each call inflates a fresh content view and sets it on the shared builder before
        // create(), so every dialog gets its own views.
        if (builderDialog == null) {
            builderDialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
        }
        View view = View.inflate(mContext, R.layout.view_tip_dialog, null);
        builderDialog.setView(view, 0, 0, 0, 0);
        final AlertDialog alertDialog1 = builderDialog.create();

        TextView mTv_dialog_tip = (TextView) view.findViewById(R.id.tv_dialog_tip);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        ScrollView mScrollView = (ScrollView) view.findViewById(R.id.sv_content);
        LinearLayout.LayoutParams layoutParam = null;
        int height = 0;
        if (isTip == 1) {
            mTv_dialog_tip.setText("“套”是指该房型可升级为套餐房");
            mTvTitle.setVisibility(View.GONE);
            layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        } else if (isTip == 2) {
            mTv_dialog_tip.setText("“夜”是指该房型价格为夜宵特惠价");
            mTvTitle.setVisibility(View.GONE);
            layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        } else if (isTip == 3) {
            // Null tip HTML becomes an empty string so Html.fromHtml gets no null; the parsed text
            // follows a fixed heading line.
            Spanned spanned = Html.fromHtml(tipHtml == null ? "" : tipHtml);
            mTv_dialog_tip.setText(TextUtils.concat("入园须知\n", spanned));
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
            height = ScreenUtil.dip2px(mContext, 300);

            // Parsed text shorter than 50 characters lets the scroll area wrap its content; longer
            // text gets a fixed 300dp height so the dialog stays bounded and scrolls.
            layoutParam = spanned.length()<50? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT):new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            // Title width is the screen width minus 60dp, e.g. a 1080px screen at density 3 gives
            // 1080 - 180 = 900px.
            ViewGroup.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtil.ScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
            mTvTitle.setLayoutParams(layoutParams);

        }

        mScrollView.setLayoutParams(layoutParam);

        alertDialog1.show();

    }

}
