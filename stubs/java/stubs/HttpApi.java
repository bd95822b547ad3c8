/*
 * Stand-in, not part of the SDK: the HTTP API that the SDK's requests go to (auth token, uploads
 * and downloads, advice, appeal and report with their histories, replies and ratings, chat rating
 * and history, offline-message count, client settings, statistics log), in memory, on
 * StandIns.HOST:HTTP_PORT. Every answer is computed from what was sent; a logical failure answers
 * 200 with a non-zero code. Paths under /stub/ let a test do the service desk's part by hand.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpApi {

    private final Conversations conversations;
    private final Map<String, JSONObject> advices = new LinkedHashMap<>();
    private final Map<String, JSONObject> appeals = new LinkedHashMap<>();
    private final Map<String, JSONObject> reports = new LinkedHashMap<>();
    private final Map<String, JSONObject> modules = new HashMap<>();
    private final JSONObject tokens = new JSONObject();
    private final JSONObject ratings = new JSONObject();
    private final JSONArray uplog = new JSONArray();
    private int nextAdvice = 1, nextAppeal = 1, nextReport = 1, nextReply = 1, nextToken = 1;

    private HttpApi(Conversations conversations) {
        this.conversations = conversations;
    }

    /** Serves the API until the program ends; requests are handled one at a time. */
    public static HttpServer start(Conversations conversations) throws IOException {
        final HttpApi api = new HttpApi(conversations);
        HttpServer server = HttpServer.create(new InetSocketAddress(StandIns.HOST, StandIns.HTTP_PORT), 0);
        server.createContext("/", exchange -> {
            try {
                api.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                api.reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String[] p = path.split("/");
        JSONObject body = type.startsWith("application/json") ? new JSONObject(new String(raw, StandardCharsets.UTF_8)) : null;
        if (body != null && query.containsKey("token")) {
            body.put("token", query.get("token"));
        }
        JSONObject out;
        if (method.equals("GET") && p[0].equals("files") && conversations.file(path) != null) {
            String mime = URLConnection.guessContentTypeFromName(path);
            reply(ex, 200, mime == null ? "application/octet-stream" : mime, conversations.file(path));
            return;
        } else if (method.equals("POST") && path.equals("auth")) {
            out = auth(form(new String(raw, StandardCharsets.UTF_8)));
        } else if (method.equals("POST") && path.equals("upload")) {
            out = upload(type, raw);
        } else if (method.equals("GET") && path.equals("offmsgnum")) {
            String fid = query.get("fid");
            out = fid == null || fid.split("/").length != 3 ? fail("bad fid")
                    : ok().put("num", conversations.heldCount(fid));
        } else if (method.equals("GET") && path.equals("client/settings")) {
            out = ok().put("data", new JSONObject().put("modules", modules(query.get("fid"))));
        } else if (method.equals("POST") && path.equals("chat/rating")) {
            out = rating(body);
        } else if (method.equals("GET") && p.length == 2 && p[1].equals("history")
                && (p[0].equals("chat") || collection(p[0]) != null)) {
            out = p[0].equals("chat") ? chatHistory(query) : history(collection(p[0]), query);
        } else if (method.equals("POST") && p.length == 1 && collection(p[0]) != null) {
            out = submit(p[0], body);
        } else if (method.equals("POST") && p.length == 2 && p[0].equals("appeal")) {
            out = updateAppeal(p[1], body);
        } else if (method.equals("POST") && p.length == 3 && path.startsWith("advise/reply/")) {
            out = followUp(p[2], body);
        } else if (method.equals("PUT") && p.length == 5 && path.startsWith("advise/reply/feedback/")) {
            JSONObject r = findReply(advices.get(p[3]), p[4]);
            if (r != null) {
                r.put("is_resolved", body.optInt("is_resolved")).put("rating", body.optInt("rating"));
            }
            out = r == null ? fail("no such reply") : ok();
        } else if (method.equals("POST") && path.equals("uplog")) {
            JSONArray log = body.optJSONArray("conn_log");
            for (int i = 0; log != null && i < log.length(); i++) {
                uplog.put(log.get(i));
            }
            out = log == null ? fail("no conn_log") : ok().put("count", log.length());
        } else if (p[0].equals("stub")) {
            out = control(method, p, query, body);
        } else {
            out = null;
        }
        if (out == null) {
            reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The desk's part: POST stub/{advise|appeal|report}/{id}/reply {reply[, err_info]};
     * POST stub/settings?fid=g/s/c {module: 0|1, ...}; GET stub/dump.
     */
    private JSONObject control(String method, String[] p, Map<String, String> query, JSONObject body) throws JSONException {
        if (method.equals("POST") && p.length == 4 && p[3].equals("reply") && collection(p[1]) != null) {
            JSONObject item = collection(p[1]).get(p[2]);
            if (item == null) {
                return fail("no such " + p[1]);
            }
            long now = System.currentTimeMillis() / 1000;
            item.put("reply", body.getString("reply")).put("reply_clock", now);
            if (p[1].equals("appeal")) {
                item.put("err_info", body.optString("err_info"));
            }
            if (!p[1].equals("advise")) {
                return ok();
            }
            JSONObject r = newReply(item, 0, body.getString("reply"));
            return ok().put("reply_id", r.getInt("reply_id"));
        } else if (method.equals("POST") && p.length == 2 && p[1].equals("settings")) {
            JSONObject m = modules(query.get("fid"));
            for (Iterator<String> names = body.keys(); names.hasNext(); ) {
                String name = names.next();
                m.put(name, body.getInt(name));
            }
            return ok().put("data", new JSONObject().put("modules", m));
        } else if (method.equals("GET") && p.length == 2 && p[1].equals("dump")) {
            return ok().put("tokens", tokens).put("ratings", ratings).put("uplog", uplog);
        }
        return null;
    }

    private JSONObject auth(Map<String, String> f) throws JSONException {
        for (String name : new String[]{"gid", "site_id", "station_id"}) {
            if (f.get(name) == null || f.get(name).isEmpty()) {
                return fail("missing " + name);
            }
        }
        String token = "t" + nextToken++;
        tokens.put(token, f.get("gid") + "/" + f.get("site_id") + "/" + f.get("station_id"));
        return ok().put("token", token);
    }

    private JSONObject upload(String type, byte[] raw) throws JSONException {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return fail("not multipart");
        }
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[raw.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(raw, 0, data, 2, raw.length);
        for (int start = indexOf(data, delimiter, 0); start >= 0; ) {
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (head.contains("name=\"file\"") && fn >= 0) {
                String filename = head.substring(fn + 10, head.indexOf('"', fn + 10));
                byte[] content = new byte[next - headEnd - 4];
                System.arraycopy(data, headEnd + 4, content, 0, content.length);
                return ok().put("file", conversations.addFile(filename, content));
            }
            start = next;
        }
        return fail("no file part");
    }

    private JSONObject rating(JSONObject body) throws JSONException {
        for (String name : new String[]{"respond_rating", "attitude_rating", "experience_rating"}) {
            int r = body.optInt(name, 0);
            if (r < 1 || r > 5) {
                return fail("bad " + name);
            }
        }
        ratings.put(body.optString("session_id"), body);
        return ok();
    }

    private JSONObject submit(String kind, JSONObject body) throws JSONException {
        String required = kind.equals("advise") ? "content" : kind.equals("report") ? "report_content" : null;
        if (required != null && body.optString(required).isEmpty()) {
            return fail("empty " + required);
        }
        int id = kind.equals("advise") ? nextAdvice++ : kind.equals("appeal") ? nextAppeal++ : nextReport++;
        body.put("id", id).put("clock", System.currentTimeMillis() / 1000).put("reply", "").put("reply_clock", 0);
        if (kind.equals("advise")) {
            body.put("replies", new JSONArray());
        } else if (kind.equals("appeal")) {
            body.put("err_info", "");
        }
        collection(kind).put(String.valueOf(id), body);
        return ok().put("id", id);
    }

    private JSONObject updateAppeal(String id, JSONObject body) throws JSONException {
        JSONObject old = appeals.get(id);
        if (old == null || !key(old).equals(key(body))) {
            return fail("no such appeal");
        }
        body.put("id", old.getInt("id")).put("clock", System.currentTimeMillis() / 1000)
                .put("reply", "").put("reply_clock", 0).put("err_info", "");
        appeals.put(id, body);
        return ok().put("id", old.getInt("id"));
    }

    private JSONObject followUp(String replyId, JSONObject body) throws JSONException {
        JSONObject advice = advices.get(String.valueOf(body.optInt("advise_id")));
        if (findReply(advice, replyId) == null) {
            return fail("no such reply");
        }
        JSONObject r = newReply(advice, body.optInt("from_client"), body.optString("reply"));
        return ok().put("reply_id", r.getInt("reply_id"));
    }

    private JSONObject newReply(JSONObject advice, int fromClient, String text) throws JSONException {
        JSONObject r = new JSONObject().put("reply_id", nextReply++).put("advise_id", advice.getInt("id"))
                .put("from_client", fromClient).put("reply", text)
                .put("reply_clock", System.currentTimeMillis() / 1000).put("is_resolved", 0).put("rating", 0);
        advice.getJSONArray("replies").put(r);
        return r;
    }

    private static JSONObject findReply(JSONObject advice, String replyId) throws JSONException {
        JSONArray replies = advice == null ? new JSONArray() : advice.getJSONArray("replies");
        for (int i = 0; i < replies.length(); i++) {
            if (String.valueOf(replies.getJSONObject(i).getInt("reply_id")).equals(replyId)) {
                return replies.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject history(Map<String, JSONObject> items, Map<String, String> q) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject item : items.values()) {
            if (key(item).equals(q.get("gid") + "/" + q.get("site_id") + "/" + q.get("client_id"))) {
                mine.add(0, item);
            }
        }
        JSONArray data = new JSONArray();
        long start = number(q.get("start"), 0), limit = number(q.get("limit"), 50);
        for (long i = start; i < mine.size() && i < start + limit; i++) {
            data.put(mine.get((int) i));
        }
        return ok().put("data", data);
    }

    private JSONObject chatHistory(Map<String, String> q) throws JSONException {
        JSONArray data = new JSONArray();
        String fid = q.get("gid") + "/" + q.get("site_id") + "/" + q.get("client_id");
        for (Conversations.Line line : conversations.history(fid, number(q.get("seq_id"), 0), (int) number(q.get("limit"), 10))) {
            data.put(new JSONObject().put("id", line.id).put("session_id", line.sessionId)
                    .put("service_id", line.serviceId).put("from_client", line.fromClient ? 1 : 0)
                    .put("seq_id", line.seqId).put("msg_type", line.msgType).put("msg", line.msg)
                    .put("clock", line.clock));
        }
        return ok().put("data", data);
    }

    private Map<String, JSONObject> collection(String kind) {
        return kind.equals("advise") ? advices : kind.equals("appeal") ? appeals : kind.equals("report") ? reports : null;
    }

    private JSONObject modules(String fid) throws JSONException {
        JSONObject m = modules.get(fid);
        if (m == null) {
            m = new JSONObject().put("advise", 1).put("appeal", 1).put("report", 1).put("chat", 1).put("bot", 1);
            modules.put(fid, m);
        }
        return m;
    }

    private static String key(JSONObject item) {
        return item.optString("gid") + "/" + item.optString("site_id") + "/" + item.optString("client_id");
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 0).put("desc", "ok");
    }

    private static JSONObject fail(String desc) throws JSONException {
        return new JSONObject().put("code", 1).put("desc", desc);
    }

    private static long number(String s, long otherwise) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
