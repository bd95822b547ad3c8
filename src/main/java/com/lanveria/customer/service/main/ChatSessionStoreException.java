/*
 * Checked failure of ChatSessionStore, which ChatSessionRegistry catches and prints.
 */
package com.lanveria.customer.service.main;

public class ChatSessionStoreException extends Exception {
}
