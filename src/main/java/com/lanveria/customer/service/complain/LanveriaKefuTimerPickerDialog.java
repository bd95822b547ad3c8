/*
 * Bottom-anchored picker dialog with year, month, day, hour and minute wheels that opens at the
 * current time. onCreate inflates the layout, initWindow places the window and finds the wheels,
 * and initWheels fills them. The order matters because each step needs the one before it.
 * DatePickerWheelListener resizes the day wheel through updateDayWheel when the year or month
 * wheel settles. The confirm button turns the wheel positions into a Date for the
 * DateSelectListener and then dismisses the dialog.
 */
package com.lanveria.customer.service.complain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.widget.wheel.WheelNumericAdapter;
import com.lanveria.customer.service.widget.wheel.WheelScrollListener;
import com.lanveria.customer.service.widget.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

public class LanveriaKefuTimerPickerDialog extends AlertDialog implements
		OnClickListener {

	/**
	 * Year item index is year minus MIN_YEAR, so item 0 stands for 2004.
	 */
	final int MIN_YEAR = 2004;
	WheelView yearWheel;
	WheelView monthWheel;
	private WheelView dayWheel;
	private WheelView hourWheel;
	private WheelView minuteWheel;
	private WheelNumericAdapter yearAdapter;
	private WheelNumericAdapter monthAdapter;
	private WheelNumericAdapter dayAdapter;
	private WheelNumericAdapter hourAdapter;
	private WheelNumericAdapter minuteAdapter;
	private Button confirmButton;
	private WheelScrollListener wheelListener;
	private DateSelectListener listener;
	private Activity activity;

	/**
	 * The activity is kept so show() can hide its soft keyboard.
	 */
	public LanveriaKefuTimerPickerDialog(Activity activity,
			DateSelectListener listener) {
		super(activity, R.style.lanveria_kefu_dialog);
		this.listener = listener;
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lanveria_kefu_dialog_timer_picker);
		// Wheels are found in initWindow, so it must run before initWheels.
		initWindow();
		initWheels();
	}

	@Override
	public void show() {
		try {
			// Hides the keyboard of the activity's focused view. When nothing has focus,
			// getCurrentFocus returns null, the exception is only printed, and the dialog still
			// shows.
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.show();
	}

	private void initWheels() {
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		int curMonth = calendar.get(Calendar.MONTH) + 1;
		int curDay = calendar.get(Calendar.DAY_OF_MONTH);
		int curHour = calendar.get(Calendar.HOUR_OF_DAY);
		int curMinute = calendar.get(Calendar.MINUTE);

		// The year range ends at the current year, so later years cannot be picked.
		yearAdapter = new WheelNumericAdapter(getContext(), MIN_YEAR, curYear);
		yearAdapter.setLabel("年");
		yearWheel.setViewAdapter(yearAdapter);
		// Cyclic wheels wrap around from the last item to the first.
		yearWheel.setCyclic(true);
		monthAdapter = new WheelNumericAdapter(getContext(), 1, 12, "%02d");
		monthAdapter.setLabel("月");
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCyclic(true);
		// The day wheel starts sized for the current month.
		updateDayWheel(curYear, curMonth, -1);
		dayWheel.setCyclic(true);
		hourAdapter = new WheelNumericAdapter(getContext(), 0, 23, "%02d");
		hourAdapter.setLabel("时");
		hourWheel.setViewAdapter(hourAdapter);
		hourWheel.setCyclic(true);
		minuteAdapter = new WheelNumericAdapter(getContext(), 0, 59, "%02d");
		minuteAdapter.setLabel("分");
		minuteWheel.setViewAdapter(minuteAdapter);
		minuteWheel.setCyclic(true);
		yearWheel.setVisibleItems(7);
		monthWheel.setVisibleItems(7);
		dayWheel.setVisibleItems(7);
		hourWheel.setVisibleItems(7);
		minuteWheel.setVisibleItems(7);
		// Items are offsets from the first value: year minus MIN_YEAR, month minus 1 and day minus
		// 1. Hour and minute start at 0, so they map directly.
		yearWheel.setCurrentItem(curYear - MIN_YEAR);
		monthWheel.setCurrentItem(curMonth - 1);
		dayWheel.setCurrentItem(curDay - 1);
		hourWheel.setCurrentItem(curHour);
		minuteWheel.setCurrentItem(curMinute);

		// Only year and month changes can alter the number of days, so only those wheels get the
		// listener.
		wheelListener = new DatePickerWheelListener(this);
		yearWheel.addScrollingListener(wheelListener);
		monthWheel.addScrollingListener(wheelListener);
	}

	private void initWindow() {
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.BOTTOM;
		wl.windowAnimations = R.style.lanveria_kefu_timer_picker;
		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.WRAP_CONTENT;
		window.setAttributes(wl);
		setCanceledOnTouchOutside(true);
		yearWheel = (WheelView) findViewById(R.id.year);
		monthWheel = (WheelView) findViewById(R.id.month);
		dayWheel = (WheelView) findViewById(R.id.day);
		hourWheel = (WheelView) findViewById(R.id.min);
		minuteWheel = (WheelView) findViewById(R.id.sec);
		confirmButton = (Button) findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * numDays of -1 derives the count from year and month; any other value is used as the count.
	 * Either way the day wheel gets a new adapter.
	 */
	final void updateDayWheel(int curYear, int month, int numDays) {
		if (numDays == -1) {
			int maxDays = daysInMonth(curYear, month);
			dayAdapter = new WheelNumericAdapter(getContext(), 1, maxDays,
					"%02d");
		} else {
			dayAdapter = new WheelNumericAdapter(getContext(), 1, numDays,
					"%02d");
		}
		dayAdapter.setLabel("日");
		dayWheel.setViewAdapter(dayAdapter);
	}

	private Date getSelectedDate() {
		// The old Date constructor takes the year minus 1900 and a 0-based month, which matches
		// the month item directly. For example, year item 0 and month item 0 give 104 (year 2004)
		// in January. The day adds 1 because day item 0 is day 1.
		return new Date(yearWheel.getCurrentItem() + MIN_YEAR - 1900,
				monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1,
				hourWheel.getCurrentItem(),
				minuteWheel.getCurrentItem());
	}

	private int daysInMonth(int year, int month) {
		int i = 0;
		// A year divisible by 4 counts as a leap year here; for example, 2004 gives February 29
		// days.
		switch (year % 4) {
		case 0:
			i = 1;
			break;
		}
		switch (month) {
		case 11:
		case 9:
		case 6:
		case 4:
			return 30;
		case 2:
			return i != 0 ? 29 : 28;
		case 8:
		case 7:
		case 5:
		case 3:
		case 1:
		case 10:
		case 12:
			return 31;
		}
		// A month value outside 1 to 12 falls back to 30.
		return 30;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_ok) {
			// With a null listener, the button only closes the dialog.
			if (listener != null) {
				listener.onDateSelected(getSelectedDate());
			}
			dismiss();
		}

	}
}
