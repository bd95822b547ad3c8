package com.lanveria.customer.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.main.ConnectionStatus;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.LanveriaCustomerServiceManager;
import com.lanveria.customer.service.utils.ChatHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import stubs.StandIns;

/** What the chat tests share: opening the chat as the host app does, waiting, and the stand-ins' control paths. */
public final class ChatTestSupport {
    public static final String HTTP = "http://" + StandIns.HOST + ":" + StandIns.HTTP_PORT + "/";

    /**
     * Controllers opened through chat(), kept so closeChats can destroy them; the list is static,
     * so it outlives a single test until it is cleared.
     */
    private static final List<ActivityController<VipChatActivity>> OPEN = new ArrayList<>();

    private ChatTestSupport() {
    }

    /** The host app's call: opens the chat for user with the given role and extra settings ("" or ",\"k\":v..."). */
    public static Intent openChat(String user, String role, String extraSettings) throws Exception {
        Constant.HTTP_URL_TEST_PREFIX = HTTP;
        Constant.HTTPS_URL_TEST_PREFIX = HTTP;
        Application app = RuntimeEnvironment.getApplication();
        // extraSettings is inserted just before the closing brace, so it must be empty or start
        // with a comma: ",\"k\":1" ends the JSON as "nickname":"u1","k":1}. user and role are
        // inserted unescaped, so they must not contain quotes or backslashes.
        LanveriaCustomerServiceManager.getInstance().openChat(app, "{\"model\":\"debug\",\"host\":\""
                + StandIns.HOST + "\",\"port\":" + StandIns.MQTT_PORT + ",\"gameId\":\"g1\",\"siteId\":\"s1\","
                + "\"stationId\":\"" + user + "\",\"role\":\"" + role + "\",\"nickname\":\"" + user + "\""
                + extraSettings + "}", null);
        // Robolectric records startActivity instead of launching the activity, so the intent is
        // read back here.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the VIP chat for user and waits until the session with the desk is up. */
    public static VipChatActivity startChat(String user) throws Exception {
        return startChatController(user).get();
    }

    /** As startChat, handing back the activity's controller (to pause, resume or destroy it). */
    public static ActivityController<VipChatActivity> startChatController(String user) throws Exception {
        ActivityController<VipChatActivity> chat = chat(user, "");
        // Returns once the session manager reports SESSION, or fails when await's 20 seconds run
        // out.
        await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
        return chat;
    }

    /** Opens the VIP chat for user with extra settings, without waiting; closeChats() ends it. */
    public static ActivityController<VipChatActivity> chat(String user, String extraSettings) throws Exception {
        // setup() takes the new activity through create, start, resume and visible.
        ActivityController<VipChatActivity> chat = Robolectric.buildActivity(VipChatActivity.class,
                openChat(user, Constant.VIP, extraSettings)).setup();
        OPEN.add(chat);
        return chat;
    }

    /**
     * Destroys the chats that this test opened here and drops the emotion panel that leaving the chat
     * drops (an open chat keeps its connection and timers into the next test).
     */
    public static void closeChats() {
        for (ActivityController<VipChatActivity> chat : OPEN) {
            // Skips chats that are already destroyed and chats that belong to an Application from
            // an earlier test.
            if (!chat.get().isDestroyed() && chat.get().getApplication() == RuntimeEnvironment.getApplication()) {
                chat.pause().stop().destroy();
            }
        }
        OPEN.clear();
        ChatHelper.reset();
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // A condition that is already true returns at once, without idling the looper.
        while (!condition.call()) {
            // The deadline is checked before each idle, so a stuck condition fails with "timed
            // out" instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets background threads, such as the network clients, make progress
            // between idles.
            Thread.sleep(50);
        }
    }

    /** Calls a stand-in path (relative to the HTTP stand-in), POSTing body when it isn't null. */
    public static JSONObject stub(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HTTP + path).openConnection();
        if (body != null) {
            // setDoOutput makes HttpURLConnection send a POST; without a body the request stays a
            // GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole response. The body must be a single
            // JSON object, and an empty body makes next() throw.
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }

    /** The texts of the chat's rows, top to bottom. */
    public static List<String> texts(BaseActivity chat) {
        List<String> texts = new ArrayList<>();
        for (Object row : chat.getChatAdapter().getMessages()) {
            // Every row is assumed to be an MqttMessage.
            texts.add(((MqttMessage) row).getTextMessageBody());
        }
        return texts;
    }

    /** The list row that shows message, once it is laid out. */
    public static View rowView(BaseActivity chat, MqttMessage message) throws Exception {
        ListView list = chat.getRefreshListView();
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // List positions count the header views, so those are subtracted to get the
                // adapter's index; header rows give negative values and are skipped.
                int position = list.getPositionForView(list.getChildAt(i)) - list.getHeaderViewsCount();
                // Rows are matched by identity, so message must be the very object the adapter
                // holds.
                if (position >= 0 && chat.getChatAdapter().getMessageAt(position) == message) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The desk stand-in's record of user's conversation (see stub/desk/conversation). */
    public static JSONObject conversation(String user) throws Exception {
        // fid joins g1 and s1, the gameId and siteId that openChat always sends, with the user.
        return stub("stub/desk/conversation?fid=g1/s1/" + user, null);
    }

    /** What the desk received from user, oldest first. */
    public static List<String> clientLines(String user) throws Exception {
        List<String> lines = new ArrayList<>();
        JSONArray all = conversation(user).getJSONArray("lines");
        for (int i = 0; i < all.length(); i++) {
            // Keeps only the lines whose from_client is 1.
            if (all.getJSONObject(i).getInt("from_client") == 1) {
                lines.add(all.getJSONObject(i).getString("msg"));
            }
        }
        return lines;
    }

    /** Opens the screen that the chat's menu button starts, as the user's tap does. */
    public static <T extends Activity> T openMenu(Activity chat, int buttonId, Class<T> screen) {
        chat.findViewById(buttonId).performClick();
        // Robolectric does not launch the started screen, so it is built from the recorded intent
        // and set up here.
        return Robolectric.buildActivity(screen, shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    /** A finger lifted on the view (what opens the feedback screens' pickers). */
    public static void touch(View view) {
        // Sends a single UP event at (0, 0) with zero times, with no DOWN before it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Taps the screen's picture button, allows reading pictures, picks a small PNG and waits for its upload. */
    public static void pickPicture(Activity screen, View button) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        // Registering a gallery activity for ACTION_PICK on images makes that intent resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        File png = File.createTempFile("pick", ".png");
        // Writes a 40 by 30 all-black RGB image as a PNG to a temp file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        button.performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
        // The permission is granted on the application and also reported to the screen here, since
        // no permission dialog runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Delivers the gallery's answer: RESULT_OK, with the temp file's Uri as the data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload counts as done once the latest dialog is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
