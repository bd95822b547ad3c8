/*
 * A self-drawn vertical picker. Touch moves go through scrollBy, which turns pixel movement into a
 * current item plus a leftover scrollOffset. onDraw paints rows around the center shifted by that
 * offset, and a release snaps to the nearest item and notifies the listeners. Every index is
 * wrapped or clamped against the adapter's count.
 */
package com.lanveria.customer.service.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanveria.customer.service.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚轮：上下拖动换项，松手后停在最近的一项，中间一项为当前项。cyclic 时首尾相接。
 */
public class WheelView extends View {
	private static final int SELECTED_COLOR = 0xff333333;
	private static final int ITEM_COLOR = 0xff9b9b9b;

	private final List<WheelScrollListener> scrollingListeners = new ArrayList<WheelScrollListener>();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final int itemHeight;
	private WheelAdapter adapter;
	private int visibleItems = 5;
	private int currentItem;
	private boolean cyclic;
	/** 当前项偏离中线的像素，向下为正 */
	private int scrollOffset;
	private float lastY;
	/**
	 * True from the first move of a drag until its release, so listeners hear start and finish
	 * once each per drag; a plain tap notifies nobody.
	 */
	private boolean scrolling;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemHeight = DensityUtil.dip2px(context, 40);
		textPaint.setTextSize(DensityUtil.sp2px(context, 18));
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(ITEM_COLOR);
	}

	public void setViewAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		setCurrentItem(currentItem);
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	/**
	 * 超出范围的下标：cyclic 时绕回，否则取最近的一端
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count > 0) {
			// For example, with 5 items and cyclic set, -1 becomes ((-1 % 5) + 5) % 5 = 4; without
			// cyclic, -1 becomes 0 and 9 becomes 4. With no items the index is stored as given.
			index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
		}
		currentItem = index;
		scrollOffset = 0;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void addScrollingListener(WheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private int getItemsCount() {
		return adapter != null ? adapter.getItemsCount() : 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The default size is 60 dp wide and tall enough for visibleItems rows; resolveSize lets
		// the parent's constraints win.
		setMeasuredDimension(resolveSize(DensityUtil.dip2px(getContext(), 60), widthMeasureSpec),
				resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int center = getHeight() / 2;
		int count = getItemsCount();
		// One extra row is drawn beyond each visible edge, so a row that slides in during a drag
		// is already painted; 5 visible items draw i = -3 to 3.
		for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1 && count > 0; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			int y = center + i * itemHeight + scrollOffset;
			textPaint.setColor(i == 0 ? SELECTED_COLOR : ITEM_COLOR);
			// Shifting the baseline by half of descent plus ascent centers the text vertically on
			// y.
			canvas.drawText(adapter.getItemText(index).toString(), getWidth() / 2f,
					y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		}
		canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
		canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			// Stops scrolling parents from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scrolling) {
				scrolling = true;
				for (WheelScrollListener l : scrollingListeners) {
					l.onScrollingStarted(this);
				}
			}
			scrollBy((int) (event.getY() - lastY));
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Past half a row, the step is finished: with 40 px rows, an offset of 25 scrolls 15
			// more and moves one item. A smaller offset is dropped, so the wheel snaps back.
			if (Math.abs(scrollOffset) > itemHeight / 2) {
				scrollBy(scrollOffset > 0 ? itemHeight - scrollOffset : -itemHeight - scrollOffset);
			}
			scrollOffset = 0;
			invalidate();
			if (scrolling) {
				scrolling = false;
				for (WheelScrollListener l : scrollingListeners) {
					l.onScrollingFinished(this);
				}
			}
			break;
		}
		return true;
	}

	/**
	 * 内容下移 dy 像素：每移过一项的高度，当前项往前一项；非 cyclic 时到头就停
	 */
	private void scrollBy(int dy) {
		int count = getItemsCount();
		scrollOffset += dy;
		// Integer division truncates toward zero: with 40 px rows, an offset of 90 gives 2 steps
		// back with 10 left over, and -90 gives 2 steps forward with -10 left over.
		int steps = scrollOffset / itemHeight;
		int target = currentItem - steps;
		scrollOffset -= steps * itemHeight;
		if (cyclic) {
			target = ((target % count) + count) % count;
		} else if (target <= 0 || target >= count - 1) {
			target = Math.max(0, Math.min(target, count - 1));
			// At the first item a downward remainder is cleared, and at the last item an upward
			// one, so the wheel cannot be dragged past its ends.
			if ((target == 0 && scrollOffset > 0) || (target == count - 1 && scrollOffset < 0)) {
				scrollOffset = 0;
			}
		}
		currentItem = target;
		invalidate();
	}
}
