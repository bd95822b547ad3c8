package com.lanveria.customer.service.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
	private int refreshes;

	@Test
	public void pullingPastTheHeaderAndReleasingCallsTheListenerOnce() {
		Context context = RuntimeEnvironment.getApplication();
		PullToRefreshListView list = new PullToRefreshListView(context, null);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
				new String[] { "one", "two" }));
		list.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshes++;
			}
		});
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		float header = 50 * context.getResources().getDisplayMetrics().density;

		// a short pull springs back without refreshing
		pull(list, header);
		assertEquals(0, refreshes);

		// a long pull refreshes; while refreshing another pull does nothing
		pull(list, 3 * header);
		assertEquals(1, refreshes);
		pull(list, 3 * header);
		assertEquals(1, refreshes);

		// once the load reports completion, pulling refreshes again
		list.onRefreshComplete();
		pull(list, 3 * header);
		assertEquals(2, refreshes);
	}

	private static void pull(PullToRefreshListView list, float distance) {
		long now = SystemClock.uptimeMillis();
		float y = 20;
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP };
		float[] ys = { y, y + distance / 2, y + distance, y + distance };
		for (int i = 0; i < actions.length; i++) {
			MotionEvent event = MotionEvent.obtain(now, now + i * 16, actions[i], 100, ys[i], 0);
			list.onTouchEvent(event);
			event.recycle();
		}
	}
}
