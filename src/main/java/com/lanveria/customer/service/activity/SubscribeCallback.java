/*
 * Links the subscribe step to the next step of connecting; both outcomes go through BaseActivity
 * methods, so this class keeps no state of its own.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.main.ActionType;
import com.lanveria.customer.service.main.ConnectCallback;

/**
 * Once the client's topics are subscribed it logs in; a failed subscribe re-arms the connect
 * timeout check.
 */
class SubscribeCallback extends ConnectCallback {

	final BaseActivity outerActivity;

	SubscribeCallback(BaseActivity activity, Context context, ActionType actionType, String handle) {
		super(context, actionType, handle);
		outerActivity = activity;
	}

	@Override
	public void onSuccess() {
		Log.d("BaseActivity", "subscribe successfully, login");
		// Calling it here places the login strictly after the subscribe has succeeded.
		outerActivity.sendLoginMessage();
	}

	@Override
	public void onFailure(Throwable throwable) {
		Log.d("BaseActivity", "subscribe failed: " + throwable);
		// No login is tried on failure; the next attempt is left to the connect timeout.
		outerActivity.scheduleConnectTimeout();
	}
}
