/*
 * Stand-in, not part of the SDK: the service desk behind the MQTT broker (mosquitto). It speaks
 * the chat's protocol with the SDK's own BoyimProto messages: answers a login with a fresh session
 * and an agent's fid (or the queue position while no agent is free), sends the messages held for
 * the client right after the login response, answers chat-ready, keeps the client's chat lines,
 * passes the agents' messages on, transfers (shift) and ends sessions, logs clients out, and handles
 * logout and the broker's will message. Every line goes into Conversations.
 *
 * Agents' messages come from the console (see README) or from the control endpoints under
 * /stub/desk/ on the HTTP stand-in's server (registerControls).
 */
package stubs;

import com.lanveria.customer.service.domain.BoyimProto.ChatMessage;
import com.lanveria.customer.service.domain.BoyimProto.ChatMessageAck;
import com.lanveria.customer.service.domain.BoyimProto.ChatReadyRequest;
import com.lanveria.customer.service.domain.BoyimProto.ChatReadyResponse;
import com.lanveria.customer.service.domain.BoyimProto.EndSession;
import com.lanveria.customer.service.domain.BoyimProto.Header;
import com.lanveria.customer.service.domain.BoyimProto.LoginRequest;
import com.lanveria.customer.service.domain.BoyimProto.LoginResponse;
import com.lanveria.customer.service.domain.BoyimProto.LogoutMessage;
import com.lanveria.customer.service.domain.BoyimProto.ShiftSession;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Desk {
    /** The agents' fids ("service_gid/service_site_id/service_station_id"; site "0": human agents, else a robot). */
    public static final List<String> AGENTS = Arrays.asList("kefu/0/agent1", "kefu/0/agent2", "kefu/1/robot");
    static final int TXT = 1;
    static final int IMAGE = 2;
    static final int VOICE = 5;

    /** A client's session with an agent. */
    private static final class Session {
        final String sessionId = UUID.randomUUID().toString();
        final String clientFid;
        final String agent;
        boolean online = true;
        boolean ready;

        Session(String clientFid, String agent) {
            this.clientFid = clientFid;
            this.agent = agent;
        }
    }

    private final Conversations conversations;
    private final MqttClient mqtt;
    /** Everything runs here, one thing at a time: broker messages, console and control calls. */
    private final ExecutorService work = Executors.newSingleThreadExecutor();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Set<Long>> acked = new HashMap<>();
    /** Clients waiting for a free agent, first come first. */
    private final List<String> queue = new ArrayList<>();
    private boolean agentFree = true;
    private String lastClient;
    private long lastSeqId;

    private Desk(Conversations conversations, MqttClient mqtt) {
        this.conversations = conversations;
        this.mqtt = mqtt;
    }

    /** Connects to the broker as the desk (waiting for it to come up) and starts the console. */
    public static Desk start(Conversations conversations) throws Exception {
        MqttClient mqtt = new MqttClient("tcp://" + StandIns.HOST + ":" + StandIns.MQTT_PORT, "kefu/0/desk",
                new MemoryPersistence());
        final Desk desk = new Desk(conversations, mqtt);
        mqtt.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                System.out.println("desk: connection to the broker lost: " + cause);
            }

            @Override
            public void messageArrived(final String topic, final MqttMessage message) {
                desk.work.execute(() -> desk.handle(topic, message.getPayload()));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        for (int attempt = 1; ; attempt++) {
            try {
                mqtt.connect(new MqttConnectOptions());
                break;
            } catch (MqttException e) {
                if (attempt == 30) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        String[] topics = {"+/+/+/act/login", "+/+/+/act/logout", "+/+/+/act/chatack", "+/+/+/msg/chatready",
                "+/+/+/msg/chat"};
        mqtt.subscribe(topics, new int[] {1, 1, 1, 1, 1});
        Thread console = new Thread(desk::console, "desk console");
        console.setDaemon(true);
        console.start();
        return desk;
    }

    private void handle(String topic, byte[] payload) {
        String[] parts = topic.split("/");
        String fid = parts[0] + "/" + parts[1] + "/" + parts[2];
        String what = parts[3] + "/" + parts[4];
        try {
            if (what.equals("act/login")) {
                login(fid, LoginRequest.PARSER.parseFrom(payload));
            } else if (what.equals("act/logout")) {
                logout(fid, LogoutMessage.PARSER.parseFrom(payload).getEndType());
            } else if (what.equals("act/chatack")) {
                acks(fid).addAll(ChatMessageAck.PARSER.parseFrom(payload).getSeqIdsList());
            } else if (what.equals("msg/chatready") && AGENTS.contains(fid)) {
                chatReady(fid, ChatReadyRequest.PARSER.parseFrom(payload));
            } else if (what.equals("msg/chat") && AGENTS.contains(fid)) {
                // a client's line; the desk's own lines to clients come back here too and are left out
                ChatMessage m = ChatMessage.PARSER.parseFrom(payload);
                String client = fid(m.getHeader());
                conversations.add(client, m.getSessionId(), fid, true, m.getSeqId(), Integer.parseInt(m.getType()),
                        m.getMsg(), false);
                lastClient = client;
                System.out.println("[" + client + "] " + m.getMsg());
            }
        } catch (Exception e) {
            System.out.println("desk: " + topic + " not handled: " + e);
        }
    }

    private void login(String client, LoginRequest request) throws MqttException {
        lastClient = client;
        Session session = sessions.get(client);
        String dest = request.getDestServiceFid();
        if (request.hasFromServiceFid()) {
            // a transfer: the agent it goes to takes it at once
            open(client, AGENTS.contains(dest) ? dest : other(request.getFromServiceFid()));
        } else if (session != null && (dest.isEmpty() || dest.equals(session.agent))) {
            session.online = true;
            answer(session, 5);
        } else if (!agentFree) {
            if (!queue.contains(client)) {
                queue.add(client);
            }
            tellQueue(client);
        } else {
            String preferred = request.getPreferredServiceFid();
            open(client, AGENTS.contains(dest) ? dest : AGENTS.contains(preferred) ? preferred : AGENTS.get(0));
        }
    }

    private void open(String client, String agent) throws MqttException {
        Session session = new Session(client, agent);
        sessions.put(client, session);
        answer(session, 1);
    }

    /** The login response, then exactly the lines held for the client. */
    private void answer(Session session, int code) throws MqttException {
        List<Conversations.Line> held = conversations.takeHeld(session.clientFid);
        String[] agent = session.agent.split("/");
        publish(session.clientFid + "/msg/loginresp", LoginResponse.newBuilder().setCode(code)
                .setSessionId(session.sessionId).setServiceGid(agent[0]).setServiceSiteId(agent[1])
                .setServiceStationId(agent[2]).setOffmsgNum(held.size()).build());
        for (Conversations.Line line : held) {
            publish(session.clientFid + "/msg/chatoff", chat(line.serviceId, line.sessionId, line));
        }
    }

    private void tellQueue(String client) throws MqttException {
        publish(client + "/msg/loginresp", LoginResponse.newBuilder().setCode(4)
                .setWaitCount(queue.indexOf(client) + 1).build());
    }

    private void logout(String client, int endType) throws MqttException {
        if (queue.remove(client)) {
            for (String waiting : queue) {
                tellQueue(waiting);
            }
        }
        Session session = sessions.get(client);
        if (session != null) {
            session.online = false;
            // end type 2 is a dropped client (or the broker's will): its session waits for it
            if (endType != 2) {
                sessions.remove(client);
            }
        }
    }

    private void chatReady(String agent, ChatReadyRequest request) throws MqttException {
        String client = fid(request.getHeader());
        Session session = sessions.get(client);
        int code = 2;
        if (session != null && session.sessionId.equals(request.getSessionId())) {
            code = session.ready ? 3 : 1;
            session.ready = true;
            session.online = true;
        }
        String info = "{\"nickname\":" + json(agent.split("/")[2]) + ",\"avatarUri\":\"\",\"ext\":\"\"}";
        publish(client + "/msg/chatreadyresp", ChatReadyResponse.newBuilder().setHeader(header(agent))
                .setSessionId(request.getSessionId()).setCode(code).setServiceInfo(info).build());
    }

    /**
     * An agent's line to the client; held for it while it is away. A picture or voice (msg: a local
     * file) is uploaded to the HTTP stand-in first and goes out as its URL, which the client downloads.
     */
    Conversations.Line say(String client, int type, String msg) throws Exception {
        if (type == IMAGE || type == VOICE) {
            File file = new File(msg);
            msg = "http://" + StandIns.HOST + ":" + StandIns.HTTP_PORT + "/"
                    + conversations.addFile(file.getName(), Files.readAllBytes(file.toPath()));
        }
        Session session = sessions.get(client);
        long seqId = lastSeqId = Math.max(System.currentTimeMillis(), lastSeqId + 1);
        boolean away = session == null || !session.online;
        Conversations.Line line = conversations.add(client, session == null ? "" : session.sessionId,
                session == null ? AGENTS.get(0) : session.agent, false, seqId, type, msg, away);
        if (!away) {
            publish(client + "/msg/chat", chat(session.agent, session.sessionId, line));
        }
        return line;
    }

    /** Transfers the client's session to another agent; the client then logs in to that agent. */
    boolean shift(String client, String to) throws MqttException {
        Session session = sessions.get(client);
        if (session == null) {
            return false;
        }
        publish(client + "/msg/shift", ShiftSession.newBuilder().setHeader(header(session.agent))
                .setSessionId(session.sessionId).setShiftToFid(to == null ? other(session.agent) : to).build());
        return true;
    }

    /** The agent ends the client's session. */
    boolean end(String client, int endType) throws MqttException {
        Session session = sessions.remove(client);
        if (session == null) {
            return false;
        }
        String[] c = client.split("/");
        publish(client + "/msg/end", EndSession.newBuilder().setHeader(header(session.agent))
                .setSessionId(session.sessionId).setClientGid(c[0]).setClientSiteId(c[1]).setClientStationId(c[2])
                .setEndType(endType).build());
        return true;
    }

    /** The desk logs the client out of its session (the agent has gone); the client may log in again. */
    boolean logoutClient(String client) throws MqttException {
        Session session = sessions.remove(client);
        if (session == null) {
            return false;
        }
        String[] a = session.agent.split("/");
        publish(client + "/msg/logout", LogoutMessage.newBuilder().setHeader(header(session.agent))
                .setSessionId(session.sessionId).setClock(System.currentTimeMillis()).setServiceGid(a[0])
                .setServiceSiteId(a[1]).setServiceStationId(a[2]).setEndType(4).build());
        return true;
    }

    /** While no agent is free, logins queue; freeing one takes the queue in. */
    void setAgentFree(boolean free) throws MqttException {
        agentFree = free;
        if (free) {
            for (String client : queue) {
                open(client, AGENTS.get(0));
            }
            queue.clear();
        }
    }

    private ChatMessage chat(String agent, String sessionId, Conversations.Line line) {
        return ChatMessage.newBuilder().setHeader(header(agent)).setSessionId(sessionId).setSeqId(line.seqId)
                .setType(String.valueOf(line.msgType)).setMsg(line.msg).build();
    }

    private static Header header(String fid) {
        String[] f = fid.split("/");
        return Header.newBuilder().setGid(f[0]).setSiteId(f[1]).setStationId(f[2]).setRole("agent").build();
    }

    private static String fid(Header header) {
        return header.getGid() + "/" + header.getSiteId() + "/" + header.getStationId();
    }

    private static String other(String agent) {
        return AGENTS.get((AGENTS.indexOf(agent) + 1) % AGENTS.size());
    }

    private Set<Long> acks(String client) {
        Set<Long> set = acked.get(client);
        if (set == null) {
            set = new LinkedHashSet<>();
            acked.put(client, set);
        }
        return set;
    }

    private void publish(String topic, MessageLite message) throws MqttException {
        mqtt.publish(topic, message.toByteArray(), 1, false);
    }

    /**
     * Lines typed by hand: "[client fid] text" is an agent's message (to the last client heard from
     * when the fid is left out); ":free on|off", ":shift [client fid] [agent fid]", ":end [client fid]",
     * ":picture file", ":voice file" (to the last client).
     */
    private void console() {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        try {
            for (String typed; (typed = in.readLine()) != null; ) {
                final String text = typed.trim();
                final String[] w = text.split("\\s+", 2);
                final boolean named = w[0].split("/", -1).length == 3;
                final String arg = w.length > 1 ? w[1] : null;
                Object result = call(() -> {
                    String client = named ? w[0] : lastClient;
                    switch (w[0]) {
                        case ":free":
                            setAgentFree("on".equals(arg));
                            return "agent free: " + agentFree;
                        case ":shift":
                            String[] a = arg == null ? new String[] {lastClient} : arg.split("\\s+");
                            return shift(a[0], a.length > 1 ? a[1] : null);
                        case ":end":
                            return end(arg == null ? lastClient : arg, 4);
                        case ":picture":
                        case ":voice":
                            if (lastClient == null || arg == null || !new File(arg).isFile()) {
                                return "no client yet or no such file";
                            }
                            return say(lastClient, w[0].equals(":voice") ? VOICE : IMAGE, arg).msg;
                        default:
                            if (client == null) {
                                return "no client yet";
                            }
                            Conversations.Line line = say(client, TXT, named ? arg : text);
                            return line.held ? "held for " + client : "sent to " + client;
                    }
                });
                System.out.println("desk: " + result);
            }
        } catch (Exception e) {
            System.out.println("desk: console closed: " + e);
        }
    }

    private <T> T call(Callable<T> task) throws Exception {
        return work.submit(task).get();
    }

    /**
     * Control endpoints for tests, all GET with query parameters, answering JSON:
     * say?fid=&msg=[&type=] {"seq_id","held"}; free?on=true|false {"free"}; shift?fid=[&to=] {"ok"};
     * end?fid=[&end_type=] {"ok"}; logout?fid= {"ok"};
     * conversation?fid= {"session_id","agent","online","ready","acked","lines"}.
     */
    public void registerControls(HttpServer server) {
        server.createContext("/stub/desk/", exchange -> {
            try {
                Map<String, String> q = query(exchange);
                String name = exchange.getRequestURI().getPath().substring("/stub/desk/".length());
                String fid = q.get("fid");
                String body = call(() -> {
                    switch (name) {
                        case "say":
                            Conversations.Line line = say(fid, q.containsKey("type")
                                    ? Integer.parseInt(q.get("type")) : TXT, q.get("msg"));
                            return "{\"seq_id\":" + line.seqId + ",\"held\":" + line.held + "}";
                        case "free":
                            setAgentFree(Boolean.parseBoolean(q.get("on")));
                            return "{\"free\":" + agentFree + "}";
                        case "shift":
                            return "{\"ok\":" + shift(fid, q.get("to")) + "}";
                        case "end":
                            return "{\"ok\":" + end(fid, q.containsKey("end_type")
                                    ? Integer.parseInt(q.get("end_type")) : 4) + "}";
                        case "logout":
                            return "{\"ok\":" + logoutClient(fid) + "}";
                        case "conversation":
                            return conversation(fid);
                        default:
                            return null;
                    }
                });
                reply(exchange, body == null ? 404 : 200, body == null ? "{}" : body);
            } catch (Exception e) {
                reply(exchange, 500, "{\"error\":" + json(String.valueOf(e)) + "}");
            }
        });
    }

    private String conversation(String client) {
        Session session = sessions.get(client);
        StringBuilder json = new StringBuilder("{\"session_id\":")
                .append(json(session == null ? null : session.sessionId))
                .append(",\"agent\":").append(json(session == null ? null : session.agent))
                .append(",\"online\":").append(session != null && session.online)
                .append(",\"ready\":").append(session != null && session.ready)
                .append(",\"acked\":").append(acks(client).toString().replace(" ", ""))
                .append(",\"lines\":[");
        List<Conversations.Line> lines = conversations.history(client, 0, Integer.MAX_VALUE);
        for (int i = lines.size() - 1; i >= 0; i--) {
            Conversations.Line l = lines.get(i);
            json.append("{\"id\":").append(l.id).append(",\"session_id\":").append(json(l.sessionId))
                    .append(",\"service_id\":").append(json(l.serviceId)).append(",\"from_client\":")
                    .append(l.fromClient ? 1 : 0).append(",\"seq_id\":").append(l.seqId).append(",\"msg_type\":")
                    .append(l.msgType).append(",\"msg\":").append(json(l.msg)).append(",\"held\":").append(l.held)
                    .append(i > 0 ? "}," : "}");
        }
        return json.append("]}").toString();
    }

    private static Map<String, String> query(HttpExchange exchange) throws Exception {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }
}
