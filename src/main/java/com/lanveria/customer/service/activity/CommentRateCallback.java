package com.lanveria.customer.service.activity;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Result of rating a reply to an advice: on success the advice is kept as rated and the screen
 * closes.
 */
class CommentRateCallback extends StringCallback {

	final IMCommentRateActivity activity;
	private final ProgressDialog progressDialog;
	private final int adviseId;

	CommentRateCallback(IMCommentRateActivity activity, ProgressDialog progressDialog, int adviseId) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.adviseId = adviseId;
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMCommentRateActivity", "submitRating onError:" + e);
		progressDialog.dismiss();
		Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMCommentRateActivity", "submitRating onResponse:" + response);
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
			activity.saveRatedId(adviseId);
		} else {
			Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
		}
	}
}
