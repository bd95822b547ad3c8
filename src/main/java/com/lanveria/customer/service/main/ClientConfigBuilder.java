package com.lanveria.customer.service.main;

import android.text.TextUtils;

/**
 * Collects connection and user settings. ClientConfig reads these package-private fields directly
 * from the builder.
 */
public class ClientConfigBuilder {
    String gameId = "";
    String siteId = "";
    String stationId = "";

    /**
     * Default host and port, used when the constructor gets null or empty values.
     */
    String host = "cs.example";
    String port = "3333";
    boolean ssl = false;

    String sslKey = "";

    /**
     * Default qos is 1 unless setQos overrides it.
     */
    int qos = Constant.QOS;

    String remark = "";
    String role = ClientType.CLIENT.getValue();
    String userName = "";
    String userPwd = "";

    String serverName;

    boolean retain = false;

    String source;

    String channel;

    String groupId;

    /**
     * Starts at "-1" and has no setter in this class.
     */
    String sessionId = "-1";

    String nickName;

    String customerId;

    /**
     * 用户头像
     */
    String avatarUri;

    String language;

    String deviceId;

    /**
     * 自定义字段
     */
    String customField;

    /**
     * 默认显示投诉、举报和建议菜单
     */
    boolean complainEnabled = true;

    boolean cleanSession = true;

    boolean informEnabled = true;

    boolean commentEnabled = true;

    /**
     * Default timeout 30 and keepalive 60. The same unit is passed on unchanged.
     */
    int timeout = 30;

    int keepalive = 60;

    /**
     * 构造方法
     * @param host 客户端连接Host
     * @param port 客户端连接Port
     */
    public ClientConfigBuilder(String host,String port) {
        // Null or empty host and port keep the defaults. setPort does no such check, so an empty
        // port given there is kept.
        this.host = TextUtils.isEmpty(host) ? this.host : host;
        this.port = TextUtils.isEmpty(port) ? this.port : port;
    }

    public ClientConfigBuilder setCustomField(String customField) {
        this.customField = customField;
        return this;
    }

    public ClientConfigBuilder setComplainEnabled(boolean complainEnabled) {
        this.complainEnabled = complainEnabled;
        return this;
    }

    public ClientConfigBuilder setInformEnabled(boolean informEnabled) {
        this.informEnabled = informEnabled;
        return this;
    }

    public ClientConfigBuilder setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
        return this;
    }

    public ClientConfigBuilder setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public ClientConfigBuilder setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
        return this;
    }

    public ClientConfigBuilder setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public ClientConfigBuilder setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public ClientConfigBuilder setRetain(boolean retain) {
        this.retain = retain;
        return this;
    }

    public ClientConfigBuilder setStationId(String stationId) {
        this.stationId = stationId;
        return this;
    }

    public ClientConfigBuilder setPort(String port) {
        this.port = port;
        return this;
    }

    public ClientConfigBuilder setSsl(boolean ssl) {
        this.ssl = ssl;
        return this;
    }

    public ClientConfigBuilder setSslKey(String sslKey) {
        this.sslKey = sslKey;
        return this;
    }

    public ClientConfigBuilder setQos(int qos) {
        this.qos = qos;
        return this;
    }

    public ClientConfigBuilder setRole(String role) {
        this.role = role;
        return this;
    }

    public ClientConfigBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ClientConfigBuilder setUserPwd(String userPwd) {
        this.userPwd = userPwd;
        return this;
    }

    public ClientConfigBuilder setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
        return this;
    }

    public ClientConfigBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public ClientConfigBuilder setKeepalive(int keepalive) {
        this.keepalive = keepalive;
        return this;
    }

    /**
     * Setters return this for chaining. build hands the whole builder to ClientConfig.
     */
    public ClientConfig build() {
        return new ClientConfig(this);
    }

}
