package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.utils.ImPrefs;

import org.json.JSONObject;

/**
 * All flags are static, so every instance shares them. Constructing any instance overwrites the
 * flags seen by all others.
 */
public class DynamicInfoConfig {
	private static boolean appeal;
	private static boolean report;
	private static boolean advise;
	private static boolean bot;
	private static boolean chat;

	/**
	 * Each tab has its own bit: appeal 1, report 2, advise 4, bot 8, chat 16.
	 */
	private final int flagNone = 0;//关闭
	private final int flagAppeal = 0x1;//投诉建议
	private final int flagReport = 0x1 << 1;//报错提报
	private final int flagAdvise = 0x1 << 2;//答疑建议
	private final int flagBot = 0x1 << 3;//自助机器人
	private final int flagChat = 0x1 << 4;//在线聊天

	private static int tabValues;

	public boolean isAppeal() {
		return appeal;
	}

	public boolean isReport() {
		return report;
	}

	public boolean isAdvise() {
		return advise;
	}

	public boolean isChat() {
		return chat;
	}

	public boolean isBot() {
		return bot;
	}

	DynamicInfoConfig(OptionsBuilder builder) {
		this.appeal = builder.appealEnabled;
		this.report = builder.reportEnabled;
		this.advise = builder.adviseEnabled;
		this.bot = builder.botEnabled;
		this.chat = builder.chatEnabled;
	}

	private DynamicInfoConfig(boolean isAppeal,
	                          boolean isReport,
	                          boolean isAdvise,
	                          boolean isBot,
	                          boolean isChat) {
		this.appeal = isAppeal;
		this.report = isReport;
		this.advise = isAdvise;
		this.bot = isBot;
		this.chat = isChat;
	}

	private int appealBit(){
		return isAppeal() ? flagAppeal : 0;
	}

	private int reportBit(){
		return isReport() ? flagReport : 0;
	}

	private int adviseBit(){
		return isAdvise() ? flagAdvise : 0;
	}

	private int botBit(){
		return isBot() ? flagBot : 0;
	}

	private int chatBit(){
		return isChat() ? flagChat : 0;
	}

	private int tabValueSum(){
		// The bits never overlap, so the sum equals a bitwise OR. For example, appeal, bot and
		// chat give 1+8+16=25.
		return appealBit() + reportBit() + adviseBit() + botBit() + chatBit();
	}

	public String getTabValues(){
		return String.valueOf(tabValueSum());
	}

	public static DynamicInfoConfig setDynamicTabsShow(boolean isClosed) {
		final String TAG = "DynamicInfoConfig";

		// Decodes the tabValues last loaded from prefs. Until loadTabValues succeeds it is 0, so
		// every flag decodes as false.
		boolean oldAppear = (tabValues & 0x1) == 0x1;
		boolean oldInform = (tabValues & 0x1 << 1) == 0x1 << 1;
		boolean oldAdvise = (tabValues & 0x1 << 2) == 0x1 << 2;
		boolean oldBot = (tabValues & 0x1 << 3) == 0x1 << 3;
		boolean oldChat = (tabValues & 0x1 << 4) == 0x1 << 4;

		Log.d(TAG, "setDynamicTabsShow: tabValues: "+tabValues +
				",isAppear: "+oldAppear+",isInform: "+oldInform+",isAdvise: "+oldAdvise+
				",isBot: "+oldBot+",isChat: "+oldChat);

		// Both branches leave the static flags equal to the decoded values. Only isClosed=true
		// returns an instance, and false returns null.
		if (isClosed) {
			return new DynamicInfoConfig(oldAppear, oldInform, oldAdvise, oldBot, oldChat);
		} else {
			appeal = oldAppear;
			report = oldInform;
			advise = oldAdvise;
			bot = oldBot;
			chat = oldChat;
			return null;
		}
	}

	/**
	 * 从磁盘获取上一次获取的tabValues
	 */
	public static boolean loadTabValues(Context context) {
		boolean state = false;
		String oldData = ImPrefs.getDynamicTabsHistory(context);
		// An empty history leaves tabValues unchanged and returns false. Non-numeric text throws
		// NumberFormatException.
		if (!"".equals(oldData)) {
			tabValues = Integer.valueOf(oldData);
			state = true;
		}
		return state;
	}

	@Override
	public String toString() {
		// Serializes the shared flags under the keys appeal, report, advise, bot and chat.
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("appeal",isAppeal());
			jsonObject.put("report",isReport());
			jsonObject.put("advise",isAdvise());
			jsonObject.put("bot",isBot());
			jsonObject.put("chat",isChat());
		}catch (Exception e){
			e.printStackTrace();
		}

		return jsonObject.toString();
	}
}
