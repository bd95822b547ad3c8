/*
 * Gives each thread its own formatter for month-day text, created on that thread's first get call.
 */
package com.lanveria.customer.service.utils;

import java.text.SimpleDateFormat;

class DayFormatThreadLocal extends ThreadLocal {
	/**
	 * 创建自定义format
	 * */
	protected SimpleDateFormat createFormat() {
		return new SimpleDateFormat("MM-dd");
	}
	
	/**
	 * 此方法已重写，如果需要获取format, 请使用get
	 * */
	@Override
	protected Object initialValue() {
		return createFormat();
	}

}
