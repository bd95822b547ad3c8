/*
 * Broadcast receiver that, for any intent, clears the activity's storage-error flag and resets its
 * voice recorder. The intent's contents are not read.
 */
package com.lanveria.customer.service.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RecordResetReceiver extends BroadcastReceiver {

	final VipChatActivity outerActivity;

	RecordResetReceiver(VipChatActivity activity) {
		outerActivity = activity;
	}

	public void onReceive(Context context, Intent intent) {
        outerActivity.hasStorageError = false;
        outerActivity.voiceRecorder.reset();
	}
	
}
