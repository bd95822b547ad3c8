/*
 * Passes the tag and message straight to Log: debug lines at level d, and exceptions with their
 * stack trace at level e.
 */
package com.lanveria.customer.service.main;

import android.util.Log;

/**
 * Writes what the MQTT client reports about itself to the log.
 */
public class TraceHandler {

	public void traceDebug(String tag, String message) {
		Log.d(tag, message);
	}

	public void traceException(String tag, String message, Exception e) {
		Log.e(tag, message, e);
	}
}
