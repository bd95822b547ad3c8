/*
 * Shows the adapter's popup as a drop-down under a clicked message bubble, but only for sent
 * messages that are not hints.
 */
package com.lanveria.customer.service.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;

/**
 * 定义消息菜单点击监听器
 */
class MessageMenuClickListener implements OnClickListener {

    final ChatMessageAdapter adapter;
    private final MqttMessage message;

    MessageMenuClickListener(final ChatMessageAdapter adapter, final MqttMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (message.getDirect() == Direct.SEND && message.getType() != Type.HINT) {
            // The x offset moves the popup's left edge to the view's horizontal middle. The y
            // offset lifts it by the view's height plus 60 pixels, so a 100-pixel-tall view gives
            // -160.
            adapter.userInfoPopup.showAsDropDown(v, v.getWidth() / 2,
                    -(v.getHeight() + 60));
        }
    }
}
