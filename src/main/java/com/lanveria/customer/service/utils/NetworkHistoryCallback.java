/*
 * Turns a chat-history reply into chat messages for the activity. On code 0, each element of the
 * data array is built into a ChatMessage, converted with MessageConverter, and collected. The
 * adapter's last time is set from the final collected message before the list is sorted by message
 * time and passed to addMessages at the given position. Any other code, a parse error, a missing
 * array or a transport error calls refreshChat instead. Every path casts the helper's activity to
 * BaseActivity, so it must be one.
 */
package com.lanveria.customer.service.utils;

import android.Manifest;
import android.util.Log;

import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.feedback.ChatMessage;
import com.lanveria.customer.service.feedback.ChatMessageBuilder;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

class NetworkHistoryCallback extends StringCallback {

	final ServiceRequestHelper helper;

	/**
	 * Not read here; only passed through to addMessages as the place to insert the loaded
	 * messages.
	 */
	private final int position;

	NetworkHistoryCallback(ServiceRequestHelper helper, int position) {
		this.helper = helper;
		this.position = position;
	}

	@Override
	public void onResponse(String response) {
		JSONObject object = null;
		String desc = "";
		JSONArray data = null;
		int code = -1;
		try {
			object = new JSONObject(response);
			code = object.optInt("code", -1);
			desc = object.optString("desc");
			Log.d("IMFileUploadHelper", "obtainNetworkHistroy onResponse desc:" + desc);
			if (code == 0) {
				data = object.optJSONArray("data");
				// An absent "data" arrives here as null and is handled inside
				// handleHistoryMessages.
				handleHistoryMessages(data, position);
			} else{
				((BaseActivity) helper.activity).refreshChat();
			}
		} catch (Exception e) {
			e.printStackTrace();
			((BaseActivity) helper.activity).refreshChat();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		((BaseActivity) helper.activity).refreshChat();
		Log.d("IMFileUploadHelper", "obtainNetworkHistroy onError:" + e);
	}

	private void handleHistoryMessages(JSONArray data, int position) {
        if(data == null) {
            ((BaseActivity) helper.activity).refreshChat();
            return;
        }
		// Entries that are not objects, or that throw while being built or converted, are skipped,
		// so sample can end up shorter than the array.
		List<MqttMessage> sample = new ArrayList<MqttMessage>();
		int length = data.length();
		// An empty array skips conversion and the sort but still hands an empty list to
		// addMessages.
		if (length > 0) {
			for (int i = 0; i < length; i++) {
				ChatMessage record = null;
				try {
					JSONObject object = data.optJSONObject(i);
					if (object != null) {
						int id = object.optInt("id");
						String sessionId = object.optString("session_id");
						String serviceId = object.optString("service_id");
						int fromClient = object.optInt("from_client");
						long seqId = object.optLong("seq_id");
						int msgType = object.optInt("msg_type");
						String msg = object.optString("msg");
						long clock = object.optLong("clock");
						ChatMessageBuilder builder = new ChatMessageBuilder();
						record = builder.setId(id).setSessionId(sessionId).setServiceId(serviceId).setFromClient(fromClient).setSeqId(seqId).setMsgType(msgType).setMsg(msg).setClock(clock).build();
						Log.d("IMFileUploadHelper", "obtainNetworkHistroy i=" + i + "; domain=" + record);
						MqttMessage message = MessageConverter.fromRecord(helper.activity, record);
						sample.add(message);
						// Each entry with message type 2 asks for read-external-storage permission
						// with request code 101, so several such entries ask several times.
						if (msgType == 2){
                            PermissionUtils.requestPermission(helper.activity,
									Manifest.permission.READ_EXTERNAL_STORAGE,101,true );
                        }
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The last time is read before sorting, so it comes from the last entry that converted
			// in array order, not necessarily the latest time.
			MqttMessage message = sample.get(sample.size() - 1);
			helper.chatAdapter.setLastTime(message.getMsgTime() + "");
			// MessageTimeComparator sorts ascending, so the activity receives the oldest message
			// first.
			Collections.sort(sample, new MessageTimeComparator());
		}
            ((BaseActivity) helper.activity).addMessages(sample, position);
	}

}
