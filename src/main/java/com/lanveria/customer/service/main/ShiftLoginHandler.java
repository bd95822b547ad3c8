/*
 * Handles the result of the SHIFT packet that MqttCallbackHandler publishes on a shift message: a
 * successful publish marks the session SHIFTED. Construction arguments pass on unchanged to
 * ConnectCallback.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

class ShiftLoginHandler extends ConnectCallback {
    final MqttCallbackHandler handler;

    ShiftLoginHandler(MqttCallbackHandler handler, Context context, ActionType action, String clientHandle, String... args)
    {
        super(context, action, clientHandle, args);
        this.handler = handler;
    }

    @Override
    public void onSuccess()
    {
        Log.d("MqttCallbackHandler", "shift login message");
        handler.sessionManager.setStatus(ConnectionStatus.SHIFTED);
    }
}
