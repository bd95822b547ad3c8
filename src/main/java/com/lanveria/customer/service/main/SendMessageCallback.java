/*
 * Result callback for publishing one message. Success cancels the message's task in the adapter,
 * marks the message SUCCESS and clears the chat service's ready flag. Failure marks the message
 * FAIL. Both paths redraw the row through refreshMessageView, using the holder captured when the
 * send began.
 */
package com.lanveria.customer.service.main;

import android.content.Context;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;

class SendMessageCallback extends ConnectCallback {

    final ChatMessageAdapter adapter;
    private final MqttMessage message;
    private final MessageViewHolder holder;

    SendMessageCallback(ChatMessageAdapter adapter, Context context,
            ActionType actionType, String clientHandle, String[] args,
            MqttMessage message, MessageViewHolder holder) {
        super(context, actionType, clientHandle, args);
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        adapter.cancelMessageTask(message);

        message.setStatus(Status.SUCCESS);
        adapter.chatService.setReadyFlag(false);
        adapter.refreshMessageView(message, holder);
    }

    @Override
    public void onFailure(Throwable e) {
        message.setStatus(Status.FAIL);
        adapter.refreshMessageView(message, holder);
    }
}
