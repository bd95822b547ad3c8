package com.lanveria.customer.service.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 自己保存的偏好数据，都在同一个 SharedPreferences 文件里。未保存过的字符串读出为 ""。
 */
public class ImPrefs {
	private static final String PREFS_NAME = "lanveria_kefu_prefs";
	private static final String KEY_SERVICE_FID = "service_fid_tag";
	private static final String KEY_CONNECT_CALLBACK = "connect_callback_recorded";
	private static final String KEY_DYNAMIC_TABS = "dynamic_tabs_history";
	private static final String KEY_CONNECT_STATISTICAL = "connect_statistical_history";
	private static final String KEY_COMMENT_HISTORY = "comment_history";
	private static final String KEY_INFORM_HISTORY = "inform_history";
	private static final String KEY_COMMENT_SCORED = "comment_scored_num";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getPreferenceValue(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void savePreference(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static String getServiceFidTag(Context context) {
		return getPreferenceValue(context, KEY_SERVICE_FID);
	}

	public static void saveServiceFidTag(Context context, String fid) {
		savePreference(context, KEY_SERVICE_FID, fid);
	}

	/**
	 * 本次连接是否已经有了结果（连接成功或失败的回调已到）
	 */
	public static boolean isConnectCallbackRecorded(Context context) {
		return prefs(context).getBoolean(KEY_CONNECT_CALLBACK, false);
	}

	public static void saveConnectCallbackRecorded(Context context, boolean recorded) {
		prefs(context).edit().putBoolean(KEY_CONNECT_CALLBACK, recorded).apply();
	}

	public static String getDynamicTabsHistory(Context context) {
		return getPreferenceValue(context, KEY_DYNAMIC_TABS);
	}

	public static void saveDynamicTabsHistory(Context context, String tabs) {
		savePreference(context, KEY_DYNAMIC_TABS, tabs);
	}

	public static String getConnectStatisticalHistory(Context context) {
		return getPreferenceValue(context, KEY_CONNECT_STATISTICAL);
	}

	public static void saveConnectStatisticalHistory(Context context, String history) {
		savePreference(context, KEY_CONNECT_STATISTICAL, history);
	}

	public static void clearConnectStatisticalHistory(Context context) {
		prefs(context).edit().remove(KEY_CONNECT_STATISTICAL).apply();
	}

	/** 建议页未提交的草稿（JSON），"" 表示没有 */
	public static String getCommentHistory(Context context) {
		return getPreferenceValue(context, KEY_COMMENT_HISTORY);
	}

	public static void saveCommentHistory(Context context, String draft) {
		savePreference(context, KEY_COMMENT_HISTORY, draft);
	}

	/** 举报页未提交的草稿（JSON），"" 表示没有 */
	public static String getInformHistory(Context context) {
		return getPreferenceValue(context, KEY_INFORM_HISTORY);
	}

	public static void saveInformHistory(Context context, String draft) {
		savePreference(context, KEY_INFORM_HISTORY, draft);
	}

	/** 已评价过的建议 id，逗号分隔 */
	public static String getCommentScoredNum(Context context) {
		return getPreferenceValue(context, KEY_COMMENT_SCORED);
	}

	public static void saveCommentScoredNum(Context context, String ids) {
		savePreference(context, KEY_COMMENT_SCORED, ids);
	}
}
