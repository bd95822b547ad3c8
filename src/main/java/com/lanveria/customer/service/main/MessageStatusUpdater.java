/*
 * Brings a message row's status widgets in line with the message's send status, then saves the
 * status. SUCCESS hides the progress bar and the status icon. FAIL hides the progress bar and
 * shows the status icon. FILE rows use INVISIBLE instead of GONE, so their layout keeps the space.
 * Any other status leaves the widgets unchanged.
 */
package com.lanveria.customer.service.main;

import android.util.Log;
import android.view.View;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.domain.Message;
import com.lanveria.customer.service.utils.MessageConverter;

class MessageStatusUpdater implements Runnable {

    final ChatMessageAdapter adapter;
    private final MqttMessage message;
    private final MessageViewHolder holder;


    MessageStatusUpdater(ChatMessageAdapter adapter, MqttMessage message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Video rows hide the content view whatever the status is.
        if (message.getType() == Type.VIDEO) {
            holder.contentView.setVisibility(View.GONE);
        }

        Log.d("MessageAdapter", "message status : " + message.status);
        // set send status of sent messages
        if (message.status == Status.SUCCESS) {
            if (message.getType() == Type.FILE) {
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.statusView.setVisibility(View.INVISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.GONE);
            }
        } else if (message.status == Status.FAIL) {
            if (message.getType() == Type.FILE) {
                holder.progressBar.setVisibility(View.INVISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }
            holder.statusView.setVisibility(View.VISIBLE);
        }
        // Robot messages and language "1" are neither stored nor refreshed here.
        if (message.getType() != Type.ROBOT && !"1".equals(adapter.chatService.getConfig().getLanguage())) {
            Message dbMsg = MessageConverter.toDomainMessage(message);
            // Only a message that already has a stored key is updated; one without a key is not
            // inserted here.
            if (adapter.messageDao.getKey(dbMsg) != null) {
                adapter.messageDao.update(dbMsg);
            }
            // The redraw sits inside the same condition, so robot messages and language "1" get no
            // refresh from this runnable.
            adapter.notifyDataSetChanged();
        }
    }
}
