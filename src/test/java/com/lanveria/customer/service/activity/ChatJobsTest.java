package com.lanveria.customer.service.activity;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.chat;
import static com.lanveria.customer.service.ChatTestSupport.clientLines;
import static com.lanveria.customer.service.ChatTestSupport.closeChats;
import static com.lanveria.customer.service.ChatTestSupport.conversation;
import static com.lanveria.customer.service.ChatTestSupport.rowView;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.startChatController;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessage;
import com.lanveria.customer.service.domain.BoyimProto.Header;
import com.lanveria.customer.service.domain.BoyimProto.LoginResponse;
import com.lanveria.customer.service.domain.DaoMaster;
import com.lanveria.customer.service.domain.Message;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.main.ConnectionStatus;
import com.lanveria.customer.service.main.MqttCallbackHandler;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.widget.BadgeView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.StandIns;

/**
 * Queueing, sending and receiving, history, resending, pasting, reconnecting and the menu badges
 * through the chat screen that the host opens, against the broker and the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @After
    public void close() {
        closeChats();
    }

    @Test
    public void queuesWhileNoAgentIsFreeThenStartsTheSession() throws Exception {
        String user = "c1-" + System.nanoTime();
        // With no free agent on the desk, the chat has to wait in line. The finally turns agents
        // back on even if an assertion fails, because the desk's switch outlives the test.
        stub("stub/desk/free?on=false", null);
        try {
            VipChatActivity a = chat(user, "").get();
            // The expected queue text is built from the same string resource with position "1", so
            // it matches whatever the screen formats for a single waiting user.
            String waiting = a.getString(R.string.lanveria_kefu_waiting_in_line, "1");
            await(() -> texts(a).contains(waiting));
            // The queue line is looked up by its text in the row list, then that row is rendered
            // so its hint view can be read.
            View queue = rowView(a, rows(a).get(texts(a).indexOf(waiting)));
            assertEquals(waiting, ((TextView) queue.findViewById(R.id.lanveria_kefu_hint_tips_val)).getText().toString());
            // While queued, the client is connected to the broker but has no session yet; SESSION
            // comes only after the agents are turned back on.
            assertEquals(ConnectionStatus.CONNECTED, ChatSessionManager.getInstance().getStatus());
        } finally {
            stub("stub/desk/free?on=true", null);
        }
        await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
        assertTrue(conversation(user).getBoolean("ready"));
    }

    @Test
    public void sendsTypedTextWithAnEmotionFromThePanel() throws Exception {
        String user = "c2-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        a.inputEditText.requestFocus();
        // requestFocus alone does not set the activity's current focus under Robolectric, so it is
        // set on the shadow as a tap would.
        shadowOf(a).setCurrentFocus(a.inputEditText); // the user taps the input box
        a.inputEditText.append("hello ");
        a.findViewById(R.id.appkefu_inputbar_emotionbtn).performClick();
        // Advancing the main looper 300 ms lets any delayed step that shows the emotion panel run
        // before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, a.emotionLayout.getVisibility());
        ViewGroup pager = (ViewGroup) a.findViewById(R.id.appkefu_emotion_viewpager);
        ((GridView) pager.getChildAt(0)).performItemClick(null, 0, 0);
        // With text in the input box, the plus button sends it.
        a.plusButton.performClick();

        // The emotion is sent as its text from the string resource, appended after the typed text.
        String sent = "hello " + a.getString(R.string.lanveria_kefu_emotion_1);
        await(() -> clientLines(user).contains(sent));
        // The last row is taken now as the sent line, because later rows could be added while
        // waiting.
        MqttMessage row = rows(a).get(rows(a).size() - 1);
        await(() -> row.getStatus() == MqttMessage.Status.SUCCESS);
        boolean stored = false;
        // Opens the same database file that the chat writes to, and checks that some stored
        // message has the sent row's body; |= keeps the result true once a match is found.
        for (Message m : new DaoMaster(new DaoMaster.DevOpenHelper(a, "lanveria_kefu.db", null)
                .getReadableDatabase()).newSession().getMessageDao().loadAll()) {
            stored |= m.getTextMessageBody().equals(row.getTextMessageBody());
        }
        assertTrue(stored);
    }

    @Test
    public void receivesAgentMessagesInOrderAndAcksThem_andTheOnesSentWhileAway() throws Exception {
        String user = "c3-" + System.nanoTime();
        // This line is said before the chat opens, so the desk holds it as an offline message; the
        // "+" in the query becomes the space seen on screen.
        long away = say(user, "while+away");
        VipChatActivity a = startChat(user);
        await(() -> texts(a).contains("while away"));
        long one = say(user, "one");
        long two = say(user, "two");
        await(() -> texts(a).contains("two"));
        List<String> texts = texts(a);
        // Offline messages are shown before the hint that follows them; live ones come after.
        assertTrue(texts.indexOf("while away") < texts.indexOf(a.getString(R.string.lanveria_kefu_hint_tips_after_offmsg)));
        assertTrue(texts.indexOf("one") < texts.indexOf("two"));
        // the offline one is acked in one batch with the next live message
        await(() -> conversation(user).getJSONArray("acked").toString().equals("[" + away + "," + one + "," + two + "]"));
    }

    @Test
    public void liveMessagesThatComeBeforeTheLastOfflineOneFollowIt() throws Exception {
        String user = "c3-live-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        // The topic prefix the chat receives on and the desk's current session id are needed to
        // build messages that the handler accepts as the desk's own.
        String to = "g1/s1/" + user + "/msg/", session = conversation(user).getString("session_id");
        MqttCallbackHandler handler = new MqttCallbackHandler(a); // the desk's messages after a login with one held
        // A login response with code 5 and one offline message announces a held message, so the
        // chat expects one "chatoff" before it settles.
        handler.messageArrived(to + "loginresp", new MqttMessage(LoginResponse.newBuilder().setCode(5).setSessionId(session)
                .setServiceGid("kefu").setServiceSiteId("0").setServiceStationId("agent1").setOffmsgNum(1).build().toByteArray()));
        Header agent = Header.newBuilder().setGid("kefu").setSiteId("0").setStationId("agent1").setRole("agent").build();
        // Two live messages arrive before the held offline one. The seq ids rise with i, so the
        // arrival order is also the seq order.
        String[][] arriving = { { "chat", "one" }, { "chat", "two" }, { "chatoff", "away" } };
        for (int i = 0; i < arriving.length; i++) {
            handler.messageArrived(to + arriving[i][0], new MqttMessage(ChatMessage.newBuilder().setHeader(agent).setSessionId(session)
                    .setSeqId(System.currentTimeMillis() + i).setType("1").setMsg(arriving[i][1]).build().toByteArray()));
        }
        List<String> texts = texts(a);
        // messageArrived runs on the test thread, so the rows are read at once. The held message
        // must come first, and the live messages that came earlier follow it in order.
        assertTrue(texts.toString(), texts.indexOf("away") < texts.indexOf("one") && texts.indexOf("one") < texts.indexOf("two"));
    }

    @Test
    public void pullingDownLoadsOlderMessagesFromTheLocalStoreThenFromTheChatHistory() throws Exception {
        String user = "c7-" + System.nanoTime();
        ActivityController<VipChatActivity> first = startChatController(user);
        say(user, "oldest");
        // Waits for the desk's message and for a SPLIT row, so the first chat has gone past its
        // opening state before it is closed.
        await(() -> texts(first.get()).contains("oldest") && hasSplitRow(first.get()));
        first.pause().stop().destroy();
        // After the database is deleted, "oldest" exists only in the desk's chat history.
        RuntimeEnvironment.getApplication().deleteDatabase("lanveria_kefu.db"); // the local store is cleared

        ActivityController<VipChatActivity> second = startChatController(user);
        // This line goes into the new local store, so it is newer than "oldest" and is the only
        // row stored locally.
        send(second.get(), "stored");
        second.pause().stop().destroy();

        VipChatActivity a = startChat(user);
        // A freshly opened chat does not show stored lines until the list is pulled.
        assertFalse(texts(a).contains("stored"));
        pull(a);
        // The first pull is answered from the local store only, so "oldest" is still missing.
        await(() -> texts(a).contains("stored") && !a.chatAdapter.isLoading());
        assertFalse(texts(a).contains("oldest"));
        pull(a);
        await(() -> texts(a).contains("oldest"));
        // The second pull reaches the chat history and places the older line above the stored one.
        assertTrue(texts(a).indexOf("oldest") < texts(a).indexOf("stored"));
        pull(a); // nothing older: the spinner stops
        await(() -> !a.chatAdapter.isLoading());
    }

    @Test
    public void aStoredAgentMessageIsNotLoadedAgainFromTheChatHistory() throws Exception {
        String user = "c7-agent-" + System.nanoTime();
        // The agent's line "first" reaches both the local store of this chat and the desk's
        // history.
        ActivityController<VipChatActivity> first = startChatController(user);
        say(user, "first");
        await(() -> texts(first.get()).contains("first") && hasSplitRow(first.get()));
        first.pause().stop().destroy();

        VipChatActivity a = startChat(user);
        pull(a);
        await(() -> texts(a).contains("first") && !a.chatAdapter.isLoading());
        pull(a); // the history goes on before the stored line: there is nothing older
        // The spinner is on right after the pull, before the history request returns with nothing
        // older.
        assertTrue(a.chatAdapter.isLoading());
        await(() -> !a.chatAdapter.isLoading());
        // The history copy of a line already loaded from the store is not added again.
        assertEquals(1, Collections.frequency(texts(a), "first"));
    }

    @Test
    public void theFirstHistoryMergesAllShownRowsWhenItAsksForMore() throws Exception {
        VipChatActivity a = startChat("c7-few-" + System.nanoTime());
        int shown = rows(a).size();
        // Calling addMessages with an empty list and a count one more than the rows shown adds one
        // SPLIT row at the end. For example, with 3 rows shown, a count of 4 leaves 4 rows with
        // the SPLIT row at index 3.
        a.addMessages(new ArrayList<>(), shown + 1);
        assertEquals(shown + 1, rows(a).size());
        assertEquals(MqttMessage.Type.SPLIT, rows(a).get(shown).getType());
    }

    @Test
    public void aMessageThatFailedToSendIsSentAgainAfterTheResendPrompt() throws Exception {
        String user = "c8-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        // Dropping the connection first makes the next send fail.
        kick(user);
        a.inputEditText.setText("are you there");
        a.plusButton.performClick();
        MqttMessage row = rows(a).get(rows(a).size() - 1);
        // Polls with its own 45-second limit, idling the main looper between 100 ms naps, until
        // the row is marked FAIL.
        long end = System.currentTimeMillis() + 45000;
        while (row.getStatus() != MqttMessage.Status.FAIL) {
            assertTrue("never failed", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The desk never got the failed line, so the resend below is the first copy it sees.
        assertFalse(clientLines(user).contains("are you there"));
        // The chat reconnects by itself; the resend needs the session back before it can publish.
        await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
        // The failed row's status icon is shown; clicking it opens the resend prompt, and its
        // confirm button sends the line again.
        View status = rowView(a, row).findViewById(R.id.msg_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        status.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_back_confirm).performClick();
        await(() -> clientLines(user).contains("are you there"));
        await(() -> row.getStatus() == MqttMessage.Status.SUCCESS);
    }

    @Test
    public void aPastedCopyShowsTheTextAfterItsMark() throws Exception {
        VipChatActivity a = chat("c9-" + System.nanoTime(), "").get();
        // Setting text makes the chat remove a leading mark from pasted text.
        a.inputEditText.setText("lanveria_kefu"); // the mark alone, as a copy of an empty text
        assertEquals("", a.inputEditText.getText().toString());
        // Only the leading mark is removed. A copy of the mark later in the text stays, so
        // "lanveria_kefusee lanveria_kefu docs" becomes "see lanveria_kefu docs".
        a.inputEditText.setText("lanveria_kefusee lanveria_kefu docs");
        assertEquals("see lanveria_kefu docs", a.inputEditText.getText().toString());
    }

    @Test
    public void aDroppedConnectionShowsTheNetworkTipThenReconnectsAndLogsInAgain() throws Exception {
        String user = "c13-" + System.nanoTime();
        VipChatActivity a = startChat(user);
        View tip = a.findViewById(R.id.lanveria_kefu_ll_network_exception_tip);
        assertEquals(View.GONE, tip.getVisibility());
        kick(user);
        // Runs the main looper one task at a time and checks after each, sleeping only when it is
        // idle. Reconnecting hides the tip again, so running a whole batch of tasks could skip
        // past the moment it is shown. The wait gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (tip.getVisibility() != View.VISIBLE) {
            assertTrue("no network tip", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The hint naming agent1 appears once the chat has logged in again after reconnecting.
        String again = a.getString(R.string.lanveria_kefu_hint_tips_repeat_str, "agent1");
        await(() -> texts(a).contains(again));
        assertEquals(ConnectionStatus.SESSION, ChatSessionManager.getInstance().getStatus());
        assertEquals(View.GONE, tip.getVisibility());
        // The desk marks the user online again after the new login.
        assertTrue(conversation(user).getBoolean("online"));
    }

    @Test
    public void aDeskReplyShowsABadgeOnItsMenuButton() throws Exception {
        String user = "c15-" + System.nanoTime();
        String mine = "\"gid\":\"g1\",\"site_id\":\"s1\",\"client_id\":\"" + user + "\"";
        int advice = stub("advise", "{" + mine + ",\"content\":\"more maps\"}").getInt("id");
        stub("appeal", "{" + mine + "}");
        int report = stub("report", "{" + mine + ",\"report_content\":\"cheater\"}").getInt("id");
        stub("stub/advise/" + advice + "/reply", "{\"reply\":\"noted\"}");
        stub("stub/report/" + report + "/reply", "{\"reply\":\"banned\"}");

        ActivityController<VipChatActivity> controller = chat(user, ",\"apppear\":true,\"inform\":true,\"comment\":true");
        VipChatActivity a = controller.get();
        // The comment and inform badges turn on for the replied advice and report; the appeal's
        // complain badge stays off.
        await(() -> a.commentBadge.isVisible() && a.informBadge.isVisible());
        assertFalse(a.complainBadge.isVisible()); // the appeal has no reply yet
        shadowOf(a).setCurrentFocus(a.inputEditText);
        a.findViewById(R.id.appkefu_inputbar_showmenu).performClick();
        // Opening the menu and letting 400 ms of main-looper time pass has to leave the badges
        // counting, since they are checked again after resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // nine more replies, counted when the chat comes back: the shown badge widens to two digits
        for (int i = 0; i < 9; i++) {
            int more = stub("report", "{" + mine + ",\"report_content\":\"cheater\"}").getInt("id");
            stub("stub/report/" + more + "/reply", "{\"reply\":\"banned\"}");
        }
        // Pausing and resuming makes the chat count the replies again, now 10 for reports.
        controller.pause().resume();
        await(() -> drawnBadge(a.informBadge) != null);
        int dp = DensityUtil.dip2px(a, 1), right = a.informBadge.getWidth();
        // A two-digit badge draws a rounded rectangle 24 dp wide and 16 dp tall at the badge's top
        // right. For example, with 1 dp = 2 px and a width of 100 px, it is (52, 0, 100, 32).
        assertEquals(new RectF(right - 24 * dp, 0, right, 16 * dp), drawnBadge(a.informBadge));
    }

    /** The rounded rectangle that a badge of two digits draws, or null. */
    private static RectF drawnBadge(BadgeView badge) {
        // A one-slot array holds the rectangle, since the anonymous Canvas can only write to a
        // final local.
        RectF[] drawn = new RectF[1];
        badge.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // The rectangle is copied because the caller may reuse the object it passes.
                drawn[0] = new RectF(rect);
            }
        });
        return drawn[0];
    }

    private static long say(String user, String msg) throws Exception {
        // The desk writes to the user's id under g1/s1; the returned seq_id is the id that the
        // chat later acks.
        return stub("stub/desk/say?fid=g1/s1/" + user + "&msg=" + msg, null).getLong("seq_id");
    }

    /** Another client takes the chat's client id: the broker drops the chat's connection. */
    private static void kick(String user) throws Exception {
        // Uses the same client id as the chat, so the broker drops the chat's connection when this
        // client connects. Memory persistence writes no files.
        MqttClient other = new MqttClient("tcp://" + StandIns.HOST + ":" + StandIns.MQTT_PORT, "g1/s1/" + user,
                new MemoryPersistence());
        other.connect();
        other.disconnect();
        other.close();
    }

    private static void send(VipChatActivity a, String text) throws Exception {
        a.inputEditText.setText(text);
        a.plusButton.performClick();
        // The newest row is the line just sent; waiting until it is marked SUCCESS means the line
        // has been sent before the caller goes on.
        MqttMessage row = rows(a).get(rows(a).size() - 1);
        await(() -> row.getStatus() == MqttMessage.Status.SUCCESS);
    }

    /** The user drags the chat list down past its header and lets go. */
    static void pull(BaseActivity a) {
        // The drag is 150 dp in pixels, so the same physical distance is used at any screen
        // density.
        float distance = 150 * a.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        // The finger goes down at y 20, moves halfway, moves the full distance, and lifts there.
        float[] ys = { 20, 20 + distance / 2, 20 + distance, 20 + distance };
        for (int i = 0; i < actions.length; i++) {
            // Events are 16 ms apart at x 100, all with the same down time, as one gesture.
            MotionEvent event = MotionEvent.obtain(now, now + i * 16, actions[i], 100, ys[i], 0);
            a.refreshListView.onTouchEvent(event);
            // Each event goes back to the pool once the list has handled it.
            event.recycle();
        }
    }

    private static boolean hasSplitRow(BaseActivity a) {
        for (MqttMessage m : rows(a)) {
            if (m.getType() == MqttMessage.Type.SPLIT) {
                return true;
            }
        }
        return false;
    }

    static List<MqttMessage> rows(BaseActivity a) {
        return a.chatAdapter.getMessages();
    }
}
