package com.pridavo.xxlive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside a shape: a rectangle with 8dp round corners.
 */
public class ShapeImageView extends ImageView {

    private final Path mPath = new Path();

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The outline the picture is cut to, for a view of the given size. */
    protected void makeShape(Path path, int width, int height) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        makeShape(mPath, getWidth(), getHeight());
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
