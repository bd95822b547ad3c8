/*
 * Handles broker connection results for a BaseActivity on top of the ConnectCallback base
 * handling. On success it submits statistics and, only when the chat manager is CONNECTING or
 * DISCONNECTED, marks it CONNECTED, subscribes and hides the network tip. On failure it marks it
 * DISCONNECTED and schedules the connect timeout.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.main.ActionType;
import com.lanveria.customer.service.main.ConnectCallback;
import com.lanveria.customer.service.main.ConnectionStatus;
import com.lanveria.customer.service.utils.ImPrefs;

class BrokerConnectCallback extends ConnectCallback {

	final BaseActivity outerActivity;

	BrokerConnectCallback(BaseActivity activity, Context context,
			ActionType actionType, String handle, String... serviceNos) {
		super(context, actionType, handle, serviceNos);
		outerActivity = activity;
	}

	@Override
	public void onConnected() {
		super.onConnected();
		outerActivity.getMessageLoader().submitStatisticsInfo(null, null);
		Log.d("BaseActivity",
				"connect to broker successfully Status=" + outerActivity.chatManager.getStatus());
		// The status guard means a repeat success callback while already CONNECTED does not
		// subscribe the topic again.
		if (outerActivity.chatManager.getStatus() == ConnectionStatus.CONNECTING
				|| outerActivity.chatManager.getStatus() == ConnectionStatus.DISCONNECTED) {
			outerActivity.chatManager.setStatus(ConnectionStatus.CONNECTED);
			outerActivity.subscribeTopic();
			outerActivity.dismissNetworkExceptionTip();
		}
	}

	@Override
	public void onConnectionFailed(Throwable throwable) {
		// Status and the ImPrefs flag are cleared before scheduleConnectTimeout, and super runs last.
		// With the flag cleared, a pending ConnectTimeoutTask will run recordConnectCallback.
		outerActivity.chatManager.setStatus(ConnectionStatus.DISCONNECTED);
        ImPrefs.saveConnectCallbackRecorded(BaseActivity.appContext, false);
        outerActivity.scheduleConnectTimeout();
		super.onConnectionFailed(throwable);
		// Statistics are submitted on both success and failure; here it happens after the base
		// failure handling.
		outerActivity.getMessageLoader().submitStatisticsInfo(null, null);
	}

}
