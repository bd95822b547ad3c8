/*
 * Turns the integer codes posted by the chat's timer tasks and callbacks into calls on
 * BaseActivity, on the thread of this handler's looper.
 */
package com.lanveria.customer.service.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lanveria.customer.service.main.Constant;

import java.lang.ref.WeakReference;

/**
 * Runs on the UI thread what the timer tasks and callbacks post: 2048 after 3 idle minutes marks
 * the coming logout as a timeout, 4096 after 5 minutes logs out, 8192 (heartbeat while the login
 * waits) sends the login again, 16384 (secret token stored) loads the chat history.
 */
public class ActivityMessageHandler extends Handler {

	/**
	 * Held weakly, so a message still queued after the activity is collected finds null and is
	 * dropped.
	 */
	private final WeakReference<BaseActivity> activityRef;

	ActivityMessageHandler(BaseActivity activity, WeakReference<BaseActivity> activityRef) {
		this.activityRef = activityRef;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseActivity activity = activityRef.get();
		// Finishing activities are skipped as well, so a late logout or reload never runs on a
		// closing screen.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		Log.d("BaseActivity", "uiHandler message " + msg.what);
		switch (msg.what) {
		case 2048:
			activity.setLogoutType(Constant.LOGOUT_TYPE_TIMEOUT);
			break;
		case 4096:
			// Logs out with whatever type is stored: if 2048 was handled first, that is
			// LOGOUT_TYPE_TIMEOUT.
			activity.logout(activity.getLogoutType());
			break;
		case 8192:
			activity.sendLoginMessage();
			break;
		case 16384:
			activity.chatAdapter.loadMessages();
			break;
		default:
			break;
		}
	}
}
