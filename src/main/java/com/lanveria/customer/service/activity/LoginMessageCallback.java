/*
 * A ConnectCallback for the login publish that overrides only failure, so success keeps
 * ConnectCallback's own handling.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;

import com.lanveria.customer.service.main.ActionType;
import com.lanveria.customer.service.main.ConnectCallback;

/**
 * A login that could not be published shows the login-failed tip.
 */
class LoginMessageCallback extends ConnectCallback {

	final BaseActivity outerActivity;

	LoginMessageCallback(BaseActivity activity, Context context, ActionType actionType, String handle) {
		super(context, actionType, handle);
		outerActivity = activity;
	}

	@Override
	public void onFailure(Throwable throwable) {
		// ReloginMessageCallback inherits this, so a failed re-login ends here too.
		outerActivity.showLoginFailedTip();
	}
}
