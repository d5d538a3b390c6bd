/*
 * Lists commission orders as rows showing the check-in time and a plus-signed total price, reusing
 * row views through a ViewHolder stored in each view's tag. setData swaps the list and redraws it
 * at once.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.CommissionOrder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyCommissionListAdapter extends BaseAdapter {
    private List<CommissionOrder.ListBean> lists;
    private Context context;

    public MyCommissionListAdapter(List<CommissionOrder.ListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    /**
     * Besides replacing the list, this notifies the view so the new rows are drawn at once.
     */
    public void setData(List<CommissionOrder.ListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public List<CommissionOrder.ListBean> getLists() {
        return lists;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_my_commission_list, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The pattern separates every field with hyphens, year through seconds; a new formatter is
        // built for each row bound.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // format accepts the value of getCheckinTime as a Date or as a millisecond Number.
        holder.tv_time.setText(dateFormat.format(lists.get(position).getCheckinTime()));
        // The total is prefixed by string concatenation, e.g. 120 becomes "+120".
        holder.tv_money.setText("+"+lists.get(position).getTotalPrice());
        return convertView;
    }

    public class ViewHolder {
        TextView tv_time, tv_money;
    }
}
