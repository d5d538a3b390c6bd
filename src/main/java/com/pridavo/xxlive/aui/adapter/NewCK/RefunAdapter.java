/*
 * Shows a list of PhotoBean thumbnails, each with an extra photoName image that shares one click
 * listener from the caller. The row position is stored in that image's tag so the listener can
 * tell which photo was tapped, and flag switches the image between visible and gone for every row.
 * Rows are recycled through a ViewHolder that tags itself onto its view.
 */
package com.pridavo.xxlive.aui.adapter.NewCK;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.bean.photo.PhotoBean;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.NetUtil;

import java.util.List;

public class RefunAdapter extends BaseAdapter {

    private List<PhotoBean> mAppList;
    private Context context;
    /**
     * Read on every bind, so after setFlag the caller must call notifyDataSetChanged for the
     * change to show.
     */
    private boolean flag = false;
    private View.OnClickListener click;
    private int position=-1;

    public RefunAdapter(List<PhotoBean> appList, Context context,
                        View.OnClickListener click, int position) {
        this.mAppList = appList;
        this.click = click;
        this.context = context;
        this.position=position;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }



    @Override
    public int getCount() {
        return mAppList.size();
    }

    @Override
    public PhotoBean getItem(int position) {
        return mAppList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_refun, null);
            // The ViewHolder constructor stores itself in the view's tag, so the new object is
            // kept there and read back below.
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.num.setText((mAppList.size()) + "/" + 3);
        viewHolder.num.setVisibility(View.GONE);
        String url = "";
        if (mAppList.size() > 0) {
            if (position < mAppList.size()) {
                // NetUtil.getImaUrl turns the stored photo path into the URL that is loaded.
                url = NetUtil.getImaUrl(mAppList.get(position).getPhotoPath());
            }
        } else {
            url = "";
        }

        // The tag holds the Integer position, so the shared listener can look up the tapped row.
        viewHolder.photoName.setTag(position);
        viewHolder.photoName.setOnClickListener(click);
        if (flag) {
            viewHolder.photoName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.photoName.setVisibility(View.GONE);
        }
        // An empty or null URL skips loading, so nothing new is loaded into photoPath on this
        // bind.
        if (url != null && !"".equals(url))
            ImageLoadHelper.photo(url, viewHolder.photoPath);
        return convertView;
    }

    class ViewHolder {
        /*
         * 图片
		 */
        ImageView photoName, photoPath;
        TextView num;
        RelativeLayout relativelayout;

        public ViewHolder(View view) {
            photoPath = (ImageView) view.findViewById(R.id.photoPath);
            photoName = (ImageView) view.findViewById(R.id.photoName);
            num = (TextView) view.findViewById(R.id.num);
            relativelayout = (RelativeLayout) view
                    .findViewById(R.id.relativelayout);
            view.setTag(this);
        }
    }

}
