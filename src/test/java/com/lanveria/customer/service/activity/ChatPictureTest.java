/*
 * Sends pictures from the gallery, the camera or a direct file, and opens an agent's picture full
 * screen. picture writes a small PNG, last finds the newest matching message that has a local
 * file, and row lays out the list to find a message's view. sendsThePicture runs a pick action and
 * checks the upload progress and the sent status. It also checks the desk's stored line: type 2,
 * with a JSON body whose remoteUrl points at a compressed copy under the upload host. Two content
 * providers stand in for the media scanner and for a gallery with no rows. One test changes the
 * static Constant.FILE_UPLOAD_URI and restores it in finally.
 */
package com.lanveria.customer.service.activity;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.closeChats;
import static com.lanveria.customer.service.ChatTestSupport.conversation;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.startChatController;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.main.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** Pictures sent from the gallery or the camera, and an agent's picture in the image browser. */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureTest {
    @After
    public void close() {
        closeChats();
    }

    /** Writes a small PNG as a gallery or camera would. */
    static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A blank 64 by 48 RGB image in PNG format.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The newest message of the list with that type and direction and a local file, or null. */
    static MqttMessage last(VipChatActivity chat, MqttMessage.Type type, MqttMessage.Direct direct) {
        MqttMessage found = null;
        // Scans the whole list and keeps the last match, so the newest message wins. Rows without
        // a source Uri are skipped.
        for (Object o : chat.getChatAdapter().getMessages()) {
            MqttMessage m = (MqttMessage) o;
            if (m.getType() == type && m.direct == direct && m.getSourceUri() != null) {
                found = m;
            }
        }
        return found;
    }

    /** The row that the chat list shows for the message (the list is laid out first). */
    static View row(VipChatActivity chat, MqttMessage message) {
        ListView list = (ListView) chat.findViewById(R.id.list);
        // An unlaid ListView has no child views. Measuring and laying it out at exactly 480 by
        // 1600 px creates the rows on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are indexed from the first visible position, so that position is added to
            // map a child to its adapter item.
            if (list.getItemAtPosition(list.getFirstVisiblePosition() + i) == message) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + message);
    }

    static JSONArray lines(String user) throws Exception {
        return conversation(user).getJSONArray("lines");
    }

    /** Picks, then the row uploads with a progress, is published to the desk and shows as sent. */
    static void sendsThePicture(VipChatActivity chat, String user, Runnable answer) throws Exception {
        answer.run();
        MqttMessage sent = last(chat, MqttMessage.Type.IMAGE, MqttMessage.Direct.SEND);
        // The progress text is visible right after the pick, while the upload runs.
        assertEquals(View.VISIBLE, row(chat, sent).findViewById(R.id.percentage).getVisibility());
        await(() -> sent.getStatus() == MqttMessage.Status.SUCCESS);
        // After success the progress bar is hidden.
        assertEquals(View.GONE, row(chat, sent).findViewById(R.id.progressBar).getVisibility());
        await(() -> lines(user).length() > 0); // the broker acks before the desk stores the line
        JSONObject line = lines(user).getJSONObject(0);
        // Type 2 is the desk's type for a picture line.
        assertEquals(2, line.getInt("msg_type"));
        String url = new JSONObject(line.getString("msg")).getString("remoteUrl");
        assertTrue(url, url.startsWith(Constant.FILE_UPLOAD_HOST + "files/"));
        // The uploaded copy is the compressed one, not the picked file.
        assertTrue(url, url.contains("_compressd."));
    }

    @Test
    public void picksAPictureFromTheGallery() throws Exception {
        String user = "c4-pick-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        chat.findViewById(R.id.appkefu_inputbar_plus).performClick();
        chat.findViewById(R.id.appkefu_plus_pick_picture_btn).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = picture(new File(chat.getCacheDir(), "gallery.png"));
        // The gallery's answer carries the file Uri as its data.
        sendsThePicture(chat, user, () -> shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file))));
    }

    @Test
    public void sendsAPictureWhoseNameHasNoExtension() throws Exception {
        String user = "c4-noext-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        // A file name with no extension must still be sent as a picture.
        File file = picture(new File(chat.getCacheDir(), "screenshot"));
        sendsThePicture(chat, user, () -> chat.sendFile(file, MqttMessage.Type.IMAGE));
    }

    /** A picture in a format that the device cannot decode goes as it is, and stays where it was. */
    @Test
    public void aPictureThatCannotBeCompressedIsSentAsItIsAndKept() throws Exception {
        String user = "c4-raw-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        // With invalid image data not allowed, Robolectric's BitmapFactory decodes these bytes to
        // nothing, so the picture cannot be compressed.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File file = new File(chat.getCacheDir(), "photo.heic");
        Files.write(file.toPath(), "....ftypheic".getBytes("US-ASCII"));
        chat.sendFile(file, MqttMessage.Type.IMAGE);
        await(() -> lines(user).length() > 0);
        String url = new JSONObject(lines(user).getJSONObject(0).getString("msg")).getString("remoteUrl");
        // The remote name is the original file's name, not a compressed copy, and the local file
        // is not deleted.
        assertTrue(url, url.endsWith("photo.heic"));
        assertTrue(file.exists());
    }

    /** The device's media scanner, which Android asks about the camera's file Uri; here the Uri stays. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The arg is taken as a file path and returned as a file Uri under EXTRA_STREAM.
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A gallery whose store has no row for the picked Uri. */
    public static class EmptyGallery extends MediaScanner {
        /**
         * Static so that the test can check, after the chat has run, whether the cursor it got was
         * closed.
         */
        static MatrixCursor rows;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor with the requested columns: the picked Uri has no stored file.
            return rows = new MatrixCursor(projection);
        }
    }

    @Test
    public void aPickWithoutAStoredFileSendsNothingAndClosesItsQuery() throws Exception {
        // Registered under the "gallery" authority, so the content Uri below is answered by this
        // provider.
        Robolectric.setupContentProvider(EmptyGallery.class, "gallery");
        VipChatActivity chat = startChat("c4-unknown-" + System.nanoTime());
        // The result is delivered by calling onActivityResult directly with request code 99 and a
        // content Uri into the empty gallery.
        chat.onActivityResult(99, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        assertNull(last(chat, MqttMessage.Type.IMAGE, MqttMessage.Direct.SEND));
        assertTrue(EmptyGallery.rows.isClosed());
    }

    @Test
    public void takesAPictureWithTheCamera() throws Exception {
        String user = "c4-camera-" + System.nanoTime();
        // The camera path needs external storage shown as mounted, and a scanner under the
        // MediaStore authority.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        VipChatActivity chat = startChat(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
        chat.findViewById(R.id.appkefu_inputbar_plus).performClick();
        chat.findViewById(R.id.appkefu_plus_take_picture_btn).performClick();
        Intent camera = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent carries the output Uri; the test writes the picture there, as a camera
        // would.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(output.getPath()));
        // The camera's result has no data; the chat reads the picture from the output file that it
        // chose.
        sendsThePicture(chat, user, () -> shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null));
    }

    @Test
    public void aPictureTakenWhileTheChatWasRecreatedIsSent() throws Exception {
        String user = "c4-recreated-" + System.nanoTime();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ActivityController<VipChatActivity> controller = startChatController(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
        controller.get().findViewById(R.id.appkefu_inputbar_plus).performClick();
        controller.get().findViewById(R.id.appkefu_plus_take_picture_btn).performClick();
        Intent camera = shadowOf(controller.get()).getNextStartedActivity();
        picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The chat is recreated while the camera is open, so the new instance must still know the
        // output file.
        VipChatActivity chat = controller.recreate().get();
        // back in the session once the desk's chat-ready answer names the agent to write to
        String again = chat.getString(R.string.lanveria_kefu_hint_tips_repeat_str, "agent1");
        await(() -> texts(chat).contains(again));
        // The result goes to the new instance with request code 100 and no data.
        sendsThePicture(chat, user, () -> chat.onActivityResult(100, Activity.RESULT_OK, null));
    }

    @Test
    public void anAgentsPictureIsDownloadedAndOpensFullScreen() throws Exception {
        String user = "c6-picture-" + System.nanoTime();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        VipChatActivity chat = startChat(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        File file = picture(File.createTempFile("agent", ".png"));
        // The desk sends a type 2 message whose body is the local file's path.
        stub("stub/desk/say?fid=g1/s1/" + user + "&type=2&msg=" + file.getAbsolutePath(), null);
        await(() -> last(chat, MqttMessage.Type.IMAGE, MqttMessage.Direct.RECEIVE) != null);
        await(() -> !chat.getChatAdapter().isTimeVisible()); // the history before it came too
        // Exactly one picture row, so the history did not add a second copy of the received one.
        assertEquals(1, chat.getChatAdapter().getMessages().stream().filter(m -> ((MqttMessage) m).getType() == MqttMessage.Type.IMAGE).count());
        MqttMessage received = last(chat, MqttMessage.Type.IMAGE, MqttMessage.Direct.RECEIVE);
        File downloaded = new File(received.getSourceUri().getPath());
        // The downloaded file has the same length as the file that the agent sent.
        assertEquals(file.length(), downloaded.length());

        row(chat, received).findViewById(R.id.iv_sendPicture).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        LanveriaImageBrowser browser = Robolectric.buildActivity(LanveriaImageBrowser.class, open).setup().get();
        // The image browser opens with the full-screen window flag.
        assertTrue((browser.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewPager pager = (ViewPager) browser.findViewById(R.id.pager_image_browser);
        assertEquals(1, pager.getAdapter().getCount());
        // Tapping the only page closes the browser.
        pager.getChildAt(0).performClick();
        assertTrue(browser.isFinishing());
    }

    /** The upload is refused, or answered by a page that is not the server's (a network's sign-in page). */
    @Test
    public void aFailedUploadMarksTheRowFailedAndPublishesNothing() throws Exception {
        String user = "c4-fail-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        String upload = Constant.FILE_UPLOAD_URI;
        // A local server on a free port answers every request with 200 and an HTML page. It reads
        // the request body first, so the upload finishes writing before the reply.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("<html>sign in</html>".getBytes("UTF-8"));
            exchange.close();
        });
        portal.start();
        try {
            for (String url : new String[] {com.lanveria.customer.service.ChatTestSupport.HTTP + "nowhere",
                    "http://127.0.0.1:" + portal.getAddress().getPort() + "/upload"}) {
                // The upload address is static and shared, so it is restored in finally even if an
                // assertion fails.
                Constant.FILE_UPLOAD_URI = url;
                File file = picture(new File(chat.getCacheDir(), "lost.png"));
                chat.sendFile(file, MqttMessage.Type.IMAGE);
                MqttMessage sent = last(chat, MqttMessage.Type.IMAGE, MqttMessage.Direct.SEND);
                await(() -> sent.getStatus() == MqttMessage.Status.FAIL);
                // The failed row shows its status icon, which offers the resend.
                assertEquals(View.VISIBLE, row(chat, sent).findViewById(R.id.msg_status).getVisibility());
            }
            // Neither upload sent anything to the desk.
            assertEquals(0, lines(user).length());
        } finally {
            Constant.FILE_UPLOAD_URI = upload;
            portal.stop(0);
        }
    }
}
