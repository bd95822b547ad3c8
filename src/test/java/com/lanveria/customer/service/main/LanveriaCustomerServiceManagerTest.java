/*
 * Tests the host-facing manager. openChat must pick the normal or the VIP chat activity by role,
 * and startChat must reach SESSION with a session id other than "-1". getUnreadMsgNum must report
 * the count of desk messages queued for a user, or an error, through the callback. getDynamicInfo
 * must fetch module flags from the server that then override the host's flags in the next chat.
 * Host records each callback in volatile fields that await polls, and the tests reset the URL
 * prefix and manager fields they change.
 */
package com.lanveria.customer.service.main;

import static com.lanveria.customer.service.ChatTestSupport.HTTP;
import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.openChat;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.NormalChatActivity;
import com.lanveria.customer.service.activity.VipChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host opens the chat through the manager; the chat connects through the broker to the desk
 * stand-in, logs in and reaches chat-ready. Also the host's unread count and dynamic settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LanveriaCustomerServiceManagerTest {

    @Test
    public void opensTheChatForTheRoleAndEstablishesTheSession() throws Exception {
        assertEquals(NormalChatActivity.class.getName(),
                openChat("h1-normal", "1", "").getComponent().getClassName());
        assertEquals(VipChatActivity.class.getName(),
                openChat("h1-vip", Constant.VIP, "").getComponent().getClassName());

        startChat("h1-vip-" + System.nanoTime());
        assertEquals(ConnectionStatus.SESSION, ChatSessionManager.getInstance().getStatus());
        assertNotEquals("-1", ChatSessionManager.getInstance().getConfig().getSessionId());
    }

    @Test
    public void givesTheHostTheCountOfAgentMessagesSentWhileTheUserWasAway() throws Exception {
        String user = "h2-" + System.nanoTime();
        // Two desk messages are queued before any chat opens, so the unread count must be 2.
        stub("stub/desk/say?fid=g1/s1/" + user + "&msg=one", null);
        stub("stub/desk/say?fid=g1/s1/" + user + "&msg=two", null);
        Host host = new Host();
        // The prefix points the manager's HTTP calls at the test server.
        Constant.HTTP_URL_TEST_PREFIX = HTTP;
        LanveriaCustomerServiceManager.getInstance().getUnreadMsgNum(settings(user), host);
        await(() -> host.num != null);
        assertEquals(2, (int) host.num);

        Host noUser = new Host(); // the server turns down a count asked without the user's id
        LanveriaCustomerServiceManager.getInstance().getUnreadMsgNum(settings(""), noUser);
        await(() -> noUser.error != null);
        assertEquals("bad fid", noUser.message);

        // A prefix under a path the server lacks makes the request fail, which reaches the host as
        // onError with code 1.
        Constant.HTTP_URL_TEST_PREFIX = HTTP + "none/";
        LanveriaCustomerServiceManager.getInstance().getUnreadMsgNum(settings(user), host);
        await(() -> host.error != null);
        assertEquals(1, (int) host.error);
        Constant.HTTP_URL_TEST_PREFIX = HTTP;
    }

    @Test
    public void aModuleSwitchedOffAtTheServerHidesItsMenuButtonInTheNextChat() throws Exception {
        String user = "h3-" + System.nanoTime();
        String hostFlags = ",\"apppear\":true,\"inform\":true,\"comment\":true";
        // With these settings fetched, the third menu button is hidden and the first stays
        // visible, whatever the host's own flags say.
        stub("stub/settings?fid=g1/s1/" + user, "{\"advise\":0}");
        LanveriaCustomerServiceManager manager = LanveriaCustomerServiceManager.getInstance();
        Host host = new Host();
        Constant.HTTP_URL_TEST_PREFIX = HTTP;
        try {
            manager.getDynamicInfo(RuntimeEnvironment.getApplication(), settings(user), host);
            await(() -> host.modules != null);
            VipChatActivity chat = Robolectric.buildActivity(VipChatActivity.class,
                    openChat(user, Constant.VIP, hostFlags)).setup().get();
            assertEquals(View.GONE, chat.findViewById(R.id.appkefu_menubar_menubtn_3).getVisibility());
            assertEquals(View.VISIBLE, chat.findViewById(R.id.appkefu_menubar_menubtn_1).getVisibility());
            await(() -> ChatSessionManager.getInstance().getStatus() == ConnectionStatus.SESSION);

            // Without a fetched answer (the fetch failed), the last modules saved decide.
            manager.infoConfig = null;
            // Clearing the cached answer and its success flag forces the fallback; the saved
            // modules turn comment off but keep appear on.
            manager.getDynamicInfoSuccess = false;
            Bundle infos = openChat(user, Constant.VIP, hostFlags).getBundleExtra("lanveria_im_infos");
            assertFalse(infos.getBoolean(Constant.COLUMN_MENU_COMMENT_CONFIG));
            assertTrue(infos.getBoolean(Constant.COLUMN_MENU_APPEAR_CONFIG));
        } finally {
            // Reset in finally so that a failure here cannot leave cached settings behind for
            // other tests.
            manager.infoConfig = null;
            manager.getDynamicInfoSuccess = false;
        }
    }

    private static String settings(String user) {
        // The settings JSON the manager takes: mode, game, site and the user's station id, which
        // an empty user leaves blank.
        return "{\"model\":\"debug\",\"gameId\":\"g1\",\"siteId\":\"s1\",\"stationId\":\"" + user + "\"}";
    }

    /** The host app's callback; keeps what it was given. */
    private static class Host implements LanveriaCustomerServiceCallBack {
        /**
         * Volatile so that values written by a callback are seen by await polling from the test
         * thread.
         */
        volatile Integer num, error;
        volatile String modules, message;

        @Override
        public void onError(int code, String message) {
            // The message is written before the code, so once await sees error set, message is set
            // too.
            this.message = message;
            error = code;
        }

        @Override
        public void onGetUnreadMsgNum(int num) {
            this.num = num;
        }

        @Override
        public void onGetDynamicInfo(String modules) {
            this.modules = modules;
        }
    }
}
