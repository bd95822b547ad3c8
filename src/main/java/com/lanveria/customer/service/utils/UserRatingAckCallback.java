/*
 * Logs the server's reply to a rating submission. The JSON body's code and desc are read, and code
 * 0 logs success. Malformed bodies and transport errors are only printed or logged, with no other
 * effect.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class UserRatingAckCallback extends StringCallback {

	final ServiceRequestHelper helper;

	UserRatingAckCallback(ServiceRequestHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "submitUserRating onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		int code = -1;
		try {
			object = new JSONObject(response);
			// A missing code stays -1 and is never counted as success.
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "submitUserRating onResponse desc:" + desc);
			if (code == 0) {
				Log.d("IMFileUploadHelper", "submitUserRating success");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// A transport failure is logged only, with no retry.
		Log.d("IMFileUploadHelper", "submitUserRating onError:" + e);
	}

}
