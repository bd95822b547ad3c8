/*
 * Supplies a wheel's item count and the text shown at each index.
 */
package com.lanveria.customer.service.widget.wheel;

/**
 * 滚轮的数据：条数和每条显示的文字
 */
public interface WheelAdapter {
	int getItemsCount();

	CharSequence getItemText(int index);
}
