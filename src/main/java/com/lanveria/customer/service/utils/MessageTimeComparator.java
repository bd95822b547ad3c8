/*
 * Orders chat messages by ascending getMsgTime, comparing the times as Long, so equal times
 * compare as 0.
 */
package com.lanveria.customer.service.utils;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

import java.util.Comparator;

class MessageTimeComparator implements Comparator<MqttMessage> {

	@Override
	public int compare(MqttMessage lhs, MqttMessage rhs) {
		return Long.valueOf(lhs.getMsgTime()).compareTo(Long.valueOf(rhs.getMsgTime()));
	}

}
