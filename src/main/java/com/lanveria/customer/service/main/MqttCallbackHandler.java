/*
 * Handles each incoming MQTT message by the end of its topic name and moves the session status
 * through login, chat-ready, session, shift and end. It also adds hint and chat bubbles to the
 * activity's chat adapter. A login response that announces offline messages is held back, along
 * with any live chat messages, until that many chatoff messages have arrived. The login response
 * and then the held chats are then replayed through messageArrived, oldest first. Ack tasks run on
 * one single-thread executor that is created when first needed. connectionLost marks the session
 * disconnected and, when the loss was not on purpose, schedules a timeout and reconnects.
 */
package com.lanveria.customer.service.main;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import com.lanveria.customer.service.client.mqttv3.MqttCallback;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatReadyRequest;
import com.lanveria.customer.service.domain.BoyimProto.ChatReadyResponse;
import com.lanveria.customer.service.domain.BoyimProto.EndSession;
import com.lanveria.customer.service.domain.BoyimProto.Header;
import com.lanveria.customer.service.domain.BoyimProto.LoginResponse;
import com.lanveria.customer.service.domain.BoyimProto.LogoutMessage;
import com.lanveria.customer.service.domain.BoyimProto.ShiftSession;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.ImPrefs;
import com.lanveria.customer.service.utils.NetworkUtils;
import com.lanveria.customer.service.utils.ServiceRequestHelper;
import com.lanveria.customer.service.utils.SystemUtils;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for incoming messages. This class will be called when anything
 * happens that relates to the connection. It is a core window into the Chatting system and
 * will keep all users informed in the event of an connection problem.
 */
public class MqttCallbackHandler implements MqttCallback{

	/**
	 * Pending offline count, stashed login response and parked live chat messages together delay
	 * login handling until every announced offline message has arrived.
	 */
	private static final String TAG = "MqttCallbackHandler";

	/**
	 * Created on the first ack. A single thread means batch and single acks go out in the order
	 * they were submitted. release shuts it down and sets it to null, so the next ack creates a
	 * new one.
	 */
	private ExecutorService executor;

	/**
	 * Left at package level, so AckSendTask and ShiftLoginHandler can reach the session through
	 * the handler.
	 */
	protected ChatSessionManager sessionManager;
	/**
	 * Sequence ids of the offline messages handled so far. It stays null until the first chatoff
	 * message, and the first live chat message after that acknowledges them all in one batch.
	 */
	private List offlineMessages = null;
	/**
	 * Offline messages still expected. Only reaching exactly zero in the chatoff branch ends the
	 * wait, and any value other than zero makes live chat messages wait.
	 */
	private int pendingOffMsgCount = 0;
	/** 是否允许获取离线消息，true表示允许，false表示不允许 */
	private boolean offlineAllowed = true;
	/**
	 * Topic, payload and code of the held login response, kept so it can be replayed once the last
	 * offline message arrives.
	 */
	private String pendingTopic = "";
	private MqttMessage pendingMessage = null;
	private int pendingLoginCode = 0;
	/**
	 * Live "chat" messages received while offline messages were pending, oldest first; they are
	 * replayed after the stashed login response.
	 */
	private String deferredTopic = "";
	private List deferredMessages = new ArrayList();

	/**
	 * The context is cast to BaseActivity, so any other Activity type fails here with a
	 * ClassCastException.
	 */
	public MqttCallbackHandler(Activity context) {
		this.activity=context;
		this.chatAdapter = ((BaseActivity)context).getChatAdapter();
		this.sessionManager = ChatSessionManager.getInstanceForContext(context);
		this.mediaLoader = ((BaseActivity)context).getMessageLoader();
	}

	Activity activity;
	private ChatMessageAdapter chatAdapter;
	private ServiceRequestHelper mediaLoader;

	/**
	 * One shared queue bubble: the first code-4 response adds it, and later ones only change its
	 * text. For example, waitCount 3 and then 2 leaves one bubble showing 2.
	 */
	private MqttMessage queueHintMessage;

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {

	}

	/**
	 * 当有服务端推送消息时触发,通知服务返回
	 */
	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		// The status is read once, at entry, and it decides whether a login response is handled at
		// all.
		ConnectionStatus status = sessionManager.getStatus();
		Log.d(TAG, "messageArrived,topic is " + topic + ";conversationStatus=" + status + ";BaseActivity.mChatActivity=" + BaseActivity.instance);
		int loginCode = 0;
		// With no live activity the message is dropped: it is not handled, held back or
		// acknowledged.
		if (BaseActivity.instance == null || activity == null) {
			return;
		}
		
		if (topic.endsWith("loginresp")){

			LoginResponse loginResponse = LoginResponse.parseFrom(message.getPayload());
			loginCode = loginResponse.getCode();
			Log.d(TAG, "--before  login loginResponse.getCode()=" + loginCode);
		}

		// A login response is only acted on while the status is not LOGINED. A replayed response
		// comes back through here too, and because offlineAllowed is false by then, its offline
		// count is forced to zero and the switch runs.
		if (status != ConnectionStatus.LOGINED && topic.endsWith("loginresp")) {
			LoginResponse loginResponse = LoginResponse.parseFrom(message
					.getPayload());

			loginCode = loginResponse.getCode();
			String loginMsg = loginResponse.getReturnMsg();
			Log.d(TAG, "login loginResponse.getCode()=" + loginCode + ";loginMsg=" + loginMsg);
			pendingOffMsgCount = handleLoginResponse(loginResponse);
			// Once the offline messages have been fetched, a later login response no longer waits
			// for offline messages.
			if (!offlineAllowed) pendingOffMsgCount = 0;
			// For example, offmsgNum 2 holds this response back until two chatoff messages have
			// counted down to zero.
			if (pendingOffMsgCount != 0) {
				pendingTopic = topic;
				pendingMessage = message;
				pendingLoginCode = loginCode;
				return;
			}
			// Each code from 1 to 5 starts its own activity timer or session step. Any other code
			// does nothing.
			switch (loginCode) {
			case 1:
				Log.d(TAG, "login sucess");
				((BaseActivity) activity).cancelHeartbeat();
				sessionManager.setStatus(ConnectionStatus.LOGINED);
				prepareChat();
				break;
			case 2:
				((BaseActivity) activity).scheduleDelayedConnectTimeout(0);
				break;
			case 3:
				((BaseActivity) activity).scheduleHeartbeat();
				break;
			case 4:
				((BaseActivity) activity).recordConnectCallback();
				int waitCount = loginResponse.getWaitCount();
				// A negative waitCount adds no bubble.
				if (waitCount > 0) {
					if (null == queueHintMessage) {
						queueHintMessage = new MqttMessage();
						queueHintMessage.setType(Type.HINT);
						queueHintMessage.setMsgTime(System.currentTimeMillis());
						queueHintMessage.direct = Direct.RECEIVE;
						chatAdapter.addMessage(queueHintMessage);
					}
					queueHintMessage.setTextMessageBody(activity.getResources()
							.getString(R.string.lanveria_kefu_waiting_in_line,
									waitCount + ""));
					chatAdapter.notifyDataSetChanged();
				} else if (waitCount == 0) {
					MqttMessage msgModel = new MqttMessage();
					msgModel.setTextMessageBody(activity.getResources()
							.getString(R.string.lanveria_kefu_waiting_access));
					msgModel.setType(Type.HINT);
					msgModel.setMsgTime(System.currentTimeMillis());
					msgModel.direct = Direct.SEND;
					chatAdapter.addMessage(msgModel);
					chatAdapter.notifyDataSetChanged();
				}
				break;
			case 5:
				sessionManager.setStatus(ConnectionStatus.SESSION);
				((BaseActivity) activity).cancelConnectTimeout();
				((BaseActivity) activity).dismissNetworkExceptionTip();
					Log.d(TAG, "login 5 nickname="+ sessionManager.getConfig().getNickname());
					// handleLoginResponse already ran above for this response, so this call writes
					// the same session and service ids again before the client info is sent.
					handleLoginResponse(loginResponse);
					prepareChat();
				break;

			default:

				break;
			}
		} else if (topic.endsWith("shift")) {
                    ShiftSession shiftSessionMessage = ShiftSession
					.parseFrom(message.getPayload());
			Header sHeader = shiftSessionMessage.getHeader();
			String sSessionId = shiftSessionMessage.getSessionId();
			String sShiftToFid = shiftSessionMessage.getShiftToFid();

			Log.d(TAG,
					"shift ready to login: sHeader=" + sHeader + ";sSessionId="
							+ sSessionId + ";sShiftToFid=" + sShiftToFid);
			// The new destination is stored before the SHIFT packet is published. The status
			// becomes SHIFTED only when ShiftLoginHandler reports success.
			sessionManager.setDestServiceFid(sShiftToFid);
			sessionManager.publishPacket(new ServiceMessage(
					ServiceAction.SHIFT, null), new ShiftLoginHandler(this,
					activity, ActionType.PUBLISH, sessionManager
							.getClientHandle()));
		} else if (topic.endsWith("end")) {
			EndSession endSessionMessage = EndSession.parseFrom(message
					.getPayload());
			Header eHeader = endSessionMessage.getHeader();
			String eSessionId = endSessionMessage.getSessionId();
			String eGid = endSessionMessage.getClientGid();
			String eSId = endSessionMessage.getClientSiteId();
			String eStationId = endSessionMessage.getClientStationId();
			int eArchiveClass = endSessionMessage.getArchiveClass();
			int eArchiveCategory = endSessionMessage.getArchiveCategory();
			int eSessionUpgraded = endSessionMessage.getSessionUpgraded();
			int eSessionInvalid = endSessionMessage.getSessionInvalid();
			int eEndType = endSessionMessage.getEndType();
			Log.d(TAG, "endSession eHeader="
					+ eHeader
					+ ";eSessionId="
					+ eSessionId
					+ ";e_gid="
					+ eGid
					+ ";e_sid="
					+ eSId
					+ ";e_stationId="
					+ eStationId
					+ ";e_archiveClass="
					+ eArchiveClass
					+ ";e_archiveCategory="
					+ eArchiveCategory
					+ ";e_sessionUpgrade="
					+ eSessionUpgraded
					+ ";e_sessionInvalid="
					+ eSessionInvalid
					+ ";e_endType="
					+ eEndType);
			// An end message carrying another session id is logged and ignored.
			if (eSessionId.equals(sessionManager.getConfig().getSessionId())) {
				// Only the end of this session marks it FINSHED.
				sessionManager.setStatus(ConnectionStatus.FINSHED);
				ChatSessionManager.getInstance().setLogoutRelease(false);
				String msg = activity.getResources().getString(
						R.string.lanveria_kefu_hint_end_tips_str,
						sessionManager.getConfig().getNickname());
				MqttMessage hintMessage = new MqttMessage();
				hintMessage.setTextMessageBody(msg);
				hintMessage.setType(Type.HINT);
				hintMessage.setMsgTime(System.currentTimeMillis());
				hintMessage.direct = Direct.SEND;
				chatAdapter.addMessage(hintMessage);
				chatAdapter.notifyDataSetChanged();
				((BaseActivity)activity).cancelSessionTasks();
				((BaseActivity)activity).logout(eEndType);
			}
		} else if (topic.endsWith("chatreadyresp")) {
			ChatReadyResponse chatReadyResponse = ChatReadyResponse.parseFrom(message.getPayload());
			int code =chatReadyResponse.getCode();
			Log.d(TAG, "Enter the chatReadyResponse getcode:"+code);
			// Every code except 2, including 1 and 3, marks the session ready.
			if(code!=2){
				sessionManager.setReadyFlag(true);
			}
			
			if (chatReadyResponse.getCode() == 1) {
				Log.d(TAG, "Enter the session");
				chatAdapter.setChatTopic(sessionManager.getChatTopic());
				sessionManager.setStatus(ConnectionStatus.SESSION);
				applyServiceInfo(chatReadyResponse.getServiceInfo());
				// Integer.parseInt throws NumberFormatException when the service site id is not a
				// decimal integer, and that ends the handling of this message.
				int sid=Integer.parseInt(sessionManager.getConfig().getServiceSid());
				Log.d(TAG, "Enter the session s_sid="+sid);

				if (sessionManager.isDefaultMode()) {
					addHintMessage(activity.getResources().getString(R.string.lanveria_kefu_hint_tips_str, sessionManager.getConfig().getNickname()));
				}
			} else if (chatReadyResponse.getCode() == 3) {
				Log.d(TAG, "Enter the session, code is 1,was in session");
				((BaseActivity) activity).recordConnectCallback();
				chatAdapter.setChatTopic(sessionManager.getChatTopic());
				sessionManager.setStatus(ConnectionStatus.SESSION);
				applyServiceInfo(chatReadyResponse.getServiceInfo());
				int sid=Integer.parseInt(sessionManager.getConfig().getServiceSid());
				Log.d(TAG, "Enter the sessioncode is 1, s_sid="+sid);

				if (sessionManager.isDefaultMode()) {
					addHintMessage(activity.getResources().getString(
							R.string.lanveria_kefu_hint_tips_repeat_str, sessionManager.getConfig().getNickname()));
				}

			}
		} else if (topic.endsWith("chatoff")) {
			((BaseActivity) activity).recordConnectCallback();
			// After the expected offline messages are done, or once release is no longer waiting
			// for them, later chatoff messages are dropped without an ack.
			if(!offlineAllowed){
				return;
			}
			if (offlineMessages == null) {
				offlineMessages = new ArrayList();
			}
			// The offline flag makes handleChatMessage take the server sequence id as the message
			// time instead of the local clock.
			message.setOffline(true);
			long seqId = handleChatMessage(message);
			offlineMessages.add(Long.valueOf(seqId));
			if (--pendingOffMsgCount == 0) {
				// This flag is cleared before the replay, so the replayed login response does not
				// hold itself back a second time.
				offlineAllowed = false;
				String msg = activity.getResources().getString(R.string.lanveria_kefu_hint_tips_after_offmsg);
				MqttMessage hintMessage = new MqttMessage();
				hintMessage.setTextMessageBody(msg);
				hintMessage.setType(Type.HINT);
				hintMessage.setMsgTime(System.currentTimeMillis());
				hintMessage.direct = Direct.SEND;
				chatAdapter.addMessage(hintMessage);
				chatAdapter.notifyDataSetChanged();
				messageArrived(pendingTopic, pendingMessage);
				// Held chat messages are replayed after the login response, in the order they
				// arrived. pendingOffMsgCount is now zero, so none of them is held back again.
				for (Object deferred : deferredMessages) {
					messageArrived(deferredTopic, (MqttMessage) deferred);
				}
				deferredMessages.clear();
			}
		} else if (topic.endsWith("chat")) {
			((BaseActivity) activity).recordConnectCallback();
			// While offline messages are still due, live chats wait, so they show after the
			// offline history and after the login handling.
			if(pendingOffMsgCount != 0){
				deferredTopic = topic;
				deferredMessages.add(message);
				return;
			}
			sessionManager.setSessionFlag(true);
			// History loading is the else branch, so it only runs when no offline messages were
			// collected.
			if(offlineMessages != null){
				sendOffMsgAck(offlineMessages);
			}else if(chatAdapter.isTimeVisible()){
				// With nothing stored or listed to start from, history starts before this message (a
				// picture, voice or robot menu isn't in the list when the history is asked for).
				if(chatAdapter.messageCount == 0 && chatAdapter.computeLastTime().length() == 0)
					chatAdapter.setLastTime(String.valueOf(ChatMessage.parseFrom(message.getPayload()).getSeqId()));
				chatAdapter.loadMessagesFrom(2);
			}
			// Every live chat message is acknowledged on its own, and this happens even when a
			// batch of offline acks was just queued.
			long seqId = handleChatMessage(message);
			sendMessageAck(seqId);
			((BaseActivity)activity).scheduleSessionTasks();
		} else if (topic.endsWith("logout")) {
			LogoutMessage logoutMessage = LogoutMessage
					.parseFrom(message.getPayload());
			Log.d(TAG,
					"Enter the mServiceLogoutMessage getEndType:"
							+ logoutMessage.getEndType());

			Header lHeader = logoutMessage.getHeader();
			String lSessionId = logoutMessage.getSessionId();
			String lsGid = logoutMessage.getServiceGid();
			String lsSid = logoutMessage.getServiceSiteId();
			String lsStationid = logoutMessage.getServiceStationId();
			long lsClock = logoutMessage.getClock();
			int lEndType = logoutMessage.getEndType();
			String lExtra = logoutMessage.getExtra();
			Log.d(TAG, "logout response lHeader=" + lHeader + ";lSessionId="
					+ lSessionId + ";ls_gid=" + lsGid + ";ls_sid=" + lsSid
					+ ";ls_stationid=" + lsStationid + ";ls_clock=" + lsClock
					+ ";l_extra=" + lExtra + ";l_endtype=" + lEndType);
			String msg = activity.getResources().getString(R.string.lanveria_kefu_hint_logout_tips_str);
			MqttMessage hintMessage = new MqttMessage();
			hintMessage.setTextMessageBody(msg);
			hintMessage.setType(Type.HINT);
			hintMessage.setMsgTime(System.currentTimeMillis());
			hintMessage.direct = Direct.SEND;
			chatAdapter.addMessage(hintMessage);
			chatAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Stores the session and service ids from the login response and returns offmsgNum as the
	 * count of offline messages to wait for. The service fid built here is used only for logging.
	 * The robot hint is added before the config is updated.
	 */
	private int handleLoginResponse(LoginResponse loginResponse) {
		String sGid = loginResponse.getServiceGid();
		String sSid = loginResponse.getServiceSiteId();
		String sStationid = loginResponse.getServiceStationId();
		String sSessionId = loginResponse.getSessionId();
		String servicefid = sGid + "/" + sSid + "/" + sStationid;
		int offMsgNum = loginResponse.getOffmsgNum();
		Log.d(TAG, "login sucess servcicefid=" + servicefid + ";session_id="
				+ sSessionId + ";offMsgNum=" + offMsgNum);

		if(shouldShiftToRobot(sSid)){
			addHintMessage(activity.getResources().getString(
					R.string.lanveria_kefy_mqtt_kefu_shift_robot));
		}
		sessionManager.getConfig().setSessionId(sSessionId);
		sessionManager.getConfig().setServiceGid(sGid);
		sessionManager.getConfig().setServiceSiteId(sSid);
		sessionManager.getConfig().setServiceStationId(sStationid);
		sessionManager.saveServiceFid();
		return offMsgNum;
	}
	//消息提示语
	public void addHintMessage(String msg) {
		MqttMessage hintMessage = new MqttMessage();
		hintMessage.setTextMessageBody(msg);
		hintMessage.setType(Type.HINT);
		hintMessage.setMsgTime(System.currentTimeMillis());
		hintMessage.direct = Direct.SEND;
		chatAdapter.addMessage(hintMessage);
		chatAdapter.notifyDataSetChanged();
	}
	//是否切换至机器人
	private boolean shouldShiftToRobot(String sSid) {
		if(sessionManager.isDefaultMode()){
			return !sessionManager.isZeroValue(sSid);
		}
		return false;
	}

	/**
	 * Reads nickname, avatarUri and ext from the service info JSON into the session config. An
	 * empty string returns early. optString gives an empty string for a missing key, so a missing
	 * field clears the stored value. Malformed JSON fails in the JSONObject constructor, so none
	 * of the three fields is written.
	 */
	private void applyServiceInfo(String serviceInfo) {
		Log.e(TAG, "dealWithServiceInfo serviceInfo:" + serviceInfo);
		if (TextUtils.isEmpty(serviceInfo)) {
			return;
		}
		String nickname = "";
		String avatarUri = "";
		String ext = "";
		try {
			JSONObject jsonObject = new JSONObject(serviceInfo);
			nickname = jsonObject.optString("nickname");
			avatarUri = jsonObject.optString("avatarUri");
			ext = jsonObject.optString("ext");
			sessionManager.getConfig().setNickname(nickname);
			sessionManager.getConfig().setServiceAvatarUri(avatarUri);
			sessionManager.getConfig().setExt(ext);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Queues one batch ack for the given ids, and only when LevelState reports level 3. The
	 * executor is still created at other levels.
	 */
	private void sendOffMsgAck(List seqIds) {
		Log.d(TAG, "send ack for message: " + "offsMsg "
				+ (seqIds != null ? seqIds.size() : "offsMsg is null")
				+ ",topic:" + sessionManager.getChatAckTopic() 
				+ ";gameStatus=" + LevelState.getLevel());
		if(executor == null){
			executor = Executors.newSingleThreadExecutor();
		}
		if(LevelState.getLevel() == 3)
		executor.execute(new AckSendTask(this, seqIds));
	}
	
	/**
	 * Shutdown lets queued ack tasks finish but accepts no new ones. Clearing offlineMessages
	 * stops the next live chat from sending a batch ack.
	 */
	public void release(){
		if(executor != null && !executor.isShutdown()){
			executor.shutdown();
			executor = null;
		}
		offlineMessages = null;
	}
	
	/**
	 * Turns a raw chat payload into a displayable received message and returns its sequence id for
	 * acking. TXT and ROBOT messages are added to the adapter here, and IMAGE and VOICE are passed
	 * to the media loader with their message body. ROBOT messages are only shown outside default
	 * mode, and other types are not added. The message is saved only at level 3.
	 */
	private long handleChatMessage(MqttMessage message) throws InvalidProtocolBufferException {
		ChatMessage chatMessage = ChatMessage.parseFrom(message.getPayload());
		long seqId = chatMessage.getSeqId();
		// The protobuf type is a string, so a type that is not numeric throws
		// NumberFormatException and the message is neither handled nor acked.
		int msgType = Integer.parseInt(chatMessage.getType());
		MqttMessage.Type mMessageType = MqttMessage.Type.getType(msgType);
		Log.d(TAG, "dealwithChatMsg type=" + msgType + ":" + mMessageType);
		message.setPullmsgTime(seqId);
		message.setDirect(MqttMessage.Direct.RECEIVE);
		message.setType(mMessageType);
		// Offline messages use the sequence id as their time, and live ones use the time they
		// arrived.
		if (!message.isOffline())
			message.setMsgTime(System.currentTimeMillis());
		else
			message.setMsgTime(seqId);

		switch (mMessageType) {
		case TXT:
			String textMessage = ChatHelper.formatMessage(activity, chatMessage.getMsg());
			message.setTextMessageBody(textMessage);
			chatAdapter.addMessage(message);
			chatAdapter.notifyDataSetChanged();
			break;
		case IMAGE:
			mediaLoader.downloadFile(seqId, chatMessage.getMsg(), message);
			break;
		case VOICE:
			mediaLoader.downloadFile(seqId, chatMessage.getMsg(), message);
			break;
		case ROBOT:
			if(!sessionManager.isDefaultMode()){
				message.setRobotMenuMessage(true);
				message.setTextMessageBody(ChatHelper.formatMessage(activity, chatMessage.getMsg()));
				chatAdapter.addMessage(message);
				chatAdapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
		chatAdapter.refresh();
		if (LevelState.getLevel() == 3) {
			chatAdapter.saveMessage(message);
		}
		return seqId;
	}

	/**
	 * 连接丢失触发该方法
	 */
	@Override
	public void connectionLost(Throwable cause) {

		String clientHandle = sessionManager.getClientHandle();
		Log.d(
				TAG,
				"-----------connectionLost is goin status:"
						+ sessionManager.getStatus() 
						+ ";clientHandle=" + clientHandle
						+ ";cause="
						+ (cause != null ? cause.getMessage()
								: "cause is null"));
		
        sessionManager.setStatus(ConnectionStatus.DISCONNECTED);      
		ImPrefs.saveConnectCallbackRecorded(activity, false);
		if(!TextUtils.isEmpty(clientHandle)){
		ChatSessionRegistry.getInstance(activity).getSession(clientHandle).setConnectionState(ClientState.DISCONNECTED);
		}
		// A null cause means the connection was closed on purpose, so no timeout check or
		// reconnect is scheduled.
		if (cause != null) {

			boolean isOnline = SystemUtils
					.isNetworkConnected(BaseActivity.instance);
			
			Log.d(TAG, "----------connectionLost isOnline=" + isOnline);
			
			// Without a network, only a zero-delay connect timeout is scheduled, and no reconnect
			// is tried.
			if(!isOnline){
				((BaseActivity)activity).scheduleDelayedConnectTimeout(0);

			}else{
					try {
						((BaseActivity)activity).scheduleConnectTimeout();
				        ChatSessionRegistry.getInstance(activity).getSession(clientHandle).getConnection().connect();
						// The attempt counter is only increased when connect returns without
						// throwing.
						int attempts = sessionManager.getConnectAttempts();
						sessionManager.setConnectAttempts(attempts + 1);	
					} 
					catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		}
	

	/**
	 * Works out the avatar to send in the client info, then sends the chat-ready request. A cached
	 * URI is used as it is. A valid URL is stored in the config and in preferences under the MD5
	 * of the avatar string. An existing local file is uploaded instead, and the method returns
	 * without sending chat-ready. A path that is neither a URL nor an existing file, or an empty
	 * avatar, is sent as an empty string.
	 */
	private void prepareChat(){
		String avatar = sessionManager.getConfig().getAvatar();
		Log.d(TAG, "uploadAvatarImage prepareChat avatar:"+avatar);
		if (!TextUtils.isEmpty(avatar) 
		) {
			String tempUri = sessionManager.resolveAvatarUri(avatar);
			Log.d(TAG, "uploadAvatarImage cache avatarUri:"+tempUri);
			
			if (TextUtils.isEmpty(tempUri)) {
				try {
					// A URL is only built here to check the string: a MalformedURLException moves
					// to the local-file handling.
					new URL(avatar);
					String key = SystemUtils.md5Hex(avatar);
					sessionManager.getConfig().setAvatarUrl(avatar);
					ImPrefs.savePreference(activity, key, avatar);
				} catch (MalformedURLException e) {
					File file = new File(avatar);
					if (!file.exists()) {
						avatar = "";
					} else {
						String key = SystemUtils.md5Hex(avatar);
						mediaLoader.uploadAvatarImage(file, new AvatarUploadCallback(this, key));
						return;
					}
				}
			} else {
				avatar = tempUri;
			}
		} else {
			avatar = "";
		}
		String clientInfo = ChatSessionManager.getInstanceForContext(activity).generateClientInfo(avatar,activity);
		sendChatReadyMsg(clientInfo);
	}

	/**
	 * Publishes a ChatReadyRequest with the header, the client info and the current session id to
	 * the chat-ready topic. It does the same activity check as messageArrived, so nothing is sent
	 * without a live activity.
	 */
	public void sendChatReadyMsg(String clientInfo){
		Log.d(TAG, "send sendChatReadyMsg status:" + sessionManager.getStatus() 
				+ ";BaseActivity.mChatActivity=" + BaseActivity.instance);

		if (BaseActivity.instance == null || activity == null) {
			return;
		}
		MqttMessage response = new MqttMessage();
		ChatReadyRequest chatReadyRequest = ChatReadyRequest.newBuilder()
                .setHeader(sessionManager.getHeader())
                .setClientInfo(clientInfo)
                .setSessionId(sessionManager.getConfig().getSessionId())
                .build();
         response.setPayload(chatReadyRequest
                 .toByteArray());
        ChatSessionManager.getInstanceForContext(activity).publishMessage(activity, sessionManager.getClientHandle(),
		sessionManager.getChatReadyTopic(), response, null);
	}
	
	/**
	 * Queues a single ack on the shared executor. It is skipped when disconnected and only queued
	 * at level 3.
	 */
	private void sendMessageAck(long seqId) {
		Log.d(TAG,
				"send ack for message:" + seqId + ",topic:"
						+ sessionManager.getChatAckTopic() 
						+ ";status=" + sessionManager.getStatus() + ";gameStatus=" 
						+ LevelState.getLevel());
		if (sessionManager.getStatus() == ConnectionStatus.DISCONNECTED) {
			return;
		}
		if(LevelState.getLevel() == 3){
			if(executor == null){
				executor = Executors.newSingleThreadExecutor();
			}
			executor.execute(new SingleAckTask(this, seqId));
		}
	}


}
