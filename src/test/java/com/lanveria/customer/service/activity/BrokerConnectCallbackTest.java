package com.lanveria.customer.service.activity;

import static com.lanveria.customer.service.ChatTestSupport.HTTP;
import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.openChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.main.ConnectionStatus;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.okhttp.OkHttpUtils;
import com.lanveria.customer.service.utils.ImPrefs;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each connect uploads the connection statistics; a failed upload keeps the log, which goes
 * with the next upload, and a successful one clears it. The first chat runs with debug set (its
 * log capture finds no logcat here).
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerConnectCallbackTest {

    @Test
    public void eachConnectUploadsTheStatisticsAndAFailedUploadKeepsThemForTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String first = "c16-" + System.nanoTime();
        // The second id begins with the first one's text; uploaded compares whole ids, so the
        // first user counts only when its own entry is present.
        String second = first + "-next";

        Intent intent = openChat(first, Constant.VIP, ",\"debug\":true");
        Constant.HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP + "none";
        Robolectric.buildActivity(VipChatActivity.class, intent).setup();
        // Waiting on the session alone is not enough: the statistics upload is an OkHttp call, and
        // only an idle dispatcher shows that the failed call has ended before the history is read.
        await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertTrue(ImPrefs.getConnectStatisticalHistory(app).contains(first));

        Robolectric.buildActivity(VipChatActivity.class, openChat(second, Constant.VIP, "")).setup();
        // Waiting for the second upload first, then for the history to empty, then checking the
        // first user, shows that the kept entry left with the next upload and was cleared only
        // after it succeeded.
        await(() -> uploaded(second));
        await(() -> ImPrefs.getConnectStatisticalHistory(app).isEmpty());
        assertTrue(uploaded(first));
        await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);
    }

    private static boolean uploaded(String user) throws Exception {
        JSONArray log = stub("stub/dump", null).getJSONArray("uplog");
        for (int i = 0; i < log.length(); i++) {
            if (user.equals(log.getJSONObject(i).optString("mid"))) {
                return true;
            }
        }
        return false;
    }
}
