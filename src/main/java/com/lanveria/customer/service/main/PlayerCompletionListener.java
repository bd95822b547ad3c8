/*
 * When voice playback finishes, sets the shared completed flag, releases the owner's MediaPlayer,
 * nulls that field, and then asks the owner to stop the voice row for this message.
 */
package com.lanveria.customer.service.main;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class PlayerCompletionListener implements OnCompletionListener {

    final PreparedListener preparedListener;
    private final MqttMessage message;
    private final MessageViewHolder holder;

    PlayerCompletionListener(PreparedListener preparedListener, MqttMessage message, MessageViewHolder holder) {
        this.preparedListener = preparedListener;
        this.message = message;
        this.holder = holder;
    }

    public void onCompletion(MediaPlayer player) {
        Log.d("lanveria_kefu", "player completed");

        ChatMessageAdapter.isCompletedPlay = true;
        // The player is released before the field is nulled, so a released player is not reused
        // through this field.
        preparedListener.owner.mediaPlayer.release();
        preparedListener.owner.mediaPlayer = null;
        preparedListener.owner.stopVoice(message, holder);
    }
}
