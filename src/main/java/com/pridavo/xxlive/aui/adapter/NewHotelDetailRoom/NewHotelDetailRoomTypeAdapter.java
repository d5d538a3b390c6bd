/*
 * Lists one hotel's room types with a picture, a title, a discount label, a nightly price and a
 * struck-through reference price, and opens the booking screen when a row's booking area is
 * tapped. Beyond SetDate, the caller needs to call setHotel and setmSearchData, because the click
 * handler reads mHotel and mSearchData when it builds the Intent. getView binds rows through a
 * cached HolderView and gives each booking area a ToAdvancePage listener holding the row position,
 * which looks the room up again through getItem when clicked.
 */
package com.pridavo.xxlive.aui.adapter.NewHotelDetailRoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.AndanceActivity;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewHotelDetailRoomTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<Roomtype> items;
    private String star_level;
    private Hotel mHotel;

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }

    /**
     * This hotel goes into every booking Intent and its star level is read there, so it must be
     * set before any row is tapped.
     */
    public void setHotel(Hotel hotel) {
        mHotel = hotel;
    }

    public NewHotelDetailRoomTypeAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Search criteria passed unchanged to the booking screen as the SEARTCHDATA extra.
     */
    private SearchData mSearchData;

    public SearchData getmSearchData() {
        return mSearchData;
    }

    public void setmSearchData(SearchData mSearchData) {
        this.mSearchData = mSearchData;
    }

    /**
     * A null list is ignored and the old rows stay. Otherwise the entries are copied into the
     * adapter's own list and a redraw is requested.
     */
    public void SetDate(List<Roomtype> list) {
        if (list != null) {
            if (items != null) {
                items.clear();
            } else {
                items = new ArrayList<Roomtype>();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    /**
     * Returns Roomtype rather than Object, so getView and ToAdvancePage use the room without a
     * cast.
     */
    @Override
    public Roomtype getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        LogUtil.log("===========position:" + position);
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Roomtype room = getItem(position);
        HolderView viewHolder;
        if (convertView == null) {
            viewHolder = new HolderView();
            convertView = View.inflate(mContext, R.layout.item_hotel_detail_room_list, null);
            viewHolder.mViewDiv = convertView.findViewById(R.id.v_phone_line);
            viewHolder.mRoomTypeImg = (ImageView) convertView.findViewById(R.id.room_ico_img);
            viewHolder.mRoomAdvanceImg = (ImageView) convertView.findViewById(R.id.tv_hava_room);
            viewHolder.mRoomNameTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_room_title);
            viewHolder.mSupperPriceTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_room_price);
            viewHolder.mMarketPriceTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_market_price);
            viewHolder.full = (TextView) convertView.findViewById(R.id.full);
            viewHolder.rv_detaillist_advance = (RelativeLayout) convertView.findViewById(R.id.rv_detaillist_advance);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HolderView) convertView.getTag();
        }
        if (room != null) {

            // Only the first image of the room is loaded; with no images, the image view is left
            // as it is.
            if (room.getHotelImgs() != null && room.getHotelImgs().size() > 0) {
                ImageLoadHelper.displayImage(room.getHotelImgs().get(0).getImgUrl(), viewHolder.mRoomTypeImg);
            }
            if (room.getRoomTitle() != null) {
                viewHolder.mRoomNameTxt.setText(room.getRoomTitle());
            }
            // The discount label appears only when the normal price reaches knockFull and
            // knockMoney is positive: normal 300 with a threshold of 200 and knockMoney 20 shows
            // it, while normal 150 hides it.
            if (room.getSalePrice() != null && room.getSalePrice().getKnockFull() != null && room.getSalePrice().getNormalPrice() != null &&
                    room.getSalePrice().getNormalPrice() >= room.getSalePrice().getKnockFull() &&
                    room.getSalePrice().getKnockMoney() != null && room.getSalePrice().getKnockMoney() > 0) {
                viewHolder.full.setVisibility(View.VISIBLE);
                viewHolder.full.setText("立减" + StringUtil.StringRedAll("" + room.getSalePrice().getKnockMoney()));
            } else {
                viewHolder.full.setVisibility(View.GONE);
                viewHolder.full.setText("");
            }
            if (room.getSalePrice() != null) {
                if (room.getSalePrice() != null && room.getSalePrice().getNormalPrice() != null)
                    viewHolder.mSupperPriceTxt.setText("￥" + StringUtil.StringRedAll("" + room.getSalePrice().getNormalPrice()) + "/晚");
                // A market price that is missing or 0 is replaced by the normal price plus 300, so
                // a normal price of 200 gives a reference value of 500; with no normal price the
                // text is left empty.
                if (room.getSalePrice() != null && room.getSalePrice().getMarketPrice() != null) {
                    if (room.getSalePrice().getMarketPrice() == 0) {
                        viewHolder.mMarketPriceTxt.setText(room.getSalePrice().getNormalPrice() == null ? "" : "￥" + StringUtil.StringRedAll("" + (room.getSalePrice().getNormalPrice() + 300)));
                    } else {
                        viewHolder.mMarketPriceTxt.setText("￥" + StringUtil.StringRedAll("" + room.getSalePrice().getMarketPrice()));
                    }
                } else {
                    viewHolder.mMarketPriceTxt.setText(room.getSalePrice().getNormalPrice() == null ? "" : "￥" + StringUtil.StringRedAll("" + (room.getSalePrice().getNormalPrice() + 300)));
                }
            }

            // A fresh listener is attached on every bind, so a recycled row's booking area always
            // refers to its current position.
            viewHolder.rv_detaillist_advance.setOnClickListener(new ToAdvancePage(position));
        }
        // The strike-through flag is ORed into the existing paint flags, so setting it again on a
        // recycled row changes nothing.
        viewHolder.mMarketPriceTxt.getPaint().setFlags(viewHolder.mMarketPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (position == getCount() - 1) {
            viewHolder.mViewDiv.setVisibility(View.GONE);
        } else {
            viewHolder.mViewDiv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class HolderView {
        public ImageView mRoomTypeImg;
        public ImageView mRoomAdvanceImg;
        public View mViewDiv;
        public TextView mRoomNameTxt, mSupperPriceTxt, mMarketPriceTxt, full;
        public RelativeLayout rv_detaillist_advance;
    }

    /**
     * 提前预订
     */
    class ToAdvancePage implements View.OnClickListener {
        int position;

        public ToAdvancePage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The room is fetched by position when the click happens, so if SetDate has replaced
            // the list in the meantime, whichever room is now at that index is used.
            Roomtype roomType = getItem(position);
            Intent intent = new Intent(mContext, AndanceActivity.class);
            Bundle mBundle = new Bundle();
            // Room and hotel go in as serializable extras under ROOMTYPE and HOTEL, while the room
            // id and star level are turned into strings by appending an empty string.
            mBundle.putSerializable("ROOMTYPE", roomType);
            mBundle.putSerializable("HOTEL", mHotel);
            intent.putExtra("roomId", roomType.getId() + "");
            intent.putExtra("star_level", mHotel.getSrstar_level() + "");
            intent.putExtra("supplier_id", roomType.getSupplierId());
            intent.putExtra("SEARTCHDATA", mSearchData);
            intent.putExtras(mBundle);
            mContext.startActivity(intent);
        }
    }

    class ShowDetailDialog implements View.OnClickListener {
        int position;

        public ShowDetailDialog(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, AndanceActivity.class);
        }
    }
}
