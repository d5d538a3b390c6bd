/*
 * Feeds a list view with facility entries, each shown as an icon and a title. SetDate replaces the
 * adapter's own copy of the entries and triggers a redraw. The count, item and view methods then
 * read that copy, and getView reuses row views through a holder kept in each view's tag.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.SupportingEntity;
import com.pridavo.xxlive.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailSupportingAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Owned by the adapter and null until the first non-null SetDate. The caller's elements are
     * copied into it, so later edits to the caller's list do not show until SetDate runs again.
     */
    private List<SupportingEntity> items;

    public HotelDetailSupportingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is ignored and the current entries stay. Otherwise the old entries are cleared
     * and the new ones added before the view is notified.
     */
    public void SetDate(List<SupportingEntity> list){
        if (list != null) {
            if(items != null)
            {
                items.clear();
            }else{
                items = new ArrayList<>();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Reports zero rows until SetDate has supplied a list.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        LogUtil.log("===========position:"+position);
        if (items == null) {
            return 0;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotelDetailSupportingAdapter.HolderView holderView = null;
        View view = null;
        SupportingEntity item = items.get(position);
        // A fresh row is inflated only when there is no view to reuse; a reused view already
        // carries its holder in the tag.
        if (convertView == null) {
            holderView = new HotelDetailSupportingAdapter.HolderView();
            view = View.inflate(mContext, R.layout.item_hotel_detail_supporting_layout, null);
            holderView.mSupportingIcoImg = (ImageView) view.findViewById(R.id.imgV_title_ico);
            holderView.mSupportingNameTxt = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holderView);
        } else {
            view = convertView;
            holderView = (HotelDetailSupportingAdapter.HolderView) view.getTag();
        }


        // A null entry leaves a recycled row showing whatever it last displayed.
        if (item != null) {
            holderView.mSupportingIcoImg.setBackgroundResource(item.res);
            holderView.mSupportingNameTxt.setText(item.title);
        }

        return view;
    }

    /**
     * Caches the two child views of an inflated row so rebinding skips findViewById.
     */
    class HolderView {
        public ImageView mSupportingIcoImg;
        public TextView mSupportingNameTxt;

    }
}
