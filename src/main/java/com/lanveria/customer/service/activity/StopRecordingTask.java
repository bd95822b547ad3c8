/*
 * A Runnable wrapper so stopRecording can be posted or delayed rather than called in place.
 */
package com.lanveria.customer.service.activity;

/**
 * Only calls stopRecording on the activity.
 */
class StopRecordingTask implements Runnable {

	final VipChatActivity outerActivity;
	
	StopRecordingTask(VipChatActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
		outerActivity.stopRecording();
	}
	
}
