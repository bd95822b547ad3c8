package com.lanveria.customer.service.network;

/**
 * A listener that the request helper can hold for its requests (ServiceRequestHelper.setCallbacks);
 * the chat session clears it when it is released.
 */
public interface RequestHandler {
}
