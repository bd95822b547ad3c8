/*
 * Turns the host's JSON settings into a Bundle and starts the chat activity, and also asks the
 * server for unread counts and for the modules switched on. The shared server() step picks the
 * servers from model, abroad and ssl before each request or chat. openChat and getDynamicInfo keep
 * the latest callback on the singleton, and infoConfig, once obtained, overrides the menu flags of
 * every later openChat.
 */
package com.lanveria.customer.service.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.lanveria.customer.service.activity.NormalChatActivity;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.utils.ServiceRequestHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host app's entry to the SDK. The host gives its settings as one JSON object: the
 * connection keys named by Constant's COLUMN_*_CONFIG names and the user's details that the chat
 * sends to the desk (nickname, vipLevel, gameName, accountType, ...).
 */
public class LanveriaCustomerServiceManager {

    private static LanveriaCustomerServiceManager instance;

    /**
     * Replaced by each openChat and getDynamicInfo call; getUnreadMsgNum passes its callback on
     * directly instead.
     */
    LanveriaCustomerServiceCallBack mLanveriaCustomerServiceCallBack;

    /**
     * Menu switches from the server; while this is null, the settings' own menu flags stand.
     */
    DynamicInfoConfig infoConfig;

    boolean getDynamicInfoSuccess = false;

    /**
     * Starts as an empty JSON object, so getParams called before any openChat returns "{}".
     */
    private String params = "{}";

    /**
     * These keys always go into the bundle, as "" when absent, because optString defaults to
     * empty.
     */
    private static final String[] STRING_KEYS = { Constant.COLUMN_GID_CONFIG, Constant.COLUMN_SID_CONFIG,
            Constant.COLUMN_STATIONID_CONFIG, Constant.COLUMN_SSLKEY_CONFIG, Constant.COLUMN_UNAME_CONFIG,
            Constant.COLUMN_UPWD_CONFIG, Constant.COLUMN_UNICKNAME_CONFIG, Constant.COLUMN_UAVATAR_CONFIG };
    /**
     * Int and boolean keys are copied only when present, so an absent key is left out of the
     * bundle instead of being set to 0 or false.
     */
    private static final String[] INT_KEYS = { Constant.COLUMN_QOS_CONFIG, Constant.COLUMN_KEEPALIVE_CONFIG,
            Constant.COLUMN_TIMEOUT_CONFIG };
    private static final String[] BOOLEAN_KEYS = { Constant.COLUMN_CLEANSESSION_CONFIG,
            Constant.COLUMN_RETAIN_CONFIG, Constant.COLUMN_SSL_CONFIG, Constant.COLUMN_DEBUG_CONFIG,
            Constant.COLUMN_MENU_APPEAR_CONFIG, Constant.COLUMN_MENU_INFORM_CONFIG,
            Constant.COLUMN_MENU_COMMENT_CONFIG };

    private LanveriaCustomerServiceManager() {
    }

    public static synchronized LanveriaCustomerServiceManager getInstance() {
        if (instance == null) {
            instance = new LanveriaCustomerServiceManager();
        }
        return instance;
    }

    /**
     * The host's settings as given to openChat, a JSON object string.
     */
    public String getParams() {
        return params;
    }

    /**
     * The settings of the open chat.
     */
    public ClientConfig getConfig() {
        return ChatSessionManager.getInstance().getConfig();
    }

    /**
     * Opens the chat: the VIP screen for role "3", the normal one otherwise. The model ("debug",
     * "pre", "temp" or "official", default "official") and abroad pick the servers; host and port,
     * when given, take the place of the picked ones.
     */
    public void openChat(Context context, String params, LanveriaCustomerServiceCallBack callBack)
            throws JSONException {
        // Parsing comes first, so malformed JSON throws before params or the callback are
        // replaced.
        JSONObject settings = new JSONObject(params);
        this.params = params;
        this.mLanveriaCustomerServiceCallBack = callBack;

        Pair server = server(settings);
        String host = (String) server.first;
        String port = (String) server.second;

        Bundle infos = new Bundle();
        // A host or port in the settings wins over the picked one; with no host key, the picked
        // host is used.
        infos.putString(Constant.COLUMN_HOST_CONFIG, settings.optString(Constant.COLUMN_HOST_CONFIG, host));
        infos.putString(Constant.COLUMN_PROT_CONFIG, settings.optString(Constant.COLUMN_PROT_CONFIG, port));
        // Defaults to ClientType.CLIENT's "1"; the role also decides which activity starts below.
        String role = settings.optString(Constant.COLUMN_ROLE_CONFIG, ClientType.CLIENT.getValue());
        infos.putString(Constant.COLUMN_ROLE_CONFIG, role);
        for (String key : STRING_KEYS) {
            infos.putString(key, settings.optString(key));
        }
        for (String key : INT_KEYS) {
            if (settings.has(key)) {
                // getInt throws JSONException for a value that is neither a number nor numeric
                // text. One bad key then aborts openChat before any activity starts, though params
                // and the callback are already replaced.
                infos.putInt(key, settings.getInt(key));
            }
        }
        for (String key : BOOLEAN_KEYS) {
            if (settings.has(key)) {
                // getBoolean accepts true or false and their text forms; any other value throws in
                // the same way.
                infos.putBoolean(key, settings.getBoolean(key));
            }
        }

        // The modules switched on at the server decide the complain, inform and comment menus: the
        // ones fetched by getDynamicInfo, else the last ones saved.
        if (!getDynamicInfoSuccess && DynamicInfoConfig.loadTabValues(context)) {
            // Runs on every openChat while getDynamicInfoSuccess is false and the saved values
            // load; a failed load keeps any earlier infoConfig.
            infoConfig = DynamicInfoConfig.setDynamicTabsShow(true);
        }
        if (infoConfig != null) {
            // These replace the settings' menu booleans; for example, a config whose isReport is
            // false turns the inform flag off even when the settings set it true.
            infos.putBoolean(Constant.COLUMN_MENU_APPEAR_CONFIG, infoConfig.isAppeal());
            infos.putBoolean(Constant.COLUMN_MENU_INFORM_CONFIG, infoConfig.isReport());
            infos.putBoolean(Constant.COLUMN_MENU_COMMENT_CONFIG, infoConfig.isAdvise());
        }

        Intent intent = new Intent(context, Constant.VIP.equals(role) ? VipChatActivity.class : NormalChatActivity.class);
        intent.putExtra("lanveria_im_infos", infos);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks the server for the number of agent messages that wait for the user (the settings as
     * for openChat: model, abroad, gameId, siteId, stationId); the count, or an error, goes to
     * callBack.
     */
    public void getUnreadMsgNum(String params, LanveriaCustomerServiceCallBack callBack) throws JSONException {
        JSONObject settings = new JSONObject(params);
        // Called for the servers it selects; the broker pair it returns is not needed here.
        server(settings);
        ServiceRequestHelper.obtainOfflineMessages(settings.optString(Constant.COLUMN_GID_CONFIG),
                settings.optString(Constant.COLUMN_SID_CONFIG), settings.optString(Constant.COLUMN_STATIONID_CONFIG),
                new OfflineMsgNumCallback(this, callBack));
    }

    /**
     * Asks the server which modules are switched on (the settings as for getUnreadMsgNum); callBack
     * gets them, and the next openChat shows the menus that they give.
     */
    public void getDynamicInfo(Context context, String params, LanveriaCustomerServiceCallBack callBack)
            throws JSONException {
        JSONObject settings = new JSONObject(params);
        server(settings);
        // Stored on the singleton rather than passed to DynamicInfoCallback, which receives the
        // manager instead.
        this.mLanveriaCustomerServiceCallBack = callBack;
        ServiceRequestHelper.obtainDynamicInfo(settings.optString(Constant.COLUMN_GID_CONFIG),
                settings.optString(Constant.COLUMN_SID_CONFIG), settings.optString(Constant.COLUMN_STATIONID_CONFIG),
                new DynamicInfoCallback(this, context));
    }

    /**
     * Picks the servers of the settings' model and abroad, the HTTP ones included; returns the
     * broker's host and port.
     */
    private static Pair server(JSONObject settings) {
        // A missing model means official, and a missing abroad means false.
        String model = settings.optString(Constant.COLUMN_MODEL_CONFIG, Constant.CONNECT_MODEL_OFFICIAL);
        boolean abroad = settings.optBoolean(Constant.COLUMN_ABROAD_CONFIG);
        // With ssl set, both host and port come from setSecurityAccess; without it, the host comes
        // from TriggerCall and the port is always CONNECT_TCP_PORT.
        if (settings.optBoolean(Constant.COLUMN_SSL_CONFIG)) {
            return Constant.setSecurityAccess(model, abroad);
        }
        return new Pair<String, String>(Constant.TriggerCall(model, abroad), Constant.CONNECT_TCP_PORT);
    }
}
