/*
 * A ClickableSpan that turns its stored number into an ACTION_DIAL intent, which opens the dialer
 * filled in without placing a call.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The number in the login-failed tip: a tap opens the dialer with it.
 */
class DialClickableSpan extends ClickableSpan {

	final BaseActivity outerActivity;
	private final Context context;
	private final String number;

	DialClickableSpan(BaseActivity activity, Context context, String number) {
		outerActivity = activity;
		this.context = context;
		this.number = number;
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		// NEW_TASK lets the start work when context is not an Activity, such as the application
		// context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
