package com.lanveria.customer.service.comments;

/**
 * 内联投诉类型，点击确认后回调方法。
 *
 */
public interface TypePickListener {
	/**
	 * 用户点击确定后回调
	 * 
	 * @param type
	 *            选定的投诉类型
	 */
	public void onTypeSelected(String type);
}
