package com.lanveria.customer.service.main;

import static com.lanveria.customer.service.ChatTestSupport.openChat;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lanveria.customer.service.activity.NormalChatActivity;
import com.lanveria.customer.service.activity.VipChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H1 and C1: the host opens the chat through the manager; the chat connects through the broker to
 * the desk stand-in, logs in and reaches chat-ready.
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
}
