/*
 * Mirrors the library's MqttCallback, but messageArrived takes this package's MqttMessage, while
 * delivery tokens stay the library's IMqttDeliveryToken.
 */
package com.lanveria.customer.service.client.mqttv3;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;

/**
 * What the client tells about its connection, on the main thread; arriving messages are the
 * project's own MqttMessage.
 */
public interface MqttCallback {

	void connectionLost(Throwable cause);

	void messageArrived(String topic, MqttMessage message) throws Exception;

	void deliveryComplete(IMqttDeliveryToken token);
}
