/*
 * Represents one submitted feedback entry together with its reply, created only through
 * FeedbackRecordBuilder. Every field except unreadable and pics is final and set once in the
 * constructor. toString writes the scalar fields as a JSON object string; gameId and pics are held
 * but not serialized.
 */
package com.lanveria.customer.service.feedback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRecord {

    private final int id;
    private final String gameId;
    private final String siteId;
    private final String stationId;
    private final String content;
    private final String phone;
    private final String adviseType;
    private final String mail;
    private final long clock;
    private final long replyClock;
    private final String reply;
    private boolean unreadable;

    /**
     * Raw List taken by reference from the builder, so changes made through the builder's list
     * show through getPics.
     */
    private List pics;

    /**
     * Copies every builder field; gameId, siteId and stationId may already hold config fallbacks
     * if the builder came from its three-argument constructor, or be null from the no-argument
     * one.
     */
    FeedbackRecord(FeedbackRecordBuilder builder) {
        this.id = builder.id;
        this.gameId = builder.gameId;
        this.siteId = builder.siteId;
        this.stationId = builder.stationId;
        this.reply = builder.reply;
        this.content = builder.content;
        this.phone = builder.phone;
        this.adviseType = builder.adviseType;
        this.mail = builder.mail;
        this.clock = builder.clock;
        this.replyClock = builder.replyClock;
        this.unreadable = builder.unreadable;
        this.pics = builder.pics;
    }

    /**
     * Returns the stored list itself, or null when setPics was never called on the builder.
     */
    public List getPics() {
        return pics;
    }

    public String getAdviseType() {
        return adviseType;
    }

    public int getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStationId() {
        return stationId;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public long getClock() {
        return clock;
    }

    public long getReplyClock() {
        return replyClock;
    }

    public String getReply() {
        return reply;
    }

    public boolean getUnreadable() {
        return unreadable;
    }

    @Override
    public String toString() {
        // The unread flag goes out under the key isUnReadable, unlike the snake_case of the other
        // keys. clock and reply_clock are always present, as 0 if never set, while null strings
        // drop their keys.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json = new JSONObject();
            json.put("id", getId());
            json.put("site_id", getSiteId());
            json.put("station_id", getStationId());
            json.put("content", getContent());
            json.put("phone", getPhone());
            json.put("mail", getMail());
            json.put("clock", getClock());
            json.put("advise_type", getAdviseType());
            json.put("reply_clock", getReplyClock());
            json.put("reply", getReply());
            json.put("isUnReadable", getUnreadable());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
