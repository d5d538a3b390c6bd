/*
 * Feeds a list or grid of room facility rows, each an icon and a label, from the facility entries
 * given to the constructor. getView maps each entry's string code to a fixed label and icon. Codes
 * 11 and 12 instead show the bed and size data of the Roomtype set through setRoomDetail. That
 * Roomtype must be set before the first row is drawn, because getView reads it without a null
 * check. Unknown or null codes yield a blank row.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.RoomDetail;
import com.pridavo.xxlive.bean.housing.Roomtype;

import java.util.List;

public class HouseConfigAdapter extends BaseAdapter {

    public Context mContext;
    private Roomtype roomDetail;
    /**
     * Facility entries in display order. The list must be non-null, since getCount reads its size
     * directly.
     */
    List<RoomDetail.DataEntity.RoomFacilitiesEntity> room_facilities;

    public HouseConfigAdapter(Context mContext,List<RoomDetail.DataEntity.RoomFacilitiesEntity> room_facilities) {
        this.mContext = mContext;
        this.room_facilities = room_facilities;
    }

    public Roomtype getRoomDetail() {
        return roomDetail;
    }

    public void setRoomDetail(Roomtype roomDetail) {
        this.roomDetail = roomDetail;
    }

    @Override
    public int getCount() {
        return room_facilities.size();
    }

    @Override
    public Object getItem(int position) {
        return room_facilities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomDetail.DataEntity.RoomFacilitiesEntity facilitiesEntity = room_facilities.get(position);

        // Views are recycled through the tag. The row's text and icon are cleared before the
        // facility code is applied.
        ViewHolder holder = null;
       if (convertView==null){
           holder = new ViewHolder();
           convertView = View.inflate(mContext, R.layout.item_house_config, null);
           holder.mIvHouseConfig = (ImageView) convertView.findViewById(R.id.iv_house_config);
           holder.mTvHouseDetail = (TextView) convertView.findViewById(R.id.tv_house_detail);
           convertView.setTag(holder);
       }else{
           holder = (ViewHolder) convertView.getTag();
       }

        // The bed and size strings are built for every row, though only codes 11 and 12 show them.
        // Empty strings stand for missing data.
        String bedType = "";
        String bedSize = "";
        String roomSize = "";
        if (roomDetail.getBedType() != null) {
            // Bed type codes 1 to 11 map to fixed names; any other code leaves bedType empty.
            switch (roomDetail.getBedType()) {
                case 1:
                    bedType = "大床";
                    break;
                case 2:
                    bedType = "双床";
                    break;
                case 3:
                    bedType = "三床";
                    break;
                case 4:
                    bedType = "单床";
                    break;
                case 5:
                    bedType = "大/双床";
                    break;
                case 6:
                    bedType = "上下铺";
                    break;
                case 7:
                    bedType = "一双一单";
                    break;
                case 8:
                    bedType = "圆床";
                    break;
                case 9:
                    bedType = "水床";
                    break;
                case 10:
                    bedType = "榻榻床";
                    break;
                case 11:
                    bedType = "其他";
                    break;
            }
        }

        if (roomDetail.getBedSize() != null) {
            // The size gets a metre suffix, so 1.8 becomes "1.8m".
            bedSize = roomDetail.getBedSize() + "m";
        }

        if (roomDetail.getRoomSize() != null) {
            roomSize = roomDetail.getRoomSize() + "平方米";
        }

        holder.mTvHouseDetail.setText("");
        holder.mIvHouseConfig.setImageDrawable(null);

        // A null name, or a code outside "1" to "12", leaves the row blank after the clearing
        // above. Codes 4 and 7 share the bath icon.
        if (facilitiesEntity.name!=null){
            switch (facilitiesEntity.name){
                case "1"://wifi
                    holder.mTvHouseDetail.setText("wifi");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_wifi);
                    break;
                case "2"://停车场
                    holder.mTvHouseDetail.setText("停车场");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.icon_tcc);
                    break;
                case "3"://有线宽带
                    holder.mTvHouseDetail.setText("免费宽带");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.youxianwifi);
                    break;
                case "4"://沐浴
                    holder.mTvHouseDetail.setText("沐浴");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_bath);
                    break;
                case "5"://早餐
                    holder.mTvHouseDetail.setText("早餐");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_breakfast);
                    break;
                case "6"://阳台
                    holder.mTvHouseDetail.setText("阳台");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_balcony);
                    break;
                case "7"://独立卫生间
                    holder.mTvHouseDetail.setText("独立卫生间");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_bath);
                    break;
                case "8"://窗口
                    holder.mTvHouseDetail.setText("窗口");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_window);
                    break;
                case "9"://空调
                    holder.mTvHouseDetail.setText("空调");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_airconditioning);
                    break;
                case "10"://冰箱
                    holder.mTvHouseDetail.setText("冰箱");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.jiudianxiangqing_refrigerator);
                    break;
                case "11":
                    // Bed type 2 with size 1.8 reads "双床(1.8m)"; with no size it reads "双床()".
                    holder.mTvHouseDetail.setText(bedType + "(" + bedSize + ")");
                    holder.mIvHouseConfig.setImageResource(R.mipmap.bedsize_img);
                    break;
                case "12":
                    // Shows the area, for example "25平方米", or empty text when the room size is
                    // null.
                    holder.mTvHouseDetail.setText(roomSize);
                    holder.mIvHouseConfig.setImageResource(R.mipmap.roomsize_img);
                    break;
            }
        }

        return convertView;
    }

    /**
     * Cached in the row view's tag, so the view lookups run once per inflated row.
     */
    class ViewHolder {
        private ImageView mIvHouseConfig;
        private TextView mTvHouseDetail;

    }
}
