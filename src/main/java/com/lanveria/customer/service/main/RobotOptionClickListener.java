/*
 * Handles a click on one option row of a robot reply. The option turns the clicked colour, and the
 * click is refused with a toast in default mode. For accepted clicks, reply type 11 marks the
 * message acked and the chosen viewIndex is recorded. Then action type 21 opens the comments
 * screen, and any other action publishes a sent ROBOT message on the adapter's chat topic,
 * carrying content in the protobuf and textBody for display.
 */
package com.lanveria.customer.service.main;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.domain.BoyimProto;

class RobotOptionClickListener implements OnClickListener {
    final ChatMessageAdapter adapter;

    private final int replyType;
    private final int viewIndex;
    private final String textBody;
    private final TextView textView;
    private final String content;
    private final int actionType;
    private final MqttMessage message;

    RobotOptionClickListener(ChatMessageAdapter adapter, TextView textView , int replyType, MqttMessage message, int viewIndex, int actionType, String content, String textBody) {
        this.adapter = adapter;
        this.textView = textView;
        this.replyType = replyType;
        this.message = message;
        this.viewIndex = viewIndex;
        this.actionType = actionType;
        this.content = content;
        this.textBody = textBody;
    }

    @Override
    public void onClick(View view) {
        // The colour changes before the default-mode check, so a refused click still looks
        // clicked.
        textView.setTextColor(adapter.activity.getResources().getColor(R.color.lanveria_kefu_robot_msg_clicked));
        if(adapter.chatService.isDefaultMode()) {
            ToastUtil.show(adapter.baseActivity, adapter.baseActivity.getString(R.string.lanveria_kefy_self_service_not_available), Toast.LENGTH_SHORT);
            return;
        }

        if (replyType == 11) {
            message.setAcked(true);
        }
        // Stored for every accepted click, before the action branch.
        message.setViewIndexs(viewIndex);

        // 转至评价界面
        if (actionType == 21) {
            BaseActivity activity = (BaseActivity) adapter.activity;
            activity.openCommentsActivity();

        } else {
            BoyimProto.ChatMessage.Builder sb = BoyimProto.ChatMessage.newBuilder();
            BoyimProto.Header header = adapter.chatService.getHeader();
            // The session id comes from ChatSessionManager here, while the header still comes from
            // adapter.chatService.
            ChatSessionManager sessionManager = ChatSessionManager.getInstanceForContext(adapter.activity);
            BoyimProto.ChatMessage msg =sb.setHeader(header)
                    .setSessionId(sessionManager.getConfig().getSessionId())
                    .setSeqId(System.currentTimeMillis()).setType(
                            MqttMessage.Type.ROBOT.ordinal() + 1 + "")
                    .setMsg(content).build();
            MqttMessage vo = new MqttMessage(msg.toByteArray());
            vo.setTextMessageBody(textBody);
            vo.setType(MqttMessage.Type.ROBOT);
            vo.setMsgTime(System.currentTimeMillis());
            vo.direct = Direct.SEND;
            // Published with a null final argument; the message is not added to adapter.messages
            // here.
            adapter.chatService.publishMessage(adapter.activity, adapter.clientHandle, adapter.chatTopic, vo, null);
        }
    }
}
