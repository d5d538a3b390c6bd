/*
 * List adapter for hotel comments that shows the user name, the post time, the text and an
 * optional grid of comment images. SetDate replaces the rows and Update appends to them, and both
 * refresh the list. Each bound row builds its own list of image paths from a comma-separated
 * string, and tapping an image opens a full-screen viewer at that index with all of that comment's
 * paths.
 */
package com.pridavo.xxlive.aui.adapter.NewHotel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.GridViewCommentPicAdapter;
import com.pridavo.xxlive.aui.detaillist.BigPictureActivity;
import com.pridavo.xxlive.aui.lookphoto.SeeBigImageActivity;
import com.pridavo.xxlive.bean.NewHotel.HotelComments;
import com.pridavo.xxlive.utils.DataTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：酒店评论Adapter
 */
public class NewHotelCommentAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Created empty and filled in place by SetDate and Update, so getCount works before any data
	 * arrives.
	 */
	private List<HotelComments> mList=new ArrayList<>();

	private GridViewCommentPicAdapter mGridViewCommentPicAdapter;
	
	
	public NewHotelCommentAdapter(Context context) {
		super();
		this.mContext = context;
	}
	/**
	 * Null input just empties the list; it still notifies so the view clears.
	 */
	public void SetDate(List<HotelComments> list){
       if(mList!=null){
    	   mList.clear();  
       }
       if(list!=null){
    	   mList.addAll(list);
       }
    	this.notifyDataSetChanged();
	}
	/**
	 * Appends rather than replaces, for loading further pages; a null list changes nothing and
	 * skips the refresh.
	 */
	public void Update(List<HotelComments> list){
		if(list!=null){
			mList.addAll(list);
			this.notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holderView = null;
		View contentView;

		// Recycled rows reuse the holder stored as the view tag, so the child lookups run only
		// when a row is first inflated.
		if (convertView == null) {
			holderView = new HolderView();
			contentView = View.inflate(mContext,R.layout.item_hotel_comment_list, null);

			holderView.mUsernameTxt = (TextView) contentView.findViewById(R.id.user_name_txt);
			holderView.mTimeTxt = (TextView) contentView.findViewById(R.id.time_txt);
			holderView.mContentTxt = (TextView) contentView.findViewById(R.id.content_txt);

			holderView.mImgGridView = (GridView) contentView.findViewById(R.id.img_count);
			contentView.setTag(holderView);
		} else {
			contentView = convertView;
			holderView = (HolderView) convertView.getTag();
		}

		// Resets every field first, because a recycled row still shows the previous comment's text
		// and images.
		holderView.mImgGridView.setVisibility(View.GONE);
		holderView.mUsernameTxt.setText("");
		holderView.mTimeTxt.setText("");
		holderView.mContentTxt.setText("");
		// 评论信息数据
		
		HotelComments contentItem = mList.get(position);
		if (null != contentItem) {
			// A new list per bind, captured by the click listener, so a tap opens this row's
			// images and not another row's.
			final List<String> imagePaths=new ArrayList<>();
			holderView.mImgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(mContext, BigPictureActivity.class);
					intent.putExtra("currentItem", position);
					intent.putStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH, (ArrayList) imagePaths);
					mContext.startActivity(intent);
				}
			});
			
			
			if(contentItem.getUsername()!=null)
				holderView.mUsernameTxt.setText(contentItem.getUsername());
			
			if(contentItem.getTime()!=null){
				// Time is stored in seconds and converted to milliseconds, e.g. 1500000000 becomes
				// 1500000000000.
				Long times=((long) contentItem.getTime())*1000;
				String time=DataTime.getStringDate(times)+"发表";
				holderView.mTimeTxt.setText(time);
			}
			
			if(contentItem.getContent()!=null)
				holderView.mContentTxt.setText(contentItem.getContent());
			
			 // Image paths come as one comma-separated string, e.g. "a.jpg,b.jpg" gives two paths
			 // and shows the grid; an empty string keeps the grid hidden.
			 if(contentItem.getComImg()!=null&&contentItem.getComImg().length()>0){
				 String[] strs=null;
					strs=contentItem.getComImg().split(",");
				if(imagePaths.size()>0){
					imagePaths.clear();
				}
				for(int i=0;i<strs.length;i++){
					imagePaths.add(strs[i]);
				}
				if(imagePaths!=null&&imagePaths.size()>0){
					mGridViewCommentPicAdapter = new GridViewCommentPicAdapter(mContext,imagePaths);
					holderView.mImgGridView.setAdapter(mGridViewCommentPicAdapter);
					holderView.mImgGridView.setVisibility(View.VISIBLE);
				}
			  }
	  }
		return contentView;
	}
	
	class HolderView {

		public LinearLayout mImages;
		public TextView mUsernameTxt;
		public TextView mTimeTxt;
		public TextView mContentTxt;

		public GridView mImgGridView;
		public TextView mCountImgsTxt;
	

	}
}
