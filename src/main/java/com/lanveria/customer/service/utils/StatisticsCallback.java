/*
 * Handles the reply to a statistics submission. Code 0 clears the connect statistics kept through
 * ImPrefs for the helper's activity. Any other code, a parse error or a transport error leaves
 * them stored and only logs.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class StatisticsCallback extends StringCallback {

	final ServiceRequestHelper helper;

	StatisticsCallback(ServiceRequestHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "submitStatisticsInfo onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "submitStatisticsInfo onResponse desc:" + desc);
			if (code == 0) {
				Log.d("IMFileUploadHelper","submitStatisticsInfo success");
				// Clearing happens only after the server answers code 0, so a rejected or
				// unreadable reply keeps the stored history.
				ImPrefs.clearConnectStatisticalHistory(helper.activity);
			} else {
				Log.d("IMFileUploadHelper","submitStatisticsInfo failed");
			}
		} catch (Exception e) {
			// Only the exception message is logged here, not a stack trace.
			Log.d("IMFileUploadHelper","submitStatisticsInfo onResponse exception:"+e.getMessage());
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMFileUploadHelper", "submitStatisticsInfo onError:" + e);
	}


}
