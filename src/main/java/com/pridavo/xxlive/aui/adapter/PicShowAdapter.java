/*
 * Fills a grid with one image per HotelImg, passing each item's image URL to ImageLoadHelper to
 * load into the cell's ImageView. The list comes from the constructor or from updateListView,
 * which swaps it and asks the grid to redraw. Cells are recycled: each inflated view keeps a
 * ViewHolder in its tag, so only the image call runs again for a reused view.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.hotel.HotelImg;
import com.pridavo.xxlive.utils.ImageLoadHelper;

import java.util.List;

/**
 * Grid of one picture category's images.
 */
public class PicShowAdapter extends BaseAdapter {

    private Context context;
    private List<HotelImg> list;

    public PicShowAdapter(Context context, List<HotelImg> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows the given list, kept by reference.
     */
    public void updateListView(List<HotelImg> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid. getItem and getView index the list without a null
        // check, but the grid only asks for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and look up the ImageView only for a new cell; a recycled cell already carries
        // its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_gridview_picture_layout, null);
            holder.tv_grid = (ImageView) convertView.findViewById(R.id.tv_grid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is requested on every call, because a recycled cell still shows the previous
        // item's picture until it is replaced.
        ImageLoadHelper.displayImage(list.get(position).getImgUrl(), holder.tv_grid);
        return convertView;
    }

    private class ViewHolder {
        ImageView tv_grid;
    }
}
