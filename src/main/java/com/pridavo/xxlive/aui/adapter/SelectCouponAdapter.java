/*
 * Shows the content text of each ActUserList as a single text row and picks the row's colour from
 * its position and isCanUse value. The list is fixed at construction, and a null list gives no
 * rows. The caller handles choosing a row.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.ActUserList;

import java.util.List;

/**
 * Coupon rows of the select-coupon dialog. Row 0 is the "no coupon" entry; other coupons that
 * can't be used now are greyed.
 */
public class SelectCouponAdapter extends BaseAdapter {

    private Context context;
    private List<ActUserList> list;

    public SelectCouponAdapter(Context context, List<ActUserList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. The other methods index it directly and are only reached
        // for positions below this count.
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
            convertView = View.inflate(context, R.layout.item_select_coupon, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActUserList coupon = list.get(position);
        holder.tv_name.setText(coupon.getContent());
        // Only an isCanUse of exactly 0 greys a row, and never at position 0. For example, row 2
        // with isCanUse 0 turns #8f8f8f, row 0 with isCanUse 0 stays black, and any other isCanUse
        // value stays black.
        if (position > 0 && coupon.getIsCanUse() == 0) {
            holder.tv_name.setTextColor(Color.parseColor("#8f8f8f"));
        } else {
            // Black is set explicitly because a recycled row may still carry the grey from a
            // disabled coupon.
            holder.tv_name.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tv_name;
    }
}
