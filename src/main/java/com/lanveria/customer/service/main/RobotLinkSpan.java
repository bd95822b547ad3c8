/*
 * Clickable span for an option inside a robot message. While the chat service is in default mode,
 * clicks are refused with a toast. If the option's content contains the localized leave-message
 * string, the comments screen opens. Otherwise the clicked text turns the clicked colour, and a
 * sent ROBOT MqttMessage wrapping a ChatMessage protobuf built from text is added to
 * adapter.messages, with content as its display body.
 */
package com.lanveria.customer.service.main;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.domain.BoyimProto;

class RobotLinkSpan extends ClickableSpan {
    final ChatMessageAdapter adapter;

    /**
     * Goes into the protobuf's msg field.
     */
    private String text;
    /**
     * Used both to detect the leave-message option and as the body shown in the list.
     */
    private String content;

    public RobotLinkSpan(ChatMessageAdapter adapter, final String text, final String content) {
        super();
        this.adapter = adapter;
        this.text = text;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        Log.d("MessageAdapter", "--------------NoLinearSpan click go in:" + ((TextView) v).getText() + ";content=" + content);
        if(adapter.chatService.isDefaultMode()) {
            ToastUtil.show(adapter.baseActivity, adapter.baseActivity.getString(R.string.lanveria_kefy_self_service_not_available), Toast.LENGTH_SHORT);
            return;
        }

        if (!content.contains(adapter.activity.getResources().getString(R.string.lanveria_kefu_leave_message))) {

            ((TextView) v).setTextColor(adapter.activity.getResources().getColor(R.color.lanveria_kefu_robot_msg_clicked));
            BoyimProto.ChatMessage.Builder sb = BoyimProto.ChatMessage.newBuilder();
            BoyimProto.Header header = adapter.chatService.getHeader();
            // The sequence id is the current time in milliseconds.
            BoyimProto.ChatMessage msg = sb.setHeader(header)
                    .setSessionId(adapter.chatService.getConfig().getSessionId())
                    .setSeqId(System.currentTimeMillis()).setType(
                            Type.ROBOT.ordinal() + 1 + "")
                    .setMsg(text).build();
            MqttMessage vo = new MqttMessage(msg.toByteArray());
            vo.setTextMessageBody(content);
            vo.setType(Type.ROBOT);
            vo.setMsgTime(System.currentTimeMillis());
            vo.direct = Direct.SEND;
            // The message is added to the local list only; no publish call is made here.
            adapter.messages.add(vo);
            adapter.notifyDataSetChanged();
        } else {
            // The cast requires the adapter's activity to be a BaseActivity, otherwise a
            // ClassCastException is thrown.
            BaseActivity activity = (BaseActivity) adapter.activity;
            activity.openCommentsActivity();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(adapter.baseActivity.getResources().getColor(R.color.lanveria_kefu_robot_msg_normal));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
