/*
 * Runnable that, when run, builds an in-progress publish message from the callback's helper,
 * source path and type and stores it on the callback.
 */
package com.lanveria.customer.service.utils;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class UploadStartTask implements Runnable {
	final FileUploadCallback callback;

	UploadStartTask(FileUploadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.message = callback.helper.createPublishMessage(callback.sourcePath, MqttMessage.Status.INPROGRESS, callback.type);
	}
}
