/*
 * getValue returns the ordinal, so CONNECTED gives 2; reordering or inserting constants changes
 * every value after the change.
 */
package com.lanveria.customer.service.main;

/**
 * Phases of one chat session, in the order they are reached: every phase after CONNECTING
 * compares at or above CONNECTED.
 */
public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    LOGINED,
    SESSION,
    SHIFTED,
    FINSHED;

    public int getValue() {
        return ordinal();
    }
}
