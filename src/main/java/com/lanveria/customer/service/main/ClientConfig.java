package com.lanveria.customer.service.main;

/**
 * Connection and user settings of one chat. loadConfig hands the bundle values to builder setters
 * whose names do not say what they hold, so each getter below reads the builder field that its
 * value was stored in (gameId in appId, siteId in userName, stationId in userToken, role in
 * clientType, qos in type, cleanSession in autoLogin, keepalive in readTimeout, timeout in
 * connectTimeout, retain in debug, ssl in secure, the MQTT user name in extra, its password in
 * extraInfo, the avatar in clientName, and the complain/inform/comment switches in autoReconnect,
 * enableLog and enableCache). The service fid, the agent's details and the secret token arrive at
 * run time.
 */
public class ClientConfig {
    private final ClientConfigBuilder builder;

    private String sessionId;
    private String serviceGid;
    private String serviceSiteId;
    private String serviceStationId;
    /** The agent's nickname, avatar and extra info from the chat-ready response */
    private String nickname = "";
    private String serviceAvatarUri;
    private String ext;
    private String avatarUrl;
    private String secretToken;

    ClientConfig(ClientConfigBuilder builder) {
        this.builder = builder;
        this.sessionId = builder.sessionId;
    }

    public String getHost() {
        return builder.host;
    }

    public String getPort() {
        return builder.port;
    }

    public String getGameId() {
        return builder.appId;
    }

    public String getGid() {
        return getGameId();
    }

    public String getSiteId() {
        return builder.userName;
    }

    public String getStationId() {
        return builder.userToken;
    }

    public String getClientId() {
        return getStationId();
    }

    public String getRole() {
        return builder.clientType;
    }

    public String getClientType() {
        return getRole();
    }

    public int getQos() {
        return builder.type;
    }

    public String getType() {
        return String.valueOf(builder.type);
    }

    public boolean isCleanSession() {
        return builder.autoLogin;
    }

    public int getKeepalive() {
        return builder.readTimeout;
    }

    public int getTimeout() {
        return builder.connectTimeout;
    }

    public boolean isRetain() {
        return builder.debug;
    }

    public boolean isSsl() {
        return builder.secure;
    }

    public String getUserName() {
        return builder.extra == null ? ConfigConstants.UNSET : builder.extra;
    }

    public String getUserPwd() {
        return builder.extraInfo == null ? ConfigConstants.UNSET : builder.extraInfo;
    }

    public String getAvatar() {
        return builder.clientName;
    }

    public String getAvatarPath() {
        return getAvatar();
    }

    public boolean isComplainEnabled() {
        return builder.autoReconnect;
    }

    public boolean isInformEnabled() {
        return builder.enableLog;
    }

    public boolean isCommentEnabled() {
        return builder.enableCache;
    }

    /** "1" keeps the chat in memory only; nothing in the settings sets it. */
    public String getLanguage() {
        return builder.language;
    }

    public String getMode() {
        return getLanguage();
    }

    public String getWorkId() {
        return "";
    }

    public boolean isBusinessService() {
        return false;
    }

    public String build() {
        return builder.deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Service fid, first part */
    public String getExtraInfo() {
        return serviceGid;
    }

    public void setServiceGid(String serviceGid) {
        this.serviceGid = serviceGid;
    }

    /** Service fid, second part: "0" is the default (human agent) mode */
    public String getRetryCount() {
        return serviceSiteId;
    }

    public String getServiceSid() {
        return getRetryCount();
    }

    public void setServiceSiteId(String serviceSiteId) {
        this.serviceSiteId = serviceSiteId;
    }

    /** Service fid, third part */
    public String getUserId() {
        return serviceStationId;
    }

    public void setServiceStationId(String serviceStationId) {
        this.serviceStationId = serviceStationId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setServiceAvatarUri(String serviceAvatarUri) {
        this.serviceAvatarUri = serviceAvatarUri;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarDownloadUri() {
        return getAvatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getToken() {
        return secretToken;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }
}
