/*
 * A text wheel over a list of strings. Its adapter reads the items field on each call, so it
 * always sees the list last passed to setItems.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lanveria.customer.service.widget.wheel.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮：显示一组字符串，getSelectedItem 取当前项（没拖动过时是第一项）
 */
public class WheelView extends com.lanveria.customer.service.widget.wheel.WheelView {
	private List<String> items = new ArrayList<String>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setItems(List<String> items) {
		this.items = items;
		// setViewAdapter clamps the current index again to the new list's size.
		setViewAdapter(new WheelAdapter() {
			@Override
			public int getItemsCount() {
				return WheelView.this.items.size();
			}

			@Override
			public CharSequence getItemText(int index) {
				return WheelView.this.items.get(index);
			}
		});
	}

	public String getSelectedItem() {
		// Returns null for an empty list; otherwise it returns the item under the center line.
		return items.isEmpty() ? null : items.get(getCurrentItem());
	}
}
