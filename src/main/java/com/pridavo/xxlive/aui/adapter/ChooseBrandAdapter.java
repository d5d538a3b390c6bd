/*
 * Fills a list view with brand names, one row for each entry of the list given to the constructor.
 * Rows are reused through a ViewHolder kept in the row's tag. Selection is stored in each entry's
 * isSelect flag rather than in the adapter, so changing the flags and refreshing the view redraws
 * the highlight.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.SearchHouseData;

import java.util.List;

public class ChooseBrandAdapter extends BaseAdapter {

    public Context mContext;
    List<SearchHouseData.DataEntity.BrandEntity> brands;

    public ChooseBrandAdapter(Context mContext, List<SearchHouseData.DataEntity.BrandEntity> brands) {
        this.mContext = mContext;

        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SearchHouseData.DataEntity.BrandEntity entity = brands.get(position);
        ViewHolder holder;
        // A new row is inflated and tagged with its holder only when there is no view to reuse. A
        // recycled row gets its holder back from the tag, which avoids repeated findViewById
        // calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_choose_list, null);
            holder.mRvChooseBrand = (RelativeLayout) convertView.findViewById(R.id.rv_choose_brand);
            holder.mTvBrandName = (TextView) convertView.findViewById(R.id.tv_brand_name);
            convertView.setTag(holder);
        }
        else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvBrandName.setText(entity.name);
        // The selected state of the name drives any state-based drawable or colour in the layout.
        // Both branches set it, so a recycled row never keeps the highlight of a previous brand.
        if (entity.isSelect) {
            holder.mTvBrandName.setSelected(true);
        }
        else {
            holder.mTvBrandName.setSelected(false);
        }
        return convertView;
    }

    class ViewHolder {

        private RelativeLayout mRvChooseBrand;
        private TextView       mTvBrandName;

    }
}
