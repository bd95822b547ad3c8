/*
 * Parses a history response into the shapes the activity's unreadTracker expects, then sets the
 * matching badge. Comment histories need one reply map per item and a count per id; complain and
 * inform use a flat list of id and reply pairs. Failures are swallowed: a network error is only
 * logged and a malformed response only printed, leaving the badge as it was.
 */
package com.lanveria.customer.service.activity;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.utils.ServiceType;
import com.lanveria.customer.service.widget.BadgeView;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts the unread replies in a comment, complain or inform history and shows the count on that
 * menu button's badge. An empty reply is counted under the default reply text, as the history
 * screens mark it read.
 */
class UnreadCountCallback extends StringCallback {

	final BaseActivity outerActivity;
	/**
	 * onResponse reads through this reference, so a collected activity makes a late response a
	 * no-op.
	 */
	private final WeakReference<BaseActivity> activityRef;
	private final ServiceType type;

	UnreadCountCallback(BaseActivity activity, WeakReference<BaseActivity> activityRef, ServiceType type) {
		outerActivity = activity;
		this.activityRef = activityRef;
		this.type = type;
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("BaseActivity", "unread " + type + " onError:" + e);
	}

	@Override
	public void onResponse(String response) {
		BaseActivity activity = activityRef.get();
		// Also returns while unreadTracker is null, so no badge is touched before the tracker
		// exists.
		if (activity == null || activity.unreadTracker == null) {
			return;
		}
		try {
			JSONObject json = new JSONObject(response);
			JSONArray data = json.optJSONArray("data");
			// Only code 0 with a data array counts; anything else leaves the badge unchanged.
			if (json.optInt("code", -1) != 0 || data == null) {
				return;
			}
			String defaultReply = activity.getString(R.string.lanveria_kefy_mqtt_menu_replay_default);
			List<Pair<Integer, String>> idReplies = new ArrayList<Pair<Integer, String>>();
			List<Map<Pair<Integer, String>, Boolean>> replyMaps = new ArrayList<Map<Pair<Integer, String>, Boolean>>();
			Map<Integer, Integer> replyCounts = new HashMap<Integer, Integer>();
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.optJSONObject(i);
				if (item == null) {
					continue;
				}
				// optInt gives 0 for a missing id, so such items all share id 0.
				int id = item.optInt("id");
				String reply = item.optString("reply");
				if (TextUtils.isEmpty(reply)) {
					reply = defaultReply;
				}
				idReplies.add(new Pair<Integer, String>(id, reply));
				if (type == ServiceType.COMMENT) {
					Map<Pair<Integer, String>, Boolean> replyMap = new HashMap<Pair<Integer, String>, Boolean>();
					replyMap.put(new Pair<Integer, String>(id, reply), Boolean.FALSE);
					// A comment without a replies array counts as one reply, keyed by its own pair
					// set to FALSE; with 3 replies the tracker builds the map and count becomes 3.
					int count = 1;
					JSONArray replies = item.optJSONArray("replies");
					if (replies != null && replies.length() > 0) {
						count = replies.length();
						replyMap = activity.unreadTracker.buildReplyMap(count,
								activity.unreadTracker.loadReplies(count, replies, false));
					}
					// Keyed by id, so a duplicate id keeps the last count while replyMaps keeps
					// one map per item.
					replyCounts.put(id, count);
					replyMaps.add(replyMap);
				}
			}
			int unread = type == ServiceType.COMMENT
					? activity.unreadTracker.countUnread(type, replyMaps, replyCounts)
					: activity.unreadTracker.countUnread(type, idReplies);
			// Any type other than COMMENT or COMPLAIN falls through to informBadge.
			BadgeView badge = type == ServiceType.COMMENT ? activity.commentBadge
					: type == ServiceType.COMPLAIN ? activity.complainBadge : activity.informBadge;
			Log.d("BaseActivity", "unread " + type + "=" + unread);
			if (badge != null) {
				// A count of 0 hides the badge instead of showing 0.
				badge.setCount(unread).setVisible(unread > 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
