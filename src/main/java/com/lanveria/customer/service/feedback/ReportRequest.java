/*
 * Mutable holder for a report about to be submitted: callers fill it through setters, and toString
 * produces its JSON object string.
 */
package com.lanveria.customer.service.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequest {
    private String reportMid;
    /**
     * Stored as an int here, whereas ReportRecord keeps reportType as a String.
     */
    private int reportType;
    private String reportContent;
    private String reportPics;
    /**
     * Serialized under report_data alongside the other fields; nothing here interprets its
     * contents.
     */
    private String reportData;
    private String reportTmpPics;

    public String getReportMid() {
        return reportMid;
    }

    public void setReportMid(String reportMid) {
        this.reportMid = reportMid;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getReportPics() {
        return reportPics;
    }

    public void setReportPics(String reportPics) {
        this.reportPics = reportPics;
    }

    public String getReportData() {
        return reportData;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }

    public String getReportTmpPics() {
        return reportTmpPics;
    }

    public void setReportTmpPics(String reportTmpPics) {
        this.reportTmpPics = reportTmpPics;
    }

    @Override
    public String toString() {
        // Null strings drop their keys, while report_type always appears. For example, a request
        // with only setReportType(2) serializes to a JSON object holding just report_type 2.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("report_mid", getReportMid());
            json.put("report_data", getReportData());
            json.put("report_type", getReportType());
            json.put("report_content", getReportContent());
            json.put("report_pics", getReportPics());
            json.put("report_tmp_pics", getReportTmpPics());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
