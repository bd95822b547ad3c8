/*
 * A mutable holder for one message, which the chat list and store read and write through plain
 * getters and setters. Only payload is set by the constructors; everything else starts at its
 * default, such as status CREATE, id 0 and direct null. The three enums map to stored integers in
 * two ways: Type by ordinal plus one with null for unknown values, Direct and Status by plain
 * ordinal with no range check.
 */
package com.lanveria.customer.service.client.mqttv3;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat message: the MQTT payload (protobuf bytes) together with what the chat list shows and
 * the local store keeps.
 */
public class MqttMessage {

	/** Chat message type; its value on the wire and in the local store is ordinal()+1. */
	public enum Type {
		/**
		 * Values come from position, so inserting or reordering constants changes stored and wire
		 * values; TXT is 1, VOICE 5, ROBOT 9.
		 */
		TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, HINT, SPLIT, ROBOT;

		public int getValue() {
			return ordinal() + 1;
		}

		/** The type with that value, or null for an unknown value. */
		public static Type getType(int value) {
			// A linear scan; 0 or 10 returns null, so callers must handle a missing type.
			for (Type type : values()) {
				if (type.getValue() == value) {
					return type;
				}
			}
			return null;
		}
	}

	/** Stored as ordinal(); a history entry's from_client (1) gives SEND. */
	public enum Direct {
		RECEIVE, SEND;

		public static Direct getDirect(int value) {
			// Indexes values() directly: 0 is RECEIVE, 1 is SEND, and any other value throws
			// ArrayIndexOutOfBoundsException.
			return values()[value];
		}
	}

	/** Stored as ordinal(). */
	public enum Status {
		SUCCESS, FAIL, INPROGRESS, CREATE, RESEND;

		public static Status getStatus(int value) {
			// 0 to 4 map in order, so 3 is CREATE; anything outside throws.
			return values()[value];
		}
	}

	public enum ChatType {
		Chat
	}

	/**
	 * Public and without a default, so it stays null until set; StartChat reads it directly.
	 */
	public Direct direct;
	/** A message not sent yet is CREATE: the chat list sends such a row when it shows it. */
	public Status status = Status.CREATE;

	private byte[] payload;
	private Type type;
	private long id;
	private long msgTime;
	private long pullmsgTime;
	private String textMessageBody;
	private Uri sourceUri;
	private String sourceRealPath;
	private String uploadUrl;
	private long voiceLength;
	private int curUploadLenght;
	private boolean acked;
	/**
	 * Created for each message, so every message keeps its own list of clicked options.
	 */
	private final List<Integer> viewIndexs = new ArrayList<Integer>();
	private boolean offline;
	private boolean robotMenuMessage;

	public MqttMessage() {
		// An empty array rather than null, so getPayload never returns null for this constructor.
		this(new byte[0]);
	}

	public MqttMessage(byte[] payload) {
		// The array is stored as given, so later changes to the caller's array show through.
		this.payload = payload;
	}

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Direct getDirect() {
		return direct;
	}

	public void setDirect(Direct direct) {
		this.direct = direct;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/** Row id in the local store; 0 while the message is not saved. */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(long msgTime) {
		this.msgTime = msgTime;
	}

	/** The server's seq_id of a received message. */
	public long getPullmsgTime() {
		return pullmsgTime;
	}

	public void setPullmsgTime(long pullmsgTime) {
		this.pullmsgTime = pullmsgTime;
	}

	public String getTextMessageBody() {
		return textMessageBody;
	}

	public void setTextMessageBody(String textMessageBody) {
		this.textMessageBody = textMessageBody;
	}

	/**
	 * Returns the text body for every type, so a non-text message copies whatever body it carries,
	 * possibly null.
	 */
	public String getCopyContent() {
		return textMessageBody;
	}

	public Uri getSourceUri() {
		return sourceUri;
	}

	public void setSourceUri(Uri sourceUri) {
		this.sourceUri = sourceUri;
	}

	/** The downloaded file, otherwise the local file that sourceUri names. */
	public String getSourceRealPath(Context context) {
		// A set real path always wins; with none and a URI whose path is /sdcard/a.jpg, the result
		// is /sdcard/a.jpg.
		if (sourceRealPath == null && sourceUri != null) {
			return sourceUri.getPath();
		}
		return sourceRealPath;
	}

	public void setSourceRealPath(String sourceRealPath) {
		this.sourceRealPath = sourceRealPath;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	/** Voice length in seconds. */
	public long getVoiceLength() {
		return voiceLength;
	}

	public void setVoiceLength(long voiceLength) {
		this.voiceLength = voiceLength;
	}

	/** Upload progress in percent. */
	public int getCurUploadLenght() {
		return curUploadLenght;
	}

	public void setCurUploadLenght(int curUploadLenght) {
		this.curUploadLenght = curUploadLenght;
	}

	/** A robot menu that was answered: its options are disabled. */
	public boolean isAcked() {
		return acked;
	}

	public void setAcked(boolean acked) {
		this.acked = acked;
	}

	/** Indexes of the robot options clicked so far. */
	public List getViewIndexs() {
		// Returns the live list, so a caller's changes affect this message.
		return viewIndexs;
	}

	/** Adds one clicked option index. */
	public void setViewIndexs(int index) {
		// Appends on every call: calling it twice with 2 leaves [2, 2].
		viewIndexs.add(index);
	}

	/** Arrived on the chatoff topic. */
	public boolean isOffline() {
		return offline;
	}

	public void setOffline(boolean offline) {
		this.offline = offline;
	}

	public boolean isRobotMenuMessage() {
		return robotMenuMessage;
	}

	public void setRobotMenuMessage(boolean robotMenuMessage) {
		this.robotMenuMessage = robotMenuMessage;
	}

	/** No attributes are ever set on a message, so this is always the default. */
	public boolean getBooleanAttribute(String key, boolean def) {
		return def;
	}
}
