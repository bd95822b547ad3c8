/*
 * Numeric wheel items are computed on demand; no list is stored.
 */
package com.lanveria.customer.service.widget.wheel;

import android.content.Context;

/**
 * min 到 max 的整数，第 index 项是 min + index。可按 format（如 "%02d"）格式化，后面加上单位 label。
 */
public class WheelNumericAdapter implements WheelAdapter {
	private final int min;
	private final int max;
	private final String format;
	private String label = "";

	public WheelNumericAdapter(Context context, int min, int max) {
		this(context, min, max, null);
	}

	public WheelNumericAdapter(Context context, int min, int max, String format) {
		this.min = min;
		this.max = max;
		this.format = format;
	}

	public void setLabel(String label) {
		// A null label means no suffix.
		this.label = label == null ? "" : label;
	}

	@Override
	public int getItemsCount() {
		// The range includes both ends: min 0 and max 23 give 24 items.
		return max - min + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		int value = min + index;
		// For example, min 1, index 4, format "%02d" and label "h" give "05h"; without a format
		// the same item gives "5h".
		return (format != null ? String.format(format, value) : Integer.toString(value)) + label;
	}
}
