package com.lanveria.customer.service.complain;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.okhttp.callback.StringCallback;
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
 * Turns the complaint history response into adapter groups. When isNotify is true, the activity's
 * unread count is left untouched.
 */
class HistoryCallback extends StringCallback {
    final LanveriaKefuComplainViewPagerFragment fragment;
	private final boolean isNotify;

	HistoryCallback(LanveriaKefuComplainViewPagerFragment fragment,boolean isNotify) {
          this.fragment = fragment;
		 this.isNotify = isNotify;
	}

	public void parseHistory(String response) {
		
		Log.d("MenuFragment", "obtainUserAppealHistroy success isNotify="+isNotify+";data=" + response);
		// The response can arrive after the fragment has been detached. With no activity there is
		// nothing to update, and the activity casts below would fail.
		if(fragment.getActivity() == null)
		{
			Log.d("MenuFragment", "------------requireData activity is null");
			return ;
		}
		try {
			if (!TextUtils.isEmpty(response)) {
				JSONObject json = new JSONObject(response);
				int code = json.optInt("code", -1);
				// Only code 0 is handled, and a missing code reads as -1. Any other code leaves
				// the list unchanged.
				if (code == 0) {
					JSONArray data = json.optJSONArray("data");
					if (data == null) {
						return;
					}
					if(fragment.getActivity() == null)
					{
						return;
					}
					// Old entries are cleared before the new ones are built.
					fragment.historyAdapter.clearGroups();
					Log.d("MenuFragment", "getComplainHistoryCount data.length()："+data.length());
					JSONObject jsonItem;
					String note, gid, clientId;// 基本信息
					int id;
					boolean unreadable = false;
					int status;
					long lostMid;
					long lostChip, lastChip, bank;
					String lostTime, firstLoginTime, lastLoginTime;
					String errInfo;
					String ip;
					long clock;

					int count = data.length();
					if (count <= 0) {
						return;
					}
					List accounts = new LinkedList();
					List<Pair<Integer, String>> idNotes = new ArrayList<Pair<Integer, String>>();
					for (int i = 0;i < count; i++) {
						// A bad element, such as one that is not an object, is skipped and the
						// remaining items still load.
						try {
							jsonItem = data.optJSONObject(i);
							clientId = jsonItem.optString("client_id");
							gid = jsonItem.optString("gid");
							id = jsonItem.optInt("id");
							status = jsonItem.optInt("device_type");
							clock = jsonItem.optLong("clock");
							note = jsonItem.optString("reply");
							lostMid = jsonItem.optLong("lost_mid");
							lostTime = jsonItem.optString("lost_time");
							lostChip = jsonItem.optLong("lost_chip");
							ip = jsonItem.optString("ip");
							lastChip = jsonItem.optLong("last_chip");
							firstLoginTime = jsonItem.optString("first_login_time");
							lastLoginTime = jsonItem.optString("last_login_time");
							bank = jsonItem.optLong("bank");
							errInfo = jsonItem.optString("err_info");
							
							
							// The default reply replaces an empty one before it is used as the
							// read-state key, so the key matches the displayed note.
							if (TextUtils.isEmpty(note)) {
								note = fragment.getString(
										R.string.lanveria_kefy_mqtt_menu_replay_default);
							}
							
							idNotes.add(new Pair<Integer, String>(id, note));
							unreadable = ((LanveriaKefuComlainActivity) fragment.getActivity()).getHelper()
									.isUnread(ServiceType.COMPLAIN, id + "",
											note, 1);
							LostAccount item = new LostAccount();
							item.setName(gid);
							item.setTitle(clientId);
							item.setId(id);
							item.setRemark(gid);
							item.setClock(clock);
							item.setStatus(status);
							item.setMid(lostMid);
							item.setLostTime(lostTime);
							item.setLostChip(lostChip);
							item.setIp(ip);
							item.setFirstLoginTime(firstLoginTime);
							item.setLastLoginTime(lastLoginTime);
							item.setLastChip(lastChip);
							item.setBank(bank);
							
							item.setNote(note);//回复信息
							item.setUnreadable(unreadable);
							item.setErrorInfo(errInfo);
							accounts.add(item);
						} catch (Exception e) {
							e.printStackTrace();
						}

						
					}
					// The unread total is counted once over all parsed id and note pairs.
					int unreadadbleNums = ((LanveriaKefuComlainActivity) fragment.getActivity()).getHelper().countUnread(ServiceType.COMPLAIN, idNotes);
					// Newest first: records are sorted by id in descending order.
					Collections.sort(accounts, new IdDescComparator(this));
					if(accounts.size()==0)
					{
						Log.d("MenuFragment", "--------obtainComplain history size is zero");
						return ;
					}
					Log.d("MenuFragment", "obtainUserAppealHistroy  data.length()："+data.length()+";unreadadbleNums="+unreadadbleNums);
					
					if(!isNotify)
					{
						((LanveriaKefuComlainActivity)  fragment.getActivity()).updateBadge(unreadadbleNums);
					}
					// This replaces the list rather than appending to it.
					fragment.historyAdapter.setGroups(accounts, false);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.e("MenuFragment", "obtainUserAdviceHistroy failed.");
		e.printStackTrace();
	}

	@Override
	public void onResponse(String response) {
		parseHistory(response);
	}
}
