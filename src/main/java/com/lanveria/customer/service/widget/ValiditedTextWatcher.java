/*
 * Hides the layout's error view on every edit, then passes the edited text to the validator if one
 * is set, so a page can update its submit button. A shown error therefore lasts only until the
 * next keystroke.
 */
package com.lanveria.customer.service.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入改变时先收起错误提示（修改过的输入重新算作有效），再通知校验者
 */
class ValiditedTextWatcher implements TextWatcher {
	private final LanveriaValiditedItemLayout layout;

	ValiditedTextWatcher(LanveriaValiditedItemLayout layout) {
		this.layout = layout;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		layout.resultView.setVisibility(View.GONE);
		if (layout.validator != null) {
			layout.validator.afterTextChanged(s);
		}
	}
}
