/*
 * Comparator that orders MqttMessage objects by getMsgTime, earliest first. compare casts both
 * arguments, so an element that is not an MqttMessage throws ClassCastException.
 */
package com.lanveria.customer.service.activity;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

import java.util.Comparator;

class MessageTimeComparator implements Comparator {

	final BaseActivity outerActivity;
	
	MessageTimeComparator(BaseActivity activity) {
		outerActivity = activity;
	}

    public int compareTime(MqttMessage first, MqttMessage second)
    {
        return Long.valueOf(first.getMsgTime()).compareTo(Long.valueOf(second.getMsgTime()));
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareTime((MqttMessage)first, (MqttMessage)second);
    }
}
