/*
 * Shows the name of each CityCn as a text row. The list is replaced through updateListView, which
 * keeps the caller's list and redraws. Rows are recycled through a ViewHolder holding one
 * TextView.
 */
package com.pridavo.xxlive.aui.adapter.newCity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.newCity.CityCn;

import java.util.List;

/**
 * Cities matching the typed search text.
 */
public class NewSearchResultAdapter extends BaseAdapter {

    private Context context;
    private List<CityCn> list;

    public NewSearchResultAdapter(Context context, List<CityCn> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The list is kept by reference, not copied. Passing null empties the view, because getCount
     * treats null as zero.
     */
    public void updateListView(List<CityCn> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // getItem and getView index the list without a null check. They are only asked for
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
            convertView = View.inflate(context, R.layout.item_city_search_list, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The title is set on every call so a recycled row never shows the previous city.
        holder.title.setText(list.get(position).getCityName());
        return convertView;
    }

    private class ViewHolder {
        TextView title;
    }
}
