/*
 * Runnable that reads the voice recorder's volume, passes it to setVolumeLevel, and then posts the
 * activity's volumeUpdateRunnable on its handler for the next reading.
 */
package com.lanveria.customer.service.activity;

class VolumeUpdateTask implements Runnable {

	final VipChatActivity outerActivity;
	
	VolumeUpdateTask(VipChatActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        outerActivity.setVolumeLevel(outerActivity.voiceRecorder.getVolume());
        // Schedules volumeUpdateRunnable 300 ms after each volume reading.
        outerActivity.handler.postDelayed(outerActivity.volumeUpdateRunnable, 300L);
	}
	
}
