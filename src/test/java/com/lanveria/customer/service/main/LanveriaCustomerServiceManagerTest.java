package com.lanveria.customer.service.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanveria.customer.service.activity.NormalChatActivity;
import com.lanveria.customer.service.activity.VipChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StandIns;

/**
 * H1 and C1: the host opens the chat through the manager; the chat connects through the broker to
 * the desk stand-in, logs in and reaches chat-ready.
 */
@RunWith(RobolectricTestRunner.class)
public class LanveriaCustomerServiceManagerTest {

    private Intent open(String user, String role) throws Exception {
        String http = "http://" + StandIns.HOST + ":" + StandIns.HTTP_PORT + "/";
        Constant.HTTP_URL_TEST_PREFIX = http;
        Constant.HTTPS_URL_TEST_PREFIX = http;
        Application app = RuntimeEnvironment.getApplication();
        LanveriaCustomerServiceManager.getInstance().openChat(app, "{\"model\":\"debug\",\"host\":\""
                + StandIns.HOST + "\",\"port\":" + StandIns.MQTT_PORT + ",\"gameId\":\"g1\",\"siteId\":\"s1\","
                + "\"stationId\":\"" + user + "\",\"role\":\"" + role + "\",\"nickname\":\"" + user + "\"}", null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensTheChatForTheRoleAndEstablishesTheSession() throws Exception {
        assertEquals(NormalChatActivity.class.getName(), open("h1-normal", "1").getComponent().getClassName());

        Intent intent = open("h1-vip-" + System.nanoTime(), Constant.VIP);
        assertEquals(VipChatActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(VipChatActivity.class, intent).setup();
        ChatSessionManager chat = ChatSessionManager.getInstance();
        long end = System.currentTimeMillis() + 20000;
        while (chat.getStatus() != ConnectionStatus.SESSION && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(ConnectionStatus.SESSION, chat.getStatus());
        assertNotEquals("-1", chat.getConfig().getSessionId());
    }
}
