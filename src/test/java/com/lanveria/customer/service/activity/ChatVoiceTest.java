/*
 * Drives the chat's voice input in Robolectric. It covers recording by touching the record button,
 * the send path to the desk stub, playback through the message row, and an agent's voice message
 * arriving either live or from pulled history. voiceChat must run first: it switches the input bar
 * to voice mode. record and touch then send raw MotionEvents to the record button, which returns
 * the .amr file the recorder opened. agentSays builds a real AMR file and has the desk stub send
 * it, so the download can be checked by byte length and by the shown duration.
 */
package com.lanveria.customer.service.activity;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.closeChats;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.startChatController;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.activity.ChatPictureTest.last;
import static com.lanveria.customer.service.activity.ChatPictureTest.lines;
import static com.lanveria.customer.service.activity.ChatPictureTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.main.ChatMessageAdapter;
import com.lanveria.customer.service.utils.IMFileHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** Voice messages recorded, sent and played, and an agent's voice message. */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    /**
     * Runs after every test, including failed ones, so chats opened through ChatTestSupport are
     * closed before the next test starts one.
     */
    @After
    public void close() {
        closeChats();
    }

    /**
     * Marks external storage as mounted before the chat starts, then grants RECORD_AUDIO before
     * the voice button is clicked, so the input bar switches to voice mode with the permission
     * already in place.
     */
    static VipChatActivity voiceChat(String user) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        VipChatActivity chat = startChat(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        chat.findViewById(R.id.appkefu_inputbar_voice).performClick();
        return chat;
    }

    /** Touches the record button; y below 0 is above it (slid up). */
    static void touch(VipChatActivity chat, int action, float y) {
        // Down time and event time are the same instant; x is fixed at 20 and only y varies, so
        // callers choose between a release on the button and a release slid above it.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 20, y, 0);
        // The event goes straight to the record button rather than through the window, and is
        // recycled back to the MotionEvent pool once handled.
        chat.findViewById(R.id.appkefu_inputbar_recordvoicebtn).dispatchTouchEvent(event);
        event.recycle();
    }

    /** Holds the record button for the given time, then releases it at y. */
    static File record(VipChatActivity chat, long millis, float releaseY) throws Exception {
        // The press at y 20 starts the recorder, which has opened its .amr file in the voice
        // directory by the time getRecordFile is read.
        touch(chat, MotionEvent.ACTION_DOWN, 20);
        File file = chat.voiceRecorder.getRecordFile();
        assertEquals(IMFileHelper.getVoiceDir(chat), file.getParentFile());
        assertTrue(file.getName().endsWith(".amr") && file.exists());
        // Sleeps on real time rather than Robolectric's clock, matching recordStartTime, which the
        // limits test shifts by System.currentTimeMillis.
        Thread.sleep(millis);
        touch(chat, MotionEvent.ACTION_UP, releaseY);
        // Idles the main looper for 300 ms so work posted by the release, such as sending or
        // deleting the file, runs before the file is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return file;
    }

    @Test
    public void recordsSendsAndPlaysAVoiceMessage() throws Exception {
        String user = "c5-" + System.nanoTime();
        VipChatActivity chat = voiceChat(user);
        // A 1200 ms hold is sent as voiceLength 1 and labelled "1''", so the length is counted in
        // whole seconds.
        File file = record(chat, 1200, 20);
        MqttMessage sent = last(chat, MqttMessage.Type.VOICE, MqttMessage.Direct.SEND);
        await(() -> sent.getStatus() == MqttMessage.Status.SUCCESS);
        await(() -> lines(user).length() > 0);
        JSONObject line = lines(user).getJSONObject(0);
        // Type 5 is the same type agentSays uses when the desk stub sends a voice message.
        assertEquals(5, line.getInt("msg_type"));
        assertEquals(1, new JSONObject(line.getString("msg")).getInt("voiceLength"));
        View row = row(chat, sent);
        assertEquals("1''", ((TextView) row.findViewById(R.id.tv_length)).getText().toString());

        // Registers a 60 s duration for the recorded file so ShadowMediaPlayer can prepare it, and
        // playback is still running when the bubble is clicked a second time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        row.findViewById(R.id.bubble).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = (ImageView) row.findViewById(R.id.iv_voice);
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);
        assertTrue(((AnimationDrawable) icon.getDrawable()).isRunning());
        assertTrue(ChatMessageAdapter.isPlaying);
        // A second click on the same bubble stops playback: the animation is swapped out and the
        // adapter's static isPlaying flag is cleared.
        row.findViewById(R.id.bubble).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(icon.getDrawable() instanceof AnimationDrawable);
        assertFalse(ChatMessageAdapter.isPlaying);
    }

    @Test
    public void tooShortTooLongAndCancelledRecordingsAreNotSent() throws Exception {
        String user = "c5-limits-" + System.nanoTime();
        VipChatActivity chat = voiceChat(user);
        // A 0 ms hold is too short, so the file is gone after release.
        assertFalse(record(chat, 0, 20).exists());
        Thread.sleep(900);
        // A release at y -50 is above the button, which cancels even a 1200 ms recording.
        assertFalse(record(chat, 1200, -50).exists());
        Thread.sleep(900);
        touch(chat, MotionEvent.ACTION_DOWN, 20);
        // Instead of holding for over a minute, the private start time is moved 61 s into the
        // past, so the release measures the recording as too long.
        Field start = VipChatActivity.class.getDeclaredField("recordStartTime");
        start.setAccessible(true);
        start.setLong(chat, System.currentTimeMillis() - 61000);
        File tooLong = chat.voiceRecorder.getRecordFile();
        touch(chat, MotionEvent.ACTION_UP, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(tooLong.exists());
        // None of the three attempts produced a sent voice message or a line in the desk's log.
        assertNull(last(chat, MqttMessage.Type.VOICE, MqttMessage.Direct.SEND));
        assertEquals(0, lines(user).length());
    }

    @Test
    public void anAgentsVoiceIsDownloadedWithItsLength() throws Exception {
        String user = "c6-voice-" + System.nanoTime();
        VipChatActivity chat = voiceChat(user);
        File amr = agentSays(user);
        await(() -> last(chat, MqttMessage.Type.VOICE, MqttMessage.Direct.RECEIVE) != null);
        MqttMessage received = last(chat, MqttMessage.Type.VOICE, MqttMessage.Direct.RECEIVE);
        // Equal lengths show the received file is a full copy of the agent's AMR, found through
        // the message's source URI.
        assertEquals(amr.length(), new File(received.getSourceUri().getPath()).length());
        // Shows "2''" because agentSays writes 100 frames of 20 ms, which is 2000 ms.
        assertEquals("2''", ((TextView) row(chat, received).findViewById(R.id.tv_length)).getText().toString());
    }

    @Test
    public void anAgentsVoiceInTheChatHistoryIsDownloadedWithItsLength() throws Exception {
        String user = "c7-voice-" + System.nanoTime();
        ActivityController<VipChatActivity> first = startChatController(user);
        agentSays(user);
        await(() -> last(first.get(), MqttMessage.Type.VOICE, MqttMessage.Direct.RECEIVE) != null
                && !first.get().getChatAdapter().isTimeVisible());
        // Deletes the downloaded file so that, after the database is gone too, the second chat has
        // to download the voice again from history.
        assertTrue(new File(last(first.get(), MqttMessage.Type.VOICE, MqttMessage.Direct.RECEIVE).getSourceUri().getPath()).delete());
        // Takes the first activity through pause, stop and destroy before its database is deleted.
        first.pause().stop().destroy();
        RuntimeEnvironment.getApplication().deleteDatabase("lanveria_kefu.db"); // only the chat history has it

        VipChatActivity chat = startChat(user);
        // After pull, the voice message comes back only through the chat history, and the test
        // waits for its row to show the 2-second length.
        ChatJobsTest.pull(chat);
        await(() -> last(chat, MqttMessage.Type.VOICE, MqttMessage.Direct.RECEIVE) != null);
        MqttMessage old = last(chat, MqttMessage.Type.VOICE, MqttMessage.Direct.RECEIVE);
        await(() -> "2''".equals(((TextView) row(chat, old).findViewById(R.id.tv_length)).getText().toString()));
        // getSourceRealPath points at the file downloaded again for the history message.
        assertTrue(new File(old.getSourceRealPath(chat)).exists());
    }

    /** The agent sends two seconds of AMR: the header, then 100 frames of 20 ms (mode 7, 32 bytes each). */
    static File agentSays(String user) throws Exception {
        // Storage is marked mounted here too, since the history test reaches this helper without
        // voiceChat.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File amr = File.createTempFile("agent", ".amr");
        try (FileOutputStream out = new FileOutputStream(amr)) {
            out.write("#!AMR\n".getBytes("US-ASCII"));
            for (int i = 0; i < 100; i++) {
                byte[] frame = new byte[32];
                // Only the first byte of each frame is set; the other 31 stay zero, which is
                // enough for the length to come out at two seconds.
                frame[0] = 0x3C;
                out.write(frame);
            }
        }
        // The desk stub is given the local file path as msg with type=5, and the chat fetches the
        // voice from there.
        stub("stub/desk/say?fid=g1/s1/" + user + "&type=5&msg=" + amr.getAbsolutePath(), null);
        return amr;
    }
}
