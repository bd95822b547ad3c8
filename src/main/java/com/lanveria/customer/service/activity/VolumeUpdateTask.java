package com.lanveria.customer.service.activity;

class VolumeUpdateTask implements Runnable {

	final VipChatActivity outerActivity;
	
	VolumeUpdateTask(VipChatActivity vipchatactivity) {
		outerActivity = vipchatactivity;
	}

	@Override
	public void run() {
        double d = outerActivity.voiceRecorder.getVolume();
        outerActivity.setVolumeLevel(d);
        // Schedules recordStartRunnable 300 ms after each volume reading.
        outerActivity.handler.postDelayed(outerActivity.recordStartRunnable, 300L);
	}
	
}
