/*
 * Opens the image browser activity when a chat image is clicked, passing the message's resolved
 * local path as a one-element imagePaths array.
 */
package com.lanveria.customer.service.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanveria.customer.service.activity.LanveriaImageBrowser;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class ImagePreviewClickListener implements OnClickListener {
    final ChatMessageAdapter adapter;

    private final MqttMessage message;

    ImagePreviewClickListener(final ChatMessageAdapter adapter, final MqttMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        String url = message.getSourceRealPath(adapter.baseActivity);


        // An empty or null path means there is no local image to show, so the click does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(adapter.baseActivity, LanveriaImageBrowser.class);
        String[] imagePaths = new String[] { url };
        intent.putExtra("imagePaths", imagePaths);
        adapter.baseActivity.startActivity(intent);
    }
}
