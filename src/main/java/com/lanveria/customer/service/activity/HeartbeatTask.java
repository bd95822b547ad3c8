/*
 * A timer tick that becomes a resend of the login on the chat's handler.
 */
package com.lanveria.customer.service.activity;

import java.util.TimerTask;

/**
 * The 30-second heartbeat while the login waits. Runs on the Timer thread and only posts message
 * 8192 for uiHandler to act on.
 */
class HeartbeatTask extends TimerTask {

	final BaseActivity outerActivity;

	HeartbeatTask(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        // A message already queued still arrives after the Timer is cancelled.
        outerActivity.uiHandler.obtainMessage(8192).sendToTarget();
	}

}
