package com.pridavo.xxlive.aui.adapter.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.photo.PhotoAibum;
import com.pridavo.xxlive.utils.ImageLoadHelper;

import java.util.List;

/**
 * Device photo albums: the first image as cover, and the name with the image count.
 */
public class PhotoAibumAdapter extends BaseAdapter {

    private List<PhotoAibum> aibumList;
    private Context context;

    public PhotoAibumAdapter(List<PhotoAibum> aibumList, Context context) {
        this.aibumList = aibumList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index it directly and only for
        // positions below this count.
        return aibumList == null ? 0 : aibumList.size();
    }

    @Override
    public Object getItem(int position) {
        return aibumList.get(position);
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
            convertView = View.inflate(context, R.layout.item_photoalbum, null);
            holder.image = (ImageView) convertView.findViewById(R.id.photoalbum_item_image);
            holder.name = (TextView) convertView.findViewById(R.id.photoalbum_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoAibum aibum = aibumList.get(position);
        // e.g. "Camera(12)"
        holder.name.setText(aibum.getName() + "(" + aibum.getCount() + ")");
        // The first item is read only when bitList has one. An empty album still gets a
        // displayImage call, so a recycled row's image request is replaced either way.
        if (aibum.getBitList().size() > 0) {
            ImageLoadHelper.displayImage("file://" + aibum.getBitList().get(0).getPath(), holder.image);
        } else {
            ImageLoadHelper.displayImage("", holder.image);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView image;
        TextView name;
    }
}
