/*
 * Shows a hotel search progress screen: initData starts a frame animation and sends a hotel-count
 * request built from searchData, and callback turns the returned count into a three-second counter
 * in the content text. When the counter reaches the count, the fragment opens DetailListActivity
 * with searchData and finishes its activity. A non-"00" error code instead shows a toast and
 * finishes the hosting LoadingActivity. An empty result in onHttpHandle switches to an error state
 * where the image becomes clickable, and a click restarts the animation and resends the request.
 * closeAnimation tears down the shared valueAnimator and frame animation.
 */
package com.pridavo.xxlive.aui.loadpager;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;

import org.json.JSONObject;

/**
 * 加载界面
 *
 */
public class DetailLoadingFragment extends BaseFragment implements View.OnClickListener, HttpCalllBackListener {
    private ImageView mIvLoadingPhoto;
    private TextView mTvLoadingContent;
    private TextView mTvLoadingTip;
    /**
     * Frame animation on mIvLoadingPhoto; started in assignViews and onClick, stopped by
     * closeAnimation and onStop.
     */
    private FramesSequenceAnimation framesSequenceAnimation;
    private ValueAnimator valueAnimator;
    private int[] images = {R.mipmap.loading0,R.mipmap.loading1,R.mipmap.loading2,R.mipmap.loading3,R.mipmap.loading4,
            R.mipmap.loading5,R.mipmap.loading7,R.mipmap.loading8,R.mipmap.loading9};
    String className = getClass().getName();
    /**
     * Broadcast action registered in initData: the fully qualified class name followed by
     * API.getSearchData.
     */
    String action_getSearchData = className +  API.getSearchData;
    private int page = 0;
    private int stateRow = 0;
    private int endRow = 10;
    private int numRow = 5;
    /**
     * Needs the inflated layout because it looks views up by id; it also starts the frame
     * animation and disables the image so taps do nothing until loadError enables it.
     */
    private void assignViews() {
        mIvLoadingPhoto = (ImageView) findViewById(R.id.iv_loading_photo);
        mTvLoadingContent = (TextView) findViewById(R.id.tv_loading_content);
        mTvLoadingTip = (TextView) findViewById(R.id.tv_loading_tip);

        framesSequenceAnimation = new FramesSequenceAnimation(getActivity(), mIvLoadingPhoto, R.array.feed_icons, 5);

        framesSequenceAnimation.start();
        mTvLoadingContent.setText("酒店正在搜索...");
        mIvLoadingPhoto.setOnClickListener(this);
        mIvLoadingPhoto.setEnabled(false);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_loading, null);
        return view;
    }

    /**
     * Must be assigned before initData runs, because initData and getSearchData read its fields
     * directly and a null value would throw.
     */
    public SearchData searchData;
    @Override
    protected void initData() {
        initReceiver(new String[]{action_getSearchData});

        assignViews();
        // Star level 3 gets a tip pointing to four- and five-star matches, level 4 a tip pointing
        // to five-star ones, and any other level an empty tip.
        if(searchData.star_level == 3){
            mTvLoadingTip.setText("四星/五星也有匹配的酒店呦");
        }else if(searchData.star_level == 4){
            mTvLoadingTip.setText("五星也有匹配的酒店呦");
        }else{
            mTvLoadingTip.setText("");
        }

        getSearchData(1);

    }

    @Override
    public void onHttpHandle(String action, String result) {
        LogUtil.log("==========Loading详情页:" + result);
        // Only the empty case is handled here: it hides any progress dialog and moves to the
        // clickable error state.
        if (TextUtils.isEmpty(result)) {
            dismissDialogProgress();
            loadError();
            return;
        }
    }

    /**
     * 获取酒店信息
     */
    public void getSearchData(int type) {
        // The image stays disabled while the request is in flight; the reply arrives in callback
        // under SEARCHHOTELCOUNT, with star level and price sent as strings.
        mIvLoadingPhoto.setEnabled(false);
        C9HttpApi.runHttpApi(getActivity(), DetailLoadingFragment.this, null, false, null, C9HttpCode.SEARCHHOTELCOUNT, searchData.longitude, searchData.latitude, searchData.star_level + "", searchData.price + "", searchData.checkin_date, searchData.checkout_date, "", "", "", searchData.city);
    }

    /**
     * End value of the counter; MyUpdateAmin compares each animated value against it to detect the
     * last frame.
     */
    int hotelCount;

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case SEARCHHOTELCOUNT:
                // "00" is treated as success: the response is JSON whose hotelcount field is a
                // numeric string, e.g. "120" gives a counter running 1 to 120 over 3000 ms. Parse
                // failures are only printed, so the screen stays on the animation.
                if ("00".equals(jsonBean.getErrorcode())) {
                    try {
                        JSONObject jObj = new JSONObject(jsonBean.getResponse());
                        hotelCount = Integer.parseInt(jObj.getString("hotelcount"));
                        valueAnimator = ValueAnimator.ofInt(1, hotelCount);
                        valueAnimator.setDuration(3000);
                        valueAnimator.start();
                        valueAnimator.addUpdateListener(new MyUpdateAmin());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other code assumes the fragment is hosted by LoadingActivity, since
                    // mContext is cast to it before finishing.
                    LoadingActivity activity = (LoadingActivity) mContext;
                    ToastUtil.show(mContext, "没有酒店匹配,请重新输入价格");
                    activity.finish();
                }
                break;

        }
    }

    private class MyUpdateAmin implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Integer animatedValue = (Integer) animation.getAnimatedValue();
            mTvLoadingContent.setText(animatedValue + "家酒店正在搜索...");
            //计数结束后跳转至酒店列表页面
            if (animatedValue == hotelCount) {
                closeAnimation();
                Intent intent = new Intent(mContext, DetailListActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("SEARTCHDATA",searchData);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further update callbacks, so a destroyed fragment does not go on
        // to start DetailListActivity.
        closeAnimation();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == mIvLoadingPhoto.getId()) {
            mIvLoadingPhoto.setEnabled(false);
            framesSequenceAnimation.start();
            mTvLoadingContent.setText("酒店正在抢单...");
            getSearchData(0);
        }
    }

    /**
     * Can be called more than once: valueAnimator is set to null after cancel, and the null check
     * skips it on later calls.
     */
    private void closeAnimation() {
        framesSequenceAnimation.stop();
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    private void loadError() {
        mIvLoadingPhoto.setEnabled(true);
        mTvLoadingContent.setText("加载失败,点击图片重新加载!");
        closeAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the drawable callback, image and background drops the view's hold on the
        // current frame before the animation is stopped.
        Drawable drawable = mIvLoadingPhoto.getDrawable();
        if (drawable != null) {
            drawable.setCallback(null);
        }
        mIvLoadingPhoto.setImageDrawable(null);
        mIvLoadingPhoto.setBackgroundDrawable(null);
        if (framesSequenceAnimation != null) {
            framesSequenceAnimation.stop();
        }
    }
}
