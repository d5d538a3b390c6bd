/*
 * Shows up to four comment pictures in a grid, loading each URL into an ImageView through
 * ImageLoadHelper. When there are more than four pictures, the fourth cell also shows a text
 * overlay with the total count.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class GridViewCommentPicAdapter extends BaseAdapter {

    @SuppressWarnings("unchecked")
    private List<String> list = new ArrayList();

    public GridViewCommentPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

    }

    private Context context;

    @Override
    public int getCount() {
        // Capped at four cells. For example, 6 URLs give a count of 4, and the 5th and 6th URLs
        // are never displayed.
        if(list.size()>4){
            return 4;
        }else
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_gridview_comment_picture_layout, null);
            holder.tv_grid = (ImageView) convertView.findViewById(R.id.tv_grid);
            holder.count_img_txt = (TextView) convertView.findViewById(R.id.count_img_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden first on every bind, because a recycled cell may still carry the overlay from an
        // earlier position 3.
        holder.count_img_txt.setVisibility(View.GONE);
        // The fourth cell shows the total picture count when there are more than four
        if(position==3&&list.size()>4){
            holder.count_img_txt.setVisibility(View.VISIBLE);
            // For example, with 6 pictures the fourth cell reads 共6张.
            holder.count_img_txt.setText("共" + list.size() + "张");
        }

        // The image loads for every cell, including the fourth one under the overlay.
        ImageLoadHelper.displayImage(list.get(position), holder.tv_grid);

        return convertView;
    }

    private class ViewHolder {
        ImageView tv_grid;
        TextView count_img_txt;

    }


}
