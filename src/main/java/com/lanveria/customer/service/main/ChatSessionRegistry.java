/*
 * Keeps every ChatSession in memory under its session key for the life of the process. The
 * singleton loads stored sessions once, saveSession updates the map and then the store, and
 * callbacks look sessions up by key.
 */
package com.lanveria.customer.service.main;

import android.content.Context;

import com.lanveria.customer.service.service.MqttAndroidClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSessionRegistry {

	/**
	 * Lazily created singleton. The Context passed on the first call loads the sessions, and later
	 * Contexts are ignored.
	 */
	private static ChatSessionRegistry instance = null;
	/**
	 * Raw map from session key to ChatSession; the casts in getSession rely on nothing but
	 * sessions ever being put in.
	 */
	private HashMap sessions = null;
	private ChatSessionStore store = null;


	private ChatSessionRegistry(Context context) {
		sessions = new HashMap();
		store = new ChatSessionStore(context);

		try {
			// If loading throws, the map stays empty and the manager is still created.
			for (ChatSession session : (List<ChatSession>) store.loadSessions(context)) {
				sessions.put(session.getSessionKey(), session);
			}
		} catch (ChatSessionStoreException e) {
			e.printStackTrace();
		}
	}

	public static synchronized ChatSessionRegistry getInstance(Context context) {
		if (instance == null) {
			instance = new ChatSessionRegistry(context);
		}

		return instance;
	}

	public ChatSession getSession(String sessionKey) {
		// Returns null for a key that was never saved, which callers such as ConnectCallback
		// check.
		return (ChatSession) sessions.get(sessionKey);
	}

	public void saveSession(ChatSession session) {
		// The map is updated before persisting, so the session is held in memory even if the store
		// fails. The same key replaces the earlier session.
		sessions.put(session.getSessionKey(), session);

		try {
			store.saveSession(session);
		} catch (ChatSessionStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only builds the client and records nothing; the caller must wrap it in a ChatSession and
	 * save that before it can be found by key.
	 */
	public MqttAndroidClient createClient(Context context, String serverUri, String clientId) {
		return new MqttAndroidClient(context, serverUri, clientId);
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map getSessions() {
		return this.sessions;
	}

	/**
	 * Not synchronized. Passing null makes the next getInstance reload from the store.
	 */
	public static void setInstance(ChatSessionRegistry instance) {
		ChatSessionRegistry.instance = instance;
	}
}
