/*
 * On focus loss, shows the layout's error view when the trimmed input is non-empty and the
 * validator rejects it. Empty input, or a missing validator, never shows the error, and regaining
 * focus hides it.
 */
package com.lanveria.customer.service.widget;

import android.text.TextUtils;
import android.view.View;

/**
 * 输入框失去焦点时校验非空的输入，不通过就显示错误提示；重新获得焦点时收起提示
 */
class ValiditedFocusListener implements View.OnFocusChangeListener {
	private final LanveriaValiditedItemLayout layout;

	ValiditedFocusListener(LanveriaValiditedItemLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			layout.resultView.setVisibility(View.GONE);
			return;
		}
		String text = layout.getText().trim();
		if (layout.validator != null && !TextUtils.isEmpty(text)
				&& !layout.validator.validate(layout.getId(), text)) {
			layout.resultView.setVisibility(View.VISIBLE);
		}
	}
}
