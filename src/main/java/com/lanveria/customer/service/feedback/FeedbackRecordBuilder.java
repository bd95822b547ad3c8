/*
 * Collects the fields of a FeedbackRecord through chained setters and creates it with build(). The
 * three-argument constructor fills gameId, siteId and stationId, and the no-argument constructor
 * leaves them null; no setter exists for these three. All other fields are set only through the
 * setters.
 */
package com.lanveria.customer.service.feedback;

import android.text.TextUtils;

import com.lanveria.customer.service.main.LanveriaCustomerServiceManager;

import java.util.List;

public class FeedbackRecordBuilder {

    /**
     * Package-private so FeedbackRecord's constructor can copy them; defaults are 0, false and
     * null until a setter runs.
     */
    int id;
    String gameId;
    String siteId;
    String stationId;
    String content;
    String phone;
    String adviseType;
    String mail;
    long clock;
    long replyClock;
    String reply;
    boolean unreadable;
    List pics;

    /**
     * Empty arguments fall back to the values of the current configuration.
     */
    public FeedbackRecordBuilder(String gameId, String siteId, String stationId) {
        // TextUtils.isEmpty treats both null and "" as empty. Each fallback reads the current
        // config from LanveriaCustomerServiceManager at construction time.
        this.gameId = TextUtils.isEmpty(gameId) ? LanveriaCustomerServiceManager.getInstance().getConfig().getGameId() : gameId;
        // For example, arguments ("", "s1", null) keep siteId as s1 and take gameId and stationId
        // from the config.
        this.siteId = TextUtils.isEmpty(siteId) ? LanveriaCustomerServiceManager.getInstance().getConfig().getSiteId() : siteId;
        this.stationId = TextUtils.isEmpty(stationId) ? LanveriaCustomerServiceManager.getInstance().getConfig().getStationId()
                : stationId;
    }

    /**
     * Makes no call to LanveriaCustomerServiceManager, so gameId, siteId and stationId stay null
     * in the built record.
     */
    public FeedbackRecordBuilder() {

    }

    public FeedbackRecordBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public FeedbackRecordBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public FeedbackRecordBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public FeedbackRecordBuilder setMail(String mail) {
        this.mail = mail;
        return this;
    }

    public FeedbackRecordBuilder setClock(long clock) {
        this.clock = clock;
        return this;
    }

    public FeedbackRecordBuilder setReplyClock(long replyClock) {
        this.replyClock = replyClock;
        return this;
    }

    public FeedbackRecordBuilder setReply(String reply) {
        this.reply = reply;
        return this;
    }

    public FeedbackRecordBuilder setUnreadable(boolean unreadable) {
        this.unreadable = unreadable;
        return this;
    }

    public FeedbackRecordBuilder setAdviseType(String adviseType) {
        this.adviseType = adviseType;
        return this;
    }

    /**
     * Stores the list reference as given; the built record shares the same list.
     */
    public FeedbackRecordBuilder setPics(List pics) {
        this.pics = pics;
        return this;
    }

    /**
     * Each call returns a new FeedbackRecord from the values held now; the builder keeps them and
     * can be reused.
     */
    public FeedbackRecord build() {
        return new FeedbackRecord(this);
    }
}
