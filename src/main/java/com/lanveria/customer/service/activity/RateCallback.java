package com.lanveria.customer.service.activity;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Result of the chat rating: on success the rating screen closes and the chat logs out; on failure
 * the user stays on the rating screen and may submit again.
 */
class RateCallback extends StringCallback {

	final IMRateActivity activity;
	private final ProgressDialog progressDialog;
	private final BaseActivity chatActivity;

	RateCallback(IMRateActivity activity, ProgressDialog progressDialog, BaseActivity chatActivity) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.chatActivity = chatActivity;
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMRateActivity", "submitRating onError:" + e);
		progressDialog.dismiss();
		Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMRateActivity", "submitRating onResponse:" + response);
		progressDialog.dismiss();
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
			activity.onChatLogout(chatActivity);
		} else {
			Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
		}
	}
}
