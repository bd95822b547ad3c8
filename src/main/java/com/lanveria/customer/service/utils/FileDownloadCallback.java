package com.lanveria.customer.service.utils;

import android.net.Uri;
import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * On success, points the message at the received file and acknowledges msgId. onError only logs,
 * so no ack is sent.
 */
public class FileDownloadCallback extends FileCallBack {

	private long msgId;

	private MqttMessage message;

	final ServiceRequestHelper helper;

	public FileDownloadCallback(ServiceRequestHelper helper, long msgId, String dirPath, String fileName, MqttMessage message) {
		super(dirPath, fileName);
		this.helper = helper;
		this.msgId = msgId;
		this.message = message;
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
	}

	/**
	 * Progress is ignored.
	 */
	@Override
	public void inProgress(float progress, long total) {

	}

	@Override
	public void onError(Call call, Exception e) {
		Log.e("IMFileUploadHelper", "onError :" + e.getMessage());
	}

	@Override
	public void onResponse(File file) {
		Log.e("IMFileUploadHelper", "onResponse :" + file.getAbsolutePath());
		switch (message.getType()) {
			case IMAGE :
				message.setSourceUri(Uri.fromFile(file));
				break;
			case VOICE :
				message.setSourceUri(Uri.fromFile(file));
				// Voice messages also need their length, which is counted from the file in
				// milliseconds (20 per frame); the row shows whole seconds, as for sent voice.
				message.setVoiceLength(AmrDuration.getDurationMillis(file) / 1000);
				break;
			default :
				break;
		}
		// The ack goes out only after the adapter holds the updated message.
		helper.chatAdapter.addMessage(message);
		helper.chatAdapter.notifyDataSetChanged();
		helper.sendMessageAck(msgId);
	}
}
