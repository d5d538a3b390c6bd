/*
 * Lists hotel comments held as Gson JsonObjects. Each row shows the user name, the stay and post
 * times, the text, and a nested picture grid. SetDate replaces the rows and Update appends more,
 * and both refresh the list. For each row, the com_img array is copied into a fresh list of URLs.
 * That list feeds a new GridViewCommentPicAdapter and, when a picture is tapped, is sent to
 * BigPictureActivity together with the tapped index.
 */
package com.pridavo.xxlive.aui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.BigPictureActivity;
import com.pridavo.xxlive.aui.lookphoto.SeeBigImageActivity;

import java.util.ArrayList;
import java.util.List;

public class HotelCommentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Never reassigned, so SetDate and Update always work on this one list.
     */
    private List<JsonObject> mList = new ArrayList<>();
    /**
     * Overwritten on each row bind, while each row's grid keeps the adapter instance it was given.
     */
    private GridViewCommentPicAdapter mGridViewCommentPicAdapter;

    public HotelCommentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument simply empties the list before the refresh.
     */
    public void SetDate(List<JsonObject> list) {
        if (mList != null) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Appends for paging. A null argument is ignored, and no refresh happens.
     */
    public void Update(List<JsonObject> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        if (convertView == null) {
            holder = new HolderView();
            convertView = View.inflate(mContext, R.layout.item_hotel_comment_list, null);
            holder.mUsernameTxt = (TextView) convertView.findViewById(R.id.user_name_txt);
            holder.mTimeTxt = (TextView) convertView.findViewById(R.id.time_txt);
            holder.mContentTxt = (TextView) convertView.findViewById(R.id.content_txt);
            holder.mImgGridView = (GridView) convertView.findViewById(R.id.img_count);
            convertView.setTag(holder);
        } else
            holder = (HolderView) convertView.getTag();
        // Hidden by default so that a recycled row which showed pictures doesn't keep them when
        // the new comment has none.
        holder.mImgGridView.setVisibility(View.GONE);
        if (mList.get(position) != null) {
            // A new list is made per bind. The click listener below captures it, so a tap opens
            // this row's pictures even after the holder is reused.
            final List<String> strings = new ArrayList<>();

            holder.mImgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, BigPictureActivity.class);
                    intent.putExtra("currentItem", position);
                    intent.putStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH, (ArrayList<String>) strings);
                    mContext.startActivity(intent);

                }
            });

            JsonObject object = mList.get(position);
            // Gson's get returns null for a missing key, so each comment needs username, time,
            // mod_time and content for these calls to succeed.
            holder.mUsernameTxt.setText(object.get("username").getAsString());
            holder.mTimeTxt.setText(object.get("time").getAsString() + "入住,  " + object.get("mod_time").getAsString() + "发表");
            holder.mContentTxt.setText(object.get("content").getAsString());
            if (object.get("com_img").isJsonArray()) {
                JsonArray array = object.get("com_img").getAsJsonArray();
                if (!array.isJsonNull() ) {
                    if (strings.size() > 0) {
                        strings.clear();
                    }
                    for (int j = 0; j < array.size(); j++) {
                        strings.add(array.get(j).getAsString());
                    }
                    // An empty com_img array leaves the grid hidden.
                    if (strings.size() > 0) {
                        mGridViewCommentPicAdapter = new GridViewCommentPicAdapter(mContext, strings);
                        holder.mImgGridView.setAdapter(mGridViewCommentPicAdapter);
                        holder.mImgGridView.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
        return convertView;
    }

    class HolderView {
        public TextView mUsernameTxt;
        public TextView mTimeTxt;
        public TextView mContentTxt;
        public TextView mCountImgsTxt;
        public LinearLayout mImages;
        public GridView mImgGridView;
    }


}
