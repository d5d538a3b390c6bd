/*
 * A crop view for square avatars: one matrix places an ImageView that fills the layout, and a
 * square frame is centred over it. On layout the picture is scaled to just cover the frame and
 * centred. Drags and pinches then change the matrix, and keepCovered shifts the picture back after
 * each change so no picture edge moves inside the frame. Zoom stays between that cover scale and
 * four times it.
 */
package com.pridavo.xxlive.utils.taolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 头像裁剪：the picture can be dragged and pinched under a square frame in the middle; the picture
 * always covers the frame, and clip gives back the framed part.
 */
public class ClipImageLayout extends RelativeLayout {

    private final ImageView mImage;
    private final Matrix mMatrix = new Matrix();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Gap on each side between the frame and the view's shorter edge, 20dp in pixels.
     */
    private final int mHorizontalPadding;
    /**
     * False until onLayout has fitted the current drawable; a new bitmap resets it so the next
     * layout refits.
     */
    private boolean mFitted;
    /**
     * Scale at which the picture just covers the frame, set in onLayout; both zoom limits are
     * derived from it.
     */
    private float mMinScale;
    private float mLastX, mLastY;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalPadding = (int) (20 * getResources().getDisplayMetrics().density);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // 缩放范围：刚好盖住方框 … 其 4 倍
                factor = Math.max(mMinScale / scale, Math.min(factor, mMinScale * 4 / scale));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling about the fingers can leave a frame edge uncovered, so the picture is
                // shifted back.
                keepCovered();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImage.setImageBitmap(bitmap);
        mFitted = false;
        // The relayout reaches onLayout, which fits the new picture because mFitted is false.
        requestLayout();
        invalidate();
    }

    /** The picture inside the frame, as a square bitmap of the frame's size on screen. */
    public Bitmap clip() {
        // Draws only the image view at full size, so the matrix placement is kept and the grey
        // overlay is left out. It then crops the centred square: at 1080×1500 with a 1000 side the
        // crop starts at (40, 250).
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        mImage.draw(new Canvas(bitmap));
        int side = side();
        return Bitmap.createBitmap(bitmap, (getWidth() - side) / 2, (getHeight() - side) / 2, side, side);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度未定时占满可用高度，至少和宽一样高
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // AT_MOST takes the offered height but never less than the width, and UNSPECIFIED
            // gives a square; width 1080 under AT_MOST 1800 gives 1800.
            int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? Math.max(MeasureSpec.getSize(heightMeasureSpec), width) : width;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Drawable d = mImage.getDrawable();
        // Refits only for a new picture or a size change, so an ordinary relayout keeps the user's
        // pan and zoom.
        if (d == null || (mFitted && !changed)) {
            return;
        }
        // 缩放到刚好盖住方框并居中
        int side = side();
        // The larger ratio makes both sides reach the frame; a 2000×1000 picture with a 1000 side
        // gets max(0.5, 1.0) = 1.0 and overhangs left and right.
        mMinScale = Math.max((float) side / d.getIntrinsicWidth(), (float) side / d.getIntrinsicHeight());
        mMatrix.setScale(mMinScale, mMinScale);
        mMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * mMinScale) / 2,
                (getHeight() - d.getIntrinsicHeight() * mMinScale) / 2);
        mImage.setImageMatrix(mMatrix);
        mFitted = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mImage.getDrawable() == null) {
            return true;
        }
        mScaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Resets the last point whenever a finger goes down or up, so the next move does not jump
        // by the gap between fingers.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_POINTER_DOWN) {
            mLastX = event.getX();
            mLastY = event.getY();
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
            mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            mLastX = event.getX();
            mLastY = event.getY();
            keepCovered();
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int side = side();
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
        // 方框外蒙灰，方框描白边
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#AA000000"));
        // Four bands: full width above and below the frame, then the pieces to its left and right.
        canvas.drawRect(0, 0, getWidth(), top, mPaint);
        canvas.drawRect(0, top + side, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, top, left, top + side, mPaint);
        canvas.drawRect(left + side, top, getWidth(), top + side, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + side, top + side, mPaint);
    }

    private int side() {
        return Math.min(getWidth(), getHeight()) - 2 * mHorizontalPadding;
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Reads the x scale only; the matrix is only ever scaled equally on both axes and
        // translated, so this value is the zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so it covers the frame on every side. */
    private void keepCovered() {
        Drawable d = mImage.getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        int side = side();
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
        float dx = 0, dy = 0;
        // Each picture edge that lies inside the frame is moved out to the frame edge; a picture
        // left edge at 60 with the frame at 40 gives dx = -20.
        if (rect.left > left) dx = left - rect.left;
        if (rect.right < left + side) dx = left + side - rect.right;
        if (rect.top > top) dy = top - rect.top;
        if (rect.bottom < top + side) dy = top + side - rect.bottom;
        mMatrix.postTranslate(dx, dy);
        mImage.setImageMatrix(mMatrix);
    }
}
