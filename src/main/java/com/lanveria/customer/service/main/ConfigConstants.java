/*
 * Shared setting values; UNSET replaces a null MQTT user name or password.
 */
package com.lanveria.customer.service.main;

public class ConfigConstants {
    /** No MQTT user name or password given */
    public static final String UNSET = "";
}
