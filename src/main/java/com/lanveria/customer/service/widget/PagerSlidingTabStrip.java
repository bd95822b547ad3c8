/*
 * Draws a tab row above a ViewPager, with a sliding indicator under it. setViewPager builds one
 * equal-width tab for each adapter page and registers a page listener. That listener passes the
 * swipe position and offset to onDraw, which moves the indicator between tabs, and it recolors the
 * titles when a page is selected. Tapping a tab sends the pager to that page, and the color
 * setters work before or after setViewPager.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.customer.service.utils.DensityUtil;

/**
 * ViewPager 上方的标签条：每页一个标签，平分宽度。点标签翻到该页；翻页时指示线跟着移动，
 * 选中的标签换成选中颜色。每个标签是一个 FrameLayout 里的 TextView，角标可以直接挂在上面。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	/**
	 * Holds one FrameLayout per page, in page order, so a child's index equals its page index for
	 * onDraw and getTabView.
	 */
	private final LinearLayout tabsContainer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int indicatorHeight;
	private final int underlineHeight;
	private ViewPager pager;
	private int currentPosition;
	private float currentOffset;
	private int selectedTextColor = 0xff6fba2c;
	private int textColor = 0xff9b9b9b;
	private int indicatorColor = 0xff6fba2c;
	private int underlineColor = 0xff9b9b9b;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Filling the viewport lets the weighted tabs stretch to the strip's full width instead of
		// shrinking to fit their text.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// Lets onDraw run for this scroll container, which is where the underline and the
		// indicator are painted.
		setWillNotDraw(false);
		indicatorHeight = DensityUtil.dip2px(context, 3);
		underlineHeight = DensityUtil.dip2px(context, 1);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 按 pager 的适配器建标签，之后跟随 pager 翻页
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				currentPosition = position;
				currentOffset = positionOffset;
				invalidate();
			}

			@Override
			public void onPageSelected(int position) {
				updateTabColors();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Tabs are rebuilt from scratch on every call, and every call also adds one more page
		// listener to the pager.
		tabsContainer.removeAllViews();
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			final int position = i;
			TextView text = new TextView(getContext());
			text.setText(pager.getAdapter().getPageTitle(i));
			text.setGravity(Gravity.CENTER);
			text.setSingleLine();
			FrameLayout tab = new FrameLayout(getContext());
			tab.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			// A width of 0 with weight 1 gives every tab the same share of the strip, whatever its
			// title length.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		// Places the indicator under the pager's current page before any scroll event arrives.
		currentPosition = pager.getCurrentItem();
		updateTabColors();
	}

	/** 第 position 个标签的文字 */
	public View getTabView(int position) {
		// Index 0 of a tab frame is its TextView; anything added later, such as a badge, sits at a
		// higher index.
		return ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(0);
	}

	public void setSelectedTextColor(int color) {
		selectedTextColor = color;
		updateTabColors();
	}

	public void setTextColor(int color) {
		textColor = color;
		updateTabColors();
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		invalidate();
	}

	public void setUnderlineColor(int color) {
		underlineColor = color;
		invalidate();
	}

	private void updateTabColors() {
		// Before setViewPager there is no pager, so -1 matches no tab and every title gets
		// textColor.
		int selected = pager != null ? pager.getCurrentItem() : -1;
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) getTabView(i)).setTextColor(i == selected ? selectedTextColor : textColor);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		paint.setColor(underlineColor);
		// The underline spans the whole tab row; the indicator is drawn after it, so it covers the
		// underline where they overlap.
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
		View tab = tabsContainer.getChildAt(currentPosition);
		if (tab == null) {
			return;
		}
		float left = tab.getLeft();
		float right = tab.getRight();
		// During a swipe the indicator slides toward the next tab by the offset: with 120 px tabs,
		// position 0 and offset 0.5, left becomes 0+120*0.5=60 and right becomes 120+120*0.5=180.
		// On the last tab next is null, so the indicator stays where it is.
		View next = tabsContainer.getChildAt(currentPosition + 1);
		if (next != null && currentOffset > 0f) {
			left += (next.getLeft() - left) * currentOffset;
			right += (next.getRight() - right) * currentOffset;
		}
		paint.setColor(indicatorColor);
		canvas.drawRect(left, height - indicatorHeight, right, height, paint);
	}
}
