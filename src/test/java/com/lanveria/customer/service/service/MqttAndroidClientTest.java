package com.lanveria.customer.service.service;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.lanveria.customer.service.client.mqttv3.MqttCallback;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessageAck;
import com.lanveria.customer.service.domain.BoyimProto.Header;
import com.lanveria.customer.service.domain.BoyimProto.LoginRequest;
import com.lanveria.customer.service.domain.BoyimProto.LoginResponse;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import stubs.StandIns;

/** The chat's MQTT client against the broker and the service-desk stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MqttAndroidClientTest {
    private final String fid = "test/1/" + System.nanoTime();
    private final Header header = Header.newBuilder().setGid("test").setSiteId("1")
            .setStationId(fid.substring(7)).setRole("1").build();
    private final List<String> topics = new ArrayList<>();
    private final List<MqttMessage> arrived = new ArrayList<>();
    private boolean offMain;
    private int done;

    @Test
    public void logsInChatsAndAcksThroughTheDesk() throws Exception {
        MqttAndroidClient client = new MqttAndroidClient(RuntimeEnvironment.getApplication(),
                "tcp://" + StandIns.HOST + ":" + StandIns.MQTT_PORT, fid);
        client.setCallback(new MqttCallback() {
            public void connectionLost(Throwable cause) { }

            public void messageArrived(String topic, MqttMessage message) {
                offMain |= Looper.myLooper() != Looper.getMainLooper();
                topics.add(topic);
                arrived.add(message);
            }

            public void deliveryComplete(IMqttDeliveryToken token) { }
        });
        client.connect(new MqttConnectOptions(), null, counter());
        await(() -> done == 1);
        client.subscribe(fid + "/msg/+", 1, null, counter());
        await(() -> done == 2);

        client.publish(fid + "/act/login", new MqttMessage(LoginRequest.newBuilder().setHeader(header).build()
                .toByteArray()), null, null);
        LoginResponse login = LoginResponse.parseFrom(next(fid + "/msg/loginresp").getPayload());
        assertEquals(1, login.getCode());
        assertFalse(login.getSessionId().isEmpty());
        String agent = login.getServiceGid() + "/" + login.getServiceSiteId() + "/" + login.getServiceStationId();

        MqttMessage mine = new MqttMessage();
        mine.setPayload(ChatMessage.newBuilder().setHeader(header).setSessionId(login.getSessionId())
                .setSeqId(System.currentTimeMillis()).setType("1").setMsg("hello desk").build().toByteArray());
        client.publish(agent + "/msg/chat", mine, null, counter());
        await(() -> done == 3);
        await(() -> desk("conversation").getJSONArray("lines").toString().contains("\"msg\":\"hello desk\""));

        long seqId = desk("say&msg=" + URLEncoder.encode("how can I help?", "UTF-8")).getLong("seq_id");
        ChatMessage agentLine = ChatMessage.parseFrom(next(fid + "/msg/chat").getPayload());
        assertFalse("delivered on the main thread", offMain);
        assertEquals("how can I help?", agentLine.getMsg());
        assertEquals(seqId, agentLine.getSeqId());

        client.publish(fid + "/act/chatack", new MqttMessage(ChatMessageAck.newBuilder().setHeader(header)
                .setSessionId(login.getSessionId()).addSeqIds(seqId).build().toByteArray()), null, null);
        await(() -> desk("conversation").getJSONArray("acked").toString().equals("[" + seqId + "]"));
        client.disconnect();
    }

    private IMqttActionListener counter() {
        return new IMqttActionListener() {
            public void onSuccess(IMqttToken token) {
                offMain |= Looper.myLooper() != Looper.getMainLooper();
                done++;
            }

            public void onFailure(IMqttToken token, Throwable e) {
                throw new AssertionError(e);
            }
        };
    }

    /** The next message to arrive, which must be on that topic. */
    private MqttMessage next(String topic) throws Exception {
        final int seen = arrived.size();
        await(() -> arrived.size() > seen);
        assertEquals(topic, topics.get(seen));
        return arrived.get(seen);
    }

    private JSONObject desk(String call) throws Exception {
        String[] parts = call.split("&", 2);
        return stub("stub/desk/" + parts[0] + "?fid=" + fid + (parts.length > 1 ? "&" + parts[1] : ""), null);
    }
}
