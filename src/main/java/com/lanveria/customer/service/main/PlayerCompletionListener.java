package com.lanveria.customer.service.main;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class PlayerCompletionListener implements OnCompletionListener {

    final PreparedListener adapter;
    private final MqttMessage message;
    private final MessageViewHolder holder;

    PlayerCompletionListener(PreparedListener adapter, MqttMessage message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    public void onCompletion(MediaPlayer player) {
        Log.d("lanveria_kefu", "player completed");

        // Set before the player is released and cleared, so stopVoice runs with the clip already
        // marked complete and no player left.
        ChatMessageAdapter.isCompletedPlay = true;
        adapter.owner.mediaPlayer.release();
        adapter.owner.mediaPlayer = null;
        adapter.owner.stopVoice(message, holder);
    }
}
