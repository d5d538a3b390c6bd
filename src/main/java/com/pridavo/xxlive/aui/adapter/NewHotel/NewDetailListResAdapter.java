/*
 * Binds a list of Hotel records to rows of a ListView. Each row shows a photo, a name, a grade
 * label and a distance, plus a nested RecyclerView of room types driven by its own
 * NewDetailitemListAdapter. getView caches each row's child views in a Holder stored as the view
 * tag, and rebinds every field on each call because rows are recycled. Click listeners are created
 * per bind with the row position and read the shared companyLists and searchData when clicked.
 * Whether a row's room list is expanded is stored on the Hotel itself via setShowItem, so it
 * survives recycling, and ShowMoreItem flips it.
 */
package com.pridavo.xxlive.aui.adapter.NewHotel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.pridavo.xxlive.aui.adapter.DetailitemListAdapter;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.aui.lookmap.LookMapActivity;
import com.pridavo.xxlive.aui.lookphoto.LookPhotoActivity;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.List;

public class NewDetailListResAdapter extends BaseAdapter {

    /**
     * Backing data, read by getView and by every click listener at click time. It is replaced in
     * place by setdatalist and may be null only if getCount is never reached.
     */
    List<Hotel> companyLists;
    Context mContext;
    /**
     * Search parameters passed to each nested adapter and to the map and detail screens.
     * setSearchData must be called before any map or detail click, because those handlers read its
     * fields without a null check.
     */
    private SearchData searchData;

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /**
     * Swaps the list reference but does not call notifyDataSetChanged, so the caller must trigger
     * a refresh for the ListView to see the new rows.
     */
    public void setdatalist(List<Hotel> list) {
        this.companyLists = list;
    }

    public NewDetailListResAdapter(Context c, List<Hotel> companyLists) {
        mContext = c;
        this.companyLists = companyLists;
    }

    @Override
    public int getCount() {
        return companyLists.size();
    }

    @Override
    public Object getItem(int arg0) {
        return companyLists.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Uses the row position as its id, so ids are not stable across list changes.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A Holder is created and its views are looked up only when the ListView hands in no
        // recycled row. Otherwise the cached Holder is taken back from the tag, so findViewById
        // runs once per row view.
        final Holder hold;
        if (convertView == null) {
            hold = new Holder();
            convertView = View.inflate(mContext, R.layout.item_detaillist, null);
            hold.mTvDetaillistFirstPhoto = (ImageView) convertView
                    .findViewById(R.id.tv_detaillist_first_photo);
            hold.mTvDetaillistHavePhoto = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_have_photo);
            hold.mTvDetaillistName = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_name);
            hold.mTvDetaillistHavaStart = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_hava_start);
            hold.mIvDetaillistDistance = (ImageView) convertView
                    .findViewById(R.id.iv_detaillist_distance);
            hold.mTvDetaillistDistance = (TextView) convertView
                    .findViewById(R.id.tv_detaillist_distance);
            hold.mLvDetailList = (RecyclerView) convertView
                    .findViewById(R.id.lv_detail_list);
            hold.mLlDetaillistListdata = (LinearLayout) convertView
                    .findViewById(R.id.ll_detaillist_listdata);
            hold.mLlDetaillistRoot = (LinearLayout) convertView
                    .findViewById(R.id.ll_detaillist_root);
            hold.mRvDetaillistPulldown = (RelativeLayout) convertView
                    .findViewById(R.id.rv_detaillist_pulldown);

            hold.mllDetailTel = (LinearLayout) convertView.findViewById(R.id.ll_detail_tel);
            hold.mVPhoneLine = convertView.findViewById(R.id.v_phone_line);
            hold.mi_detaillist_pullup = (ImageView) convertView.findViewById(R.id.detail_pull);
            hold.mImageRecommend = (ImageView) convertView.findViewById(R.id.iv_detaillist_onehhave_room);
            convertView.setTag(hold);
        } else {
            hold = (Holder) convertView.getTag();
        }
        // Skips binding when the position is past the end of the list. That can happen if the list
        // was replaced without a refresh, and the recycled view is then returned with its old
        // contents.
        if (companyLists != null && companyLists.size() > position) {
            Hotel mNote = companyLists.get(position);

            // A missing appearance URL is passed to the loader as an empty string, so the loader
            // is still called for every row.
            if (mNote.getAppearance() != null) {
                ImageLoadHelper.displayImage(mNote.getAppearance(),
                        hold.mTvDetaillistFirstPhoto);
            } else {
                ImageLoadHelper.displayImage("",
                        hold.mTvDetaillistFirstPhoto);
            }
            // The recommend badge is hidden first, so a recycled row never keeps a badge from
            // another hotel. It is shown only when the recommend string parses to the integer 1.
            hold.mImageRecommend.setVisibility(View.GONE);
            if (mNote != null) {
                if (!TextUtils.isEmpty(mNote.getRecommend())) {
                    if (Integer.valueOf(mNote.getRecommend()) == 1) {
                        hold.mImageRecommend.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The image count is concatenated into a String so that setText(CharSequence) is used;
            // setText(int) would treat the number as a resource id.
            hold.mTvDetaillistHavePhoto.setText(mNote.getImgCount() + "");
            hold.mTvDetaillistName.setText(mNote.getChnName());

            // The listener is cleared before the type check, so a recycled row that was once a
            // type-2 hotel does not keep opening the detail screen. Only type 2 gets a detail
            // click.
            hold.mLlDetaillistListdata.setOnClickListener(null);
            if (mNote.getType() != null) {
                if (mNote.getType() == 2) {
                    hold.mLlDetaillistListdata
                            .setOnClickListener(new HotelDetail(position));
                }
            }

            // Levels 1 and 2 use hotel labels whatever the type. For levels 3 to 5, type 2 gets a
            // hotel star label and type 1 a scenic-area "A" grade. Any other type, or no level,
            // leaves the text empty.
            hold.mTvDetaillistHavaStart.setText("");
            if (mNote.getStarLevel() != null) {
                if (mNote.getStarLevel() == 1) {
                    hold.mTvDetaillistHavaStart.setText("酒店星级/民宿");
                }
                if (mNote.getStarLevel() == 2) {
                    hold.mTvDetaillistHavaStart.setText("酒店星级/二星");
                }
                if (mNote.getStarLevel() == 3) {
                    if (mNote.getType() != null) {
                        if (mNote.getType() == 2) {
                            hold.mTvDetaillistHavaStart.setText("酒店星级/三星");
                        } else if (mNote.getType() == 1) {
                            hold.mTvDetaillistHavaStart.setText("景区级别/3A");
                        }
                    }
                }
                if (mNote.getStarLevel() == 4) {
                    if (mNote.getType() != null) {
                        if (mNote.getType() == 2) {
                            hold.mTvDetaillistHavaStart.setText("酒店星级/四星");
                        } else if (mNote.getType() == 1) {
                            hold.mTvDetaillistHavaStart.setText("景区级别/4A");
                        }
                    }
                }
                if (mNote.getStarLevel() == 5) {
                    if (mNote.getType() != null) {
                        if (mNote.getType() == 2) {
                            hold.mTvDetaillistHavaStart.setText("酒店星级/五星");
                        } else if (mNote.getType() == 1) {

                            hold.mTvDetaillistHavaStart.setText("景区级别/5A");
                        }
                    }
                }
            }

            // Distances of 1000 or more are shown in kilometres, below that in metres. For
            // example, 2350 becomes 2.35, which goes through StringUtil.StringRedAll with 2 and
            // then gets a "km" suffix, while 800 becomes "800m". A null distance leaves the text
            // empty.
            hold.mTvDetaillistDistance.setText("");
            if (mNote.getJuli() != null) {
                if (mNote.getJuli() >= 1000) {
                    double distance = mNote.getJuli() / 1000.0;
                    hold.mTvDetaillistDistance.setText("距您  "
                            + StringUtil.StringRedAll("" + distance, 2) + "km");
                } else {
                    hold.mTvDetaillistDistance.setText("距您  " + mNote.getJuli()
                            + "m");
                }

            }
            // Coordinates are parsed at click time, so a null or non-numeric latitude or longitude
            // makes the click do nothing, and binding is not affected.
            hold.mIvDetaillistDistance.setOnClickListener(new MyToMap(position));


            // Only the last row gets a 14dp bottom margin. Every other row has its params reset to
            // no margin, because a recycled last-row view would otherwise keep the extra spacing.
            if (position == companyLists.size() - 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, ScreenUtil.dip2px(mContext, 14f));
                hold.mLlDetaillistRoot.setLayoutParams(layoutParams);
            } else {
                hold.mLlDetaillistRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            // Rows with more than two room types get only a 9dp top margin on the room list,
            // because the pull-down bar follows it. For example, three room types show the bar and
            // use the stored showItem flag to pick the arrow icon. Rows with two or fewer room
            // types get 9dp above and below, always show the list, and hide the bar.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mNote.getRoomTypes() != null && mNote.getRoomTypes().size() > 2) {
                layoutParams.setMargins(0, ScreenUtil.dip2px(mContext, 9f), 0, 0);
                if (companyLists.get(position).isShowItem()) {
                    hold.mLvDetailList.setVisibility(View.VISIBLE);
                    hold.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
                } else {
                    hold.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
                }
                hold.mRvDetaillistPulldown.setVisibility(View.VISIBLE);
            } else {
                layoutParams.setMargins(0, ScreenUtil.dip2px(mContext, 9f), 0, ScreenUtil.dip2px(mContext, 9f));
                hold.mLvDetailList.setVisibility(View.VISIBLE);
                hold.mRvDetaillistPulldown.setVisibility(View.GONE);
            }
            hold.mLvDetailList.setLayoutParams(layoutParams);


            // A new layout manager and a new nested adapter are built on every bind. The nested
            // adapter gets the whole Hotel, so its content follows this row's current data and
            // searchData rather than a recycled row's. getExtraLayoutSpace asks for 10 extra
            // pixels of layout beyond the visible area.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 10;
                }
            };
            hold.mLvDetailList.setLayoutManager(linearLayoutManager);
            hold.mLvDetailList.setItemAnimator(new DefaultItemAnimator());
            hold.mLvDetailList.setHasFixedSize(true);
            hold.adapter = new NewDetailitemListAdapter(mContext, mNote);
            hold.adapter.setSearchData(searchData);
            hold.mLvDetailList.setAdapter(hold.adapter);
            hold.adapter.notifyDataSetChanged();

            // The toggle listener holds this row view, so its Holder can be reached from the tag
            // when clicked.
            hold.mRvDetaillistPulldown.setOnClickListener(new ShowMoreItem(position, convertView));
        }

        return convertView;
    }

    /**
     * Refreshes only the arrow icon and the nested list of an already-bound row view from the
     * Hotel's showItem flag. It returns early for a null view and does not change the room list's
     * visibility.
     */
    public void updateView(View convertView, int position) {
        if (convertView == null) {
            return;
        }
        Holder hold = (Holder) convertView.getTag();
        if (companyLists.get(position).isShowItem()) {
            hold.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);

        } else {
            hold.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
        }
        DetailitemListAdapter adapter = (DetailitemListAdapter) hold.mLvDetailList.getAdapter();
        adapter.notifyDataSetChanged();
    }

    /**
     * Cache of one row's child views plus that row's nested adapter, kept in the row view's tag so
     * that ShowMoreItem and updateView can reach them.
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

        public int positionview;
        public ImageView mIvDetaillistOnehhaveRoom;
        public LinearLayout mllDetailTel;
        public View mVPhoneLine;
        public ImageView mi_detaillist_pullup;
        public ImageView mImageRecommend;
        public NewDetailitemListAdapter adapter;

    }

    /**
     * Opens the map screen for the hotel at the captured position, passing name, address, parsed
     * coordinates and the search city. latitude and longitude are parsed only here, and a parse
     * failure returns before any Intent is built.
     */
    class MyToMap implements View.OnClickListener {
        int position;

        public MyToMap(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View v) {
            String hotelName = companyLists.get(position).getChnName();
            String address = companyLists.get(position).getAddress();
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(companyLists.get(position)
                        .getLatitude());
                longitude = Double.parseDouble(companyLists.get(position)
                        .getLongitude());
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

    /**
     * Opens the phone dialer with a tel: URI built from the hotel's telephone string. The number
     * is put in as given, without any checks.
     */
    private class MyTelPhone implements View.OnClickListener {
        int position;

        public MyTelPhone(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View v) {
            String telephone = companyLists.get(position).getTelephone();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + telephone));
            mContext.startActivity(intent);
        }

    }

    /**
     * Before opening the detail screen, copies check-in, check-out, price, city, day count and
     * star level from searchData onto the Hotel object held in companyLists. That changes the
     * shared list entry, and both objects are then passed as serializable extras.
     */
    private class HotelDetail implements View.OnClickListener {
        int position;

        public HotelDetail(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, HotelDetailActivity.class);
            Hotel hotel = companyLists.get(position);
            hotel.setChcekin(searchData.checkin_date);
            hotel.setCheckout(searchData.checkout_date);
            hotel.setSrprice(searchData.price);
            hotel.setSsCity(searchData.city);
            hotel.setCheckDay(searchData.checkDay);
            hotel.setSrstar_level(searchData.star_level);
            Bundle extras = new Bundle();
            extras.putSerializable("HOTELDATA", hotel);
            extras.putSerializable("SEARTCHDATA", searchData);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        }

    }

    /**
     * Opens the photo screen with the hotel id as a string. It returns without doing anything when
     * the image count is zero or less.
     */
    class MyGetPhoto implements View.OnClickListener {
        int position;

        public MyGetPhoto(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View v) {
            if (companyLists.get(position).getImgCount() <= 0) {
                return;
            }
            Intent intent = new Intent(mContext, LookPhotoActivity.class);
            intent.putExtra("hotel_id", companyLists.get(position).getId() + "");
            mContext.startActivity(intent);
        }

    }

    /**
     * Toggles one row's expanded state. The new value is written to the Hotel, so later binds of
     * that position restore it, and the row's list visibility and arrow icon are updated at once.
     */
    class ShowMoreItem implements View.OnClickListener {
        private View convertView;

        public ShowMoreItem(int pos, View v) {
            position = pos;
            convertView = v;
        }

        private int position;

        @Override
        public void onClick(View v) {
            if (convertView == null) {
                return;
            }

            Holder hold = (Holder) convertView.getTag();
            if (companyLists.get(position).isShowItem()) {
                hold.mLvDetailList.setVisibility(View.GONE);
                hold.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldown);
                companyLists.get(position).setShowItem(false);
            } else {
                hold.mLvDetailList.setVisibility(View.VISIBLE);
                hold.mi_detaillist_pullup.setBackgroundResource(R.mipmap.i_detaillist_pulldownup);
                companyLists.get(position).setShowItem(true);
            }
            // Notifies the nested adapter, then the outer adapter, so getView runs again and
            // reapplies margins and icons from the updated flag.
            hold.adapter.notifyDataSetChanged();
            NewDetailListResAdapter.this.notifyDataSetChanged();
        }
    }


}
