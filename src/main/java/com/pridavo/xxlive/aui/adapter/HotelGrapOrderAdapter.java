/*
 * Binds a list of hotels into rows showing a front photo, name, grade label, distance, a phone
 * button and a nested RecyclerView driven by HotelGrapOrderItemAdapter. Rows are recycled through
 * a Holder stored in the view tag. Each bind resets the badge, grade text, distance, click
 * listeners and margins it sets, so a reused row does not keep them from its previous hotel. The
 * search context from setSearchData is copied per hotel into a new SearchData, which is passed to
 * the nested adapter and to the detail screen. Click listeners keep only the row position and read
 * the hotel from companyLists when clicked, then open the detail, map, photo or dialer screen.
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
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.List;

public class HotelGrapOrderAdapter extends BaseAdapter {
    /**
     * Must be called before any row binds and before any map or detail click, because getView and
     * those listeners read searchData's fields directly.
     */
    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    Context mContext;
    private SearchData searchData;

    /**
     * The list is held by reference, not copied. The caller's later changes show after
     * notifyDataSetChanged, and the expand toggles write each hotel's isShowItem flag back into
     * it.
     */
    List<Hotel> companyLists;

    public HotelGrapOrderAdapter(Context mContext, List<Hotel> companyLists) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(mContext, R.layout.item_hotel_grap_order, null);
            
            holder.mTvDetaillistFirstPhoto = (ImageView) view.findViewById(R.id.tv_detaillist_first_photo);
            holder.mTvDetaillistHavePhoto = (TextView) view.findViewById(R.id.tv_detaillist_have_photo);
            holder.mTvDetaillistName = (TextView) view.findViewById(R.id.tv_detaillist_name);
            holder.mTvDetaillistHavaStart = (TextView) view.findViewById(R.id.tv_detaillist_hava_start);
            holder.mIvDetaillistDistance = (ImageView) view.findViewById(R.id.iv_detaillist_distance);
            holder.mTvDetaillistDistance = (TextView) view.findViewById(R.id.tv_detaillist_distance);
            holder.mLvDetailList = (RecyclerView) view.findViewById(R.id.lv_detail_list);
            holder.mLlDetaillistListdata = (LinearLayout) view.findViewById(R.id.ll_detaillist_listdata);
            holder.mLlDetaillistRoot = (LinearLayout) view.findViewById(R.id.ll_detaillist_root);
            holder.mRvDetaillistPulldown = (RelativeLayout) view.findViewById(R.id.rv_detaillist_pulldown);
            holder.mllDetailTel = (LinearLayout) view.findViewById(R.id.ll_detail_tel);
            holder.mVPhoneLine = view.findViewById(R.id.v_phone_line);

            holder.mi_detaillist_pullup = (ImageView) view.findViewById(R.id.detail_pull);

            holder.mImageRecommend = (ImageView) view.findViewById(R.id.iv_detaillist_onehhave_room);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        // A position past the end of the list returns the view without binding it.
        if (companyLists != null && (companyLists.size() > position)) {
            Hotel item = companyLists.get(position);

            //酒店门头照
            ImageLoadHelper.displayImage(item.getAppearance(), holder.mTvDetaillistFirstPhoto);
            // Hidden first because a recycled row may still show the badge of the hotel it last
            // displayed. It becomes visible only when recommend is non-empty and parses to 1.
            holder.mImageRecommend.setVisibility(View.GONE);
            if(item != null && !TextUtils.isEmpty(item.getRecommend())) {
                if(Integer.valueOf(item.getRecommend()) == 1) {
                    holder.mImageRecommend.setVisibility(View.VISIBLE);
                }
            }

            holder.mTvDetaillistHavePhoto.setText(item.getImgCount() + "");
            holder.mTvDetaillistName.setText(item.getChnName());
            // Only type 2 items open the detail screen. Other types clear any listener a recycled
            // row might still hold.
            if (item.getType() == 2){
                holder.mLlDetaillistListdata.setOnClickListener(new HotelDetail(position));
            } else {
                holder.mLlDetaillistListdata.setOnClickListener(null);
            }

            // Cleared first, so a star level outside 1 to 5, or a level of 3 to 5 with a type
            // other than 1 or 2, shows an empty label instead of a stale one. Levels 1 and 2 get a
            // fixed label whatever the type. For example, level "4" with type 1 yields the 4A
            // scenic-area grade.
            holder.mTvDetaillistHavaStart.setText("");
            if(item.getStarLevel().equals("1")){
                holder.mTvDetaillistHavaStart.setText("酒店星级/民宿");
            }else if(item.getStarLevel().equals("2")){
                holder.mTvDetaillistHavaStart.setText("酒店星级/二星");
            }else if(item.getStarLevel().equals("3")){
                if (item.getType() == 2){
                    holder.mTvDetaillistHavaStart.setText("酒店星级/三星");
                }else if (item.getType() == 1){
                    holder.mTvDetaillistHavaStart.setText("景区级别/3A");
                }

            }else if(item.getStarLevel().equals("4")){
                if (item.getType() == 2){
                    holder.mTvDetaillistHavaStart.setText("酒店星级/四星");
                }else if (item.getType() == 1){
                    holder.mTvDetaillistHavaStart.setText("景区级别/4A");
                }

            }else if(item.getStarLevel().equals("5")){
                if (item.getType() == 2){
                    holder.mTvDetaillistHavaStart.setText("酒店星级/五星");
                }else if (item.getType() == 1){
                    holder.mTvDetaillistHavaStart.setText("景区级别/5A");
                }
            }

            // A null distance clears the text. Otherwise the value, with arguments 2 and 1, goes
            // through StringUtil.StringRedAll after a fixed prefix.
            if(item.getJuli() != null){
                holder.mTvDetaillistDistance.setText("距您: " + StringUtil.StringRedAll("" + item.getJuli(), 2, 1));
            } else {
                holder.mTvDetaillistDistance.setText("");
            }
            
            

            holder.mIvDetaillistDistance.setOnClickListener(new MyToMap(position));

            // Hotels without a phone number hide the dial area and its divider. INVISIBLE keeps
            // their space in the layout, and invisible views receive no clicks, so a listener left
            // on a recycled row cannot fire.
            if(item.getTelephone().isEmpty()){
                holder.mVPhoneLine.setVisibility(View.INVISIBLE);
                holder.mllDetailTel.setVisibility(View.INVISIBLE);

            }else{
                holder.mVPhoneLine.setVisibility(View.VISIBLE);
                holder.mllDetailTel.setVisibility(View.VISIBLE);

                holder.mllDetailTel.setOnClickListener(new MyTelPhone(position));
            }

            // Only the last row gets a bottom margin of dip2px(14). Other rows get fresh params
            // with no margins, which undoes that margin when the view is recycled from the last
            // position.
            if (position == (companyLists.size() - 1)) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, ScreenUtil.dip2px(mContext, 14));
                holder.mLlDetaillistRoot.setLayoutParams(params);

            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.mLlDetaillistRoot.setLayoutParams(params);
            }

            // Gives the nested list a top and bottom margin of dip2px(9) on every bind.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, ScreenUtil.dip2px(mContext, 9), 0, ScreenUtil.dip2px(mContext, 9));

            // The expand control is hidden on every bind.
            holder.mRvDetaillistPulldown.setVisibility(View.GONE);


            holder.mLvDetailList.setLayoutParams(params1);

            // A new layout manager is created on every bind. Returning 10 from getExtraLayoutSpace
            // asks it to lay out 10 extra pixels beyond the visible area.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {

                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 10;
                }

            };
            holder.mLvDetailList.setLayoutManager(layoutManager);

            holder.mLvDetailList.setItemAnimator(new DefaultItemAnimator());
            holder.mLvDetailList.setHasFixedSize(true);


            // A new nested adapter is built on every bind and replaces the one the recycled holder
            // held, so the holder's adapter always belongs to the hotel at this position.
            holder.adapter = new HotelGrapOrderItemAdapter(mContext, item);
            String hotelId= "" + companyLists.get(position).getId();
            // Builds a per-hotel copy of the shared search context. Location, dates, city and
            // distance come from searchData; price is the hotel's normal price through intValue,
            // and hotel_id is its id as a string, so id 57 gives "57". HotelDetail builds the same
            // copy.
            SearchData searchData1 = new SearchData();
            searchData1.latitude = searchData.latitude;
            searchData1.longitude = searchData.longitude;
            searchData1.checkin_date = searchData.checkin_date;
            searchData1.checkout_date = searchData.checkout_date;
            searchData1.price = companyLists.get(position).getNormalPrice().intValue();
            searchData1.hotel_id = hotelId;
            searchData1.city = searchData.city;
            searchData1.distance = searchData.distance;

            holder.adapter.setSearchData(searchData1);
            holder.mLvDetailList.setAdapter(holder.adapter);
            holder.adapter.notifyDataSetChanged();
            // Keeps this row's view so the toggle can reach its holder later.
            holder.mRvDetaillistPulldown.setOnClickListener(new ShowMoreItem(position, view));
        }
        return view;
    }

    /**
     * Toggles the expanded flag of the hotel at position and flips the arrow icon, then refreshes
     * only the nested list found in the given row view. A null view is ignored. Any other view
     * must be a row built by getView, so that its tag is a Holder.
     */
    public void updateView(View view,int position) {
        if (view == null) {
            return;
        }
        Holder holder = (Holder) view.getTag();

        if (companyLists.get(position).isShowItem()) {
            //每个item的加载按钮监听是否展示
            holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
            companyLists.get(position).setShowItem(false);
        } else {
            holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
            companyLists.get(position).setShowItem(true);
        }

        HotelGrapOrderItemAdapter adapter = (HotelGrapOrderItemAdapter) holder.mLvDetailList.getAdapter();
        adapter.notifyDataSetChanged();


    }

    /**
     * Opens the detail screen for a type 2 hotel, passing the per-hotel SearchData and an isGrab
     * value of 0.
     */
    private class HotelDetail implements View.OnClickListener {
        int position;

        public HotelDetail(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            String hotelId= "" + companyLists.get(position).getId();
            Intent detailIntent1 = new Intent(mContext, HotelDetailActivity.class);
            SearchData searchData1= new SearchData();
            searchData1.latitude = searchData.latitude;
            searchData1.longitude = searchData.longitude;
            searchData1.checkin_date = searchData.checkin_date;
            searchData1.checkout_date = searchData.checkout_date;
            searchData1.price = companyLists.get(position).getNormalPrice().intValue();
            searchData1.hotel_id = hotelId;
            searchData1.city = searchData.city;
            searchData1.distance = searchData.distance;
            detailIntent1.putExtra("SEARTCHDATA", searchData1);
            detailIntent1.putExtra("isGrab", 0);
            mContext.startActivity(detailIntent1);
        }
    }

    /**
     * Opens the map screen with the hotel's name, address and coordinates and the search city.
     */
    class MyToMap implements View.OnClickListener {
        int position;

        public MyToMap(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String hotelName = companyLists.get(position).getChnName();
            String address = companyLists.get(position).getAddress();
            double latitude;
            double longitude;
            // Coordinates arrive as strings. A null or unparseable value ends the click without
            // opening the map; for example, "31.23" parses but "abc" throws NumberFormatException.
            try {
                latitude = Double.parseDouble(companyLists.get(position).getLatitude());
                longitude = Double.parseDouble(companyLists.get(position).getLongitude());
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
            LogUtil.log(hotelName + "latitude" + latitude + "longitude" + longitude);
            Intent intent = new Intent(mContext, LookMapActivity.class);
            intent.putExtra("HOTELNAME", hotelName);
            intent.putExtra("ADDRESS", address);
            intent.putExtra("LATITUDE", latitude);
            intent.putExtra("LONGITUDE", longitude);
            intent.putExtra("CITY", searchData.city);
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens the photo screen for the hotel's id, and does nothing when its image count is zero or
     * below.
     */
    class MyGetPhoto implements View.OnClickListener {
        int position;

        public MyGetPhoto(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (companyLists.get(position).getImgCount() <= 0) {
                return;
            }
            Intent intent = new Intent(mContext, LookPhotoActivity.class);
            intent.putExtra("hotel_id", "" + companyLists.get(position).getId());
            mContext.startActivity(intent);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the hotel's number filled in; it does not place the call
     * itself.
     */
    private class MyTelPhone implements View.OnClickListener {
        int position;

        public MyTelPhone(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String hotelTel = companyLists.get(position).getTelephone();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotelTel));
            mContext.startActivity(intent);
        }
    }


    /**
     * Toggles the hotel's isShowItem flag and swaps the arrow icon between the pulldown and pullup
     * images. It then refreshes the row's nested list and rebinds the whole list, so getView picks
     * up the new state.
     */
    class ShowMoreItem implements View.OnClickListener {
        private int position;
        private View convertView;

        public ShowMoreItem(int position, View convertView) {
            this.position = position;
            this.convertView = convertView;
        }

        @Override
        public void onClick(View v) {
            // Guards against a null view, which would have no holder to read.
            if(convertView == null)
            {
                return;
            }
            Holder holder = (Holder) convertView.getTag();
            if (companyLists.get(position).isShowItem()) {
                //每个item的加载按钮监听是否展示
                holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
                companyLists.get(position).setShowItem(false);
            } else {
                holder.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
                companyLists.get(position).setShowItem(true);
            }

            holder.adapter.notifyDataSetChanged();
            HotelGrapOrderAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Caches an inflated row's child views and its nested adapter. getView fills it once per
     * inflation and reads it back from the view tag when the row is reused.
     */
    class Holder {
        public ImageView  mTvDetaillistFirstPhoto;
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
        public ImageView mIvDetaillistOnehhaveRoom;
        public HotelGrapOrderItemAdapter adapter;
        public int positionview;
        public View mVPhoneLine;
        public ImageView mi_detaillist_pullup;
        public ImageView mImageRecommend;
    }
}
