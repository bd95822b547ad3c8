/*
 * Reads the offline-message count from a server reply and logs it. On code 0 the num field is
 * read, and it defaults to 0 when absent. Parse and transport errors are only printed or logged,
 * and the count goes nowhere else.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class OfflineMsgNumCallback extends StringCallback {
	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "getOfflineMsgNum onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "getOfflineMsgNum onResponse desc:" + desc);
			if (code == 0) {
				// A missing or non-numeric num reads as 0, the same as a real zero.
				int num = object.optInt("num", 0);
				Log.d("IMFileUploadHelper","getOfflineMsgNum onResponse offlineMsgNum:"+num);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMFileUploadHelper", "getOfflineMsgNum onError:" + e);
	}

}
