/*
 * Collects the fields of a ReportRecord through chained setters, and build() creates the record
 * from them. The three-argument constructor sets siteId, gid and stationId, and each argument that
 * is null or empty falls back to LanveriaCustomerServiceManager's config. The no-argument
 * constructor leaves all three null.
 */
package com.lanveria.customer.service.feedback;

import android.text.TextUtils;

import com.lanveria.customer.service.main.LanveriaCustomerServiceManager;

public class ReportRecordBuilder {

    /**
     * Package-private so ReportRecord's constructor reads them directly; unset values stay 0,
     * false or null.
     */
    int id;
    String gid;
    String stationId;
    String reportMid;
    String reportType;
    String reportContent;
    String reportPics;
    long clock;
    String reply;
    boolean unreadable;
    String siteId;

    /**
     * Empty arguments fall back to the values of the current configuration.
     */
    public ReportRecordBuilder(String siteId, String gid, String stationId) {
        // The argument order is siteId, gid, stationId, unlike FeedbackRecordBuilder's gameId,
        // siteId, stationId. gid falls back to the config's getGameId().
        this.siteId = TextUtils.isEmpty(siteId) ? LanveriaCustomerServiceManager.getInstance().getConfig().getSiteId() : siteId;
        this.gid = TextUtils.isEmpty(gid) ? LanveriaCustomerServiceManager.getInstance().getConfig().getGameId() : gid;
        this.stationId = TextUtils.isEmpty(stationId) ? LanveriaCustomerServiceManager.getInstance().getConfig().getStationId()
                : stationId;
    }

    /**
     * Makes no call to LanveriaCustomerServiceManager; siteId, gid and stationId stay null, as no
     * setter exists for them.
     */
    public ReportRecordBuilder() {

    }

    public ReportRecordBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public ReportRecordBuilder setReportMid(String reportMid) {
        this.reportMid = reportMid;
        return this;
    }

    public ReportRecordBuilder setReportContent(String reportContent) {
        this.reportContent = reportContent;
        return this;
    }

    public ReportRecordBuilder setReportPics(String reportPics) {
        this.reportPics = reportPics;
        return this;
    }

    public ReportRecordBuilder setClock(long clock) {
        this.clock = clock;
        return this;
    }

    public ReportRecordBuilder setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public ReportRecordBuilder setReply(String reply) {
        this.reply = reply;
        return this;
    }

    public ReportRecordBuilder setUnreadable(boolean unreadable) {
        this.unreadable = unreadable;
        return this;
    }

    /**
     * Returns a new ReportRecord on each call without resetting the builder.
     */
    public ReportRecord build() {
        return new ReportRecord(this);
    }
}
