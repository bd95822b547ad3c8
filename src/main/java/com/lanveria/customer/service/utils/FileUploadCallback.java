/*
 * Follows one chat-message file upload. Progress is written onto the message, and when the server
 * returns a stored file name, the message is published through the helper with a JSON payload of
 * local URI, remote URL and voice length. A failure marks the message FAIL. The exception is a
 * voice upload's first transport error, which removes the message and uploads the source file
 * again, counted by a static field on ServiceRequestHelper that every instance shares. When
 * onAfter runs, it deletes an image's compressed copy if that copy differs from the source path.
 */
package com.lanveria.customer.service.utils;

import android.text.TextUtils;
import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class FileUploadCallback extends StringCallback {
	MqttMessage message;
	MqttMessage.Type type;
	/**
	 * Holds the server's name for the uploaded file. It is set from "file" on code 0 and reset to
	 * empty when the reply does not parse.
	 */
	private String remoteFile = "";
	/**
	 * Compared with sourcePath in onAfter; only when they differ is there a separate copy to
	 * delete.
	 */
	private String compressedPath;
	final ServiceRequestHelper helper;
	String sourcePath;

	public FileUploadCallback(ServiceRequestHelper helper, MqttMessage message, String sourcePath,
							   String compressedPath, MqttMessage.Type type) {
		this.helper = helper;
		this.message = message;
		this.type = type;
		this.sourcePath = sourcePath;
		this.compressedPath = compressedPath;
	}

	public void onBefore(Request request) {
		// With no message supplied, UploadStartTask is posted to the activity's UI thread before
		// the request goes out.
		if (message == null) {
			helper.activity.runOnUiThread(new UploadStartTask(this));
		}
	}

	public void onAfter() {
		Log.d("IMFileUploadHelper", "FileUploadCallback onAfter, fileCompPath = " + compressedPath);
		// `type` must be non-null. Only IMAGE uploads delete the compressed copy, so
		// compressedPath must be set for them; a picture sent uncompressed is the user's own file
		// and stays.
		if (type.equals(MqttMessage.Type.IMAGE) && !compressedPath.equals(sourcePath)) {
			File file = new File(compressedPath);
			if (file.exists()) {
				file.delete();
				Log.d("IMFileUploadHelper", "delete compressed image.");
			}
		}
	}

	public void inProgress(float progress) {
		// The float is scaled by 100 and truncated, so 0.375 becomes 37. Message must be non-null
		// here, since it is updated directly.
		int progressInt = (int) (progress * 100);
		message.setStatus(MqttMessage.Status.INPROGRESS);
		message.setCurUploadLenght(progressInt);
		helper.chatAdapter.notifyDataSetChanged();
	}

	public void onError(Call call, Exception exception) {
		Log.e("IMFileUploadHelper", "FileUploadCallback onError:" + exception);
		// A failed voice upload is retried once
		if (exception != null && type == MqttMessage.Type.VOICE && ServiceRequestHelper.voiceUploadRetries == 0) {
			// The counter is static, so a retried upload that fails again sees 1 and falls to
			// FAIL, which resets the counter to 0 for the next voice upload.
			ServiceRequestHelper.voiceUploadRetries++;
			// The failed entry is removed before the new upload starts from the original source
			// file, not the compressed path.
			helper.chatAdapter.removeMessage(message);
			helper.chatAdapter.notifyDataSetChanged();
			helper.uploadFileByType(new File(sourcePath), type);
		} else {
			// Every non-retried failure resets the shared counter, so the next voice upload gets
			// its own single retry.
			ServiceRequestHelper.voiceUploadRetries = 0;
			message.setStatus(MqttMessage.Status.FAIL);
			helper.chatAdapter.notifyDataSetChanged();
		}
	}

	public void onResponse(Object response) {
		// The cast expects the body as a String.
		handleResponse((String) response);
	}

	public void handleResponse(String response) {
		Log.e("IMFileUploadHelper", "FileUploadCallback onResponse:" + response);
		// -1 is the fallback for a missing or non-numeric code, so only an explicit 0 proceeds.
		int err = -1;
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(response);
			err = jsonObject.optInt("code", -1);
			if (err == 0) {
				remoteFile = jsonObject.optString("file");
				String strDesc = jsonObject.optString("desc");
				Log.d("IMFileUploadHelper", "FileUploadCallback onResponse desc:" + strDesc);
				// Code 0 with an empty "file" is still a failure and goes to onError.
				if (!TextUtils.isEmpty(remoteFile)) {
					message.setUploadUrl(Constant.FILE_UPLOAD_HOST + remoteFile);
					JSONObject jsonObjectSub = new JSONObject();
					jsonObjectSub.put("localUri", message.getSourceUri().toString());
					// The remote URL is FILE_UPLOAD_HOST followed by the returned name, the same
					// string that was just set on the message.
					jsonObjectSub.put("remoteUrl", Constant.FILE_UPLOAD_HOST + remoteFile);
					jsonObjectSub.put("voiceLength", message.getVoiceLength());
					helper.publishMessage(message, jsonObjectSub.toString());
				} else {
					Log.e("IMFileUploadHelper", "FileUploadCallback filename is empty:");
					// Passing a null exception makes onError skip the voice retry and mark the
					// message FAIL.
					onError(null, null);
				}
			} else {
				Log.e("IMFileUploadHelper", "FileUploadCallback return code :" + err);
				onError(null, null);
			}
		} catch (JSONException e) {
			// Clearing remoteFile means a half-parsed reply leaves no stale name behind.
			remoteFile = "";
			e.printStackTrace();
			onError(null, null);
		}
	}
}
