/*
 * Progress dialog with its own layout, showing a frame animation and a text line. The constructors
 * only store the tip and drawable id and allow a touch outside to cancel; onCreate inflates the
 * layout and starts the animation.
 */
package com.pridavo.xxlive.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public class LoadingProgressDialog extends ProgressDialog {

    private Context mContext;
    private String mLoadingTip;
    private int mResid;

    private TextView mLoadingTv;
    private ImageView mImageView;

    private AnimationDrawable mAnimation;

    public LoadingProgressDialog(Context context, String content, int id) {
        super(context);
        this.mContext = context;
        this.mLoadingTip = content;
        this.mResid = id;
        setCanceledOnTouchOutside(true);
    }

    public LoadingProgressDialog(Context context, String content, int id, int theme) {
        super(context, theme);
        this.mContext = context;
        this.mLoadingTip = content;
        this.mResid = id;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.view_loading);
        mLoadingTv = (TextView) findViewById(R.id.tv_loading_content);
        mImageView = (ImageView) findViewById(R.id.iv_loading_photo);
    }

    private void initData() {

        // mResid must name an animation-list drawable, because the background is cast to
        // AnimationDrawable. start() is posted so it runs after the view has been attached.
        mImageView.setBackgroundResource(mResid);
        mAnimation = (AnimationDrawable) mImageView.getBackground();
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                mAnimation.start();
            }
        });
        mLoadingTv.setText(mLoadingTip);
    }

    /**
     * Works only after onCreate has run, since mLoadingTv is assigned there and is null before.
     */
    public void setContent(String str) {
        mLoadingTv.setText(str);
    }

}
