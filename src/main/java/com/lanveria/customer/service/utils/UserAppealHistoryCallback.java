/*
 * Parses an appeal-history reply into LostAccount objects. On code 0, each element of the data
 * array has its fields copied onto a new LostAccount through setters, and the account is then
 * logged. Non-zero codes, parse errors and transport errors only produce log output, and the
 * accounts go nowhere else.
 */
package com.lanveria.customer.service.utils;

import android.util.Log;

import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

class UserAppealHistoryCallback extends StringCallback {
	final ServiceRequestHelper helper;

	UserAppealHistoryCallback(ServiceRequestHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onResponse(String response) {
		Log.d("IMFileUploadHelper", "obtainUserAppealHistroy onResponse:" + response);
		JSONObject object = null;
		String desc = "";
		JSONArray data = null;
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "obtainUserAppealHistroy onResponse desc:" + desc);
			if (code == 0) {
				data = object.optJSONArray("data");
				Log.d("IMFileUploadHelper", "obtainUserAppealHistroy success data=" + data);
				handleAppealList(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("IMFileUploadHelper", "obtainUserAppealHistroy onError:" + e);
	}

	private void handleAppealList(JSONArray data) {
		// A null array returns at once, and an empty array skips the loop.
		if (data == null) {
			return;
		}
		int length = data.length();
		if (length > 0) {
			for (int i = 0; i < length; i++) {
				try {
					// A null element makes the following optString throw, and only that element is
					// dropped by the catch below.
					JSONObject object = data.optJSONObject(i);
					// The fields are mapped as read here: name and remark both come from gid,
					// title from client_id, status from device_type, and note from reply.
					String name = object.optString("gid");
					String title = object.optString("client_id");
					String remark = object.optString("gid");
					int id = object.optInt("id");
					int status = object.optInt("device_type");
					// Missing numeric fields such as lost_mid, lost_chip, last_chip and bank
					// become 0 through optLong.
					long mid = object.optLong("lost_mid");
					// The time fields are kept as raw strings and are not parsed.
					String lostTime = object.optString("lost_time");
					long lostChip = object.optLong("lost_chip");
					String firstLoginTime = object.optString("first_login_time");
					String lastLoginTime = object.optString("last_login_time");
					String ip = object.optString("ip");
					long lastChip = object.optLong("last_chip");
					long bank = object.optLong("bank");
					String note = object.optString("reply");
					LostAccount account = new LostAccount();
					account.setName(name);
					account.setTitle(title);
					account.setRemark(remark);
					account.setId(id);
					account.setStatus(status);
					account.setMid(mid);
					account.setLostTime(lostTime);
					account.setLostChip(lostChip);
					account.setFirstLoginTime(firstLoginTime);
					account.setLastLoginTime(lastLoginTime);
					account.setIp(ip);
					account.setLastChip(lastChip);
					account.setBank(bank);
					account.setNote(note);
					Log.d("IMFileUploadHelper", "obtainUserAppealHistroy setReply=" + account);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
