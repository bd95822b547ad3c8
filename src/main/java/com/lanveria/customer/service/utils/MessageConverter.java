package com.lanveria.customer.service.utils;

import android.Manifest;
import android.content.Context;
import android.net.Uri;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.domain.Message;
import com.lanveria.customer.service.feedback.ChatMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageConverter {

	public static MqttMessage toMqttMessage(Message domainMessage, Context context) {
		MqttMessage mqttMessage = new MqttMessage();
		// An id of 0 counts as absent and is not copied.
		if(domainMessage.getId() != 0l)
			mqttMessage.setId(domainMessage.getId());
		mqttMessage.setType(Type.getType(domainMessage.getType()));
		mqttMessage.setMsgTime(domainMessage.getMsgTime());
		// The stored time is the sequence id (see toDomainMessage), where the chat history goes on.
		mqttMessage.setPullmsgTime(domainMessage.getMsgTime());
		mqttMessage.setDirect(Direct.getDirect(domainMessage.getDirect()));
		mqttMessage.setStatus(Status.getStatus(domainMessage.getStatus()));
		mqttMessage.setTextMessageBody(domainMessage.getTextMessageBody());
		mqttMessage.setSourceUri(domainMessage.getUri() != null ? Uri.parse(domainMessage.getUri()) : null);
		mqttMessage.setVoiceLength(domainMessage.getVoiceLength());
		
		// 类型2的消息需要申请读取外部存储权限
		if( domainMessage.getType() == 2 )
		{
			// This runs for every type-2 message, so converting a list can request it many times.
			PermissionUtils.requestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, 101, true);		
		}
		return mqttMessage;
	}
	
	public static MqttMessage fromRecord(Context context,
			ChatMessage record) {
		MqttMessage mqttMessage = new MqttMessage();
		if (record.getId() != 0) {
			mqttMessage.setId(record.getId());
		}
		mqttMessage.setType(Type.getType(record.getMsgType()));
		// The record's sequence id is used as the message time.
		mqttMessage.setMsgTime(record.getSeqId());
		mqttMessage.setDirect(Direct.getDirect(record.getFromClient()));
		// Stored records are always treated as delivered.
		mqttMessage.setStatus(Status.SUCCESS);
		mqttMessage.setTextMessageBody(ChatHelper.formatMessage(context, record.getMsg()));
		
		try {
			// The three fields are set only if remoteUrl and voiceLength read successfully. Non-JSON
			// text or either key missing leaves all of them unset, silently (but for an agent's
			// picture or voice). Without localUri the file is where a download of remoteUrl goes.
			JSONObject jsonObject = new JSONObject(record.getMsg());
			String localUri = jsonObject.optString("localUri", null);
			String remoteUrl = jsonObject.getString("remoteUrl");
			long voiceLength = jsonObject.getLong("voiceLength");
			
			mqttMessage.setSourceUri(localUri != null ? Uri.parse(localUri) : downloadUri(context, mqttMessage, remoteUrl));
			mqttMessage.setUploadUrl(remoteUrl);
			mqttMessage.setVoiceLength(voiceLength);
		} catch (JSONException e) {
			// An agent's picture or voice is its URL, as it came live: it goes where the live one went.
			if (mqttMessage.getType() == Type.IMAGE || mqttMessage.getType() == Type.VOICE) {
				mqttMessage.setUploadUrl(record.getMsg());
				mqttMessage.setSourceUri(downloadUri(context, mqttMessage, record.getMsg()));
			}
		}
		
		return mqttMessage;
	}

	/** Where a download of the picture or voice at url goes. */
	private static Uri downloadUri(Context context, MqttMessage mqttMessage, String url) {
		return Uri.fromFile(new File(mqttMessage.getType() == Type.IMAGE ? IMFileHelper.getPictureDir(context)
				: IMFileHelper.getVoiceDir(context), IMFileHelper.getFileNameByUri(url)));
	}

	public static List toMqttMessages(List domainMessages, Context context) {
		List mqttMessages = new ArrayList();
		// Keeps list order. Every element must be a Message.
		for(Iterator it = domainMessages.iterator(); it.hasNext(); mqttMessages.add(toMqttMessage((Message)it.next(), context)));
		return mqttMessages;
	}

	public static Message toDomainMessage(MqttMessage mqttMessage) {
		Message domainMessage = new Message();
		if(mqttMessage.getId() != 0l)
			domainMessage.setId(Long.valueOf(mqttMessage.getId()));
		// Direct and status are stored as zero-based ordinals, so reordering those enums changes
		// what is stored.
		domainMessage.setDirect(mqttMessage.getDirect().ordinal());
		// A received message is stored at its sequence id (a live one shows its arrival time).
		domainMessage.setMsgTime(mqttMessage.getPullmsgTime() != 0 ? mqttMessage.getPullmsgTime() : mqttMessage.getMsgTime());
		domainMessage.setStatus(mqttMessage.getStatus().ordinal());
		domainMessage.setTextMessageBody(mqttMessage.getTextMessageBody());
		// Type is stored one-based: the first Type constant becomes 1.
		domainMessage.setType(mqttMessage.getType().ordinal() + 1);
		domainMessage.setUri(mqttMessage.getSourceUri() == null ? null : mqttMessage.getSourceUri().toString());
		domainMessage.setVoiceLength(mqttMessage.getVoiceLength());
		// From and to are empty strings, not null.
		domainMessage.setFrom("");
		domainMessage.setTo("");
		return domainMessage;
	}
}
