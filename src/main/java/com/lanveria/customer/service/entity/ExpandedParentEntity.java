/*
 * Holds one group row's message, formatted date and unread flag, which ExpandedListAdapter shows
 * as left text, right text and badge.
 */
package com.lanveria.customer.service.entity;

import java.text.Format;
import java.text.SimpleDateFormat;

public class ExpandedParentEntity {

	private String message;//消息体
	private String date;//消息日期
	private boolean unreadable; //是否未读
	String datePattern = "^(20[0-3][0-9]-(0[13578]|1[02])-(0[1-9]|[12][0-9]|3[01]))|(20[0-3][0-9]-(0[2469]|11)-(0[1-9]|[12][0-9]|30))$";
	/**
	 * Produces text at minute precision in the default time zone and locale.
	 */
	private Format dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	public ExpandedParentEntity(){
		
	}
	public String getMessage(){
		return message;
	}
	
	public void setMessage(String message){
		this.message = message;
	}

	public String getDate(){
		return date;
	}
	
	//参数为秒, 格式化前换算为毫秒
	public void setDate(long seconds){
		// A zero timestamp leaves date unchanged, which is null for a new entity; otherwise the
		// seconds are scaled to milliseconds, and SimpleDateFormat accepts the boxed Long as a
		// time in milliseconds.
		if(seconds != 0){
			date = dateFormat.format(seconds * 1000);
		} 
	}
	
	public boolean isUnreadable(){
		return unreadable;
	}
	
	public void setUnreadable(boolean unreadable){
		this.unreadable = unreadable;
	}
	
	@Override
	public String toString() {
		return "ExpandedParentEntity [msg=" + message + ", date=" + date + ", isUnreadable=" + unreadable + "]";
	}
}
