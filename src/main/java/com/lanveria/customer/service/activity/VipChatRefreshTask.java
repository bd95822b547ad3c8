package com.lanveria.customer.service.activity;

/**
 * Only calls stopRecording on the activity. Nothing else is refreshed.
 */
class VipChatRefreshTask implements Runnable {

	final VipChatActivity outerActivity;
	
	VipChatRefreshTask(VipChatActivity vipchatactivity) {
		outerActivity = vipchatactivity;
	}

	@Override
	public void run() {
		outerActivity.stopRecording();
	}
	
}
