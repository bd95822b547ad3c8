/*
 * Acknowledges a batch of received chat messages off the caller's thread. It builds one
 * ChatMessageAck from the handler's session header, the session id and every sequence id in the
 * list, publishes it to the ack topic, and then empties the list.
 */
package com.lanveria.customer.service.main;

import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessageAck;

import java.util.List;

class AckSendTask implements Runnable {
    private final List seqIds;
    final MqttCallbackHandler handler;

    AckSendTask(MqttCallbackHandler handler, List seqIds)
    {
        this.handler = handler;
        this.seqIds = seqIds;
    }

    @Override
    public void run()
    {
        // Background priority, so ack sending yields to the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // A null list means there is nothing to acknowledge, so nothing is published.
        if(seqIds != null)
        {
            ChatMessageAck messageAck = ChatMessageAck.newBuilder().setHeader(handler.sessionManager.getHeader()).setSessionId(handler.sessionManager.getConfig().getSessionId()).addAllSeqIds(seqIds).build();
            MqttMessage ackmessage = new MqttMessage();
            ackmessage.setPayload(messageAck.toByteArray());
            ChatSessionManager.getInstanceForContext(handler.activity).publishMessage(handler.activity, handler.sessionManager.getClientHandle(), handler.sessionManager.getChatAckTopic(), ackmessage, null);
            Log.d("MqttCallbackHandler", "send ack successfully offsMsg :" + seqIds);
            // The list is cleared in place, so a caller that still holds the same list sees it
            // empty and does not acknowledge those ids a second time.
            seqIds.clear();
        }
    }
}
