package com.lanveria.customer.service.main;

import android.media.MediaPlayer;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class PreparedListener implements MediaPlayer.OnPreparedListener {

	final ChatMessageAdapter owner;
	private final MqttMessage message;
	private final MessageViewHolder sink;

	PreparedListener(final ChatMessageAdapter owner, final MqttMessage message, final MessageViewHolder sink) {
		this.owner = owner;
		this.message = message;
		this.sink = sink;
	}

	public void onPrepared(MediaPlayer mp) {
		ChatMessageAdapter.isPlaying = true;
		mp.start();
		owner.setPendingMessage(message);
		owner.setHolder(sink);
		owner.startVoiceAnimation(message, sink);
		mp.setOnCompletionListener(new PlayerCompletionListener(this, message, sink));
	}

}
