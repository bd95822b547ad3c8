/*
 * Reuses RateCallback's handling of the response and swaps only the action run on success.
 */
package com.lanveria.customer.service.activity;

import android.app.ProgressDialog;

/**
 * Result of rating a reply to an advice: on success the advice is kept as rated and the screen
 * closes.
 */
class CommentRateCallback extends RateCallback {

	CommentRateCallback(IMCommentRateActivity activity, ProgressDialog progressDialog, int adviseId) {
		// adviseId is captured in the lambda, so each callback saves the id it was built for.
		super(activity, progressDialog, () -> activity.saveRatedId(adviseId));
	}
}
