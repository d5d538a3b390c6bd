/*
 * Lists nearby hotels from NearByHoteDetailEntity beans. Each row shows an image, name, score,
 * price and distance, with a divider under every row except the last. Data comes in through
 * SetDate. Until SetDate gets a non-null list, items stays null, getCount returns 0 and getItem
 * returns null.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.NearbyHotelMsg;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailNearAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created lazily by the first SetDate call with a non-null list.
     */
    private List<NearbyHotelMsg.NearByHoteDetailEntity> items ;

    public HotelDetailNearAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument is ignored and the rows already shown stay. Otherwise the old rows are
     * replaced and the list refreshes.
     */
    public void SetDate(List<NearbyHotelMsg.NearByHoteDetailEntity> list) {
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
    public Object getItem(int position) {
        if (items == null)
            return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Logs every call and returns 0 while there are no items.
        LogUtil.log("===========position:"+position);
        if (items == null)
            return 0;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read without a null check on items. The list asks for views only when getCount is above
        // zero, and that requires items to be set.
        NearbyHotelMsg.NearByHoteDetailEntity mItemListBeans = items.get(position) ;
        HolderView holder;
        if (convertView == null) {
            holder = new HolderView();
            convertView = View.inflate(mContext, R.layout.item_hotel_detail_near_list, null);
            holder.mViewDiv = convertView.findViewById(R.id.v_phone_line);
            holder.mHotelIcoImg = (ImageView) convertView.findViewById(R.id.room_ico_img);
            holder.mHotelNameTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_room_title);
            holder.mScoreTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_hotel_score);
            holder.distance = (TextView) convertView.findViewById(R.id.tv_detaillist_distance);
            holder.mNormalPriceTxt = (TextView) convertView.findViewById(R.id.tv_detaillist_price);
            convertView.setTag(holder);
        } else
            holder = (HolderView) convertView.getTag();
        // For a null entry the fill step is skipped, and only the divider is updated.
        if (mItemListBeans != null) {
            ImageLoadHelper.displayImage(mItemListBeans.appearance, holder.mHotelIcoImg);
            holder.mHotelNameTxt.setText(mItemListBeans.chn_name);
            holder.mScoreTxt.setText("评分: "+mItemListBeans.total_score);
            holder.mNormalPriceTxt.setText("￥" + mItemListBeans.normal_price);
            if(mItemListBeans.distance!=null){
                // The distance text is formatted by StringUtil.StringRedAll with arguments 2 and
                // 1. A null distance clears the field so that a recycled row doesn't keep its old
                // value.
                holder.distance.setText("距您: "+ StringUtil.StringRedAll(mItemListBeans.distance, 2, 1));
            } else {
                holder.distance.setText("");
            }
        }
        // The last item has no divider
        if (position == getCount() - 1) {
            holder.mViewDiv.setVisibility(View.GONE);
        } else {
            // VISIBLE has to be restored because the view may be recycled from the row that was
            // last before.
            holder.mViewDiv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }



    class HolderView {
        public View mViewDiv;
        public ImageView mHotelIcoImg;
        public TextView mHotelNameTxt;
        public TextView mScoreTxt, distance;
        public TextView mNormalPriceTxt;
    }

}
