package com.lanveria.customer.service.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer thread and only posts message 4096 for uiHandler to act on.
 */
class PeriodicTickTask extends TimerTask {

	final BaseActivity outerActivity;

	PeriodicTickTask(BaseActivity baseactivity) {
		outerActivity = baseactivity;
	}

	@Override
	public void run() {
        outerActivity.uiHandler.obtainMessage(4096).sendToTarget();
	}
	
}
