/*
 * Tells ConnectCallback which hooks receive the library's success or failure result.
 */
package com.lanveria.customer.service.main;

/**
 * The MQTT action a ConnectCallback listens to.
 */
public enum ActionType {
    CONNECT,
    DISCONNECT,
    SUBSCRIBE,
    PUBLISH
}
