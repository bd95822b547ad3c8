/*
 * A PropertyChangeListener that logs every change of the connection state but reacts to only one
 * transition.
 */
package com.lanveria.customer.service.activity;

import android.util.Log;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.main.ClientState;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Hears the state changes of the chat's connection: a connection that drops shows the network tip,
 * which the next successful connect hides again.
 */
class ConnectionStatusListener implements PropertyChangeListener {

	final BaseActivity outerActivity;

	ConnectionStatusListener(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		Log.d("BaseActivity", "connection " + event.getPropertyName() + ": " + event.getOldValue() + " -> " + event.getNewValue());
		// Only CONNECTED to DISCONNECTED shows the tip; a drop from any other state is only
		// logged. The states are compared with ==, so they must be the ClientState constants
		// themselves.
		if (event.getOldValue() == ClientState.CONNECTED && event.getNewValue() == ClientState.DISCONNECTED) {
			outerActivity.showNetworkExceptionTip(outerActivity.getString(R.string.lanveria_kefu_network_exception_tip), null);
		}
	}
}
