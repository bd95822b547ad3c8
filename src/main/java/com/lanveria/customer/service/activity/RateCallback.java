/*
 * A StringCallback that turns the rating server's JSON reply into either the success action or a
 * toast, and dismisses the progress dialog in every case. The success action is a Runnable chosen
 * by the constructor used, so subclasses differ only in what runs on code 0.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Result of the chat rating: on success the rating screen closes and the chat logs out; on failure
 * the user stays on the rating screen and may submit again. Rating a reply ends the same way, with
 * its own action on success (CommentRateCallback).
 */
class RateCallback extends StringCallback {

	final Activity activity;
	private final ProgressDialog progressDialog;
	/**
	 * Runs only when the response carries code 0.
	 */
	private final Runnable onRated;

	RateCallback(IMRateActivity activity, ProgressDialog progressDialog, BaseActivity chatActivity) {
		// chatActivity is captured, so the logout acts on the chat the rating screen was opened
		// from.
		this(activity, progressDialog, () -> activity.onChatLogout(chatActivity));
	}

	RateCallback(Activity activity, ProgressDialog progressDialog, Runnable onRated) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.onRated = onRated;
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d(activity.getClass().getSimpleName(), "submitRating onError:" + e);
		progressDialog.dismiss();
		// String.valueOf turns a null message into the text "null" instead of throwing.
		Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String response) {
		Log.d(activity.getClass().getSimpleName(), "submitRating onResponse:" + response);
		progressDialog.dismiss();
		// Unparsable JSON keeps code -1 and desc empty, which ends in an empty toast, not success.
		// Example: {"code":0} runs onRated; {"code":5,"desc":"x"} shows x.
		int code = -1;
		String desc = "";
		try {
			JSONObject json = new JSONObject(response);
			code = json.optInt("code", -1);
			desc = json.optString("desc");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (code == 0) {
			onRated.run();
		} else {
			Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
		}
	}
}
