package com.lanveria.customer.service.inform;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanveria.customer.service.feedback.ReportRecord;
import com.lanveria.customer.service.feedback.ReportRecordBuilder;
import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.utils.DeviceUtils;
import com.lanveria.customer.service.utils.ServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the report history, rebuilds the adapter and can update the unread badge.
 */
class HistoryCallback extends StringCallback {
    final LanveriaKefuInformViewPagerFragment fragment;
    /**
     * When true, the badge count is left untouched by this callback.
     */
    private final boolean isNotify;

    HistoryCallback(LanveriaKefuInformViewPagerFragment fragment, boolean isNotify) {
        this.fragment = fragment;
        this.isNotify = isNotify;
    }

    public void handleHistoryResponse(String response){
        // The fragment may be detached by the time the response arrives; nothing is touched then.
        if (fragment.getActivity() == null) {
            Log.d("MenuFragment", "------------requireData activity is null");
            return;
        }
        try {
            if(!TextUtils.isEmpty(response)){
                JSONObject obj = new JSONObject(response);
                // A missing code counts as -1. Only 0 proceeds, so an empty or failed response
                // leaves the current list as it is.
                int code = obj.optInt("code", -1);
                if(code == 0){
                    JSONArray data = obj.optJSONArray("data");
                    if (data == null) {
                        return;
                    }
                    if (fragment.getActivity() != null) {
                        // The list is cleared before the size check, so an empty data array still
                        // drops the old entries from the adapter.
                        fragment.adapter.clear();
                        int size = data.length();
                        if (size <= 0) {
                            return;
                        }
                        List<ReportRecord> listData = new LinkedList<ReportRecord>();
                        List<Pair<Integer, String>> reportArg = new ArrayList<Pair<Integer, String>>();
                        for (int i = 0; i < size; i++) {
                            List<ReportRecord> datas = null;
                            // A malformed entry is skipped on its own and the remaining entries
                            // still load.
                            try {
                                JSONObject temp = data.optJSONObject(i);
                                String gid = temp.optString("gid");
                                String clientId = temp.optString("client_id");
                                String siteId = temp.optString("site_id");
                                int id = temp.optInt("id");
                                String reportMid = temp.optString("report_mid");
                                String reportData = temp.optString("report_data");
                                int reportType = temp.optInt("report_type");
                                String reportContent = temp.optString("report_content");
                                String reportPics = temp.optString("report_pics");
                                long clock = temp.optLong("clock");
                                String reply = temp.optString("reply");
                                // Each (id, reply) pair is added to the unread count before its
                                // record is built.
                                reportArg.add(new Pair<Integer, String>(id, reply));
                                boolean unread = ((LanveriaKefuInformActivity) fragment.getActivity()).getHelper().isUnread(ServiceType.INFORM, String.valueOf(id), reply, 1);
                                // In time mode the shown mid is the first space-separated token of
                                // report_data: "x y" gives "x". Data without a space keeps
                                // report_mid from the server.
                                if(DeviceUtils.isSpecialType(fragment.getActivity())){
                                    if(!TextUtils.isEmpty(reportData)) {
                                        int index = reportData.trim().indexOf( " ");
                                        if(index != -1) {
                                            reportMid = reportData.trim().substring(0, index);
                                        }
                                    }
                                }
                                ReportRecord ri = new ReportRecordBuilder(siteId, gid, clientId)
                                        .setId(id)
                                        .setReportMid(reportMid)
                                        .setReportType(InformType.fromValue(reportType).toString())
                                        .setReportContent(reportContent)
                                        .setReportPics(reportPics)
                                        .setClock(clock)
                                        .setReply(reply)
                                        .setUnreadable(unread)
                                        .build();
                                listData.add(ri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        int unreadadbleNums = ((LanveriaKefuInformActivity) fragment.getActivity()).getHelper().countUnread(ServiceType.INFORM, reportArg);
                        // Newest first, sorted by id in descending order.
                        Collections.sort(listData, new HistoryItemComparator(this));
                        // The list can only be empty here if every entry failed to parse. The
                        // cleared adapter is then left without new data.
                        if (listData.size() == 0) {
                            Log.d("MenuFragment", "--------obtainInform history size is zero");
                            return;
                        }
                        Log.d("MenuFragment", "lastCount : data.length()\uff1a" + data.length() + ";unreadadbleNums=" + unreadadbleNums);

                        if(!isNotify) ((LanveriaKefuInformActivity) fragment.getActivity()).updateBadge(unreadadbleNums);
                        fragment.updateAdapter(listData);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        Log.e("MenuFragment",
                "obtainUserInformHistroy failed.");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the response arrives as a String.
        handleHistoryResponse((String) response);
    }
}
