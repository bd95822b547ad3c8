/*
 * Parses a feedback-history reply. On code 0, each element of the data array is read field by
 * field into a FeedbackRecord through FeedbackRecordBuilder and written to the log. Non-zero
 * codes, parse failures and transport errors only produce log output, and no record is passed
 * anywhere else.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.feedback.FeedbackRecord;
import com.lanveria.customer.service.feedback.FeedbackRecordBuilder;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

class UserAdviceHistoryCallback extends StringCallback {
	final ServiceRequestHelper helper;

	UserAdviceHistoryCallback(ServiceRequestHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "obtainUserAdviceHistroy onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		JSONArray data = null;
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "obtainUserAdviceHistroy onResponse desc:" + desc);
			if (code == 0) {
				data = object.optJSONArray("data");
				Log.d("IMFileUploadHelper", "obtainUserAdviceHistroy success data=" + data);
				handleAdviceList(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMFileUploadHelper", "obtainUserAdviceHistroy onError:" + e);
	}

	private void handleAdviceList(JSONArray data) {
		// A missing array or an empty one ends processing without logging anything.
		if (data == null) {
			return;
		}
		int length = data.length();
		if (length > 0) {
			for (int i = 0; i < length; i++) {
				FeedbackRecord record = null;
				try {
					// A non-object element gives null here. The next optString then throws, and
					// the catch below skips just that element.
					JSONObject object = data.optJSONObject(i);
					String gameId = object.optString("gid");
					String siteId = object.optString("site_id");
					String stationId = object.optString("client_id");
					int id = object.optInt("id");
					String content = object.optString("content");
					String phoneNum = object.optString("phone");
					String mail = object.optString("mail");
					// optLong and optInt give 0 for missing numbers, and optString gives empty for
					// missing text, so absent fields never throw.
					long clock = object.optLong("clock");
					String reply = object.optString("reply");
					long replyClock = object.optLong("reply_clock");
					// The builder takes gid, site_id and client_id as constructor arguments, in
					// that order; the rest are set by chained calls.
					FeedbackRecordBuilder builder = new FeedbackRecordBuilder(gameId, siteId, stationId);
					record = builder.setId(id).setContent(content).setPhone(phoneNum).setMail(mail).setClock(clock).setReplyClock(replyClock).setReply(reply).build();
					Log.d("IMFileUploadHelper", "obtainUserAdviceHistroy domain=" + record);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
