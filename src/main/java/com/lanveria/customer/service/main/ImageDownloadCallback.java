/*
 * Downloads a message's attachment to a file and mirrors the download in the message's status. The
 * status is INPROGRESS before the request, FAIL on error and SUCCESS once the file arrives, and
 * each change is followed by notifyDataSetChanged so the list redraws. On success the file's
 * absolute path is stored on the message before the status becomes SUCCESS.
 */
package com.lanveria.customer.service.main;

import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;
import com.lanveria.customer.service.okhttp.callback.FileCallBack;
import com.lanveria.customer.service.utils.AmrDuration;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class ImageDownloadCallback extends FileCallBack {

    final ChatMessageAdapter adapter;
    private final MqttMessage message;

    ImageDownloadCallback(ChatMessageAdapter adapter, String filePath, String fileName, MqttMessage message) {
        super(filePath, fileName);
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onBefore(Request request) {
        message.setStatus(Status.INPROGRESS);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Call call, Exception e) {
        message.setStatus(Status.FAIL);
        adapter.notifyDataSetChanged();
    }

    public void onFileReceived(File file) {
        String realName = file.getAbsolutePath();
        Log.d("MessageAdapter", "onResponse. " + file.getAbsolutePath());
        message.setSourceRealPath(realName);
        // A voice message whose length is still 0 gets it from the file's duration divided by
        // 1000, so a length already set is never overwritten.
        if (message.getType() == MqttMessage.Type.VOICE && message.getVoiceLength() == 0) // an agent's, from the history
            message.setVoiceLength(AmrDuration.getDurationMillis(file) / 1000);
        message.setStatus(Status.SUCCESS);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(File file) {
        onFileReceived(file);
    }

    /**
     * Progress is ignored; the row only sees the start, failure and success states.
     */
    @Override
    public void inProgress(float progress, long total) {
    }
}
