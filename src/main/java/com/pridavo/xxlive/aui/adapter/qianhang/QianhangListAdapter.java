/*
 * Shows each CommissionOrder.ListBean as a row with its check-in time formatted as year-month-day
 * hours:minutes and its total price preceded by a plus sign. The list is fixed at construction.
 * Rows are recycled through a ViewHolder holding the two TextViews.
 */
package com.pridavo.xxlive.aui.adapter.qianhang;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.CommissionOrder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Rows of the 钱行 account list: time and amount of each entry. Empty fields stay blank.
 */
public class QianhangListAdapter extends BaseAdapter {
    private List<CommissionOrder.ListBean> lists;
    private Context context;

    public QianhangListAdapter(List<CommissionOrder.ListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        // size() is called directly, so the list passed to the constructor must not be null.
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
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
            convertView = View.inflate(context, R.layout.item_my_qianhanglist_list, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommissionOrder.ListBean bean = lists.get(position);
        Object time = bean.getCheckinTime();
        // DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds, and throws
        // IllegalArgumentException for any other type. The output uses the device's default time
        // zone.
        holder.tv_time.setText(time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time));
        Object money = bean.getTotalPrice();
        // String concatenation handles any value type. For example, 120.5 shows "+120.5". A null
        // value shows an empty string, so a recycled row does not keep an old amount.
        holder.tv_money.setText(money == null ? "" : "+" + money);
        return convertView;
    }

    public class ViewHolder {
        TextView tv_time, tv_money;
    }
}
