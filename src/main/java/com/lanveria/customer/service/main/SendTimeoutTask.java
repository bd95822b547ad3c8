/*
 * Timer task that marks a message FAIL and refreshes its row when it runs, on the Timer's thread.
 * It does not check the current status, so a run after a successful send would overwrite SUCCESS
 * with FAIL.
 */
package com.lanveria.customer.service.main;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;

import java.util.TimerTask;

class SendTimeoutTask extends TimerTask {

    final ChatMessageAdapter adapter;
    private final MqttMessage message;
    private final MessageViewHolder holder;

    SendTimeoutTask(final ChatMessageAdapter adapter, final MqttMessage message, final MessageViewHolder holder) {
        super();
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void run() {
        message.setStatus(Status.FAIL);
        adapter.refreshMessageView(message, holder);
    }
}
