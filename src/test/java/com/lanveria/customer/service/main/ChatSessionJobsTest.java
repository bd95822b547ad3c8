/*
 * Exercises chat-screen jobs that run over a live session. Each test starts a chat for a unique
 * user, makes the stub desk act through stub() URLs such as shift, say, logout and end, then waits
 * with await until the effect shows in the chat rows, the session status or the server's
 * conversation record. rows() gives the adapter's message list and rowView the drawn row for a
 * message, so clicks land on the views the user would touch. closeChats runs after every test,
 * since every flow test opens a chat.
 */
package com.lanveria.customer.service.main;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.clientLines;
import static com.lanveria.customer.service.ChatTestSupport.closeChats;
import static com.lanveria.customer.service.ChatTestSupport.conversation;
import static com.lanveria.customer.service.ChatTestSupport.rowView;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

/**
 * Copy and the user's info, the robot menu, transfer and the desk's end through the chat screen,
 * against the broker and the desk stand-in; the chat list's redraws.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionJobsTest {
    @After
    public void close() {
        closeChats();
    }

    @Test
    public void copyPutsTheTextOnTheClipboard_andTheAvatarShowsTheUsersInfo() throws Exception {
        VipChatActivity a = startChat("c9-" + System.nanoTime());
        ((TextView) a.findViewById(R.id.appkefu_inputbar_edittext)).setText("copy me");
        // The plus button sends the typed text; the last adapter row is the outgoing message,
        // whose status turns SUCCESS once it is delivered.
        a.findViewById(R.id.appkefu_inputbar_plus).performClick();
        MqttMessage sent = rows(a).get(rows(a).size() - 1);
        await(() -> sent.getStatus() == MqttMessage.Status.SUCCESS);
        View row = rowView(a, sent);

        // A long press on the bubble opens the adapter's menu popup; copy puts the text on the
        // clipboard behind the lanveria_kefu prefix and closes the popup.
        row.findViewById(R.id.tv_chatcontent).performLongClick();
        ChatMessageAdapter adapter = a.getChatAdapter();
        assertTrue(adapter.menuPopup.isShowing());
        adapter.menuPopup.getContentView().findViewById(R.id.menu_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lanveria_kefucopy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(adapter.menuPopup.isShowing());

        // Tapping the avatar opens the user-info popup, whose text starts with the VIP role and a
        // slash for this VIP chat.
        row.findViewById(R.id.iv_userhead).performClick();
        assertTrue(adapter.userInfoPopup.isShowing());
        String info = ((TextView) adapter.userInfoPopup.getContentView().findViewById(R.id.show_user_info)).getText().toString();
        assertTrue(info, info.startsWith(Constant.VIP + "/"));
    }

    @Test
    public void aRobotMenuOptionSendsItsChoiceAndGreysIt_andALinkOpensWhatItNames() throws Exception {
        String user = "c10-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        stub("stub/desk/shift?fid=g1/s1/" + user + "&to=kefu/1/robot", null);
        // The wait needs both the non-default mode and SESSION status, so the shift's new login
        // has finished before the shift hint is checked.
        await(() -> !ChatSessionManager.getInstance().isDefaultMode()
                && ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
        assertTrue(texts(a).contains(a.getString(R.string.lanveria_kefy_mqtt_kefu_shift_robot)));

        // Kept as a string because clicking the option must send exactly this JSON back, which
        // clientLines checks.
        String recharge = "{\"type\":1,\"text\":\"Recharge\",\"value\":1}";
        MqttMessage menu = robotSays(a, user, "{\"head\":\"Pick one\",\"links\":[" + recharge
                + ",{\"type\":1,\"text\":\"Account\",\"value\":2}]}");
        ViewGroup options = (ViewGroup) rowView(a, menu).findViewById(R.id.ll_layout);
        TextView first = (TextView) options.getChildAt(0);
        // Clicking the first option sends it, turns it the clicked color and records its index in
        // the message's view indexes.
        first.performClick();
        await(() -> clientLines(user).contains(recharge));
        assertEquals(a.getResources().getColor(R.color.lanveria_kefu_robot_msg_clicked), first.getCurrentTextColor());
        assertEquals(0, (int) (Integer) menu.getViewIndexs().get(0));

        // Type 31 options render as clickable spans in the title rather than separate views; the
        // first span sends its JSON, while the one whose text is the leave-message string opens
        // the comments activity.
        String faq = "{\"type\":31,\"text\":\"FAQ\",\"value\":0}";
        MqttMessage links = robotSays(a, user, "{\"head\":\"More:\",\"links\":[" + faq + ",{\"type\":31,\"text\":\""
                + a.getString(R.string.lanveria_kefu_leave_message) + "\",\"value\":0}]}");
        TextView title = (TextView) rowView(a, links).findViewById(R.id.tvTitle);
        ClickableSpan[] spans = ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(title);
        await(() -> clientLines(user).contains(faq));
        spans[1].onClick(title);
        assertEquals(LanveriaKefuCommentsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheDeskLogsTheClientOutTheReconnectLinkLogsInAgain() throws Exception {
        String user = "relogin-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        // Kept so the session id after the relogin can be compared with it.
        String before = conversation(user).getString("session_id");
        stub("stub/desk/logout?fid=g1/s1/" + user, null);
        String hint = a.getString(R.string.lanveria_kefu_hint_logout_tips_str);
        await(() -> texts(a).contains(hint));
        // The desk's logout clears the server's session id and adds a hint row carrying a link.
        assertTrue(conversation(user).isNull("session_id"));

        MqttMessage row = rows(a).get(texts(a).indexOf(hint));
        TextView tip = (TextView) rowView(a, row).findViewById(R.id.lanveria_kefu_hint_tips_val);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        await(() -> conversation(user).getBoolean("ready"));
        assertNotEquals(before, conversation(user).getString("session_id"));
        assertTrue(row.isAcked());
        await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
    }

    @Test
    public void aTransferLogsInToTheNewAgent_andTheDesksEndShowsTheEndHintAndLogsOut() throws Exception {
        String user = "c11-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        // A shift with no target moves the client to agent2; the wait needs both the new station
        // id and SESSION, so the login to agent2 has finished.
        stub("stub/desk/shift?fid=g1/s1/" + user, null);
        await(() -> "agent2".equals(ChatSessionManager.getInstance().getConfig().getServiceStationId())
                && ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
        JSONObject conversation = conversation(user);
        assertEquals("kefu/0/agent2", conversation.getString("agent"));
        assertTrue(conversation.getBoolean("ready"));
        assertTrue(texts(a).contains(a.getString(R.string.lanveria_kefu_hint_tips_str, "agent2")));

        // The desk's end adds the end hint naming agent2, disconnects the client's session and
        // sets FINSHED, while the chat screen stays open.
        stub("stub/desk/end?fid=g1/s1/" + user, null);
        await(() -> texts(a).contains(a.getString(R.string.lanveria_kefu_hint_end_tips_str, "agent2")));
        ChatSession session = ChatSessionRegistry.getInstance(a).getSession(ChatSessionManager.getInstance().getClientHandle());
        await(() -> !session.isConnected());
        assertEquals(ConnectionStatus.FINSHED, ChatSessionManager.getInstance().getStatus());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aRedrawQueuedForAChatListThatIsGoneIsDropped() {
        // The test passes if handling a redraw with no adapter throws nothing.
        MessageHandler handler = new MessageHandler(null); // as when its adapter has been collected
        handler.handleMessage(handler.obtainMessage(0));
    }

    /** The robot's reply (type ROBOT) as it shows in the chat. */
    private static MqttMessage robotSays(VipChatActivity a, String user, String json) throws Exception {
        // type=9 sends the desk's line as the robot's reply; the JSON goes URL-encoded into the
        // msg parameter.
        stub("stub/desk/say?type=9&fid=g1/s1/" + user + "&msg=" + URLEncoder.encode(json, "UTF-8"), null);
        await(() -> texts(a).contains(json));
        // rows and texts share indexes, so lastIndexOf picks the newest row with that text.
        return rows(a).get(texts(a).lastIndexOf(json));
    }

    private static List<MqttMessage> rows(BaseActivity a) {
        return a.getChatAdapter().getMessages();
    }
}
