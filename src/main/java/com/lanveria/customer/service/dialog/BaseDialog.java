/*
 * Gives dialogs a window with no title whose content is the layout passed to the constructor.
 */
package com.lanveria.customer.service.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * 无标题的对话框，内容为构造时给的布局；子类在 super.onCreate 之后即可 findViewById
 */
public class BaseDialog extends Dialog {
	private final int layoutResId;

	public BaseDialog(Context context, int layoutResId) {
		super(context);
		this.layoutResId = layoutResId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature must be requested before setContentView, because Android throws when a
		// feature is asked for after content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutResId);
	}
}
