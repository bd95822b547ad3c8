/*
 * A ListView with a pull-down header driven by a small state machine. onTouchEvent tracks the
 * finger once the list is at the top, sizes the header to half the drag, and moves between DONE,
 * PULL and RELEASE. A lift in RELEASE switches to REFRESHING and calls the listener, and the
 * header stays open until the caller invokes onRefreshComplete.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanveria.customer.service.utils.DensityUtil;

/**
 * 下拉刷新的列表：列表在顶部时向下拉，头部露出提示；拉过头部高度后松开，开始刷新并调用监听，
 * 直到 onRefreshComplete 收起头部。
 */
public class PullToRefreshListView extends ListView {
	private static final int DONE = 0;
	private static final int PULL = 1;
	private static final int RELEASE = 2;
	private static final int REFRESHING = 3;
	/** 手指移动距离与头部露出高度之比，拉起来有阻尼感 */
	private static final int RATIO = 2;

	private final LinearLayout header;
	private final ProgressBar progress;
	private final TextView tip;
	private final int headerHeight;
	private int state = DONE;
	/**
	 * -1 means no drag is being tracked; a value is set by a down or a move that happens while the
	 * list is at the top.
	 */
	private float startY = -1;
	private OnRefreshListener listener;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerHeight = DensityUtil.dip2px(context, 50);
		header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER);
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		tip = new TextView(context);
		tip.setPadding(DensityUtil.dip2px(context, 8), 0, 0, 0);
		header.addView(progress);
		header.addView(tip);
		addHeaderView(header, null, false);
		// The list starts with the header collapsed and both the tip and the progress hidden.
		setHeaderHeight(0);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * 刷新结束，收起头部
	 */
	public void onRefreshComplete() {
		state = DONE;
		setHeaderHeight(0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = isAtTop() ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			// A drag that began in the middle of the list starts being tracked once the list
			// reaches its top.
			if (startY < 0 && isAtTop()) {
				startY = ev.getY();
			}
			if (startY >= 0 && state != REFRESHING) {
				// For example, with a 50 px header a 130 px drag gives 65, which is at least 50,
				// so the state becomes RELEASE.
				int pulled = (int) (ev.getY() - startY) / RATIO;
				if (pulled > 0) {
					state = pulled >= headerHeight ? RELEASE : PULL;
					// setHeaderHeight hides the tip, so the tip is made visible again right after
					// it; the progress stays hidden while pulling.
					setHeaderHeight(pulled);
					tip.setText(state == RELEASE ? "松开刷新" : "下拉刷新");
					tip.setVisibility(VISIBLE);
					// Returning true consumes the move, so the list does not scroll itself while
					// the header grows.
					setSelection(0);
					return true;
				}
				// When the finger is back above its start point, the header closes.
				if (state != DONE) {
					state = DONE;
					setHeaderHeight(0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			startY = -1;
			// A cancel in RELEASE, or any lift in PULL, only closes the header; while REFRESHING a
			// lift changes nothing.
			if (state == RELEASE && ev.getAction() == MotionEvent.ACTION_UP) {
				state = REFRESHING;
				setHeaderHeight(headerHeight);
				tip.setText("正在加载...");
				tip.setVisibility(VISIBLE);
				progress.setVisibility(VISIBLE);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (state == PULL || state == RELEASE) {
				onRefreshComplete();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private boolean isAtTop() {
		// The list is at the top when the first item is visible and not scrolled past the top
		// edge; an empty list also counts as at the top.
		return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
	}

	/**
	 * 高度为 0 时列表按内容量头部，所以同时隐藏提示和进度，头部量出来就是 0
	 */
	private void setHeaderHeight(int height) {
		// the list marks the header's own params as a header's; new params would let it recycle the
		// header as an item row
		AbsListView.LayoutParams params = (AbsListView.LayoutParams) header.getLayoutParams();
		if (params == null) {
			params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
		}
		params.height = height;
		header.setLayoutParams(params);
		tip.setVisibility(GONE);
		progress.setVisibility(GONE);
	}
}
