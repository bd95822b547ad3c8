/*
 * Central store of protocol keys, topic suffixes, server hosts and ports, and the HTTP endpoint
 * URLs the client calls. Every endpoint URL is HTTP_URL_PREFIX plus a path, held in non-final
 * static fields that are first derived from the HTTPS default when the class loads. TriggerCall
 * (plain) or setSecurityAccess (SSL) picks an environment from a model tag and an abroad flag,
 * rewrites HTTP_URL_PREFIX, re-derives the URLs and hands back the socket host, or the host and
 * port. setSecurityAccessToken must run after setSecurityAccess, because it builds token-bearing
 * URLs from whatever prefix is current.
 */
package com.lanveria.customer.service.main;

import android.util.Pair;

import com.lanveria.customer.service.utils.SystemUtils;

public class Constant {
	
	public final static String NEW_FRIENDS_USERNAME = "item_new_friends";
	public final static String GROUP_USERNAME = "item_groups";
	public final static String CHAT_ROOM = "item_chatroom";
	
	
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

	public static final String ACCOUNT_REMOVED = "account_removed";
	
	// 机器人消息
	public final static String CHAT_ROBOT = "item_robots";
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	
	public static final String VIP = "3";
	// 质量服务
	public static final int QOS = 1;
	public static final boolean RETAIN = false;
	
	// 建立连接
	// ---------发送订阅topic
	public static final String SUBSCRIBE_TOPIC_SUFFIX = "/msg/+";
	// --------发送登录topic
	public static final String LOGIN_REQUEST_TOPIC_SUFFIX = "/act/login";
	// ---------接收登录topic
	public static final String LOGIN_RESPONSE_TOPIC_SUFFIX = "/msg/loginresp";
	// 退出请求
	// ----------发送退出topic
	public static final String LOGOUT_REQUEST_TOPIC_SUFFIX = "/act/logout";
	// ------------发送建立连接的topic
	public static final String CHAT_READY_REQUEST_TOPIC_SUFFIX = "/msg/chatready";
	// ------------接收建立连接的topic
	public static final String CHAT_READY_RESPONSE_TOPIC_SUFFIX = "/msg/chatreadyresp";
	
	// 发送消息
	// ---------发送消息topic
	public static final String CHAT_MESSAGE_TOPIC_SUFFIX = "/msg/chat";

	// --------消息接收回执topic
	public static final String CHAT_MESSAGE_ACK_TOPIC_SUFFIX = "/act/chatack";
	
	// 发送事件
	// ---------发送事件消息topic
	public static final String Function_MESSAGE_TOPIC_SUFFIX = "/msg/function";
	
	// 接收事件
	// ---------接收事件消息topic
	public static final String FUNCTION_MESSAGE_RESPONSE_TOPIC_SUFFIX = "/msg/functionresp";

	// 机器人服务id
	public static final String ROBOT_MESSAGE_SERVICE_ID = "1";

	public static final String LOGOUT_END_TYPE = "end_type";

	// 评价等级
	public static final String COMMENT_RATE_NUM = "comment_rate_num";

	public static final int LOGOUT_TYPE_USER = 1;

	public static final int LOGOUT_TYPE_OFFLINE = 2;

	public static final int LOGOUT_TYPE_TIMEOUT = 3;

	public static final int LOGOUT_TYPE_KEFU = 4;
	
	// 用户昵称
	public static final String NICKNAME = "nickname";
	// 用户头像URL
	public static final String AVATAR_URI = "avatarUri";
	// 用户VIP等级
	public static final String VIP_LEVEL = "vipLevel";
	// 游戏名称
	public static final String GAME_NAME = "gameName";
	// 账号类型
	public static final String ACCOUNT_TYPE = "accountType";
	public static final String CLIENT = "client";
	// 用户ID
	public static final String USER_ID = "userID";
	// 设备类型
	public static final String DEVICE_TYPE = "deviceType";
	// 网络连接状态
	public static final String CONNECTIVITY = "connectivity";
	// 游戏版本信息
	public static final String GAME_VERSION = "gameVersion";
	// 用户设备型号
	public static final String DEVICE_DETAIL = "deviceDetail";
	// MAC地址
	public static final String MAC = "mac";
	// IP地址
	public static final String IP = "ip";
	// 浏览器描述信息
	public static final String BROWSER = "browser";
	// 屏幕尺寸
	public static final String SCREEN = "screen";
	// 系统版本
	public static final String OS_VERSION = "OSVersion";
	// 是否越狱
	public static final String JAILBREAK = "jailbreak";
	// 运营商代码
	public static final String OPERATOR = "operator";
	// SDK版本
	public static final String SDK_VERSION = "sdkVersion";
	// SDK语言类型
	public static final String LANG = "lang";
	
	// 站点id
	public static String STATION_ID = SystemUtils.getShortHostIp();
	// 机器人消息类型
	public static String ROBOT_MESSAGE_HEAD = "head";
	public static String ROBOT_MESSAGE_LINKS = "links";
	public static String ROBOT_MESSAGE_LINKS_ITEM_TYPE = "type";
	public static String ROBOT_MESSAGE_LINKS_ITEM_VALUE = "value";
	public static String ROBOT_MESSAGE_LINKS_ITEM_TEXT = "text";
	public static String ROBOT_MESSAGE_FOOT = "foot";
	
	// 服务器域名
	public static final String CONNECT_TCP_HOST = "cs-cn.service.example";
	/**
	 * The test and pre-release hosts have no abroad variant; TriggerCall and setSecurityAccess
	 * read isAbroad only for the temp and official tags.
	 */
	public static final String CONNECT_TCP_HOST_TEST = "cs-test.service.example";
	public static final String CONNECT_TCP_HOST_PRE_Release = "cs-pre.service.example";
	public static final String CONNECT_TCP_HOST_TEMP = "cs-cn-temp.service.example";

	public static final String CONNECT_TCP_HOST_ABROAD = "cs-usa.service.example";

	public static final String CONNECT_TCP_HOST_TEMP_ABROAD = "cs-usa-temp.service.example";

	// 服务器TCP端口号
	public final static String CONNECT_TCP_PORT = "3333";
	public final static String CONNECT_TCP_PRE_Release_PORT = "4333";

	/**
	 * Plain-HTTP prefixes carry their port (1323, or 2323 for pre-release) and end in a slash, so
	 * derived URLs are formed by plain concatenation with paths such as upload.
	 */
	public static String HTTP_URL_OFFICIAL_PREFIX = "http://cs-cn.service.example:1323/";
	public static String HTTP_URL_TEST_PREFIX = "http://cs-test.service.example:1323/";
	public static String HTTP_URL_PRE_RELEASE_PREFIX = "http://cs-pre.service.example:2323/";
	public static String HTTP_URL_TEMP_PREFIX = "http://cs-cn-temp.service.example:1323/";

	public static String HTTP_URL_ABROAD_PREFIX = "http://cs-usa.service.example:1323/";

	public static String HTTP_URL_ABROAD_TEMP_PREFIX = "http://cs-usa-temp.service.example:1323/";

	// 服务端认证SSL端口号
	public final static String CONNECT_TCP_SSL_PORT = "3334";
	/**
	 * setSecurityAccess returns 4334 for the pre tag only; every other tag, unknown ones included,
	 * gets 3334.
	 */
	public final static String CONNECT_TCP_PRE_Release_SSL_PORT = "4334";

	/**
	 * HTTPS prefixes carry no port, so requests go to the https default of 443; setSecurityAccess
	 * copies one of these into HTTP_URL_PREFIX.
	 */
	public static String HTTPS_URL_PREFIX = "https://cs-cn.service.example/";
	public static String HTTPS_URL_TEST_PREFIX = "https://cs-test.service.example/";
	public static String HTTPS_URL_PRE_RELEASE_PREFIX = "https://cs-pre.service.example/";
	public static String HTTPS_URL_TEMP_PREFIX = "https://cs-cn-temp.service.example/";
	public static String HTTPS_URL_ABROAD_PREFIX = "https://cs-usa.service.example/";
	public static String HTTPS_URL_ABROAD_TEMP_PREFIX = "https://cs-usa-temp.service.example/";

	/**
	 * Starts as the HTTPS mainland prefix, so until an environment method runs every derived URL
	 * points there; it sits below HTTPS_URL_PREFIX because static initializers run in text order.
	 */
	public static String HTTP_URL_PREFIX = HTTPS_URL_PREFIX;

	/**
	 * Model tags are matched with equals, so they are case-sensitive; any other string leaves the
	 * environment methods on their default branch.
	 */
	public static final String CONNECT_MODEL_OFFICIAL = "official";
	public static final String CONNECT_MODEL_PRE_RELEASE = "pre";
	public static final String CONNECT_MODEL_DEBUG = "debug";
	public static final String CONNECT_MODEL_TEMP = "temp";

	public static final String VOICE_SESSION_ID = "123456789012345";
	// 上传文件参数名称
	public static final String FILE_UPLOAD_INPUTNAME = "file";

	/**
	 * These derived URLs are plain copies made once at class load; changing HTTP_URL_PREFIX alone
	 * does not update them, which is why each environment method ends by re-deriving them.
	 */
	public static String FILE_UPLOAD_URI = HTTP_URL_PREFIX + "upload";
	public static String FILE_UPLOAD_HOST = HTTP_URL_PREFIX;

	public static String HTTP_OBTAIN_OFFLINE_MESSAGES = HTTP_URL_PREFIX
			+ "offmsgnum";
	// 提交满意度
	public static String HTTP_SUBMIT_RATING_URI = HTTP_URL_PREFIX
			+ "chat/rating";

	// 提交申诉
	public static String HTTP_SUBMIT_APPEAL_URI = HTTP_URL_PREFIX+"appeal";

	// 提交举报
	public static String HTTP_SUBMIT_REPORT_URI = HTTP_URL_PREFIX+"report";

	// 提交建议
	public static String HTTP_SUBMIT_ADVISE_URI = HTTP_URL_PREFIX+"advise";
	public static String HTTP_SUBMIT_APPEAL_HISTORY_URI = HTTP_URL_PREFIX + "appeal/history";
	public static String HTTP_SUBMIT_REPORT_HISTORY_URI = HTTP_URL_PREFIX + "report/history";
	public static String HTTP_SUBMIT_ADVISE_HISTORY_URI = HTTP_URL_PREFIX + "advise/history";
	public static String HTTP_NETWORK_HISTORY_MESSAGE_URI = HTTP_URL_PREFIX + "chat/history";
	public static String HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP_URL_PREFIX + "uplog";

	// 评论点赞
	public static String HTTP_SUBMIT_COMMENT_RATING_URI = HTTP_URL_PREFIX + "advise/reply/feedback";

	// 追加评论
	public static String HTTP_SUBMIT_ADDITION_COMMENT_URI = HTTP_URL_PREFIX + "advise/reply";

	// 获取配置菜单
	public static String HTTP_GET_DYNAMIC_INFO_URI = HTTP_URL_PREFIX
			+ "client/settings";

	// 加密认证

	public static String HTTPS_AUTH_URL = HTTPS_URL_PREFIX + "auth";

	// 配置项键名
	public static final String COLUMN_HOST_CONFIG = "host";
	public static final String COLUMN_PROT_CONFIG = "port";
	public static final String COLUMN_GID_CONFIG = "gameId";
	public static final String COLUMN_SID_CONFIG = "siteId";
	public static final String COLUMN_STATIONID_CONFIG = "stationId";
	public static final String COLUMN_SSL_CONFIG = "ssl";
	public static final String COLUMN_SSLKEY_CONFIG = "sslKey";
	public static final String COLUMN_QOS_CONFIG = "qos";
	public static final String COLUMN_SESSIONID_CONFIG = "sessionId";
	public static final String COLUMN_ROLE_CONFIG = "role";
	public static final String COLUMN_UNAME_CONFIG = "userName";
	public static final String COLUMN_UPWD_CONFIG = "userPwd";
	public static final String COLUMN_UNICKNAME_CONFIG = "nickName";
	public static final String COLUMN_UAVATAR_CONFIG = "avatarUri";
	public static final String COLUMN_CLEANSESSION_CONFIG = "cleanSession";
	public static final String COLUMN_TIMEOUT_CONFIG = "timeout";
	public static final String COLUMN_KEEPALIVE_CONFIG = "keepalive";
	public static final String COLUMN_RETAIN_CONFIG = "retain";
	public static final String COLUMN_DEBUG_CONFIG = "debug";
	public static final String COLUMN_MODEL_CONFIG = "model";
	public static final String COLUMN_ABROAD_CONFIG = "abroad";
	public static final String COLUMN_MENU_APPEAR_CONFIG = "apppear";
	public static final String COLUMN_MENU_INFORM_CONFIG = "inform";
	public static final String COLUMN_MENU_COMMENT_CONFIG = "comment";
	
	/**
	 * Re-derives the plain endpoint URLs from the current HTTP_URL_PREFIX, with no token. It does
	 * not touch HTTPS_AUTH_URL, which keeps its last value. Token URLs set by
	 * setSecurityAccessToken are overwritten here, so taking a TriggerCall path after it drops the
	 * tokens.
	 */
	private static void setReflectValues() {
		FILE_UPLOAD_URI = HTTP_URL_PREFIX + "upload";
		FILE_UPLOAD_HOST = HTTP_URL_PREFIX;

		HTTP_OBTAIN_OFFLINE_MESSAGES = HTTP_URL_PREFIX + "offmsgnum";
		HTTP_SUBMIT_RATING_URI = HTTP_URL_PREFIX + "chat/rating";
		HTTP_SUBMIT_APPEAL_URI = HTTP_URL_PREFIX + "appeal";
		HTTP_SUBMIT_REPORT_URI = HTTP_URL_PREFIX + "report";
		HTTP_SUBMIT_ADVISE_URI = HTTP_URL_PREFIX + "advise";
		HTTP_SUBMIT_APPEAL_HISTORY_URI = HTTP_URL_PREFIX + "appeal/history";
		HTTP_SUBMIT_REPORT_HISTORY_URI = HTTP_URL_PREFIX + "report/history";
		HTTP_SUBMIT_ADVISE_HISTORY_URI = HTTP_URL_PREFIX + "advise/history";
		HTTP_NETWORK_HISTORY_MESSAGE_URI = HTTP_URL_PREFIX + "chat/history";
		HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP_URL_PREFIX + "uplog";
		
		HTTP_SUBMIT_COMMENT_RATING_URI = HTTP_URL_PREFIX + "advise/reply/feedback";
		HTTP_SUBMIT_ADDITION_COMMENT_URI = HTTP_URL_PREFIX + "advise/reply";
		HTTP_GET_DYNAMIC_INFO_URI = HTTP_URL_PREFIX + "client/settings";
	}

	private static void setDebug() {
		HTTP_URL_PREFIX = HTTP_URL_TEST_PREFIX;
		setReflectValues();
	}

	/**
	 * Public, so the official HTTP prefixes can be chosen without going through TriggerCall;
	 * isAbroad picks the overseas prefix.
	 */
	public static void setOffical(boolean isAbroad) {
		if (isAbroad) {
			HTTP_URL_PREFIX = HTTP_URL_ABROAD_PREFIX;
		} else {
			// Same string as the initial HTTP_URL_OFFICIAL_PREFIX but written as a literal, so
			// reassigning that field would not change this branch.
			HTTP_URL_PREFIX = "http://cs-cn.service.example:1323/";
		}
		setReflectValues();
	}

	private static void setPreRelease() {
		HTTP_URL_PREFIX = HTTP_URL_PRE_RELEASE_PREFIX;
		setReflectValues();
	}

	/**
	 * isAbroad picks between the two temp prefixes; the caller sets the matching socket host
	 * itself.
	 */
	private static void setTempEnv(boolean isAbroad) {
		if (isAbroad) {
			HTTP_URL_PREFIX = HTTP_URL_ABROAD_TEMP_PREFIX;
		} else {
			HTTP_URL_PREFIX = HTTP_URL_TEMP_PREFIX;
		}
		setReflectValues();
	}

	/**
	 * Returns the socket host for the tag and, as a side effect, switches all plain endpoint URLs
	 * to that environment. For example ("temp", true) sets HTTP_URL_PREFIX to the overseas temp
	 * prefix on port 1323 and returns the overseas temp host. A null or unknown tag changes no URL
	 * and returns CONNECT_TCP_HOST.
	 */
	public static String TriggerCall(String tag, boolean isAbroad) {
		String connect_tcp_host = CONNECT_TCP_HOST;
		// Calling equals on the constant means a null tag fails every test instead of throwing.
		if (CONNECT_MODEL_DEBUG.equals(tag)) {
			connect_tcp_host = CONNECT_TCP_HOST_TEST;
			setDebug();
		} else if (CONNECT_MODEL_PRE_RELEASE.equals(tag)) {
			connect_tcp_host = CONNECT_TCP_HOST_PRE_Release;
			setPreRelease();
		} else if (CONNECT_MODEL_TEMP.equals(tag)) {
			connect_tcp_host = CONNECT_TCP_HOST_TEMP;
			setTempEnv(isAbroad);
			// The host override follows setTempEnv so that host and prefix agree on isAbroad.
			if (isAbroad) {
				connect_tcp_host = CONNECT_TCP_HOST_TEMP_ABROAD;
			}
		} else if (CONNECT_MODEL_OFFICIAL.equals(tag)) {
			connect_tcp_host = CONNECT_TCP_HOST;
			setOffical(isAbroad);
			if (isAbroad) {
				connect_tcp_host = CONNECT_TCP_HOST_ABROAD;
			}
		}
		return connect_tcp_host;
	}

	/**
	 * SSL counterpart of TriggerCall: sets HTTP_URL_PREFIX to an HTTPS prefix, re-derives the URLs
	 * that carry no token and returns a Pair of host and SSL port. For example ("pre", false)
	 * gives the pre-release HTTPS prefix and (pre host, "4334"). An unknown tag keeps the current
	 * prefix, still re-derives, and returns (CONNECT_TCP_HOST, "3334").
	 */
	public static Pair setSecurityAccess(String tag, boolean isAbroad) {
		String connect_tcp_host = CONNECT_TCP_HOST;
		String connect_tcp_port = CONNECT_TCP_SSL_PORT;
		if (CONNECT_MODEL_DEBUG.equals(tag)) {
			HTTP_URL_PREFIX = HTTPS_URL_TEST_PREFIX;
			connect_tcp_host = CONNECT_TCP_HOST_TEST;
		} else if (CONNECT_MODEL_PRE_RELEASE.equals(tag)) {
			HTTP_URL_PREFIX = HTTPS_URL_PRE_RELEASE_PREFIX;
			connect_tcp_host = CONNECT_TCP_HOST_PRE_Release;
			connect_tcp_port = CONNECT_TCP_PRE_Release_SSL_PORT;
		} else if (CONNECT_MODEL_TEMP.equals(tag)) {
			if (isAbroad) {
				connect_tcp_host = CONNECT_TCP_HOST_TEMP_ABROAD;
				HTTP_URL_PREFIX=HTTPS_URL_ABROAD_TEMP_PREFIX;
			} else {
				connect_tcp_host = CONNECT_TCP_HOST_TEMP;
				HTTP_URL_PREFIX = HTTPS_URL_TEMP_PREFIX;
			}
		} else if (CONNECT_MODEL_OFFICIAL.equals(tag)) {
			if (isAbroad) {
				connect_tcp_host = CONNECT_TCP_HOST_ABROAD;
				HTTP_URL_PREFIX=HTTPS_URL_ABROAD_PREFIX;
			} else {
				connect_tcp_host = CONNECT_TCP_HOST;
				HTTP_URL_PREFIX = HTTPS_URL_PREFIX;
			}
		}
		// Runs on every branch, so the derived URLs always match the prefix chosen above.
		setSecurityReflectValues();
		return new Pair<String, String>(connect_tcp_host,connect_tcp_port);
	}

	/**
	 * Re-derives the URLs that need no token, including HTTPS_AUTH_URL. FILE_UPLOAD_URI and the
	 * rating, report and advise submit URIs are left for setSecurityAccessToken to rebuild; until
	 * it runs they still hold their earlier values.
	 */
	private static void setSecurityReflectValues() {
		FILE_UPLOAD_HOST = HTTP_URL_PREFIX;
		HTTPS_AUTH_URL = HTTP_URL_PREFIX+"auth";
		HTTP_OBTAIN_OFFLINE_MESSAGES = HTTP_URL_PREFIX
				+ "offmsgnum";
		HTTP_SUBMIT_APPEAL_HISTORY_URI = HTTP_URL_PREFIX + "appeal/history";
		HTTP_SUBMIT_REPORT_HISTORY_URI = HTTP_URL_PREFIX + "report/history";
		HTTP_SUBMIT_ADVISE_HISTORY_URI = HTTP_URL_PREFIX + "advise/history";
		HTTP_NETWORK_HISTORY_MESSAGE_URI = HTTP_URL_PREFIX + "chat/history";
		HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP_URL_PREFIX + "uplog";
		HTTP_SUBMIT_ADDITION_COMMENT_URI = HTTP_URL_PREFIX + "advise/reply";
		HTTP_SUBMIT_COMMENT_RATING_URI = HTTP_URL_PREFIX + "advise/reply/feedback";
		HTTP_SUBMIT_APPEAL_URI = HTTP_URL_PREFIX + "appeal";
		HTTP_GET_DYNAMIC_INFO_URI = HTTP_URL_PREFIX + "client/settings";
	}

	/**
	 * Appends the token as a raw query parameter to five endpoints built on the current
	 * HTTP_URL_PREFIX, so it must follow setSecurityAccess. For token abc, FILE_UPLOAD_URI becomes
	 * the prefix plus "upload?token=abc". The token is not URL-encoded, and it replaces the
	 * token-free uplog URL that setSecurityReflectValues just set.
	 */
	public static void setSecurityAccessToken(String token) {
		FILE_UPLOAD_URI = HTTP_URL_PREFIX + "upload?token=" + token;
		HTTP_SUBMIT_RATING_URI = HTTP_URL_PREFIX + "chat/rating?token="
				+ token;

		HTTP_SUBMIT_REPORT_URI = HTTP_URL_PREFIX + "report?token="
				+ token;

		HTTP_SUBMIT_ADVISE_URI = HTTP_URL_PREFIX + "advise?token="
				+ token;
		HTTP_SUBMIT_STATISTICAL_MESSAGE_URI=HTTP_URL_PREFIX+"uplog?token="+token;
	}
	
	public static final int DB_MESSAGE_MAX_NUM = 100;
	public static final int NETWORK_MESSAGE_LIMIT = 10;
	public static final int M_DEVICE_TYPE = 2;
	/**
	 * Like STATION_ID, read once when the class loads; later address changes are not reflected.
	 */
	public static final String M_DEVICE_IP = SystemUtils.getLocalIpAddress();
	public static final int REQUEST_IMAGE_ACTIVITY_REQUEST_CODE=99;
}
