package com.lanveria.customer.service.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.FeedbackReply;
import com.lanveria.customer.service.feedback.FeedbackReplyBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 建议、申诉、举报历史里客服回复的已读状态，按类型和记录 id 保存在 ImPrefs 里。
 * <p>
 * 一条记录有客服回复（非空且不是默认回复文字）、且它当前的"回复文字#回复条数"与上次标记已读时不同，
 * 就算未读。客服再回复一次，文字或条数变了，记录重新变为未读。
 */
public class UnreadMessageTracker {
	private static final String KEY_READ = "unread_read_";
	private static final String KEY_SUBMITTED = "unread_submitted_";

	private final Context context;

	public UnreadMessageTracker(Context context) {
		this.context = context;
	}

	/**
	 * 建议的回复列表（replies 数组的前 count 条）。唯一的调用方传 false，顺序保持服务器给的顺序。
	 */
	public List<FeedbackReply> loadReplies(int count, JSONArray replies, boolean flag) {
		List<FeedbackReply> list = new ArrayList<FeedbackReply>();
		for (int i = 0; i < count && i < replies.length(); i++) {
			JSONObject o = replies.optJSONObject(i);
			if (o == null) {
				continue;
			}
			list.add(new FeedbackReplyBuilder().setReplyId(o.optInt("reply_id"))
					.setAdviseId(o.optInt("advise_id")).setFromClient(o.optInt("from_client"))
					.setReply(o.optString("reply")).setReplyClock(o.optLong("reply_clock"))
					.setResolved(o.optInt("is_resolved")).setRating(o.optInt("rating")).build());
		}
		return list;
	}

	/**
	 * 一条建议的回复：键是（建议 id，回复文字），值是这条回复是否用户自己写的。按回复顺序排列。
	 */
	public Map<Pair<Integer, String>, Boolean> buildReplyMap(int count, List<FeedbackReply> replies) {
		Map<Pair<Integer, String>, Boolean> map = new LinkedHashMap<Pair<Integer, String>, Boolean>();
		for (int i = 0; i < count && i < replies.size(); i++) {
			FeedbackReply r = replies.get(i);
			map.put(new Pair<Integer, String>(r.getAdviseId(), r.getReply()), r.getFromClient() != 0);
		}
		return map;
	}

	/**
	 * 一条建议是否未读，按它最后一条客服回复和回复条数判断。用户刚追加过评论（markSubmitted）时，
	 * 这次加载到的状态直接记为已读。
	 */
	public boolean addReply(ServiceType type, String id, String reply,
			Map<Pair<Integer, String>, Boolean> replies, int count) {
		String latest = latestServiceReply(replies, reply);
		String submittedKey = KEY_SUBMITTED + type + "_" + id;
		if (!TextUtils.isEmpty(ImPrefs.getPreferenceValue(context, submittedKey))) {
			ImPrefs.savePreference(context, submittedKey, "");
			markRead(type, id, latest, count);
			return false;
		}
		return isUnread(type, id, latest, count);
	}

	/**
	 * 建议历史的未读条数。repliesList 与 addReply 收到的回复表一一对应，counts 是各建议 id 的回复条数。
	 */
	public int countUnread(ServiceType type, List<Map<Pair<Integer, String>, Boolean>> repliesList,
			Map<Integer, Integer> counts) {
		int unread = 0;
		for (Map<Pair<Integer, String>, Boolean> replies : repliesList) {
			if (replies.isEmpty()) {
				continue;
			}
			Integer id = replies.keySet().iterator().next().first;
			Integer count = counts.get(id);
			if (isUnread(type, String.valueOf(id), latestServiceReply(replies, ""), count == null ? 0 : count)) {
				unread++;
			}
		}
		return unread;
	}

	/**
	 * 申诉、举报历史的未读条数，每条记录只有一条回复
	 */
	public int countUnread(ServiceType type, List<Pair<Integer, String>> idAndReply) {
		int unread = 0;
		for (Pair<Integer, String> p : idAndReply) {
			if (isUnread(type, String.valueOf(p.first), p.second, 1)) {
				unread++;
			}
		}
		return unread;
	}

	public boolean isUnread(ServiceType type, String id, String reply, int count) {
		return hasCallback(type, reply)
				&& !(reply + "#" + count).equals(ImPrefs.getPreferenceValue(context, KEY_READ + type + "_" + id));
	}

	/**
	 * 记为已读：记下此刻的回复文字和条数。
	 */
	public void markRead(ServiceType type, String id, String reply, int count) {
		ImPrefs.savePreference(context, KEY_READ + type + "_" + id, reply + "#" + count);
	}

	/**
	 * 用户对这条建议追加了评论：下次加载时它多出的那条回复不算新回复
	 */
	public void markSubmitted(ServiceType type, String id) {
		ImPrefs.savePreference(context, KEY_SUBMITTED + type + "_" + id, "1");
	}

	/**
	 * 是否有客服回复：非空，且不是没有回复时显示的默认文字
	 */
	public boolean hasCallback(ServiceType type, String reply) {
		return !TextUtils.isEmpty(reply)
				&& !reply.equals(context.getString(R.string.lanveria_kefy_mqtt_menu_replay_default));
	}

	/**
	 * 已解决，或用户已经评价过这条建议（IMCommentRateActivity 记下的 id）
	 */
	public boolean isFeedbackFinished(FeedbackReply last) {
		if (last.getResolved() != 0) {
			return true;
		}
		String rated = "," + ImPrefs.getCommentScoredNum(context) + ",";
		return rated.contains("," + last.getAdviseId() + ",");
	}

	/** 回复表里最后一条客服回复的文字；没有时用 fallback */
	private static String latestServiceReply(Map<Pair<Integer, String>, Boolean> replies, String fallback) {
		String latest = fallback;
		for (Map.Entry<Pair<Integer, String>, Boolean> e : replies.entrySet()) {
			if (!e.getValue() && !TextUtils.isEmpty(e.getKey().second)) {
				latest = e.getKey().second;
			}
		}
		return latest;
	}
}
