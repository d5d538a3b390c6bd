/*
 * Lists area results as rows showing a name and a city-and-district location, reusing row views
 * through a ViewHolder kept in each view's tag.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.AreaData;

import java.util.List;

public class MyAddressListAdapter extends BaseAdapter {
    private List<AreaData.ResultEntity> lists;
    private Context context;

    public MyAddressListAdapter(List<AreaData.ResultEntity> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged for the rows
     * to refresh.
     */
    public void setData(List<AreaData.ResultEntity> lists) {
        this.lists = lists;
    }

    public List<AreaData.ResultEntity> getLists() {
        return lists;
    }

    @Override
    public int getCount() {
        return lists.size();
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
        ViewHolder holder = null;
        // A row view is inflated only when none is offered for reuse; otherwise its holder comes
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_addresslist, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_address_item_name);
            holder.location = (TextView) convertView.findViewById(R.id.tv_address_item_location);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(lists.get(position).name);
        String area = "";
        // The location stays empty when district is null; otherwise city and district are joined
        // by a space, e.g. city X and district Y give "X Y".
        if (lists.get(position).district == null) {
            area = "";
        }else{
            area = lists.get(position).city+" "+lists.get(position).district;
        }
        // Set on every bind, so a reused row never keeps the previous entry's location.
        holder.location.setText(area);
        return convertView;
    }

    public class ViewHolder {
        TextView name;
        TextView location;
    }
}
