/*
 * A timer task whose single step hands the session timeout to the chat's UI handler.
 */
package com.lanveria.customer.service.activity;

import java.util.TimerTask;

/**
 * After five idle minutes the chat logs out. Runs on the Timer thread and only posts message 4096
 * for uiHandler to act on.
 */
class SessionTimeoutTask extends TimerTask {

	final BaseActivity outerActivity;

	SessionTimeoutTask(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        // 4096 logs out with the stored type, which is TIMEOUT once 2048 has run.
        outerActivity.uiHandler.obtainMessage(4096).sendToTarget();
	}
	
}
