/*
 * Shows the title of each PicTitleItem as a text row, with the item's isCk flag driving both the
 * selected state and the colour of that row. The adapter never changes isCk itself. A caller moves
 * the highlight by updating the items' flags and notifying the view, and the rows are then redrawn
 * from the new flags. The list is fixed at construction and has no setter.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.hotel.PicTitleItem;

import java.util.List;

/**
 * Header row of picture categories; the checked category is highlighted.
 */
public class PicTitleAdapter extends BaseAdapter {

    private Context context;
    private List<PicTitleItem> list;

    public PicTitleAdapter(Context context, List<PicTitleItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // size() is called directly, so the list given to the constructor must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its TextView cached in the tag; a recycled row reuses the
        // cached view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_pictitle, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PicTitleItem item = list.get(position);
        holder.name.setText(item.getTitle());
        // Both states are set because rows are recycled.
        holder.name.setSelected(item.isCk());
        // Checked rows use #6590BF and unchecked rows use black.
        holder.name.setTextColor(item.isCk() ? Color.parseColor("#6590BF") : Color.parseColor("#000000"));
        return convertView;
    }

    private class ViewHolder {
        TextView name;
    }
}
