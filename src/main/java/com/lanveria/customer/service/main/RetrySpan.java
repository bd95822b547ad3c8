/*
 * Clickable span for a retry link in a message's text. With no network connection it only shows a
 * toast. Otherwise it marks the message acked, asks the activity to send a relogin message and
 * redraws the list.
 */
package com.lanveria.customer.service.main;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.utils.SystemUtils;

class RetrySpan extends ClickableSpan {
    final ChatMessageAdapter adapter;

    private MqttMessage message;

    public RetrySpan(ChatMessageAdapter adapter, final MqttMessage message) {
        super();
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View widget) {
        Log.d("MessageAdapter", "--------------onClick go in networkstat:" + SystemUtils.isNetworkConnected(adapter.baseActivity));
        if (!SystemUtils.isNetworkConnected(adapter.baseActivity)) {
            String toastStr = adapter.baseActivity.getResources().getString(R.string.lanveria_kefu_network_exception_tip);
            Toast.makeText(adapter.baseActivity, toastStr, Toast.LENGTH_LONG).show();
        } else {
            // The acked flag is set before the redraw, so the rebind sees the updated message.
            message.setAcked(true);
            adapter.baseActivity.sendReloginMessage();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Log.d("MessageAdapter", "--------------updateDrawState");
        // super runs first, and the colour, underline and shadow set after it override
        // ClickableSpan's default link look.
        super.updateDrawState(ds);
        // The normal robot-message colour is used with no underline or shadow.
        ds.setColor(adapter.baseActivity.getResources().getColor(R.color.lanveria_kefu_robot_msg_normal));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
