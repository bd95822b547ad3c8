package com.lanveria.customer.service.main;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.openChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static org.junit.Assert.assertEquals;

import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StandIns;

/**
 * With ssl true the chat connects to the broker's TLS listener, trusting the certificate in
 * res/raw/boyim (BKS: Android has BouncyCastle built in; Robolectric, the host here, registers it).
 */
@RunWith(RobolectricTestRunner.class)
public class SecureConnectionTest {

	@Test
	public void chatWithSslLogsInOverTlsAndExchangesMessages() throws Exception {
		String user = "c14-" + System.nanoTime();
		VipChatActivity chat = Robolectric.buildActivity(VipChatActivity.class, openChat(user, Constant.VIP,
				",\"ssl\":true,\"port\":" + StandIns.MQTT_TLS_PORT)).setup().get();
		ChatSessionManager manager = ChatSessionManager.getInstance();
		await(() -> manager.getStatus() == ConnectionStatus.SESSION);
		assertEquals("ssl://" + StandIns.HOST + ":" + StandIns.MQTT_TLS_PORT, manager.getServerUri());

		String fid = "g1/s1/" + user;
		chat.sendText("hello over tls");
		await(() -> {
			JSONArray lines = stub("stub/desk/conversation?fid=" + fid, null).getJSONArray("lines");
			return lines.length() > 0 && "hello over tls".equals(lines.getJSONObject(lines.length() - 1).getString("msg"));
		});
		stub("stub/desk/say?fid=" + fid + "&msg=agent+over+tls", null);
		await(() -> {
			for (Object m : chat.getChatAdapter().getMessages()) {
				if ("agent over tls".equals(((MqttMessage) m).getTextMessageBody())) {
					return true;
				}
			}
			return false;
		});
	}
}
