package com.lanveria.customer.service.main;

/**
 * Lifecycle states of the client connection. NONE is outside the five listed phases.
 */
public enum ClientState {
    /** Connecting to the server */
    CONNECTING,
    /** Connected to the sever */
    CONNECTED,
    /** Disconnecting from the sever */
    DISCONNECTING,
    /** Disconnected from the sever */
    DISCONNECTED,
    /** Client is in Error state */
    ERROR,
    NONE
}
