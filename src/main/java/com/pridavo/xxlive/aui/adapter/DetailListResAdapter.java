/*
 * Binds a list of hotel and scenic-spot entries to ListView rows, and each row holds a nested
 * RecyclerView of that entry's items. getView reuses row views through a Holder, fills text,
 * images and visibility from the entry at that position, and attaches click listeners tied to the
 * position that open the detail page, the dialer or the map. Each entry's isShowItem flag lives on
 * the shared list and records whether its nested list is expanded; ShowMoreItem and updateView
 * flip it and refresh the nested adapter. setSearchData must be called before a row is tapped for
 * detail or map, because those listeners read search fields from it.
 */
package com.pridavo.xxlive.aui.adapter;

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
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.List;

public class DetailListResAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Shared list, not copied: expand flags are written back into its entries, and getCount reads
     * its size, so it must not be null.
     */
    List<DetailList.DataEntity.DataListEntity> companyLists;

    /**
     * Search criteria that are copied into the detail intent and read for the map's city; null
     * until setSearchData is called.
     */
    private SearchData searchData;

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }
    public DetailListResAdapter(Context mContext, List<DetailList.DataEntity.DataListEntity> companyLists) {
        this.mContext = mContext;
        this.companyLists = companyLists;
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
        // The row position serves as the id, so ids shift whenever the list contents change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        // A new row inflates the layout once and caches its child views in a Holder on the tag. A
        // recycled row takes that Holder back, so every view state below must be reset on each
        // bind or it keeps the previous entry's values.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.item_detaillist, null);
            holder.mTvDetaillistFirstPhoto = (ImageView) convertView.findViewById(R.id.tv_detaillist_first_photo);
            holder.mTvDetaillistHavePhoto = (TextView) convertView.findViewById(R.id.tv_detaillist_have_photo);
            holder.mTvDetaillistName = (TextView) convertView.findViewById(R.id.tv_detaillist_name);
            holder.mTvDetaillistHavaStart = (TextView) convertView.findViewById(R.id.tv_detaillist_hava_start);
            holder.mIvDetaillistDistance = (ImageView) convertView.findViewById(R.id.iv_detaillist_distance);
            holder.mTvDetaillistDistance = (TextView) convertView.findViewById(R.id.tv_detaillist_distance);
            holder.mLvDetailList = (RecyclerView) convertView.findViewById(R.id.lv_detail_list);
            holder.mLlDetaillistListdata = (LinearLayout) convertView.findViewById(R.id.ll_detaillist_listdata);
            holder.mLlDetaillistRoot = (LinearLayout) convertView.findViewById(R.id.ll_detaillist_root);
            holder.mRvDetaillistPulldown = (RelativeLayout) convertView.findViewById(R.id.rv_detaillist_pulldown);
            holder.mllDetailTel = (LinearLayout) convertView.findViewById(R.id.ll_detail_tel);
            holder.mVPhoneLine = convertView.findViewById(R.id.v_phone_line);
            holder.mi_detaillist_pullup = (ImageView) convertView.findViewById(R.id.detail_pull);
            holder.mImageRecommend = (ImageView)convertView.findViewById(R.id.iv_detaillist_onehhave_room);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        // A position past the end of the list returns the row unbound instead of reading out of
        // range.
        if (companyLists == null || companyLists.size() <= position) {
            return convertView;
        }
        final DetailList.DataEntity.DataListEntity liveDetailData = companyLists.get(position);
        ImageLoadHelper.displayImage(liveDetailData.appearance, holder.mTvDetaillistFirstPhoto);

        // Hidden first because the row may be recycled; it is shown only when recommend is
        // non-empty and parses to 1.
        holder.mImageRecommend.setVisibility(View.GONE);
        if(null != liveDetailData && !TextUtils.isEmpty(liveDetailData.recommend) && Integer.valueOf(liveDetailData.recommend) == 1){
            holder.mImageRecommend.setVisibility(View.VISIBLE);
        }

        // Concatenating with an empty string turns the count into text; passing the int straight
        // to setText would make it be read as a resource id.
        holder.mTvDetaillistHavePhoto.setText("" + liveDetailData.img_count);

        holder.mTvDetaillistName.setText(liveDetailData.chn_name);
        // Only type 2 entries open the detail page. The listener is cleared otherwise, so a
        // recycled row does not keep an earlier hotel's click.
        if (liveDetailData.type == 2){
            holder.mLlDetaillistListdata.setOnClickListener(new HotelDetail(position));
        } else {
            holder.mLlDetaillistListdata.setOnClickListener(null);
        }

        // Cleared first so that a level or type matching no branch shows nothing rather than a
        // recycled label. Levels 1 and 2 give the homestay and two-star labels for any type, while
        // 3 to 5 give a hotel star label for type 2 and an A-grade scenic label for type 1; for
        // example, level "4" with type 1 shows 4A.
        holder.mTvDetaillistHavaStart.setText("");
        if (liveDetailData.star_level.equals("1")) {
            holder.mTvDetaillistHavaStart.setText("酒店星级/民宿");
        } else if (liveDetailData.star_level.equals("2")) {
            holder.mTvDetaillistHavaStart.setText("酒店星级/二星");
        } else if (liveDetailData.star_level.equals("3")) {
            if (liveDetailData.type == 2){
                holder.mTvDetaillistHavaStart.setText("酒店星级/三星");
            }else if (liveDetailData.type == 1){
                holder.mTvDetaillistHavaStart.setText("景区级别/3A");
            }

        } else if (liveDetailData.star_level.equals("4")) {
            if (liveDetailData.type == 2){
            holder.mTvDetaillistHavaStart.setText("酒店星级/四星");
            }else if (liveDetailData.type == 1){
                holder.mTvDetaillistHavaStart.setText("景区级别/4A");
            }
        } else if (liveDetailData.star_level.equals("5")) {
            if (liveDetailData.type == 2){
                holder.mTvDetaillistHavaStart.setText("酒店星级/五星");
            }else if (liveDetailData.type == 1){
                holder.mTvDetaillistHavaStart.setText("景区级别/5A");
            }

        }
        if (liveDetailData.distance != null) {
                holder.mTvDetaillistDistance.setText("距您  " + StringUtil.StringRedAll(liveDetailData.distance, 2, 1));
        } else {
            holder.mTvDetaillistDistance.setText("");
        }

        // The listener keeps only the position and looks up the entry in companyLists at tap time.
        holder.mIvDetaillistDistance.setOnClickListener(new MyToMap(position));
        //拨打电话
        if (liveDetailData.telephone.isEmpty()) {
            holder.mVPhoneLine.setVisibility(View.INVISIBLE);
            holder.mllDetailTel.setVisibility(View.INVISIBLE);
        }else {
            holder.mVPhoneLine.setVisibility(View.VISIBLE);
            holder.mllDetailTel.setVisibility(View.VISIBLE);
            holder.mllDetailTel.setOnClickListener(new MyTelPhone(position));
        }
        //位置控制
        if (position == companyLists.size() - 1) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, 0, 0, ScreenUtil.dip2px(mContext, 14));
            holder.mLlDetaillistRoot.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.mLlDetaillistRoot.setLayoutParams(linearParams);
        }
        //底部按钮控制
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


        // With more than two room types, the expand toggle shows and the nested list gets only a
        // 9dp top margin. With two or fewer, the toggle is hidden and the list gets 9dp above and
        // below. The arrow icon follows the entry's isShowItem flag, so a recycled row shows the
        // right direction.
        if (liveDetailData.roomtype_list.size() > 2) {
            relativeParams.setMargins(0, ScreenUtil.dip2px(mContext, 9), 0, 0);
            if (companyLists.get(position).isShowItem) {
                holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
            }else {
                holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
            }
            holder.mRvDetaillistPulldown.setVisibility(View.VISIBLE);
        } else {
            relativeParams.setMargins(0, ScreenUtil.dip2px(mContext, 9), 0, ScreenUtil.dip2px(mContext, 9));
            holder.mRvDetaillistPulldown.setVisibility(View.GONE);
        }
        holder.mLvDetailList.setLayoutParams(relativeParams);
        // Asks for 10 pixels of layout space beyond the visible area, so nearby nested items are
        // laid out in advance.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 10;
            }
        };

        holder.mLvDetailList.setLayoutManager(layoutManager);
        holder.mLvDetailList.setItemAnimator(new DefaultItemAnimator());
        holder.mLvDetailList.setHasFixedSize(true);
        // A new nested adapter is built on every bind and kept in the Holder, where ShowMoreItem
        // finds it to refresh.
        holder.adapter = new DetailitemListAdapter(mContext, liveDetailData);
        holder.mLvDetailList.setAdapter(holder.adapter);
        holder.adapter.notifyDataSetChanged();

        // Passes this row's view so the listener can reach its Holder through the tag.
        holder.mRvDetaillistPulldown.setOnClickListener(new ShowMoreItem(position, convertView));
        return convertView;
    }

    //点击进去详情
    private class HotelDetail implements View.OnClickListener {
        int position;

        public HotelDetail(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Builds a fresh SearchData with the search's location, dates, price, city and
            // distance plus this entry's hotel_id, so the detail screen gets the list's criteria
            // for the chosen hotel; searchData must already be set.
            String hotel_id = companyLists.get(position).hotel_id;

            Intent intent = new Intent(mContext, HotelDetailActivity.class);

            SearchData searchDataSend = new SearchData();
            searchDataSend.latitude = searchData.latitude;
            searchDataSend.longitude = searchData.longitude;
            searchDataSend.checkin_date = searchData.checkin_date;
            searchDataSend.checkout_date = searchData.checkout_date;
            searchDataSend.price = searchData.price;
            searchDataSend.hotel_id = hotel_id;
            searchDataSend.city = searchData.city;
            searchDataSend.distance = searchData.distance;
            intent.putExtra("SEARTCHDATA", searchDataSend);

            mContext.startActivity(intent);
        }
    }

    //拨打电话
    private class MyTelPhone implements View.OnClickListener {
        int position;

        public MyTelPhone(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String telephone = companyLists.get(position).telephone;
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
            mContext.startActivity(intent);

        }
    }

    //地图
    class MyToMap implements View.OnClickListener {
        int position;

        public MyToMap(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String hotelName = companyLists.get(position).chn_name;
            String address = companyLists.get(position).address;
            double latitude;
            double longitude;
            // Coordinates arrive as strings; a missing or non-numeric value ends the tap silently,
            // with no map opened.
            try {
                latitude = Double.parseDouble(companyLists.get(position).latitude);
                longitude = Double.parseDouble(companyLists.get(position).longitude);
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
            LogUtil.log(hotelName + "latitude" + latitude + "longitude" + longitude);
            // The map screen receives the name, the address, the parsed coordinates and the
            // search's city under these extra keys.
            Intent intent = new Intent(mContext, LookMapActivity.class);
            intent.putExtra("HOTELNAME", hotelName);
            intent.putExtra("ADDRESS", address);
            intent.putExtra("LATITUDE", latitude);
            intent.putExtra("LONGITUDE", longitude);
            intent.putExtra("CITY",searchData.city);
            mContext.startActivity(intent);

        }
    }

    //图片
    class MyGetPhoto implements View.OnClickListener {
        int position;

        public MyGetPhoto(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Tapping an entry with no photos does nothing.
            if (companyLists.get(position).img_count <= 0) {
                return;
            }
            Intent intent = new Intent(mContext, LookPhotoActivity.class);
            intent.putExtra("hotel_id", companyLists.get(position).hotel_id);
            mContext.startActivity(intent);
        }
    }

    //点击item全部显示
    class ShowMoreItem implements View.OnClickListener {
        private int position;
        private View convertView;

        public ShowMoreItem(int position, View convertView) {
            this.position = position;
            this.convertView = convertView;
        }

        @Override
        public void onClick(View v) {
            if (convertView == null) {
                return;
            }
            // Reads the Holder from the row this listener was built with, flips the entry's
            // isShowItem and swaps the arrow to match; for example, a collapsed entry becomes
            // expanded with the up arrow. The nested adapter is refreshed first, then the outer
            // list, whose rebind sets the arrow and margins again from the new flag.
            Holder holder = (Holder) convertView.getTag();
            boolean isOpen;
            if (companyLists.get(position).isShowItem) {
                isOpen = false;
                holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
            } else {
                isOpen = true;
                holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
            }
            companyLists.get(position).isShowItem = isOpen;
            holder.adapter.notifyDataSetChanged();
            notifyDataSetChanged();
        }
    }

    /**
     * Caches one row's child views and its nested adapter; it is stored as the row view's tag.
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
        public RelativeLayout mRvDetaillistPulldown;
        public LinearLayout mllDetailTel;
        public View mVPhoneLine;
        public ImageView mi_detaillist_pullup;
        public int positionview;
        public DetailitemListAdapter adapter;
        public ImageView mIvDetaillistOnehhaveRoom;
        public  ImageView mImageRecommend;

    }

    /**
     * Does the same toggle as ShowMoreItem for a given row view and position, but refreshes only
     * the nested adapter it reads back from the RecyclerView, not the outer list. The view's tag
     * must be a Holder, and the position must be inside the list.
     */
    public void updateView(View view, int Poistion) {
        if (view == null) {
            return;
        }
        Holder holder = (Holder) view.getTag();
        if (companyLists.get(Poistion).isShowItem) {
            holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
            companyLists.get(Poistion).isShowItem = false;
        } else {
            holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
            companyLists.get(Poistion).isShowItem = true;
        }
        DetailitemListAdapter detailitemListAdapter = (DetailitemListAdapter) holder.mLvDetailList.getAdapter();
          detailitemListAdapter.notifyDataSetChanged();
    }

}
