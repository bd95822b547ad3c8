package com.lanveria.customer.service.activity;

import android.util.Log;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Hears the state changes of the chat's connection.
 */
class ConnectionStatusListener implements PropertyChangeListener {

	final BaseActivity outerActivity;

	ConnectionStatusListener(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		Log.d("BaseActivity", "connection " + event.getPropertyName() + ": " + event.getOldValue() + " -> " + event.getNewValue());
	}
}
