package com.lanveria.customer.service.widget;

import android.text.Editable;

/**
 * LanveriaValiditedItemLayout 的校验者（各反馈页面）
 */
public interface InputValidator {

	/**
	 * viewId 是校验项布局的 id，text 是去掉首尾空白的输入
	 */
	boolean validate(int viewId, String text);

	/**
	 * 校验项的输入改变后调用，页面据此更新提交按钮
	 */
	void afterTextChanged(Editable s);
}
