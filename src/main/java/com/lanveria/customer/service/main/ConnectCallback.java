/*
 * Bridges Paho action results to hooks that subclasses can override. onSuccess and onFailure
 * switch on the action given at construction. The default connect and disconnect hooks find the
 * session by clientHandle in ChatSessionRegistry and set its state.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Listener of one MQTT action. The library's two results are handed to the hook that fits the
 * action: a connect to onConnected or onConnectionFailed, a disconnect to disconnect, any other
 * action to onSuccess or onFailure. The connect and disconnect hooks keep the session's state.
 */
public abstract class ConnectCallback implements IMqttActionListener {
    protected final Context context;
    protected final ActionType action;
    protected final String clientHandle;

    public ConnectCallback(Context context, ActionType action, String clientHandle, String... args) {
        this.context = context;
        this.action = action;
        this.clientHandle = clientHandle;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        switch (action) {
        case CONNECT:
            onConnected();
            break;
        case DISCONNECT:
            disconnect();
            break;
        default:
            onSuccess();
            break;
        }
    }

    @Override
    public void onFailure(IMqttToken token, Throwable exception) {
        // Every failure is logged with its action and handle before any hook runs.
        Log.d("ConnectCallback", action + " failed for " + clientHandle + ": " + exception);
        if (action == ActionType.CONNECT) {
            onConnectionFailed(exception);
        } else {
            // A failed disconnect also lands here rather than in a state hook, so the session
            // keeps its current state.
            onFailure(exception);
        }
    }

    /**
     * A subclass that overrides onConnected, onConnectionFailed or disconnect without calling
     * super leaves the session's state unchanged.
     */
    public void onConnected() {
        setSessionState(ClientState.CONNECTED);
    }

    public void onConnectionFailed(Throwable exception) {
        setSessionState(ClientState.ERROR);
    }

    public void disconnect() {
        setSessionState(ClientState.DISCONNECTED);
    }

    public void onSuccess() {
    }

    public void onFailure(Throwable exception) {
    }

    private void setSessionState(ClientState state) {
        // Creates the registry with this context if it does not exist yet; an unknown handle
        // changes nothing.
        ChatSession session = ChatSessionRegistry.getInstance(context).getSession(clientHandle);
        if (session != null) {
            session.setState(state);
        }
    }
}
