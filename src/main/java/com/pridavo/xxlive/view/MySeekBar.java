/*
 * Three-stop selector drawn by hand on an AbsSeekBar: a track line with three dots, a slider
 * bitmap, and labels under the stops. onTouchEvent writes currentX, isDown, isSlide and states,
 * then invalidates. onDraw reads those fields and either draws a slider that follows the finger,
 * clamped to the view, or draws the bitmap for the settled stop. While drawing it reports to an
 * optional OnShowPopuListener: onShowPrice with an x position for a settled stop, and onDisPrice
 * while sliding. The height is always 67dp.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;

public class MySeekBar extends AbsSeekBar {

    /**
     * Last touch x in view pixels, written on every touch event and read by onDraw and origin.
     */
    private int currentX;

    /**
     * May stay null; every callback site checks it before calling.
     */
    public OnShowPopuListener onShowPopuListener;

    public void setOnShowPopuListener(OnShowPopuListener listener) {
        this.onShowPopuListener = listener;
    }

    public MySeekBar(Context context) {
        super(context);
        init();
    }

    private Context mContext;

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private Paint mPointPaint;
    private Paint mPointLine;
    private Bitmap mSelectBitmap;
    /**
     * Set by origin when a move lands on the selected stop's slider, and cleared on up or cancel.
     * While it is true, onDraw follows the finger instead of drawing a stop.
     */
    private boolean isSlide = false;
    /**
     * Changed only by ACTION_UP or setStates. It chooses which stop bitmap, label highlight and
     * touch hit zone apply.
     */
    private State states = State.One;//默认选中第一档

    public enum State {
        One, Two, Three;
    }

    private Bitmap mSelectThree;
    private Bitmap mSelectFour;
    private Bitmap mSelectFive;
    private TextPaint mTextPaintThree;
    private TextPaint mTextPaintFour;
    private TextPaint mTextPaintFive;
    /**
     * Label width and baseline, recomputed at the start of every onDraw before modifyTextColor
     * reads them.
     */
    private int textWidth;
    private int textHeight;
    /**
     * Set on ACTION_DOWN and cleared by the next move, up or cancel. While it is set and no slide
     * is active, onDraw draws no stop bitmap.
     */
    private boolean isDown = false;

    /**
     * Called from every constructor, so the paints and bitmaps exist before the first measure,
     * draw or touch, all of which use them.
     */
    private void init() {
        mContext = getContext();
        //初始化画笔
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStrokeWidth(ScreenUtil.dip2px(getContext(), 5));
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPointPaint.setColor(Color.parseColor("#89898a"));

        mPointLine = new Paint();
        mPointLine.setAntiAlias(true);
        mPointLine.setStrokeWidth(ScreenUtil.dip2px(getContext(), 3));
        mPointLine.setStyle(Paint.Style.FILL);
        mPointLine.setColor(Color.parseColor("#89898a"));

        // The starting colours match the default state One: the first label paint is white and the
        // other two are grey, the same as modifyTextColor with 3.
        mTextPaintThree = new TextPaint();
        mTextPaintThree.setAntiAlias(true);
        mTextPaintThree.setTextSize(ScreenUtil.dip2px(getContext(), 14));
        mTextPaintThree.setColor(Color.parseColor("#ffffff"));
        mTextPaintThree.setStrokeWidth(1);   // 新画笔宽度

        mTextPaintFour = new TextPaint();
        mTextPaintFour.setAntiAlias(true);
        mTextPaintFour.setTextSize(ScreenUtil.dip2px(getContext(), 14));
        mTextPaintFour.setColor(Color.parseColor("#89898a"));
        mTextPaintFour.setStrokeWidth(1);   // 新画笔宽度


        mTextPaintFive = new TextPaint();
        mTextPaintFive.setAntiAlias(true);
        mTextPaintFive.setTextSize(ScreenUtil.dip2px(getContext(), 14));
        mTextPaintFive.setColor(Color.parseColor("#89898a"));
        mTextPaintFive.setStrokeWidth(1);   // 新画笔宽度


        //初始化图片
        mSelectBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.i_homeactivity_select);

        //初始化文字选中图片，共3种
        mSelectThree = BitmapFactory.decodeResource(getResources(), R.mipmap.i_homeactivity_three);
        mSelectFour = BitmapFactory.decodeResource(getResources(), R.mipmap.i_homeactivity_four);
        mSelectFive = BitmapFactory.decodeResource(getResources(), R.mipmap.i_homeactivity_five);


    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureWidth(widthMeasureSpec);
        // The height ignores heightMeasureSpec and is always 67dp.
        setMeasuredDimension(widthSize,  ScreenUtil.dip2px(mContext, 67));
    }

    /**
     * The width defaults to 134dp. EXACTLY takes the parent's size, AT_MOST takes the smaller of
     * the two, and UNSPECIFIED keeps 134dp. At density 2 the default is 268px, so AT_MOST 200
     * gives 200 and AT_MOST 1000 gives 268.
     */
    private int measureWidth(int measureSpec) {
        //测量宽度
        int widthMeasureSpec = ScreenUtil.dip2px(mContext, 134);
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        if (measureMode == MeasureSpec.EXACTLY) {
            //父控件指定大小
            widthMeasureSpec = measureSize;
        } else if (measureMode == MeasureSpec.AT_MOST) {
            //父控件是wrap_content，不超过父控件给定的大小
            widthMeasureSpec = Math.min(widthMeasureSpec, measureSize);
        }
        //设置控件大小
        return widthMeasureSpec;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The track sits one third of the way down, so a height of 134px puts it at y = 44.
        int lineY = getHeight() / 3;  // 滑动条线的位置
        // 滑动图片的位置=滑动条线的位置-滑动图片高度的一半
        int ImageY = lineY - mSelectBitmap.getHeight() / 2;
        // 滑动条文字的位置为：图片位置+图片的高度+12dp+5dp
        textHeight = ImageY + mSelectBitmap.getHeight() + ScreenUtil.dip2px(getContext(), 12) + ScreenUtil.dip2px(getContext(), 5);
        // Every label is centred using the width of this one label. textHeight, set just above,
        // puts the baseline 17dp below the bottom of the slider bitmap.
        textWidth = (int) mTextPaintThree.measureText("三星");
        //1.绘制一条线
        float startX = mSelectBitmap.getWidth() / 2;
        // The track and the outer dots are inset by half a slider width at each end. A slider
        // centred on an end stop therefore stays inside the view.
        float stopX = getWidth() - mSelectBitmap.getWidth() / 2;
        canvas.drawLine(startX, lineY, stopX, lineY, mPointLine);
        //2.绘制三个圆点
        int radius =ScreenUtil.px2dip(getContext(), 28);


        // 2.1 绘制第一个圆
        int xA = mSelectBitmap.getWidth() / 2;
        // The stops are at half the slider width, the view centre, and the width minus half the
        // slider width. The labels and touch zones use the same x values.
        canvas.drawCircle(xA, lineY, radius, mPointLine);
        // 2.2 绘制第二个圆
        int xB = getWidth() / 2;
        canvas.drawCircle(xB, lineY, radius, mPointLine);
        // 2.3 绘制第三个圆
        int xC = getWidth() - mSelectBitmap.getWidth() / 2;
        canvas.drawCircle(xC, lineY, radius, mPointLine);
        //3.绘图


        if (isSlide) {
            // A local copy, so the snapping below does not change the finger position kept in the
            // field.
            int currentX = this.currentX;
            // Each of the three checks needs a different state, so at most one can snap. Every
            // check that does not snap sends its own onDisPrice, so a sliding frame sends two or
            // three of those calls.
            if (currentX < mSelectBitmap.getWidth() && states == State.One) {
                currentX = 0;
            } else {
                if (onShowPopuListener != null) {
                    onShowPopuListener.onDisPrice(State.One);
                }
            }
            //2.中间位置
            if (currentX > getWidth() / 2 - mSelectBitmap.getWidth() / 2 && currentX < getWidth() / 2 + mSelectBitmap.getWidth() / 2 && states == State.Two) {
                // The middle snap centres the width of mSelectFour, not of the slider, on the view
                // centre.
                int w = mSelectFour.getWidth();
                currentX = getWidth() / 2 - w / 2;
            } else {
                if (onShowPopuListener != null) {
                    onShowPopuListener.onDisPrice(State.Two);
                }
            }
            //3.最后一个
            if (currentX > getWidth() - mSelectBitmap.getWidth() && states == State.Three) {
                // Puts the slider's right edge against the view's right edge.
                currentX = getWidth() - mSelectBitmap.getWidth();
            } else {
                if (onShowPopuListener != null) {
                    onShowPopuListener.onDisPrice(State.Three);
                }
            }


            // Clamps the left edge to the range 0 to width minus slider width. With a width of 300
            // and a slider of 60, a touch at 280 draws at 240 and a touch at -10 draws at 0.
            int Var = 0;
            if (currentX > getWidth() - mSelectBitmap.getWidth()) {
                Var = getWidth() - mSelectBitmap.getWidth();
            } else if (currentX < 0) {
                Var = 0;
            } else {
                Var = currentX;
            }

            // The finger x is used as the slider's left edge, not its centre.
            canvas.drawBitmap(mSelectBitmap, Var, ImageY, null);
        } else {
            // Just after ACTION_DOWN no stop bitmap is drawn, until the finger moves or lifts.
            if (!isDown) {
                // An extra 43dp is added to the x reported for stops Two and Three, but not for
                // One.
                int offset = ScreenUtil.dip2px(mContext, 40) + ScreenUtil.dip2px(mContext, 3);

                if (states == State.One) {
                    canvas.drawBitmap(mSelectThree, 0, ImageY, null);
                    // modifyTextColor recolours the label paints for this stop and draws the
                    // labels. The colours stay on the paints, so while sliding the labels keep the
                    // last settled highlight.
                    modifyTextColor(canvas, 3);
                    if (onShowPopuListener != null) {
                        // This callback runs on every frame that draws a settled stop, not only
                        // when the stop changes. For One the reported x is half the slider width.
                        onShowPopuListener.onShowPrice(getStates(), mSelectBitmap.getWidth() / 2);
                    }
                } else if (states == State.Two) {
                    // The stop bitmaps sit at x = 0 for One, centred for Two, and flush right for
                    // Three.
                    canvas.drawBitmap(mSelectFour, getWidth() / 2 - mSelectFour.getWidth() / 2, ImageY, null);
                    modifyTextColor(canvas, 4);
                    if (onShowPopuListener != null) {
                        onShowPopuListener.onShowPrice(getStates(), getWidth() / 2 - mSelectFour.getWidth() / 2 + offset);
                    }
                } else if (states == State.Three) {
                    canvas.drawBitmap(mSelectFive, getWidth() - mSelectFive.getWidth(), ImageY, null);
                    modifyTextColor(canvas, 5);
                    if (onShowPopuListener != null) {
                        onShowPopuListener.onShowPrice(getStates(), getWidth() - mSelectFive.getWidth() + offset);
                    }
                }
            }
        }
        //绘制文字

        canvas.drawText("二星", mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintThree);
        // The labels are drawn after the track, dots and slider, so they stay on top. Each is
        // centred on its stop's x using textWidth.
        canvas.drawText("三星", mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintThree);

        canvas.drawText("四星", getWidth() / 2 - textWidth / 2, textHeight, mTextPaintFour);
        canvas.drawText("五星", getWidth() - mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintFive);
        canvas.drawText("民宿", getWidth() - mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintFive);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Draws the slider bitmap at every integer x from xStart up to xEnd - 1, all at height y. It
     * draws nothing when xEnd <= xStart.
     */
    public void move(Canvas canvas, int xStart, int xEnd, int y) {
        for (int i = xStart; i < xEnd; i++) {
            canvas.drawBitmap(mSelectBitmap, i, y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // These values are recomputed from the current width on each event, so they stay correct
        // after a resize.
        int bitmapHalfWidth = mSelectBitmap.getWidth() / 2;

        int xTwo = getWidth() / 2;
        int xThree = getWidth() - mSelectBitmap.getWidth() / 2;
        int xOneRange = 0;
        int xTwoRange = getWidth() / 4;
        int xThreeRange = getWidth() / 4;
        // This is updated for every action, including down, so the next onDraw sees where the
        // finger is.
        currentX = (int) event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDown = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // The hit test runs on every move, so a slide also starts if the finger later
                // passes over the selected stop's slider.
                origin(bitmapHalfWidth, xTwo, xThree);
                isDown = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel clears both flags but keeps the current stop.
                isDown = false;
                isSlide = false;
                break;
            case MotionEvent.ACTION_UP:
                isDown = false;
                isSlide = false;
                LogUtil.log("=====currentX" + currentX);
                LogUtil.log("====one:" + xOneRange + "=====" + (xOneRange + xTwoRange));
                int twoX = (xTwo - xTwoRange);
                int twoY = (xTwo + xTwoRange);
                LogUtil.log("====two:" + twoX + "=====" + twoY);
                int threeX = (xThree - xThreeRange);
                int threeY = (xThree + bitmapHalfWidth);
                LogUtil.log("====three:" + threeX + "=====" + threeY);
                // The release zones are tested in order. With a width of 400 and a slider of 60: x
                // < 100 picks One, 100 < x < 300 picks Two, and x > 270 picks Three only when Two
                // did not match. Exactly 100 or 300 matches nothing and leaves the stop unchanged.
                if (currentX < (xOneRange + xTwoRange)) {
                    if (states != State.One) {
                        states = State.One;
                    }

                } else if (currentX > twoX && currentX < twoY) {
                    if (states != State.Two) {
                        states = State.Two;
                    }
                } else if (currentX > threeX) {
                    if (states != State.Three) {
                        states = State.Three;
                    }
                }
                break;
        }
        // Every event redraws and returns true without calling super. The view therefore gets the
        // rest of the gesture, and AbsSeekBar's own progress handling never runs.
        invalidate();
        return true;
    }


    // 触点落在当前选中档位的滑块上时开始滑动
    private void origin(int bitmapHalfWidth, int xTwo, int xThree) {
        // For One the hit zone is the open range 0 to slider width. For Two and Three it is half a
        // slider width either side of the stop centre, also open. origin only ever sets isSlide to
        // true.
        if (states == State.One && currentX > 0 && currentX < mSelectBitmap.getWidth()) {
            LogUtil.log("--------点中1:" + currentX);
            isSlide = true;
        } else if (states == State.Two && currentX < xTwo + bitmapHalfWidth && currentX > xTwo - bitmapHalfWidth) {
            LogUtil.log("--------点中2:" + currentX);
            isSlide = true;
        } else if (states == State.Three && currentX < xThree + bitmapHalfWidth && currentX > xThree - bitmapHalfWidth) {
            LogUtil.log("--------点中3:" + currentX);
            isSlide = true;
        }
    }

    /**
     * An index of 3, 4 or 5 makes the first, middle or last label white and the others grey. Any
     * other index keeps the current colours but still draws the labels.
     */
    public void modifyTextColor(Canvas canvas, int index) {
        if (index == 3) {
            mTextPaintThree.setColor(Color.parseColor("#ffffff"));
            mTextPaintFour.setColor(Color.parseColor("#89898a"));
            mTextPaintFive.setColor(Color.parseColor("#89898a"));
        } else if (index == 4) {
            mTextPaintThree.setColor(Color.parseColor("#89898a"));
            mTextPaintFour.setColor(Color.parseColor("#ffffff"));
            mTextPaintFive.setColor(Color.parseColor("#89898a"));
        } else if (index == 5) {
            mTextPaintThree.setColor(Color.parseColor("#89898a"));
            mTextPaintFour.setColor(Color.parseColor("#89898a"));
            mTextPaintFive.setColor(Color.parseColor("#ffffff"));
        }
        //绘制文字
        canvas.drawText("二星", mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintThree);
        canvas.drawText("三星", mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintThree);

        canvas.drawText("四星", getWidth() / 2 - textWidth / 2, textHeight, mTextPaintFour);

        canvas.drawText("五星", getWidth() - mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintFive);
        canvas.drawText("民宿", getWidth() - mSelectBitmap.getWidth() / 2 - textWidth / 2, textHeight, mTextPaintFive);
    }

    public interface OnShowPopuListener {
        /**
         * Receives the settled state and an x in view pixels, computed as in onDraw.
         */
        void onShowPrice(State state, int i);

        void onDisPrice(State state);
    }

    public State getStates() {
        return states;
    }

    /**
     * Does not invalidate, so the new stop appears only on the next redraw.
     */
    public void setStates(State states) {
        this.states = states;
    }
}
