package com.lanveria.customer.service.main;

import android.media.MediaPlayer;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class PreparedListener implements MediaPlayer.OnPreparedListener {

	final VoicePlayer voicePlayer;
	private final MqttMessage message;
	private final MessageViewHolder sink;

	PreparedListener(final VoicePlayer voicePlayer, final MqttMessage message, final MessageViewHolder sink) {
		this.voicePlayer = voicePlayer;
		this.message = message;
		this.sink = sink;
	}

	public void onPrepared(MediaPlayer mp) {
		VoicePlayer.isPlaying = true;
		mp.start();
		voicePlayer.setPendingMessage(message);
		voicePlayer.setHolder(sink);
		voicePlayer.startVoiceAnimation(message, sink);
		mp.setOnCompletionListener(new PlayerCompletionListener(this, message, sink));
	}

}
