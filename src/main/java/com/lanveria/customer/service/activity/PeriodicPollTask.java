package com.lanveria.customer.service.activity;

import java.util.TimerTask;

/**
 * TimerTask runs on the Timer thread, so it only posts message 2048 for uiHandler to act on.
 */
class PeriodicPollTask extends TimerTask {

	final BaseActivity outerActivity;

	PeriodicPollTask(BaseActivity baseactivity) {
		outerActivity = baseactivity;
	}

	@Override
	public void run() {
        outerActivity.uiHandler.obtainMessage(2048).sendToTarget();
	}
	
}
