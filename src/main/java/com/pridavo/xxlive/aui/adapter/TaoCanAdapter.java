/*
 * Shows the taocan text of each TaoCanData entry as one text row. The list is fixed at
 * construction and has no setter. Rows are recycled through a ViewHolder holding the single
 * TextView.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.TaoCanData;

import java.util.List;

/**
 * Set meal text rows of the room detail dialogs.
 */
public class TaoCanAdapter extends BaseAdapter {

    private Context context;
    private List<TaoCanData> list;

    public TaoCanAdapter(Context context, List<TaoCanData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index it directly and only for
        // positions below this count.
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_set_meal, null);
            holder.tv_detail = (TextView) convertView.findViewById(R.id.tv_setmeal_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call so a recycled row never keeps another entry's text.
        holder.tv_detail.setText(list.get(position).taocan);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_detail;
    }
}
