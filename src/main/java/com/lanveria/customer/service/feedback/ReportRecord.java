/*
 * Immutable record of a submitted report and its reply, created only through ReportRecordBuilder.
 * toString writes every field to a JSON object string, including siteId, which has no getter and
 * is read directly.
 */
package com.lanveria.customer.service.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRecord {

    private final int id;
    private final String siteId;
    private final String gid;
    private final String stationId;
    private final String reportMid;
    private final String reportType;
    private final String reportContent;
    private final String reportPics;
    private final long clock;
    private final String reply;
    private boolean unreadable;

    /**
     * Copies each builder field once. siteId, gid and stationId may carry config fallbacks from
     * ReportRecordBuilder's three-argument constructor, or be null from its no-argument one.
     */
    ReportRecord(ReportRecordBuilder builder) {
        this.id = builder.id;
        this.siteId = builder.siteId;
        this.gid = builder.gid;
        this.stationId = builder.stationId;
        this.reportMid = builder.reportMid;
        this.reportType = builder.reportType;
        this.reportContent = builder.reportContent;
        this.reportPics = builder.reportPics;
        this.reply = builder.reply;
        this.clock = builder.clock;
        this.unreadable = builder.unreadable;
    }

    public int getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getStationId() {
        return stationId;
    }

    public long getClock() {
        return clock;
    }

    public String getReportMid() {
        return reportMid;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportContent() {
        return reportContent;
    }

    public String getReportPics() {
        return reportPics;
    }

    public String getReply() {
        return reply;
    }

    public boolean getUnreadable() {
        return unreadable;
    }

    @Override
    public String toString() {
        // The game id goes out under the key gid, reportPics stays a single string in report_pics,
        // and the unread flag uses the key isUnReadable. Null strings drop their keys.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json = new JSONObject();
            json.put("id", getId());
            json.put("gid", getGid());
            json.put("site_id", siteId);
            json.put("station_id", getStationId());
            json.put("reply", getReply());
            json.put("report_mid", getReportMid());
            json.put("report_type", getReportType());
            json.put("clock", getClock());
            json.put("report_content", getReportContent());
            json.put("report_pics", getReportPics());
            json.put("isUnReadable", getUnreadable());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
