/*
 * A single-step timer task that forwards the idle signal to the chat's UI handler.
 */
package com.lanveria.customer.service.activity;

import java.util.TimerTask;

/**
 * After three idle minutes the coming logout counts as a timeout. TimerTask runs on the Timer
 * thread, so it only posts message 2048 for uiHandler to act on.
 */
class IdleTimeoutTask extends TimerTask {

	final BaseActivity outerActivity;

	IdleTimeoutTask(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        // Code 2048 only sets the logout type; the logout itself waits for 4096.
        outerActivity.uiHandler.obtainMessage(2048).sendToTarget();
	}
	
}
