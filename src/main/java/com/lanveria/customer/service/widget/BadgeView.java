/*
 * A TextView that draws a colored badge in its top-right corner, inset by paddingTop and
 * paddingRight. The badge is a dot with no number, a circle with one digit, or a rounded rectangle
 * with two digits. The constructor reads styled attributes, then builds the paints and sizes.
 * updateSize recomputes the badge size and area whenever the count or padding changes, and
 * onSizeChanged recomputes the area when the view is resized. onDraw paints the badge before
 * TextView's own content. attachTo places the badge over another view by wrapping that view in a
 * FrameLayout where needed.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.utils.DensityUtil;

// 消息计数控件
public class BadgeView extends TextView {
	private Context context;

	private int paddingTop = 0;// BADGE绘制的位置（考虑padding）
	private int paddingRight = 0;//
	private int badgeWidth;// BADGE的横向象素
	private int badgeHeight;// BADGE的纵向象素
	private int badgeRadius;// BADGE角的半径
	private int density;// 像素密度
	private int count = 0;// BADGE显示的数值

	private RectF badgeRect;// 绘制BADGE的区域
	private Paint bgPaint;// 绘制背景的PAINT
	private Paint textPaint;// 绘制文本的PAINT
	private int viewWidth;// View 宽度
	private int viewHeight;// View 高度

	boolean visible = false;// 是否显示

	/**
	 * bgPaint copies this color once in initPaints, so assigning the field after construction does
	 * not change the drawn badge.
	 */
	public int badgeColor = Color.parseColor("#FD3737");// 背景颜色(RGB)

	public BadgeView(Context context) {
		this(context, null);
	}

	public BadgeView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	/**
	 * 自定义属性:badge_count 消息数（不要大于 3 个字符）:
	 * badge_none_show 初始状态时是否显示
	 * badge_color 背景颜色
	 */
	public BadgeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.lanveria_kefu_BadgeView);
		paddingTop = a.getDimensionPixelOffset(
				R.styleable.lanveria_kefu_BadgeView_badge_padding_top, 0);
		paddingRight = a.getDimensionPixelOffset(
				R.styleable.lanveria_kefu_BadgeView_badge_padding_right, 0);
		count = a.getInteger(
				R.styleable.lanveria_kefu_BadgeView_badge_count, 0);
		// Any positive badge_count overrides this flag below, so a preset number is always shown.
		visible = a.getBoolean(
				R.styleable.lanveria_kefu_BadgeView_badge_none_show, false);
		badgeColor = a.getColor(
				R.styleable.lanveria_kefu_BadgeView_badge_color, badgeColor);
		// 如果有默认显示提示则直接继承之
		if (count > 0) {
			visible = true;
		}
		// Runs before recycle but after all attributes are copied into fields, because updateSize
		// reads count and both paddings.
		init();

		a.recycle();
	}

	/**
	 * 私有方法
	 */
	/* 初始化（CODE） */
	private void init() {
		initPaints();
	}

	/* 初始化画笔 */
	private void initPaints() {
		// 像素密度
		density = dpToPx(1);
		// 背景画笔（反绘制背景）
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bgPaint.setColor(badgeColor);
		// 文本画笔
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
		textPaint.setFakeBoldText(true);
		//
		updateSize();
	}

	/* 更新尺寸（依count） */
	private void updateSize() {
		// Clamps the count so the text never exceeds two digits; 150 is stored and drawn as 99.
		if (count > 99) {
			count = 99;
		}

		// 初始化BADGE
		if (count >= 10) {
			badgeWidth = density * DensityUtil.getWideBadgeWidth(context);
			badgeHeight = density * DensityUtil.getBadgeSize(context);
		} else if(count > 0)
		{
			badgeWidth = density * DensityUtil.getBadgeSize(context);
			badgeHeight = density * DensityUtil.getBadgeSize(context);
		}else            //圆点
		{
			badgeWidth = density * DensityUtil.getDotSize(context);
			badgeHeight = badgeWidth;
		}
		badgeRadius = badgeWidth / 2;
		// 计算绘制区域: a new count or padding leaves the view size, so onSizeChanged does not run
		badgeRect = new RectF(viewWidth - badgeWidth - paddingRight, paddingTop,
				viewWidth - paddingRight, badgeHeight + paddingTop);
		//
		textPaint.setTextSize(badgeHeight * 0.8f);
		//
		invalidate();
	}

	/**
	 * 继承方法
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// badgeRect is rebuilt here for the new view width, and in updateSize when the count or
		// padding changes.
		this.viewWidth = w;
		this.viewHeight = h;

		// 计算绘制区域
		badgeRect = new RectF(this.viewWidth - badgeWidth - paddingRight,
				paddingTop, this.viewWidth - paddingRight, badgeHeight
				+ paddingTop);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 绘制背景
		if (visible) {
			// Counts 0 to 9 draw a circle centred in the badge area, so the dot case also lands
			// here.
			if (count < 10) {
				//圆
				canvas.drawCircle(
						(viewWidth - badgeWidth / 2 - paddingRight),
						(badgeHeight / 2 + paddingTop),
						badgeRadius, bgPaint);
			} else {
				//矩形
				canvas.drawRoundRect(badgeRect, (int)(badgeWidth * 0.6),
						(int)(badgeWidth * 0.6), bgPaint);
			}

			// 绘制文本
			if (count > 0) {
				Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
				// Puts the text's vertical centre on the badge's centre; top is negative, so with
				// height 20, top -15 and bottom 4 the baseline is (20 - 4 + 15) / 2 = 15.
				int baseline = (badgeHeight + 0 - fontMetrics.bottom - fontMetrics.top)/2;//居中
				canvas.drawText(String.valueOf(count),
						viewWidth - badgeWidth / 2 - paddingRight,
						baseline + paddingTop, textPaint);
			}
		}

		// Called last, so the TextView's own text and background are drawn over the badge.
		super.onDraw(canvas);
	}

	/**
	 * 对外方法
	 */
	/* Padding set BEAN */
	public BadgeView setPaddingTop(int paddingTop) {
		this.paddingTop = paddingTop;
		updateSize();
		return this;
	}
	public BadgeView setPaddingRight(int paddingRight) {
		this.paddingRight = paddingRight;
		updateSize();
		return this;
	}

	/* Count set BEAN */
	public BadgeView setCount(int count) {
		this.count = count;
		updateSize();
		return this;
	}

	/* Visible set BEAN */
	public BadgeView setVisible(boolean visible) {
		this.visible = visible;
		// Visibility does not affect size, so only a redraw is needed, not updateSize.
		this.invalidate();
		return this;
	}

	/* Visible get BEAN */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * 附加方法
	 */
	/* 附加（无参数，仅适用于FRAME以及RELATIVE） */
	public void attachTo(View view) {
		// 基本检查
		if (getParent() != null) { //已经附加了
			((ViewGroup) getParent()).removeView(this);
		}
		// A null target leaves the badge detached after the step above.
		if (view == null) { //要附加的控件为空
			return;
		}

		// 快速附加
		if (view.getParent() instanceof FrameLayout) {
			((FrameLayout) view.getParent()).addView(this);
		} else if (view.getParent() instanceof ViewGroup) {
			// 获取现父并移去被附加的
			ViewGroup parentContainer = (ViewGroup) view.getParent();
			// The index and the original layout params let the wrapper take the target's exact
			// place in its parent.
			int viewIndex = parentContainer.indexOfChild(view);
			parentContainer.removeView(view);

			// 设计到FRAME的LAYOUTPARAMS
			FrameLayout badgeContainer = new FrameLayout(context);
			ViewGroup.LayoutParams parentLayoutParams = view.getLayoutParams();
			badgeContainer.setLayoutParams(parentLayoutParams);

			//
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			parentContainer.addView(badgeContainer, viewIndex,
					parentLayoutParams);
			badgeContainer.addView(view);
			badgeContainer.addView(this);

		} else if (view.getParent() == null) {
			// With no parent the badge stays detached; only a log entry is written.
			Log.e(getClass().getSimpleName(), "ParentView is needed");
		}
	}


	/* dp to px */
	private int dpToPx(float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
