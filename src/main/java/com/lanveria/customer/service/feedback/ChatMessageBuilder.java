/*
 * Fluent builder for ChatMessage: each setter stores one value and returns this so calls can
 * chain, and build() hands the builder to ChatMessage's constructor.
 */
package com.lanveria.customer.service.feedback;

public class ChatMessageBuilder {
    /**
     * Package-private so ChatMessage's constructor can read them directly; unset fields keep Java
     * defaults, 0 for numbers and null for strings.
     */
    int id;
    String sessionId;
    String serviceId;
    int fromClient;
    long seqId;
    int msgType;
    String msg;
    long clock;

    public ChatMessageBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public ChatMessageBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ChatMessageBuilder setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ChatMessageBuilder setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ChatMessageBuilder setFromClient(int fromClient) {
        this.fromClient = fromClient;
        return this;
    }

    public ChatMessageBuilder setMsgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    public ChatMessageBuilder setSeqId(long seqId) {
        this.seqId = seqId;
        return this;
    }

    public ChatMessageBuilder setClock(long clock) {
        this.clock = clock;
        return this;
    }

    /**
     * Each call makes a new ChatMessage from the current values, so one builder can produce
     * several messages that differ only in the fields changed between calls.
     */
    public ChatMessage build() {
        return new ChatMessage(this);
    }
}
