/*
 * Holds one reply in a feedback thread as built by FeedbackReplyBuilder, and turns it into a JSON
 * object string in toString. Fields are copied from the builder once and only read afterwards,
 * though none is declared final.
 */
package com.lanveria.customer.service.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackReply {

    private int replyId;
    private int adviseId;
    private int fromClient;
    private String reply;
    private long replyClock;
    private int resolved;
    private int rating;

    /**
     * Package-private; values arrive only through FeedbackReplyBuilder.build().
     */
    FeedbackReply(FeedbackReplyBuilder builder) {
        this.replyId = builder.replyId;
        this.adviseId = builder.adviseId;
        this.fromClient = builder.fromClient;
        this.reply = builder.reply;
        this.replyClock = builder.replyClock;
        this.resolved = builder.resolved;
        this.rating = builder.rating;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getAdviseId() {
        return adviseId;
    }

    public int getFromClient() {
        return fromClient;
    }

    public String getReply() {
        return reply;
    }

    public long getReplyClock() {
        return replyClock;
    }

    public int getResolved() {
        return resolved;
    }

    public int getRating() {
        return rating;
    }

    @Override
    public String toString() {
        // resolved is written under the key is_resolved. Every value is a number except reply,
        // whose key is left out when it is null.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json = new JSONObject();
            json.put("reply_id", getReplyId());
            json.put("advise_id", getAdviseId());
            json.put("from_client", getFromClient());
            json.put("reply", getReply());
            json.put("reply_clock", getReplyClock());
            json.put("is_resolved", getResolved());
            json.put("rating", getRating());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
