/*
 * Starts voice playback once the MediaPlayer is ready, marks playback active on the adapter,
 * records the message and view holder, starts its animation and registers a completion listener
 * for the same message.
 */
package com.lanveria.customer.service.main;

import android.media.MediaPlayer;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

class PreparedListener implements MediaPlayer.OnPreparedListener {

	final ChatMessageAdapter owner;
	private final MqttMessage message;
	private final MessageViewHolder holder;

	PreparedListener(final ChatMessageAdapter owner, final MqttMessage message, final MessageViewHolder holder) {
		this.owner = owner;
		this.message = message;
		this.holder = holder;
	}

	public void onPrepared(MediaPlayer mp) {
		ChatMessageAdapter.isPlaying = true;
		mp.start();
		owner.setPendingMessage(message);
		owner.setHolder(holder);
		owner.startVoiceAnimation(message, holder);
		mp.setOnCompletionListener(new PlayerCompletionListener(this, message, holder));
	}

}
