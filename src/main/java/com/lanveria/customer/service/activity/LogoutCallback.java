/*
 * Ties the end of the chat session to the outcome of the logout publish, with chatManager doing
 * the work in both cases.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.main.ActionType;
import com.lanveria.customer.service.main.ConnectCallback;
import com.lanveria.customer.service.main.ConnectionStatus;

/**
 * Once the logout message is out, the client disconnects (which releases the chat); if it could
 * not be sent, the chat is released at once.
 */
class LogoutCallback extends ConnectCallback {

	final BaseActivity outerActivity;
	/**
	 * Kept only for the log line in onSuccess.
	 */
	private final ConnectionStatus connectionStatus;

	LogoutCallback(BaseActivity activity, Context context, ActionType actionType, String handle,
			String[] serviceNos, ConnectionStatus status) {
		// Unlike the login and subscribe callbacks, this one passes serviceNos on to
		// ConnectCallback.
		super(context, actionType, handle, serviceNos);
		outerActivity = activity;
		connectionStatus = status;
	}

	@Override
	public void onSuccess() {
		Log.d("BaseActivity", "logout message sent, status=" + connectionStatus);
		outerActivity.chatManager.disconnectFromServer();
	}

	@Override
	public void onFailure(Throwable throwable) {
		// On failure there is no disconnect step; releasing right away keeps the chat from waiting
		// on a connection that could not send.
		outerActivity.chatManager.release();
	}
}
