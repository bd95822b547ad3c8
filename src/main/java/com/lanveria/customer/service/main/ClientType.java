/*
 * Supplies the default role "1", which openChat uses when the settings give no role.
 */
package com.lanveria.customer.service.main;

/**
 * Role of the chat user when the settings give none ("3" is the service role, Constant.VIP).
 */
public enum ClientType {
    CLIENT("1");

    private final String value;

    ClientType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
