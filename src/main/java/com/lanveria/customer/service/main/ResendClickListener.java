/*
 * Asks the user to confirm resending one message. The confirm action is a ResendConfirmListener
 * bound to this listener and the same message, and no cancel action is passed.
 */
package com.lanveria.customer.service.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.utils.DialogUtils;

class ResendClickListener implements OnClickListener {
    final ChatMessageAdapter adapter;
    private final MqttMessage message;

    ResendClickListener(final ChatMessageAdapter adapter, final MqttMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showConfirmDialog(adapter.baseActivity, adapter.baseActivity.getResources()
                .getString(R.string.lanveria_kefu_resend_msg), new ResendConfirmListener(this, message), null);
    }
}
