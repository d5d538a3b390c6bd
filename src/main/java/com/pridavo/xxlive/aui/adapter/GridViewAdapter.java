/*
 * Fills a grid of text cells from a list of strings, reusing each cell's TextView through a
 * ViewHolder stored in the view's tag. After setResultHistory(true), entries longer than four
 * characters are shortened before they are shown. updateListView replaces the contents, shows or
 * hides the his_ll container depending on whether a list was given, and refreshes the grid.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    @SuppressWarnings("unchecked")
    private List<String> list = new ArrayList();

    private Context context;
  
    /**
     * Off by default, so entries are shown in full until setResultHistory(true) is called.
     */
    private Boolean isResultHistory = false;
    
    private LinearLayout his_ll;

    public GridViewAdapter(Context context, List<String> list,LinearLayout his_ll) {
        this.context = context;
        // The caller's list is kept by reference, and updateListView later clears and refills this
        // same instance.
        this.list = list;
        this.his_ll = his_ll;
    }
    
    public void setResultHistory(Boolean isResultHistory){
        this.isResultHistory = isResultHistory;
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_gridview_city_history, null);
            viewHolder.tv_grid = (TextView) convertView.findViewById(R.id.tv_grid);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Long history entries are shortened to the first char, "..." and the last two chars
        if(isResultHistory&&!TextUtils.isEmpty(list.get(position))&&list.get(position).length()>4){
            StringBuffer sb = new StringBuffer();
            String sname = list.get(position);
            // For example, "abcdefg" (7 chars) becomes "a...fg", while a 4-char entry is shown
            // unchanged because the length check needs more than four.
            sb.append(sname.substring(0, 1)).append("...").append(sname.substring(sname.length()-2));
            viewHolder.tv_grid.setText(sb.toString());
        }else {
            viewHolder.tv_grid.setText(list.get(position));
        }

        return convertView;
    }
    
    public void updateListView(List<String> list){
        // Copying first matters when the caller passes the very list this adapter holds. Clearing
        // this.list would otherwise empty the argument as well, and nothing would be added back.
        if(list!=null)
            list = new ArrayList<String>(list);
        this.list.clear();
        // A null argument leaves the grid empty and hides the container, while an empty non-null
        // list still shows it.
        if(list!=null) {
            this.list.addAll(list);
            his_ll.setVisibility(View.VISIBLE);
        } else
            his_ll.setVisibility(View.GONE);
        notifyDataSetChanged();
    }
    
    private class ViewHolder {
        TextView tv_grid;
    }

}
