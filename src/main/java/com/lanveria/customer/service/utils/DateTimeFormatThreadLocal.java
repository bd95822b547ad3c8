/*
 * Gives each thread its own formatter for year-month-day hour:minute:second text, created on that
 * thread's first get.
 */
package com.lanveria.customer.service.utils;

import java.text.SimpleDateFormat;

class DateTimeFormatThreadLocal extends ThreadLocal {


	/**
	 * 创建自定义format
	 * */
	protected SimpleDateFormat createFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}
	
	/**
	 * 此方法已重写，如果需要获取format, 请使用get
	 * */
	@Override
	protected Object initialValue() {
		return createFormat();
	}

}
