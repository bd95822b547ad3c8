/*
 * Receives the Date confirmed in LanveriaKefuTimerPickerDialog.
 */
package com.lanveria.customer.service.complain;

import java.util.Date;

public interface DateSelectListener {
	/**
	 * 日期选择
	 */
	void onDateSelected(Date date);
}
