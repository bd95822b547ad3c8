package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

/**
 * Runs the logout-time disconnect. Whether the chat session is released depends on the connection
 * status passed in.
 */
class DisconnectHandler extends ConnectCallback {
    final ChatSessionManager chatManager;
    private final ConnectionStatus connectionStatus;

    DisconnectHandler(ChatSessionManager chatManager,
                      Context context,
                      ActionType action,
                      String clientHandle,
                      String[] args,
                      ConnectionStatus connectionStatus) {
        super(context, action, clientHandle, args);
        this.chatManager = chatManager;
        this.connectionStatus = connectionStatus;
    }
    @Override
    public void disconnect() {
        Log.d("LanveriaConversation", "disConnectToServer ：logout disconnect message status=" + connectionStatus);
        // Release unless the status is FINSHED. In that case, release only when the manager is
        // flagged for logout release.
        if(connectionStatus != ConnectionStatus.FINSHED || chatManager.isLogoutRelease()) {
            chatManager.release();
        }
    }
}
