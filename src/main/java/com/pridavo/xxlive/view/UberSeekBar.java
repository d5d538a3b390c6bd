/*
 * Draws a horizontal selector of labelled stops: a line with a dot at the centre of each
 * equal-width column, an icon over the selected stop, and a label under each stop with the
 * selected one in a lighter colour. Construction loads sizes, paints and icon bitmaps, and
 * onSizeChanged then derives every x and y position from the measured width, so drawing needs a
 * layout first. onTouchEvent records the gesture in shared fields (start x, current x, isSlideOk,
 * isMove) and invalidates. onDraw reads those fields to either follow the finger with the icon or
 * draw it at currentState. On release the nearest stop becomes currentState, and the listener is
 * told when a drag starts and whenever the resting icon is drawn.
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
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.CustomView;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class UberSeekBar extends View {

	/**
	 * The four-argument View constructor exists only from API 21; every constructor ends in init
	 * so sizes and bitmaps exist before the first layout.
	 */
	public UberSeekBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	public UberSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public UberSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public UberSeekBar(Context context) {
		super(context);
		init();
	}

	// 画笔
	Paint bgPaint;
	private Context mContext;

	// 背景色
	int backgroundColor = Color.parseColor("#414244");

	// seekbar的最小高度
	int seekBarHeight = 67;
	// 照片距离seekbar的高度
	int photoMarginTop = 3;
	// 照片宽度
	private int bitmapWidth;
	// 固定距离有右坐标点的距离
	private int marginRight;
	// 固定距离有左坐标点的距离
	private int marginLeft;
	// 圆点的半径
	int pointRadius = 7;
	// 线条的颜色
	int lineColor = Color.parseColor("#545559");
	int lineHeight = 2;
	// 线条的Y值
	private int lineHeightY;
	// 点的位置信息
	float[] pointsPositions;
	// 图片的X坐标的位置信息
	float[] imagesPositions;
	// 根据Item划分出来对应的X的区域值
	private float[] currents;
	// 图标集合-选中状态
	private List<Bitmap> mSelectBitmaps = new ArrayList<Bitmap>();
	// 图标集合-未选中状态
	private List<Bitmap> mUnSelectBitmaps = new ArrayList<Bitmap>();
	// 各状态下选中的图片
	private int[] imageSelects = { R.mipmap.i_homeactivity_three,
			R.mipmap.i_homeactivity_three, R.mipmap.i_homeactivity_four,
			R.mipmap.i_homeactivity_five, R.mipmap.i_homeactivity_three };
	// 各状态下未选中的图片
	private int[] imageUnSelects = { R.mipmap.i_homeactivity_unselect_three,
			R.mipmap.i_homeactivity_unselect_three,
			R.mipmap.i_homeactivity_unselect_four,
			R.mipmap.i_homeactivity_unselect_five,
			R.mipmap.i_homeactivity_unselect_three };
	// 文字的画笔,存放在一个List集合中
	List<TextPaint> textPaints = new ArrayList<TextPaint>();
	// 未选中的字体颜色
	int textStartColor = Color.parseColor("#8a8a8b");
	// 选中的字体颜色
	int textEndColor = Color.parseColor("#e2e2e2");
	// 文字的大小
	int textSize = 14;
	// 文字的距离上方的距离
	int textMarginTop = 4;
	/**
	 * The labels set the stop count: every per-stop array and loop is sized by strs.length, so
	 * imageSelects and imageUnSelects need at least that many entries.
	 */
	String[] strs = { "二星", "三星", "四星", "五星", "民宿" };
	// 字体的长度
	float textLen;
	// 绘制文字的画笔的size
	float paintStrokeWidth = 0.5f;

	// 动画相关
	/** 滑动最后的x值 */
	private int currentX;
	/** 滑动开始时候的x值 */
	private int fristCurrentX;
	/** 最后一次触摸的x值 */
	private int lastCurrentX;
	// 末尾动画相关
	private int mLastX; // 最后一次手指触摸点x的值
	private int mSlideX; // 滑动偏移量
	private boolean mIsEndAnimation = false; // 是否在抬起时启动末尾动画
	private ValueAnimator mEndAnim;

	/**
	 * Index into strs of the selected stop; it starts at the first stop and changes only when a
	 * drag finishes in onTouchEvent.
	 */
	int currentState = 0;
	boolean isSlide = false;

	// 回调对象监听
	public OnShowPopuListener onShowPopuListener;
	// 是否移动过
	private boolean isMove = false;
	
	// 是否滑动OK
	private boolean isSlideOk;
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 测量控件
		int measureWdith = CustomView.measureSize(widthMeasureSpec,
				seekBarHeight);
		// Both dimensions pass seekBarHeight, already rewritten by initSize, to
		// CustomView.measureSize.
		int measureHeight = CustomView.measureSize(heightMeasureSpec,
				seekBarHeight);

		setMeasuredDimension(measureWdith, measureHeight);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 设置Item个数
		pointsPositions = new float[strs.length];
		// 平分个数，个数等分
		float eachLen = getMeasuredWidth() / strs.length;
		// The integer division happens before the float assignment, so at width 1080 eachLen is
		// 216 and the dots sit at 108, 324, 540, 756 and 972, while the leftover pixels of a width
		// such as 1083 are dropped.
		for (int i = 0; i < strs.length; i++) {
			pointsPositions[i] = i * eachLen + eachLen / 2;
			LogUtil.log("==========point" + i + ":" + pointsPositions[i]);
		}

		// 设置图标的位置信息
		imagesPositions = new float[strs.length];
		// Icon left edges centre each icon on its dot, so with bitmapWidth 60 the first icon
		// starts at 78. The next lines reduce lineHeightY to photoMarginTop + bitmapWidth / 2, the
		// icon's vertical centre, and set marginLeft and marginRight to the outer edges of the
		// first and last icons (78 and 1002 here).
		for (int i = 0; i < strs.length; i++) {
			imagesPositions[i] = i * eachLen + eachLen / 2 - bitmapWidth / 2;
		}

		// 线条的Y值
		lineHeightY = getMeasuredHeight() - (getMeasuredHeight() - photoMarginTop
				- bitmapWidth / 2);
		// 算出固定的最右边的坐标,把右边那个点的x值加上右边的bitmap距离
		marginRight = (int) (pointsPositions[strs.length - 1] + bitmapWidth / 2);
		// 算出固定的最左边的坐标,把左边边那个点的x值减去左边的bitmap的距离
		marginLeft = (int) (pointsPositions[0] - bitmapWidth / 2);

		// 分成几个区域,线条的个数就是点的个数减1
		currents = new float[strs.length - 1];
		// Boundaries are the left edges of the first four columns (0, 216, 432 and 648 at width
		// 1080), which moveMidifyBitmap compares against.
		for (int i = 0; i < strs.length - 1; i++) {
			currents[i] = i * eachLen;
		}

	}

	/**
	 * initSize must run before initPaint, which reads the rewritten textSize and lineHeight;
	 * initBitmap sets bitmapWidth, which onSizeChanged needs.
	 */
	private void init() {
		mContext = getContext();
		// 初始化尺寸
		initSize();
		// 初始化画笔
		initPaint();
		// 初始化bitmap
		initBitmap();
	}

	private void initBitmap() {
		// Decodes one selected and one unselected bitmap per stop; layout takes bitmapWidth from
		// the first selected bitmap only, so every icon is treated as that wide.
		for (int i = 0; i < strs.length; i++) {
			mSelectBitmaps.add(BitmapFactory.decodeResource(getResources(),
					imageSelects[i]));
		}
		for (int i = 0; i < strs.length; i++) {
			mUnSelectBitmaps.add(BitmapFactory.decodeResource(getResources(),
					imageUnSelects[i]));
		}
		// 设置照片的宽度，暂取第一个照片
		bitmapWidth = mSelectBitmaps.get(0).getWidth();
		LogUtil.log("====bitmapwidth:" + bitmapWidth);
	}

	private void initPaint() {
		// 背景色
		setBackgroundColor(backgroundColor);
		// 点的画笔
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setColor(lineColor);
		bgPaint.setStrokeWidth(lineHeight);
		bgPaint.setStyle(Paint.Style.FILL);

		// 根据点调色板个数来设置不同的字体对应的颜色文字
		for (int i = 0; i < strs.length; i++) {
			// One paint per label lets forStateModityColor recolour each label on its own.
			TextPaint textPaint = new TextPaint();
			textPaint.setColor(textStartColor);
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(textSize);
			textPaint.setStrokeWidth(1);
			textPaints.add(textPaint);
		}
	}

	/**
	 * Overwrites the dp defaults in place with ScreenUtil.dip2px results, so it must run only once
	 * per instance.
	 */
	private void initSize() {
		// 最小高度
		seekBarHeight = ScreenUtil.dip2px(mContext, seekBarHeight);
		// 滑块距离顶端
		photoMarginTop = ScreenUtil.dip2px(mContext, photoMarginTop);
		// 线条的高度
		lineHeight = ScreenUtil.dip2px(mContext, lineHeight);
		// 点的半径
		pointRadius = ScreenUtil.dip2px(mContext, pointRadius);
		// 字体的大小
		textSize = ScreenUtil.dip2px(mContext, textSize);
		// 字体距离顶端的距离
		textMarginTop = ScreenUtil.dip2px(mContext, textMarginTop);
		LogUtil.log("=====seekBarHeight:" + seekBarHeight + "marginLeft:"
				+ "photoMarginTop:" + photoMarginTop + "lineHeight:"
				+ lineHeight + "pointRadius:" + pointRadius + "textSize:"
				+ textSize);
		// 绘制的strokeWidth
		paintStrokeWidth = ScreenUtil.dip2px(mContext, paintStrokeWidth);
	}

	/** 绘制线条、滑块和文字 */
	@Override
	protected void onDraw(Canvas canvas) {
		// The order matters: line and dots first, then the icon over them, then the labels.
		super.onDraw(canvas);
		drawLinePoint(canvas);
		drawBitmap(canvas);

		drawText(canvas);
	}

	/** 绘制滑块 */
	private void drawBitmap(Canvas canvas) {
		// isSlideOk is true only during a MOVE whose start and current x both lie within
		// marginLeft..marginRight; otherwise the icon rests at currentState.
		if(isSlideOk){
			// 最后的位置
			selectBitmap(canvas);
		} else {
			// 加载之前的选中的状态
			lastState(canvas);
		}
	}

	/** 对滑块进行事件处理 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Updated on every event, so on ACTION_UP it holds the release position.
		lastCurrentX = (int) event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 首次按下的x坐标
				fristCurrentX = (int) event.getX();
				isMove = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// A start of 0 counts as unset, for instance after a MOVE arrives with no DOWN
				// seen, so the first MOVE x becomes the start.
				if (fristCurrentX == 0) {
					// 兼容处理
					fristCurrentX = (int) event.getX();
				}
				// 根据滑动开始和滑动最后的x坐标值算是否在范围内
				int nowCurrentX = (int) event.getX();
				currentX = nowCurrentX;
				if (currentX < marginLeft || currentX > marginRight) {
					// 不在范围内
					isSlideOk = false;
				} else if (fristCurrentX < marginLeft
						|| fristCurrentX > marginRight) {
					// 滑动开始的x值与范围控制的相关处理下
					isSlideOk = false;
				} else {
					// 在范围内
					isSlideOk = true;
					LogUtil.log("=====currentX:" + currentX + "====isSlideOk"
							+ isSlide);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				isSlideOk = false;
				break;
			case MotionEvent.ACTION_UP:
				// isMove is set by selectBitmap during drawing, so a release snaps only if a drawn
				// frame saw the drag. The drag delta is added to the old stop's dot: from stop 1
				// (324), a drag of +250 gives 574, whose nearest dot is 540, so stop 2 wins. The
				// strict < keeps the lower index on ties.
				if (isSlideOk && isMove) {
					// 抬起时选中离滑块中心最近的点
					float iconCenter = pointsPositions[currentState]
							+ (lastCurrentX - fristCurrentX);
					int nearest = 0;
					for (int i = 1; i < strs.length; i++) {
						if (Math.abs(pointsPositions[i] - iconCenter) < Math
								.abs(pointsPositions[nearest] - iconCenter)) {
							nearest = i;
						}
					}
					currentState = nearest;
				}
				// Clearing isSlideOk makes the next draw go through lastState, which draws the
				// icon at the new stop and reports it.
				isSlideOk = false;
				onSlide();
				break;
			default:
				break;
		}
		invalidate();
		// Returning true consumes the whole gesture, which is what keeps MOVE and UP events
		// arriving after DOWN.
		return true;
	}

	/****
	 * 选中之后的bitmap
	 * 
	 * @param canvas
	 */
	public void selectBitmap(Canvas canvas) {
		int drawCurrentX = currentX;
		// A drag is recognised only when the finger's current x is inside the selected icon's span
		// and more than 2 px from the start. onDisPrice fires once per gesture, because isMove
		// stays true until the next DOWN.
		if (drawCurrentX >= imagesPositions[currentState]
				&& drawCurrentX < (imagesPositions[currentState] + bitmapWidth)) {
			if (Math.abs(drawCurrentX - fristCurrentX) > 2) {
				if (!isMove) {
					// 判断是否在bitmap范围内,判断是否移动过，//这里进行回调，隐藏价格
					isMove = true;
					if (onShowPopuListener != null) {
						onShowPopuListener.onDisPrice(currentState);
					}
				}
			}
		}
		// The icon follows the finger's offset: icon at 294, start 320 and finger at 400 give 374.
		// The clamps keep it between the first and last icons' left edges. This overwrites
		// currentX until the next MOVE reads the event again, and the drawn icon is always the
		// first selected bitmap.
		if (isMove) {
			// 把当前的currentX加上滑动的偏移量的东西就是现在滑动的距离
			currentX = (int) (imagesPositions[currentState] + (currentX - fristCurrentX));
			// 调整回到首末位置
			if (currentX < marginLeft) {
				currentX = marginLeft;
			}
			if (currentX > marginRight - bitmapWidth) {
				currentX = marginRight - bitmapWidth;
			}
			// 当前选中的bitmap选中状态
			canvas.drawBitmap(mSelectBitmaps.get(0), currentX, photoMarginTop,
					null);
		}
	}

	/**
	 * 获取移动到的位置信息
	 * 
	 * @param currentX
	 */
	public Bitmap moveMidifyBitmap(int currentX) {
		// Maps x to an unselected bitmap by the currents boundaries, which lag one column. At
		// width 1080, x 100 gives index 1, x 300 gives index 2 and x 700 gives index 4. Index 0
		// needs x below 0, and an x exactly on a boundary returns null.
		float midifyCurrentX = currentX;
		for (int i = 0; i < strs.length; i++) {
			if (i == 0) {
				if (midifyCurrentX < currents[i]) {
					// 当前选中的bitmap
					return mUnSelectBitmaps.get(i);
				}
			} else if (i > 0 && i < strs.length - 1) {
				if (midifyCurrentX > currents[i - 1]
						&& midifyCurrentX < currents[i]) {
					// 当前选中的bitmap
					return mUnSelectBitmaps.get(i);
				}
			} else if (i == strs.length - 1) {
				if (midifyCurrentX > currents[currents.length - 1]) {
					// 当前选中的bitmap
					return mUnSelectBitmaps.get(strs.length - 1);
				}
			}
		}
		return null;
	}

	/**
	 * 保存的之前的选中状态
	 * 
	 * @param canvas
	 */
	public void lastState(Canvas canvas) {
		// 当滑动结束时选中的bitmap
		canvas.drawBitmap(mSelectBitmaps.get(currentState),
				imagesPositions[currentState], photoMarginTop, null);

		// 抬起前重新设置选中的状态，进行回调，保存popupwindow显示的价格
		if (onShowPopuListener != null) {
			// Runs on every draw while not sliding, so the listener hears the same state and dot x
			// repeatedly, not only after a change.
			onShowPopuListener.onShowPrice(currentState,
					pointsPositions[currentState]);
		}
	}

	/**
	 * 触摸抬起做结束动画
	 */
	private void onSlide() {
		// Animates only when isSlide is true and no end animation has run yet; mIsEndAnimation is
		// not cleared here, so later releases only invalidate. Each frame moves mSlideX linearly
		// from mLastX to currentX over 200 ms.
		if (!mIsEndAnimation && isSlide) {
			mIsEndAnimation = true;
			mEndAnim = ValueAnimator.ofFloat(0, 1);
			mEndAnim.setDuration(200);
			mEndAnim.setInterpolator(new LinearInterpolator());
			mEndAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float c = animation.getAnimatedFraction();
					mSlideX = (int) ((currentX - mLastX) * c + mLastX);
					invalidate();
				}
			});
			mEndAnim.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					invalidate();
				}
			});
			mEndAnim.start();
		} else {
			invalidate();
		}
	}

	/** 线条和点 */
	public void drawLinePoint(Canvas canvas) {
		// 线条
		canvas.drawLine(pointsPositions[0], lineHeightY,
				pointsPositions[strs.length - 1], lineHeightY, bgPaint);
		// 点,个数根据调色板的个数而定
		for (int i = 0; i < strs.length; i++) {
			// The dots reuse the line paint, so they share its colour and FILL style.
			canvas.drawCircle(pointsPositions[i], lineHeightY, pointRadius,
					bgPaint);
		}
	}

	/** 需要处理改变选中之后下面文本和背景色 */
	public void drawText(Canvas canvas) {
		// 是否选中状态
		forStateModityColor(currentState);
		// 测量字体的宽度
		textLen = CustomView.getTextWidth(textPaints.get(0), strs[1]);
		// Measures strs[1] once and centres every label by that width. The baseline is textSize
		// below the unselected icon's bottom edge minus textMarginTop: with photoMarginTop 9, icon
		// height 60, textMarginTop 12 and textSize 42, it is 99.
		int textY = photoMarginTop + mUnSelectBitmaps.get(0).getHeight()
				- textMarginTop + textSize;
		for (int i = 0; i < strs.length; i++) {
			canvas.drawText(strs[i], pointsPositions[i] - textLen / 2, textY,
					textPaints.get(i));
		}
	}

	/**
	 * 处理改变值
	 * 
	 * @param state
	 */
	public void forStateModityColor(int state) {
		// 根据点调色板个数来设置不同的字体对应的颜色文字
		for (int i = 0; i < strs.length; i++) {
			// Only the label at state is highlighted and the rest revert to textStartColor, so an
			// out-of-range state leaves every label dim.
			if (i == state) {
				textPaints.get(state).setColor(textEndColor);
			} else {
				textPaints.get(i).setColor(textStartColor);
			}
		}
	}

	public int getStates() {
		return currentState;
	}

	/** popupwindow事件监听 */
	public interface OnShowPopuListener {
		/**
		 * popuwindow是否出现
		 * 
		 * @param start
		 */
		void onShowPrice(int start, float x);

		/**
		 * 点击的位置隐藏popuwindow
		 * 
		 * @param start
		 */
		void onDisPrice(int start);
	}

	/**
	 * May be null; each callback site checks for null before calling.
	 */
	public void setOnShowPopuListener(OnShowPopuListener onShowPopuListener) {
		this.onShowPopuListener = onShowPopuListener;
	}
}
