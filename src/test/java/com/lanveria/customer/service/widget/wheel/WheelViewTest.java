package com.lanveria.customer.service.widget.wheel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void numericItemsAreFormattedWithTheirUnitAndIndexIsValueMinusMin() {
		// as LanveriaKefuTimerPickerDialog builds its wheels
		WheelNumericAdapter months = new WheelNumericAdapter(context, 1, 12, "%02d");
		months.setLabel("月");
		assertEquals(12, months.getItemsCount());
		assertEquals("01月", months.getItemText(0).toString());
		assertEquals("12月", months.getItemText(11).toString());
		WheelNumericAdapter years = new WheelNumericAdapter(context, 2004, 2015);
		years.setLabel("年");
		assertEquals("2015年", years.getItemText(11).toString());
	}

	@Test
	public void currentItemWrapsWhenCyclicAndIsClampedOtherwise() {
		WheelView wheel = new WheelView(context, null);
		wheel.setViewAdapter(new WheelNumericAdapter(context, 1, 31, "%02d"));
		wheel.setCurrentItem(40);
		assertEquals(30, wheel.getCurrentItem());
		wheel.setCurrentItem(-1);
		assertEquals(0, wheel.getCurrentItem());
		// a shorter month keeps the day inside the new range
		wheel.setCurrentItem(30);
		wheel.setViewAdapter(new WheelNumericAdapter(context, 1, 28, "%02d"));
		assertEquals(27, wheel.getCurrentItem());

		wheel.setCyclic(true);
		wheel.setCurrentItem(-1);
		assertEquals(27, wheel.getCurrentItem());
		wheel.setCurrentItem(28);
		assertEquals(0, wheel.getCurrentItem());
	}

	@Test
	public void draggingUpMovesToLaterItemsAndReportsStartAndFinish() {
		WheelView wheel = new WheelView(context, null);
		wheel.setViewAdapter(new WheelNumericAdapter(context, 1, 12));
		new FrameLayout(context).addView(wheel);
		wheel.measure(0, 0);
		wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
		final List<String> events = new ArrayList<String>();
		wheel.addScrollingListener(new WheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView w) {
				events.add("started " + w.getCurrentItem());
			}

			@Override
			public void onScrollingFinished(WheelView w) {
				events.add("finished " + w.getCurrentItem());
			}
		});
		// one item is 40dp; drag up by two and a half items
		float item = 40 * context.getResources().getDisplayMetrics().density;
		touch(wheel, MotionEvent.ACTION_DOWN, 300);
		touch(wheel, MotionEvent.ACTION_MOVE, 300 - item);
		touch(wheel, MotionEvent.ACTION_MOVE, 300 - 2.7f * item);
		touch(wheel, MotionEvent.ACTION_UP, 300 - 2.7f * item);
		assertEquals(3, wheel.getCurrentItem());
		assertEquals("[started 0, finished 3]", events.toString());

		// dragging down past the first item stops at it
		touch(wheel, MotionEvent.ACTION_DOWN, 100);
		touch(wheel, MotionEvent.ACTION_MOVE, 100 + 10 * item);
		touch(wheel, MotionEvent.ACTION_UP, 100 + 10 * item);
		assertEquals(0, wheel.getCurrentItem());
	}

	@Test
	public void stringWheelSelectsFirstItemUntilMoved() {
		com.lanveria.customer.service.widget.WheelView wheel =
				new com.lanveria.customer.service.widget.WheelView(context, null);
		List<String> types = new ArrayList<String>();
		types.add("a");
		types.add("b");
		types.add("c");
		wheel.setItems(types);
		assertEquals("a", wheel.getSelectedItem());
		wheel.setCurrentItem(2);
		assertEquals("c", wheel.getSelectedItem());
	}

	private static void touch(WheelView wheel, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
		wheel.onTouchEvent(event);
		event.recycle();
	}
}
