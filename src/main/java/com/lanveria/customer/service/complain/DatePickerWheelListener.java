/*
 * Keeps the picker's day wheel sized to the chosen month: once the year or month wheel it is
 * attached to stops scrolling, it rebuilds the day wheel for that year and month.
 */
package com.lanveria.customer.service.complain;

import com.lanveria.customer.service.widget.wheel.WheelScrollListener;
import com.lanveria.customer.service.widget.wheel.WheelView;

class DatePickerWheelListener implements WheelScrollListener {
	final LanveriaKefuTimerPickerDialog dialog;

	DatePickerWheelListener(LanveriaKefuTimerPickerDialog datePicker) {
		this.dialog = datePicker;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Wheel items are offsets: year item 0 is MIN_YEAR and month item 0 is month 1. Passing -1
		// makes updateDayWheel work out the day count itself.
		int curYear = dialog.yearWheel.getCurrentItem() + dialog.MIN_YEAR;
		int month = dialog.monthWheel.getCurrentItem() + 1;
		dialog
				.updateDayWheel(curYear, month, -1);
	}

}
