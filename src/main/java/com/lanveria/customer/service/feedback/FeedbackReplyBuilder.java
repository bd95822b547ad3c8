/*
 * Chained setters collect the values of a FeedbackReply, and build() passes this builder to its
 * constructor.
 */
package com.lanveria.customer.service.feedback;

public class FeedbackReplyBuilder {

    /**
     * Read directly by FeedbackReply's constructor; any field not set stays 0 or null.
     */
    int replyId;
    int adviseId;
    int fromClient;
    String reply;
    long replyClock;
    int resolved;
    int rating;

    public FeedbackReplyBuilder setReplyId(int replyId) {
        this.replyId = replyId;
        return this;
    }

    public FeedbackReplyBuilder setAdviseId(int adviseId) {
        this.adviseId = adviseId;
        return this;
    }

    public FeedbackReplyBuilder setFromClient(int fromClient) {
        this.fromClient = fromClient;
        return this;
    }

    public FeedbackReplyBuilder setReply(String reply) {
        this.reply = reply;
        return this;
    }

    public FeedbackReplyBuilder setReplyClock(long replyClock) {
        this.replyClock = replyClock;
        return this;
    }

    public FeedbackReplyBuilder setResolved(int resolved) {
        this.resolved = resolved;
        return this;
    }

    public FeedbackReplyBuilder setRating(int rating) {
        this.rating = rating;
        return this;
    }

    /**
     * Builds a fresh FeedbackReply on each call; the builder keeps its values and can be reused.
     */
    public FeedbackReply build() {
        return new FeedbackReply(this);
    }
}
