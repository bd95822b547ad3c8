package com.lanveria.customer.service.main;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SecureConnectionTest {

	@Test
	public void boyimStoreTrustsTheBrokersTlsListener() throws Exception {
		// the store and password as ChatSessionManager.connectToServer loads them (BKS: Android has
		// BouncyCastle built in; Robolectric, the host here, registers bcprov)
		Context context = RuntimeEnvironment.getApplication();
		KeyStore keyStore = KeyStore.getInstance("BKS");
		InputStream in = context.getResources().openRawResource(
				context.getResources().getIdentifier("boyim", "raw", context.getPackageName()));
		keyStore.load(in, "YOUR_KEYSTORE_PASSWORD".toCharArray());
		TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
		tmf.init(keyStore);
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, tmf.getTrustManagers(), null);
		MqttConnectOptions options = new MqttConnectOptions();
		options.setSocketFactory(sslContext.getSocketFactory());

		MqttClient client = new MqttClient("ssl://" + StandIns.HOST + ":" + StandIns.MQTT_TLS_PORT,
				"tls-check", new MemoryPersistence());
		client.connect(options);
		BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
		client.subscribe("tls/check", 1, (topic, message) -> received.add(new String(message.getPayload(), "UTF-8")));
		client.publish("tls/check", "over tls".getBytes("UTF-8"), 1, false);
		assertEquals("over tls", received.poll(10, TimeUnit.SECONDS));
		client.disconnect();
		client.close();
	}
}
