/*
 * Lists nearby Hotel entries, each row showing a picture, name, score, a price from the first room
 * type and the distance. SetDate replaces the adapter's own copy of the list and triggers a
 * redraw, and getView binds each row through a HolderView cached on the row's tag. Each text view
 * is blanked before binding, so a hotel missing a field shows it empty rather than showing data
 * from the row's previous use.
 */
package com.pridavo.xxlive.aui.adapter.NewHotelDetailRoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewHotelDetailNearAdapter extends BaseAdapter {
    private Context mContext;
    private List<Hotel> items;

    public NewHotelDetailNearAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * A null list is ignored and the old rows remain. Otherwise the entries are copied into the
     * adapter's own list and the list view is told to redraw.
     */
    public void SetDate(List<Hotel> list) {
        if (list != null) {
            if (items != null) {
                items.clear();
            } else {
                items = new ArrayList<Hotel>();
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

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        LogUtil.log("===========position:"+position);
        return items == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Hotel hotel = items.get(position);
        HolderView viewHolder;
        if (convertView == null) {
            viewHolder = new HolderView();
            convertView = View.inflate(mContext, R.layout.item_hotel_detail_near_list, null);
            viewHolder.mViewDiv = convertView.findViewById(R.id.v_phone_line);
            viewHolder.mHotelIcoImg = (ImageView) convertView.findViewById(R.id.room_ico_img);
            viewHolder.mHotelNameTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_room_title);
            viewHolder.mScoreTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_hotel_score);
            viewHolder.distance = (TextView) convertView.findViewById(R.id.tv_detaillist_distance);
            viewHolder.mNormalPriceTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HolderView) convertView.getTag();
        }
        if (hotel != null) {
            // Clearing first matters because rows are recycled: a hotel with no name or score
            // would otherwise keep the text of whichever hotel used the row before.
            viewHolder.mHotelNameTxt.setText("");
            viewHolder.mScoreTxt.setText("");
            viewHolder.mNormalPriceTxt.setText("");
            viewHolder.distance.setText("");
            // A null picture address still leads to a displayImage call with an empty string, so
            // the image view is handed to ImageLoadHelper on every bind.
            if(hotel.getAppearance()!=null){
                ImageLoadHelper.displayImage(hotel.getAppearance(),viewHolder.mHotelIcoImg);
            } else {
                ImageLoadHelper.displayImage("",viewHolder.mHotelIcoImg);
            }
            if (hotel.getChnName() != null) {
                viewHolder.mHotelNameTxt.setText(hotel.getChnName());
            }
            if (hotel.getTotalScore() != null) {
                viewHolder.mScoreTxt.setText("评分: " + hotel.getTotalScore());
            }
            // Every link of the chain is checked for null or an empty list before the first room
            // type's normal price is read; if any link is missing, the price stays blank from the
            // reset above.
            if (hotel.getRoomTypes() != null && hotel.getRoomTypes().size() > 0&&hotel.getRoomTypes().get(0).getSalePrice()!=null&&hotel.getRoomTypes().get(0).getSalePrice().getNormalPrice()!=null) {
                viewHolder.mNormalPriceTxt.setText("￥"+StringUtil.StringRedAll(""+hotel.getRoomTypes().get(0).getSalePrice().getNormalPrice()));
            }
            if (hotel.getJuli() != null) {
                // Distances of 1000 or more are divided by 1000 and passed to StringRedAll with a
                // second argument of 2 before the km suffix; smaller ones, such as 800, are shown
                // as they are with an m suffix.
                if (hotel.getJuli() >= 1000) {
                    viewHolder.distance.setText("距您  "+StringUtil.StringRedAll(""+hotel.getJuli() / 1000,2)+"km");
                } else {
                    viewHolder.distance.setText("距您  "+hotel.getJuli() + "m");
                }
            }


        }
        // The divider is hidden only on the last position, such as position 4 when getCount() is
        // 5, and shown again elsewhere because a recycled last row may still have it hidden.
        if (position == getCount() - 1) {
            viewHolder.mViewDiv.setVisibility(View.GONE);
        } else {
            viewHolder.mViewDiv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class HolderView {
        public ImageView mHotelIcoImg;
        public View mViewDiv;
        public TextView mHotelNameTxt, mScoreTxt, distance,mNormalPriceTxt;
    }
}
