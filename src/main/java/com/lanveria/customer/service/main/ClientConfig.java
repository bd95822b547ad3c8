/*
 * Wraps a ClientConfigBuilder and reads its fields through it on every call rather than copying
 * them; only sessionId is taken once and then kept here. Fields filled after the chat starts (the
 * service fid parts, agent details, uploaded avatar URL and token) have setters and start null,
 * except nickname, which starts empty. Several getters are aliases that return the same value
 * under a second name.
 */
package com.lanveria.customer.service.main;

/**
 * Connection and user settings of one chat, read from the builder. The service fid, the agent's
 * details and the secret token arrive at run time.
 */
public class ClientConfig {
    private final ClientConfigBuilder builder;

    /**
     * Copied from the builder at construction; setSessionId changes only this copy, never the
     * builder.
     */
    private String sessionId;
    private String serviceGid;
    private String serviceSiteId;
    private String serviceStationId;
    /** The agent's nickname, avatar and extra info from the chat-ready response */
    private String nickname = "";
    private String serviceAvatarUri;
    private String ext;
    /**
     * URL of the uploaded avatar, set after an upload. It is distinct from getAvatar, which
     * returns the builder's local avatarUri.
     */
    private String avatarUrl;
    private String secretToken;

    ClientConfig(ClientConfigBuilder builder) {
        this.builder = builder;
        this.sessionId = builder.sessionId;
    }

    public String getHost() {
        // The port is kept as text, in the form the builder holds it.
        return builder.host;
    }

    public String getPort() {
        return builder.port;
    }

    public String getGameId() {
        return builder.gameId;
    }

    public String getGid() {
        return getGameId();
    }

    public String getSiteId() {
        return builder.siteId;
    }

    public String getStationId() {
        return builder.stationId;
    }

    public String getClientId() {
        return getStationId();
    }

    public String getRole() {
        return builder.role;
    }

    public String getClientType() {
        return getRole();
    }

    public int getQos() {
        return builder.qos;
    }

    /**
     * Returns the qos as text, so qos 1 gives "1".
     */
    public String getType() {
        return String.valueOf(builder.qos);
    }

    public boolean isCleanSession() {
        return builder.cleanSession;
    }

    public int getKeepalive() {
        return builder.keepalive;
    }

    public int getTimeout() {
        return builder.timeout;
    }

    public boolean isRetain() {
        return builder.retain;
    }

    public boolean isSsl() {
        return builder.ssl;
    }

    public String getUserName() {
        // A null builder value becomes UNSET, so callers never see null for the user name or the
        // password.
        return builder.userName == null ? ConfigConstants.UNSET : builder.userName;
    }

    public String getUserPwd() {
        return builder.userPwd == null ? ConfigConstants.UNSET : builder.userPwd;
    }

    public String getAvatar() {
        return builder.avatarUri;
    }

    public String getAvatarPath() {
        return getAvatar();
    }

    public boolean isComplainEnabled() {
        return builder.complainEnabled;
    }

    public boolean isInformEnabled() {
        return builder.informEnabled;
    }

    public boolean isCommentEnabled() {
        return builder.commentEnabled;
    }

    /** "1" keeps the chat in memory only; nothing in the settings sets it. */
    public String getLanguage() {
        return builder.language;
    }

    public String getWorkId() {
        // The builder holds no work id, so this always returns an empty string.
        return "";
    }

    public boolean isBusinessService() {
        // Always false in this class.
        return false;
    }

    public String getDeviceId() {
        return builder.deviceId;
    }

    public String getSessionId() {
        // Null if the builder gave none and setSessionId was never called.
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Service fid, first part */
    public String getServiceGid() {
        return serviceGid;
    }

    public void setServiceGid(String serviceGid) {
        this.serviceGid = serviceGid;
    }

    /** Service fid, second part: "0" is the default (human agent) mode */
    public String getServiceSid() {
        // Returns the serviceSiteId field, which setServiceSiteId writes even though the getter
        // and setter names differ.
        return serviceSiteId;
    }

    public void setServiceSiteId(String serviceSiteId) {
        this.serviceSiteId = serviceSiteId;
    }

    /** Service fid, third part */
    public String getServiceStationId() {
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

    /**
     * Alias of getAvatarUrl, so it is null until an upload succeeds or setAvatarUrl is called.
     */
    public String getAvatarDownloadUri() {
        return getAvatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getToken() {
        // Null until setSecretToken runs.
        return secretToken;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }
}
