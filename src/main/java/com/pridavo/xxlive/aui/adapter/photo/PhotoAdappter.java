package com.pridavo.xxlive.aui.adapter.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.photo.PhotoAibum;
import com.pridavo.xxlive.bean.photo.PhotoItem;
import com.pridavo.xxlive.utils.ImageLoadHelper;

import java.util.List;

/**
 * Photos of one album with their selection marks. Given a list of photos, it shows that list
 * instead of the album's.
 */
public class PhotoAdappter extends BaseAdapter {

    private Context context;
    private PhotoAibum aibum;
    private List<PhotoItem> gl_arr;

    public PhotoAdappter(Context context, PhotoAibum aibum, List<PhotoItem> gl_arr) {
        this.context = context;
        this.aibum = aibum;
        this.gl_arr = gl_arr;
    }

    private List<PhotoItem> items() {
        // A non-null gl_arr wins even when it is empty. For example, an empty gl_arr gives zero
        // cells even though the album holds photos.
        return gl_arr != null ? gl_arr : aibum.getBitList();
    }

    @Override
    public int getCount() {
        // Zero is returned only when both sources are null. With a null gl_arr and a non-null
        // album, the album's bitList is counted.
        if (gl_arr == null && aibum == null) {
            return 0;
        }
        return items().size();
    }

    @Override
    public Object getItem(int position) {
        return items().get(position);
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
            convertView = View.inflate(context, R.layout.item_photoalbum_gridview, null);
            holder.image = (ImageView) convertView.findViewById(R.id.photo_img_view);
            holder.select = (ImageView) convertView.findViewById(R.id.photo_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoItem item = items().get(position);
        ImageLoadHelper.displayImage("file://" + item.getPath(), holder.image);
        // Visibility is set both ways so a recycled cell does not keep another photo's mark.
        holder.select.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private class ViewHolder {
        ImageView image;
        ImageView select;
    }
}
