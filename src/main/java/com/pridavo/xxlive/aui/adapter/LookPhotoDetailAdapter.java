/*
 * Shows a swipeable set of photos in a JazzyViewPager, one inflated page per entry in infos.
 * instantiateItem inflates a page, binds its ImageView through instanceView and registers the page
 * with the pager, and destroyItem removes it again. A short tap on an image, detected by
 * OnImageTouchListener, runs OnImageClickListener. That opens MorePictureActivity with the whole
 * list or SeeBigImageActivity with just the tapped image, chosen by the result flag.
 * MyImgeViewLoader shows a locally decoded placeholder while a URL loads or after it fails, and
 * the downloaded bitmap on success.
 */
package com.pridavo.xxlive.aui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.MorePictureActivity;
import com.pridavo.xxlive.aui.lookphoto.SeeBigImageActivity;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.utils.ImageLoadHelper;
import com.pridavo.xxlive.utils.NetUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.jazzypagerview.JazzyViewPager;

import java.util.ArrayList;
import java.util.List;

public class LookPhotoDetailAdapter extends PagerAdapter
		implements ViewPager.OnPageChangeListener {

	/**
	 * Image paths, one per page; each goes through NetUtil.getImaUrl before loading, and the list
	 * size is the page count.
	 */
	List<String> infos;
	Context mContext;
	JazzyViewPager flipView;
	/**
	 * Holds only the holder of the most recently instantiated page; each page keeps its own holder
	 * as its view tag.
	 */
	Holder holder;
	private Hotel mhotel;
	/**
	 * Chooses the tap target: true opens MorePictureActivity with all images, false opens
	 * SeeBigImageActivity with only the tapped one.
	 */
	private Boolean result = false;

	/**
	 * Number of upcoming getItemPosition calls that must still answer POSITION_NONE.
	 */
	private int mChildCount = 0;

	public Hotel getMhotel() {
		return mhotel;
	}

	public void setMhotel(Hotel mhotel) {
		this.mhotel = mhotel;
	}

	public void setResult(Boolean result){
		this.result = result;
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Records the page count before notifying, so that many pages get rebuilt.
		this.mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	/**
	 * Returning POSITION_NONE makes the pager destroy and re-instantiate existing pages instead of
	 * keeping stale views. Example: after notifyDataSetChanged with 3 images, the next 3 calls
	 * return POSITION_NONE and later calls fall back to the default answer.
	 */
	@Override
	public int getItemPosition(Object object)   {
		if (mChildCount > 0) {
			mChildCount--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	public LookPhotoDetailAdapter(JazzyViewPager flipView, Context context,List<String> infos) {
		super();
		this.mContext = context;
		this.flipView = flipView;
		this.infos = infos;
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.litem_lookphoto, null);
		instanceView(view, position);
		container.addView(view);
		// The returned view is also the page key checked by isViewFromObject; registering it by
		// position lets the JazzyViewPager look up the page view for that index.
		flipView.setObjectForPosition(view, position);
		return view;
	}

	public void instanceView(View view, int position) {
		String info = infos.get(position);
		// A fresh holder per page, stored as the view tag; the shared holder field is overwritten
		// on every call.
		holder = new Holder();
		assignViews(holder, view);
		view.setTag(holder);
		holder.mLpivLookphotoDetail.setOnTouchListener
				(new OnImageTouchListener(position));
		int widht = 250;
		int height = 250;
		ImageSize imageSize = new ImageSize(widht, height, 0);
		// The loader captures this page's ImageView directly, so the result lands on the right
		// page whatever the holder field later points to.
		ImageLoadHelper.displayImage(NetUtil.getImaUrl(info),imageSize,new MyImgeViewLoader(holder.mLpivLookphotoDetail));
	}
	
	private void assignViews(Holder holder, View view) {
		holder.mLpivLookphotoDetail = (ImageView) view.findViewById(R.id.lpiv_lookphoto_detail);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	class OnImageClickListener implements View.OnClickListener {
		int position;

		public OnImageClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// A null or empty list shows a centered toast instead of opening anything.
			if (infos!=null&&infos.size()>0) {
				if (result) {
					Intent toSeeBigImage = new Intent(mContext, MorePictureActivity.class);
					if (mhotel != null) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("mhotel", mhotel);
						toSeeBigImage.putExtras(bundle);
					}
					toSeeBigImage.putStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH, (ArrayList<String>) infos);
					mContext.startActivity(toSeeBigImage);
				} else {
					Intent toSeeBigImage = new Intent(mContext, SeeBigImageActivity.class);
					ArrayList<String> imgs = new ArrayList<>();
					// Only the tapped image is sent; mContext must be an Activity for the fade
					// transition cast below.
					imgs.add(infos.get(position));
					toSeeBigImage.putStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH, imgs);
					mContext.startActivity(toSeeBigImage);
					((Activity) mContext).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
				}
			}else{
				ToastUtil.CenterShow(mContext,"没有图片！");
			}
		}
	}
	
	/**
	 * 按下与抬起位移都小于6像素时视为点击
	 */
	class OnImageTouchListener implements View.OnTouchListener{
		int position;
		float downX, downY;
		
		public OnImageTouchListener(int position) {
			this.position = position;
		}
		
		/**
		 * A tap fires only when the up point moved less than 6 pixels from the down point on both
		 * axes. Example: down at (100, 100) and up at (104, 103) opens the image; up at (110, 100)
		 * does not.
		 */
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				downX = event.getX();
				downY = event.getY();
			}else if(MotionEvent.ACTION_UP == event.getAction()){
				float upY = event.getY();
				float upX = event.getX();
				
				float scollY = Math.abs(upY-downY);
				float scollX = Math.abs(upX-downX);
				
				if (scollY < 6 && scollX < 6) {
					new OnImageClickListener(position).onClick(view);
				}
			}
			// Returning true for every event, ACTION_DOWN included, keeps the later ACTION_UP
			// coming to this listener.
			return true;
		}
	}
	
	
	class Holder {
		public ImageView mLpivLookphotoDetail;
	}

	/**
	 * Loading listener bound to one ImageView; on start and on failure it decodes the placeholder
	 * mipmap with the subsampled RGB_565 options below.
	 */
	class MyImgeViewLoader implements ImageLoadingListener {

		private ImageView mLpivLookphotoDetail;
		Bitmap bitmap;

		public MyImgeViewLoader(ImageView mLpivLookphotoDetail) {
			this.mLpivLookphotoDetail = mLpivLookphotoDetail;
			options = new BitmapFactory.Options();
			options.inSampleSize = 6;
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
		}

		BitmapFactory.Options options;

		@Override
		public void onLoadingStarted(String s, View view) {
			try {
				if (bitmap != null && !bitmap.isRecycled()) {//如果没有被回收的话
					bitmap = null;
				}
				bitmap = BitmapFactory.decodeResource(mLpivLookphotoDetail.getResources(), R.mipmap.i_loading_lookphoto, options);
				if (bitmap != null) {//必须加上判断，否则出现空指针异常
					mLpivLookphotoDetail.setImageBitmap(bitmap);
					bitmap = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
				}
			}
		}

		@Override
		public void onLoadingFailed(String s, View view, FailReason failReason) {
			try {
				if (bitmap != null && !bitmap.isRecycled()) {//如果没有被回收的话
					bitmap = null;
				}
				bitmap = BitmapFactory.decodeResource(mLpivLookphotoDetail.getResources(), R.mipmap.i_loading_lookphoto, options);
				if (bitmap != null) {//必须加上判断，否则出现空指针异常
					mLpivLookphotoDetail.setImageBitmap(bitmap);
					bitmap = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
				}
			}
		}

		@Override
		public void onLoadingComplete(String s, View view, Bitmap bitmap) {
				// Uses the ImageView captured at construction and ignores the view argument.
				mLpivLookphotoDetail.setImageBitmap(bitmap);//加载成功则显示图片
		}

		@Override
		public void onLoadingCancelled(String s, View view) {

		}
	}
}
