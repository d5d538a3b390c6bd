/*
 * Binds a list of Hotel records to ListView rows. Each row shows a photo, name, star or
 * scenic-grade label, distance, a phone button and a nested RecyclerView of room types driven by
 * its own NewCKDetaListAdapter. Rows are recycled through a Holder kept in the view tag, so every
 * bind resets the visibility, text, listeners and layout params an earlier row may have changed.
 * Click listeners keep the row position and read companyLists again at click time; they open the
 * dialer or LookMapActivity, or toggle the Hotel's showItem flag to expand the room list.
 * SearchData and Order are handed to each nested adapter when its row is bound, so they must be
 * set before those rows are drawn.
 */
package com.pridavo.xxlive.aui.adapter.NewCK;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.face.DialogThreeCalllBackListener;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.List;

public class NewCKHotellistAdapter extends BaseAdapter {

    /**
     * Read directly by getCount and getItem, so it must be non-null before the ListView queries
     * the adapter; setdatalist swaps it without notifying, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    List<Hotel> companyLists;
    Context mContext;
    /**
     * Passed on to every nested room adapter at bind time, and its city is read by MyToMap when
     * the map is opened.
     */
    private SearchData searchData;
    private Order orderData;
    /**
     * Not used by this adapter itself; each nested NewCKDetaListAdapter receives it.
     */
    private DialogThreeCalllBackListener vcallback;

    public Order getOrderData() {
        return orderData;
    }

    public void setOrderData(Order orderData) {
        this.orderData = orderData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    public void setdatalist(List<Hotel> companyLists){
        this.companyLists = companyLists;
    }

    //构造器
    public NewCKHotellistAdapter(Context mContext, List<Hotel> companyLists, DialogThreeCalllBackListener callback) {
        // The list is kept by reference, so later changes to it show up after the next
        // notifyDataSetChanged.
        this.mContext = mContext;
        this.companyLists = companyLists;
        this.vcallback = callback;
    }

    @Override
    public int getCount() {
        return companyLists.size();
    }

    @Override
    public Object getItem(int position) {
        return companyLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a hotel when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Holder holder;
        // A new row inflates the layout and caches every lookup in a Holder; a recycled row gets
        // its Holder back from the tag.
        if (convertView == null) {//如果历史缓存中没有Holder对象
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.item_newckhotel, null);

            holder.mTvDetaillistFirstPhoto = (ImageView) convertView
                    .findViewById(R.id.tv_detaillist_first_photo);
            holder.mTvDetaillistHavePhoto = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_have_photo);

            holder.mTvDetaillistName = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_name);

            holder.mTvDetaillistHavaStart = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_hava_start);

            holder.mIvDetaillistDistance = (ImageView) convertView
                    .findViewById(R.id.iv_detaillist_distance);
            holder.mTvDetaillistDistance = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_distance);
            holder.mLvDetailList = (RecyclerView) convertView
                    .findViewById(R.id.lv_detail_list);

            holder.mLlDetaillistListdata = (LinearLayout) convertView
                    .findViewById(R.id.ll_detaillist_listdata);

            holder.mLlDetaillistRoot = (LinearLayout) convertView
                    .findViewById(R.id.ll_detaillist_root);

            holder.mRvDetaillistPulldown = (RelativeLayout) convertView
                    .findViewById(R.id.rv_detaillist_pulldown);

            holder.mllDetailTel = (LinearLayout) convertView
                    .findViewById(R.id.ll_detail_tel);

            holder.mVPhoneLine = convertView
                    .findViewById(R.id.v_phone_line);

            holder.mi_detaillist_pullup = (ImageView) convertView
                    .findViewById(R.id.detail_pull);

            holder.mImageRecommend = (ImageView)convertView
            .findViewById(R.id.iv_detaillist_onehhave_room);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The size check guards against a position past the end if the list was replaced before a
        // refresh.
        if (companyLists != null && companyLists.size() > position) {
            Hotel hotels = companyLists.get(position);
            if (hotels.getAppearance() != null){
                ImageLoadHelper.displayImage(hotels.getAppearance(), holder.mTvDetaillistFirstPhoto);
            }else {
                ImageLoadHelper.displayImage("", holder.mTvDetaillistFirstPhoto);
            }
            // Reset first because a recycled view may still show the badge from its previous
            // hotel; it shows only when recommend parses to 1.
            holder.mImageRecommend.setVisibility(View.GONE);
            if (hotels != null){
                if (!TextUtils.isEmpty(hotels.getRecommend())){
                    if (Integer.valueOf(hotels.getRecommend()) == 1){
                        holder.mImageRecommend.setVisibility(View.VISIBLE);
                    }
                }
            }

            holder.mTvDetaillistHavePhoto.setText(hotels.getImgCount() + "");// 图片张数
            holder.mTvDetaillistName.setText(hotels.getChnName());// 酒店名字
            // Only type 2 rows get a row click listener; others get null so a recycled view does
            // not keep an old one.
            if ((hotels.getType() != null) && (hotels.getType() == 2)) {
                holder.mLlDetaillistListdata
                        .setOnClickListener(new HotelDetail(position));
            } else {
                holder.mLlDetaillistListdata.setOnClickListener(null);
            }
            // 星级
            holder.mTvDetaillistHavaStart.setText("");
            // The label was cleared just above, so star levels outside 1–5, or levels 3–5 with a
            // type other than 1 or 2, leave it blank; levels 3–5 choose a hotel star text for type
            // 2 and a scenic A-grade text for type 1.
            if (hotels.getStarLevel() != null) {
                if (hotels.getStarLevel() == 1) {
                    holder.mTvDetaillistHavaStart.setText("酒店星级/民宿");
                } else if (hotels.getStarLevel() == 2) {
                    holder.mTvDetaillistHavaStart.setText("酒店星级/二星");
                } else if (hotels.getStarLevel() == 3) {
                    if (hotels.getType() != null) {
                        if (hotels.getType() == 2) {
                            holder.mTvDetaillistHavaStart.setText("酒店星级/三星");
                        } else if (hotels.getType() == 1) {
                            holder.mTvDetaillistHavaStart.setText("景区级别/3A");
                        }
                    }
                } else if (hotels.getStarLevel() == 4) {
                    if (hotels.getType() != null) {
                        if (hotels.getType() == 2) {
                            holder.mTvDetaillistHavaStart.setText("酒店星级/四星");
                        } else if (hotels.getType() == 1) {
                            holder.mTvDetaillistHavaStart.setText("景区级别/4A");
                        }
                    }
                } else if (hotels.getStarLevel() == 5) {
                    if (hotels.getType() != null) {
                        if (hotels.getType() == 2) {
                            holder.mTvDetaillistHavaStart.setText("酒店星级/五星");
                        } else if (hotels.getType() == 1) {
                            holder.mTvDetaillistHavaStart.setText("景区级别/5A");
                        }
                    }
                }
            }

            // 距离
            if (hotels.getJuli() != null) {
                if ((hotels.getJuli() >= 1000)) {
                    // Distances of 1000 or more are shown in km. For example, 1500 gives 1500 /
                    // 1000.00 = 1.5, which is passed to StringUtil.StringRedAll as "1.5" with 2;
                    // 999 is shown as "999m".
                    double km = hotels.getJuli() / 1000.00;
                    holder.mTvDetaillistDistance.setText("距您  "
                            + StringUtil.StringRedAll(km + "", 2) + "km");
                } else {
                    holder.mTvDetaillistDistance.setText("距您  "
                            + hotels.getJuli() + "m");
                }
            } else {
                holder.mTvDetaillistDistance.setText("");
            }

            // The map button always gets a listener; MyToMap itself returns early when the
            // coordinates cannot be parsed.
            holder.mIvDetaillistDistance
                    .setOnClickListener(new MyToMap(position));
            // 电话
            if (hotels.getTelephone().isEmpty()) {
                // INVISIBLE rather than GONE keeps the space so the row layout does not shift when
                // there is no phone number.
                holder.mVPhoneLine.setVisibility(View.INVISIBLE);
                holder.mllDetailTel.setVisibility(View.INVISIBLE);
            } else {
                holder.mVPhoneLine.setVisibility(View.VISIBLE);
                holder.mllDetailTel.setVisibility(View.VISIBLE);
                holder.mllDetailTel
                        .setOnClickListener(new MyTelPhone(position));
            }
            // Only the last row gets a 14dp bottom margin; other rows get fresh params without
            // one, because a recycled view may have been the last row before.
            if(position == companyLists.size() - 1){
                LinearLayout.LayoutParams money_params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                money_params.setMargins(0, 0, 0,
                        ScreenUtil.dip2px(mContext, 14));
                holder.mLlDetaillistRoot.setLayoutParams(money_params);
            } else {
                holder.mLlDetaillistRoot.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // 列表
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // With more than two room types, the expand toggle is shown and its icon follows the
            // Hotel's showItem flag; otherwise the toggle is hidden and the room list gets a 9dp
            // bottom margin in its place.
            if ((hotels.getRoomTypes() != null)
                    && (hotels.getRoomTypes().size() > 2)) {
                params.setMargins(0, ScreenUtil.dip2px(mContext, 9), 0, 0);
                if (companyLists.get(position).isShowItem()) {// 显示全部
                    holder.mi_detaillist_pullup
                            .setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
                } else {// 只显示一条
                    holder.mi_detaillist_pullup
                            .setBackgroundResource(R.mipmap.i_detaillist_pulldown);
                }
                holder.mRvDetaillistPulldown.setVisibility(View.VISIBLE);
            } else {
                params.setMargins(0, ScreenUtil.dip2px(mContext, 9), 0,
                        ScreenUtil.dip2px(mContext, 9));
                holder.mRvDetaillistPulldown.setVisibility(View.GONE);
            }
            holder.mLvDetailList.setLayoutParams(params);

            // getExtraLayoutSpace returns 10 extra pixels for the manager to lay out beyond the
            // visible area; a new manager is created on every bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 10;
                }

            };
            holder.mLvDetailList.setLayoutManager(layoutManager);
            holder.mLvDetailList.setItemAnimator(new DefaultItemAnimator());
            holder.mLvDetailList.setHasFixedSize(true);
            // A fresh nested adapter is built on every bind from the current hotel and the
            // adapter-level search, order and callback values, and is stored in the Holder so
            // ShowMoreItem can refresh it.
            holder.adapter = new NewCKDetaListAdapter(mContext, hotels, vcallback);
            holder.adapter.setSearchData(searchData);
            holder.adapter.setOrderData(orderData);
            holder.mLvDetailList.setAdapter(holder.adapter);

            holder.adapter.notifyDataSetChanged();

            // The listener captures this row's view so its click can find the Holder through the
            // view's tag.
            holder.mRvDetaillistPulldown
                    .setOnClickListener(new ShowMoreItem(position, convertView));
        }
        return convertView;
    }

    // 酒店详情
    private class HotelDetail implements View.OnClickListener {
        int position;

        public HotelDetail(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        }
    }

    // 打电话
    private class MyTelPhone implements View.OnClickListener {
        int position;

        public MyTelPhone(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The number is read again from the list at click time, so it matches whatever hotel
            // now sits at this position.
            String tel = companyLists.get(position).getTelephone();
            // The DIAL action only opens the dialer with the number filled in; the user still
            // places the call.
            Intent phone = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
            mContext.startActivity(phone);
        }
    }

    // 查看地图
    class MyToMap implements View.OnClickListener {
        int position;

        public MyToMap(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String hotelName = companyLists.get(position).getChnName();
            String address = companyLists.get(position).getAddress();
            // A null or malformed coordinate makes the click do nothing. searchData must have
            // been set before this click.
            double latitude;
            double longitude;
            try {
                // Coordinates are stored as strings and parsed here; a missing value throws
                // NullPointerException and a bad one throws NumberFormatException, and either is
                // caught below.
                latitude = Double.parseDouble(companyLists.get(position).getLatitude());
                longitude = Double.parseDouble(companyLists.get(position).getLongitude());
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
            Intent intent = new Intent(mContext, LookMapActivity.class);
            intent.putExtra("HOTELNAME", hotelName);
            intent.putExtra("ADDRESS", address);
            intent.putExtra("LATITUDE", latitude);
            intent.putExtra("LONGITUDE", longitude);
            intent.putExtra("CITY", searchData.city);
            mContext.startActivity(intent);

        }
    }

    // 下拉
    class ShowMoreItem implements View.OnClickListener {
        /**
         * The position and view are fixed when the row is bound; getView creates a new listener on
         * each bind, so a recycled view carries one for its current position.
         */
        private int position;
        private View convertView;

        public ShowMoreItem(int position, View convertView) {
            this.position = position;
            this.convertView = convertView;
        }

        @Override
        public void onClick(View v) {
            if (this.convertView == null)
                return;
            // Flips the icon at once, then stores the new state on the Hotel itself so it survives
            // view recycling and is read again when getView rebinds the row.
            Holder showHolder = (Holder) convertView.getTag();
            if (companyLists.get(position).isShowItem()) {
                showHolder.mi_detaillist_pullup
                        .setBackgroundResource(R.mipmap.i_detaillist_pulldown);
                companyLists.get(position).setShowItem(false);
            } else {
                showHolder.mi_detaillist_pullup
                        .setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
                companyLists.get(position).setShowItem(true);
            }
            // The nested adapter refreshes first, then the whole list rebinds; getView then
            // rebuilds the room adapter and sets the icon from isShowItem.
            showHolder.adapter.notifyDataSetChanged();
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the child views of one inflated row so a recycled row does not search the view tree
     * again; adapter holds the nested room adapter bound most recently.
     */
    class Holder {

        public ImageView mTvDetaillistFirstPhoto;
        public TextView mTvDetaillistHavePhoto;
        public TextView mTvDetaillistName;
        public TextView mTvDetaillistHavaStart;
        public ImageView mIvDetaillistDistance;
        public TextView mTvDetaillistDistance;
        public RecyclerView mLvDetailList;
        public LinearLayout mLlDetaillistListdata;
        public LinearLayout mLlDetaillistRoot;
        public ImageView mIvDetaillistOnehhaveRoom;
        public RelativeLayout mRvDetaillistPulldown;
        public ImageView mi_detaillist_pullup;
        public LinearLayout mllDetailTel;
        public View mVPhoneLine;
        public NewCKDetaListAdapter adapter;
        public int positionview;
        public ImageView mImageRecommend;
    }

}
