/*
 * A Glide transformation that redraws a bitmap with rounded corners at its own size, ignoring the
 * requested output size. The source is painted through a clamped BitmapShader onto a pooled or new
 * ARGB_8888 bitmap. Only the round rectangle gets pixels, so the corners stay transparent.
 */
package com.pridavo.xxlive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换，radius 为圆角半径（px），不小于一半边长时即为圆形
 */
public class RoundTransformation extends BitmapTransformation {
    private float radius;

    public RoundTransformation(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id includes the radius so Glide caches each radius separately; radius 10 gives the
        // class name followed by 10.0.
        return getClass().getName() + radius;
    }
}
