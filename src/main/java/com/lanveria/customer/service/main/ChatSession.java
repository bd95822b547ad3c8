/*
 * Holds one broker connection and reports its state. setState logs each change through addAction
 * and fires a "state" property event to listeners added with addChangeListener. The alias methods
 * all reach the same client or the same setState, and isConnected asks the client directly rather
 * than reading the stored state.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.service.MqttAndroidClient;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * One connection to the broker: its client, its options, its state and a log of what happened to
 * it (in logcat). Listeners hear every state change as a "state" property change.
 */
public class ChatSession {
    private final String clientHandle;
    private final String clientId;
    private final String host;
    private final int port;
    private final boolean ssl;
    private final MqttAndroidClient client;
    private MqttConnectOptions connectOptions;
    /**
     * Starts at NONE, so the first setState reports NONE as the old value.
     */
    private ClientState state = ClientState.NONE;
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public ChatSession(String clientHandle, String clientId, String host, int port,
            Context context, MqttAndroidClient client, boolean ssl) {
        this.clientHandle = clientHandle;
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.client = client;
        this.ssl = ssl;
    }

    public String getSessionKey() {
        return clientHandle;
    }

    public MqttAndroidClient getClient() {
        return client;
    }

    public MqttAndroidClient getConnection() {
        return client;
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void setState(ClientState state) {
        ClientState old = this.state;
        // The field is written and logged before listeners hear of the change.
        // PropertyChangeSupport skips the event when the old and new values are equal, but the log
        // line is still written.
        this.state = state;
        addAction("state " + state);
        changeSupport.firePropertyChange("state", old, state);
    }

    public void setClientState(ClientState state) {
        setState(state);
    }

    public void setConnectionState(ClientState state) {
        setState(state);
    }

    public void addChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removeConnectionListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    public void setConnectOptions(MqttConnectOptions connectOptions) {
        this.connectOptions = connectOptions;
    }

    public void addAction(String action) {
        Log.d("ChatSession", clientId + "@" + (ssl ? "ssl://" : "tcp://") + host + ":" + port + " " + action);
    }
}
