package com.lanveria.customer.service.activity;

import android.util.Log;

import com.lanveria.customer.service.utils.ImPrefs;

/**
 * When run, calls recordConnectCallback unless ImPrefs shows a connect callback was recorded.
 * If one was recorded, it does nothing.
 */
class ConnectTimeoutTask implements Runnable {

	final BaseActivity outerActivity;

    ConnectTimeoutTask(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
    	Log.d("BaseActivity", "--------connect too late isReady=" + ImPrefs.isConnectCallbackRecorded(BaseActivity.appContext));
    	if(!ImPrefs.isConnectCallbackRecorded(BaseActivity.appContext))
    		outerActivity.recordConnectCallback();
    }
	
}
