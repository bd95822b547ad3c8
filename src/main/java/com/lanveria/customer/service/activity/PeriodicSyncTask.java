package com.lanveria.customer.service.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer thread and only posts message 8192 for uiHandler to act on.
 */
class PeriodicSyncTask extends TimerTask {

	final BaseActivity outerActivity;

	PeriodicSyncTask(BaseActivity baseactivity) {
		outerActivity = baseactivity;
	}

	@Override
	public void run() {
        outerActivity.uiHandler.obtainMessage(8192).sendToTarget();
	}

}
