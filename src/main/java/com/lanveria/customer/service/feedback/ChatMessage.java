/*
 * Holds one chat message as an immutable value: ChatMessageBuilder collects the fields, and
 * build() passes the builder to the package-private constructor, which copies each value once.
 * toString turns the fields into a JSON object string with snake_case keys.
 */
package com.lanveria.customer.service.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessage {
    private final int id;
    private final String sessionId;
    private final String serviceId;
    private final int fromClient;
    private final long seqId;
    private final int msgType;
    private final String msg;
    private final long clock;

    /**
     * Package-private, so instances come only from ChatMessageBuilder.build() in this package. The
     * fields are primitives and Strings, so changing the builder afterwards does not reach a
     * message already built.
     */
    ChatMessage(ChatMessageBuilder builder) {
        this.id = builder.id;
        this.sessionId = builder.sessionId;
        this.serviceId = builder.serviceId;
        this.fromClient = builder.fromClient;
        this.seqId = builder.seqId;
        this.msgType = builder.msgType;
        this.msg = builder.msg;
        this.clock = builder.clock;
    }

    public int getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getFromClient() {
        return fromClient;
    }

    public long getSeqId() {
        return seqId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getClock() {
        return clock;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // Keys are the field names in snake_case, so seqId becomes seq_id and fromClient becomes
        // from_client. A null sessionId, serviceId or msg leaves its key out of the output.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("id", getId());
            json.put("session_id", getSessionId());
            json.put("service_id", getServiceId());
            json.put("from_client", getFromClient());
            json.put("seq_id", getSeqId());
            json.put("msg_type", getMsgType());
            json.put("msg", getMsg());
            json.put("clock", getClock());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
