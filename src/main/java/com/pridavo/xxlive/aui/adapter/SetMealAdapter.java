/*
 * Draws each ComboEntity as a row with title, content, price and a check image chosen from the
 * entry's isSelect flag. The adapter only reads isSelect. Selection changes by updating the flags
 * and calling notifyDataSetChanged, after which every visible row re-reads its flag. Rows are
 * recycled through a ViewHolder that caches the four child views.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.AdvanceData;

import java.util.List;

/**
 * Bookable set meals: title, content and price, with a check mark on the selected one.
 */
public class SetMealAdapter extends BaseAdapter {

    private Context context;
    private List<AdvanceData.DataEntity.ComboEntity> list;

    public SetMealAdapter(Context context, List<AdvanceData.DataEntity.ComboEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index it directly and are only asked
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
        // The four child views are looked up once per inflated row and kept in the tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.view_setmeal_item, null);
            holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_setmeal_check);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_setmeal_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_setmeal_content);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_setmeal_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AdvanceData.DataEntity.ComboEntity combo = list.get(position);
        holder.tv_title.setText(combo.combo_title);
        holder.tv_content.setText(combo.combo_content);
        // The price is joined to the ¥ sign with string concatenation. For example, a combo_price
        // of 199 shows "¥199", and a null value would show as the text null.
        holder.tv_price.setText("¥" + combo.combo_price);
        // One of the two images is set on every call, so a recycled row never keeps the mark of
        // the combo it showed before.
        holder.iv_check.setImageResource(combo.isSelect ? R.mipmap.i_advance_check : R.mipmap.i_andvance_uncheck);
        return convertView;
    }

    private class ViewHolder {
        ImageView iv_check;
        TextView tv_title, tv_content, tv_price;
    }
}
