/*
 * Holds the configuration and state of one chat connection as a process-wide singleton and drives
 * its MQTT lifecycle through the Paho client API. loadConfig reads connection and user parameters
 * from the Activity's intent bundle into a ClientConfig. connectToServer then builds the server
 * URI, an optional TLS socket factory, the protocol header and a logout will message, and
 * registers a ChatSession in ChatSessionRegistry before starting an asynchronous connect.
 * subscribeToServer, publishMessage and publishPacket look that session up by clientHandle, so
 * they depend on connectToServer having run first. Topics are built from this client's
 * gid/site/station path or from the assigned service fid. disconnectFromServer and release tear
 * the session down, and release also clears the singleton and finishes the Activity.
 */
package com.lanveria.customer.service.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import com.lanveria.customer.service.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import com.lanveria.customer.service.domain.BoyimProto;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessageAck;
import com.lanveria.customer.service.domain.BoyimProto.ChatReadyRequest;
import com.lanveria.customer.service.domain.BoyimProto.LoginRequest;
import com.lanveria.customer.service.domain.BoyimProto.LogoutMessage;
import com.lanveria.customer.service.network.RequestHandler;
import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.service.MqttAndroidClient;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.DeviceInfo;
import com.lanveria.customer.service.utils.ImPrefs;
import com.lanveria.customer.service.utils.NetworkUtils;
import com.lanveria.customer.service.utils.PermissionUtils;
import com.lanveria.customer.service.utils.SimOperator;
import com.lanveria.customer.service.utils.SystemUtils;

import java.beans.PropertyChangeListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * 会话管理器（单例模式）；负责消息的发送、连接与断开、订阅消息等，管理一个对话的状态
 */
public class ChatSessionManager { 

	/**
	 * Shared instance, created by getInstance or getInstanceForContext and cleared by
	 * resetInstance, which release calls.
	 */
	private static ChatSessionManager instance = null;
	/**
	 * The Activity that the config was loaded from; release casts it to BaseActivity and
	 * generateClientInfo casts it to Activity.
	 */
	private Context context;
	private IMqttActionListener connectListener; // 连接监听
	/**
	 * Rebuilt on every connectToServer call, which puts the will message, credentials and any TLS
	 * socket factory on it and then hands it to the ChatSession.
	 */
	private MqttConnectOptions connectOptions;// 设置连接选项，使用默认选项
	/**
	 * 参数信息
	 */
	private ClientConfig config;	
	/**
	 * 是否为客服角色（role 为 "3"）
	 */
	private boolean serviceRole = false;
	/**
	 * 头信息
	 */
	private BoyimProto.Header header;
	/**
	 * 注销消息
	 */
	private BoyimProto.LogoutMessage logoutMessage; 
	/**
	 * ClientHandle 用户client 的唯一标识
	 */
	private String clientHandle;

	/**
	 * serverUri 服务器地址
	 */
	private String serverUri;
	/**
	 * 会话的状态
	 */
	private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
	/**
	 * 尝试连接会话次数
	 */
	private int connectAttempts;
	/**
	 * Guards writes to status, readyFlags, sessionFlag and connectAttempts, and reads of status
	 * and readyFlags.
	 */
	private final Object statusLock = new Object();
	/**
	 * Shared by connect and both publish paths, so a publish cannot run while client.connect is
	 * being called.
	 */
	private final Object publishLock = new Object();
	/**
	 * 存储服务器fid
	 */
	private String destServiceFid;
	/**
	 * 注销时是否释放连接资源
	 */
	private boolean logoutRelease = true;
	
	/**
	 * Assigned by connectToServer from its MqttCallback argument; release calls its release method
	 * when it is set.
	 */
	private MqttCallbackHandler mqttCallback;

	/** 两个就绪标志，都为 true 时表示就绪 */
	private boolean[] readyFlags = new boolean[2];
	/** 会话是否正常建立 */
	private boolean sessionFlag = false;
	

	/**
	 * 私有构造函数，初始化信息
	 * @param context
	 */
	private ChatSessionManager(Context context) {
		// Throws IllegalArgumentException unless the context is an Activity. The intent must carry
		// the "lanveria_im_infos" bundle, or the first getString call throws NullPointerException.
		loadConfig(context);
	}
	
	/**
	 * Can be called again on a live instance to rebind the context and replace config, but it
	 * never resets serviceRole to false, and it does not touch a header that was already built.
	 */
	public void loadConfig (Context context) {
		// The check runs before any field is assigned, so a rejected context leaves earlier state
		// unchanged.
		if (!(context instanceof Activity)) {
			throw new IllegalArgumentException("context is not Activity instance");
		}
		this.context = context;
		/**
		 * 获取连接主机，参数等信息
		 */
		Intent intent = ((Activity)context).getIntent();
		Bundle bundle = intent.getBundleExtra("lanveria_im_infos");
		
		String host = bundle.getString("host");
		String port = bundle.getString("port");
		String gameId = bundle.getString("gameId");
		String siteId = bundle.getString("siteId");
		String stationId = bundle.getString("stationId");
		String role = bundle.getString("role");
		// equals is called on the constant, so a null role just leaves serviceRole unchanged.
		if (Constant.VIP.equals(role)) {
			this.serviceRole = true;
		}
		// Defaults apply only when a key is absent: QoS from Constant.QOS, cleanSession true,
		// keepalive 60, timeout 1000, retain and ssl false. Missing boolean flags below read as
		// false.
		int qos = bundle.getInt("qos", Constant.QOS);
		boolean cleanSession = bundle.getBoolean("cleanSession", true);
		int keepalive = bundle.getInt("keepalive", 60);
		int timeout = bundle.getInt("timeout", 1000);
		boolean retain = bundle.getBoolean("retain", false);
		boolean ssl = bundle.getBoolean("ssl", false);
		String sslKey = bundle.getString("sslKey");
		String userName = bundle.getString("userName");
		String userPwd = bundle.getString("userPwd");
		String nickName = bundle.getString("nickName");
		String avatarUri = bundle.getString("avatarUri");
		boolean appear = bundle.getBoolean("apppear");
		boolean inform = bundle.getBoolean("inform");
		boolean comment = bundle.getBoolean("comment");
		this.config = new ClientConfigBuilder(host, port)
		.setGameId(gameId).setSiteId(siteId).setStationId(stationId)
		.setRole(role).setQos(qos).setCleanSession(cleanSession)
		.setKeepalive(keepalive).setTimeout(timeout).setRetain(retain)
		.setSsl(ssl).setSslKey(sslKey).setUserName(userName).setUserPwd(userPwd)
		.setNickName(nickName).setAvatarUri(avatarUri).setComplainEnabled(appear).setInformEnabled(inform).setCommentEnabled(comment)
		.setCustomField("")
		.build();
		Log.d("LanveriaConversation", "LanveriaConversation userConfig :" + this.config);
	}

	public Context getContext() {
		return context;
	}

	public boolean isServiceRole() {
		return serviceRole;
	}

	/**
	 * 状态获取Status
	 * @return
	 */
	public ConnectionStatus getStatus() {
		// Uses the same lock as setStatus, so readers on other threads see the latest value.
		synchronized (statusLock) {
			return status;
		}
	}
	
	/**
	 * 设置相应的状态
	 * @param status
	 */
	public void setStatus(ConnectionStatus status) {
		synchronized (statusLock) {
			this.status = status;
		}
	}
	
	/**
	 * The call is ignored unless isDefaultMode() is true, that is, the service sid is exactly "0".
	 * Otherwise isBothReady() stays false.
	 */
	public void setReadyFlag(boolean main){
		// The mode test and the flag write happen under one lock.
		synchronized (statusLock) {
			if (!isDefaultMode()) {
				return;
			}
			if (main) {
				readyFlags[0] = true;
			} else {
				readyFlags[1] = true;
			}
		}
	}
	
	/**
	 * Both flags must be set, for example setReadyFlag(true) followed by setReadyFlag(false).
	 * Nothing here clears them, so only a new instance starts again with both false.
	 */
	public boolean isBothReady(){
		synchronized (statusLock) {
			return readyFlags[0] && readyFlags[1];
		}
	}
	

	/**
	 * Returns "" when the config has no avatar download URI. Otherwise it returns the preference
	 * stored under the MD5 hex of the given URI; the URI itself is used only as that lookup key.
	 */
	public String resolveAvatarUri (String avatarUri) {
		String downloadUri = "";
		if (!TextUtils.isEmpty(config.getAvatarDownloadUri())) {
			String avatarMd5 = SystemUtils.md5Hex(avatarUri);
			downloadUri = ImPrefs.getPreferenceValue(context, avatarMd5);
		}
		return downloadUri;
	}

	public boolean isSessionFlag() {
		return this.sessionFlag;
	}

	public void setSessionFlag(boolean sessionFlag) {
		synchronized (statusLock) {
			this.sessionFlag = sessionFlag;
		}
	}
	/**
	 * 
	 * @return
	 */
	public int getConnectAttempts() {
		return this.connectAttempts;
	}

	/**
	 * 
	 * @param connectAttempts
	 */
	public void setConnectAttempts(int connectAttempts) {
		synchronized (statusLock) {
			this.connectAttempts = connectAttempts;
		}
	}
	
	/**
	 * "1.0" survives only if the lookup throws, for example when metaData is null. If metaData
	 * exists but lacks the key, Bundle.getString returns null and null is returned.
	 */
	public String getSdkVersionName() {
		String sdkVersionName = "1.0";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

			Bundle bundle = applicationInfo.metaData;
			sdkVersionName = bundle.getString("LANVERIA_SDK_VESION");
		} catch (Exception e) {
			Log.d("LanveriaConversation", "---------getSDKVersion exception:" + e.getMessage());
		}
		return sdkVersionName;
	}
	
	
	/**
	 * 订阅消息
	 * @param listener
	 */
	public void subscribeToServer(IMqttActionListener listener) {
		// Needs the session that connectToServer registered under clientHandle. Exceptions are
		// only logged and the listener is not told of them. The pattern ends in the MQTT
		// single-level wildcard, so "g1/s2/st3/msg/+" matches any one subtopic under msg.
		try {
			ChatSession chatSession = ChatSessionRegistry.getInstance(
					context).getSession(clientHandle);
			MqttAndroidClient c = chatSession.getClient();
			c.subscribe(getSubscribeTopicPattern(), config.getQos(), null, listener);
		} catch (MqttSecurityException e) {
			Log.e("LanveriaConversation"
					, "subscribeToServer :Failed to subscribe to"
							+ getSubscribeTopicPattern()
							+ " the client with the handle "
							+ clientHandle, e);
		} catch (Exception e) {
			Log.e("LanveriaConversation"  , "subscribeToServer :Failed to subscribe to"
					+ getSubscribeTopicPattern()
					+ " the client with the handle "
					+ clientHandle, e);
		}
	}

	/**
	 * 输入时发送输入消息
	 * @param context 当前的Activity
	 * @param clientHandle 客户端的唯一标识
	 * @param topic 主题
	 * @param message 消息体
	 * @param connectCallback 发送结果回调
	 */
	public void publishMessage(Context context,
			String clientHandle,String topic,
			MqttMessage message, ConnectCallback connectCallback) {
		Log.e("LanveriaConversation", "sendMessage: "
				+" handle=" + clientHandle
				+ ";topic=" + topic
				+ ";conversationStatus=" + status);
		try {
			// When the handle is null or the status is DISCONNECTED, nothing is published and
			// connectCallback is never invoked.
			if (clientHandle != null && status != ConnectionStatus.DISCONNECTED) {
				synchronized (publishLock) {
					if (clientHandle != null) {
						ChatSession chatSession = ChatSessionRegistry.getInstance(
								context).getSession(clientHandle);
						MqttAndroidClient c = chatSession.getClient();
						// Publishing is asynchronous; connectCallback receives the delivery
						// outcome from the client.
						c.publish(topic, message, null, connectCallback);
					}
				}
			}
		} catch (MqttSecurityException e) {
			// Notify the UI
			Log.e("LanveriaConversation", "sendMessage: "
					+ "Failed to publish a messged from the client with"
					+ " the handle " + clientHandle, e);
			// connectCallback may be null here, and when an exception is thrown it gets a null
			// token.
			if (connectCallback != null) {
				connectCallback.onFailure(null, e);
			}
		} catch (MqttException e) {
			// Notify the UI
			Log.e("LanveriaConversation", "sendMessage: "
					+ "Failed to publish a messged from the client with the"
					+ " handle " + clientHandle, e);
			if (connectCallback != null) {
				connectCallback.onFailure(null, e);
			}
		}
	}
	
	/**
	 * 发送信息
	 * @param serviceMessage 要发送的消息
	 * @param connectCallback 发送结果回调
	 */
	public void publishPacket(ServiceMessage serviceMessage, 
									ConnectCallback connectCallback) {
		Log.e("LanveriaConversation", "sendMessage 2: "
				+" handle=" + clientHandle
				+ ";conversationStatus=" + status);
		// The payload is built before the status check, so the SHIFT case clears destServiceFid
		// even if the publish is then skipped.
		Pair<String, MqttMessage> pair = buildPayload(serviceMessage);
		try {
			if (clientHandle != null && status != ConnectionStatus.DISCONNECTED) {
				synchronized (publishLock) {
					if (clientHandle != null) {
						// getClientHandle fills the handle from the server URI and client path if
						// it is empty, but the guard above already requires a non-null handle.
						ChatSession chatSession = ChatSessionRegistry
								.getInstance(context)
								.getSession(getClientHandle());
						MqttAndroidClient client = chatSession.getClient();
						client.publish(pair.first, pair.second, null, connectCallback);
					}
				}
			}
		} catch (MqttSecurityException e) {
			// Notify the UI
			Log.e("LanveriaConversation", "sendMessage: "
					+ "Failed to publish a messged from the client with"
					+ " the handle " + clientHandle, e);
			// Unlike publishMessage, there is no null check here, so callers must pass a non-null
			// connectCallback.
			connectCallback.onFailure(null, e);
		} catch (MqttException e) {
			// Notify the UI
			Log.e("LanveriaConversation", "sendMessage: "
					+ "Failed to publish a messged from the client with the"
					+ " handle " + clientHandle, e);
			connectCallback.onFailure(null, e);
		}
	} 
	
	/**
	 * 组装数据包
	 * @param serviceMessage
	 * @return
	 */
	private Pair<String, MqttMessage> buildPayload (ServiceMessage serviceMessage) {
		// Picks the topic and serializes the matching protocol message for each action. Any other
		// action falls to default, which returns a null topic with an empty message. LOGIN, SHIFT,
		// ACT_SERVER and RELOGIN read the header field directly, so it must already be set by
		// connectToServer or an earlier getHeader call.
		String topic = null;
		MqttMessage message = new MqttMessage();
		String s_fid;
		String s_dest_fid;
		switch (serviceMessage.getAction()) {
		// 登录
		case LOGIN: {
			// Sends the fid cached in preferences as the preferred service and the currently
			// assigned service as the destination. Each is added only when it is non-empty, and
			// getServiceFid gives null when no service station is assigned.
			topic = getLoginTopic();
			s_fid = getStoredFid();
			s_dest_fid = getServiceFid();
			Log.d("LanveriaConversation", "ready to login s_fid=" + s_fid + ";s_dest_fid=" + s_dest_fid);
			LoginRequest.Builder builder2 = LoginRequest
					.newBuilder().setHeader(header);
			if (!TextUtils.isEmpty(s_fid)) {
				builder2.setPreferredServiceFid(s_fid);
			}
			if (!TextUtils.isEmpty(s_dest_fid)) {
				builder2.setDestServiceFid(s_dest_fid);
			} 
			LoginRequest request = builder2.build();
			message.setPayload(request.toByteArray());
			break;
		}
			// 会话转移
		case SHIFT: {
			// Transfers from the current service to the pending destServiceFid. The pending value
			// is consumed by setting it to "", so a repeated SHIFT sends no destination.
			topic = getLoginTopic();
			s_fid = getServiceFid();
			s_dest_fid = getDestServiceFid();
			Log.d("LanveriaConversation", "ready to shift login s_fid=" + s_fid + ";ss_dest_fid=" + s_dest_fid + ";topic=" + topic);
			LoginRequest.Builder builder2 = LoginRequest
					.newBuilder().setHeader(header);
			builder2.setFromServiceFid(s_fid);
			if (!TextUtils.isEmpty(s_dest_fid)) {
				builder2.setDestServiceFid(s_dest_fid);
				setDestServiceFid("");
			}
			LoginRequest request = builder2.build();
			message.setPayload(request.toByteArray());
			break;
		}
			// 注销
		case LOGOUT: {
			topic = getLogoutTopic();
			// The extras must carry "end_type"; Bundle.getInt yields 0 when the key is absent.
			int type = serviceMessage.getExtras().getInt("end_type");
			LogoutMessage message2 = LogoutMessage.newBuilder()
					.setHeader(getHeader())
					.setClock(System.currentTimeMillis())
					.setEndType(type)
					.build();
			message.setPayload(message2.toByteArray());
			break;
		}
			// 会话准备
		case PREPARE_CHAT: {
			// Goes to the assigned service's chatready topic, carrying client-info JSON with an
			// empty avatar and the session id from the config.
			topic = getChatReadyTopic();
			ChatReadyRequest chatReady = BoyimProto.ChatReadyRequest
					.newBuilder()
					.setHeader(getHeader())
					.setClientInfo(generateClientInfo("", context))
					.setSessionId(config.getSessionId())
					.build();
			message.setPayload(chatReady.toByteArray());
			break;
		}
			// 聊天确认消息
		case ACT_SERVER: {
			topic = getChatAckTopic();
			// Acknowledges exactly one sequence id; Bundle.getInt yields 0 if "seq_id" is missing.
			int seqId = serviceMessage.getExtras().getInt("seq_id");
			ChatMessageAck ack = ChatMessageAck
					.newBuilder()
					.setHeader(header)
					.setSessionId(config.getSessionId())
					.addSeqIds(seqId)
					.build();
			message.setPayload(ack.toByteArray());
			break;
		}
			// 重新登录
		case RELOGIN: {
			// Asks for the service that is already assigned by setting it as the destination, and
			// adds nothing when none is assigned.
			topic = getLoginTopic();
			s_fid = getServiceFid();
			Log.d("LanveriaConversation", "ready to relogin s_fid=" + s_fid);
			LoginRequest.Builder builder2 = LoginRequest
					.newBuilder().setHeader(header);
			if (!TextUtils.isEmpty(s_fid)) {
				builder2.setDestServiceFid(s_fid);
			}
			LoginRequest request = builder2.build();
			message.setPayload(request.toByteArray());
			break;
		}
			default:
				break;
		}
		return Pair.create(topic, message);
	}
	
	/**
	 * 连接到服务器
	 * @param mqttCallback
	 * @param listener
	 * @param callback
	 */
	public void connectToServer(MqttCallback mqttCallback,
			IMqttActionListener listener,
			PropertyChangeListener callback) {
		// Cleared only when setting the will fails, which skips the connect.
		boolean doConnect = true;
		this.connectListener = listener;
		// mqttCallback must be a MqttCallbackHandler, or this cast throws ClassCastException.
		this.mqttCallback = (MqttCallbackHandler) mqttCallback;
		// 设置连接选项，使用默认选项
		connectOptions = new MqttConnectOptions();
		Log.d("LanveriaConversation", "connectToServer: " + "go connectAction");
		
		String host = config.getHost();
		// parseInt throws NumberFormatException for a non-numeric port, and nothing here catches
		// it.
		int port = Integer.parseInt(config.getPort());
		// The MQTT client id is the client path, for example "g1/s2/st3".
		String clientId = getClientPath();
		boolean cleanSession = config.isCleanSession();
		
		boolean ssl = config.isSsl();
		this.serverUri = buildServerUri(host, port, ssl);
		// 初始化MqttAndroidClient
		MqttAndroidClient client = ChatSessionRegistry.getInstance(context)
				.createClient(context, serverUri, clientId);
		/* 安全连接 */
		if (ssl) { 
			// Trusts only the certificates in the raw "boyim" BKS resource. If loading fails, the
			// error is just logged and the connect goes ahead without the custom socket factory.
			try {
				// 1.加载证书文件
				KeyStore keyStore = KeyStore.getInstance("BKS");
				InputStream inputStream = context.getResources().openRawResource(context.getResources().getIdentifier(
						"boyim", "raw",   context.getPackageName())
						);
				keyStore.load(inputStream, "YOUR_KEYSTORE_PASSWORD".toCharArray());
				// 2.用证书库初始化信任管理器
				TrustManagerFactory trustManagerFactory = TrustManagerFactory
						.getInstance("X509");
				trustManagerFactory.init(keyStore);

				TrustManager[] trustManagers = trustManagerFactory
						.getTrustManagers();
				SSLContext sslContext = SSLContext.getInstance("TLS");
				// Null key managers mean no client certificate is offered, and a null SecureRandom
				// selects the default.
				sslContext.init(null, trustManagers, null);
				SSLSocketFactory factory = sslContext.getSocketFactory();
				connectOptions.setSocketFactory(factory);
			} catch (FileNotFoundException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured: SSL Key file not found", e);
			} catch (IOException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured: IOException", e);
			} catch (KeyStoreException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured: KeyStoreException", e);
			} catch (NoSuchAlgorithmException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured: NoSuchAlgorithmException", e);
			} catch (CertificateException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured: CertificateException", e);
			} catch (KeyManagementException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured: KeyManagementException", e);
			}
		}
		Log.d("LanveriaConversation", "--------clientHandle=" + clientHandle);
		if (TextUtils.isEmpty(clientHandle)) {
			setClientHandle(getClientUri());
		}
		Integer qos = config.getQos();
		Boolean retained = config.isRetain();
		BoyimProto.Header header = getHeader();
		// Built only once; later connects reuse it even after loadConfig has changed the config.
		if (header == null) {
			header = BoyimProto.Header.newBuilder()
					.setGid(config.getGameId())
					.setSiteId(config.getSiteId())
					.setStationId(config.getStationId())
					.setRole(config.getRole())
					.build();
			setHeader(header);
		}
		/**
		 * 设置注销消息
		 */
		logoutMessage = BoyimProto.LogoutMessage
				.newBuilder()
				.setHeader(header)
				.setClock(System.currentTimeMillis())
				.setEndType(Constant.LOGOUT_TYPE_OFFLINE)
				.build();
		
		String user = config.getUserName() ;
		String password = config.getUserPwd() ;
		int connectionTimeout = config.getTimeout();
		int keepAliveInterval = config.getKeepalive();
		
		// Each call creates a new ChatSession in the CONNECTING state, and the callback is added
		// before that, so it sees this transition.
		ChatSession chatSession = new ChatSession(clientHandle,
				clientId, host, port, context, client, ssl);
		chatSession.addChangeListener(callback);
		chatSession.setState(ClientState.CONNECTING);
		
		/** 连接会话 */
		connectOptions.setCleanSession(cleanSession);
		connectOptions.setConnectionTimeout(connectionTimeout);
		
		connectOptions.setKeepAliveInterval(keepAliveInterval);
		// Credentials go on the options only when they differ from the ConfigConstants.UNSET
		// sentinel.
		if (!user.equals(ConfigConstants.UNSET)) {
			connectOptions.setUserName(user);
		}

		if (!password.equals(ConfigConstants.UNSET)) {
			connectOptions.setPassword(password.toCharArray());
		}
		
		try {
			// Registers the logout message as the MQTT will. The broker publishes it on the logout
			// topic if the link drops without a clean disconnect. It carries the offline end type
			// and the time of this connect.
			connectOptions.setWill(getLogoutTopic(),
					logoutMessage.toByteArray(), qos, retained);
		} catch (Exception e) {
			Log.e("LanveriaConversation", "connectToServer: "
					+ "Exception Occured", e);
			doConnect = false;
			// The listener gets a null token on failure. The callbacks and session below are still
			// installed and saved, but connect is skipped.
			listener.onFailure(null, e);
		}

		// The callbacks and registry entry are set up before connect, so messages and state
		// changes that arrive right after connecting find them.
		client.setCallback(mqttCallback);
		client.setTraceCallback(new TraceHandler());
		chatSession.setConnectOptions(connectOptions);
		ChatSessionRegistry.getInstance(context).saveSession(chatSession);
	
		if (doConnect) {
			try {
				Log.d("LanveriaConversation", "connectToServer: " + "connect to MQTT server");
			    synchronized (publishLock) {
			        // The connect is asynchronous and its result goes to the listener. A thrown
			        // MqttException is only logged, and the listener is not told.
			        client.connect(
                            connectOptions,
                            null,
                            listener);
                }
			} catch (MqttException e) {
				Log.e("LanveriaConversation", "connectToServer: "
						+ "MqttException Occured", e);
			}
		}

	}
	
	/**
	 * 断开和连接服务器，并释放资源
	 */
	public void disconnectFromServer() { 
		// A FINSHED status is kept and any other status becomes DISCONNECTED. If the client is not
		// connected, the method returns without calling release.
		ChatSession chatSession = ChatSessionRegistry.getInstance(context)
				.getSession(clientHandle); 
		ConnectionStatus s = getStatus();
		Log.d("LanveriaConversation", "disConnectToServer \uff1ago in isConnected=" + chatSession.isConnected() + ";status=" + s);

		if (s != ConnectionStatus.FINSHED) {
			// 非正常结束时，状态置为断开
			setStatus(ConnectionStatus.DISCONNECTED);
		}
		
		if (!chatSession.isConnected()) {
			return;
		}
		// 监听断开连接的结果
		IMqttActionListener listener = new DisconnectHandler(this, context,ActionType.DISCONNECT, clientHandle, new String[] {}, s);
		try {
			// disconnect returns at once, and the state moves to DISCONNECTING only after the
			// request has been accepted.
			chatSession.getClient().disconnect(null, listener);
			chatSession.setState(ClientState.DISCONNECTING);
		} catch (MqttException e) {
			Log.e(getClass().getCanonicalName(),
					"Failed to disconnect the client with the handle "
							+ clientHandle, e);
			chatSession.addAction("Client failed to disconnect");
			// If the disconnect call throws, a finished session with logoutRelease false keeps its
			// resources; every other case calls release.
			if (s == ConnectionStatus.FINSHED && !isLogoutRelease()) {
				return;
			}
			release();
		}
	}

	/**
	 * Whether to release all connect resources when logout.
	 * 
	 * @param logoutRelease the logoutRelease to set
	 */
	public void setLogoutRelease(boolean logoutRelease) {
		// Read back through isLogoutRelease when the disconnect call fails.
		this.logoutRelease = logoutRelease;
	}

	/**
	 * @return the logoutRelease
	 */
	final boolean isLogoutRelease() {
		Log.d("LanveriaConversation", "getLogoutRelease: " + logoutRelease);
		return logoutRelease;
	}

	/**
	 * Requires the context to be a BaseActivity, or the cast throws ClassCastException. The order
	 * is: mark disconnected, detach the message loader callbacks, clear the singleton and
	 * ChatHelper, release mqttCallback, then finish the Activity. After this, the next getInstance
	 * call builds a new manager.
	 */
	public void release() {
		setStatus(ConnectionStatus.DISCONNECTED);
		BaseActivity activity = (BaseActivity) context;
		activity.getMessageLoader().setCallbacks((RequestHandler) null, (StringCallback) null);
		resetInstance();
		ChatHelper.reset();
		if (mqttCallback!=null) {
			mqttCallback.release();
		}
		Log.d("LanveriaConversation", "LanveriaConversation release context="+context+";basic context="+BaseActivity.instance);
		// 结束当前界面
		activity.finish();
	}
	
	/**
	 * Besides returning the URI, it also stores it in serverUri.
	 */
	public String buildServerUri(String host, int port, boolean ssl) {
		String prefix = null;
		if (ssl) {
			Log.d("LanveriaConversation", "connectToServer: "
					+ "Doing an SSL Connect");
			prefix = "ssl://";
		} else {
			prefix = "tcp://";
		}
		String serverURI = prefix + host + ":" + port;
		setServerUri(serverURI);
		
		return serverURI;
	}
	
	public String getClientUri () {
		return getServerUri()+getClientPath();
	}
	/**
	 * $GID/$SITEID/$STATION_ID
	 * 返回客户端地址，不带结尾的'/'
	 * @return 客户端地址路径
	 */
	public synchronized String getClientPath() {
		// For example, gid "g1", site "s2" and station "st3" give "g1/s2/st3"; StringBuilder
		// writes a null part as "null".
		StringBuilder builder = new StringBuilder();
		builder.append(config.getGameId());
		builder.append("/");
		builder.append(config.getSiteId());
		builder.append("/");
		builder.append(config.getStationId());
		
		return builder.toString();
	}

	/**
	 * 获取缓存的客服标志
	 * @return
	 */
	public synchronized String getStoredFid() {
		// Returns the value persisted by saveServiceFid; the LOGIN case sends it as the preferred
		// service.
		return ImPrefs.getServiceFidTag(context);
	}
	
	/**
	 * 获取客服标志
	 * @return
	 */
	public synchronized String getServiceFid() {
		/**
		 * 返回已分配的客服
		 */
		if (TextUtils.isEmpty(config.getServiceStationId())) {
			// LOGIN, SHIFT and RELOGIN treat this null as "no service" through TextUtils.isEmpty.
			return null;
		}
		StringBuilder builder = new StringBuilder();
		builder.append(config.getServiceGid());
		builder.append("/"); 
		builder.append(config.getServiceSid());
		builder.append("/");
		builder.append(config.getServiceStationId());
		return builder.toString();
	}
	
	public void saveServiceFid() {
		// Stores the current assignment, so a later LOGIN can ask for the same service.
		ImPrefs.saveServiceFidTag(context, getServiceFid());
	}

	public String getDestServiceFid() {
		return destServiceFid;
	}

	/**
	 * Set before a SHIFT publish; buildPayload resets it to "" once it has been sent.
	 */
	public void setDestServiceFid(String destServiceFid) {
		this.destServiceFid = destServiceFid;
	}
	
	/**
	 * Returns the singleton instance of this class using BaseActivity.instance as context.
	 * 
	 * @return
	 */
	public static synchronized ChatSessionManager getInstance() {
		// Returns null when there is no instance and BaseActivity.instance is null. An existing
		// instance is returned even if it was built for a different Activity.
		if (instance == null) {
			if (BaseActivity.instance != null) {
				instance = new ChatSessionManager(BaseActivity.instance);
			}
		} 
		return instance;
	}
	
	/**
	 * Returns the singleton instance of this class.
	 * 
	 * @param context
	 *            ChatActivity
	 * @return
	 */
	public static synchronized ChatSessionManager getInstanceForContext(Context context) {
		// Cases are: no instance and a BaseActivity gives a new manager; no instance and any other
		// context gives null; a different BaseActivity replaces the instance; the same context or
		// a non-BaseActivity keeps it.
		if(instance == null){
			if (context!=null && context instanceof BaseActivity) {
				instance = new ChatSessionManager(context);
			} else {
				return null;
			}
		} else {
			Context current = instance.getContext();
			if (context instanceof BaseActivity && current!=context) {
				instance = null;
			} 
			if(instance == null){
				// Reached only after the line above cleared the instance. Handle, header and flags
				// of the old manager are not carried over.
				instance = new ChatSessionManager(context);
			}
		} 
       
		return instance;
	}
	
	/**
	 * Only drops the reference; the connection and Activity are left untouched.
	 */
	public static void resetInstance () {
		instance = null;
	}

	/**
	 * 生成用户数据
	 * @param image
	 * @param context
	 * @return
	 */
	public String generateClientInfo(String image, Context context) {
		// Starts from the host-supplied params JSON and falls back to device-derived values for
		// missing keys. A missing "nickname" makes getString throw, which the catch swallows, so
		// the JSON built so far is returned.
		if (context == null) { 
			return "";
		}
		JSONObject userClientInfo = null;
		try {
			userClientInfo = new JSONObject();
			String params = LanveriaCustomerServiceManager.getInstance().getParams();
			JSONObject customerService = new JSONObject(params);
			userClientInfo.put("nickname", customerService.getString("nickname"));
			/** 头像地址 */
			userClientInfo.put("avatarUri", image);
			/** VIP等级 */
			String vipLevel = customerService.optString("vipLevel", context.getResources().getString(R.string.lanveria_kefy_normal_user));
			// The literal "normal" from the host is replaced by the localized normal-user label.
			if ("normal".equals(vipLevel)) {
				vipLevel = context.getResources().getString(R.string.lanveria_kefy_normal_user);
			}
			userClientInfo.put("vipLevel", vipLevel);
			/** 游戏名称，默认使用应用名称 */
			userClientInfo.put("gameName", customerService.optString("gameName", DeviceInfo.getAppName(context)));
			/** 账号类型 */
			userClientInfo.put("accountType", customerService.optString("accountType", context.getResources().getString(R.string.lanveria_kefy_casual_user)));
			/**客户端版本号 */
			userClientInfo.put("client", customerService.optString("client", ""));
			/**用户ID/账号ID */  
			userClientInfo.put("userID", customerService.optString("userID", customerService.optString("stationId")));
			/**设备类型 Android */
			userClientInfo.put("deviceType", customerService.optString("deviceType", "Android"));
			/**网络连接类型 */
			userClientInfo.put("connectivity", customerService.optString("connectivity", NetworkUtils.getNetworkType(context)));
			/**游戏版本号*/
			userClientInfo.put("gameVersion", customerService.optString("gameVersion", DeviceInfo.getVersionName(context)));
			/**设备mac地址 */
			userClientInfo.put("mac", customerService.optString("mac", NetworkUtils.getMacAddress(context)));
			/**设备ip地址*/
			userClientInfo.put("ip",  customerService.optString("ip", SystemUtils.getLocalIpAddress()));
			/**访问方式 */
			userClientInfo.put("browser", customerService.optString("browser", "other"));
			/**SDK接口版本号 */
			userClientInfo.put("sdkVersion", readSdkVersion(context));
			
			/** 设备信息，需要读取手机状态权限 */
			if (PermissionUtils.requestPermission(context, 
					Manifest.permission.READ_PHONE_STATE, 0, true)) {
			userClientInfo.put("deviceDetail", customerService.optString("deviceDetail", DeviceInfo.getDeviceBrand() + (" ") + DeviceInfo.getDeviceModel()));
			/**设备屏幕*/
			userClientInfo.put("screen", customerService.optString("screen", DeviceInfo.getScreenSize((Activity) context)));
			/**设备系统版本*/
			userClientInfo.put("OSVersion", customerService.optString("OSVersion", DeviceInfo.getOsVersion()));
			/**设备是否Root */
			userClientInfo.put("jailbreak", customerService.optBoolean("jailbreak", DeviceInfo.isRooted()));
			/**运营商 */
			userClientInfo.put("operator", customerService.optString("operator", String.valueOf(SimOperator.getOperator(context))));
			/**设备语言 */
			userClientInfo.put("lang", DeviceInfo.getLanguage());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Never null here, because the empty object is created as the first step in the try block.
		String json = userClientInfo.toString();
		Log.d("LanveriaConversation", "generateClientInfo userClientInfo=" + json);
		return json;
	}
	
	/**
	 * 获取SDK接口版本号
	 * @param context
	 * @return
	 */
	private String readSdkVersion(Context context) {
		// Reads meta-data key "sdk_version" with default "1.0.0", while getSdkVersionName reads a
		// different key and falls back to "1.0".
		String sdkVersion = "1.0.0";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			// "1.0.0" is used when the meta-data (or its key) is absent or the package lookup fails.
			if (bundle != null) {
				sdkVersion = bundle.getString("sdk_version", "1.0.0");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return sdkVersion;
	}

	public String getClientHandle() {
		// Filled lazily with the same server-URI-plus-path rule that connectToServer uses.
		if (TextUtils.isEmpty(clientHandle)) {
			setClientHandle(getClientUri());
		}
		return clientHandle;
	}

	public void setClientHandle(String clientHandle) {
		this.clientHandle = clientHandle;
	}

	public String getServerUri() {
		// Rebuilt from the config when empty; a non-numeric port throws here as well.
		if (TextUtils.isEmpty(serverUri)) {
			buildServerUri(config.getHost(), Integer.parseInt(config.getPort()), config.isSsl());
		}
		return serverUri;
	}

	public void setServerUri(String serverUri) {
		this.serverUri = serverUri;
	}

	public BoyimProto.Header getHeader() {
		// Built lazily from the config and then kept, so later config changes do not reach it.
		if (header == null) {
			setHeader(BoyimProto.Header.newBuilder()
					.setGid(config.getGameId())
					.setSiteId(config.getSiteId())
					.setStationId(config.getStationId())
					.setRole(config.getRole())
					.build());
		}
		return header;
	}

	public void setHeader(BoyimProto.Header header) {
		this.header = header;
	}
	
	/**
	 * topic:$GID/$SITEID/$STATION_ID/act/logout
	 * @return logout topic
	 */
	public String getLogoutTopic() {
		// For example, "g1/s2/st3/act/logout"; the will message is also registered on this topic.
		return getClientPath() + "/act/logout";
	}
	
	/**
	 * topic:$GID/$SITEID/$STATION_ID/act/login
	 * @return login topic
	 */
	public String getLoginTopic() {
		return getClientPath() + "/act/login";
	}
	
	/**
	 * topic:$GID/$SITEID/$STATION_ID/msg/+
	 * @return subscribe topic pattern
	 */
	public String getSubscribeTopicPattern() {
		return getClientPath() + "/msg/+";
	}
	
	/**
	 * topic: 客服标志/msg/chatready
	 * @return ready topic
	 */
	public String getChatReadyTopic() {
		// Uses the assigned service's fid rather than this client's path, for example
		// "sg/ss/sst/msg/chatready".
		return getServiceFid() + "/msg/chatready";
	}

	/**
	 * topic:$GID/$SITEID/$STATION_ID/act/chatack
	 * @return chat ack topic
	 */
	public String getChatAckTopic() {
		// For example, "g1/s2/st3/act/chatack", which the ACT_SERVER case publishes to.
		return getClientPath() + "/act/chatack";
	}
	
	/**
	 * topic: 客服标志/msg/chat
	 * @return chat topic
	 */
	public String getChatTopic() {
		return getServiceFid() + "/msg/chat";
	}

	public ClientConfig getConfig() {
		return this.config;
	}
	
	public boolean isDefaultMode() {
		// Default mode means the service sid is exactly the string "0". Null or "00" do not
		// qualify.
		return isZeroValue(config.getServiceSid());
	}
	
	public  boolean isZeroValue(String value) {
		// equals is called on the literal, so a null value yields false.
		return "0".equals(value);
	}

}
