/*
 * Logs the server's reply to an additional-comment submission. It parses the JSON body and reads
 * code and desc, and code 0 logs a success line. Nothing outside the log changes on any path.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class AdditionalCommentCallback extends StringCallback {
	final ServiceRequestHelper helper;

	AdditionalCommentCallback(ServiceRequestHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "submitAdditionalComment onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		// Code starts at -1, and optInt falls back to -1, so a body without a numeric code never
		// reads as success.
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "submitAdditionalComment onResponse desc:" + desc);
			if (code == 0) {
				Log.d("IMFileUploadHelper", "submitAdditionalComment success");
			}
		} catch (Exception e) {
			// A body that is not JSON makes the JSONObject constructor throw. The trace is printed
			// and no caller hears of it.
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// A transport failure is only logged, and there is no retry.
		Log.d("IMFileUploadHelper", "submitAdditionalComment onError:" + e);
	}

}
