/*
 * Shows search results as cards in a RecyclerView, each filled from one DataListEntity in
 * companyLists. The Holder binds photo, photo count, name, a rating label, distance, phone and a
 * nested RecyclerView of room types driven by a DetailitemListAdapter. Click listeners store the
 * row position and read companyLists when clicked, then open the hotel detail, dialer or map
 * screen, or toggle the room list's expansion. HotelDetail copies fields from searchData, so
 * setSearchData must be called before a type 2 card is tapped.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.base.BaseHolder;
import com.pridavo.xxlive.bean.DetailList;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.List;

public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.Holder> {
    /**
     * Holds the search location, dates, price, city and distance that HotelDetail copies into the
     * extra it sends. It stays null until setSearchData is called.
     */
    private SearchData searchData;

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    Context mContext;
    /**
     * The caller's list is kept by reference. getItemCount, each bind and each click listener
     * index into it, and ShowMoreItem writes the isShowItem flag back into its entries.
     */
    List<DetailList.DataEntity.DataListEntity> companyLists;

    public DetailListAdapter(Context mContext, List<DetailList.DataEntity.DataListEntity> companyLists) {
        this.mContext = mContext;
        this.companyLists = companyLists;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The second argument is the view type, which is 0 because getItemViewType is not
        // overridden, so positionview is not the row position. The item is inflated with a null
        // parent, so the RecyclerView supplies no layout params at inflation.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_detaillist,null),i);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // All binding is delegated to the holder, so a recycled view is refilled from row i each
        // time.
        holder.instanceView(i);
    }

    @Override
    public int getItemCount() {
        return companyLists.size();
    }

    class Holder extends BaseHolder {

        private ImageView mTvDetaillistFirstPhoto;
        private TextView mTvDetaillistHavePhoto;
        private TextView mTvDetaillistName;
        private TextView mTvDetaillistHavaStart;
        private ImageView mIvDetaillistDistance;
        private TextView mTvDetaillistDistance;
        private RecyclerView mLvDetailList;
        private ImageView mIvDetaillistOnehhaveRoom;
        private LinearLayout mLlDetaillistListdata;
        /**
         * Created once per holder and reused across rebinds; instanceView hands it the current
         * entry each time.
         */
        private DetailitemListAdapter adapter;
        private RelativeLayout mRvDetaillistPulldown;
        private LinearLayout mLlDetaillistRoot;
        private int positionview;
        private LinearLayout mllDetailTel;
        private View mVPhoneLine;

        public Holder(View itemView, int position) {
            super(itemView);
            positionview = position;
        }

        @Override
        public void assignViews() {
            mTvDetaillistFirstPhoto = (ImageView) findViewById(R.id.tv_detaillist_first_photo);
            mTvDetaillistHavePhoto = (TextView) findViewById(R.id.tv_detaillist_have_photo);
            mTvDetaillistName = (TextView) findViewById(R.id.tv_detaillist_name);
            mTvDetaillistHavaStart = (TextView) findViewById(R.id.tv_detaillist_hava_start);
            mIvDetaillistDistance = (ImageView) findViewById(R.id.iv_detaillist_distance);
            mTvDetaillistDistance = (TextView) findViewById(R.id.tv_detaillist_distance);
            mLvDetailList = (RecyclerView) findViewById(R.id.lv_detail_list);
            mLlDetaillistListdata = (LinearLayout) findViewById(R.id.ll_detaillist_listdata);
            mLlDetaillistRoot = (LinearLayout) findViewById(R.id.ll_detaillist_root);
            mRvDetaillistPulldown = (RelativeLayout) findViewById(R.id.rv_detaillist_pulldown);
            mllDetailTel = (LinearLayout) findViewById(R.id.ll_detail_tel);
            mVPhoneLine = findViewById(R.id.v_phone_line);
            // This layout manager reports 10 pixels of extra layout space beyond the visible area.
            LinearLayoutManager layout = new LinearLayoutManager(mContext) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 10;
                }
            };
            mLvDetailList.setLayoutManager(layout);
            mLvDetailList.setItemAnimator(new DefaultItemAnimator());
            mLvDetailList.setHasFixedSize(true);
            LogUtil.log("=======positionview:" + positionview);
            adapter = new DetailitemListAdapter(mContext);
            mLvDetailList.setAdapter(adapter);

        }

        @Override
        public void instanceView(int i) {
            // Every view state set below is set on both branches, because a recycled holder still
            // carries the values of the row it showed before.
            final DetailList.DataEntity.DataListEntity dataEntity = companyLists.get(i);
            ImageLoadHelper.displayImage(dataEntity.appearance,mTvDetaillistFirstPhoto);
            mTvDetaillistHavePhoto.setText(dataEntity.img_count+"");
            mTvDetaillistName.setText(dataEntity.chn_name);
            // Only type 2 entries open the detail screen. Clearing the listener otherwise stops a
            // recycled card from keeping a listener bound to an earlier row.
            if(dataEntity.type==2){
                mLlDetaillistListdata.setOnClickListener(new HotelDetail(i));
            }else{
                mLlDetaillistListdata.setOnClickListener(null);
            }

            // Star levels "1" to "5" get a label. For "3" to "5", type 2 means hotel stars and
            // type 1 means a scenic-area A rating. Any other level or type leaves the label empty.
            mTvDetaillistHavaStart.setText("");
            if(dataEntity.star_level.equals("1")){
                mTvDetaillistHavaStart.setText("酒店星级/民宿");
            }else if(dataEntity.star_level.equals("2")){
                mTvDetaillistHavaStart.setText("酒店星级/二星");
            }else if(dataEntity.star_level.equals("3")){
                if(dataEntity.type==2){
                    mTvDetaillistHavaStart.setText("酒店星级/三星");
                }else if(dataEntity.type==1){
                    mTvDetaillistHavaStart.setText("景区级别/3A");
                }
            }else if(dataEntity.star_level.equals("4")){
                if(dataEntity.type==2){
                    mTvDetaillistHavaStart.setText("酒店星级/四星");
                }else if(dataEntity.type==1){
                    mTvDetaillistHavaStart.setText("景区级别/4A");
                }
            }else if(dataEntity.star_level.equals("5")){
                if(dataEntity.type==2){
                    mTvDetaillistHavaStart.setText("酒店星级/五星");
                }else if(dataEntity.type==1){
                    mTvDetaillistHavaStart.setText("景区级别/5A");
                }
            }
            // A null distance clears the text, so a recycled card does not show the previous row's
            // distance.
            if(dataEntity.distance!=null){

                mTvDetaillistDistance.setText("距您  "+StringUtil.StringRedAll(dataEntity.distance,2,1));
            }else{
                mTvDetaillistDistance.setText("");
            }

            mIvDetaillistDistance.setOnClickListener(new MyToMap(i));

            // isEmpty is called directly, so telephone must not be null. INVISIBLE keeps the space
            // of the phone line and button, and invisible views receive no clicks even though the
            // old listener stays attached.
            if(dataEntity.telephone.isEmpty()){
                mVPhoneLine.setVisibility(View.INVISIBLE);
                mllDetailTel.setVisibility(View.INVISIBLE);
            }else{
                mVPhoneLine.setVisibility(View.VISIBLE);
                mllDetailTel.setVisibility(View.VISIBLE);
                mllDetailTel.setOnClickListener(new MyTelPhone(i));
            }

            // The nested list is given the current entry and then refreshed, so it redraws that
            // entry's room types.
            adapter.setDetailList(dataEntity);
            adapter.notifyDataSetChanged();
            // Only the last row gets a 14dp bottom margin; for example, with 5 entries only i == 4
            // gets it. Other rows get fresh params with no margin, which removes a margin left on
            // a recycled view.
            if(i==companyLists.size()-1){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0,0, ScreenUtil.dip2px(mContext,14));
                mLlDetaillistRoot.setLayoutParams(layoutParams);
            }else{
                mLlDetaillistRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            // With more than two room types, the pulldown row shows and the list keeps only its
            // 9dp top margin. For example, 3 room types give a 9dp top margin, no bottom margin
            // and a visible pulldown. Two or fewer give 9dp on both top and bottom and hide the
            // pulldown.
            if(dataEntity.roomtype_list.size()>2){
                layoutParams.setMargins(0,ScreenUtil.dip2px(mContext,9),0,0);
                mRvDetaillistPulldown.setVisibility(View.VISIBLE);
            }else{
                layoutParams.setMargins(0,ScreenUtil.dip2px(mContext,9),0,ScreenUtil.dip2px(mContext,9));
                mRvDetaillistPulldown.setVisibility(View.GONE);

            }
            mLvDetailList.setLayoutParams(layoutParams);
            mRvDetaillistPulldown.setOnClickListener(new ShowMoreItem(i));
        }
        /**
         * Builds a new SearchData from the search fields plus the tapped entry's hotel_id and
         * starts HotelDetailActivity with it under "SEARTCHDATA". searchData itself is left
         * unchanged.
         */
        private class HotelDetail implements View.OnClickListener{

            int position;
            public HotelDetail(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The list is read at click time, so the id comes from whatever entry sits at this
                // position when tapped.
                String hotel_id = companyLists.get(position).hotel_id;
                Intent intent = new Intent(mContext, HotelDetailActivity.class);
                SearchData searchData1 = new SearchData();
                searchData1.latitude=searchData.latitude;
                searchData1.longitude=searchData.longitude;
                searchData1.checkin_date=searchData.checkin_date;
                searchData1.checkout_date=searchData.checkout_date;
                searchData1.price=searchData.price;
                searchData1.hotel_id=hotel_id;
                searchData1.city=searchData.city;
                searchData1.distance=searchData.distance;
                intent.putExtra("SEARTCHDATA",searchData1);
                mContext.startActivity(intent);
            }
        }

        private class MyTelPhone implements View.OnClickListener{
            int position;
            public MyTelPhone(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                String telephone = companyLists.get(position).telephone;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+telephone));
                mContext.startActivity(it);
            }
        }

        /**
         * Sends the entry's name, address and parsed coordinates to LookMapActivity when the
         * distance icon is tapped.
         */
        class MyToMap implements View.OnClickListener{
            int position;

            public MyToMap(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                String hotelName = companyLists.get(position).chn_name;
                String address = companyLists.get(position).address;
                // Latitude and longitude arrive as strings. Non-numeric text or null makes the
                // click do nothing.
                double latitude;
                double longitude;
                try {
                    latitude = Double.parseDouble(companyLists.get(position).latitude);
                    longitude = Double.parseDouble(companyLists.get(position).longitude);
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                LogUtil.log(hotelName+"latitude"+latitude+"longitude"+longitude);

                Intent intent = new Intent(mContext, LookMapActivity.class);
                intent.putExtra("HOTELNAME",hotelName);
                intent.putExtra("ADDRESS",address);
                intent.putExtra("LATITUDE",latitude);
                intent.putExtra("LONGITUDE",longitude);
                mContext.startActivity(intent);
            }
        }

        /**
         * Opens LookPhotoActivity for the entry's hotel_id. An img_count of zero or less makes the
         * click do nothing.
         */
        class MyGetPhoto implements View.OnClickListener{
            int position;

            public MyGetPhoto(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                if(companyLists.get(position).img_count<=0){
                    return;
                }
                Intent intent = new Intent(mContext, LookPhotoActivity.class);
                intent.putExtra("hotel_id",companyLists.get(position).hotel_id);
                mContext.startActivity(intent);
            }
        }
        /**
         * Toggles the entry's isShowItem flag. The nested adapter receives that same entry through
         * setDetailList.
         */
        class ShowMoreItem implements View.OnClickListener{
            private int position;
            public ShowMoreItem(int position) {
                this.position = position;
            }
            @Override
            public void onClick(View v) {
                boolean isShowItem = companyLists.get(position).isShowItem;
                companyLists.get(position).isShowItem=!isShowItem;
                // The nested adapter is refreshed first, then the outer adapter, so the card
                // rebinds and instanceView sets its layout params and pulldown state again.
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        }
    }

}
