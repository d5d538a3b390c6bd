/*
 * Lists a hotel's room types, each with an image, title, nightly price and a struck-through market
 * price. Tapping a row's booking area starts AndanceActivity with that room's ids, the star level
 * and the search data. The star level and search data are set through setStar_level and
 * setmSearchData and are read at tap time. ShowDetailDialog is a second listener that opens
 * DetaileHotelDialog with the same room's details. Rows come in through SetDate, which replaces
 * them or ignores null.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.AndanceActivity;
import com.pridavo.xxlive.bean.HotelDetailMsg;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.dialog.DetaileHotelDialog;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailRoomTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<HotelDetailMsg.RoomTypeEntity> items ;
    /**
     * Handed to DetaileHotelDialog by ShowDetailDialog.
     */
    private HotelDetailMsg.HoteDetailEntity listItem;
    /**
     * Read when a row is tapped, so the value set most recently is the one sent.
     */
    private SearchData mSearchData;

    public void setmSearchData(SearchData mSearchData) {
        this.mSearchData = mSearchData;
    }

   private String star_level;

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }

    public HotelDetailRoomTypeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument keeps the current rows. Otherwise the old rows are replaced and the list
     * refreshes.
     */
    public void SetDate(List<HotelDetailMsg.RoomTypeEntity> list) {
        if (list != null) {
            if(items!=null){
                items.clear();
            }else {
                items = new ArrayList<>();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public HotelDetailMsg.RoomTypeEntity getItem(int position) {
        if (items == null)
            return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        LogUtil.log("===========position:"+position);
        if (items == null)
            return 0;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns null while items is null, which the check below guards against.
        HotelDetailMsg.RoomTypeEntity mItemListBeans = getItem(position);
        HolderView holder;
        if (convertView == null) {
            holder = new HolderView();
            convertView = View.inflate(mContext, R.layout.item_hotel_detail_room_list, null);
            holder.mViewDiv = convertView.findViewById(R.id.v_phone_line);
            holder.mRoomTypeImg = (ImageView) convertView.findViewById(R.id.room_ico_img);
            holder.mRoomAdvanceImg = (ImageView) convertView.findViewById(R.id.tv_hava_room);
            holder.mRoomNameTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_room_title);
            holder.mSupperPriceTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_room_price);
            holder.mMarketPriceTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_market_price);
            holder.rv_detaillist_advance = (RelativeLayout) convertView.findViewById(R.id.rv_detaillist_advance);
            convertView.setTag(holder);
        } else
            holder = (HolderView) convertView.getTag();
        if (mItemListBeans != null) {
            ImageLoadHelper.displayImage(mItemListBeans.img, holder.mRoomTypeImg);
            holder.mRoomNameTxt.setText(mItemListBeans.room_title);
            // For example, a supper_price of 199 shows as ￥199/晚.
            holder.mSupperPriceTxt.setText("￥" + mItemListBeans.supper_price + "/晚");
            holder.mMarketPriceTxt.setText("￥" + mItemListBeans.market_price);
            // A new listener is made per bind and tied to this position, replacing the one the
            // recycled view held.
            holder.rv_detaillist_advance.setOnClickListener(new ToAdvancePage(position));
        }
        // Market price is shown struck through
        holder.mMarketPriceTxt.getPaint().setFlags(holder.mMarketPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The last item has no divider
        if (position == getCount() - 1) {
            // Hidden only on the last row. Other rows set VISIBLE again in case the view was
            // recycled from the former last row.
            holder.mViewDiv.setVisibility(View.GONE);
        } else {
            holder.mViewDiv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Stores the row position at bind time and looks up the room in items only when clicked.
     */
    class ToAdvancePage implements View.OnClickListener {
        int position ;
        public  ToAdvancePage(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            LogUtil.log("roomtypeList.get(position).product_id====" + items.get(position).product_id);
            Intent intent = new Intent(mContext, AndanceActivity.class);
            intent.putExtra("roomId", items.get(position).roomtype_id);
            intent.putExtra("star_level", star_level);
            // Boxed with Integer.valueOf, so the receiving activity gets this extra as an Integer.
            intent.putExtra("supplier_id", Integer.valueOf(items.get(position).supplier_id));
            intent.putExtra("product_id", items.get(position).product_id);
            // Passed as an intent extra, so SearchData must be a type that putExtra accepts.
            intent.putExtra("SEARTCHDATA", mSearchData);
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens DetaileHotelDialog for the room at the stored position. It passes that room's ids and
     * prices, listItem, the position and the search data.
     */
    class ShowDetailDialog implements View.OnClickListener {
         int position ;
        public  ShowDetailDialog(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            new DetaileHotelDialog(mContext).show(items.get(position).roomtype_id,items.get(position).supper_price,listItem,position,items.get(position).market_price,items.get(position).supplier_id,mSearchData,
                    items.get(position).product_id);
        }
    }


    class HolderView {
        public View mViewDiv;
        public ImageView mRoomTypeImg;
        public TextView mRoomNameTxt;
        public TextView mSupperPriceTxt;
        public TextView mMarketPriceTxt;
        public ImageView mRoomAdvanceImg;
        public RelativeLayout rv_detaillist_advance;
    }

}
