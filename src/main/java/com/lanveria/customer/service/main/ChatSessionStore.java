/*
 * Persistence layer for ChatSessionRegistry whose methods keep nothing. loadSessions returns a new
 * empty list on every call and never throws.
 */
package com.lanveria.customer.service.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions hold live MQTT clients, which cannot outlive the process, so none is kept between runs:
 * every start finds no stored session and saving keeps nothing beyond ChatSessionRegistry's map.
 */
public class ChatSessionStore {

    public ChatSessionStore(Context context) {
    }

    public List loadSessions(Context context) throws ChatSessionStoreException {
        return new ArrayList();
    }

    /**
     * Accepts any session, null included, and discards it.
     */
    public void saveSession(ChatSession session) throws ChatSessionStoreException {
    }
}
