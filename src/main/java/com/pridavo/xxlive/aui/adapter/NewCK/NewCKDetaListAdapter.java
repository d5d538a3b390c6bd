/*
 * Lists a hotel's room types (or ticket types) in a RecyclerView, one row per Roomtype, showing
 * the sale price, a struck-through reference price, the title and a per-night or per-day label.
 * The click handlers are chosen from mHotel.getType(). Type 2 rows open NewQDDetaileDialog or a
 * DialogView confirmation. Type 1 rows show a notice dialog or hand the ticket to
 * DetailListActivity. The type-2 handlers record the clicked row in roomDetail, and
 * OptionHotelGrapOrder reads that field. orderData and searchData come from setters and must be
 * set before a click for their values to reach the dialogs.
 */
package com.pridavo.xxlive.aui.adapter.NewCK;

import android.content.Context;
import android.graphics.Paint;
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
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.dialog.DialogView;
import com.pridavo.xxlive.dialog.NewDialog.NewQDDetaileDialog;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.callback.ViewCalllBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HTTP callback for its own request. Only the OPTIONHTELGRAPORDER response is handled,
 * and the view callback is left empty.
 */
public class NewCKDetaListAdapter extends RecyclerView.Adapter<NewCKDetaListAdapter.Holder> implements ViewCalllBackListener, HttpCalllBackListener {
    /**
     * Last row clicked through ShowDetailDialog or ToAdvancePage; OptionHotelGrapOrder takes the
     * sale id from it.
     */
    private Roomtype roomDetail;
    public Hotel mHotel;//酒店信息
    private DialogThreeCalllBackListener vcallback;
    private Order orderData;//订离信息
    /**
     * Row data; the three-argument constructor fills it, and setDetailList replaces the reference
     * outright.
     */
    public List<Roomtype> roomtypeList = new ArrayList<>();
    private SearchData searchData; //搜索数据
    /**
     * Passed unchanged to both NewQDDetaileDialog and DialogView.
     */
    private int vvtype = 192;
    public Context mContext;
    /**
     * Created lazily on the first tip dialog and reused afterwards; each call gives it a new
     * content view.
     */
    private AlertDialog.Builder builderDialog;


    public Order getOrderData() {
        return orderData;
    }

    public void setOrderData(Order orderData) {
        this.orderData = orderData;
    }


    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /**
     * Only swaps the list reference; no notify call is made here, so visible rows change only
     * after the caller notifies the adapter.
     */
    public void setDetailList(ArrayList<Roomtype> detailList) {
        this.roomtypeList = detailList;
    }

    @Override
    public int getItemCount() {
        // With the one-argument constructor mHotel stays null until assigned, so no rows bind;
        // this also keeps instanceView from dereferencing a null hotel.
        if (mHotel == null) {
            return 0;
        }
        return roomtypeList.size();
    }


    public NewCKDetaListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * mHotel must not be null, since getRoomTypes is called on it; its room types are added to
     * this adapter's own list.
     */
    public NewCKDetaListAdapter(Context mContext, Hotel mHotel, DialogThreeCalllBackListener vcallback) {
        this.mContext = mContext;
        this.mHotel = mHotel;
        this.vcallback = vcallback;
        if (mHotel.getRoomTypes() != null) {
            roomtypeList.addAll(mHotel.getRoomTypes());
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied; instanceView
        // sets the row height itself.
        View decorView = View.inflate(mContext, R.layout.item_ck_house, null);
        Holder holder = new Holder(decorView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.instanceView(position);
    }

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
        private RelativeLayout mRvDetaillistAdvance;
        private TextView mTvDetaillistDayType;

        public Holder(View rootView) {
            super(rootView);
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
        public void instanceView(int postion) {
            // Rebinds every field on each call, because a recycled holder still carries the
            // previous row's text and listeners.
            Roomtype roomtype = roomtypeList.get(postion);


            // Sale price with a currency sign, or empty when the price or its normal value is
            // missing.
            if (roomtype.getSalePrice() != null && roomtype.getSalePrice().getNormalPrice() != null) {
                mTvDetaillistRoomPrice.setText("￥" + roomtype.getSalePrice().getNormalPrice());
            } else {
                mTvDetaillistRoomPrice.setText("");
            }
            // A non-zero market price is shown as is; a zero or missing market price falls back to
            // normal price plus 300, e.g. normal 268 shows 568, and with no normal price the text
            // is empty.
            if (roomtype.getSalePrice() != null && roomtype.getSalePrice().getMarketPrice() != null) {
                if (roomtype.getSalePrice().getMarketPrice() == 0) {
                    mTvDetaillistOrePrice.setText(roomtype.getSalePrice().getNormalPrice() == null ? "" : " ¥ " + (roomtype.getSalePrice().getNormalPrice() + 300) + " ");
                } else {
                    mTvDetaillistOrePrice.setText(" ¥ " + roomtype.getSalePrice().getMarketPrice() + " ");
                }
            } else if (roomtype.getSalePrice() != null && roomtype.getSalePrice().getNormalPrice() != null) {
                mTvDetaillistOrePrice.setText(" ¥ " + (roomtype.getSalePrice().getNormalPrice() + 300) + " ");
            } else {
                mTvDetaillistOrePrice.setText("");
            }
            // OR-ing the flag keeps the other paint flags; since it is set on every bind, the
            // strike-through is present on all rows.
            mTvDetaillistOrePrice.setPaintFlags(mTvDetaillistOrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The decoration shows only above the first row; INVISIBLE rather than GONE keeps its
            // space so rows stay aligned.
            if (postion == 0) {
                mVDetaillistDecorate.setVisibility(View.VISIBLE);
            } else {
                mVDetaillistDecorate.setVisibility(View.INVISIBLE);
            }
            mTvHavaRoom.setImageResource(R.mipmap.i_yuding_unhava);
            if (roomtype.getRoomTitle() != null) {
                mTvDetaillistRoomType.setText(roomtype.getRoomTitle());
            } else {
                mTvDetaillistRoomType.setText("");
            }
            // Type 2 binds per-night booking handlers, and type 1 binds per-day ticket handlers.
            // For any other type, including null, the label and both listeners are left untouched.
            if (mHotel.getType() != null && mHotel.getType() == 2) {
                mTvDetaillistDayType.setText("/晚");
                // Each listener captures the bind-time position and reads the list again when
                // clicked.
                mLlDetaillistContent.setOnClickListener(new ShowDetailDialog(postion));

                mRvDetaillistAdvance.setOnClickListener(new ToAdvancePage(postion));
            } else if (mHotel.getType() != null && mHotel.getType() == 1) {
                mTvDetaillistDayType.setText("/天");
                // Mode 3 makes the dialog show the hotel's HTML notice under this row's title.
                mLlDetaillistContent.setOnClickListener(new OnShowDialogTip( 3,mHotel.getLiveTips(), roomtype.getRoomTitle()));
                mRvDetaillistAdvance.setOnClickListener(new ToAdvanceMenPiaoPage(postion));
            }
            // Fixes each row at 47dp, converted to pixels for the current screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 47));
            mFlDetaillistRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sends the sale id of roomDetail and the current order number, blank when absent, with the
     * remaining arguments empty. The result arrives in callback.
     */
    private void OptionHotelGrapOrder() {
        String saleid = "";//套餐id
        if (roomDetail != null && roomDetail.getSalePrice() != null) {
            if (roomDetail.getSalePrice().getId() != null) {
                saleid = roomDetail.getSalePrice().getId() + "";
            }
        }
        String orderNo = orderData != null && orderData.getOrderNo() != null ? orderData.getOrderNo() : "";
        C9HttpApi.runHttpApi(mContext, this, null, true, null, C9HttpCode.OPTIONHTELGRAPORDER, saleid,
                orderNo,
                "", "", "", "", ""
                , "", "", "");
    }


    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case OPTIONHTELGRAPORDER:
                // Both branches show the server message, so success and failure differ only in the
                // message text.
                if ("00".equals(jsonBean.getErrorcode())) {
                    ToolUtil.showToast(mContext, jsonBean.getMsg(), false);
                } else {
                    ToolUtil.showToast(mContext, jsonBean.getMsg(), false);
                }
                break;

        }
    }

    @Override
    public void callback(int vid, int type) {

    }

    class ShowDetailDialog implements View.OnClickListener {
        int position;

        public ShowDetailDialog(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Recording the clicked row lets OptionHotelGrapOrder work on the same room type
            // later.
            roomDetail = roomtypeList.get(position);
            String saleid = "";//套餐id

            if (roomDetail != null && roomDetail.getSalePrice() != null) {
                if (roomDetail.getSalePrice().getId() != null) {
                    saleid = roomDetail.getSalePrice().getId() + "";
                }
            }
            String orderNo = orderData != null && orderData.getOrderNo() != null ? orderData.getOrderNo() : "";
            // The order number, sale id and vvtype go to the dialog. The list, hotel, position and
            // search data are all handed over before the final show call.
            NewQDDetaileDialog dtd = new NewQDDetaileDialog(mContext, vcallback, orderNo, saleid, vvtype);
            dtd.show(roomtypeList, mHotel, position);
            dtd.setmSearchData(searchData);
            dtd.show();

        }
    }

    class ToAdvancePage implements View.OnClickListener {
        int position;

        public ToAdvancePage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Same row recording and sale id extraction as ShowDetailDialog, but this path opens a
            // confirmation instead of a detail view.
            roomDetail = roomtypeList.get(position);
            String saleid = "";//套餐id

            if (roomDetail != null && roomDetail.getSalePrice() != null) {
                if (roomDetail.getSalePrice().getId() != null) {
                    saleid = roomDetail.getSalePrice().getId() + "";
                }
            }
            String orderNo = orderData != null && orderData.getOrderNo() != null ? orderData.getOrderNo() : "";
            // The question embeds the room title, and the callback, vvtype, order number and sale
            // id go to the confirmation.
            DialogView dialogView = new DialogView(mContext, "确定绑定" + roomDetail.getRoomTitle() + "么？", vcallback, vvtype, orderNo, saleid);
            dialogView.showDalog();

        }
    }

    private class OnShowDialogTip implements View.OnClickListener {
        private int isTip;
        private String tip;
        private String title;

        public OnShowDialogTip(int isTip, String tip, String title) {
            this.isTip = isTip;
            this.tip = tip;
            this.title = title;
        }

        @Override
        public void onClick(View view) {
            showTipDialog(isTip, tip, title);
        }
    }

    /**
     * Fills a shared-style dialog for one of three modes. Modes 1 and 2 show a fixed one-line
     * explanation with the title hidden. Mode 3 shows the notice under a heading, plus a visible
     * title.
     */
    private void showTipDialog(int isTip, String tip, String title) {
        if (builderDialog == null) {

            builderDialog = new AlertDialog.Builder(mContext, R.style.MyChekcLogDialog);
        }
        // A new view is inflated every time because a view can belong to only one dialog; the
        // builder is reused but its view is replaced.
        View mView = View.inflate(mContext, R.layout.view_tip_dialog, null);
        builderDialog.setView(mView, 0, 0, 0, 0);
        AlertDialog dialog = builderDialog.create();
        TextView mDialogTip = (TextView) mView.findViewById(R.id.tv_dialog_tip);
        TextView mTvTitle = (TextView) mView.findViewById(R.id.tv_title);
        ScrollView mScrollView = (ScrollView) mView.findViewById(R.id.sv_content);
        LinearLayout.LayoutParams params = null;
        if (isTip == 1) {
            mDialogTip.setText("“套”是指该房型可升级为套餐房");
            mTvTitle.setVisibility(View.GONE);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (isTip == 2) {
            mDialogTip.setText("“夜”是指该房型价格为夜宵特惠价");
            mTvTitle.setVisibility(View.GONE);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (isTip == 3) {
            // A null tip becomes an empty string, so the dialog shows just the heading.
            Spanned spanned = Html.fromHtml(tip == null ? "" : tip);
            mDialogTip.setText(TextUtils.concat("入园须知\n", spanned));
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
            int dip2px = ScreenUtil.dip2px(mContext, 300);
            // Short notices, under 50 characters after HTML parsing, let the scroll area wrap its
            // content; longer ones cap it at 300dp and scroll.
            if (spanned.length() < 50) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px);
            }
            // Title width is screen width minus 60dp, presumably leaving room for dialog padding.
            mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.ScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 60), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mScrollView.setLayoutParams(params);
        dialog.show();
    }


    private class ToAdvanceMenPiaoPage implements View.OnClickListener {
        private int position;

        public ToAdvanceMenPiaoPage(int position) {
            this.position = position;
        }

        /**
         * mContext must be a DetailListActivity. The id is turned into a string and parsed back,
         * so it must print as a plain integer or parseInt throws; the supplier id and the hotel
         * notice are passed alongside.
         */
        @Override
        public void onClick(View view) {
            ((DetailListActivity) mContext).openTicketAdvance(Integer.parseInt(roomtypeList.get(position).getId() + ""), roomtypeList.get(position).getSupplierId(),mHotel.getLiveTips());

        }
    }
}
