/*
 * Shows a selectable list of CommissionOrder.ListBean rows and highlights the one whose position
 * matches the checked index. getView reuses row views through a ViewHolder kept in the view's tag.
 * Callers swap data with setData and move the highlight with setChecked.
 */
package com.pridavo.xxlive.aui.adapter.qianhang;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.CommissionOrder;

import java.util.List;

public class QianhangmoneyAdapter extends BaseAdapter {
    /**
     * Backs getCount and getItem, so it must be non-null before the list is drawn. It is replaced,
     * not copied, by the constructor and by setData.
     */
    private List<CommissionOrder.ListBean> lists;
    private Context context;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private int checked = -1;

    public QianhangmoneyAdapter(List<CommissionOrder.ListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public void setData(List<CommissionOrder.ListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public List<CommissionOrder.ListBean> getLists() {
        return lists;
    }

    /**
     * The value is only stored here, with no refresh, so the new highlight appears on the next
     * redraw or after notifyDataSetChanged.
     */
    public void setChecked(int checked) {
        this.checked = checked;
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
        ViewHolder holder;
        // The row is inflated and its two TextViews are looked up only once; a recycled row gets
        // its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_qianhang_money, null);
            holder.tv_subMoney = (TextView) convertView.findViewById(R.id.tv_subMoney);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set every color, so a recycled row that was highlighted before does not
        // keep blue colors at another position.
        if (checked == position) {
            convertView.setBackgroundColor(Color.parseColor("#6590BF"));
            holder.tv_money.setTextColor(Color.WHITE);
            holder.tv_subMoney.setTextColor(Color.WHITE);
        } else {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tv_subMoney.setTextColor(Color.parseColor("#8f8f8f"));
            holder.tv_money.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tv_subMoney;
        TextView tv_money;
    }
}
