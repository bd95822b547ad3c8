package com.lanveria.customer.service.client.mqttv3.persist;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttPersistable;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An implementation of the {@link MqttClientPersistence} interface that stores
 * persistent data in memory.
 * If the client or JVM exits then the state of the message flow to each
 * server is lost.
 */

public class MemoryPersistence implements MqttClientPersistence {
	/**
	 * Null until open() is called; every other method dereferences it, so calling them first
	 * throws NullPointerException.
	 */
	private Hashtable data;

	/**
	 * Close the persistent store that was previously opened.
	 */
	@Override
	public void close() {
		// Empties the table but keeps it, so the store stays usable after close().
		data.clear();
	}

	/**
	 * Returns an enumeration of the keys in this persistent data store.
	 *
	 * @return an enumeration of the keys in this persistent data store as Strings.
	 */
	@Override
	public Enumeration keys() {
		return data.keys();
	}

	/**
	 * Returns an {@link MqttPersistable} which has been persisted to this 
	 * persistent data store.
	 *
	 * @param key the key which identifies the data to be retrieved.  The
	 * keys used with the memory based persistence are Strings.
	 * @return the {@link MqttPersistable} persisted to this persistent
	 * data store against the specified key.
	 */
	@Override
	public MqttPersistable get(String key) {
		// Returns null when nothing is stored under the key.
		return (MqttPersistable) data.get(key);
	}

	/**
	 * Initialise the persistence store with an empty table.
	 * @param clientId the client id.
	 * @param serverURI the URI for the server.
	 */
	@Override
	public void open(String clientId, String serverURI) {
		// Each open() replaces the table, dropping anything stored before.
		data = new Hashtable();
	}

	/**
	 * Add the specified persistable value to this persistent data store.
	 * The value should be persisted and then retrieved using the specified key.
	 * @param key the key which identifies the data.  Keys used with the memory
	 * based persistence are Strings.
	 * @param persistable the value to be persisted
	 */
	@Override
	public void put(String key, MqttPersistable persistable) {
		// Hashtable rejects null keys and values with NullPointerException; an existing entry for
		// the same key is replaced.
		data.put(key, persistable);
	}

	/**
	 * Remove the key and its associated value from this persistent data store.
	 * @param key the key which identifies the data to be removed.  Keys
	 * used with the memory based persistence are Strings.
	 */
	@Override
	public void remove(String key) {
		data.remove(key);
	}

	@Override
	public void clear() {
		data.clear();
	}

	@Override
	public boolean containsKey(String key) {
		return data.containsKey(key);
	}
}
