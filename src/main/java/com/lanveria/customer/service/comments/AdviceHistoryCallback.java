/*
 * Turns the server's advice-history JSON into FeedbackRecord items and shows them in the
 * fragment's comment list. handleHistoryResponse is reached through onResponse and goes on only
 * with an attached activity, a code of 0 and a data array. It then clears the adapter and builds
 * one record per entry, using the activity's helper to load reply pictures, build the reply-state
 * map and decide each entry's unread flag. Finally it counts the unread replies, sorts the records
 * by id with the largest first, then either updates the badge or refreshes the adapter before
 * showing the list.
 */
package com.lanveria.customer.service.comments;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanveria.customer.service.feedback.FeedbackRecord;
import com.lanveria.customer.service.feedback.FeedbackRecordBuilder;
import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.utils.ServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdviceHistoryCallback extends StringCallback {
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	/**
	 * False makes a finished load update the activity badge with the unread count; true refreshes
	 * the adapter instead. Either way the records are then shown.
	 */
	private final boolean notifyOnLoad;
	AdviceHistoryCallback(LanveriaKefuCommentsViewPagerFragment fragment, boolean notify){
		this.fragment=fragment;
		this.notifyOnLoad = notify;
	}

	public void handleHistoryResponse(final  String response){
		Log.d("MenuFragment","obtainUserAdviceHistroy success isNotify="+notifyOnLoad+";data="+response);
		// Every helper call below casts getActivity() to LanveriaKefuCommentsActivity, so nothing
		// is parsed without an attached activity.
		if(fragment.getActivity() != null) {
			try {
				if (!TextUtils.isEmpty(response)) {
					JSONObject object = new JSONObject(response);
					int respCode = object.optInt("code", -1);
					// A missing code reads as -1, so only an explicit 0 goes on; any other code,
					// or a missing data array, leaves the list as it was.
					if (respCode == 0) {
						JSONArray data = object.optJSONArray("data");
						if (data != null) {
							if(fragment.getActivity() != null){
								// Cleared before the entries are read; the empty-result return
								// further down does not refill it.
								fragment.commentAdapter.clearData();
								List historyList = null;
								List<Map<Pair<Integer, String>, Boolean>> pairList = null;
								int unreadable = 0;
								int lastCount = 0;
								lastCount = data.length();
								Log.d("MenuFragment", "obtainUserAdviceHistroy lastCount : data.length()："+ data.length());
								List<FeedbackRecord> items = null;
								String gid = null;
								String client_id = null;
								String site_id = null;
								int id = -1;
								String content = null;
								long clock = -1;
								String reply = null;
								String mail = null;
								String phone = null;
								int adviseType = 0;
								JSONArray repliesArr = null;
								if (lastCount > 0) {
									items = new LinkedList<FeedbackRecord>();
									pairList = new ArrayList<Map<Pair<Integer, String>, Boolean>>();
									Map<Integer, Integer> cidMap = new HashMap<Integer, Integer>();
									// 未返回replies时沿用上一条的回复数
									int repliesNums = 1;
									for (int i = 0; i < lastCount; i++) {
										try {
											// A non-object element gives null here, and the
											// NullPointerException on the next line is caught
											// below, which skips that entry.
											JSONObject jObject = data.optJSONObject(i);
											gid = jObject.optString("gid");
											client_id = jObject.optString("client_id");
											site_id = jObject.optString("site_id");
											id = jObject.optInt("id");
											content = jObject.optString("content");
											clock = jObject.optLong("clock");
											reply = jObject.optString("reply");
											mail = jObject.optString("mail");
											phone = jObject.optString("phone");
											adviseType = jObject.optInt("advise_type");
											repliesArr = jObject.optJSONArray("replies");
											// 添加历史回复的状态
											Map<Pair<Integer, String>, Boolean> repliesMap = new HashMap<Pair<Integer, String>, Boolean>();
											repliesMap.put(new Pair<Integer, String>(id, reply), Boolean.valueOf(false));
											// Put before the replies check, so an entry with no
											// replies field gets the count carried over from the
											// entry before it. For example, entry A with 3 replies
											// followed by entry B with none gives cidMap A=3, B=3,
											// and addReply gets 3 for B.
											cidMap.put(id, repliesNums);
											if (repliesArr != null) {
												// An empty array sets the carried count to 0 for
												// later entries but leaves this entry's cidMap value
												// as it was.
												repliesNums = repliesArr.length();
												Log.d("MenuFragment","obtainUserAdviceHistroy getAddtionReply : repliesNums："+ repliesNums);
												if (repliesNums > 0) {
													// The loaded list is used both to build the reply
													// map and as the record's pictures.
													historyList = ((LanveriaKefuCommentsActivity)fragment.getActivity()).getHelper().loadReplies(repliesNums, repliesArr, false);
													repliesMap = ((LanveriaKefuCommentsActivity)fragment.getActivity()).getHelper().buildReplyMap(repliesNums, historyList);
													Log.d("MenuFragment", "get lastReply: " + reply);
													cidMap.put(id, repliesNums);
												}
											}
											pairList.add(repliesMap);
											// The returned value becomes the record's unread flag.
											boolean unread = ((LanveriaKefuCommentsActivity)fragment.getActivity()).getHelper().
													addReply(ServiceType.COMMENT, String.valueOf(id), reply, repliesMap, repliesNums);

											FeedbackRecord adviceItem = new FeedbackRecordBuilder(gid,
													site_id, client_id)
													.setId(id).setContent(content)
													.setClock(clock).setMail(mail)
													.setPhone(phone).setReply(reply)
													.setUnreadable(unread)
													.setAdviseType(OptionType.fromValue(adviseType)
															.toString()).setPics(historyList).build();
															items.add(adviceItem);
															// Reset after each added record so its pictures are
															// not passed on to the next entry.
															historyList = null;
										}
										catch (Exception e) {
											e.printStackTrace();
										}
									}
									// Counted over all the reply maps together with the per-id
									// counts in cidMap.
									unreadable = ((LanveriaKefuCommentsActivity)fragment.getActivity()).getHelper().countUnread(ServiceType.COMMENT, pairList, cidMap);
									Collections.sort(items, new CommentIdComparator(this));
									// Reached only when every entry failed, since data held at
									// least one; the badge is not updated and showComments is not
									// called.
									if (items.size() == 0) {
										Log.d("MenuFragment", "--------obtainComment history size is zero");
										return;
									}
									Log.d("MenuFragment", " data.length()："+ data.length() + ";unreadadbleNums="+ unreadable);
									if (!notifyOnLoad) {
										((LanveriaKefuCommentsActivity)fragment.getActivity()).updateBadge(unreadable);
									} else {
										fragment.commentAdapter.notifyDataSetChanged();
									}
									//更新留言列表
									fragment.showComments(items);
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else {
			Log.d("MenuFragment", "------------requireData activity is null");
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.e("MenuFragment", "obtainUserAdviceHistroy failed.");
		e.printStackTrace();
	}

	@Override
	public void onResponse(Object response) {
		handleHistoryResponse((String) response);
	}
}
