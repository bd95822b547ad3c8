/*
 * Runs one Robolectric test from a plain main method. main hands its arguments to run through
 * system properties, and run sets up the shadowed device, opens the chat, pumps the main looper
 * until the deadline and renders the chat window to a PNG. chatList is polled from that loop and
 * reads the screen through BaseActivity.getInstance, not through the activity run built.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;


import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.LanveriaCustomerServiceManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: does a host app's part with Robolectric as the host. It opens the chat for
 * the user given on the command line through LanveriaCustomerServiceManager, keeps it running for
 * the given seconds while the desk stand-in answers, prints the chat list whenever it changes and
 * saves the screen as target/chat-USER.png. stubs/start.sh starts it beside the stand-ins.
 *
 * Arguments: user [seconds (default 30)] [role (default 3, the VIP screen)].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartChat {

    /**
     * JUnitCore builds the test class itself and cannot pass it arguments, so system properties
     * carry them; "user2 10" gives user2, 10 seconds and Constant.VIP.
     */
    public static void main(String[] args) {
        System.setProperty("example.user", args.length > 0 ? args[0] : "user1");
        System.setProperty("example.seconds", args.length > 1 ? args[1] : "30");
        System.setProperty("example.role", args.length > 2 ? args[2] : Constant.VIP);
        Result result = JUnitCore.runClasses(StartChat.class);
        if (!result.wasSuccessful()) {
            System.err.println(result.getFailures());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String user = System.getProperty("example.user");
        long seconds = Long.parseLong(System.getProperty("example.seconds"));
        String role = System.getProperty("example.role");

        // The device: external storage mounted (pictures and voice are kept there), and the user
        // grants what the chat asks for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");

        // The host app's settings: the servers of the "debug" model, pointed at this machine.
        String http = "http://" + stubs.StandIns.HOST + ":" + stubs.StandIns.HTTP_PORT + "/";
        Constant.HTTP_URL_TEST_PREFIX = http;
        Constant.HTTPS_URL_TEST_PREFIX = http;
        String settings = "{\"model\":\"debug\",\"host\":\"" + stubs.StandIns.HOST + "\",\"port\":\""
                + stubs.StandIns.MQTT_PORT + "\",\"gameId\":\"game1\",\"siteId\":\"site1\",\"stationId\":\""
                + user + "\",\"role\":\"" + role + "\",\"nickname\":\"" + user
                + "\",\"apppear\":true,\"inform\":true,\"comment\":true}";
        // Robolectric records activity starts made on the application instead of performing them,
        // so the started activity is built by hand below.
        LanveriaCustomerServiceManager.getInstance().openChat(
                RuntimeEnvironment.getApplication(), settings, null);

        // Requires that an activity was started by now: getNextStartedActivity returns null
        // otherwise, and the class lookup on the next line would throw.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, so the chat's own startup
        // has run before the polling loop begins.
        Activity chat = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("opened " + chat.getClass().getSimpleName() + " for " + user);

        // Starting from the empty string means an empty list is never printed, while "(chat
        // closed)" prints once per change.
        String shown = "";
        long end = System.currentTimeMillis() + seconds * 1000;
        // The deadline is wall-clock time: 30 seconds gives about 150 rounds of 200 ms.
        while (System.currentTimeMillis() < end) {
            // Posted messages and callbacks run only when the main looper is idled, so without
            // this no handler message would reach the chat.
            shadowOf(Looper.getMainLooper()).idle();
            String now = chatList();
            if (!now.equals(shown)) {
                System.out.println("--- chat list ---\n" + now);
                shown = now;
            }
            Thread.sleep(200);
        }

        View decor = chat.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class is what lets this draw real pixels into the
        // bitmap.
        decor.draw(new Canvas(bitmap));
        String png = "target/chat-" + user + ".png";
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException and the test fails.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }

    /** One line per row of the chat list: who, what kind, and the text it shows. */
    private static String chatList() {
        StringBuilder rows = new StringBuilder();
        BaseActivity chat = BaseActivity.getInstance();
        // The static instance or its adapter may be null before the chat opens or after it closes.
        if (chat == null || chat.getChatAdapter() == null) {
            return "(chat closed)\n";
        }
        // The raw List cast trusts each element to be an MqttMessage; any other element throws
        // ClassCastException.
        for (Object o : (List) chat.getChatAdapter().getMessages()) {
            MqttMessage m = (MqttMessage) o;
            // A row looks like "SEND TXT: hello"; a null direct, type or body prints as "null".
            rows.append(m.direct).append(' ').append(m.getType()).append(": ")
                    .append(m.getTextMessageBody()).append('\n');
        }
        return rows.toString();
    }
}
