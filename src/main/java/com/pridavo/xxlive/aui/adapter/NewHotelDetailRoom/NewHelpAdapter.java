/*
 * Shows a list of ArticleInfo entries as expandable rows, each with a title, a body text and an
 * arrow image. SetDate fills the adapter's own list and triggers a redraw, and getView then binds
 * each row through a HolderView kept as the row's tag. Whether a row's body is visible comes only
 * from the item's isContershow flag, so opening or closing a row means changing that flag and
 * redrawing the list.
 */
package com.pridavo.xxlive.aui.adapter.NewHotelDetailRoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.newCKInformation.ArticleInfo;

import java.util.ArrayList;
import java.util.List;

public class NewHelpAdapter extends BaseAdapter {
    private Context mContext;
    private List<ArticleInfo> items;

    public NewHelpAdapter(Context mContext, View.OnClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    private View.OnClickListener listener;

    /**
     * A null list is ignored and the current rows stay. Otherwise the entries are copied into the
     * adapter's own list, so later changes to the caller's list show up only after another call.
     */
    public void SetDate(List<ArticleInfo> list) {
        if (list != null) {
            if (items != null) {
                items.clear();
            } else {
                items = new ArrayList<ArticleInfo>();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ArticleInfo item = items.get(position);
        HolderView viewHolder;
        // A row is inflated only when no recycled view is passed in, and the holder keeps the
        // three child views so rebinding skips the findViewById lookups.
        if (convertView == null) {
            viewHolder = new HolderView();
            convertView = View.inflate(mContext, R.layout.item_helplist, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.conter = (TextView) convertView.findViewById(R.id.conter);
            viewHolder.jt_img = (ImageView) convertView.findViewById(R.id.jt_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HolderView) convertView.getTag();
        }
        if (item != null) {
            if (item.getTitle() != null) {
                viewHolder.title.setText(item.getTitle());
            }
            if (item.getContent() != null) {
                viewHolder.conter.setText(item.getContent());
            }
            // Both visibility and arrow image are set in each branch because a recycled row may
            // still carry the opposite state.
            if(item.isContershow()){
                viewHolder.conter.setVisibility(View.VISIBLE);
                viewHolder.jt_img.setImageResource(R.mipmap.i_andvance_pull);
            }else {
                viewHolder.conter.setVisibility(View.GONE);
                viewHolder.jt_img.setImageResource(R.mipmap.i_andvance_index);
            }
        }
        return convertView;
    }

    class HolderView {
        public TextView title, conter;
        public ImageView jt_img;
    }
}
