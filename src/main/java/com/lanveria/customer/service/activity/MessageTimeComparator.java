package com.lanveria.customer.service.activity;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

import java.util.Comparator;

/**
 * Orders MqttMessage objects by getMsgTime, oldest first. As a raw Comparator, it throws
 * ClassCastException for any other element type.
 */
class MessageTimeComparator implements Comparator {

	final BaseActivity outerActivity;
	
	MessageTimeComparator(BaseActivity activity) {
		outerActivity = activity;
	}

    public int compareTime(MqttMessage mqttmessage, MqttMessage mqttmessage1)
    {
        // Long.compareTo avoids the overflow that subtracting two long times and casting to int
        // could cause.
        return Long.valueOf(mqttmessage.getMsgTime()).compareTo(Long.valueOf(mqttmessage1.getMsgTime()));
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareTime((MqttMessage)obj, (MqttMessage)obj1);
    }
}
