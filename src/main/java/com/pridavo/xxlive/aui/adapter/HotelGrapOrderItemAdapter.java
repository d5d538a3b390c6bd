/*
 * Lists the room rows of one hotel for grab-order display in a RecyclerView and wires each row's
 * taps to dialogs or a booking screen. The Hotel given through the constructor or setDetailList is
 * the single source: its room type fills roomtypeList, while the prices shown on every row come
 * from the hotel itself. Each bound Holder fills its views in instanceView and attaches listeners
 * that capture the row position. Those listeners read roomtypeList, listItem and searchData only
 * when clicked, so searchData must be set before a row can open the booking page. Tip dialogs
 * share one lazily built AlertDialog.Builder.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.detaillist.HotelGrapAndanceActivity;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.dialog.HotelGrapOrderDialog;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 详细列表的 适配器
 */
public class HotelGrapOrderItemAdapter extends RecyclerView.Adapter<HotelGrapOrderItemAdapter.Holder> {

    public Context mContext;
    /**
     * Rows to show. The shown code clears it and adds the hotel's single room type, so it holds
     * one entry after construction with a Hotel or after setDetailList, and stays empty with the
     * context-only constructor.
     */
    public List<Roomtype> roomtypeList = new ArrayList<>();
    /**
     * Hotel whose prices, type and sale price drive every row; while it is null the adapter
     * reports no rows.
     */
    public Hotel listItem;

    private SearchData searchData;
    /**
     * Created on the first tip dialog and reused by every later one.
     */
    private AlertDialog.Builder builderDialog;

    public HotelGrapOrderItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The hotel must be non-null, since its room type is read right away.
     */
    public HotelGrapOrderItemAdapter(Context mContext, Hotel listItem) {
        this.mContext = mContext;
        this.listItem = listItem;
        roomtypeList.clear();
        roomtypeList.add(listItem.getRoomtype());
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /**
     * Replaces the hotel and resets the rows to its room type. Nothing here notifies the
     * RecyclerView, so the caller has to trigger the refresh.
     */
    public void setDetailList(Hotel list){
        this.listItem = list;
        roomtypeList.clear();
        roomtypeList.add(listItem.getRoomtype());
    }

    @Override
    public int getItemCount() {
        // Returns 0 without a hotel. When the hotel's show flag is off the count is capped at 2,
        // so a list of 5 shows 2 rows and a list of 1 shows 1.
        if (listItem == null) {
            return 0;
        } else {
            if (listItem.isShowItem()) {
                return roomtypeList.size();
            } else {
                if (roomtypeList.size() > 2) {
                    return 2;
                } else {
                    return roomtypeList.size();
                }
            }
        }
    }

    @Override
    public HotelGrapOrderItemAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent view, so the XML layout params of the row's root are not
        // applied.
        return new HotelGrapOrderItemAdapter.Holder(View.inflate(mContext, R.layout.item_hotel_grap_order_item, null));
    }

    @Override
    public void onBindViewHolder(final HotelGrapOrderItemAdapter.Holder holder, int position) {
        holder.instanceView(position);
    }

    /**
     * Holds one row's views: assignViews looks them up by id and instanceView fills them for a
     * position.
     */
    class Holder extends BaseHolder {

        private TextView
                mTvDetaillistRoomType,
                mTvDetaillistRoomPrice,
                mTvDetaillistOrePrice,
                mTvDetaillistDayType,
                marketPrice;
        private RelativeLayout mRvDetaillistAdvance;
        private ImageView
                mIvDetaillistRoomTaocan,
                mIvDetaillistRoomYexiao,
                mTvHavaRoom;
        private View mVDetaillistDecorate;
        private LinearLayout
                mFlDetaillistRoot,
                mLlDetaillistContent;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void assignViews() {
            mFlDetaillistRoot = (LinearLayout) findViewById(R.id.fl_detaillist_root);//整个布局
            mLlDetaillistContent = (LinearLayout) findViewById(R.id.ll_detaillist_content); //头部布局
            mVDetaillistDecorate = findViewById(R.id.v_detaillist_decorate);//上面的那条线
            mTvDetaillistRoomType = (TextView) findViewById(R.id.tv_detaillist_room_type); //房型
            mIvDetaillistRoomTaocan = (ImageView) findViewById(R.id.iv_detaillist_room_taocan);//套餐图标
            mIvDetaillistRoomYexiao = (ImageView) findViewById(R.id.iv_detaillist_room_yexiao);//夜销图标
            mTvDetaillistRoomPrice = (TextView) findViewById(R.id.tv_detaillist_room_price);//房间价钱
            mTvDetaillistOrePrice = (TextView) findViewById(R.id.tv_detaillist_ore_price); //平台价
            marketPrice = (TextView) findViewById(R.id.marketPrice);//市场价
            mTvHavaRoom = (ImageView) findViewById(R.id.tv_hava_room);
            mTvDetaillistDayType = (TextView) findViewById(R.id.tv_detaillist_day_type);      //价格单位
            mRvDetaillistAdvance = (RelativeLayout) findViewById(R.id.rv_detaillist_advance); //提前预定的文字
        }

        @Override
        public void instanceView(int position) {
            // Only the room title comes from the room type; the prices below come from the hotel,
            // so every row shows the same prices.
            final Roomtype roomtype = roomtypeList.get(position);

            mTvDetaillistRoomPrice.setText("抢单价："+"￥"+ listItem.getuGrabPrice());
            mTvDetaillistOrePrice.setText("平台价：¥ " + listItem.getNormalPrice());
            // Strike-through is added to the existing paint flags. Calling it again on a recycled
            // holder gives the same result.
            mTvDetaillistOrePrice.getPaint().setFlags(mTvDetaillistOrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The market price falls back to the platform price when the hotel has no sale price.
            if (listItem.getSalePrice() != null) {
                marketPrice.setText("市场价：¥ " + listItem.getSalePrice().getMarketPrice());
            } else {
                marketPrice.setText("市场价：¥ " + listItem.getNormalPrice());
            }
            marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Only the first row shows the top divider. INVISIBLE keeps its space on the other
            // rows so they all stay the same height.
            if (position == 0) {
                mVDetaillistDecorate.setVisibility(View.VISIBLE);
            } else {
                mVDetaillistDecorate.setVisibility(View.INVISIBLE);
            }
            // These listeners open tip types 1 and 2 with no content or title. The icons are set
            // to GONE just below on every bind.
            mIvDetaillistRoomTaocan.setOnClickListener(new OnShowDialogTip(1, null, null));
            mIvDetaillistRoomYexiao.setOnClickListener(new OnShowDialogTip(2, null, null));

            mIvDetaillistRoomTaocan.setVisibility(View.GONE);
            mIvDetaillistRoomYexiao.setVisibility(View.GONE);
            mTvHavaRoom.setImageResource(R.mipmap.i_yuding_unhava);

            // Caps the room title width at 9 ems.
            mTvDetaillistRoomType.setMaxEms(9);//影响的texview有省略号处理
            mTvDetaillistRoomType.setText(roomtype.getRoomTitle());

            // Type 2 rows get a per-night unit, a detail dialog on the header and the booking page
            // on the advance area. Type 1 rows get a per-day unit and only the advance listener.
            // For any other type the unit text and listeners stay as the recycled holder had them.
            if (listItem.getType() == 2) {
                mTvDetaillistDayType.setText("/晚");
                mLlDetaillistContent.setOnClickListener(new ShowDetailDialog(position));
                //提前预定的文字
                mRvDetaillistAdvance.setOnClickListener(new ToAdvancePage(position));
            } else if (listItem.getType() == 1) {
                mTvDetaillistDayType.setText("/天");
                //提前预定的文字
                mRvDetaillistAdvance.setOnClickListener(new ToAdvanceMenPiaoPage(position));
            }
            //重新设计高度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dip2px(mContext, 47));
            // Replaces any height from the layout with a fixed 47dp at full parent width.
            mFlDetaillistRoot.setLayoutParams(params);
        }
    }


    //显示详细
    class ShowDetailDialog implements View.OnClickListener {
        /**
         * Row position captured at bind time and read at click time.
         */
        int position;

        public ShowDetailDialog(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            HotelGrapOrderDialog orderDialog = new HotelGrapOrderDialog(mContext);
            // Ids and prices are passed as strings. Without a sale price the product id is 0, as
            // ToAdvancePage leaves it out.
            orderDialog.show(roomtypeList.get(position).getId()+"",listItem.getuGrabPrice()+"",listItem,position,listItem.getNormalPrice()+"",
                    roomtypeList.get(position).getSupplierId(),listItem.getSalePrice() != null ? listItem.getSalePrice().getId() : 0,
                    searchData);
        }
    }

    class ToAdvancePage implements View.OnClickListener {
        int position;

        public ToAdvancePage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, HotelGrapAndanceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomtypeList.get(position).getId() + "");
            bundle.putString("star_level", listItem.getStarLevel() + "");//星级
            // Reads searchData fields directly, so setSearchData must have been called with a
            // non-null value before the click.
            bundle.putString("city", searchData.city);
            bundle.putString("latitude", searchData.latitude);
            bundle.putString("longitude", searchData.longitude);
            bundle.putString("distance", searchData.distance+"");
            bundle.putString("checkIn", searchData.checkin_date);
            bundle.putString("checkOut", searchData.checkout_date);
            bundle.putInt("userprice",searchData.price);
            bundle.putInt("supplier_id", roomtypeList.get(position).getSupplierId());
            bundle.putSerializable("hotelItem", listItem);
            // The product_id key is only added when the hotel has a sale price; otherwise the
            // receiving screen gets no such key.
            if(listItem.getSalePrice()!=null){
                bundle.putInt("product_id",listItem.getSalePrice().getId());
            }
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }


    /**
     * 门票的提前预定
     */
    private class ToAdvanceMenPiaoPage implements View.OnClickListener {

        private int position;

        public ToAdvanceMenPiaoPage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The context must be a DetailListActivity, or this cast throws a ClassCastException.
            DetailListActivity activity = (DetailListActivity) mContext;
        }
    }

    /**
     * 显示dialog
     */
    private class OnShowDialogTip implements View.OnClickListener {
        /**
         * Tip type handed to showTipDialog: 1 and 2 pick fixed texts, and 3 shows HTML content
         * with a title.
         */
        private int isTip;
        private String str;
        private String title;

        public OnShowDialogTip(int isTip, String str, String title) {
            this.isTip = isTip;
            this.str = str;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            showTipDialog(isTip, str, title);
        }
    }

    /**
     * 显示tipDialog
     *
     * @param type
     * @param content
     * @param title
     */
    private void showTipDialog(int type, String content, String title) {
        // The builder is made once with the dialog style and then reused. Each call still inflates
        // a new view and creates a new dialog from it.
        if (builderDialog == null)
            builderDialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
        View view = View.inflate(mContext, R.layout.view_tip_dialog, null);
        builderDialog.setView(view, 0, 0, 0, 0);
        AlertDialog dialog = builderDialog.create();
        TextView tvDialogTip = (TextView) view.findViewById(R.id.tv_dialog_tip);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.sv_content);
        LinearLayout.LayoutParams linearParams = null;

        if (type == 1) {
            //套
            tvDialogTip.setText("“套”是指该房型可升级为套餐房");
            tvTitle.setVisibility(View.GONE);
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if (type == 2) {
            //夜
            tvDialogTip.setText("“夜”是指该房型价格为夜宵特惠价");
            tvTitle.setVisibility(View.GONE);
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if (type == 3) {
            //入园须知
            Spanned html = Html.fromHtml(content);
            tvDialogTip.setText("入园须知" + "\n" + html);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            int height = ScreenUtil.dip2px(mContext, 300);//300
            // Short notices wrap to their content. From 50 characters on, the scroll area is fixed
            // at 300dp, so 40 characters wrap and 120 scroll.
            if (html.length() < 50) {
                linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            }
            // The title width is the screen width minus 60dp.
            tvTitle.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.ScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 60), LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Types 1 to 3 each set linearParams before this line.
        scrollView.setLayoutParams(linearParams);
        dialog.show();
    }
}
