/*
 * Confirm action for a resend: marks the message RESEND and redraws the list, reaching the adapter
 * through the parent ResendClickListener.
 */
package com.lanveria.customer.service.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;

class ResendConfirmListener implements OnClickListener {

    final ResendClickListener parent;
    private final MqttMessage message;

    ResendConfirmListener(final ResendClickListener parent, final MqttMessage message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        message.setStatus(Status.RESEND);
        // notifyDataSetChanged makes the list rebind its rows, so the row is drawn with the new
        // status.
        parent.adapter.notifyDataSetChanged();
    }
}
