/*
 * Shows CityCn names as grid cells and keeps the hot_ll container's visibility in step with the
 * list given to updateListView. The constructor stores the list and container but does not change
 * visibility. The container therefore follows the data only from the first updateListView call on.
 * Cells are recycled through a ViewHolder holding one TextView.
 */
package com.pridavo.xxlive.aui.adapter.newCity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.newCity.CityCn;

import java.util.List;

/**
 * Hot cities in a grid; hides or shows hot_ll together with the data.
 */
public class NewGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<CityCn> list;
    /**
     * updateListView calls setVisibility on this container, so it must not be null when the list
     * is updated.
     */
    private LinearLayout hot_ll;

    public NewGridViewAdapter(Context context, List<CityCn> list, LinearLayout hot_ll) {
        this.context = context;
        this.list = list;
        this.hot_ll = hot_ll;
    }

    /**
     * Null hides hot_ll; any other list is shown, kept by reference.
     */
    public void updateListView(List<CityCn> list) {
        this.list = list;
        // Only null hides the container. An empty list still shows it, with no cells inside.
        hot_ll.setVisibility(list != null ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView are only reached for positions below
        // this count.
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
            convertView = View.inflate(context, R.layout.item_gridview_city_history, null);
            holder.tv_grid = (TextView) convertView.findViewById(R.id.tv_grid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is set on every call so a recycled cell never keeps the previous city.
        holder.tv_grid.setText(list.get(position).getCityName());
        return convertView;
    }

    private class ViewHolder {
        TextView tv_grid;
    }
}
