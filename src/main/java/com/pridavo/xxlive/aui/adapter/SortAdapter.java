/*
 * Shows CityCn names and implements SectionIndexer with one letter character per city as the
 * section code. getSectionForPosition lazily builds the letters string (one section character per
 * list item) and reuses it. getPositionForSection scans that string for the first match. getView
 * combines the two calls to decide whether a row opens a section. notifyDataSetChanged clears the
 * cache so the next lookup rebuilds it. A letter header appears only on the first row carrying
 * that letter, so rows with the same letter must sit together for each group to get its own
 * header.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.newCity.CityCn;
import com.pridavo.xxlive.view.citychoose.CharacterParser;

import java.util.List;

/**
 * City list sorted by pinyin. A section is the lower-case first letter of a city's pinyin ('#' for
 * anything else); the first row of each section shows its letter above the name.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    protected Context mContext;
    protected List<CityCn> list;
    /**
     * Character i holds the section of list item i. It is null until first needed and again after
     * each notifyDataSetChanged.
     */
    private String letters;

    public SortAdapter(Context mContext, List<CityCn> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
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
            convertView = View.inflate(mContext, R.layout.item_city_list, null);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The section is a character code, for example 98 for 'b'. The row shows the header only
        // when it is the first row with that code, so the row at the start of the b group shows
        // "B" and the rows after it hide the header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(String.valueOf((char) section).toUpperCase());
        } else {
            // The header is hidden explicitly because a recycled row may have been a section head
            // before.
            holder.catalog.setVisibility(View.GONE);
        }
        holder.title.setText(list.get(position).getCityName());
        return convertView;
    }

    /**
     * The first position whose city starts with the given letter (lower case), or -1.
     */
    @Override
    public int getPositionForSection(int section) {
        // This is a linear scan over the cached string, and getView calls it for every row drawn.
        for (int i = 0; i < getCount(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Letters are worked out once per data change, as the pinyin lookup is slow.
        if (letters == null || letters.length() != getCount()) {
            StringBuilder sb = new StringBuilder();
            for (CityCn city : list) {
                String name = city.getCityName();
                // An empty name yields empty pinyin, and that maps to '#'.
                String py = TextUtils.isEmpty(name) ? "" : CharacterParser.getInstance().getSelling(name);
                char c = TextUtils.isEmpty(py) ? '#' : Character.toLowerCase(py.charAt(0));
                // Only a to z pass through, after lower-casing. For example, a pinyin starting
                // with 'B' gives 'b', while a digit or any other symbol gives '#'.
                sb.append(c >= 'a' && c <= 'z' ? c : '#');
            }
            letters = sb.toString();
        }
        // The position must be below getCount, the length of the string just built.
        return letters.charAt(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared before super, so the redraw that super triggers rebuilds the
        // letters from the new data.
        letters = null;
        super.notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered, so any list fast-scroll overlay has no labels to show.
        return null;
    }

    private class ViewHolder {
        TextView catalog;
        TextView title;
    }
}
