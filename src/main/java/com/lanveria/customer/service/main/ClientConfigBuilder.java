package com.lanveria.customer.service.main;

import android.text.TextUtils;

/**
 * Collects connection and user settings. ClientConfig reads these package-private fields directly
 * from the builder.
 */
public class ClientConfigBuilder {
    String appId = "";
    String userName = "";
    String userToken = "";

    /**
     * Default host and port, used when the constructor gets null or empty values.
     */
    String host = "cs.example";
    String port = "3333";
    boolean secure = false;

    String nickname = "";

    /**
     * Default type is 1 unless setType overrides it.
     */
    int type = 1;

    String remark = "";
    String clientType = ClientType.CLIENT.getValue();
    String extra = "";
    String extraInfo = "";

    String serverName;

    boolean debug = false;

    String source;

    String channel;

    String groupId;

    /**
     * Starts at "-1" and has no setter in this class.
     */
    String sessionId = "-1";

    String token;

    String customerId;

    /**
     * 设备名称
     */
    String clientName;

    String language;

    String deviceId;

    /**
     * 自定义字段
     */
    String customField;

    /**
     * 默认自动重连
     */
    boolean autoReconnect = true;

    boolean autoLogin = true;

    boolean enableLog = true;

    boolean enableCache = true;

    /**
     * Default connect timeout 30 and read timeout 60. The same unit is passed on unchanged.
     */
    int connectTimeout = 30;

    int readTimeout = 60;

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

    public ClientConfigBuilder setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    public ClientConfigBuilder setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public ClientConfigBuilder setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
        return this;
    }

    public ClientConfigBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public ClientConfigBuilder setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public ClientConfigBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ClientConfigBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ClientConfigBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ClientConfigBuilder setUserToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    public ClientConfigBuilder setPort(String port) {
        this.port = port;
        return this;
    }

    public ClientConfigBuilder setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public ClientConfigBuilder setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public ClientConfigBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ClientConfigBuilder setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public ClientConfigBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public ClientConfigBuilder setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public ClientConfigBuilder setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        return this;
    }

    public ClientConfigBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public ClientConfigBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Setters return this for chaining. build hands the whole builder to ClientConfig.
     */
    public ClientConfig build() {
        return new ClientConfig(this);
    }

}
