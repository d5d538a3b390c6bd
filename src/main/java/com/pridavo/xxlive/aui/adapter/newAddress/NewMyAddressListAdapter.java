package com.pridavo.xxlive.aui.adapter.newAddress;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.hotel.Hotel;

import java.util.List;

/**
 * Address and hotel search results: the name on the first line, city and district on the second.
 */
public class NewMyAddressListAdapter extends BaseAdapter {
    private List<Hotel> lists;
    private Context context;

    public NewMyAddressListAdapter(List<Hotel> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    /**
     * Does not refresh the list; the caller calls notifyDataSetChanged afterwards.
     */
    public void setData(List<Hotel> lists) {
        this.lists = lists;
    }

    public List<Hotel> getLists() {
        return lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_addresslist, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_address_item_name);
            holder.location = (TextView) convertView.findViewById(R.id.tv_address_item_location);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Hotel hotel = lists.get(position);
        holder.name.setText(hotel.getChnName());
        // Blank when the district is unknown, else e.g. "A B" for city A and district B.
        if (hotel.getDistrict() == null) {
            holder.location.setText("");
        } else {
            holder.location.setText(hotel.getCity() + " " + hotel.getDistrict());
        }
        return convertView;
    }

    public class ViewHolder {
        TextView name;
        TextView location;
    }
}
