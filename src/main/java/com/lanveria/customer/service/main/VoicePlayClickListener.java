/*
 * Starts voice playback for a message row when it is clicked. Any voice that is playing is first
 * stopped through the adapter's pending message and holder. Playback then starts for this message
 * unless the adapter reports the clicked position as the current frame.
 */
package com.lanveria.customer.service.main;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class VoicePlayClickListener implements OnClickListener {

    final ChatMessageAdapter adapter;
    private final MqttMessage message;
    private final MessageViewHolder holder;

    VoicePlayClickListener(final ChatMessageAdapter adapter,final MqttMessage message,final MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be an integer string. A missing tag throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        int position = Integer.parseInt(v.getTag().toString());
        Uri sourceUri = message.getSourceUri();
        Log.d("lanveria_kefu", "do adapter OnClickListener sourceUri=" + sourceUri + ";position=" + position + ";isPlaying=" + ChatMessageAdapter.isPlaying);
        // When the message has no source URI, playVoice receives an empty path rather than null.
        String sourcePath = "";
        if (sourceUri != null) {
            sourcePath = sourceUri.getPath();
        }
        if (ChatMessageAdapter.isPlaying) {
            adapter.stopVoice(adapter.getPendingMessage(), adapter.getHolder());
        }
        if(!adapter.isCurrentFrame(position)){
            adapter.playVoice(sourcePath, message, holder);
        }
    }
}
