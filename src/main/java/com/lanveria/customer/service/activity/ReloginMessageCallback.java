package com.lanveria.customer.service.activity;

import android.content.Context;

import com.lanveria.customer.service.main.ActionType;
import com.lanveria.customer.service.main.ConnectCallback;

/**
 * A re-login that could not be published shows the login-failed tip again.
 */
class ReloginMessageCallback extends ConnectCallback {

	final BaseActivity outerActivity;

	ReloginMessageCallback(BaseActivity activity, Context context, ActionType actiontype, String handle) {
		super(context, actiontype, handle);
		outerActivity = activity;
	}

	@Override
	public void onFailure(Throwable throwable) {
		outerActivity.showLoginFailedTip();
	}
}
