/*
 * Turns each Contacts entry into one line of text that joins its name, type and number. The
 * adapter starts with an empty list. refresh swaps in the caller's list and redraws, so the popup
 * shows nothing until the first refresh. Rows are recycled through a ViewHolder holding one
 * TextView.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.Contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Numbers of one phone contact, for the chooser popup.
 */
public class mailMyspinnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starting with an empty list keeps getCount at 0 before refresh is called.
     */
    private List<Contacts> list = new ArrayList<>();

    public mailMyspinnerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is stored by reference. A null list makes getCount return 0.
     */
    public void refresh(List<Contacts> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Contacts getItem(int position) {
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
            convertView = View.inflate(context, R.layout.wxws_myspinner_dropdown_items, null);
            holder.txt = (TextView) convertView.findViewById(R.id.myspinner_dropdown_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // e.g. "张三 手机 13800000000"
        Contacts contacts = list.get(position);
        StringBuilder sb = new StringBuilder();
        // Each part that is null is skipped along with its trailing space.
        if (contacts.Name != null) sb.append(contacts.Name).append(" ");
        if (contacts.TypeName != null) sb.append(contacts.TypeName).append(" ");
        if (contacts.PhomeNember != null) sb.append(contacts.PhomeNember);
        // trim removes the space left after the type when the number is null. For example, a Name
        // of "A" with TypeName "B" and a null number gives "A B".
        holder.txt.setText(sb.toString().trim());
        return convertView;
    }

    private class ViewHolder {
        TextView txt;
    }
}
