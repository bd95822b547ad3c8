/*
 * Acknowledges one received message by its seq id. run builds a ChatMessageAck from the session
 * manager's header and session id and publishes it on the chat ack topic with no completion
 * listener.
 */
package com.lanveria.customer.service.main;

import android.util.Log;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessageAck;

/**
 * Publishes the ack of one live message, as AckSendTask does for a batch of offline ones.
 */
class SingleAckTask implements Runnable {
    private final long seqId;
    final MqttCallbackHandler handler;

    SingleAckTask(MqttCallbackHandler handler, long seqId)
    {
        this.handler = handler;
        this.seqId = seqId;
    }

    @Override
    public void run()
    {
        // Lowers the priority of whichever thread runs this task, and that setting stays on the
        // thread after run returns.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        ChatMessageAck messageAck = ChatMessageAck.newBuilder().setHeader(handler.sessionManager.getHeader()).setSessionId(handler.sessionManager.getConfig().getSessionId()).addSeqIds(seqId).build();
        MqttMessage ackmessage = new MqttMessage();
        ackmessage.setPayload(messageAck.toByteArray());
        ChatSessionManager.getInstanceForContext(handler.activity).publishMessage(handler.activity, handler.sessionManager.getClientHandle(), handler.sessionManager.getChatAckTopic(), ackmessage, null);
        // Written once publishMessage returns, without waiting for any delivery result.
        Log.d("MqttCallbackHandler", "send ack successfully msg :" + seqId);
    }
}
