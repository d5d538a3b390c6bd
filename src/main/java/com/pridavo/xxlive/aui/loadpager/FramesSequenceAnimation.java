/*
 * Cycles the frames of a resource array in an ImageView by reposting one Runnable on the
 * main-thread Handler; mRunning gates each step, so stop takes effect even for a post that is
 * already queued.
 */
package com.pridavo.xxlive.aui.loadpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 逐帧动画：shows the pictures of an array resource one after another in the ImageView, fps
 * frames a second, round and round until stop.
 */
public class FramesSequenceAnimation {

    private final ImageView mImageView;
    private final int[] mFrames;
    private final int mDelay;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mIndex;
    private boolean mRunning;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mImageView.setImageResource(mFrames[mIndex]);
            // Wraps to 0 after the last frame; stop keeps mIndex, so a later start resumes from
            // the next frame.
            mIndex = (mIndex + 1) % mFrames.length;
            mHandler.postDelayed(this, mDelay);
        }
    };

    public FramesSequenceAnimation(Context context, ImageView imageView, int resArrayId, int fps) {
        mImageView = imageView;
        // The gap between frames is in whole milliseconds: 25 fps gives 40 ms, and 30 fps gives 33
        // ms.
        mDelay = 1000 / fps;
        TypedArray array = context.getResources().obtainTypedArray(resArrayId);
        mFrames = new int[array.length()];
        for (int i = 0; i < mFrames.length; i++) {
            mFrames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
    }

    public void start() {
        // An array with no frames never starts, which keeps the modulo in mNextFrame off a zero
        // length.
        if (!mRunning && mFrames.length > 0) {
            mRunning = true;
            mHandler.post(mNextFrame);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mNextFrame);
    }
}
