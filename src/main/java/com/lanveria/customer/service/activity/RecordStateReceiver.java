package com.lanveria.customer.service.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanveria.customer.service.record.VoiceRecorder;

class RecordStateReceiver extends BroadcastReceiver {

	final VipChatActivity outerActivity;

	RecordStateReceiver(VipChatActivity activity) {
		outerActivity = activity;
	}

	public void onReceive(Context context, Intent intent) {
		// is_recording takes precedence: when it is present, any error_code in the same intent is
		// ignored. The flag maps true to RECORDING and false to IDLE.
		if (intent.hasExtra("is_recording")) {
			boolean flag = intent.getBooleanExtra("is_recording", false);
			outerActivity.voiceRecorder.setRecordingState(flag ? VoiceRecorder.RECORDING : VoiceRecorder.IDLE);
		} else if (intent.hasExtra("error_code")) {
			int errorCode = intent.getIntExtra("error_code", 0);
			outerActivity.voiceRecorder.setErrorCode(errorCode);
		}
	}

}
