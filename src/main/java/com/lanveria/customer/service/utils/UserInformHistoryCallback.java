/*
 * Parses an inform-history reply into ReportRecord objects. On code 0, each element of the data
 * array is read into a ReportRecordBuilder, with the numeric report type turned into an InformType
 * name, and the built record is logged. Non-zero codes, parse failures and transport errors only
 * produce log output, and no record is kept after the loop.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.feedback.ReportRecord;
import com.lanveria.customer.service.feedback.ReportRecordBuilder;
import com.lanveria.customer.service.inform.InformType;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

class UserInformHistoryCallback extends StringCallback {

	final ServiceRequestHelper helper;

	UserInformHistoryCallback(ServiceRequestHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "obtainUserInformHistroy onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		JSONArray data = null;
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "obtainUserInformHistroy onResponse desc:" + desc);
			if (code == 0) {
				data = object.optJSONArray("data");
				Log.d("IMFileUploadHelper", "obtainUserInformHistroy success data=" + data);
				handleInformList(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMFileUploadHelper", "obtainUserInformHistroy onError:" + e);
	}

	private void handleInformList(JSONArray data) {
		// A null array returns at once, and an empty array skips the loop.
		if (data == null) {
			return;
		}
		int length = data.length();
		if (length > 0) {
			for (int i = 0; i < length; i++) {
				ReportRecord record = null;
				try {
					// A non-object element gives null, and the next read throws into the catch,
					// which drops only that element.
					JSONObject object = data.optJSONObject(i);
					String gameId = object.optString("gid");
					String siteId = object.optString("site_id");
					String stationId = object.optString("client_id");
					int id = object.optInt("id");
					String informedUserId = object.optString("report_mid");
					// report_type is read as an int, with 0 when missing, and mapped through
					// InformType.fromValue below.
					int informType = object.optInt("report_type");
					String content = object.optString("report_content");
					// report_pics is passed on as one string, without splitting.
					String imgUrlList = object.optString("report_pics");
					long informTime = object.optLong("clock");
					String reply = object.optString("reply");
					// This builder takes site_id, gid and client_id in that order, which differs
					// from the order read above.
					ReportRecordBuilder builder = new ReportRecordBuilder(siteId, gameId, stationId);
					// An exception from any step of this chain, including the type mapping, is
					// caught and loses only this entry.
					record = builder.setId(id).setReportMid(informedUserId).setReportType(InformType.fromValue(informType).toString()).setReportContent(content).setReportPics(imgUrlList).setClock(informTime).setReply(reply).build();
					Log.d("IMFileUploadHelper", "obtainUserInformHistroy domain=" + record);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
