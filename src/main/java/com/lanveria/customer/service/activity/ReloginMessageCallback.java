/*
 * Adds no behaviour: every outcome is handled by LoginMessageCallback, so only the type differs on
 * the relogin path.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;

import com.lanveria.customer.service.main.ActionType;

/**
 * A re-login that could not be published shows the login-failed tip again.
 */
class ReloginMessageCallback extends LoginMessageCallback {

	ReloginMessageCallback(BaseActivity activity, Context context, ActionType actionType, String handle) {
		super(activity, context, actionType, handle);
	}
}
