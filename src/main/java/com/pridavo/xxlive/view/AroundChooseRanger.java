/*
 * Renders a horizontal two-thumb range picker over a row of tick labels and lets the user drag
 * each thumb to choose a span of ticks. The first onLayout derives the track ends and the tick
 * spacing. onDraw then paints the grey track, the highlighted segment between the thumbs, the
 * labels and the thumbs, in that order. onTouchEvent picks a thumb on ACTION_DOWN, moves it on
 * ACTION_MOVE while keeping it at least one tick from the other thumb, and snaps it to the nearest
 * tick on ACTION_UP or ACTION_CANCEL. The index and string accessors convert thumb x positions to
 * tick indices by dividing by the shared spacing.
 */
package com.pridavo.xxlive.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.ScreenUtil;

/**
 * 带左右两个滑块的距离范围选择控件
 */
public class AroundChooseRanger extends View {
	private int lineHeight;// 画线的Y坐标
	private int lineStartX;// 画线起点X坐标
	private int lineEndX;// 画线的终点X坐标
	private int leftBitmapCurrentX;// 左侧滑动按钮当前所处的X坐标位置
	private int rightBitmapCurrentX;// 右侧滑动按钮当前所处的X坐标位置
	private int distance;// 每个刻度之间的距离
	private int halfBitmapWidth;// 滑动按钮图片宽度的一半
	private int bitmapHeight;// 滑动按钮图片的高度
	private Bitmap mLeftBitmap;// 左侧滑动按钮的图片
	private Bitmap mRightBitmap;// 右侧滑动按钮的图片
	private Paint bgPaint; //背景
	private Paint linePaint;// 进度画笔
	private TextPaint textPaint;
	private TextPaint themeTextPaint;// 滑动按钮当前经过的字体画笔
	private boolean isPress = false;// 是否按下的状态
	private boolean isFirstDraw = true;// 是否第一次绘制
	private boolean isLeft = false;
	private boolean isRight = false;

	/**
	 * Default labels. Their count sets the number of ticks in onLayout: five labels give four
	 * intervals.
	 */
	private String[] strings = new String[]{"0米","1公里","3公里","5公里","不限"};
	

	public AroundChooseRanger(Context context) {
		super(context);
		initView();
	}
	public AroundChooseRanger(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public AroundChooseRanger(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	public AroundChooseRanger(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initView();
	}
	private void initView() {
		initPaint();
		initBitmap();
	}

	/**
	 * Both thumbs decode the same resource, so their width and height are read from the left
	 * bitmap only.
	 */
	private void initBitmap() {
		mLeftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.i_detial_select);
		mRightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.i_detial_select);
		halfBitmapWidth = mLeftBitmap.getWidth() / 2;
		bitmapHeight = mLeftBitmap.getHeight();
	}

	private void initPaint() {
		bgPaint = new Paint();
		bgPaint.setStrokeWidth(ScreenUtil.dip2px(getContext(),2));
		bgPaint.setColor(Color.parseColor("#262424"));// 设置默认颜色
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Paint.Style.FILL);
		
		textPaint = new TextPaint();
		textPaint.setStrokeWidth(2);
		textPaint.setColor(Color.parseColor("#b7b7b7"));// 设置默认颜色
		textPaint.setTextSize(ScreenUtil.dip2px(getContext(), 11));
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		
		themeTextPaint = new TextPaint();
		themeTextPaint.setStrokeWidth(2);
		themeTextPaint.setColor(Color.parseColor("#e6bd75"));// 设置颜色
		themeTextPaint.setAntiAlias(true);
		themeTextPaint.setTextSize(ScreenUtil.dip2px(getContext(), 11));
		themeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		
		linePaint = new Paint();
		linePaint.setStrokeWidth(ScreenUtil.dip2px(getContext(),2));
		linePaint.setColor(Color.parseColor("#e6bd75")); // 设置颜色
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height is the line height (half a thumb plus 5 px) plus two thumb heights, the same on
		// every measure pass.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(bitmapHeight / 2 + 5 + bitmapHeight * 2,MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Geometry and the starting thumb positions are set only on the first layout pass. Later
		// passes leave them unchanged, so a new width does not move the track or the thumbs.
		if(isFirstDraw){
			lineHeight = mLeftBitmap.getHeight()/2+5;
			lineStartX = halfBitmapWidth;
			lineEndX = getWidth()-halfBitmapWidth;
			// Example: width 400 with a half thumb of 20 gives lineStartX 20, lineEndX 380 and
			// distance 360/4 = 90, so the ticks sit at 20, 110, 200, 290 and 380. Integer division
			// drops any remainder.
			distance = (lineEndX - lineStartX)/(strings.length - 1);
			leftBitmapCurrentX = lineStartX;
			rightBitmapCurrentX = lineEndX;
			isFirstDraw = false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawBG(canvas);
		drawLine(canvas);
		drawBGText(canvas);
		drawThumb(canvas);
	}

	private void drawLine(Canvas canvas) {
		canvas.drawLine(leftBitmapCurrentX,lineHeight,rightBitmapCurrentX, lineHeight, linePaint);
	}

	private void drawThumb(Canvas canvas) {
		// Each thumb is centred horizontally on its x and vertically on the track line.
		canvas.drawBitmap(mLeftBitmap,leftBitmapCurrentX-halfBitmapWidth,lineHeight-bitmapHeight/2,null);
		canvas.drawBitmap(mRightBitmap,rightBitmapCurrentX-halfBitmapWidth,lineHeight-bitmapHeight/2,null);
	}

	private void drawBGText(Canvas canvas) {
		// leftIndex is the first highlighted label and distanceCount is how many labels are
		// highlighted, starting from it.
		int leftIndex = 0;
		int distanceCount = 0;
		int rightIndex = 0;
		if(isLeft){
			 // While the left thumb is being dragged, +1 removes the highlight from the tick it
			 // has left. Example: distance 90, left at 60, right at 380 gives leftIndex (40/90)+1
			 // = 1 and distanceCount 320/90+1 = 4, so labels 1 to 4 are highlighted.
			 leftIndex = (leftBitmapCurrentX-lineStartX)/distance + 1;
			 distanceCount = (rightBitmapCurrentX-leftBitmapCurrentX)/distance + 1;
			 rightIndex = (lineEndX - rightBitmapCurrentX)/distance;
			 
			 // When two labels would be highlighted and the gap is exactly one spacing, the +1 is
			 // dropped. Example: left 110, right 200 gives leftIndex 1, so labels 1 and 2 are
			 // highlighted.
			 if(distanceCount == 2){
				 if(rightBitmapCurrentX -leftBitmapCurrentX > distance){
					 leftIndex = (leftBitmapCurrentX-lineStartX)/distance + 1;
				 }else{
					 leftIndex = (leftBitmapCurrentX-lineStartX)/distance ;
				 }
			 }
		}else if(isRight){
			 // While dragging right, or when idle, the left index is the floor of the left thumb's
			 // tick. Example: left 20, right 250 gives leftIndex 0 and count 230/90+1 = 3, so
			 // labels 0 to 2 are highlighted.
			 leftIndex = (leftBitmapCurrentX-lineStartX)/distance;
			 distanceCount = (rightBitmapCurrentX-leftBitmapCurrentX)/distance+1;
			 rightIndex = (lineEndX - rightBitmapCurrentX)/distance;
			 
			 if(distanceCount == 2){
				 rightIndex = (lineEndX - rightBitmapCurrentX)/distance;
			 }
		}else{
			 leftIndex = (leftBitmapCurrentX-lineStartX)/distance;
			 distanceCount = (rightBitmapCurrentX-leftBitmapCurrentX)/distance+1;
			 rightIndex = (lineEndX - rightBitmapCurrentX)/distance;
		}

		// Each label is centred under its tick, one thumb height below the track. Labels in the
		// highlighted run use the theme colour.
		for (int i = 0; i < strings.length; i++) {
			if(i>=leftIndex && i<(leftIndex+distanceCount)){
				canvas.drawText(strings[i], lineStartX+distance*i - themeTextPaint.measureText(strings[i])/2, lineHeight + bitmapHeight, themeTextPaint);
			}else{
				canvas.drawText(strings[i], lineStartX+distance*i - textPaint.measureText(strings[i])/2, lineHeight + bitmapHeight, textPaint);
			}
		}

	}

	private void drawBG(Canvas canvas) {
		// 绘制进度条背景
		canvas.drawLine(lineStartX,lineHeight,lineEndX, lineHeight, bgPaint);
		// Round caps with a 4dp radius mark both ends of the background track.
		canvas.drawCircle(lineStartX, lineHeight, ScreenUtil.dip2px(getContext(), 4), bgPaint);
		canvas.drawCircle(lineEndX, lineHeight, ScreenUtil.dip2px(getContext(), 4), bgPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// A hit counts only inside the thumb's width and above bitmapHeight. The left thumb is
			// tested first, so it wins where the two hit areas overlap.
			if(event.getX()>leftBitmapCurrentX-halfBitmapWidth &&event.getX()<leftBitmapCurrentX+halfBitmapWidth&&event.getY()<bitmapHeight){
				isPress = true;
				isLeft = true;
			}else if(event.getX()>rightBitmapCurrentX-halfBitmapWidth &&event.getX()<rightBitmapCurrentX+halfBitmapWidth&&event.getY()<bitmapHeight){
				isPress = true;
				isRight = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// The left thumb is clamped between lineStartX and one spacing left of the right
			// thumb, so the thumbs never come closer than one tick.
			if(isLeft){
				if(event.getX()<lineStartX){
					leftBitmapCurrentX = lineStartX;
				}else if(event.getX()>rightBitmapCurrentX-distance){
					leftBitmapCurrentX = rightBitmapCurrentX-distance;
				}else{
					leftBitmapCurrentX = (int)event.getX();
				}
			}
			if(isRight){
				// The right thumb is clamped between one spacing right of the left thumb and
				// lineEndX.
				if(event.getX()>lineEndX){
					rightBitmapCurrentX = lineEndX;
				}else if(event.getX()<leftBitmapCurrentX+distance){
					rightBitmapCurrentX = leftBitmapCurrentX+distance;
				}else{
					rightBitmapCurrentX = (int)event.getX();
				}
			}
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			isPress = false;
			// 抬起时吸附到最近的刻度
			if(isLeft){
				// Snapping rounds to the nearest tick measured from lineStartX. Example: distance
				// 90, x 170 gives remainder 150%90 = 60 > 45, so the thumb goes to 1*90+20+90 =
				// 200. x 140 gives remainder 30, so it goes to 110.
				if(event.getX()<lineStartX){
					leftBitmapCurrentX = lineStartX;
				}else if(event.getX()<rightBitmapCurrentX-distance){
					if((event.getX()-lineStartX)%distance >distance/2){
						leftBitmapCurrentX = ((int) (event.getX()-lineStartX)/distance)*distance + lineStartX+distance;
					}else{
						leftBitmapCurrentX = ((int) (event.getX()-lineStartX)/distance)*distance + lineStartX;
					}
				}else{
					// A release at or past one tick before the right thumb lands exactly one
					// spacing to its left.
					leftBitmapCurrentX = rightBitmapCurrentX - distance;
				}
				isLeft = false;
			}
			if(isRight){
				if(event.getX()>lineEndX){
					rightBitmapCurrentX = lineEndX;
				}else if(event.getX()>leftBitmapCurrentX+distance){
					// The right thumb rounds relative to the left thumb, which already sits on a
					// tick after its own snap. Example: left 110, x 330 gives remainder 220%90 =
					// 40 ≤ 45, so the thumb goes to 2*90+110 = 290.
					if((event.getX()-leftBitmapCurrentX)%distance >distance/2){
						rightBitmapCurrentX = ((int) (event.getX()-leftBitmapCurrentX)/distance)*distance + leftBitmapCurrentX+distance;
					}else{
						rightBitmapCurrentX = ((int) (event.getX()-leftBitmapCurrentX)/distance)*distance + leftBitmapCurrentX; 
					}
				}else{
					rightBitmapCurrentX = leftBitmapCurrentX + distance;
				}
				isRight = false;
			}
			break;
		}
		// Every event redraws, and returning true keeps the whole gesture coming to this view.
		invalidate();
		return true;
		}
	
	/**
	 * 获取左侧滑点当前的角标
	 */
	public int getLeftIndex() {
		// Integer division truncates, so after a snap this is the exact tick. Example: left at 200
		// gives 180/90 = 2.
		return (leftBitmapCurrentX-lineStartX)/distance;
	}
	/**
	 * 获取右侧滑点当前的角标
	 */
	public int getRightIndex() {
		// Measured from lineStartX, so the right end of five ticks gives 360/90 = 4.
		return (rightBitmapCurrentX-lineStartX)/distance;
	}
	
	public void setLeftIndex(int index) {
		// Call this only after the first layout, while distance and lineStartX are still 0 before
		// it. The index is not range-checked.
		leftBitmapCurrentX = index*distance+lineStartX;
		invalidate();
	}
	public void setRightIndex(int index){
		rightBitmapCurrentX = index*distance+lineStartX;
		invalidate();
	}
	/**
	 * 获取左侧滑点当前的字符串
	 */
	public String getLeftString() {
		// Indexes strings by the same tick arithmetic as getLeftIndex, so it needs a laid-out view
		// and a thumb on the track.
		return strings[(leftBitmapCurrentX - lineStartX)/distance];
	}
	/**
	 * 获取右侧滑点当前的字符串
	 */
	public String getRightString() {
		return strings[(rightBitmapCurrentX - lineStartX)/distance];
	}
	
	/**
	 * 设置刻度文字
	 */
	public void setStrings(String[] strings) {
		// The spacing is derived from strings.length only in the first onLayout, so new labels
		// must be set before that pass for the ticks to match.
		this.strings = strings;
	}
	
	

}
